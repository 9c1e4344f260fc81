/*
 * Gives typed access to the card-entry layout fragment_get_card, which holds two text-input pairs
 * and a cardTypes section. bind resolves each id in turn and wraps the cardTypes view in a nested
 * CardTypesBinding. It builds the instance only when every lookup succeeds, and the inflate
 * overloads just inflate the layout and hand its root to bind.
 */
package com.a.polls.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.a.polls.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentGetCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText cardNumberEditText;

  @NonNull
  public final TextInputLayout cardNumberTextInput;

  /**
   * The view found under the cardTypes id is wrapped in its own binding, so its children are
   * reached through this object rather than through this class.
   */
  @NonNull
  public final CardTypesBinding cardTypes;

  @NonNull
  public final TextInputEditText nameEditText;

  @NonNull
  public final TextInputLayout nameTextInput;

  private FragmentGetCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText cardNumberEditText,
      @NonNull TextInputLayout cardNumberTextInput, @NonNull CardTypesBinding cardTypes,
      @NonNull TextInputEditText nameEditText, @NonNull TextInputLayout nameTextInput) {
    this.rootView = rootView;
    this.cardNumberEditText = cardNumberEditText;
    this.cardNumberTextInput = cardNumberTextInput;
    this.cardTypes = cardTypes;
    this.nameEditText = nameEditText;
    this.nameTextInput = nameTextInput;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGetCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGetCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached, with parent used only for layout params; it is added
    // afterwards on request, which needs a non-null parent in that case.
    View root = inflater.inflate(R.layout.fragment_get_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGetCardBinding bind(@NonNull View rootView) {
    // Tracks the id being resolved so the exception below can report which view was absent.
    int id;
    missingId: {
      id = R.id.cardNumberEditText;
      TextInputEditText cardNumberEditText = ViewBindings.findChildViewById(rootView, R.id.cardNumberEditText);
      if (cardNumberEditText == null) {
        break missingId;
      }

      id = R.id.cardNumberTextInput;
      TextInputLayout cardNumberTextInput = ViewBindings.findChildViewById(rootView, R.id.cardNumberTextInput);
      if (cardNumberTextInput == null) {
        break missingId;
      }

      id = R.id.cardTypes;
      // Looked up as a plain View because its typed wrapper comes from CardTypesBinding.bind on
      // the next step, not from a cast.
      View cardTypes = ViewBindings.findChildViewById(rootView, R.id.cardTypes);
      if (cardTypes == null) {
        break missingId;
      }
      // Runs only after the null check above, so CardTypesBinding.bind never receives null;
      // anything it throws propagates out of this method unchanged.
      CardTypesBinding binding_cardTypes = CardTypesBinding.bind(cardTypes);

      id = R.id.nameEditText;
      TextInputEditText nameEditText = ViewBindings.findChildViewById(rootView, R.id.nameEditText);
      if (nameEditText == null) {
        break missingId;
      }

      id = R.id.nameTextInput;
      TextInputLayout nameTextInput = ViewBindings.findChildViewById(rootView, R.id.nameTextInput);
      if (nameTextInput == null) {
        break missingId;
      }

      return new FragmentGetCardBinding((ConstraintLayout) rootView, cardNumberEditText,
          cardNumberTextInput, binding_cardTypes, nameEditText, nameTextInput);
    }
    // Reached only by a break; the last assigned id identifies the missing view, for example
    // com.a.polls:id/nameTextInput when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
