/*
 * Binds the fragment_balance layout: a scrolling root holding three buttons plus two included
 * sections, header and middle, each wrapped in its own binding. inflate builds the tree and defers
 * to bind. bind looks up each child in a fixed order, binds the included sections through their
 * own bind methods, and throws a NullPointerException naming the first id it cannot find. Callers
 * then reach every view through final fields that stay fixed for the binding's life.
 */
package com.a.polls.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.a.polls.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentBalanceBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final MaterialButton getButton;

  /**
   * Binding for the included header section; its views are reached as header.avatar, header.email
   * and so on, not as fields of this class.
   */
  @NonNull
  public final FragmentBalanceHeaderBinding header;

  @NonNull
  public final FragmentBalanceMiddleBinding middle;

  @NonNull
  public final MaterialButton moreButton;

  @NonNull
  public final MaterialButton workButton;

  private FragmentBalanceBinding(@NonNull NestedScrollView rootView,
      @NonNull MaterialButton getButton, @NonNull FragmentBalanceHeaderBinding header,
      @NonNull FragmentBalanceMiddleBinding middle, @NonNull MaterialButton moreButton,
      @NonNull MaterialButton workButton) {
    this.rootView = rootView;
    this.getButton = getButton;
    this.header = header;
    this.middle = middle;
    this.moreButton = moreButton;
    this.workButton = workButton;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same inflate-then-attach pattern: parent gives layout params only, and attachToParent true
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_balance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBalanceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in the order getButton, header, middle, moreButton, workButton, so if header and
    // workButton are both absent the message names header.
    missingId: {
      id = R.id.getButton;
      MaterialButton getButton = ViewBindings.findChildViewById(rootView, id);
      if (getButton == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // FragmentBalanceHeaderBinding.bind checks its own five children and throws its own
      // NullPointerException if one is absent, so a failure here names an id inside the header,
      // not one of this layout's ids.
      FragmentBalanceHeaderBinding binding_header = FragmentBalanceHeaderBinding.bind(header);

      id = R.id.middle;
      View middle = ViewBindings.findChildViewById(rootView, id);
      if (middle == null) {
        break missingId;
      }
      // FragmentBalanceMiddleBinding.bind checks the middle section's four children the same way
      // before the remaining buttons are looked up.
      FragmentBalanceMiddleBinding binding_middle = FragmentBalanceMiddleBinding.bind(middle);

      id = R.id.moreButton;
      MaterialButton moreButton = ViewBindings.findChildViewById(rootView, id);
      if (moreButton == null) {
        break missingId;
      }

      id = R.id.workButton;
      MaterialButton workButton = ViewBindings.findChildViewById(rootView, id);
      if (workButton == null) {
        break missingId;
      }

      return new FragmentBalanceBinding((NestedScrollView) rootView, getButton, binding_header,
          binding_middle, moreButton, workButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
