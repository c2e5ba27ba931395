/*
 * Shows a list of horoscope sources as cards, each with a name and a Glide-loaded image taken from
 * its HashMap row, and turns a card tap into a saved and loaded source. A tap runs through the
 * registered listener, which is unwrapped into a dialog, a list of rows and a ZodiacListTask. The
 * task's HomeToolsFragment then stores the chosen row's "url" and loads it.
 */
package com.dradadex.xk.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.app.htrjk20261998.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.google.android.material.card.MaterialCardView;
import com.dradadex.xk.fragment.HomeToolsFragment;
import com.dradadex.xk.fragment.ZodiacListTask;

import java.util.ArrayList;
import java.util.HashMap;

import app.dispatch.PictureSaveCallback;

public class HoroscopeAdapter extends RecyclerView.Adapter<HoroscopeAdapter.ViewHolder> {

	/**
	 * Rows are keyed by "name" (a CharSequence shown as text) and "img" (passed to Glide's load).
	 * The list given to the constructor is kept as is, not copied.
	 */
	ArrayList<HashMap<String, Object>> _data;
	Context context;
	
    /**
     * Set through setmOnItemClickListener; while it is null, card taps do nothing.
     */
    private OnItemClickListener mOnItemClickListener;

	@Override
	public void onBindViewHolder(ViewHolder _holder, final int _position) {
		// Views are looked up on each bind because ViewHolder keeps no references to them.
		View _view = _holder.itemView;
		MaterialCardView cardview = _view.findViewById(R.id.cardview);
		AppCompatTextView name = _view.findViewById(R.id.name);
		AppCompatImageView img = _view.findViewById(R.id.img);
		
		// The cast requires the "name" value to be a CharSequence; a value of any other type
		// throws ClassCastException here.
		name.setText((CharSequence) _data.get((int)_position).get("name"));
		// The image is fitted inside the view with no transition, and the request runs at
		// immediate priority.
		Glide.with(context).load(_data.get((int)_position).get("img")).fitCenter().dontAnimate().priority(Priority.IMMEDIATE).into(img);
	
        cardview.setOnClickListener(_view2 -> {
            OnItemClickListener listener = this.mOnItemClickListener;
            // -1 is the value of RecyclerView.NO_POSITION.
            if (listener != null && _position != -1) {
                // The registered listener must be a PictureSaveCallback whose callback is a
                // ZodiacListTask. Any other implementation fails its cast on the first click.
                PictureSaveCallback pictureCallback = (PictureSaveCallback) listener;
                ZodiacListTask fragmentCallback = (ZodiacListTask) pictureCallback.activity;
                // The dialog is closed before the choice is stored and loaded.
                AlertDialog dialog = (AlertDialog) pictureCallback.file;
                // The URL is read from this list at the tapped index, not from _data, so both
                // lists must keep the same order and length.
                ArrayList list = (ArrayList) pictureCallback.name;
                dialog.dismiss();
                HomeToolsFragment fragment = fragmentCallback.this$0;
                // Remember the chosen source, then load it
                fragment.context.getSharedPreferences("sp", 0).edit()
                        .putString("horoscope", String.valueOf(((HashMap) list.get(_position)).get("url"))).apply();
                HomeToolsFragment.loadHoroscope(fragment, String.valueOf(((HashMap) list.get(_position)).get("url")));
            }
        });

	}

	@Override
	public ViewHolder onCreateViewHolder(ViewGroup _parent, int _viewType) {
		LayoutInflater _inflater = (LayoutInflater) _parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// Inflating with a null root drops the item root's layout parameters, so the next
		// statement sets full width and content height explicitly.
		View _v = _inflater.inflate(R.layout.item_horoscope, null);
		_v.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
		return new ViewHolder(_v);
	}

	public HoroscopeAdapter(Context _ctx, ArrayList<HashMap<String, Object>> _arr) {
		_data = _arr;
		context = _ctx;
	}

	@Override
	public int getItemCount() {
		return _data.size();
	}

	public class ViewHolder extends RecyclerView.ViewHolder {

		public ViewHolder(View v) {
			super(v);
		}

	}
	
	/**
	 * Declares no methods; it only carries the click target, which the card click handler casts to
	 * PictureSaveCallback.
	 */
	public interface OnItemClickListener {

    }

    public void setmOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }
}
