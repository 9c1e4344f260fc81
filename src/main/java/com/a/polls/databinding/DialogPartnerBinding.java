/*
 * Wraps the dialog_partner layout: a LinearLayout holding two ImageViews, a MaterialButton and
 * three MaterialTextViews. The inflate overloads produce the view and hand it to bind. bind looks
 * up six children in a fixed order (dismissButton, partnerTaskButton, partnerTaskDesc,
 * partnerTaskFullDesc, partnerTaskLogo, partnerTaskName). It stops at the first one not found and
 * throws a NullPointerException naming it, so the binding exists only when all six are present.
 */
package com.a.polls.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.a.polls.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public final class DialogPartnerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView dismissButton;

  @NonNull
  public final MaterialButton partnerTaskButton;

  @NonNull
  public final MaterialTextView partnerTaskDesc;

  @NonNull
  public final MaterialTextView partnerTaskFullDesc;

  @NonNull
  public final ImageView partnerTaskLogo;

  @NonNull
  public final MaterialTextView partnerTaskName;

  private DialogPartnerBinding(@NonNull LinearLayout rootView, @NonNull ImageView dismissButton,
      @NonNull MaterialButton partnerTaskButton, @NonNull MaterialTextView partnerTaskDesc,
      @NonNull MaterialTextView partnerTaskFullDesc, @NonNull ImageView partnerTaskLogo,
      @NonNull MaterialTextView partnerTaskName) {
    this.rootView = rootView;
    this.dismissButton = dismissButton;
    this.partnerTaskButton = partnerTaskButton;
    this.partnerTaskDesc = partnerTaskDesc;
    this.partnerTaskFullDesc = partnerTaskFullDesc;
    this.partnerTaskLogo = partnerTaskLogo;
    this.partnerTaskName = partnerTaskName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPartnerBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the root is returned without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPartnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to parent by hand below only when attachToParent is true; that path needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.dialog_partner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPartnerBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      // Each step stores id before its search, so a break leaves id on the failing child; if
      // partnerTaskFullDesc is missing, the message names it and the logo and name lookups never
      // run.
      id = R.id.dismissButton;
      // The declared type sets the cast inside findChildViewById, so a view with this id but an
      // incompatible class throws a ClassCastException instead of reaching the missing-id message.
      ImageView dismissButton = ViewBindings.findChildViewById(rootView, id);
      if (dismissButton == null) {
        break missingId;
      }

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
      // Like dismissButton, this child is an ImageView, so a text view placed under this id would
      // fail the cast here.
      ImageView partnerTaskLogo = ViewBindings.findChildViewById(rootView, id);
      if (partnerTaskLogo == null) {
        break missingId;
      }

      id = R.id.partnerTaskName;
      MaterialTextView partnerTaskName = ViewBindings.findChildViewById(rootView, id);
      if (partnerTaskName == null) {
        break missingId;
      }

      // The LinearLayout cast of the root happens only after all six children are found.
      return new DialogPartnerBinding((LinearLayout) rootView, dismissButton, partnerTaskButton,
          partnerTaskDesc, partnerTaskFullDesc, partnerTaskLogo, partnerTaskName);
    }
    // Only a break reaches this point, and the message carries the resolved resource name of the
    // first missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
