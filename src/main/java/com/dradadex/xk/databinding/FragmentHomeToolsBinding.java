package com.dradadex.xk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.htrjk20261998.R;
import com.google.android.material.card.MaterialCardView;

public final class FragmentHomeToolsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCardView game;

  @NonNull
  public final LinearLayout gameBack;

  @NonNull
  public final MaterialCardView head;

  @NonNull
  public final LinearLayout headBack;

  @NonNull
  public final MaterialCardView horoscope;

  @NonNull
  public final LinearLayout horoscopeBack;

  @NonNull
  public final TextView horoscopeContent;

  @NonNull
  public final ImageView horoscopeImage;

  @NonNull
  public final TextView horoscopeText;

  @NonNull
  public final TextView horoscopeTitle;

  @NonNull
  public final MaterialCardView mnxz;

  @NonNull
  public final LinearLayout mnxzBack;

  @NonNull
  public final MaterialCardView music;

  @NonNull
  public final LinearLayout musicBack;

  @NonNull
  public final TextView musicSubtitle;

  @NonNull
  public final TextView musicTitle;

  @NonNull
  public final MaterialCardView tools;

  @NonNull
  public final LinearLayout toolsBack;

  @NonNull
  public final MaterialCardView video;

  @NonNull
  public final LinearLayout videoBack;

  @NonNull
  public final MaterialCardView wall;

  @NonNull
  public final LinearLayout wallBack;

  @NonNull
  public final MaterialCardView wykj;

  @NonNull
  public final LinearLayout wykjBack;

  @NonNull
  public final MaterialCardView wyyp;

  @NonNull
  public final LinearLayout wyypBack;

  @NonNull
  public final TextView wyypTitle;

  @NonNull
  public final MaterialCardView zyj;

  @NonNull
  public final LinearLayout zyjBack;

  private FragmentHomeToolsBinding(@NonNull LinearLayout rootView, @NonNull MaterialCardView game, @NonNull LinearLayout gameBack, @NonNull MaterialCardView head, @NonNull LinearLayout headBack, @NonNull MaterialCardView horoscope, @NonNull LinearLayout horoscopeBack, @NonNull TextView horoscopeContent, @NonNull ImageView horoscopeImage, @NonNull TextView horoscopeText, @NonNull TextView horoscopeTitle, @NonNull MaterialCardView mnxz, @NonNull LinearLayout mnxzBack, @NonNull MaterialCardView music, @NonNull LinearLayout musicBack, @NonNull TextView musicSubtitle, @NonNull TextView musicTitle, @NonNull MaterialCardView tools, @NonNull LinearLayout toolsBack, @NonNull MaterialCardView video, @NonNull LinearLayout videoBack, @NonNull MaterialCardView wall, @NonNull LinearLayout wallBack, @NonNull MaterialCardView wykj, @NonNull LinearLayout wykjBack, @NonNull MaterialCardView wyyp, @NonNull LinearLayout wyypBack, @NonNull TextView wyypTitle, @NonNull MaterialCardView zyj, @NonNull LinearLayout zyjBack) {
    this.rootView = rootView;
    this.game = game;
    this.gameBack = gameBack;
    this.head = head;
    this.headBack = headBack;
    this.horoscope = horoscope;
    this.horoscopeBack = horoscopeBack;
    this.horoscopeContent = horoscopeContent;
    this.horoscopeImage = horoscopeImage;
    this.horoscopeText = horoscopeText;
    this.horoscopeTitle = horoscopeTitle;
    this.mnxz = mnxz;
    this.mnxzBack = mnxzBack;
    this.music = music;
    this.musicBack = musicBack;
    this.musicSubtitle = musicSubtitle;
    this.musicTitle = musicTitle;
    this.tools = tools;
    this.toolsBack = toolsBack;
    this.video = video;
    this.videoBack = videoBack;
    this.wall = wall;
    this.wallBack = wallBack;
    this.wykj = wykj;
    this.wykjBack = wykjBack;
    this.wyyp = wyyp;
    this.wyypBack = wyypBack;
    this.wyypTitle = wyypTitle;
    this.zyj = zyj;
    this.zyjBack = zyjBack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeToolsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_home_tools, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeToolsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.game;
      MaterialCardView game = ViewBindings.findChildViewById(rootView, id);
      if (game == null) {
        break missingId;
      }

      id = R.id.gameBack;
      LinearLayout gameBack = ViewBindings.findChildViewById(rootView, id);
      if (gameBack == null) {
        break missingId;
      }

      id = R.id.head;
      MaterialCardView head = ViewBindings.findChildViewById(rootView, id);
      if (head == null) {
        break missingId;
      }

      id = R.id.headBack;
      LinearLayout headBack = ViewBindings.findChildViewById(rootView, id);
      if (headBack == null) {
        break missingId;
      }

      id = R.id.horoscope;
      MaterialCardView horoscope = ViewBindings.findChildViewById(rootView, id);
      if (horoscope == null) {
        break missingId;
      }

      id = R.id.horoscopeBack;
      LinearLayout horoscopeBack = ViewBindings.findChildViewById(rootView, id);
      if (horoscopeBack == null) {
        break missingId;
      }

      id = R.id.horoscopeContent;
      TextView horoscopeContent = ViewBindings.findChildViewById(rootView, id);
      if (horoscopeContent == null) {
        break missingId;
      }

      id = R.id.horoscopeImage;
      ImageView horoscopeImage = ViewBindings.findChildViewById(rootView, id);
      if (horoscopeImage == null) {
        break missingId;
      }

      id = R.id.horoscopeText;
      TextView horoscopeText = ViewBindings.findChildViewById(rootView, id);
      if (horoscopeText == null) {
        break missingId;
      }

      id = R.id.horoscopeTitle;
      TextView horoscopeTitle = ViewBindings.findChildViewById(rootView, id);
      if (horoscopeTitle == null) {
        break missingId;
      }

      id = R.id.mnxz;
      MaterialCardView mnxz = ViewBindings.findChildViewById(rootView, id);
      if (mnxz == null) {
        break missingId;
      }

      id = R.id.mnxzBack;
      LinearLayout mnxzBack = ViewBindings.findChildViewById(rootView, id);
      if (mnxzBack == null) {
        break missingId;
      }

      id = R.id.music;
      MaterialCardView music = ViewBindings.findChildViewById(rootView, id);
      if (music == null) {
        break missingId;
      }

      id = R.id.musicBack;
      LinearLayout musicBack = ViewBindings.findChildViewById(rootView, id);
      if (musicBack == null) {
        break missingId;
      }

      id = R.id.musicSubtitle;
      TextView musicSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (musicSubtitle == null) {
        break missingId;
      }

      id = R.id.musicTitle;
      TextView musicTitle = ViewBindings.findChildViewById(rootView, id);
      if (musicTitle == null) {
        break missingId;
      }

      id = R.id.tools;
      MaterialCardView tools = ViewBindings.findChildViewById(rootView, id);
      if (tools == null) {
        break missingId;
      }

      id = R.id.toolsBack;
      LinearLayout toolsBack = ViewBindings.findChildViewById(rootView, id);
      if (toolsBack == null) {
        break missingId;
      }

      id = R.id.video;
      MaterialCardView video = ViewBindings.findChildViewById(rootView, id);
      if (video == null) {
        break missingId;
      }

      id = R.id.videoBack;
      LinearLayout videoBack = ViewBindings.findChildViewById(rootView, id);
      if (videoBack == null) {
        break missingId;
      }

      id = R.id.wall;
      MaterialCardView wall = ViewBindings.findChildViewById(rootView, id);
      if (wall == null) {
        break missingId;
      }

      id = R.id.wallBack;
      LinearLayout wallBack = ViewBindings.findChildViewById(rootView, id);
      if (wallBack == null) {
        break missingId;
      }

      id = R.id.wykj;
      MaterialCardView wykj = ViewBindings.findChildViewById(rootView, id);
      if (wykj == null) {
        break missingId;
      }

      id = R.id.wykjBack;
      LinearLayout wykjBack = ViewBindings.findChildViewById(rootView, id);
      if (wykjBack == null) {
        break missingId;
      }

      id = R.id.wyyp;
      MaterialCardView wyyp = ViewBindings.findChildViewById(rootView, id);
      if (wyyp == null) {
        break missingId;
      }

      id = R.id.wyypBack;
      LinearLayout wyypBack = ViewBindings.findChildViewById(rootView, id);
      if (wyypBack == null) {
        break missingId;
      }

      id = R.id.wyypTitle;
      TextView wyypTitle = ViewBindings.findChildViewById(rootView, id);
      if (wyypTitle == null) {
        break missingId;
      }

      id = R.id.zyj;
      MaterialCardView zyj = ViewBindings.findChildViewById(rootView, id);
      if (zyj == null) {
        break missingId;
      }

      id = R.id.zyjBack;
      LinearLayout zyjBack = ViewBindings.findChildViewById(rootView, id);
      if (zyjBack == null) {
        break missingId;
      }

      return new FragmentHomeToolsBinding((LinearLayout) rootView, game, gameBack, head, headBack, horoscope, horoscopeBack, horoscopeContent, horoscopeImage, horoscopeText, horoscopeTitle, mnxz, mnxzBack, music, musicBack, musicSubtitle, musicTitle, tools, toolsBack, video, videoBack, wall, wallBack, wykj, wykjBack, wyyp, wyypBack, wyypTitle, zyj, zyjBack);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
