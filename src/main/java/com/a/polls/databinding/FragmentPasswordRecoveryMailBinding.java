/*
 * Binds the four views of the fragment_password_recovery_mail layout to final fields: an email
 * input layout with its text field, a text view and a send button. The layout may be inflated
 * directly, or bound from the view found inside FragmentPasswordRecoveryBinding. bind stops at the
 * first id it cannot find and throws a NullPointerException with that resource's name, so a
 * returned binding has no null fields.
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

public final class FragmentPasswordRecoveryMailBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as LinearLayout rather than
   * as a plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputLayout addEmailInput;

  @NonNull
  public final MaterialTextView alreadyHaveAccTv;

  @NonNull
  public final TextInputEditText emailEditText;

  @NonNull
  public final MaterialButton sendButton;

  private FragmentPasswordRecoveryMailBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputLayout addEmailInput, @NonNull MaterialTextView alreadyHaveAccTv,
      @NonNull TextInputEditText emailEditText, @NonNull MaterialButton sendButton) {
    this.rootView = rootView;
    this.addEmailInput = addEmailInput;
    this.alreadyHaveAccTv = alreadyHaveAccTv;
    this.emailEditText = emailEditText;
    this.sendButton = sendButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPasswordRecoveryMailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPasswordRecoveryMailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as this layout's root. With true, the inflater would
    // hand back the parent, and bind would then look for the ids under the wrong view.
    View root = inflater.inflate(R.layout.fragment_password_recovery_mail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPasswordRecoveryMailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.addEmailInput;
      TextInputLayout addEmailInput = ViewBindings.findChildViewById(rootView, id);
      if (addEmailInput == null) {
        break missingId;
      }

      id = R.id.alreadyHaveAccTv;
      MaterialTextView alreadyHaveAccTv = ViewBindings.findChildViewById(rootView, id);
      if (alreadyHaveAccTv == null) {
        break missingId;
      }

      id = R.id.emailEditText;
      TextInputEditText emailEditText = ViewBindings.findChildViewById(rootView, id);
      if (emailEditText == null) {
        break missingId;
      }

      id = R.id.sendButton;
      MaterialButton sendButton = ViewBindings.findChildViewById(rootView, id);
      if (sendButton == null) {
        break missingId;
      }

      return new FragmentPasswordRecoveryMailBinding((LinearLayout) rootView, addEmailInput,
          alreadyHaveAccTv, emailEditText, sendButton);
    }
    // For example, with sendButton as the only absent view, the first three checks pass, id is
    // left as R.id.sendButton, and the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
