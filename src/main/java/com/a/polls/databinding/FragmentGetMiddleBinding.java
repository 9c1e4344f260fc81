/*
 * Holds the two text views of fragment_get_middle, email and minSum, beneath a LinearLayout root.
 * bind resolves both ids and, if either is absent, throws with the name of the first one missing.
 * inflate produces the root and passes it to bind.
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
import com.google.android.material.textview.MaterialTextView;

public final class FragmentGetMiddleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialTextView email;

  @NonNull
  public final MaterialTextView minSum;

  private FragmentGetMiddleBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialTextView email, @NonNull MaterialTextView minSum) {
    this.rootView = rootView;
    this.email = email;
    this.minSum = minSum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returned as LinearLayout, matching the cast made in bind.
    return rootView;
  }

  @NonNull
  public static FragmentGetMiddleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGetMiddleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; the inflater is told not to attach, so bind receives the
    // inflated root and never the parent.
    View root = inflater.inflate(R.layout.fragment_get_middle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGetMiddleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.email;
      MaterialTextView email = ViewBindings.findChildViewById(rootView, R.id.email);
      if (email == null) {
        break missingId;
      }

      // Reached only if email was found; if both views are missing, the error names email because
      // it is checked first.
      id = R.id.minSum;
      MaterialTextView minSum = ViewBindings.findChildViewById(rootView, R.id.minSum);
      if (minSum == null) {
        break missingId;
      }

      return new FragmentGetMiddleBinding((LinearLayout) rootView, email, minSum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
