/*
 * Binds the views of the fragment_more layout to typed fields so a caller reaches them without
 * repeated lookups. Both inflate overloads end in bind, which finds the emptyList text view, wraps
 * the header view with FragmentMoreHeaderBinding.bind and passes the partnerRecycler view to
 * PartnerRecyclerBinding.bind. The first id that cannot be found stops the lookup and is reported
 * as a NullPointerException naming that resource.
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

public final class FragmentMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialTextView emptyList;

  /**
   * Holds the nested binding instead of the header view itself, so the header's icons are reached
   * as header.arrowBack, header.help and header.info.
   */
  @NonNull
  public final FragmentMoreHeaderBinding header;

  @NonNull
  public final PartnerRecyclerBinding partnerRecycler;

  private FragmentMoreBinding(@NonNull LinearLayout rootView, @NonNull MaterialTextView emptyList,
      @NonNull FragmentMoreHeaderBinding header, @NonNull PartnerRecyclerBinding partnerRecycler) {
    this.rootView = rootView;
    this.emptyList = emptyList;
    this.header = header;
    this.partnerRecycler = partnerRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout attributes resolve, and attaching is done by
    // hand below. Passing true here would make the inflater return the parent rather than this
    // layout's root, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.fragment_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMoreBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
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
      // The header is bound before partnerRecycler is searched, so a view absent inside the header
      // layout throws from the nested bind first.
      FragmentMoreHeaderBinding headerBinding = FragmentMoreHeaderBinding.bind(header);

      id = R.id.partnerRecycler;
      View partnerRecycler = ViewBindings.findChildViewById(rootView, id);
      if (partnerRecycler == null) {
        break missingId;
      }
      PartnerRecyclerBinding partnerRecyclerBinding = PartnerRecyclerBinding.bind(partnerRecycler);

      return new FragmentMoreBinding((LinearLayout) rootView, emptyList, headerBinding,
          partnerRecyclerBinding);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
