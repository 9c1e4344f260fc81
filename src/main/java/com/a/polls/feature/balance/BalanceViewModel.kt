/*
 * Merges the latest config and current profile into one profile result stream and exposes it,
 * together with logout outcomes, as shared flows. Collection starts in init as soon as the view
 * model exists. A missing config or profile makes the code ask the matching manager to reload, and
 * the answer arrives later through the same combined stream. The view model also fetches the
 * device's messaging token and posts it to the repository, logging any failure.
 */
package com.a.polls.feature.balance

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.a.polls.feature.auth.AuthManager
import com.a.polls.feature.auth.signin.SignInRepository
import com.a.polls.feature.config.ConfigManager
import com.a.polls.feature.profile.Profile
import com.a.polls.feature.profile.ProfileManager
import com.google.firebase.messaging.FirebaseMessaging
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import timber.log.Timber

class BalanceViewModel @Inject constructor(
    private val signInRepository: SignInRepository,
    private val authManager: AuthManager,
    private val profileManager: ProfileManager,
    private val configManager: ConfigManager,
    private val repository: BalanceRepository,
) : ViewModel() {
    sealed class ProfileResult {
        data class Success(val profile: Profile) : ProfileResult()
        data class Failure(val message: String) : ProfileResult()
    }

    /**
     * Replay of one lets a screen that subscribes late still receive the latest profile result.
     */
    private val profileListener = MutableSharedFlow<ProfileResult>(replay = 1)

    /**
     * With no replay and no buffer, a logout outcome emitted while nothing is collecting is
     * dropped.
     */
    private val logoutListener = MutableSharedFlow<Boolean>()

    init {
        viewModelScope.launch {
            // Combine waits until both flows have emitted once, then reruns this block whenever
            // either flow emits.
            combine(configManager.observeConfig(), profileManager.observeCurrentProfile()) { config, profile ->
                when {
                    // A null config triggers a reload and passes the profile through as it is. For
                    // example, if config and profile are both null, this branch yields null, so
                    // the collector also requests the profile and emits a Failure.
                    config == null -> {
                        configManager.requestConfig()
                        profile
                    }

                    profile == null -> {
                        null
                    }

                    else -> {
                        profile.copy(config = config)
                    }
                }
            }
                .collect { profile ->
                    when {
                        // A null profile leads to a reload request, and a failure result is shown
                        // until the reload emits.
                        profile == null -> {
                            profileManager.requestCurrentProfile()
                            profileListener.emit(ProfileResult.Failure("Ошибка получения актуальных данных. Обновите страницу."))
                        }

                        else -> {
                            profileListener.emit(ProfileResult.Success(profile))
                        }
                    }
                }
        }
    }

    fun observe(): SharedFlow<ProfileResult> = profileListener.asSharedFlow()

    fun observeLogout(): SharedFlow<Boolean> = logoutListener.asSharedFlow()

    fun postFirebaseToken() {
        viewModelScope.launch {
            val token = getTokenSuspend()
            Timber.d("token = $token")

            if (token == null) return@launch

            try {
                repository.postFirebaseToken(token)
            } catch (e: Throwable) {
                Timber.d("post token error = $e")
            }
        }
    }

    /**
     * Each listener resumes the continuation once. Success yields the token, while failure or
     * cancellation yields null.
     */
    private suspend fun getTokenSuspend(): String? = suspendCoroutine { continuation ->
        FirebaseMessaging.getInstance()
            .token
            .addOnSuccessListener {
                continuation.resume(it)
            }
            .addOnFailureListener {
                continuation.resume(null)
            }
            .addOnCanceledListener {
                continuation.resume(null)
            }
    }

    /**
     * Nothing is returned here: the results come back through the combined stream started in init.
     */
    fun refreshProfile() {
        profileManager.requestCurrentProfile()
        configManager.requestConfig()
    }

    fun logout() {
        viewModelScope.launch {
            // Because catch comes after flowOn, it catches errors thrown by the IO call. On such
            // an error it only logs and emits nothing on the logout flow.
            flow { emit(signInRepository.logout()) }
                .flowOn(Dispatchers.IO)
                .catch { error ->
                    Timber.e("logout error ${error.localizedMessage}")
                }
                .collect {
                    // The stored auth token is cleared only on success, before true is emitted.
                    if (it.isSuccessful) {
                        authManager.clearTokenWhenLogout()
                        logoutListener.emit(true)
                    } else {
                        logoutListener.emit(false)
                    }
                }
        }
    }
}
