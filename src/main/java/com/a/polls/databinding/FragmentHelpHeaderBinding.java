/*
 * Wraps the header layout fragment_help_header: a back arrow and a help icon under a LinearLayout
 * root. It can be built by itself through inflate, and FragmentHelpBinding.bind also builds one
 * from its nested header view.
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

public final class FragmentHelpHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView arrowBack;

  @NonNull
  public final ImageView help;

  private FragmentHelpHeaderBinding(@NonNull LinearLayout rootView, @NonNull ImageView arrowBack,
      @NonNull ImageView help) {
    this.rootView = rootView;
    this.arrowBack = arrowBack;
    this.help = help;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHelpHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHelpHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_help_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects rootView to be this header's LinearLayout root; the lookups search beneath it for
   * arrowBack and help.
   */
  @NonNull
  public static FragmentHelpHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.arrowBack;
      ImageView arrowBack = ViewBindings.findChildViewById(rootView, R.id.arrowBack);
      if (arrowBack == null) {
        break missingId;
      }

      id = R.id.help;
      ImageView help = ViewBindings.findChildViewById(rootView, R.id.help);
      if (help == null) {
        break missingId;
      }

      // Both views exist at this point, so every field is set non-null.
      return new FragmentHelpHeaderBinding((LinearLayout) rootView, arrowBack, help);
    }
    // On failure the message names arrowBack if both views are missing, because arrowBack is
    // checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
