/*
 * Gives the IP-check screen typed access to its root LinearLayout, the ivIpInsta image and the
 * tvTeamSupport text. Callers normally use inflate, which inflates activity_ip_check and passes
 * the root to bind. bind finds each child by id and either builds the binding or throws, naming
 * the first id it did not find.
 */
package com.belmevik.skool.databinding;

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

import com.belmevik.skool.R;

/**
 * Holds typed references to the IP-check screen's views.
 */
public final class ActivityIpCheckBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIpInsta;

  @NonNull
  public final TextView tvTeamSupport;

  private ActivityIpCheckBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIpInsta,
      @NonNull TextView tvTeamSupport) {
    this.rootView = rootView;
    this.ivIpInsta = ivIpInsta;
    this.tvTeamSupport = tvTeamSupport;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIpCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIpCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches by itself here; parent only supplies layout params. The addView
    // below does the attaching when asked, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_ip_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIpCheckBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labelled block and skips the constructor, with id still
    // set to the id that was not found.
    missingId: {
      id = R.id.iv_ip_insta;
      ImageView ivIpInsta = ViewBindings.findChildViewById(rootView, id);
      if (ivIpInsta == null) {
        break missingId;
      }

      id = R.id.tv_team_support;
      TextView tvTeamSupport = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamSupport == null) {
        break missingId;
      }

      return new ActivityIpCheckBinding((LinearLayout) rootView, ivIpInsta, tvTeamSupport);
    }
    // getResourceName gives the package:type/entry form for the message, such as
    // com.belmevik.skool:id/tv_team_support.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
