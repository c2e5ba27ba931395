package u647u637u643u641;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.dradadex.xk.base.BaseAdapter;

import java.util.HashMap;

/** List click, the branch picked by the kind given at construction. */
public final class u635u631u641u62c_2 implements BaseAdapter.OnItemClick {
    public final int غﻝزث;
    public final Object ﺹﻅﻍز;

    public u635u631u641u62c_2(int kind, Object owner) {
        this.غﻝزث = kind;
        this.ﺹﻅﻍز = owner;
    }

    @Override
    public void onItemClick(View view, HashMap<String, Object> item, int position) {
        // 9: a hot-search entry opens its link outside the app; a failure is only printed.
        try {
            view.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(String.valueOf(item.get("href")))));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
