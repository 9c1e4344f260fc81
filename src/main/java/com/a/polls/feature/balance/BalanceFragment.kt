/*
 * Runs the balance screen. It injects a provider for the view model, binds the header and
 * navigation buttons, and collects two view-model flows while the view is started. Profile results
 * fill in the email, the score and a withdrawal progress bar measured against a configured
 * threshold. Logout results move to sign-in. Refresh and logout clicks show the loader, and the
 * matching collector hides it when the next result arrives.
 */
package com.a.polls.feature.balance

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import by.kirich1409.viewbindingdelegate.viewBinding
import com.a.polls.MainActivity
import com.a.polls.R
import com.a.polls.app.appComponent
import com.a.polls.databinding.FragmentBalanceBinding
import com.a.polls.di.ViewModelFactory
import com.a.polls.feature.BaseFragment
import com.a.polls.utils.addOnBackPressedCallback
import com.a.polls.utils.roundString
import com.a.polls.utils.toast
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class BalanceFragment : BaseFragment() {

    @Inject
    lateinit var viewModelProvider: Provider<BalanceViewModel>

    private val binding by viewBinding<BalanceFragment, FragmentBalanceBinding> {
        FragmentBalanceBinding.bind(contentView)
    }
    /**
     * The factory pulls instances from viewModelProvider, so injection must finish before the
     * first access to viewModel.
     */
    private val viewModel by viewModels<BalanceViewModel> { ViewModelFactory { viewModelProvider.get() } }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection runs here, before onViewCreated first touches viewModel, so the lateinit
        // provider is set by then.
        context.appComponent.inject(this)
    }

    override fun layout() = R.layout.fragment_balance

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        bindButtons()
        // Back presses open an exit dialog hosted in the child fragment manager instead of leaving
        // the screen.
        addOnBackPressedCallback {
            val exitDialog = ExitDialogFragment()
            exitDialog.show(childFragmentManager, "dialog exit")
        }
        observeProfile()
        // Runs every time the view is created, including when returning to this fragment from the
        // back stack.
        postFirebaseToken()

        binding.header.info.setOnClickListener {
            findNavController().navigate(R.id.balanceBottomSheetDialogFragment)
        }
        binding.header.logout.setOnClickListener {
            showLoader()
            viewModel.logout()
        }

        observeLogout()
    }

    private fun observeLogout() {
        // Collection is tied to the view lifecycle and paused below STARTED, so it stops with the
        // view.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.observeLogout().collect {
                // Hides the loader that was shown by the logout click.
                hideLoader()
                val navOptions = NavOptions.Builder()
                    .setEnterAnim(R.anim.to_right_in)
                    .setExitAnim(R.anim.to_right_out)
                    .setPopEnterAnim(R.anim.to_left_in)
                    .setPopExitAnim(R.anim.to_left_out)
                    .build()
                // Logout uses slide-right animations, the mirror of the forward navigation in
                // bindButtons.
                findNavController().navigate(R.id.signInFragment, null, navOptions)
            }
        }
    }

    private fun postFirebaseToken() {
        viewModel.postFirebaseToken()
    }

    private fun observeProfile() {
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.observe().collect { result ->
                hideLoader()
                // The loader is hidden before branching, so it is dismissed for both success and
                // failure.
                when (result) {
                    is BalanceViewModel.ProfileResult.Success -> {
                        // ADS
                        (requireActivity() as MainActivity).initPartnerHelper(result.profile.email)

                        binding.header.email.text = result.profile.email
                        binding.middle.score.text = "${result.profile.score} ₽"

                        // Falls back to a threshold of 100 when config or its withdrawal_amount is
                        // null.
                        val withdrawalAmount = result.profile.config?.withdrawal_amount ?: 100f

                        // At or above the threshold, the bar is hidden and the goal text announces
                        // that withdrawal is possible.
                        if (result.profile.score >= withdrawalAmount) {
                            binding.middle.progress.visibility = View.GONE
                            binding.middle.withdrawGoal.text = "Вы можете вывести накопленные средства"
                        } else {
                            binding.middle.progress.visibility = View.VISIBLE
                            binding.middle.withdrawGoal.visibility = View.VISIBLE
                            // Percentage of the threshold reached. For example, a score of 40
                            // against 100 gives 40, so the text says 60% remains.
                            val widthdrawBarValue = ((result.profile.score * 100) / withdrawalAmount)
                            binding.middle.withdrawGoal.text =
                                "До вывода осталось ${(100 - widthdrawBarValue).roundString()}%"

                            // The bar value is assigned after 100 ms in the fragment's scope,
                            // while the bar's text label is set immediately.
                            lifecycleScope.launch {
                                delay(100)
                                binding.middle.progress.progress = widthdrawBarValue
                            }

                            binding.middle.progress.setProgressText(widthdrawBarValue.roundString() + "%")
                        }
                    }
                    is BalanceViewModel.ProfileResult.Failure -> {
                        // On failure only a toast appears, and previously shown values stay on
                        // screen.
                        toast(this@BalanceFragment, result.message, requireActivity())
                    }
                }
            }
        }
    }

    private fun bindButtons() {
        // The builder is shared, and each click builds fresh NavOptions with slide-left
        // animations.
        val navBuilder = NavOptions.Builder()
            .setEnterAnim(R.anim.to_left_in)
            .setExitAnim(R.anim.to_left_out)
            .setPopEnterAnim(R.anim.to_right_in)
            .setPopExitAnim(R.anim.to_right_out)
        binding.workButton.setOnClickListener {
            findNavController().navigate(R.id.workFragment, null, navBuilder.build())
        }
        binding.moreButton.setOnClickListener {
            findNavController().navigate(R.id.moreFragment, null, navBuilder.build())
        }
        binding.getButton.setOnClickListener {
            findNavController().navigate(R.id.getFragment, null, navBuilder.build())
        }
        // The avatar and the email open the same destination as getButton.
        binding.header.avatar.setOnClickListener {
            findNavController().navigate(R.id.getFragment, null, navBuilder.build())
        }
        binding.header.email.setOnClickListener {
            findNavController().navigate(R.id.getFragment, null, navBuilder.build())
        }
        binding.header.refresh.setOnClickListener {
            // The loader stays up until observeProfile receives the refreshed result.
            showLoader()
            viewModel.refreshProfile()
        }
    }
}
