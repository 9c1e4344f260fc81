/*
 * Wraps the dialog_get_bottom_sheet layout: a ConstraintLayout with a nested layout under id card,
 * two MaterialTextViews for minSum and minSum2, an email MaterialTextView and an ImageView. bind
 * finds the nested view first and turns it into a FragmentGetCardBinding, then checks the other
 * four children in order. The first child not found stops the search and leads to a
 * NullPointerException that names its id. Both inflate overloads end in bind.
 */
package com.a.polls.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.a.polls.R;
import com.google.android.material.textview.MaterialTextView;

public final class DialogGetBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentGetCardBinding card;

  @NonNull
  public final MaterialTextView email;

  @NonNull
  public final ImageView lineImageView;

  @NonNull
  public final MaterialTextView minSum;

  @NonNull
  public final MaterialTextView minSum2;

  private DialogGetBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentGetCardBinding card, @NonNull MaterialTextView email,
      @NonNull ImageView lineImageView, @NonNull MaterialTextView minSum,
      @NonNull MaterialTextView minSum2) {
    this.rootView = rootView;
    this.card = card;
    this.email = email;
    this.lineImageView = lineImageView;
    this.minSum = minSum;
    this.minSum2 = minSum2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGetBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and no container layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGetBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the root is added to it afterwards only when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_get_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGetBottomSheetBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.card;
      // Looked up as a plain View because the card is itself a layout with its own binding class.
      View card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }
      // The nested binding is built before email and the other fields are checked, so any
      // exception thrown by FragmentGetCardBinding.bind propagates from here first.
      FragmentGetCardBinding binding_card = FragmentGetCardBinding.bind(card);

      // From here on, id is reassigned before each search, so a break leaves it on the child that
      // failed; if minSum is found but minSum2 is not, the message names minSum2.
      id = R.id.email;
      MaterialTextView email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.lineImageView;
      ImageView lineImageView = ViewBindings.findChildViewById(rootView, id);
      if (lineImageView == null) {
        break missingId;
      }

      id = R.id.minSum;
      MaterialTextView minSum = ViewBindings.findChildViewById(rootView, id);
      if (minSum == null) {
        break missingId;
      }

      id = R.id.minSum2;
      MaterialTextView minSum2 = ViewBindings.findChildViewById(rootView, id);
      if (minSum2 == null) {
        break missingId;
      }

      // The ConstraintLayout cast is applied only once every child is in hand; a root of another
      // type throws a ClassCastException here.
      return new DialogGetBottomSheetBinding((ConstraintLayout) rootView, binding_card, email,
          lineImageView, minSum, minSum2);
    }
    // Only a missing direct child reaches this point, and getResourceName makes its id readable in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
