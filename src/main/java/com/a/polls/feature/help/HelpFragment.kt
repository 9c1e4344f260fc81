/*
 * Lets the user write a support message, send it through HelpViewModel and see the outcome. The
 * provider is injected in onAttach, which runs before onViewCreated first reads the lazily created
 * viewModel. onViewCreated wires back navigation and the send button, then starts collecting view
 * model results. The send click checks the text, shows the loader and calls sendSupportText. Each
 * collected result hides the loader and shows a toast, clears the field or shows the reply
 * address.
 */
package com.a.polls.feature.help

import android.content.Context
import android.os.Bundle
import android.view.View

import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController

import by.kirich1409.viewbindingdelegate.viewBinding

import com.a.polls.R
import com.a.polls.app.appComponent
import com.a.polls.databinding.FragmentHelpBinding
import com.a.polls.di.ViewModelFactory
import com.a.polls.feature.BaseFragment
import com.a.polls.utils.addOnBackPressedCallback
import com.a.polls.utils.toast
import com.a.polls.utils.toastMiddle

import javax.inject.Inject
import javax.inject.Provider

class HelpFragment : BaseFragment() {

    @Inject
    lateinit var viewModelProvider: Provider<HelpViewModel>

    /**
     * The factory calls viewModelProvider.get() only when the ViewModel store has no HelpViewModel
     * yet, so an existing instance is reused.
     */
    private val viewModel: HelpViewModel by viewModels {
        ViewModelFactory { viewModelProvider.get() }
    }

    /**
     * Binds to the already inflated contentView from BaseFragment instead of inflating a new
     * layout.
     */
    private val binding by viewBinding { _: HelpFragment ->
        FragmentHelpBinding.bind(contentView)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        context.appComponent.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // System back pops this destination the same way as the header arrow.
        addOnBackPressedCallback {
            findNavController().popBackStack()
        }
        bindButtons()
        bindSendButton()
        observeResult()

    }

    private fun observeResult() {
        // Collection runs in the fragment's lifecycleScope and is paused while the lifecycle is
        // below CREATED.
        lifecycleScope.launchWhenCreated {
            viewModel.observe().collect { result ->
                hideLoader()
                when (result) {
                    is HelpViewModel.SendSupportResult.Failure -> toastMiddle(result.message, requireActivity())

                    is HelpViewModel.SendSupportResult.Success -> {
                        // Cleared only on Success, so after a Failure the text stays for another
                        // attempt.
                        binding.addAppealEditText.setText("")
                        toastMiddle(result.message, requireActivity())
                    }

                    is HelpViewModel.SendSupportResult.Profile -> {
                        binding.mail.setText("Ответ придет на вашу почту \n" + result.mail)
                    }
                }
            }
        }
    }

    private fun bindSendButton() {
        binding.confirmButton.setOnClickListener {
            val text = binding.addAppealEditText.text.toString()
            if (text.isBlank()) {
                toast("Заполните поле", requireActivity())
            }
            if (text.length < 15) {
                toast("Сообщение должно быть не меньше 15 символов", requireActivity())
            }

            // Only this check decides sending: a 5-character "hello" shows a toast and sends
            // nothing, while 15 non-blank characters pass.
            if (text.isNotBlank() && text.length >= 15) {
                showLoader()
                viewModel.sendSupportText(text)
            }
        }
    }

    private fun bindButtons() {
        binding.header.arrowBack.setOnClickListener {
            findNavController().popBackStack()
        }
    }

    override fun layout(): Int {
        return R.layout.fragment_help
    }
}
