/*
 * Inflates the share-feedback dialog layout and binds its five required child views into typed
 * public fields. Both inflate overloads route through bind, which casts the root to LinearLayout
 * and looks up each child by id. A missing child makes bind throw instead of returning a partially
 * filled binding, so every field of a returned instance has been found.
 */
package com.belmevik.skool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmevik.skool.R;
import com.belmevik.skool.view.customview.MontserratBoldText;
import com.belmevik.skool.view.customview.SkoolEditTextRegularFont;

public final class DialogShareFeedbackLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout adView;

  @NonNull
  public final LinearLayout adViewExtra;

  @NonNull
  public final SkoolEditTextRegularFont etFeedBack;

  @NonNull
  public final LinearLayout linearLayoutFeedBack;

  @NonNull
  public final MontserratBoldText tvBtnSubmit;

  private DialogShareFeedbackLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout adView, @NonNull LinearLayout adViewExtra,
      @NonNull SkoolEditTextRegularFont etFeedBack, @NonNull LinearLayout linearLayoutFeedBack,
      @NonNull MontserratBoldText tvBtnSubmit) {
    this.rootView = rootView;
    this.adView = adView;
    this.adViewExtra = adViewExtra;
    this.etFeedBack = etFeedBack;
    this.linearLayoutFeedBack = linearLayoutFeedBack;
    this.tvBtnSubmit = tvBtnSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareFeedbackLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, leaving placement of the root to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareFeedbackLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; the root is added by hand below, so a true attachToParent
    // with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_share_feedback_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareFeedbackLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this labelled block with id still holding the failed id. For
    // example, if etFeedBack is absent, id is R.id.etFeedBack, and the two views found before it
    // are discarded.
    missingId: {
      id = R.id.adView;
      LinearLayout adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.adViewExtra;
      LinearLayout adViewExtra = ViewBindings.findChildViewById(rootView, id);
      if (adViewExtra == null) {
        break missingId;
      }

      id = R.id.etFeedBack;
      SkoolEditTextRegularFont etFeedBack = ViewBindings.findChildViewById(rootView, id);
      if (etFeedBack == null) {
        break missingId;
      }

      id = R.id.linearLayoutFeedBack;
      LinearLayout linearLayoutFeedBack = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutFeedBack == null) {
        break missingId;
      }

      id = R.id.tv_btnSubmit;
      MontserratBoldText tvBtnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnSubmit == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast throws ClassCastException.
      return new DialogShareFeedbackLayoutBinding((LinearLayout) rootView, adView, adViewExtra,
          etFeedBack, linearLayoutFeedBack, tvBtnSubmit);
    }
    // Converts the numeric id into its resource name so the exception message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
