/*
 * Binds fragment_get: a CoordinatorLayout root with five included sections (bottomSheet, card,
 * header, middle, phone), a text view and two buttons. The inflate overloads build the tree and
 * call bind. bind finds the eight children in a fixed order and wraps each included section by
 * calling its own binding class's bind. It throws a NullPointerException naming the first missing
 * id, or returns a binding whose final fields give direct access to every section and view.
 */
package com.a.polls.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.a.polls.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public final class FragmentGetBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Binding for the included bottom sheet section; its inner views are reached through this object
   * rather than as fields here.
   */
  @NonNull
  public final FragmentGetBottomsheetBinding bottomSheet;

  @NonNull
  public final FragmentGetCardBinding card;

  /**
   * Unlike the five section fields, fillFields is a direct child text view with no binding of its
   * own.
   */
  @NonNull
  public final MaterialTextView fillFields;

  @NonNull
  public final FragmentGetHeaderBinding header;

  @NonNull
  public final FragmentGetMiddleBinding middle;

  @NonNull
  public final FragmentGetPhoneBinding phone;

  @NonNull
  public final MaterialButton saveButton;

  @NonNull
  public final MaterialButton withdrawButton;

  private FragmentGetBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FragmentGetBottomsheetBinding bottomSheet, @NonNull FragmentGetCardBinding card,
      @NonNull MaterialTextView fillFields, @NonNull FragmentGetHeaderBinding header,
      @NonNull FragmentGetMiddleBinding middle, @NonNull FragmentGetPhoneBinding phone,
      @NonNull MaterialButton saveButton, @NonNull MaterialButton withdrawButton) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.card = card;
    this.fillFields = fillFields;
    this.header = header;
    this.middle = middle;
    this.phone = phone;
    this.saveButton = saveButton;
    this.withdrawButton = withdrawButton;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so parent only supplies layout params; attachToParent true requires a
    // non-null parent or addView throws.
    View root = inflater.inflate(R.layout.fragment_get, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Eight lookups run bottomSheet, card, fillFields, header, middle, phone, saveButton,
    // withdrawButton. For example, if phone and saveButton are both missing, the message names
    // phone, since the first break leaves the block.
    missingId: {
      id = R.id.bottomSheet;
      View bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }
      // Each section's bind runs right after that section is found, before any later id is
      // checked. Any exception it throws leaves this method at once, so later missing ids are not
      // reported.
      FragmentGetBottomsheetBinding binding_bottomSheet = FragmentGetBottomsheetBinding.bind(bottomSheet);

      id = R.id.card;
      View card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }
      FragmentGetCardBinding binding_card = FragmentGetCardBinding.bind(card);

      id = R.id.fillFields;
      MaterialTextView fillFields = ViewBindings.findChildViewById(rootView, id);
      if (fillFields == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      FragmentGetHeaderBinding binding_header = FragmentGetHeaderBinding.bind(header);

      id = R.id.middle;
      View middle = ViewBindings.findChildViewById(rootView, id);
      if (middle == null) {
        break missingId;
      }
      FragmentGetMiddleBinding binding_middle = FragmentGetMiddleBinding.bind(middle);

      id = R.id.phone;
      View phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }
      // phone is the last included section; only the two buttons remain after it.
      FragmentGetPhoneBinding binding_phone = FragmentGetPhoneBinding.bind(phone);

      id = R.id.saveButton;
      MaterialButton saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.withdrawButton;
      MaterialButton withdrawButton = ViewBindings.findChildViewById(rootView, id);
      if (withdrawButton == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout, or this cast throws ClassCastException. Arguments
      // follow the constructor's parameter order, which mixes section bindings with direct views.
      return new FragmentGetBinding((CoordinatorLayout) rootView, binding_bottomSheet, binding_card,
          fillFields, binding_header, binding_middle, binding_phone, saveButton, withdrawButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
