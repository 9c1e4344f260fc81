/*
 * Wraps the card_types layout, a LinearLayout root with no child views kept in fields. The inflate
 * overloads build the view and pass it to bind, which only casts the root.
 */
package com.a.polls.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.a.polls.R;

public final class CardTypesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private CardTypesBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardTypesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardTypesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params at this point; the root is added to it below only
    // when attachToParent is true, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.card_types, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardTypesBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout fails here with a ClassCastException; no child ids are
    // checked.
    return new CardTypesBinding((LinearLayout) rootView);
  }
}
