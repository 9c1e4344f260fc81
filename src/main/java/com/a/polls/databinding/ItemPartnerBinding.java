/*
 * Holds typed references to the six views of one partner row under a LinearLayout root: a
 * MaterialButton, three MaterialTextViews, an ImageView and a FrameLayout. inflate(inflater,
 * parent, false) gives the row the parent's layout params but leaves attaching to the caller. bind
 * can also be called on a row view that already exists. In both cases every child is found by id,
 * and the first one missing fails the call.
 */
package com.a.polls.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.a.polls.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for R.layout.item_partner, one row of the partner offers list.
 */
public final class ItemPartnerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton partnerTaskButton;

  @NonNull
  public final MaterialTextView partnerTaskDesc;

  @NonNull
  public final MaterialTextView partnerTaskFullDesc;

  @NonNull
  public final ImageView partnerTaskLogo;

  @NonNull
  public final FrameLayout partnerTaskLogoBg;

  @NonNull
  public final MaterialTextView partnerTaskName;

  private ItemPartnerBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton partnerTaskButton, @NonNull MaterialTextView partnerTaskDesc,
      @NonNull MaterialTextView partnerTaskFullDesc, @NonNull ImageView partnerTaskLogo,
      @NonNull FrameLayout partnerTaskLogoBg, @NonNull MaterialTextView partnerTaskName) {
    this.rootView = rootView;
    this.partnerTaskButton = partnerTaskButton;
    this.partnerTaskDesc = partnerTaskDesc;
    this.partnerTaskFullDesc = partnerTaskFullDesc;
    this.partnerTaskLogo = partnerTaskLogo;
    this.partnerTaskLogoBg = partnerTaskLogoBg;
    this.partnerTaskName = partnerTaskName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPartnerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater ignores the row root's own layout_width and layout_height.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPartnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens only through addView below, never inside the inflater, so a null parent
    // with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.item_partner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPartnerBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      // The checks follow field order. The first null lookup breaks with id still set to that
      // view, so the remaining lookups are skipped.
      id = R.id.partnerTaskButton;
      MaterialButton partnerTaskButton = ViewBindings.findChildViewById(rootView, id);
      if (partnerTaskButton == null) {
        break missingId;
      }

      id = R.id.partnerTaskDesc;
      MaterialTextView partnerTaskDesc = ViewBindings.findChildViewById(rootView, id);
      if (partnerTaskDesc == null) {
        break missingId;
      }

      id = R.id.partnerTaskFullDesc;
      MaterialTextView partnerTaskFullDesc = ViewBindings.findChildViewById(rootView, id);
      if (partnerTaskFullDesc == null) {
        break missingId;
      }

      id = R.id.partnerTaskLogo;
      ImageView partnerTaskLogo = ViewBindings.findChildViewById(rootView, id);
      if (partnerTaskLogo == null) {
        break missingId;
      }

      id = R.id.partnerTaskLogoBg;
      FrameLayout partnerTaskLogoBg = ViewBindings.findChildViewById(rootView, id);
      if (partnerTaskLogoBg == null) {
        break missingId;
      }

      id = R.id.partnerTaskName;
      MaterialTextView partnerTaskName = ViewBindings.findChildViewById(rootView, id);
      if (partnerTaskName == null) {
        break missingId;
      }

      // All six views were found. The cast then fails with ClassCastException if the row's root is
      // not a LinearLayout.
      return new ItemPartnerBinding((LinearLayout) rootView, partnerTaskButton, partnerTaskDesc,
          partnerTaskFullDesc, partnerTaskLogo, partnerTaskLogoBg, partnerTaskName);
    }
    // Resolves the missing id to its resource name, so the message reads as a name rather than a
    // raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
