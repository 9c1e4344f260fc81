/*
 * Wraps the dialog_balance_bottom_sheet layout: a ConstraintLayout holding an ImageView, a
 * TextRoundCornerProgressBar from the round corner progress bar library, and a MaterialTextView.
 * The inflate overloads build the tree and call bind. bind searches the three children in a fixed
 * order; the first one not found stops the search and ends in a NullPointerException that names
 * its id.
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

public final class DialogBalanceBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView lineImageView;

  @NonNull
  public final TextRoundCornerProgressBar progress;

  @NonNull
  public final MaterialTextView score;

  private DialogBalanceBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView lineImageView, @NonNull TextRoundCornerProgressBar progress,
      @NonNull MaterialTextView score) {
    this.rootView = rootView;
    this.lineImageView = lineImageView;
    this.progress = progress;
    this.score = score;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBalanceBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root keeps default layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBalanceBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes layout params during inflation; attachToParent set to true adds the root
    // afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_balance_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBalanceBottomSheetBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      // id is set before each search, so after a break it names the child that failed; for
      // example, if lineImageView is found but progress is not, id stays R.id.progress and score
      // is never searched.
      id = R.id.lineImageView;
      ImageView lineImageView = ViewBindings.findChildViewById(rootView, id);
      if (lineImageView == null) {
        break missingId;
      }

      id = R.id.progress;
      // findChildViewById returns the type of the receiving variable, so a view that has this id
      // but is not a TextRoundCornerProgressBar throws a ClassCastException instead of taking the
      // missing-id path.
      TextRoundCornerProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.score;
      MaterialTextView score = ViewBindings.findChildViewById(rootView, id);
      if (score == null) {
        break missingId;
      }

      // The root is cast only after all three children are found; a root that is not a
      // ConstraintLayout throws a ClassCastException here.
      return new DialogBalanceBottomSheetBinding((ConstraintLayout) rootView, lineImageView,
          progress, score);
    }
    // Only a missing child leads here, and getResourceName turns the stored id into a readable
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
