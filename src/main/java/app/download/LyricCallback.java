package app.download;

import android.content.Context;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

/**
 * Answer of the kuwo song-info request ({data:{songinfo:{songName}, lrclist:[{lineLyric}]}}):
 * shows the lyric lines in a dialog, or a Snackbar in the given layout when there are none.
 */
public class LyricCallback extends HeaderTask {
    private final Context context;
    private final CoordinatorLayout coordinatorLayout;

    public LyricCallback(Context context, CoordinatorLayout coordinatorLayout) {
        super(1);
        this.context = context;
        this.coordinatorLayout = coordinatorLayout;
    }

    @Override
    public void onResult(int code, Object body) {
        StringBuilder lyric = new StringBuilder();
        String title = "\u6b4c\u8bcd";
        try {
            JsonObject data = JsonParser.parseString(String.valueOf(body)).getAsJsonObject().getAsJsonObject("data");
            JsonObject songinfo = data.getAsJsonObject("songinfo");
            if (songinfo != null && songinfo.has("songName")) title = songinfo.get("songName").getAsString();
            JsonArray lines = data.getAsJsonArray("lrclist");
            for (JsonElement line : lines) {
                lyric.append(line.getAsJsonObject().get("lineLyric").getAsString()).append('\n');
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        if (lyric.length() == 0) {
            Snackbar.make(coordinatorLayout, "\u6682\u65e0\u6b4c\u8bcd", Snackbar.LENGTH_SHORT).show();
            return;
        }
        new MaterialAlertDialogBuilder(context)
                .setTitle(title)
                .setMessage(lyric.toString().trim())
                .setPositiveButton("\u5173\u95ed", null)
                .show();
    }

    @Override
    public void onError(Exception e) {
        Snackbar.make(coordinatorLayout, "\u6b4c\u8bcd\u83b7\u53d6\u5931\u8d25", Snackbar.LENGTH_SHORT).show();
    }
}
