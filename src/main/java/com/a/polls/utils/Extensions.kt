/*
 * Small UI helpers shared by the screens: back-press handling, email checks, clickable spans, the
 * keyboard Done action, rounding and custom toasts. Each toast variant inflates its own layout and
 * hands it to the one private showToast.
 */
package com.a.polls.utils

import android.app.Activity
import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.util.Patterns
import android.view.Gravity
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.Toast
import androidx.activity.addCallback
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.a.polls.databinding.CustomToastBinding
import com.a.polls.databinding.CustomToastVioletBinding
import kotlin.math.roundToInt

fun Fragment.addOnBackPressedCallback(action: () -> Unit) {
    // The callback is bound to viewLifecycleOwner, so it goes away with the fragment's view.
    // Calling this before the view exists throws.
    requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) { action() }
}

fun isEmailCorrect(email: String): Boolean = Patterns.EMAIL_ADDRESS.matcher(email).matches()

/**
 * The span covers the whole string, so a tap anywhere on it runs action.
 */
fun String.makeLink(context: Context, @ColorRes colorRes: Int, action: () -> Unit): SpannableString =
    SpannableString(this).apply {
        setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) = action()

            override fun updateDrawState(ds: TextPaint) {
                // super applies the default link styling, such as the underline, and the color is
                // replaced after it.
                super.updateDrawState(ds)
                ds.color = ContextCompat.getColor(context, colorRes)
            }
        }, 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

/**
 * Returns true, which consumes the event, only for the Done action. Other actions fall through to
 * the field's default handling.
 */
fun EditText.onDone(action: () -> Unit) = setOnEditorActionListener { _, actionId, _ ->
    (actionId == EditorInfo.IME_ACTION_DONE).also { if (it) action() }
}

/**
 * Rounds half up: 2.5f gives "3" and 2.4f gives "2".
 */
fun Float.roundString(): String = roundToInt().toString()

fun toast(message: String, activity: Activity) =
    showToast(CustomToastBinding.inflate(activity.layoutInflater).apply { text.text = message }.root, activity)

/**
 * Inflates the layout with the fragment's inflater but shows the toast through the activity.
 */
fun toast(fragment: Fragment, message: String, activity: Activity) =
    showToast(CustomToastBinding.inflate(fragment.layoutInflater).apply { text.text = message }.root, activity)

fun toastMiddle(message: String, activity: Activity) =
    showToast(CustomToastBinding.inflate(activity.layoutInflater).apply { text.text = message }.root, activity, Gravity.CENTER)

fun toastViolet(message: String, activity: Activity) =
    showToast(CustomToastVioletBinding.inflate(activity.layoutInflater).apply { text.text = message }.root, activity)

/**
 * A null gravity keeps the toast's default position. Gravity.CENTER with zero offsets puts it in
 * the middle of the screen.
 */
private fun showToast(view: View, activity: Activity, gravity: Int? = null) = Toast(activity).apply {
    duration = Toast.LENGTH_SHORT
    @Suppress("DEPRECATION")
    this.view = view
    gravity?.let { setGravity(it, 0, 0) }
    show()
}
