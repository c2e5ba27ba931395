/*
 * Routes a click to one of several handlers chosen by an integer mode fixed at construction. Three
 * untyped slots (owner, container, item) hold objects whose real types depend on that mode. Mode 0
 * forwards to the browser handler, mode 2 to the movie details copy-link handler, and any other
 * value to the music sheet play handler. Mode 1 handles a QQ-number prompt inline. A mismatch
 * between mode and slot types only surfaces as a ClassCastException when the view is clicked, not
 * at construction.
 */
package com.dradadex.app;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.dradadex.xk.databinding.DialogEditBinding;
import com.dradadex.xk.databinding.DialogSheetEditBinding;
import com.dradadex.xk.movie.activity.MovieDetailsActivity;
import com.dradadex.xk.music.activity.MusicActivity;

import java.util.HashMap;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick. 0, 1 and 2 are explicit, and every other value, including
     * negatives, takes the music sheet play path.
     */
    public final int mode;
    public final Object owner;
    public final Object container;
    public final Object item;

    public ActionClickListener(Object owner, Object container, Object item, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.container = container;
        this.item = item;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        switch (mode) {
            case 0:
                BrowserActivity.onOpenInBrowserClick((BrowserActivity) owner, (AlertDialog) container, (String) item, view);
                break;
            case 1:
                DialogEditBinding binding = (DialogEditBinding) owner;
                AlertDialog dialog = (AlertDialog) container;
                Context context = (Context) item;
                // An empty field keeps the dialog open and shows an inline error under the input
                // instead of launching anything.
                if (TextUtils.isEmpty(binding.textInputEditText.getText())) {
                    binding.textInputLayout.setError("请输入QQ帐号");
                    binding.textInputLayout.setErrorEnabled(true);
                    break;
                } else {
                    // The dialog is dismissed before the launch attempt, so it closes even when no
                    // app ends up handling the link.
                    dialog.dismiss();
                    // The typed text goes into the URI as entered. If no app handles it,
                    // nothing is opened.
                    try {
                        context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("mqqwpa://im/chat?chat_type=wpa&uin=" + binding.textInputEditText.getText() + "&version=1")));
                    } catch (ActivityNotFoundException ignored) {
                    }
                    break;
                }
            case 2:
                MovieDetailsActivity.forwardCopyLinkClick((MovieDetailsActivity) owner, (AlertDialog) container, (HashMap) item, view);
                break;
            default:
                MusicActivity.onSheetPlayClick((MusicActivity) owner, (DialogSheetEditBinding) container, (BottomSheetDialog) item, view);
                break;
        }
    }
}
