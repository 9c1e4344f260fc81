/*
 * Shows a bottom sheet with a transparent window background and the dialog_work_bottom_sheet
 * layout. The sheet opens fully expanded, and pressing Back also pops the navigation back stack.
 */
package com.a.polls.feature.work

import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController

import com.a.polls.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class WorkBottomSheetDialogFragment : BottomSheetDialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.BottomDialogStyle)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        // The anonymous subclass hooks Back: after the dialog's default handling, the navigation
        // back stack is popped as well, so this destination leaves it.
        return object : BottomSheetDialog(requireContext(), theme) {
            override fun onBackPressed() {
                super.onBackPressed()
                findNavController().popBackStack()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // onCreateDialog has already run by this point, so the dialog exists and its window
        // background can be set here.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(
            ContextCompat.getColor(requireContext(), R.color.color_transparent)))

        return inflater.inflate(R.layout.dialog_work_bottom_sheet, container, false)
    }

    /**
     * Setting the state to expanded once the view exists makes the sheet skip its collapsed peek
     * height.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (dialog as? BottomSheetDialog)?.behavior?.state = BottomSheetBehavior.STATE_EXPANDED
    }
}
