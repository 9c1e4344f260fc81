/*
 * Runs the sign-in screen, which signs users in by email and password or through Google and links
 * to registration, password recovery and the policy screen. Form submits, credentials from
 * registration and Google accounts all go to the view model. Each request first shows the loader.
 * The result collected in observeAuth hides the loader, then moves to the splash screen on success
 * or shows a toast on failure. Injection in onAttach must happen before the lazily created view
 * model is first used.
 */
package com.a.polls.feature.auth.signin

import android.app.Activity.RESULT_OK
import android.content.Context
import android.content.Intent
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
import com.a.polls.databinding.FragmentSigninBinding
import com.a.polls.di.ViewModelFactory
import com.a.polls.feature.BaseFragment
import com.a.polls.feature.auth.registration.RegModel
import com.a.polls.utils.addOnBackPressedCallback
import com.a.polls.utils.makeLink
import com.a.polls.utils.onDone
import com.a.polls.utils.toast
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.tasks.Task
import javax.inject.Inject
import javax.inject.Provider

class SignInFragment : BaseFragment() {

    /**
     * The binding wraps contentView from BaseFragment, so it is only usable while the fragment's
     * view exists.
     */
    internal val binding by viewBinding { _: SignInFragment -> FragmentSigninBinding.bind(contentView) }

    /**
     * The launcher is registered as a property initializer, so it exists when the fragment is
     * created; the Activity Result API needs registration before the fragment reaches STARTED.
     */
    private val googleAuthLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { res ->
        if (res.resultCode == RESULT_OK && res.data != null) {
            // The sign-in result is read only when the picker returned RESULT_OK with data; a
            // cancelled picker or a failed read hides the loader.
            val task = GoogleSignIn.getSignedInAccountFromIntent(res.data)
            // This is null when reading the task result throws, which falls through to hideLoader.
            val account: GoogleSignInAccount? = handleSignInGoogle(task)
            if (account != null) {
                viewModel.authorizeByGoogleToken(account)
            } else hideLoader()
        } else hideLoader()
    }

    override fun layout(): Int = R.layout.fragment_signin

    @Inject
    lateinit var viewModelProvider: Provider<SignInViewModel>

    /**
     * The viewModels delegate is lazy, so provider.get runs on first access and needs
     * viewModelProvider already injected in onAttach.
     */
    private val viewModel: SignInViewModel by viewModels {
        ViewModelFactory {
            viewModelProvider.get()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // This fills viewModelProvider, and the view model delegate depends on it.
        context.appComponent.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        bindPasswordRecoveryTextView()
        bindDontHaveAccTextView()
        // Back press finishes the host activity instead of popping the navigation stack.
        addOnBackPressedCallback { requireActivity().finish() }
        bindSignInButton()
        bindPolicyButton()

        observeRegModel()
        observeAuth()
        bindGoogleAuthButton()
    }

    private fun bindGoogleAuthButton() = with(binding) {
        googleSignInButton.setOnClickListener {
            showLoader()
            // An already signed-in Google account skips the picker and goes straight to the view
            // model; the loader shown above is hidden when the auth result arrives.
            val account = GoogleSignIn.getLastSignedInAccount(requireContext())
            if (account != null) {
                viewModel.authorizeByGoogleToken(account)
            } else {
                launchGoogleAuth()
            }
        }
    }

    private fun launchGoogleAuth() {
        val options = getGoogleSignInOptions()
        val signInIntent: Intent = GoogleSignIn.getClient(requireActivity(), options).signInIntent
        try {
            googleAuthLauncher.launch(signInIntent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The ID token is requested for the web client id in resources; the account passed to
     * authorizeByGoogleToken carries it.
     */
    private fun getGoogleSignInOptions() = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
        .requestEmail()
        .requestId()
        .requestIdToken(getString(R.string.default_web_client_id))
        .requestProfile()
        .build()

    private fun handleSignInGoogle(completedTask: Task<GoogleSignInAccount>): GoogleSignInAccount? {
        var account: GoogleSignInAccount? = null
        try {
            // Task.getResult throws when the task failed, so a failed sign-in leaves account null.
            account = completedTask.result
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return account
    }

    private fun observeAuth() {
        // Collection is tied to the view lifecycle, so it pauses below STARTED and is cancelled
        // when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.observe().collect { state ->
                hideLoader()
                when (state) {
                    is SignInViewModel.AuthResult.Success -> findNavController().navigate(R.id.splashFragment)
                    is SignInViewModel.AuthResult.Failure -> toast(state.message, requireActivity())
                    else -> {}
                }
            }
        }
    }

    private fun observeRegModel() {
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.observeRegModel().collect { model ->
                showLoader()

                // Credentials coming from registration are filled in and submitted automatically
                if (model.email.isNotBlank() && model.password.isNotBlank()) {
                    // The fields are filled because authorize reads credentials from the edit
                    // texts, not from the model.
                    binding.emailEditText.setText(model.email)
                    binding.passwordEditText.setText(model.password)
                    authorize()
                }
            }
        }
    }

    /**
     * If either field is blank or whitespace only, for example email "a@b" and password "  ", the
     * loader is hidden and a toast is shown instead of calling the view model.
     */
    internal fun authorize() {
        showLoader()
        val login = binding.emailEditText.text.toString()
        val password = binding.passwordEditText.text.toString()

        if (login.isNotBlank() && password.isNotBlank()) {
            viewModel.authorize(RegModel(login, password))
        } else {
            hideLoader()
            toast("Заполните поля", requireActivity())
        }
    }

    private fun bindPolicyButton() {
        binding.policy.setOnClickListener {
            // The slide animations go in on the left and back out on the right for pop; the same
            // set is used for registration and recovery.
            NavOptions.Builder()
                .setEnterAnim(R.anim.to_left_in)
                .setExitAnim(R.anim.to_left_out)
                .setPopEnterAnim(R.anim.to_right_in)
                .setPopExitAnim(R.anim.to_right_out)
                .also { findNavController().navigate(R.id.policyFragment, null, it.build()) }
        }
    }

    private fun bindSignInButton() {
        binding.signInButton.setOnClickListener {
            authorize()
        }

        // Pressing the keyboard's done action on the password field follows the same path as the
        // sign-in button.
        binding.passwordEditText.onDone {
            authorize()
        }
    }

    private fun bindDontHaveAccTextView() = with(binding.dontHaveAccTv) {
        // Without LinkMovementMethod the clickable span in the text would not respond to taps.
        movementMethod = LinkMovementMethod.getInstance()
        // Only the second appended part goes through makeLink, so the question text before it
        // stays plain.
        text = SpannableStringBuilder().append("У вас нет аккаунта? ").append(
            "Зарегистрироваться".makeLink(requireContext(), R.color.color_link) {
                NavOptions.Builder()
                    .setEnterAnim(R.anim.to_left_in)
                    .setExitAnim(R.anim.to_left_out)
                    .setPopEnterAnim(R.anim.to_right_in)
                    .setPopExitAnim(R.anim.to_right_out)
                    .also { findNavController().navigate(R.id.registrationFragment, null, it.build()) }
            }
        )
    }

    private fun bindPasswordRecoveryTextView() {
        binding.passwordRecovery.movementMethod = LinkMovementMethod.getInstance()
        // The recovery text from the layout is reused, and its click lambda navigates to password
        // recovery.
        val underlinedTextRecovery = binding.passwordRecovery.text.toString().makeLink(
            requireContext(),
            R.color.color_link
        ) {
            NavOptions.Builder()
                .setEnterAnim(R.anim.to_left_in)
                .setExitAnim(R.anim.to_left_out)
                .setPopEnterAnim(R.anim.to_right_in)
                .setPopExitAnim(R.anim.to_right_out)
                .also {
                    binding.passwordRecovery.findNavController()
                        .navigate(R.id.passwordRecoveryFragment, null, it.build())
                }
        }
        binding.passwordRecovery.text = underlinedTextRecovery
    }

    /**
     * This only calls super and adds no behaviour.
     */
    override fun onResume() {
        super.onResume()
    }
}
