/*
 * Holds typed references to the views of the work screen's card block: four LinearLayout
 * containers and four MaterialButtons under a LinearLayout root. The inflate methods inflate the
 * layout and hand its root to bind. bind can also run on a root found inside another tree, as
 * FragmentWorkBinding does with its ads include. bind needs all eight children; the first one not
 * found ends the lookup and is reported by its resource name.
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

/**
 * Binding for R.layout.fragment_work_ads, the offerwall cards on the work screen.
 */
public final class FragmentWorkAdsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bit;

  @NonNull
  public final MaterialButton bitlabsButton;

  @NonNull
  public final LinearLayout offertoro;

  @NonNull
  public final MaterialButton offertoroButton;

  @NonNull
  public final MaterialButton offertoroButtonDis;

  @NonNull
  public final LinearLayout offertoroDis;

  @NonNull
  public final LinearLayout poll;

  @NonNull
  public final MaterialButton pollfishButton;

  private FragmentWorkAdsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout bit,
      @NonNull MaterialButton bitlabsButton, @NonNull LinearLayout offertoro,
      @NonNull MaterialButton offertoroButton, @NonNull MaterialButton offertoroButtonDis,
      @NonNull LinearLayout offertoroDis, @NonNull LinearLayout poll,
      @NonNull MaterialButton pollfishButton) {
    this.rootView = rootView;
    this.bit = bit;
    this.bitlabsButton = bitlabsButton;
    this.offertoro = offertoro;
    this.offertoroButton = offertoroButton;
    this.offertoroButtonDis = offertoroButtonDis;
    this.offertoroDis = offertoroDis;
    this.poll = poll;
    this.pollfishButton = pollfishButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWorkAdsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not turned into layout params
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWorkAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater. When attachToParent is true, the root is added
    // after inflation, and parent must then be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_work_ads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWorkAdsBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      // Each step sets id before it searches, so when a break fires, id names exactly the view
      // that was not found, and the views after it are never searched.
      id = R.id.bit;
      LinearLayout bit = ViewBindings.findChildViewById(rootView, id);
      if (bit == null) {
        break missingId;
      }

      id = R.id.bitlabsButton;
      MaterialButton bitlabsButton = ViewBindings.findChildViewById(rootView, id);
      if (bitlabsButton == null) {
        break missingId;
      }

      id = R.id.offertoro;
      LinearLayout offertoro = ViewBindings.findChildViewById(rootView, id);
      if (offertoro == null) {
        break missingId;
      }

      id = R.id.offertoroButton;
      MaterialButton offertoroButton = ViewBindings.findChildViewById(rootView, id);
      if (offertoroButton == null) {
        break missingId;
      }

      id = R.id.offertoroButtonDis;
      MaterialButton offertoroButtonDis = ViewBindings.findChildViewById(rootView, id);
      if (offertoroButtonDis == null) {
        break missingId;
      }

      id = R.id.offertoroDis;
      LinearLayout offertoroDis = ViewBindings.findChildViewById(rootView, id);
      if (offertoroDis == null) {
        break missingId;
      }

      id = R.id.poll;
      LinearLayout poll = ViewBindings.findChildViewById(rootView, id);
      if (poll == null) {
        break missingId;
      }

      id = R.id.pollfishButton;
      MaterialButton pollfishButton = ViewBindings.findChildViewById(rootView, id);
      if (pollfishButton == null) {
        break missingId;
      }

      // Reaching this line means all eight lookups succeeded. The cast then requires the root to
      // be a LinearLayout, or it throws ClassCastException.
      return new FragmentWorkAdsBinding((LinearLayout) rootView, bit, bitlabsButton, offertoro,
          offertoroButton, offertoroButtonDis, offertoroDis, poll, pollfishButton);
    }
    // Turns the failing R.id value into its resource name, so the message shows a readable name
    // rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
