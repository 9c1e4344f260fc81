/*
 * Binds the fragment_registration layout to ten final fields under a NestedScrollView root: email,
 * password and repeat-password input layouts with their text fields, the googleSignInButton image
 * button, the policy and alreadyHaveAccTv text views, and the registration button. Callers get a
 * binding either by inflating that layout or by binding an existing root view. bind checks all ten
 * ids in order and builds the binding only when every one is found. Otherwise it throws a
 * NullPointerException naming the first absent id.
 */
package com.a.polls.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.a.polls.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

public final class FragmentRegistrationBinding implements ViewBinding {
  /**
   * The root here is a NestedScrollView, and getRoot returns it with that concrete type.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextInputLayout addEmailInput;

  @NonNull
  public final TextInputLayout addPasswordInput;

  @NonNull
  public final MaterialTextView alreadyHaveAccTv;

  @NonNull
  public final TextInputEditText emailEditText;

  /**
   * The only plain ImageButton among the fields; the registration button is a MaterialButton.
   */
  @NonNull
  public final ImageButton googleSignInButton;

  @NonNull
  public final TextInputEditText passwordEditText;

  @NonNull
  public final MaterialTextView policy;

  @NonNull
  public final MaterialButton registrationButton;

  /**
   * The repeat-password text field and its input layout are separate fields, like the email and
   * password pairs, and nothing in this binding compares their contents.
   */
  @NonNull
  public final TextInputEditText repeatPasswordEditText;

  @NonNull
  public final TextInputLayout repeatPasswordInput;

  private FragmentRegistrationBinding(@NonNull NestedScrollView rootView,
      @NonNull TextInputLayout addEmailInput, @NonNull TextInputLayout addPasswordInput,
      @NonNull MaterialTextView alreadyHaveAccTv, @NonNull TextInputEditText emailEditText,
      @NonNull ImageButton googleSignInButton, @NonNull TextInputEditText passwordEditText,
      @NonNull MaterialTextView policy, @NonNull MaterialButton registrationButton,
      @NonNull TextInputEditText repeatPasswordEditText,
      @NonNull TextInputLayout repeatPasswordInput) {
    this.rootView = rootView;
    this.addEmailInput = addEmailInput;
    this.addPasswordInput = addPasswordInput;
    this.alreadyHaveAccTv = alreadyHaveAccTv;
    this.emailEditText = emailEditText;
    this.googleSignInButton = googleSignInButton;
    this.passwordEditText = passwordEditText;
    this.policy = policy;
    this.registrationButton = registrationButton;
    this.repeatPasswordEditText = repeatPasswordEditText;
    this.repeatPasswordInput = repeatPasswordInput;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to resolve the root's layout attributes. The addView below is what
    // attaches it, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_registration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegistrationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The ids are checked in alphabetical order, from addEmailInput to repeatPasswordInput, so
      // when several views are absent the message names the one first in that order.
      id = R.id.addEmailInput;
      TextInputLayout addEmailInput = ViewBindings.findChildViewById(rootView, id);
      if (addEmailInput == null) {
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

      id = R.id.emailEditText;
      TextInputEditText emailEditText = ViewBindings.findChildViewById(rootView, id);
      if (emailEditText == null) {
        break missingId;
      }

      id = R.id.googleSignInButton;
      ImageButton googleSignInButton = ViewBindings.findChildViewById(rootView, id);
      if (googleSignInButton == null) {
        break missingId;
      }

      id = R.id.passwordEditText;
      TextInputEditText passwordEditText = ViewBindings.findChildViewById(rootView, id);
      if (passwordEditText == null) {
        break missingId;
      }

      id = R.id.policy;
      MaterialTextView policy = ViewBindings.findChildViewById(rootView, id);
      if (policy == null) {
        break missingId;
      }

      id = R.id.registrationButton;
      MaterialButton registrationButton = ViewBindings.findChildViewById(rootView, id);
      if (registrationButton == null) {
        break missingId;
      }

      id = R.id.repeatPasswordEditText;
      TextInputEditText repeatPasswordEditText = ViewBindings.findChildViewById(rootView, id);
      if (repeatPasswordEditText == null) {
        break missingId;
      }

      id = R.id.repeatPasswordInput;
      TextInputLayout repeatPasswordInput = ViewBindings.findChildViewById(rootView, id);
      if (repeatPasswordInput == null) {
        break missingId;
      }

      // The constructor takes the views in the order they were found. Swapping two arguments of
      // the same type, such as the text fields, would still compile but bind the wrong views.
      return new FragmentRegistrationBinding((NestedScrollView) rootView, addEmailInput,
          addPasswordInput, alreadyHaveAccTv, emailEditText, googleSignInButton, passwordEditText,
          policy, registrationButton, repeatPasswordEditText, repeatPasswordInput);
    }
    // For example, if only policy were absent, the first six checks pass, id holds R.id.policy at
    // the break, and the message ends with the resource name for policy.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
