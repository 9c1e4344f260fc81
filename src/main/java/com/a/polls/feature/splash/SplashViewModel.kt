/*
 * Holds the splash decision logic and publishes its outcome as one-shot events that SplashFragment
 * observes. containsToken runs on viewModelScope and checks the policy flag before the token, and
 * it posts at most one event per call. requestConfig passes the config request on to
 * ConfigManager.
 */
package com.a.polls.feature.splash

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.a.polls.feature.auth.AuthManager
import com.a.polls.feature.config.ConfigManager
import com.a.polls.feature.profile.ProfileManager
import com.a.polls.utils.SingleLiveEvent
import javax.inject.Inject
import kotlinx.coroutines.launch

class SplashViewModel @Inject constructor(
    private val authManager: AuthManager,
    private val profileManager: ProfileManager,
    private val configManager: ConfigManager
) : ViewModel() {

    private val isTokenLiveEvent = SingleLiveEvent<Boolean>()
    val isTokenLiveData: LiveData<Boolean> = isTokenLiveEvent

    private val isShownUserPolicyLiveEvent = SingleLiveEvent<Boolean>()
    val isShownUserPolicyLiveData: LiveData<Boolean> = isShownUserPolicyLiveEvent

    /**
     * The policy check comes first. If the policy has not been shown, only
     * isShownUserPolicyLiveEvent(false) is posted and the token is not checked. If a token is
     * present, the current profile is requested before true is posted.
     */
    fun containsToken() {
        viewModelScope.launch {
            if (authManager.isShownUserPolicy()) {
                if (authManager.containsToken()) {
                    profileManager.requestCurrentProfile()
                    isTokenLiveEvent.postValue(true)
                } else {
                    isTokenLiveEvent.postValue(false)
                }
            } else {
                isShownUserPolicyLiveEvent.postValue(false)
            }
        }
    }

    fun requestConfig() {
        configManager.requestConfig()
    }


}
