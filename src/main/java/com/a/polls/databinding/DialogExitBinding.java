/*
 * Wraps the dialog_exit layout: a LinearLayout holding a TextView, a MaterialTextView and two
 * MaterialButtons. The inflate overloads produce the view and pass it to bind. bind fetches the
 * four children in order (dismissButton, exit, noButton, yesButton) and builds the binding only
 * when every one is present.
 */
package com.a.polls.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.a.polls.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public final class DialogExitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dismissButton;

  @NonNull
  public final MaterialTextView exit;

  @NonNull
  public final MaterialButton noButton;

  @NonNull
  public final MaterialButton yesButton;

  private DialogExitBinding(@NonNull LinearLayout rootView, @NonNull TextView dismissButton,
      @NonNull MaterialTextView exit, @NonNull MaterialButton noButton,
      @NonNull MaterialButton yesButton) {
    this.rootView = rootView;
    this.dismissButton = dismissButton;
    this.exit = exit;
    this.noButton = noButton;
    this.yesButton = yesButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExitBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with a null parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to parent by hand below and only when attachToParent is true; that case
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_exit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExitBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      // Each step stores id before the search, so a break leaves id pointing at the first absent
      // child; with no noButton, for example, id stays R.id.noButton and yesButton is never looked
      // up.
      id = R.id.dismissButton;
      // The variable's declared type decides the cast inside findChildViewById, so a view with
      // this id but of an incompatible class throws a ClassCastException rather than reporting a
      // missing id.
      TextView dismissButton = ViewBindings.findChildViewById(rootView, id);
      if (dismissButton == null) {
        break missingId;
      }

      id = R.id.exit;
      MaterialTextView exit = ViewBindings.findChildViewById(rootView, id);
      if (exit == null) {
        break missingId;
      }

      id = R.id.noButton;
      MaterialButton noButton = ViewBindings.findChildViewById(rootView, id);
      if (noButton == null) {
        break missingId;
      }

      id = R.id.yesButton;
      MaterialButton yesButton = ViewBindings.findChildViewById(rootView, id);
      if (yesButton == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all the lookups have succeeded.
      return new DialogExitBinding((LinearLayout) rootView, dismissButton, exit, noButton,
          yesButton);
    }
    // Reached only through a break; the resolved resource name of the failing id goes into the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
