/*
 * Binds the views of the fragment_get_bottomsheet layout to typed, final fields, so callers reach
 * each widget without repeated lookups. An instance comes from one of the inflate overloads or
 * from bind on an already inflated root. Both paths end in bind, which looks up every required
 * child by id and calls the private constructor only when all of them are found. After
 * construction the references never change, and getRoot returns the top-level ConstraintLayout for
 * use as the content view. A layout lacking any expected id makes construction fail with an
 * exception that names that id.
 */
package com.a.polls.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.a.polls.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

public final class FragmentGetBottomsheetBinding implements ViewBinding {
  /**
   * Top-level view of the layout; bind casts the same root object for this field and for the
   * public getBottomSheet field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView amountTextView;

  @NonNull
  public final MaterialButton closeButton;

  @NonNull
  public final TextInputEditText currentPage;

  @NonNull
  public final TextInputLayout currentPageInput;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView dateTextView;

  @NonNull
  public final MaterialTextView emptyListTextView;

  @NonNull
  public final MaterialButton filterDown;

  @NonNull
  public final MaterialButton filterTop;

  /**
   * Not looked up by id: bind assigns the root view itself here, so this field and rootView always
   * refer to one ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout getBottomSheet;

  /**
   * A ConstraintLayout Guideline, an invisible helper that positions sibling views; it is exposed
   * so code can read or move that position.
   */
  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final MaterialTextView historyHeadTextView;

  @NonNull
  public final ImageButton infoButton;

  @NonNull
  public final ImageView lineImageView;

  @NonNull
  public final MaterialButton nextPageButton;

  @NonNull
  public final MaterialButton prevPageButton;

  @NonNull
  public final LinearLayout showTransactions;

  @NonNull
  public final AppCompatSpinner sortSpinner;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView statusTextView;

  @NonNull
  public final MaterialTextView total;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * was found and is non-null.
   */
  private FragmentGetBottomsheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView amount, @NonNull TextView amountTextView,
      @NonNull MaterialButton closeButton, @NonNull TextInputEditText currentPage,
      @NonNull TextInputLayout currentPageInput, @NonNull TextView date,
      @NonNull TextView dateTextView, @NonNull MaterialTextView emptyListTextView,
      @NonNull MaterialButton filterDown, @NonNull MaterialButton filterTop,
      @NonNull ConstraintLayout getBottomSheet, @NonNull Guideline guideline2,
      @NonNull MaterialTextView historyHeadTextView, @NonNull ImageButton infoButton,
      @NonNull ImageView lineImageView, @NonNull MaterialButton nextPageButton,
      @NonNull MaterialButton prevPageButton, @NonNull LinearLayout showTransactions,
      @NonNull AppCompatSpinner sortSpinner, @NonNull TextView status,
      @NonNull TextView statusTextView, @NonNull MaterialTextView total) {
    this.rootView = rootView;
    this.amount = amount;
    this.amountTextView = amountTextView;
    this.closeButton = closeButton;
    this.currentPage = currentPage;
    this.currentPageInput = currentPageInput;
    this.date = date;
    this.dateTextView = dateTextView;
    this.emptyListTextView = emptyListTextView;
    this.filterDown = filterDown;
    this.filterTop = filterTop;
    this.getBottomSheet = getBottomSheet;
    this.guideline2 = guideline2;
    this.historyHeadTextView = historyHeadTextView;
    this.infoButton = infoButton;
    this.lineImageView = lineImageView;
    this.nextPageButton = nextPageButton;
    this.prevPageButton = prevPageButton;
    this.showTransactions = showTransactions;
    this.sortSpinner = sortSpinner;
    this.status = status;
    this.statusTextView = statusTextView;
    this.total = total;
  }

  /**
   * The covariant ConstraintLayout return type saves callers the cast they would need with the
   * View declared by ViewBinding.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout params from the XML are not applied, and the
   * view stays detached until the caller adds it.
   */
  @NonNull
  public static FragmentGetBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGetBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToRoot to false lets the inflater build layout params for
    // parent's type without adding the view. Attachment is then done by hand, so bind always
    // receives this layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_get_bottomsheet, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGetBottomsheetBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names exactly the first missing
    // view.
    int id;
    // Labeled block used as a forward jump: any failed lookup breaks out to the error path below,
    // while success returns from inside, so the code after the block runs only on failure.
    missingId: {
      id = R.id.amount;
      TextView amount = ViewBindings.findChildViewById(rootView, R.id.amount);
      if (amount == null) {
        break missingId;
      }

      id = R.id.amountTextView;
      TextView amountTextView = ViewBindings.findChildViewById(rootView, R.id.amountTextView);
      if (amountTextView == null) {
        break missingId;
      }

      id = R.id.closeButton;
      MaterialButton closeButton = ViewBindings.findChildViewById(rootView, R.id.closeButton);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.currentPage;
      TextInputEditText currentPage = ViewBindings.findChildViewById(rootView, R.id.currentPage);
      if (currentPage == null) {
        break missingId;
      }

      id = R.id.currentPageInput;
      TextInputLayout currentPageInput = ViewBindings.findChildViewById(rootView, R.id.currentPageInput);
      if (currentPageInput == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, R.id.date);
      if (date == null) {
        break missingId;
      }

      id = R.id.dateTextView;
      TextView dateTextView = ViewBindings.findChildViewById(rootView, R.id.dateTextView);
      if (dateTextView == null) {
        break missingId;
      }

      id = R.id.emptyListTextView;
      MaterialTextView emptyListTextView = ViewBindings.findChildViewById(rootView, R.id.emptyListTextView);
      if (emptyListTextView == null) {
        break missingId;
      }

      id = R.id.filterDown;
      MaterialButton filterDown = ViewBindings.findChildViewById(rootView, R.id.filterDown);
      if (filterDown == null) {
        break missingId;
      }

      id = R.id.filterTop;
      MaterialButton filterTop = ViewBindings.findChildViewById(rootView, R.id.filterTop);
      if (filterTop == null) {
        break missingId;
      }

      // Uses the root itself as the sheet container, with no lookup and no update to id. A root
      // that is not a ConstraintLayout fails here with ClassCastException instead of the
      // missing-id message.
      ConstraintLayout getBottomSheet = (ConstraintLayout) rootView;

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, R.id.guideline2);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.historyHeadTextView;
      MaterialTextView historyHeadTextView = ViewBindings.findChildViewById(rootView, R.id.historyHeadTextView);
      if (historyHeadTextView == null) {
        break missingId;
      }

      id = R.id.infoButton;
      ImageButton infoButton = ViewBindings.findChildViewById(rootView, R.id.infoButton);
      if (infoButton == null) {
        break missingId;
      }

      id = R.id.lineImageView;
      ImageView lineImageView = ViewBindings.findChildViewById(rootView, R.id.lineImageView);
      if (lineImageView == null) {
        break missingId;
      }

      id = R.id.nextPageButton;
      MaterialButton nextPageButton = ViewBindings.findChildViewById(rootView, R.id.nextPageButton);
      if (nextPageButton == null) {
        break missingId;
      }

      id = R.id.prevPageButton;
      MaterialButton prevPageButton = ViewBindings.findChildViewById(rootView, R.id.prevPageButton);
      if (prevPageButton == null) {
        break missingId;
      }

      id = R.id.showTransactions;
      LinearLayout showTransactions = ViewBindings.findChildViewById(rootView, R.id.showTransactions);
      if (showTransactions == null) {
        break missingId;
      }

      id = R.id.sortSpinner;
      AppCompatSpinner sortSpinner = ViewBindings.findChildViewById(rootView, R.id.sortSpinner);
      if (sortSpinner == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, R.id.status);
      if (status == null) {
        break missingId;
      }

      id = R.id.statusTextView;
      TextView statusTextView = ViewBindings.findChildViewById(rootView, R.id.statusTextView);
      if (statusTextView == null) {
        break missingId;
      }

      id = R.id.total;
      MaterialTextView total = ViewBindings.findChildViewById(rootView, R.id.total);
      if (total == null) {
        break missingId;
      }

      // Reached only after all twenty-one lookups succeed; the root is cast again for the rootView
      // parameter, which is the same object passed as getBottomSheet.
      return new FragmentGetBottomsheetBinding((ConstraintLayout) rootView, amount, amountTextView,
          closeButton, currentPage, currentPageInput, date, dateTextView, emptyListTextView,
          filterDown, filterTop, getBottomSheet, guideline2, historyHeadTextView, infoButton,
          lineImageView, nextPageButton, prevPageButton, showTransactions, sortSpinner, status,
          statusTextView, total);
    }
    // getResourceName turns the numeric id into package:type/entry form; for example, an absent
    // date view yields a message ending in com.a.polls:id/date.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null lets every public field stay @NonNull, so an
    // incomplete layout fails at bind time and not at a later field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
