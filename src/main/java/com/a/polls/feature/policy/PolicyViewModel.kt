/*
 * Backs the policy screen. It records acceptance through AuthManager and publishes the policy text
 * taken from ConfigManager's config stream through a SingleLiveEvent, exposed to the fragment as
 * plain LiveData.
 */
package com.a.polls.feature.policy

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.a.polls.feature.auth.AuthManager
import com.a.polls.feature.config.ConfigManager
import com.a.polls.utils.SingleLiveEvent

import javax.inject.Inject

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class PolicyViewModel  @Inject constructor(
    private val authManager: AuthManager,
    private val configManager: ConfigManager
) : ViewModel(){
    private val textPolicy = SingleLiveEvent<String>()

    fun saveUserPolicyShow() {
        authManager.showUserPolicy()
    }

    fun observeTextPolicy():LiveData<String>{
        return textPolicy
    }

    /**
     * The collection runs in viewModelScope until the view model is cleared, so later config
     * emissions keep reaching the screen.
     */
    fun requestPolicyText(){

        // a missing config triggers a request; a loaded one publishes its policy text
        viewModelScope.launch {  configManager.observeConfig()
            .onEach {
                if (it != null) {
                    val text = it.text_policy
                    // Every later non-null config with non-empty text posts again, and postValue
                    // accepts values from any thread.
                    if (text != null && text.isNotEmpty()){
                        textPolicy.postValue(text)
                }}
                else
                    configManager.requestConfig()
            }
            .collect()
        }
    }
}
