/*
 * Bottom sheet that shows the minimum withdrawal amount from the config. Its view model is created
 * through Dagger. The fragment injects the provider in onAttach, and the viewModels delegate uses
 * it lazily the first time the view model is read, in onViewCreated. The text updates on every
 * config emission while the view is started.
 */
package com.a.polls.feature.get

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.a.polls.R
import com.a.polls.app.appComponent
import com.a.polls.databinding.DialogGetBottomSheetBinding
import com.a.polls.di.ViewModelFactory
import com.a.polls.utils.roundString
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import javax.inject.Inject
import javax.inject.Provider

class GetBottomSheetDialogFragment : BottomSheetDialogFragment() {

    @Inject
    lateinit var viewModelProvider: Provider<GetBottomSheetViewModel>

    /**
     * The delegate keeps one instance per fragment ViewModel store, so the provider is asked only
     * when none exists yet; a rotated fragment, for instance, reuses the old one.
     */
    private val viewModel by viewModels<GetBottomSheetViewModel> { ViewModelFactory { viewModelProvider.get() } }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection must come before the first read of viewModel, which needs viewModelProvider.
        context.appComponent.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set before the dialog is created, so the sheet is built with this style.
        setStyle(STYLE_NORMAL, R.style.BottomDialogStyle)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        dialog?.window?.setBackgroundDrawable(ColorDrawable(
            ContextCompat.getColor(requireContext(), R.color.color_transparent)))
        return DialogGetBottomSheetBinding.inflate(inflater, container, false).root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (dialog as? BottomSheetDialog)?.behavior?.state = BottomSheetBehavior.STATE_EXPANDED
        val binding = DialogGetBottomSheetBinding.bind(view)
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.observeMinSum().collect {
                // Reads "Минимальная сумма вывода N ₽", where N is the amount formatted by
                // roundString.
                binding.minSum.text = "Минимальная сумма вывода ${it.roundString()} ₽"
            }
        }
    }
}
