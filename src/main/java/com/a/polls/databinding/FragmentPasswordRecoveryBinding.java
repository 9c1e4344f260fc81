/*
 * Binds the fragment_password_recovery layout, whose root holds two sections, code and mail, each
 * exposed as its own binding rather than as a raw view. bind finds the code and mail views by id
 * and hands each one to that section's bind. A view absent anywhere in either section therefore
 * surfaces as a NullPointerException when this binding is made.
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

public final class FragmentPasswordRecoveryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FragmentPasswordRecoveryCodeBinding code;

  @NonNull
  public final FragmentPasswordRecoveryMailBinding mail;

  private FragmentPasswordRecoveryBinding(@NonNull LinearLayout rootView,
      @NonNull FragmentPasswordRecoveryCodeBinding code,
      @NonNull FragmentPasswordRecoveryMailBinding mail) {
    this.rootView = rootView;
    this.code = code;
    this.mail = mail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPasswordRecoveryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPasswordRecoveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_password_recovery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPasswordRecoveryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.code;
      View code = ViewBindings.findChildViewById(rootView, id);
      if (code == null) {
        break missingId;
      }
      // Code is bound before mail is searched. If the code section lacks one of its own views, its
      // bind throws and the mail section is never checked.
      FragmentPasswordRecoveryCodeBinding codeBinding = FragmentPasswordRecoveryCodeBinding.bind(code);

      id = R.id.mail;
      View mail = ViewBindings.findChildViewById(rootView, id);
      if (mail == null) {
        break missingId;
      }
      FragmentPasswordRecoveryMailBinding mailBinding = FragmentPasswordRecoveryMailBinding.bind(mail);

      return new FragmentPasswordRecoveryBinding((LinearLayout) rootView, codeBinding, mailBinding);
    }
    // For example, if the mail view is absent, id still holds R.id.mail, and the message ends with
    // the resource name in package:id/mail form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
