/*
 * Bottom sheet that shows the user's balance and how far it is toward the withdrawal amount, as a
 * percentage bar. It reads the profile and config streams straight from the app component rather
 * than from a view model. It merges the config into the profile and redraws on each change while
 * the view is started. Back presses also pop the navigation back stack.
 */
package com.a.polls.feature.balance

import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.a.polls.R
import com.a.polls.app.appComponent
import com.a.polls.databinding.DialogBalanceBottomSheetBinding
import com.a.polls.utils.roundString
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlinx.coroutines.flow.combine

class BalanceBottomSheetDialogFragment : BottomSheetDialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before the dialog exists, because onCreateDialog passes the resulting theme to
        // the BottomSheetDialog.
        setStyle(STYLE_NORMAL, R.style.BottomDialogStyle)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return object : BottomSheetDialog(requireContext(), theme) {
            override fun onBackPressed() {
                super.onBackPressed()
                // Besides the default cancel, back also pops the NavController's back stack by one
                // entry.
                findNavController().popBackStack()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Clears the window background so the dialog window draws nothing behind the inflated
        // layout.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(
            ContextCompat.getColor(requireContext(), R.color.color_transparent)))

        return inflater.inflate(R.layout.dialog_balance_bottom_sheet, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (dialog as? BottomSheetDialog)?.behavior?.state = BottomSheetBehavior.STATE_EXPANDED
        val binding = DialogBalanceBottomSheetBinding.bind(view)
        val component = requireContext().appComponent
        // Both managers replay their latest value, so the sheet shows what the balance screen shows.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            // The combined value is the profile with its config replaced by the latest config. It
            // is null until a profile exists, and such values are skipped below.
            combine(component.configManager().observeConfig(),
                component.profileManager().observeCurrentProfile()) { config, profile ->
                profile?.copy(config = config)
            }.collect { profile ->
                if (profile == null) return@collect
                binding.score.text = "${profile.score} ₽"
                // With no config yet, the goal falls back to 100.
                val withdrawalAmount = profile.config?.withdrawal_amount ?: 100f
                // Capped at 100. Below the goal it is the score as a percent of the goal: a score
                // of 40 and a goal of 200 give 4000 / 200 = 20. A goal of 0 with a non-negative
                // score takes the first branch, so no division happens.
                val barValue = if (profile.score >= withdrawalAmount) 100f
                else (profile.score * 100) / withdrawalAmount
                binding.progress.progress = barValue
                binding.progress.setProgressText(barValue.roundString() + "%")
            }
        }
    }
}
