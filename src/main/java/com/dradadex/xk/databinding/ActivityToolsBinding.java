package com.dradadex.xk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.htrjk20261998.R;
import com.dradadex.xk.widget.SubtitleCollapsingToolbarLayout;
import com.google.android.material.chip.ChipGroup;

public final class ActivityToolsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final SubtitleCollapsingToolbarLayout ctl;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LinearLayout one;

  @NonNull
  public final ImageView oneGo;

  @NonNull
  public final LinearLayout oneCard;

  @NonNull
  public final ChipGroup oneGroup;

  @NonNull
  public final LinearLayout two;

  @NonNull
  public final ImageView twoGo;

  @NonNull
  public final LinearLayout twoCard;

  @NonNull
  public final ChipGroup twoGroup;

  @NonNull
  public final LinearLayout three;

  @NonNull
  public final ImageView threeGo;

  @NonNull
  public final LinearLayout threeCard;

  @NonNull
  public final ChipGroup threeGroup;

  @NonNull
  public final LinearLayout four;

  @NonNull
  public final ImageView fourGo;

  @NonNull
  public final LinearLayout fourCard;

  @NonNull
  public final ChipGroup fourGroup;

  @NonNull
  public final LinearLayout five;

  @NonNull
  public final ImageView fiveGo;

  @NonNull
  public final LinearLayout fiveCard;

  @NonNull
  public final ChipGroup fiveGroup;

  @NonNull
  public final LinearLayout six;

  @NonNull
  public final ImageView sixGo;

  @NonNull
  public final LinearLayout sixCard;

  @NonNull
  public final ChipGroup sixGroup;

  @NonNull
  public final LinearLayout seven;

  @NonNull
  public final ImageView sevenGo;

  @NonNull
  public final LinearLayout sevenCard;

  @NonNull
  public final ChipGroup sevenGroup;

  private ActivityToolsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull SubtitleCollapsingToolbarLayout ctl,
      @NonNull Toolbar toolbar,
      @NonNull LinearLayout one,
      @NonNull ImageView oneGo,
      @NonNull LinearLayout oneCard,
      @NonNull ChipGroup oneGroup,
      @NonNull LinearLayout two,
      @NonNull ImageView twoGo,
      @NonNull LinearLayout twoCard,
      @NonNull ChipGroup twoGroup,
      @NonNull LinearLayout three,
      @NonNull ImageView threeGo,
      @NonNull LinearLayout threeCard,
      @NonNull ChipGroup threeGroup,
      @NonNull LinearLayout four,
      @NonNull ImageView fourGo,
      @NonNull LinearLayout fourCard,
      @NonNull ChipGroup fourGroup,
      @NonNull LinearLayout five,
      @NonNull ImageView fiveGo,
      @NonNull LinearLayout fiveCard,
      @NonNull ChipGroup fiveGroup,
      @NonNull LinearLayout six,
      @NonNull ImageView sixGo,
      @NonNull LinearLayout sixCard,
      @NonNull ChipGroup sixGroup,
      @NonNull LinearLayout seven,
      @NonNull ImageView sevenGo,
      @NonNull LinearLayout sevenCard,
      @NonNull ChipGroup sevenGroup) {
    this.rootView = rootView;
    this.ctl = ctl;
    this.toolbar = toolbar;
    this.one = one;
    this.oneGo = oneGo;
    this.oneCard = oneCard;
    this.oneGroup = oneGroup;
    this.two = two;
    this.twoGo = twoGo;
    this.twoCard = twoCard;
    this.twoGroup = twoGroup;
    this.three = three;
    this.threeGo = threeGo;
    this.threeCard = threeCard;
    this.threeGroup = threeGroup;
    this.four = four;
    this.fourGo = fourGo;
    this.fourCard = fourCard;
    this.fourGroup = fourGroup;
    this.five = five;
    this.fiveGo = fiveGo;
    this.fiveCard = fiveCard;
    this.fiveGroup = fiveGroup;
    this.six = six;
    this.sixGo = sixGo;
    this.sixCard = sixCard;
    this.sixGroup = sixGroup;
    this.seven = seven;
    this.sevenGo = sevenGo;
    this.sevenCard = sevenCard;
    this.sevenGroup = sevenGroup;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityToolsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_tools, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityToolsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ctl;
      SubtitleCollapsingToolbarLayout ctl = ViewBindings.findChildViewById(rootView, id);
      if (ctl == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.one;
      LinearLayout one = ViewBindings.findChildViewById(rootView, id);
      if (one == null) {
        break missingId;
      }

      id = R.id.oneGo;
      ImageView oneGo = ViewBindings.findChildViewById(rootView, id);
      if (oneGo == null) {
        break missingId;
      }

      id = R.id.oneCard;
      LinearLayout oneCard = ViewBindings.findChildViewById(rootView, id);
      if (oneCard == null) {
        break missingId;
      }

      id = R.id.oneGroup;
      ChipGroup oneGroup = ViewBindings.findChildViewById(rootView, id);
      if (oneGroup == null) {
        break missingId;
      }

      id = R.id.two;
      LinearLayout two = ViewBindings.findChildViewById(rootView, id);
      if (two == null) {
        break missingId;
      }

      id = R.id.twoGo;
      ImageView twoGo = ViewBindings.findChildViewById(rootView, id);
      if (twoGo == null) {
        break missingId;
      }

      id = R.id.twoCard;
      LinearLayout twoCard = ViewBindings.findChildViewById(rootView, id);
      if (twoCard == null) {
        break missingId;
      }

      id = R.id.twoGroup;
      ChipGroup twoGroup = ViewBindings.findChildViewById(rootView, id);
      if (twoGroup == null) {
        break missingId;
      }

      id = R.id.three;
      LinearLayout three = ViewBindings.findChildViewById(rootView, id);
      if (three == null) {
        break missingId;
      }

      id = R.id.threeGo;
      ImageView threeGo = ViewBindings.findChildViewById(rootView, id);
      if (threeGo == null) {
        break missingId;
      }

      id = R.id.threeCard;
      LinearLayout threeCard = ViewBindings.findChildViewById(rootView, id);
      if (threeCard == null) {
        break missingId;
      }

      id = R.id.threeGroup;
      ChipGroup threeGroup = ViewBindings.findChildViewById(rootView, id);
      if (threeGroup == null) {
        break missingId;
      }

      id = R.id.four;
      LinearLayout four = ViewBindings.findChildViewById(rootView, id);
      if (four == null) {
        break missingId;
      }

      id = R.id.fourGo;
      ImageView fourGo = ViewBindings.findChildViewById(rootView, id);
      if (fourGo == null) {
        break missingId;
      }

      id = R.id.fourCard;
      LinearLayout fourCard = ViewBindings.findChildViewById(rootView, id);
      if (fourCard == null) {
        break missingId;
      }

      id = R.id.fourGroup;
      ChipGroup fourGroup = ViewBindings.findChildViewById(rootView, id);
      if (fourGroup == null) {
        break missingId;
      }

      id = R.id.five;
      LinearLayout five = ViewBindings.findChildViewById(rootView, id);
      if (five == null) {
        break missingId;
      }

      id = R.id.fiveGo;
      ImageView fiveGo = ViewBindings.findChildViewById(rootView, id);
      if (fiveGo == null) {
        break missingId;
      }

      id = R.id.fiveCard;
      LinearLayout fiveCard = ViewBindings.findChildViewById(rootView, id);
      if (fiveCard == null) {
        break missingId;
      }

      id = R.id.fiveGroup;
      ChipGroup fiveGroup = ViewBindings.findChildViewById(rootView, id);
      if (fiveGroup == null) {
        break missingId;
      }

      id = R.id.six;
      LinearLayout six = ViewBindings.findChildViewById(rootView, id);
      if (six == null) {
        break missingId;
      }

      id = R.id.sixGo;
      ImageView sixGo = ViewBindings.findChildViewById(rootView, id);
      if (sixGo == null) {
        break missingId;
      }

      id = R.id.sixCard;
      LinearLayout sixCard = ViewBindings.findChildViewById(rootView, id);
      if (sixCard == null) {
        break missingId;
      }

      id = R.id.sixGroup;
      ChipGroup sixGroup = ViewBindings.findChildViewById(rootView, id);
      if (sixGroup == null) {
        break missingId;
      }

      id = R.id.seven;
      LinearLayout seven = ViewBindings.findChildViewById(rootView, id);
      if (seven == null) {
        break missingId;
      }

      id = R.id.sevenGo;
      ImageView sevenGo = ViewBindings.findChildViewById(rootView, id);
      if (sevenGo == null) {
        break missingId;
      }

      id = R.id.sevenCard;
      LinearLayout sevenCard = ViewBindings.findChildViewById(rootView, id);
      if (sevenCard == null) {
        break missingId;
      }

      id = R.id.sevenGroup;
      ChipGroup sevenGroup = ViewBindings.findChildViewById(rootView, id);
      if (sevenGroup == null) {
        break missingId;
      }

      return new ActivityToolsBinding((CoordinatorLayout) rootView, ctl, toolbar, one, oneGo, oneCard, oneGroup, two, twoGo, twoCard, twoGroup, three, threeGo, threeCard, threeGroup, four, fourGo, fourCard, fourGroup, five, fiveGo, fiveCard, fiveGroup, six, sixGo, sixCard, sixGroup, seven, sevenGo, sevenCard, sevenGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
