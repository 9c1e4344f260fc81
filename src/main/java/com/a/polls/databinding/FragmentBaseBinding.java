/*
 * Binds fragment_base: a ConstraintLayout root holding a ViewStub placeholder, a
 * CircularProgressIndicator and a plain background view. inflate builds the tree and calls bind.
 * bind looks up the three children in order and either builds the binding or throws a
 * NullPointerException naming the first missing id.
 */
package com.a.polls.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.a.polls.R;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public final class FragmentBaseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the ViewStub itself. Once ViewStub.inflate() runs, the stub removes itself from the
   * hierarchy and this field still points at the detached stub, so the inflated content must be
   * taken from inflate()'s return value.
   */
  @NonNull
  public final ViewStub containerBase;

  @NonNull
  public final CircularProgressIndicator containerProgress;

  /**
   * Bound as a plain View, so any view type under R.id.progressBg is accepted.
   */
  @NonNull
  public final View progressBg;

  private FragmentBaseBinding(@NonNull ConstraintLayout rootView, @NonNull ViewStub containerBase,
      @NonNull CircularProgressIndicator containerProgress, @NonNull View progressBg) {
    this.rootView = rootView;
    this.containerBase = containerBase;
    this.containerProgress = containerProgress;
    this.progressBg = progressBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; attachToParent true with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.fragment_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBaseBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups go container_base, container_progress, progressBg; the first one absent is the one
    // named in the exception.
    missingId: {
      id = R.id.container_base;
      ViewStub containerBase = ViewBindings.findChildViewById(rootView, id);
      if (containerBase == null) {
        break missingId;
      }

      id = R.id.container_progress;
      CircularProgressIndicator containerProgress = ViewBindings.findChildViewById(rootView, id);
      if (containerProgress == null) {
        break missingId;
      }

      id = R.id.progressBg;
      View progressBg = ViewBindings.findChildViewById(rootView, id);
      if (progressBg == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentBaseBinding((ConstraintLayout) rootView, containerBase, containerProgress,
          progressBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
