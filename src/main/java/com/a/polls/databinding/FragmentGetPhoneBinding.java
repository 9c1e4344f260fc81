/*
 * Exposes the phone input layout fragment_get_phone: a plus field and a phone field, each an edit
 * text with its wrapping TextInputLayout. bind checks the four ids with the phone pair before the
 * plus pair, and the edit text before its layout in each pair. It constructs the binding only if
 * every view exists, and inflate feeds the inflated root into bind.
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
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentGetPhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText phoneEditText;

  @NonNull
  public final TextInputLayout phoneTextInput;

  /**
   * Separate from phoneEditText: the two inputs are independent views, so any combined value must
   * be assembled by the caller.
   */
  @NonNull
  public final TextInputEditText plusEditText;

  @NonNull
  public final TextInputLayout plusTextInput;

  private FragmentGetPhoneBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText phoneEditText, @NonNull TextInputLayout phoneTextInput,
      @NonNull TextInputEditText plusEditText, @NonNull TextInputLayout plusTextInput) {
    this.rootView = rootView;
    this.phoneEditText = phoneEditText;
    this.phoneTextInput = phoneTextInput;
    this.plusEditText = plusEditText;
    this.plusTextInput = plusTextInput;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGetPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGetPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation: with attachToRoot false, this layout's root is returned, so bind can
    // cast it to LinearLayout.
    View root = inflater.inflate(R.layout.fragment_get_phone, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGetPhoneBinding bind(@NonNull View rootView) {
    // Last id attempted; it is read only on the failure path after the block.
    int id;
    missingId: {
      id = R.id.phoneEditText;
      TextInputEditText phoneEditText = ViewBindings.findChildViewById(rootView, R.id.phoneEditText);
      if (phoneEditText == null) {
        break missingId;
      }

      id = R.id.phoneTextInput;
      TextInputLayout phoneTextInput = ViewBindings.findChildViewById(rootView, R.id.phoneTextInput);
      if (phoneTextInput == null) {
        break missingId;
      }

      id = R.id.plusEditText;
      TextInputEditText plusEditText = ViewBindings.findChildViewById(rootView, R.id.plusEditText);
      if (plusEditText == null) {
        break missingId;
      }

      id = R.id.plusTextInput;
      TextInputLayout plusTextInput = ViewBindings.findChildViewById(rootView, R.id.plusTextInput);
      if (plusTextInput == null) {
        break missingId;
      }

      // All four views were found; the cast throws ClassCastException if the layout's top element
      // is not a LinearLayout.
      return new FragmentGetPhoneBinding((LinearLayout) rootView, phoneEditText, phoneTextInput,
          plusEditText, plusTextInput);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
