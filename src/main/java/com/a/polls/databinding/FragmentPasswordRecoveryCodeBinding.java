/*
 * Binds the six views of the fragment_password_recovery_code layout to final fields: two input
 * layouts, two text fields, a text view and a send button. The layout can be inflated on its own
 * through inflate, or bound as the code section inside FragmentPasswordRecoveryBinding through
 * bind. bind checks every id in a fixed order and returns a binding only when all six are present.
 * Otherwise it throws a NullPointerException that names the first absent id.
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
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

public final class FragmentPasswordRecoveryCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each field is final and set once in the private constructor, so a binding never points at a
   * different view after bind returns.
   */
  @NonNull
  public final TextInputLayout addCodeInput;

  @NonNull
  public final TextInputLayout addPasswordInput;

  @NonNull
  public final MaterialTextView alreadyHaveAccTv;

  @NonNull
  public final TextInputEditText codeEditText;

  @NonNull
  public final TextInputEditText passwordEditText;

  @NonNull
  public final MaterialButton sendButton;

  private FragmentPasswordRecoveryCodeBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputLayout addCodeInput, @NonNull TextInputLayout addPasswordInput,
      @NonNull MaterialTextView alreadyHaveAccTv, @NonNull TextInputEditText codeEditText,
      @NonNull TextInputEditText passwordEditText, @NonNull MaterialButton sendButton) {
    this.rootView = rootView;
    this.addCodeInput = addCodeInput;
    this.addPasswordInput = addPasswordInput;
    this.alreadyHaveAccTv = alreadyHaveAccTv;
    this.codeEditText = codeEditText;
    this.passwordEditText = passwordEditText;
    this.sendButton = sendButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPasswordRecoveryCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPasswordRecoveryCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not handed to the inflater, because the inflater would then return the
    // parent, and bind would search the parent's tree instead of this layout.
    View root = inflater.inflate(R.layout.fragment_password_recovery_code, parent, false);
    if (attachToParent) {
      // This addView needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPasswordRecoveryCodeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The ids are tried in this order, so when several are absent the exception names
      // addCodeInput before any later one.
      id = R.id.addCodeInput;
      TextInputLayout addCodeInput = ViewBindings.findChildViewById(rootView, id);
      if (addCodeInput == null) {
        break missingId;
      }

      id = R.id.addPasswordInput;
      TextInputLayout addPasswordInput = ViewBindings.findChildViewById(rootView, id);
      if (addPasswordInput == null) {
        break missingId;
      }

      id = R.id.alreadyHaveAccTv;
      MaterialTextView alreadyHaveAccTv = ViewBindings.findChildViewById(rootView, id);
      if (alreadyHaveAccTv == null) {
        break missingId;
      }

      id = R.id.codeEditText;
      TextInputEditText codeEditText = ViewBindings.findChildViewById(rootView, id);
      if (codeEditText == null) {
        break missingId;
      }

      id = R.id.passwordEditText;
      TextInputEditText passwordEditText = ViewBindings.findChildViewById(rootView, id);
      if (passwordEditText == null) {
        break missingId;
      }

      id = R.id.sendButton;
      MaterialButton sendButton = ViewBindings.findChildViewById(rootView, id);
      if (sendButton == null) {
        break missingId;
      }

      return new FragmentPasswordRecoveryCodeBinding((LinearLayout) rootView, addCodeInput,
          addPasswordInput, alreadyHaveAccTv, codeEditText, passwordEditText, sendButton);
    }
    // getResourceName turns the stored int back into a readable name. For example, the name ends
    // in id/sendButton when only the button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
