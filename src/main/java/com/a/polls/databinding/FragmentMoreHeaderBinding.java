/*
 * Binds the three icon views of the fragment_more_header layout (arrowBack, help and info) to
 * final fields. It works either after inflating that layout or on a view already in a tree, as
 * FragmentMoreBinding does for its header. bind looks up each id in turn and throws a
 * NullPointerException naming the first one it cannot find.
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

public final class FragmentMoreHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView arrowBack;

  @NonNull
  public final ImageView help;

  @NonNull
  public final ImageView info;

  private FragmentMoreHeaderBinding(@NonNull LinearLayout rootView, @NonNull ImageView arrowBack,
      @NonNull ImageView help, @NonNull ImageView info) {
    this.rootView = rootView;
    this.arrowBack = arrowBack;
    this.help = help;
    this.info = info;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMoreHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not applied and nothing is attached, so the
    // caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMoreHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_more_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMoreHeaderBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so after a break it still names the view that was absent.
    missingId: {
      id = R.id.arrowBack;
      ImageView arrowBack = ViewBindings.findChildViewById(rootView, id);
      if (arrowBack == null) {
        break missingId;
      }

      id = R.id.help;
      ImageView help = ViewBindings.findChildViewById(rootView, id);
      if (help == null) {
        break missingId;
      }

      id = R.id.info;
      ImageView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails on this cast with ClassCastException, even when
      // all three ids were found.
      return new FragmentMoreHeaderBinding((LinearLayout) rootView, arrowBack, help, info);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
