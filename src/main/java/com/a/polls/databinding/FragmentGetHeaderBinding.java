/*
 * Binds the header layout fragment_get_header: a back arrow, help and info images, and a
 * guideline, all found under a ConstraintLayout root. bind looks each one up in a fixed order and
 * fails fast on the first absent id. inflate only produces the root to pass to bind.
 */
package com.a.polls.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.a.polls.R;

public final class FragmentGetHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrowBack;

  /**
   * Guideline with no visual content, exposed so its position can be read or adjusted from code.
   */
  @NonNull
  public final Guideline guideline5;

  @NonNull
  public final ImageView help;

  @NonNull
  public final ImageView info;

  private FragmentGetHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arrowBack, @NonNull Guideline guideline5, @NonNull ImageView help,
      @NonNull ImageView info) {
    this.rootView = rootView;
    this.arrowBack = arrowBack;
    this.guideline5 = guideline5;
    this.help = help;
    this.info = info;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGetHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGetHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is this layout's own root; addView
    // follows only when requested.
    View root = inflater.inflate(R.layout.fragment_get_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGetHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Success returns from inside this block; leaving it means a lookup returned null and id holds
    // that view's id.
    missingId: {
      id = R.id.arrowBack;
      ImageView arrowBack = ViewBindings.findChildViewById(rootView, R.id.arrowBack);
      if (arrowBack == null) {
        break missingId;
      }

      id = R.id.guideline5;
      Guideline guideline5 = ViewBindings.findChildViewById(rootView, R.id.guideline5);
      if (guideline5 == null) {
        break missingId;
      }

      id = R.id.help;
      ImageView help = ViewBindings.findChildViewById(rootView, R.id.help);
      if (help == null) {
        break missingId;
      }

      id = R.id.info;
      ImageView info = ViewBindings.findChildViewById(rootView, R.id.info);
      if (info == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; otherwise ClassCastException is
      // thrown after all four lookups have passed.
      return new FragmentGetHeaderBinding((ConstraintLayout) rootView, arrowBack, guideline5, help,
          info);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
