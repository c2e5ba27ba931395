/*
 * Binds song rows for a list adapter and accepts two item shapes. One shape uses the lower-case
 * keys name, artist and img. The other uses upper-case SONGNAME and ARTIST keys plus short album
 * or artist picture paths. Each bind fills the title and artist texts, loads a picture with Glide
 * at original size and immediate priority, and applies theme text colours. It also wires the
 * optional more button to the listener, passing the row's map. setSelection keeps a single
 * selected index and asks for the old and new rows to be redrawn.
 */
package com.dradadex.xk.music.adapter;

import android.annotation.SuppressLint;
import android.support.v4.media.ScreenHelpers;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.app.htrjk20261998.R;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.dradadex.xk.base.BaseAdapter;
import com.dradadex.xk.databinding.ItemMusicKwBinding;

import java.util.ArrayList;
import java.util.HashMap;

public class MusicAdapter extends BaseAdapter<HashMap<String, Object>> {


    /**
     * Callback for the row's more button; it receives the whole item map of the tapped row, in
     * either key shape.
     */
    public interface OnMoreClickListener {
        void onMoreClick(HashMap model);
    }
    private OnMoreClickListener onMoreClickListener;
    /**
     * Index of the selected row, -1 while none is selected; read back through getSelection.
     */
    private int selected = -1;
    public int getSelection() {
        return selected;
    }


    /**
     * Does nothing when pos is already selected; otherwise it redraws the old row, moves the
     * index, then redraws the new row, so a switch from 2 to 5 refreshes rows 2 and 5 only.
     */
    @SuppressLint("NotifyDataSetChanged")
    public void setSelection(int pos) {
        if (selected != pos) {
            notifyItemChanged(selected); // 更新旧的选中项
            selected = pos;
            notifyItemChanged(selected); // 更新新的选中项
        }
    }
    /**
     * One row layout for all rows; i is not read, which matches the constant type from
     * getItemViewType.
     */
    @Override
    public Class<? extends ViewBinding> onCreateView(ViewGroup viewGroup, int i) {
        return ItemMusicKwBinding.class;
    }
    /**
     * Only stored here; the more button is wired during binding, so rows already bound pick up a
     * new listener only on their next bind.
     */
    public void setOnMoreClickListener(OnMoreClickListener listener) {
        this.onMoreClickListener = listener;
    }

    @Override
    public int getItemViewType(int pos, HashMap<String, Object> item) {
        return 0;
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void onBindView(ViewBinding b, HashMap<String, Object> item, int pos, int type, ArrayList<HashMap<String, java.lang.Object>> allData) {
        ItemMusicKwBinding binding = (ItemMusicKwBinding) b;
        // Lower-case keys mark one item shape; items without a name key are read with the
        // upper-case SONGNAME and ARTIST keys instead.
        if (item.containsKey("name")) {
            ScreenHelpers.setItemText(item, "name", binding.name);
            ScreenHelpers.setItemText(item, "artist", binding.content);

            // Integer.MIN_VALUE in override is Glide's original-size marker, so the picture is
            // decoded at its source size, not the view's; IMMEDIATE puts the load ahead of
            // lower-priority requests.
            android.support.v4.media.ViewHelpers.crossFade(
                            300,
                            true,
                            (RequestBuilder)((RequestBuilder) ((RequestBuilder) androidx.collection.ListHelpers.loadItemPicture(item, "img", com.bumptech.glide.Glide.with(context)))
                            .override(Integer.MIN_VALUE, Integer.MIN_VALUE))
                            .priority(Priority.IMMEDIATE)).into(binding.image);
            // Visibility is set in both branches, so a view bound with a different item never
            // keeps the card state from its earlier item.
            if (item.containsKey("img")) {
                binding.iconCard.setVisibility(View.VISIBLE);
                ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) androidx.collection.ListHelpers.loadItemPicture(item, "img", com.bumptech.glide.Glide.with(context)))
                        .override(Integer.MIN_VALUE, Integer.MIN_VALUE))
                        .priority(Priority.IMMEDIATE))
                        .transition(transitions.FadeTransitions.withCrossFade(new crossfade.CrossFadeFactory(300, true))).into(binding.image);
            } else {
                binding.iconCard.setVisibility(View.GONE);
            }
        } else {
            ScreenHelpers.setItemText(item, "SONGNAME", binding.name);
            binding.content.setText(String.valueOf(item.get("ARTIST")));

            // Picture source order: album picture path first, then artist picture path, then the
            // launcher icon; a key whose value is empty counts as missing.
            if (item.containsKey("web_albumpic_short") && !TextUtils.isEmpty(String.valueOf(item.get("web_albumpic_short")))) {
                // Paths containing "120" are requested at 240 instead, e.g. "120/a.jpg" becomes
                // "240/a.jpg"; only the first "120" in the path, the size part, is changed.
                if (String.valueOf(item.get("web_albumpic_short")).contains("120")) {
                    ((RequestBuilder) ((RequestBuilder)
                            ((RequestBuilder) com.bumptech.glide.Glide.with(context)
                                    .load("https://img4.kuwo.cn/star/albumcover/"+String.valueOf(item.get("web_albumpic_short")).replaceFirst("120","240"))
                                    .dontAnimate())
                                    .override(Integer.MIN_VALUE, Integer.MIN_VALUE)).priority(Priority.IMMEDIATE))
                            .transition(transitions.FadeTransitions.withCrossFade(new crossfade.CrossFadeFactory(300, true))).into(binding.image);
                } else {
                    ((RequestBuilder) ((RequestBuilder)
                            ((RequestBuilder) com.bumptech.glide.Glide.with(context)
                                    .load("https://img4.kuwo.cn/star/albumcover/"+item.get("web_albumpic_short"))
                                    .dontAnimate())
                                    .override(Integer.MIN_VALUE, Integer.MIN_VALUE)).priority(Priority.IMMEDIATE))
                            .transition(transitions.FadeTransitions.withCrossFade(new crossfade.CrossFadeFactory(300, true))).into(binding.image);
                }
            } else if ( item.containsKey("web_artistpic_short") && !TextUtils.isEmpty(String.valueOf(item.get("web_artistpic_short")))) {
                // Same 120-to-240 path rewrite as the album branch, but under the artist-head
                // image base.
                if (String.valueOf(item.get("web_artistpic_short")).contains("120")) {
                    ((RequestBuilder) ((RequestBuilder)
                            ((RequestBuilder) com.bumptech.glide.Glide.with(context)
                                    .load("https://img1.kuwo.cn/star/starheads/"+String.valueOf(item.get("web_artistpic_short")).replaceFirst("120","240"))
                                    .dontAnimate())
                                    .override(Integer.MIN_VALUE, Integer.MIN_VALUE)).priority(Priority.IMMEDIATE))
                            .transition(transitions.FadeTransitions.withCrossFade(new crossfade.CrossFadeFactory(300, true))).into(binding.image);
                } else {
                    ((RequestBuilder) ((RequestBuilder)
                            ((RequestBuilder) com.bumptech.glide.Glide.with(context)
                                    .load("https://img1.kuwo.cn/star/starheads/"+item.get("web_artistpic_short"))
                                    .dontAnimate())
                                    .override(Integer.MIN_VALUE, Integer.MIN_VALUE)).priority(Priority.IMMEDIATE))
                            .transition(transitions.FadeTransitions.withCrossFade(new crossfade.CrossFadeFactory(300, true))).into(binding.image);
                }

            }else {
                ((RequestBuilder) ((RequestBuilder)((RequestBuilder) com.bumptech.glide.Glide.with(context)
                        .load(R.mipmap.ic_launcher).dontAnimate())
                        .override(Integer.MIN_VALUE,Integer.MIN_VALUE)).priority(Priority.IMMEDIATE))
                        .transition(transitions.FadeTransitions.withCrossFade(new crossfade.CrossFadeFactory(300, true))).into(binding.image);
            }
        }

        // Both texts take the theme's colorOnBackground attribute on every bind, with
        // md_theme_onBackground passed alongside it.
        binding.name
                .setTextColor(themes.ThemeColors.getColor(
                        context,
                        R.attr.colorOnBackground,
                        R.color.md_theme_onBackground
                ));
        binding.content
                .setTextColor(themes.ThemeColors.getColor(
                        context,
                        R.attr.colorOnBackground,
                        R.color.md_theme_onBackground
                ));

        // Without a listener the more button gets no handler here; when one is set, the lambda
        // captures this row's item map, so a tap reports the item that was bound.
        if (onMoreClickListener != null) {
            binding.more.setOnClickListener(view -> onMoreClickListener.onMoreClick(item));
        }
    }

    /**
     * Passes the item list straight to BaseAdapter.
     */
    public MusicAdapter(ArrayList<HashMap<String, java.lang.Object>> data) {
        super(data);
    }
}
