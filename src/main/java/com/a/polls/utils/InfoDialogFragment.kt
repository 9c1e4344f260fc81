/*
 * Shows a text in a dialog with a dismiss button. The text travels in the fragment's arguments, so
 * newInstance is the way to create it, and the text survives recreation.
 */
package com.a.polls.utils

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import by.kirich1409.viewbindingdelegate.viewBinding
import com.a.polls.R
import com.a.polls.databinding.DialogInfoBinding

class InfoDialogFragment : DialogFragment(R.layout.dialog_info) {

    private val binding by viewBinding(DialogInfoBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A transparent window means only the layout's own background shows around the content.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // requireArguments throws for an instance made without newInstance.
        binding.text.text = requireArguments().getString(TEXT)
        binding.dismissButton.setOnClickListener { dismiss() }
    }

    companion object {
        private const val TEXT = "text"

        fun newInstance(text: String) = InfoDialogFragment().apply { arguments = bundleOf(TEXT to text) }
    }
}
