/*
 * Wraps the dialog_task layout: a LinearLayout with an ImageView dismissButton, a MaterialButton
 * taskButton and three MaterialTextViews for the task's description, name and sum. The inflate
 * overloads build the view and call bind. bind checks the five children in that order and throws a
 * NullPointerException naming the first absent id, so no partly filled binding is ever returned.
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

public final class DialogTaskBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView dismissButton;

  @NonNull
  public final MaterialButton taskButton;

  @NonNull
  public final MaterialTextView taskDesc;

  @NonNull
  public final MaterialTextView taskName;

  @NonNull
  public final MaterialTextView taskSum;

  private DialogTaskBinding(@NonNull LinearLayout rootView, @NonNull ImageView dismissButton,
      @NonNull MaterialButton taskButton, @NonNull MaterialTextView taskDesc,
      @NonNull MaterialTextView taskName, @NonNull MaterialTextView taskSum) {
    this.rootView = rootView;
    this.dismissButton = dismissButton;
    this.taskButton = taskButton;
    this.taskDesc = taskDesc;
    this.taskName = taskName;
    this.taskSum = taskSum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with a null parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params during inflation; the root is added to it below when
    // attachToParent is true, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTaskBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      // id is set before each search, so a break leaves it on the child that failed; with taskDesc
      // absent, for example, id stays R.id.taskDesc and taskName and taskSum are never searched.
      id = R.id.dismissButton;
      ImageView dismissButton = ViewBindings.findChildViewById(rootView, id);
      if (dismissButton == null) {
        break missingId;
      }

      id = R.id.taskButton;
      // A view with this id that is not a MaterialButton throws a ClassCastException at this
      // assignment rather than taking the missing-id path.
      MaterialButton taskButton = ViewBindings.findChildViewById(rootView, id);
      if (taskButton == null) {
        break missingId;
      }

      id = R.id.taskDesc;
      MaterialTextView taskDesc = ViewBindings.findChildViewById(rootView, id);
      if (taskDesc == null) {
        break missingId;
      }

      id = R.id.taskName;
      MaterialTextView taskName = ViewBindings.findChildViewById(rootView, id);
      if (taskName == null) {
        break missingId;
      }

      // This is the last required child; once it is found, every field of the binding has a
      // non-null value.
      id = R.id.taskSum;
      MaterialTextView taskSum = ViewBindings.findChildViewById(rootView, id);
      if (taskSum == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here; a root of another type throws a
      // ClassCastException after all five lookups have succeeded.
      return new DialogTaskBinding((LinearLayout) rootView, dismissButton, taskButton, taskDesc,
          taskName, taskSum);
    }
    // Reached only through a break; getResourceName turns the stored id into a readable name for
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
