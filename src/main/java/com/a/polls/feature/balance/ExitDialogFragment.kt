/*
 * Confirmation dialog whose layout comes from the constructor argument and is inflated by the base
 * onCreateView. The overrides only make the window transparent and attach three click handlers.
 */
package com.a.polls.feature.balance

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import by.kirich1409.viewbindingdelegate.viewBinding
import com.a.polls.R
import com.a.polls.databinding.DialogExitBinding

/**
 * Asks before leaving the app: yes finishes the activity, no or the dismiss button only closes
 * the dialog.
 */
class ExitDialogFragment : DialogFragment(R.layout.dialog_exit) {

    /**
     * Bound lazily from the fragment's view, so it is usable from onViewCreated on.
     */
    private val binding by viewBinding(DialogExitBinding::bind)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Transparent window, so the dialog draws no frame of its own behind the layout.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            // Finishes the hosting activity, not just this dialog.
            yesButton.setOnClickListener { requireActivity().finish() }
            noButton.setOnClickListener { dismiss() }
            dismissButton.setOnClickListener { dismiss() }
        }
    }
}
