/*
 * Drives sign-in for a screen by relaying the registration model from ProfileManager to the UI and
 * turning password or Google sign-in requests into AuthResult events. Each request calls
 * SignInRepository on the IO dispatcher, maps the HTTP response to Success or Failure, and stores
 * the returned token through AuthManager before reporting Success. Results go out on a
 * non-replaying shared flow, so the UI must be collecting observe() when a request finishes to see
 * its outcome.
 */
package com.a.polls.feature.auth.signin

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.a.polls.feature.auth.AuthManager
import com.a.polls.feature.auth.registration.RegModel
import com.a.polls.feature.profile.ProfileManager
import com.google.android.gms.auth.api.signin.GoogleSignInAccount

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

import timber.log.Timber

class SignInViewModel @Inject constructor(
    private val profileManager: ProfileManager,
    private val repository: SignInRepository,
    private val authManager: AuthManager
) : ViewModel() {

    /**
     * Replay of one lets a subscriber that arrives late, such as a recreated screen, get the
     * latest model at once.
     */
    private val regModel = MutableSharedFlow<RegModel>(replay = 1)
    /**
     * With no replay or buffer, a result emitted while nobody collects is dropped, and emit
     * suspends until every current collector has taken it.
     */
    private val authResultListener = MutableSharedFlow<AuthResult>()

    /**
     * The relay runs for the ViewModel's lifetime and is cancelled with viewModelScope when the
     * ViewModel is cleared.
     */
    init {
        viewModelScope.launch {
            profileManager.observeRegModel().collect { model ->
                regModel.emit(model)
            }
        }
    }

    fun observeRegModel(): SharedFlow<RegModel> = regModel.asSharedFlow()

    fun observe(): SharedFlow<AuthResult> = authResultListener.asSharedFlow()

    fun authorize(model: RegModel) {
        viewModelScope.launch {
            // The repository call runs on IO through flowOn, while collect stays on
            // viewModelScope's dispatcher. catch turns any thrown error into a Failure with the
            // default message.
            flow {
                emit(repository.authorize(model))
            }.flowOn(Dispatchers.IO)
                .catch { e ->
                    Timber.e("authorize error ${e.localizedMessage}")
                    authResultListener.emit(AuthResult.Failure())
                }.collect { response ->
                    if (response.isSuccessful) {
                        // A successful response without a token still counts as a failure.
                        val token = response.body()?.token
                        if (token != null) {
                            // The token is saved before Success is emitted, so observers reacting
                            // to Success find it already stored.
                            authManager.saveToken(token)
                            authResultListener.emit(AuthResult.Success)
                        } else {
                            authResultListener.emit(AuthResult.Failure())
                        }
                    } else if (response.code() == 400) {
                        authResultListener.emit(
                            AuthResult.Failure("Невозможно войти с предоставленными учетными данными.")
                        )
                    } else {
                        authResultListener.emit(AuthResult.Failure())
                    }
                }

        }
    }

    fun authorizeByGoogleToken(googleToken: GoogleSignInAccount) {
        viewModelScope.launch {
            // A missing account id ends in a Failure without any network call.
            if (googleToken.id != null) {
                viewModelScope.launch {
                    flow {
                        emit(
                            repository.authByGoogle(
                                GoogleModel(
                                    googleToken.email!!,
                                    googleToken.id!!
                                )
                            )
                        )
                    }.flowOn(Dispatchers.IO)
                        .catch { e ->
                            Timber.e("authorize error ${e.localizedMessage}")
                            authResultListener.emit(AuthResult.Failure())
                        }.collect { response ->
                            if (response.isSuccessful) {
                                val token = response.body()?.token
                                if (token != null) {
                                    authManager.saveToken(token)
                                    authResultListener.emit(AuthResult.Success)
                                } else {
                                    authResultListener.emit(AuthResult.Failure())
                                }
                            } else if (response.code() == 400) {
                                authResultListener.emit(
                                    AuthResult.Failure("Невозможно войти с предоставленными учетными данными.")
                                )
                            } else {
                                authResultListener.emit(AuthResult.Failure())
                            }
                        }

                }
            } else {
                authResultListener.emit(AuthResult.Failure())
            }
        }
    }

    sealed class AuthResult {
        object Success : AuthResult()
        /**
         * Callers that pass no text get this default message.
         */
        data class Failure(val message: String = "Ошибка авторизации") : AuthResult()
    }
}
