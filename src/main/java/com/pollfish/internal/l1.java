/*
 * Shows a two-button alert dialog built entirely in code. The method a(String, ...) stacks a bold
 * title, a thin divider, a centered message and a row of two equal-width rounded buttons in a
 * vertical panel, then stores the created AlertDialog in field b and shows it. Each button's
 * listener calls one of the static helpers a or b. Both helpers dismiss the dialog held in b and
 * then run the caller's callback if one was given. The Context is held only weakly, so when it has
 * been collected nothing is built or shown.
 */
package com.pollfish.internal;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.lang.ref.WeakReference;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class l1 implements k1 {

    /**
     * Held weakly so this object does not keep the Context alive; the builder method reads it
     * once.
     */
    public final WeakReference<Context> a;

    /**
     * Assigned by the builder method just before show(). The click helpers read it at click time,
     * so they act on whichever dialog was stored last.
     */
    public AlertDialog b;

    public l1(Context context) {
        this.a = new WeakReference<>(context);
    }

    /**
     * Secondary-button handler. It dismisses first, then runs the callback, so the callback runs
     * after the dialog has closed. A null callback just closes the dialog.
     */
    public static void a(l1 twoButtonDialog, Function0 onClick, View view) {
        AlertDialog alertDialog = twoButtonDialog.b;
        alertDialog.dismiss();
        if (onClick != null) {
            onClick.invoke();
        }
    }

    /**
     * Primary-button handler, with the same steps as a: dismiss the stored dialog, then invoke
     * onClick when it is non-null.
     */
    public static void b(l1 twoButtonDialog, Function0 onClick, View view) {
        AlertDialog alertDialog = twoButtonDialog.b;
        alertDialog.dismiss();
        if (onClick != null) {
            onClick.invoke();
        }
    }

    // Builds and shows a dialog with a title, a message, a filled primary button and an outlined secondary button.
    @Override
    public void a(String title, String message, String secondaryButtonText, String primaryButtonText, Function0<Unit> onSecondaryClick, Function0<Unit> onPrimaryClick) {
        Context context = this.a.get();
        // A cleared reference means the Context was collected; the method then returns without
        // building anything or touching b.
        if (context != null) {
            // The builder supplies only the dialog frame; all content comes from the custom view
            // set below.
            AlertDialog.Builder builder = new AlertDialog.Builder(context, android.R.style.Theme_Material_Dialog);
            LinearLayout linearLayout = new LinearLayout(context);
            linearLayout.setBackgroundColor(Color.WHITE);
            // The root panel fills the dialog and centers its children, stacking them top to
            // bottom in the order they are added.
            linearLayout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            linearLayout.setOrientation(LinearLayout.VERTICAL);
            linearLayout.setGravity(Gravity.CENTER);
            linearLayout.setPadding(l4.a(linearLayout, 8), l4.a(linearLayout, 8), l4.a(linearLayout, 8), l4.a(linearLayout, 8));
            TextView textView = new TextView(context);
            // Size is in density-independent units, so the text scales with screen density; the
            // message uses the same 15.
            textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15.0f);
            textView.setTextColor(Color.BLACK);
            textView.setTypeface(textView.getTypeface(), Typeface.BOLD);
            // A bottom padding of 4, against 14 on the other sides, keeps the title close to the
            // divider below it.
            textView.setPadding(l4.a(textView, 14), l4.a(textView, 14), l4.a(textView, 14), l4.a(textView, 4));
            textView.setText(title);
            linearLayout.addView(textView);
            View view = new View(context);
            view.setBackgroundColor(Color.parseColor("#ffe6e9ee"));
            // Divider: full width and one l4.a unit tall, inset 14 at each side and 4 above and
            // below.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, l4.a(view, 1));
            layoutParams.setMargins(l4.a(view, 14), l4.a(view, 4), l4.a(view, 14), l4.a(view, 4));
            view.setLayoutParams(layoutParams);
            linearLayout.addView(view);
            TextView textView2 = new TextView(context);
            LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams2.setMargins(l4.a(textView2, 8), l4.a(textView2, 14), l4.a(textView2, 8), l4.a(textView2, 14));
            textView2.setLayoutParams(layoutParams2);
            textView2.setText(message);
            textView2.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15.0f);
            textView2.setPadding(l4.a(textView2, 14), l4.a(textView2, 8), l4.a(textView2, 14), l4.a(textView2, 4));
            textView2.setTextColor(Color.BLACK);
            // CENTER_HORIZONTAL centers the lines inside the wrap-content view, while the root's
            // CENTER gravity centers the view itself.
            textView2.setGravity(Gravity.CENTER_HORIZONTAL);
            linearLayout.addView(textView2);
            LinearLayout linearLayout2 = new LinearLayout(context);
            // A weight sum of 2 with each button weighted 1 splits the leftover width evenly. For
            // example, a 300-wide row whose button margins add to 24 leaves 276, giving 138 to
            // each button.
            linearLayout2.setWeightSum(2.0f);
            LinearLayout.LayoutParams layoutParams3 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams3.setMargins(l4.a(linearLayout2, 8), l4.a(linearLayout2, 16), l4.a(linearLayout2, 8), l4.a(linearLayout2, 16));
            linearLayout2.setLayoutParams(layoutParams3);
            linearLayout2.setOrientation(LinearLayout.HORIZONTAL);
            linearLayout2.setBackgroundColor(Color.WHITE);
            TextView textView3 = new TextView(context);
            // Width 0 with weight 1 makes the width come from the weight share rather than from
            // the text length.
            LinearLayout.LayoutParams layoutParams4 = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams4.weight = 1.0f;
            layoutParams4.setMargins(l4.a(textView3, 8), l4.a(textView3, 0), l4.a(textView3, 0), l4.a(textView3, 16));
            textView3.setLayoutParams(layoutParams4);
            textView3.setPadding(l4.a(textView3, 0), l4.a(textView3, 8), l4.a(textView3, 0), l4.a(textView3, 8));
            textView3.setText(primaryButtonText);
            textView3.setBackgroundColor(Color.parseColor("#ff246df0"));
            textView3.setTextColor(Color.WHITE);
            textView3.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
            textView3.setGravity(Gravity.CENTER);
            // The primary button is added first, so it sits on the left; its click goes to helper
            // b with onPrimaryClick.
            textView3.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view2) {
                    l1.b(l1.this, onPrimaryClick, view2);
                }
            });
            GradientDrawable gradientDrawable = new GradientDrawable();
            gradientDrawable.setColor(Color.parseColor("#ff246df0"));
            // GradientDrawable takes the radius and the stroke width in pixels, so 80 and 2 do not
            // scale with density.
            gradientDrawable.setCornerRadius(80.0f);
            gradientDrawable.setStroke(2, Color.WHITE);
            textView3.setBackground(gradientDrawable);
            linearLayout2.addView(textView3);
            TextView textView4 = new TextView(context);
            LinearLayout.LayoutParams layoutParams5 = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams5.weight = 1.0f;
            layoutParams5.setMargins(l4.a(textView4, 8), l4.a(textView4, 0), l4.a(textView4, 8), l4.a(textView4, 0));
            textView4.setLayoutParams(layoutParams5);
            textView4.setPadding(l4.a(textView4, 0), l4.a(textView4, 8), l4.a(textView4, 0), l4.a(textView4, 8));
            textView4.setText(secondaryButtonText);
            textView4.setBackgroundColor(Color.parseColor("#ff246df0"));
            // Black text on a white fill with a thin outline, against the primary's white text on
            // a filled shape.
            textView4.setTextColor(Color.BLACK);
            textView4.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
            textView4.setGravity(Gravity.CENTER);
            // Clicks go to helper a with onSecondaryClick.
            textView4.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view2) {
                    l1.a(l1.this, onSecondaryClick, view2);
                }
            });
            GradientDrawable gradientDrawable2 = new GradientDrawable();
            gradientDrawable2.setColor(Color.WHITE);
            gradientDrawable2.setStroke(2, Color.parseColor("#ffe6e9ee"));
            gradientDrawable2.setCornerRadius(80.0f);
            textView4.setBackground(gradientDrawable2);
            linearLayout2.addView(textView4);
            // The button row is added last, so it sits below the message.
            linearLayout.addView(linearLayout2);
            builder.setView(linearLayout);
            AlertDialog create = builder.create();
            // Stored before show(), so any click, which can only follow show(), finds this dialog
            // in b.
            this.b = create;
            create.show();
        }
    }
}
