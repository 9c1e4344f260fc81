/*
 * Binds the work screen, whose LinearLayout root contains three plain views and three included
 * layouts. For each include, bind finds the include's root by id and passes it to that layout's
 * own bind. The nested bindings are therefore built during this one call and held as fields. A
 * missing view here, or inside the ads layout, ends the whole bind with a NullPointerException
 * that names the missing id. The inflate methods inflate the layout and pass its root to bind.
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
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for R.layout.fragment_work; the header reuses fragment_more_header (arrowBack, help, info).
 */
public final class FragmentWorkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Built from the included root found under R.id.ads, so its getRoot() is that included view, not
   * a separate inflation.
   */
  @NonNull
  public final FragmentWorkAdsBinding ads;

  @NonNull
  public final MaterialTextView emptyList;

  @NonNull
  public final FragmentMoreHeaderBinding header;

  @NonNull
  public final CircularProgressIndicator loader;

  @NonNull
  public final MaterialButton refresh;

  @NonNull
  public final TasksRecyclerBinding tasksRecycler;

  private FragmentWorkBinding(@NonNull LinearLayout rootView, @NonNull FragmentWorkAdsBinding ads,
      @NonNull MaterialTextView emptyList, @NonNull FragmentMoreHeaderBinding header,
      @NonNull CircularProgressIndicator loader, @NonNull MaterialButton refresh,
      @NonNull TasksRecyclerBinding tasksRecycler) {
    this.rootView = rootView;
    this.ads = ads;
    this.emptyList = emptyList;
    this.header = header;
    this.loader = loader;
    this.refresh = refresh;
    this.tasksRecycler = tasksRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWorkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot set to false and attaches by hand, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_work, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWorkBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.ads;
      // The include is looked up as a plain View because only its root is needed here; the nested
      // bind call below resolves its children.
      View ads = ViewBindings.findChildViewById(rootView, id);
      if (ads == null) {
        break missingId;
      }
      // The nested bind runs before the remaining outer lookups. If ads exists but lacks one of
      // its own children, the exception names that inner id, and emptyList, header and the rest
      // are never checked.
      FragmentWorkAdsBinding binding_ads = FragmentWorkAdsBinding.bind(ads);

      id = R.id.emptyList;
      MaterialTextView emptyList = ViewBindings.findChildViewById(rootView, id);
      if (emptyList == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      FragmentMoreHeaderBinding binding_header = FragmentMoreHeaderBinding.bind(header);

      id = R.id.loader;
      CircularProgressIndicator loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.refresh;
      MaterialButton refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.tasksRecycler;
      View tasksRecycler = ViewBindings.findChildViewById(rootView, id);
      if (tasksRecycler == null) {
        break missingId;
      }
      TasksRecyclerBinding binding_tasksRecycler = TasksRecyclerBinding.bind(tasksRecycler);

      // All lookups and nested binds succeeded; the cast requires the root to be a LinearLayout.
      return new FragmentWorkBinding((LinearLayout) rootView, binding_ads, emptyList,
          binding_header, loader, refresh, binding_tasksRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
