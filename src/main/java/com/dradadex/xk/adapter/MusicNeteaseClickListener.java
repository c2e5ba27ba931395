/*
 * Click listener that stores an adapter, a row's map and that row's position when it is built, and
 * on every click passes them, with the clicked view, to MusicNeteaseAdapter.handleMoreClick.
 */
package com.dradadex.xk.adapter;

import android.view.View;

import java.util.HashMap;

public final class MusicNeteaseClickListener implements View.OnClickListener {

	public final MusicNeteaseAdapter adapter;
	public final HashMap map;
	public final int position;

	public MusicNeteaseClickListener(MusicNeteaseAdapter adapter, HashMap map, int position) {
		this.adapter = adapter;
		this.map = map;
		this.position = position;
	}

	@Override
	public final void onClick(View view) {
		HashMap map = this.map;
		MusicNeteaseAdapter.handleMoreClick(position, view, adapter, map);
	}

}
