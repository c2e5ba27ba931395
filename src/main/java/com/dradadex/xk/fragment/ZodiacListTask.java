package com.dradadex.xk.fragment;

import android.app.Dialog;
import android.view.LayoutInflater;

import com.app.htrjk20261998.R;
import com.dradadex.xk.databinding.DialogHoroscopeSwitchBinding;

import app.dispatch.PictureSaveCallback;
import app.download.AppUtils;
import app.download.HeaderTask;

/**
 * The answer to the zodiac list: shows the picker dialog; a pick reloads the horoscope card.
 */
public final class ZodiacListTask extends HeaderTask {
    public final HomeToolsFragment this$0;

    ZodiacListTask(HomeToolsFragment fragment) {
        super(1);
        this$0 = fragment;
    }

    @Override
    public final void onResult(int code, Object result) {
        final String responseString = (String) result;
        // The loading dialog is dismissed before parsing, so a malformed response cannot
        // leave it on screen. onError dismisses it too, so every request path closes it.
        AppUtils.loadingDialog.dismiss();
        try {
            //使用GSON解析，接口的格式
            com.google.gson.Gson gson = new com.google.gson.Gson();
            java.util.ArrayList list = gson.fromJson(responseString, new ZodiacListType().getType());

            DialogHoroscopeSwitchBinding zodiacBinding = DialogHoroscopeSwitchBinding.inflate(LayoutInflater.from(this$0.context));
            Dialog dialog = new com.google.android.material.dialog.MaterialAlertDialogBuilder(this$0.context).setView(zodiacBinding.getRoot()).create();
            // The width is changed after show(), because the dialog window applies its own
            // layout when shown and would replace values set earlier.
            dialog.show();
            android.view.WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
            // Integer division runs first, so the width is nine tenths of the screen
            // rounded down to a tenth: 1080 px gives 108 * 9 = 972, and 1079 px gives 107
            // * 9 = 963.
            lp.width = (this$0.context.getResources().getDisplayMetrics().widthPixels / 10) * 9;
            dialog.getWindow().setAttributes(lp);
            dialog.getWindow().setWindowAnimations(R.style.MyDialogScale);

            // The same list goes to the adapter and to the click callback, so item
            // positions refer to the same entries.
            com.dradadex.xk.adapter.HoroscopeAdapter adapter = new com.dradadex.xk.adapter.HoroscopeAdapter(this$0.requireContext(), list);
            adapter.setmOnItemClickListener(new PictureSaveCallback(this, dialog, list));
            zodiacBinding.recyclerView.setAdapter(adapter);

        } catch (com.google.gson.JsonParseException e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onError(Exception e) {
        AppUtils.loadingDialog.dismiss();
    }
}
