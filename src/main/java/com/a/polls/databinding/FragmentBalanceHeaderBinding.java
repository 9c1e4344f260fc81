/*
 * Binds fragment_balance_header: a LinearLayout holding an avatar image, an email text and three
 * icon images. The two inflate overloads delegate to bind. bind finds the five children in a fixed
 * order and builds the binding, or throws a NullPointerException naming the first missing id.
 * FragmentBalanceBinding.bind also calls this bind on the header view it finds, so the same code
 * serves standalone inflation and the included section.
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
import com.google.android.material.textview.MaterialTextView;

public final class FragmentBalanceHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final MaterialTextView email;

  @NonNull
  public final ImageView info;

  @NonNull
  public final ImageView logout;

  @NonNull
  public final ImageView refresh;

  private FragmentBalanceHeaderBinding(@NonNull LinearLayout rootView, @NonNull ImageView avatar,
      @NonNull MaterialTextView email, @NonNull ImageView info, @NonNull ImageView logout,
      @NonNull ImageView refresh) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.email = email;
    this.info = info;
    this.logout = logout;
    this.refresh = refresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBalanceHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBalanceHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params; attaching is done separately below, so
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_balance_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBalanceHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Checks run avatar, email, info, logout, refresh; if email and refresh are both absent, only
    // email is reported, because the first break ends the block.
    missingId: {
      id = R.id.avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.email;
      MaterialTextView email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.info;
      ImageView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.logout;
      ImageView logout = ViewBindings.findChildViewById(rootView, id);
      if (logout == null) {
        break missingId;
      }

      id = R.id.refresh;
      ImageView refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException even when all five
      // children were found.
      return new FragmentBalanceHeaderBinding((LinearLayout) rootView, avatar, email, info, logout,
          refresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
