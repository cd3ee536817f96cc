/*
 * Gives the tutorial screen typed access to its root RelativeLayout, the tvNext and tvSkipn texts
 * and the vp_intro_slider ViewPager. inflate inflates activity_mixn_match_tutorial without
 * attaching, adds it to parent only when asked, and always ends in bind. bind looks the three
 * children up in a fixed order and builds the binding only when all of them are found.
 */
package com.belmevik.skool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.belmevik.skool.R;

/**
 * Holds typed references to the mix-n-match tutorial's views.
 */
public final class ActivityMixnMatchTutorialBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvSkipn;

  @NonNull
  public final ViewPager vpIntroSlider;

  private ActivityMixnMatchTutorialBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvNext, @NonNull TextView tvSkipn, @NonNull ViewPager vpIntroSlider) {
    this.rootView = rootView;
    this.tvNext = tvNext;
    this.tvSkipn = tvSkipn;
    this.vpIntroSlider = vpIntroSlider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMixnMatchTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMixnMatchTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the root layout params derived from parent, while false leaves the
    // attach step to the explicit addView below.
    View root = inflater.inflate(R.layout.activity_mixn_match_tutorial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMixnMatchTutorialBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run tvNext, then tvSkipn, then vp_intro_slider; when several are missing, only the
    // first in that order is reported.
    missingId: {
      id = R.id.tvNext;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tvSkipn;
      TextView tvSkipn = ViewBindings.findChildViewById(rootView, id);
      if (tvSkipn == null) {
        break missingId;
      }

      id = R.id.vp_intro_slider;
      ViewPager vpIntroSlider = ViewBindings.findChildViewById(rootView, id);
      if (vpIntroSlider == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new ActivityMixnMatchTutorialBinding((RelativeLayout) rootView, tvNext, tvSkipn,
          vpIntroSlider);
    }
    // This is reached only through a break, so id names the missing view, and the resulting
    // NullPointerException carries that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
