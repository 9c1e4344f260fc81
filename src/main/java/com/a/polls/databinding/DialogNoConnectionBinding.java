/*
 * Wraps the dialog_no_connection layout: a LinearLayout holding two MaterialTextViews and a
 * MaterialButton. The inflate overloads build the view and call bind. bind fetches
 * connectionError, continueButton and error in that order and returns the binding only when all
 * three exist; otherwise it throws a NullPointerException that names the first missing id.
 */
package com.a.polls.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.a.polls.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public final class DialogNoConnectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialTextView connectionError;

  @NonNull
  public final MaterialButton continueButton;

  @NonNull
  public final MaterialTextView error;

  private DialogNoConnectionBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialTextView connectionError, @NonNull MaterialButton continueButton,
      @NonNull MaterialTextView error) {
    this.rootView = rootView;
    this.connectionError = connectionError;
    this.continueButton = continueButton;
    this.error = error;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNoConnectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached from any parent, so the root keeps default layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNoConnectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only; attachToParent set to true adds the root below and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_no_connection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNoConnectionBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      // id is assigned before every search, so after a break it identifies the absent child; for
      // example, if continueButton is missing, id stays R.id.continueButton and error is never
      // searched.
      id = R.id.connectionError;
      MaterialTextView connectionError = ViewBindings.findChildViewById(rootView, id);
      if (connectionError == null) {
        break missingId;
      }

      id = R.id.continueButton;
      // The target variable's type fixes the cast, so a view with this id that is not a
      // MaterialButton throws a ClassCastException rather than a missing-id error.
      MaterialButton continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.error;
      MaterialTextView error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all three lookups have succeeded; a root of
      // another type throws a ClassCastException here.
      return new DialogNoConnectionBinding((LinearLayout) rootView, connectionError, continueButton,
          error);
    }
    // Reached only through a break; getResourceName turns the stored integer id into a readable
    // name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
