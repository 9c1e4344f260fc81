/*
 * Binds fragment_balance_middle: a ConstraintLayout with an image, a TextRoundCornerProgressBar
 * and two text views. inflate builds the tree and delegates to bind. bind resolves the four
 * children in order and returns a binding, or throws a NullPointerException naming the first id it
 * misses. FragmentBalanceBinding.bind reuses this bind for the view it finds under its middle id.
 */
package com.a.polls.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.a.polls.R;
import com.akexorcist.roundcornerprogressbar.TextRoundCornerProgressBar;
import com.google.android.material.textview.MaterialTextView;

public final class FragmentBalanceMiddleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iv;

  /**
   * Typed as TextRoundCornerProgressBar; because findChildViewById is generic, a view of another
   * class under R.id.progress fails with ClassCastException at the assignment in bind, not with
   * the missing-view error.
   */
  @NonNull
  public final TextRoundCornerProgressBar progress;

  @NonNull
  public final MaterialTextView score;

  @NonNull
  public final MaterialTextView withdrawGoal;

  private FragmentBalanceMiddleBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iv,
      @NonNull TextRoundCornerProgressBar progress, @NonNull MaterialTextView score,
      @NonNull MaterialTextView withdrawGoal) {
    this.rootView = rootView;
    this.iv = iv;
    this.progress = progress;
    this.score = score;
    this.withdrawGoal = withdrawGoal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBalanceMiddleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBalanceMiddleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; when attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_balance_middle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBalanceMiddleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Order is iv, progress, score, withdrawGoal; with progress and withdrawGoal both missing, the
    // message names progress.
    missingId: {
      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.progress;
      TextRoundCornerProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.score;
      MaterialTextView score = ViewBindings.findChildViewById(rootView, id);
      if (score == null) {
        break missingId;
      }

      id = R.id.withdrawGoal;
      MaterialTextView withdrawGoal = ViewBindings.findChildViewById(rootView, id);
      if (withdrawGoal == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentBalanceMiddleBinding((ConstraintLayout) rootView, iv, progress, score,
          withdrawGoal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
