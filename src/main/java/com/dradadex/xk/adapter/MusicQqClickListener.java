/*
 * Click listener that stores an adapter, a row's map and its position when built, and on every
 * click forwards them with the clicked view to MusicQqAdapter.onMoreClick.
 */
package com.dradadex.xk.adapter;

import android.view.View;

import java.util.HashMap;

public final class MusicQqClickListener implements View.OnClickListener {

	public final MusicQqAdapter adapter;
	public final HashMap map;
	public final int position;

	public MusicQqClickListener(MusicQqAdapter adapter, HashMap map, int position) {
		this.adapter = adapter;
		this.map = map;
		this.position = position;
	}

	@Override
	public final void onClick(View view) {
		HashMap map = this.map;
		MusicQqAdapter.onMoreClick(position, view, adapter, map);
	}

}
