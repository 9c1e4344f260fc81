/*
 * Wraps the partner_recycler layout, whose root is a SwipeRefreshLayout holding a RecyclerView
 * with id rv, and exposes both views as fields. The inflate overloads inflate the layout and then
 * delegate to bind, and bind can also be handed an existing root directly. bind is the only place
 * that looks up the child view, and it fails fast when the child is absent.
 */
package com.a.polls.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.a.polls.R;

public final class PartnerRecyclerBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final RecyclerView rv;

  /**
   * bind passes the same object as rootView and refresh, so getRoot() and refresh always return
   * the same view.
   */
  private PartnerRecyclerBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull SwipeRefreshLayout refresh, @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.refresh = refresh;
    this.rv = rv;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartnerRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartnerRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply only layout params; attaching is done by addView below, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.partner_recycler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartnerRecyclerBinding bind(@NonNull View rootView) {
    // The cast runs before the id lookup, so a root of another type fails with ClassCastException
    // rather than with the missing-view message.
    SwipeRefreshLayout refresh = (SwipeRefreshLayout) rootView;

    int id;
    // Breaking out of this labeled block skips the return and falls through to the exception,
    // which names the resource id that was not found.
    missingId: {
      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      return new PartnerRecyclerBinding((SwipeRefreshLayout) rootView, refresh, rv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
