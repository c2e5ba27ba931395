package com.dradadex.xk.activity.tools;

import app.download.AppUtils;
import app.download.HeaderTask;

/**
 * The answer to a dictionary query: a word search answers with a "list" of entries (read by
 * DictionaryCallback), a single character with one entry under data.blog (DictionaryResponseCallback).
 */
public final class DictionaryQueryTask extends HeaderTask {
    public final DictionaryActivity this$0;
    public final DictionaryActivity owner;
    public final DictionaryActivity activity;

    public DictionaryQueryTask(DictionaryActivity activity) {
        super(1);
        this.this$0 = activity;
        this.owner = activity;
        this.activity = activity;
    }

    @Override
    public void onResult(int code, Object body) {
        if (String.valueOf(body).contains("\"list\":")) {
            new DictionaryCallback(this).onResult(code, body);
        } else {
            new DictionaryResponseCallback(this).onResult(code, body);
        }
    }

    @Override
    public void onError(Exception e) {
        AppUtils.loadingDialog.dismiss();
    }
}
