/*
 * Runs the registration screen. It validates the email and two password entries locally, then
 * passes a RegModel to RegistrationViewModel. It also offers Google sign-in, reusing a cached
 * account or launching the sign-in intent and handing the account to the same view model. Results
 * come back through the flow collected in observeRegistration, which hides the loader and then
 * returns to sign-in, opens splash or shows a toast. The view model comes from an injected
 * Provider, so injection in onAttach must finish before the view model is first used.
 */
package com.a.polls.feature.auth.registration

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavOptions
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import by.kirich1409.viewbindingdelegate.viewBinding
import com.a.polls.R
import com.a.polls.app.appComponent
import com.a.polls.databinding.FragmentRegistrationBinding
import com.a.polls.di.ViewModelFactory
import com.a.polls.feature.BaseFragment
import com.a.polls.utils.addOnBackPressedCallback
import com.a.polls.utils.isEmailCorrect
import com.a.polls.utils.makeLink
import com.a.polls.utils.onDone
import com.a.polls.utils.toast
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.tasks.Task
import javax.inject.Inject
import javax.inject.Provider

class RegistrationFragment : BaseFragment() {

    /**
     * Created on first access from contentView, so it can only be used once the fragment's view
     * exists, as in onViewCreated and the click listeners.
     */
    private val binding by viewBinding<RegistrationFragment, FragmentRegistrationBinding> { FragmentRegistrationBinding.bind(contentView) }

    @Inject
    lateinit var viewModelProvider: Provider<RegistrationViewModel>

    /**
     * The factory calls viewModelProvider.get() only when the model is first created, so
     * viewModelProvider must already be injected by then.
     */
    private val viewModel by viewModels<RegistrationViewModel> { ViewModelFactory { viewModelProvider.get() } }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Fills viewModelProvider; every use of viewModel happens later, in onViewCreated or in
        // callbacks.
        context.appComponent.inject(this)
    }

    /**
     * Registered as a property initializer because the Activity Result API requires registration
     * before the fragment is created; registering later throws.
     */
    private val googleAuthLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK && result.data != null) {

                // Cancelled pickers and missing data skip this and only hide the loader; otherwise
                // the account is read from the returned intent.
                val readTask = GoogleSignIn.getSignedInAccountFromIntent(result.data)
                // Null here means the sign-in task failed, and the loader is hidden instead of
                // calling the view model.
                val account = handleSignInGoogle(readTask)
                if (account != null) {
                    viewModel.authorizeByGoogleToken(account)
                } else hideLoader()
            } else hideLoader()
        }

    override fun layout(): Int = R.layout.fragment_registration

    override fun onResume() {
        super.onResume()

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindAlreadyHaveAccTextView()

        // Pops back to signInFragment without removing it, matching the route taken after a
        // successful registration.
        addOnBackPressedCallback {
            findNavController().popBackStack(R.id.signInFragment, false)
        }
        bindPolicyButton()
        bindRegistrationButton()
        observeRegistration()
        bindErrorButtons()
        bindGoogleAuthButton()
        bindPasswordRepeatDone()
    }

    /**
     * An error set by validation stays visible until the user taps its icon or a later validation
     * replaces it.
     */
    private fun bindErrorButtons() {
        binding.apply {
            addPasswordInput.setErrorIconOnClickListener { addPasswordInput.isErrorEnabled = false }
            repeatPasswordInput.setErrorIconOnClickListener {
                repeatPasswordInput.isErrorEnabled = false
            }
            addEmailInput.setErrorIconOnClickListener { addEmailInput.isErrorEnabled = false }
        }

    }

    private fun bindGoogleAuthButton() {
        binding.apply {
            googleSignInButton.setOnClickListener {
                // The loader is shown before branching; a cancelled picker or a failed read hides
                // it in googleAuthLauncher, since neither emits a result.
                showLoader()
                // A previously signed-in account skips the picker and goes straight to the view
                // model.
                val account = GoogleSignIn.getLastSignedInAccount(requireContext())
                if (account == null) {
                    launchGoogleAuth()
                } else {
                    viewModel.authorizeByGoogleToken(account)
                }
            }
        }
    }

    private fun launchGoogleAuth() {
        val options = getGoogleSignInOptions()
        val client = GoogleSignIn.getClient(requireActivity(), options)
        val intent = client.signInIntent
        try {
            // A failure to launch is only printed and is not rethrown.
            googleAuthLauncher.launch(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Requesting an ID token for default_web_client_id lets the returned account carry a token
     * that authorizeByGoogleToken can send on.
     */
    private fun getGoogleSignInOptions() =
        GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestEmail()
            .requestId()
            .requestIdToken(getString(R.string.default_web_client_id))
            .requestProfile()
            .build()


    private fun handleSignInGoogle(completedTask: Task<GoogleSignInAccount>): GoogleSignInAccount? {
        try {
            // Task.getResult throws if the task failed or has not completed, and that exception is
            // turned into a null return.
            return completedTask.result
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    private fun observeRegistration() {
        // Collection pauses while the view is below STARTED and stops when the view lifecycle is
        // destroyed, so navigation never runs against a dead view.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.observe().collect {
                // The loader is hidden for every emitted result; results of any other type change
                // nothing else.
                hideLoader()
                if (it is RegistrationViewModel.RegisterResult.Success) {
                    findNavController().popBackStack(R.id.signInFragment, false)
                } else if (it is RegistrationViewModel.RegisterResult.Failure) {
                    toast(it.message, requireActivity())
                } else if (it is RegistrationViewModel.RegisterResult.GoogleAuthSuccess) {
                    findNavController().navigate(R.id.splashFragment)
                }
            }
        }
    }

    /**
     * Every check runs before any decision, so all failing fields show their errors at once. For
     * example, matching passwords "1234567" with a valid email set only the length error, and
     * nothing is sent.
     */
    private fun bindRegistrationButton() {
        binding.apply {
            registrationButton.setOnClickListener {
                val email = emailEditText.text.toString()
                val password = passwordEditText.text.toString()
                val password2 = repeatPasswordEditText.text.toString()
                val arePasswordsMatch = password == password2
                val isEmailValid = isEmailCorrect(email)
                // Length counts UTF-16 chars, so a password needs at least 8 of them.
                val isPasswordLengthCorrect = password.length >= 8
                if (email.isBlank() || password.isBlank()) {
                    toast("Заполните поля", requireActivity())
                }
                if (!arePasswordsMatch) {
                    binding.repeatPasswordInput.error = "Пароли не совпадают"
                }
                if (!isEmailValid) {
                    binding.addEmailInput.error = "Некорректный email"
                }
                if (!isPasswordLengthCorrect) {
                    binding.addPasswordInput.error =
                        "Пароль должен содержать не менее 8 символов"
                }
                // Text is not trimmed. Eight spaces pass the length check but are blank, so the
                // user gets the toast and no request is sent.
                if (email.isNotBlank() && password.isNotBlank() && arePasswordsMatch && isPasswordLengthCorrect && isEmailValid) {
                    showLoader()
                    viewModel.register(RegModel(email, password))
                }
            }
        }

    }

    /**
     * Runs the same validation as the registration button, triggered by the IME done action on the
     * repeat field; a change to one copy must be made in the other.
     */
    private fun bindPasswordRepeatDone() {
        binding.apply {
            repeatPasswordEditText.onDone {
                val email = emailEditText.text.toString()
                val password = passwordEditText.text.toString()
                val password2 = repeatPasswordEditText.text.toString()
                val arePasswordsMatch = password == password2
                val isEmailValid = isEmailCorrect(email)
                val isPasswordLengthCorrect = password.length >= 8
                if (email.isBlank() || password.isBlank()) {
                    toast("Заполните поля", requireActivity())
                }
                if (!arePasswordsMatch) {
                    binding.repeatPasswordInput.error = "Пароли не совпадают"
                }
                if (!isEmailValid) {
                    binding.addEmailInput.error = "Некорректный email"
                }
                if (!isPasswordLengthCorrect) {
                    binding.addPasswordInput.error =
                        "Пароль должен содержать не менее 8 символов"
                }
                if (email.isNotBlank() && password.isNotBlank() && arePasswordsMatch && isPasswordLengthCorrect && isEmailValid) {
                    showLoader()
                    viewModel.register(RegModel(email, password))
                }
            }
        }

    }


    private fun bindPolicyButton() {
        binding.policy.setOnClickListener {

            // The screen slides in to the left and slides back to the right when popped.
            NavOptions.Builder()
                .setEnterAnim(R.anim.to_left_in)
                .setExitAnim(R.anim.to_left_out)
                .setPopEnterAnim(R.anim.to_right_in)
                .setPopExitAnim(R.anim.to_right_out).build().let {
                    findNavController().navigate(R.id.policyFragment, null, it)
                }
        }
    }

    private fun bindAlreadyHaveAccTextView() = binding.apply {
        // LinkMovementMethod is needed for taps on the clickable span to reach its handler.
        alreadyHaveAccTv.movementMethod = LinkMovementMethod.getInstance()
        alreadyHaveAccTv.text = SpannableStringBuilder()
            .append("Есть аккаунт? ")
            .append(
                "Войти".makeLink(
                    requireContext(),
                    R.color.color_link
                ) {
                    // Uses the text view's own NavController to return to sign-in, keeping it on
                    // the back stack like the back-press handler does.
                    alreadyHaveAccTv.findNavController().popBackStack(R.id.signInFragment, false)

                })

    }

}
