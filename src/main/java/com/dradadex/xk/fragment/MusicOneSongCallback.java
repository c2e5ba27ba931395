package com.dradadex.xk.fragment;

import app.download.AppUtils;
import app.download.HeaderTask;
import u62du642u62eu627.u633u64au642ufec9_2;
import u62du642u62eu627.ufeedufecdufeabufec9_2;

import java.util.HashMap;

public final class MusicOneSongCallback extends HeaderTask {
    public final MusicOneFragment$4 outer;

    public MusicOneSongCallback(MusicOneFragment$4 listener) {
        super(1);
        this.outer = listener;
    }

    @Override // app.download.HeaderTask
    public final void onResult(int result, Object response) {
        String body = (String) response;
        AppUtils.loadingDialog.dismiss();
        try {
            HashMap responseMap = (HashMap) new ufeedufecdufeabufec9_2()
                    .ﺯﺵتﻝ(body, new ResponseMapTypeToken().ﺯﺵتﻝ);
            // Each nested value goes through ﺙلﺩج and is read again with its own map type.
            HashMap data = (HashMap) new ufeedufecdufeabufec9_2()
                    .ﺯﺵتﻝ(new ufeedufecdufeabufec9_2().ﺙلﺩج(responseMap.get("data")),
                    new DataMapTypeToken().ﺯﺵتﻝ);
            HashMap songInfo = (HashMap) new ufeedufecdufeabufec9_2()
                    .ﺯﺵتﻝ(new ufeedufecdufeabufec9_2().ﺙلﺩج(data.get("songinfo")),
                    new SongInfoMapTypeToken().ﺯﺵتﻝ);
            // This is reached only when all three reads succeed.
            MusicOneFragment.applySongInfo(this.outer.this$0, songInfo);
        } catch (u633u64au642ufec9_2 | NullPointerException e) {
            e.printStackTrace();
            android.widget.Toast.makeText(outer.this$0.context, "解析失败", android.widget.Toast.LENGTH_SHORT).show();
        }
    }

    @Override // app.download.HeaderTask
    public final void onError(Exception e) {
        // The loading indicator is closed on error as well.
        AppUtils.loadingDialog.dismiss();
    }
}
