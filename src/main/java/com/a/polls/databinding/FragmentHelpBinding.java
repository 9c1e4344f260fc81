/*
 * Binds the help screen layout fragment_help: an appeal text input, a confirm button, two text
 * views and a nested header section. bind resolves each id in order. For the header it finds the
 * view under that id and delegates to FragmentHelpHeaderBinding.bind, which checks its own
 * arrowBack and help children and casts that view to LinearLayout. The instance is created only
 * when every step succeeds, and both inflate paths end in bind.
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
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

public final class FragmentHelpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText addAppealEditText;

  @NonNull
  public final TextInputLayout addAppealTextInput;

  @NonNull
  public final MaterialButton confirmButton;

  @NonNull
  public final MaterialTextView headTextView;

  /**
   * Nested binding for the header section; its back arrow and help icon are reached as
   * header.arrowBack and header.help.
   */
  @NonNull
  public final FragmentHelpHeaderBinding header;

  @NonNull
  public final MaterialTextView mail;

  private FragmentHelpBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText addAppealEditText, @NonNull TextInputLayout addAppealTextInput,
      @NonNull MaterialButton confirmButton, @NonNull MaterialTextView headTextView,
      @NonNull FragmentHelpHeaderBinding header, @NonNull MaterialTextView mail) {
    this.rootView = rootView;
    this.addAppealEditText = addAppealEditText;
    this.addAppealTextInput = addAppealTextInput;
    this.confirmButton = confirmButton;
    this.headTextView = headTextView;
    this.header = header;
    this.mail = mail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the layout's own root is returned; parent, when given, only
    // shapes the layout params.
    View root = inflater.inflate(R.layout.fragment_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHelpBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.addAppealEditText;
      TextInputEditText addAppealEditText = ViewBindings.findChildViewById(rootView, R.id.addAppealEditText);
      if (addAppealEditText == null) {
        break missingId;
      }

      id = R.id.addAppealTextInput;
      TextInputLayout addAppealTextInput = ViewBindings.findChildViewById(rootView, R.id.addAppealTextInput);
      if (addAppealTextInput == null) {
        break missingId;
      }

      id = R.id.confirmButton;
      MaterialButton confirmButton = ViewBindings.findChildViewById(rootView, R.id.confirmButton);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.headTextView;
      MaterialTextView headTextView = ViewBindings.findChildViewById(rootView, R.id.headTextView);
      if (headTextView == null) {
        break missingId;
      }

      id = R.id.header;
      // Found as a plain View; the typed header binding is built from it on the next step.
      View header = ViewBindings.findChildViewById(rootView, R.id.header);
      if (header == null) {
        break missingId;
      }
      // Can throw by itself before mail is checked: NullPointerException if arrowBack or help is
      // absent inside the header, or ClassCastException if the header view is not a LinearLayout.
      FragmentHelpHeaderBinding binding_header = FragmentHelpHeaderBinding.bind(header);

      id = R.id.mail;
      MaterialTextView mail = ViewBindings.findChildViewById(rootView, R.id.mail);
      if (mail == null) {
        break missingId;
      }

      return new FragmentHelpBinding((ConstraintLayout) rootView, addAppealEditText,
          addAppealTextInput, confirmButton, headTextView, binding_header, mail);
    }
    // id is the last one assigned before the break, so the message names the first missing view of
    // this layout; failures inside the nested header throw from that header's own bind instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
