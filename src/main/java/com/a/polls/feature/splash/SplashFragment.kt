/*
 * Shows the splash screen and decides which screen comes next. After the view is created it
 * subscribes to two one-shot results from SplashViewModel and asks it to fetch the config. Each
 * onResume asks the view model to check the policy and token state. If the policy has not been
 * shown it goes to the policy screen; with a token it goes to balance; without one it goes to
 * sign-in after a delay. Injection in onAttach must run before viewModel is first read.
 */
package com.a.polls.feature.splash

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.navOptions
import com.a.polls.R
import com.a.polls.app.appComponent
import com.a.polls.di.ViewModelFactory
import com.a.polls.feature.BaseFragment
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SplashFragment : BaseFragment() {

    override fun layout() = R.layout.fragment_splash

    @Inject
    lateinit var viewModelProvider: Provider<SplashViewModel>
    /**
     * The view model is created lazily through a factory that calls the injected provider, so it
     * fails if it is read before onAttach has injected viewModelProvider.
     */
    private val viewModel by viewModels<SplashViewModel> { ViewModelFactory { viewModelProvider.get() } }
    /**
     * This scope is not tied to the view lifecycle; only its children are cancelled, in onPause,
     * so it can still launch again after a resume.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // This fills viewModelProvider, which the lazy viewModel delegate needs on first access in
        // onViewCreated.
        context.appComponent.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both observers are registered here, before onResume calls containsToken, so the results
        // it posts have a subscriber.
        observeToken()
        observeIsShownUserPolicy()
        requestConfig()
    }

    private fun requestConfig() {
        viewModel.requestConfig()
    }

    /**
     * Only a false value leads anywhere; SplashViewModel posts this event only with false, when
     * the policy has not been shown.
     */
    private fun observeIsShownUserPolicy() = viewModel.isShownUserPolicyLiveData.observe(viewLifecycleOwner) { isShown ->
        if (isShown.not()) {
            val options = navOptions {
                anim {
                    enter = R.anim.to_left_in
                    exit = R.anim.to_left_out
                    popEnter = R.anim.to_right_in
                    popExit = R.anim.to_right_out
                }
            }
            findNavController().navigate(R.id.policyFragment, null, options)
        }
    }

    private fun observeToken() {
        // The observer is registered only once the lifecycle reaches STARTED, and then it follows
        // viewLifecycleOwner.
        lifecycleScope.launchWhenStarted {
            viewModel.isTokenLiveData.observe(viewLifecycleOwner) { isTokenPresented ->
                if (isTokenPresented) {
                    val options = navOptions {
                        anim {
                            enter = R.anim.to_left_in
                            exit = R.anim.to_left_out
                            popEnter = R.anim.to_right_in
                            popExit = R.anim.to_right_out
                        }
                    }
                    // With a token the navigation to balance happens at once, with no delay and
                    // outside the cancellable scope.
                    findNavController().navigate(R.id.balanceFragment, null, options)
                } else {
                    // When there is no token the splash screen stays for one second (1000 ms)
                    // before moving to sign-in. The wait runs in the fragment's own main-thread
                    // scope, not in viewLifecycleOwner; onPause cancels it, and onResume's token
                    // check starts it again.
                    scope.launch {
                        delay(1000)
                        val options = navOptions {
                            anim {
                                enter = R.anim.to_left_in
                                exit = R.anim.to_left_out
                                popEnter = R.anim.to_right_in
                                popExit = R.anim.to_right_out
                            }
                        }
                        findNavController().navigate(R.id.signInFragment, null, options)
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.containsToken()
    }

    override fun onPause() {
        super.onPause()
        // This cancels a pending delayed sign-in navigation so it cannot fire while the fragment
        // is paused.
        scope.coroutineContext.cancelChildren()
    }

}
