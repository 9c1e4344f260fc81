/*
 * Runs the two-step password recovery screen inside BaseFragment's frame. Each step is its own
 * nested layout: an email step, and a code step that is made visible when the view model reports
 * that the email was accepted. A button click or the keyboard done action submits the current
 * step, showing the loader first. Every result then hides the loader and either shows a toast,
 * switches steps or returns to sign-in. Both steps' links and the callback passed to
 * addOnBackPressedCallback all lead to backToSignIn.
 */
package com.a.polls.feature.auth.passwordrecovery

import android.content.Context
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import by.kirich1409.viewbindingdelegate.viewBinding
import com.a.polls.R
import com.a.polls.app.appComponent
import com.a.polls.databinding.FragmentPasswordRecoveryBinding
import com.a.polls.di.ViewModelFactory
import com.a.polls.feature.BaseFragment
import com.a.polls.feature.auth.passwordrecovery.PasswordRecoveryViewModel.PasswordRecoveryResult
import com.a.polls.utils.addOnBackPressedCallback
import com.a.polls.utils.makeLink
import com.a.polls.utils.onDone
import com.a.polls.utils.toast
import javax.inject.Inject
import javax.inject.Provider

class PasswordRecoveryFragment : BaseFragment() {

    /**
     * Binds contentView, the subclass layout that BaseFragment inflated, not the fragment's root
     * view, so binding can be used only after onCreateView.
     */
    private val binding by viewBinding { _: PasswordRecoveryFragment ->
        FragmentPasswordRecoveryBinding.bind(contentView)
    }

    @Inject
    lateinit var viewModelProvider: Provider<PasswordRecoveryViewModel>

    private val viewModel by viewModels<PasswordRecoveryViewModel> { ViewModelFactory { viewModelProvider.get() } }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Runs after BaseFragment's injection in super.onAttach and fills viewModelProvider, which
        // the viewModel factory reads on first access.
        context.appComponent.inject(this)
    }

    override fun layout(): Int = R.layout.fragment_password_recovery

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        addOnBackPressedCallback { backToSignIn() }
        bindAlreadyHaveAccTextView(binding.mail.alreadyHaveAccTv)
        bindAlreadyHaveAccTextView(binding.code.alreadyHaveAccTv)
        binding.mail.sendButton.setOnClickListener { sendEmail() }
        binding.mail.emailEditText.onDone { sendEmail() }
        binding.code.sendButton.setOnClickListener { sendCode() }
        binding.code.passwordEditText.onDone { sendCode() }
        observeRecovery()
    }

    private fun sendEmail() {
        showLoader()
        viewModel.passwordRecovery(binding.mail.emailEditText.text.toString())
    }

    private fun sendCode() {
        showLoader()
        viewModel.postCodeConfirmation(binding.code.passwordEditText.text.toString(), binding.code.codeEditText.text.toString())
    }

    private fun observeRecovery() {
        // launchWhenStarted collects only while the fragment is at least STARTED and suspends the
        // collection otherwise.
        lifecycleScope.launchWhenStarted {
            // Every result first hides the loader, which pairs with the showLoader in sendEmail or
            // sendCode; until a result arrives, the loader stays visible.
            viewModel.observe().collect { result ->
                hideLoader()
                when (result) {
                    is PasswordRecoveryResult.SuccessEmail -> {
                        toast(result.message, requireActivity())
                        binding.mail.root.isVisible = false
                        binding.code.root.isVisible = true
                    }
                    is PasswordRecoveryResult.FailureEmail -> toast(result.message, requireActivity())
                    is PasswordRecoveryResult.FailureCode -> toast(result.message, requireActivity())
                    // The view model has saved the new credentials; sign-in picks them up and signs in.
                    is PasswordRecoveryResult.SuccessCode -> backToSignIn()
                }
            }
        }
    }

    /**
     * Pops back to signInFragment and keeps it on the stack; the call returns false when that
     * destination is not in the back stack.
     */
    private fun backToSignIn() = findNavController().popBackStack(R.id.signInFragment, false)

    private fun bindAlreadyHaveAccTextView(textView: TextView) {
        // Without LinkMovementMethod, clickable spans in a TextView do not receive taps.
        textView.movementMethod = LinkMovementMethod.getInstance()
        textView.text = textView.text.toString().makeLink(requireContext(), R.color.color_link) { backToSignIn() }
    }
}
