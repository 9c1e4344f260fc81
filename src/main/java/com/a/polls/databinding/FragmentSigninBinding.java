/*
 * Holds typed references to the sign-in screen's views under a NestedScrollView root. A caller can
 * inflate the layout through either inflate method, and both end in bind. A caller can also call
 * bind directly on a root that is already inflated. bind looks up all seven child views by id and
 * builds the binding only when every one is found; otherwise it throws, naming the first id that
 * is missing. The fields are final, so one binding stays tied to the view tree it was built from.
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
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for R.layout.fragment_signin: email and password fields, sign-in and Google buttons, links.
 */
public final class FragmentSigninBinding implements ViewBinding {
  /**
   * The layout root, handed out with its NestedScrollView type through getRoot().
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final MaterialTextView dontHaveAccTv;

  @NonNull
  public final TextInputEditText emailEditText;

  @NonNull
  public final ImageButton googleSignInButton;

  @NonNull
  public final TextInputEditText passwordEditText;

  @NonNull
  public final MaterialTextView passwordRecovery;

  @NonNull
  public final MaterialTextView policy;

  @NonNull
  public final MaterialButton signInButton;

  private FragmentSigninBinding(@NonNull NestedScrollView rootView,
      @NonNull MaterialTextView dontHaveAccTv, @NonNull TextInputEditText emailEditText,
      @NonNull ImageButton googleSignInButton, @NonNull TextInputEditText passwordEditText,
      @NonNull MaterialTextView passwordRecovery, @NonNull MaterialTextView policy,
      @NonNull MaterialButton signInButton) {
    this.rootView = rootView;
    this.dontHaveAccTv = dontHaveAccTv;
    this.emailEditText = emailEditText;
    this.googleSignInButton = googleSignInButton;
    this.passwordEditText = passwordEditText;
    this.passwordRecovery = passwordRecovery;
    this.policy = policy;
    this.signInButton = signInButton;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSigninBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater builds no layout params for the root's layout_ attributes, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSigninBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // done by hand below, so a true attachToParent with a null parent throws NullPointerException
    // at addView.
    View root = inflater.inflate(R.layout.fragment_signin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSigninBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first failure. If both emailEditText and policy
      // are absent, id still holds emailEditText when the break fires, so that is the name
      // reported.
      id = R.id.dontHaveAccTv;
      MaterialTextView dontHaveAccTv = ViewBindings.findChildViewById(rootView, id);
      if (dontHaveAccTv == null) {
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

      id = R.id.passwordRecovery;
      MaterialTextView passwordRecovery = ViewBindings.findChildViewById(rootView, id);
      if (passwordRecovery == null) {
        break missingId;
      }

      id = R.id.policy;
      MaterialTextView policy = ViewBindings.findChildViewById(rootView, id);
      if (policy == null) {
        break missingId;
      }

      id = R.id.signInButton;
      MaterialButton signInButton = ViewBindings.findChildViewById(rootView, id);
      if (signInButton == null) {
        break missingId;
      }

      // The cast requires the root to be a NestedScrollView; any other root type throws
      // ClassCastException even when every child was found.
      return new FragmentSigninBinding((NestedScrollView) rootView, dontHaveAccTv, emailEditText,
          googleSignInButton, passwordEditText, passwordRecovery, policy, signInButton);
    }
    // id still holds the last id tried, which is the one whose lookup returned null.
    // getResourceName turns it into the full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
