/*
 * Drives a registration screen that offers email registration and Google sign-in, and reports each
 * outcome as a RegisterResult event on one shared flow that the screen collects through observe().
 * Each call launches a coroutine in viewModelScope and runs the repository request on the IO
 * dispatcher. Exceptions and HTTP status are mapped to Success, GoogleAuthSuccess or Failure. A
 * successful registration saves the model through ProfileManager, and a successful Google auth
 * stores the returned token through AuthManager.
 */
package com.a.polls.feature.auth.registration

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.a.polls.feature.auth.AuthManager
import com.a.polls.feature.auth.signin.GoogleModel
import com.a.polls.feature.auth.signin.SignInRepository
import com.a.polls.feature.profile.ProfileManager
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import timber.log.Timber

class RegistrationViewModel @Inject constructor(
    private val repository: RegistrationRepository,
    private val profileManager: ProfileManager,
    private val signInRepository: SignInRepository,
    private val authManager: AuthManager,
) : ViewModel() {

    /**
     * With no replay and no buffer, emit suspends until subscribers take the value and is dropped
     * when nobody collects, so observe() must be collected before register or
     * authorizeByGoogleToken is called.
     */
    private val registerResultListener = MutableSharedFlow<RegisterResult>()

    fun observe() = registerResultListener.asSharedFlow()

    fun register(model: RegModel) {
        viewModelScope.launch {
            flow {
                // Exceptions from the request, including network failures, reach the catch below
                // and become a generic registration Failure.
                emit(repository.register(model))
            }
                .flowOn(Dispatchers.IO)
                .catch { e ->
                    Timber.e("register error " + e.localizedMessage)
                    registerResultListener.emit(RegisterResult.Failure("Ошибка регистрации"))
                }
                .collect { response ->
                    if (response.isSuccessful) {
                        // The profile is saved before Success is emitted, so an observer reacting
                        // to Success can already read it.
                        profileManager.saveRegModel(model)
                        registerResultListener.emit(RegisterResult.Success)
                    } else if (response.code() == 400) {
                        // Only status 400 is read as a duplicate email; every other non-2xx status
                        // gets the generic registration message.
                        registerResultListener.emit(RegisterResult.Failure("Пользователь с таким Email уже существует"))
                    } else registerResultListener.emit(RegisterResult.Failure("Ошибка регистрации"))
                }
        }
    }

    fun authorizeByGoogleToken(googleToken: GoogleSignInAccount) {
        viewModelScope.launch {
            // A null id emits the default Failure without any network call.
            googleToken.id?.let {
                viewModelScope.launch {
                    flow {
                        emit(signInRepository.authByGoogle(GoogleModel(googleToken.email!!, googleToken.id!!)))
                    }.flowOn(Dispatchers.IO)
                        .catch { e ->
                            Timber.e("authorize error " + e.localizedMessage)
                            registerResultListener.emit(RegisterResult.Failure())
                        }
                        .collect { response ->
                            if (response.isSuccessful) {
                                // A successful response with no body or no token still ends in
                                // Failure.
                                response.body()?.token?.let {
                                    authManager.saveToken(it)
                                    registerResultListener.emit(RegisterResult.GoogleAuthSuccess)
                                } ?: registerResultListener.emit(RegisterResult.Failure())
                            } else registerResultListener.emit(RegisterResult.Failure())
                        }
                }
            } ?: registerResultListener.emit(RegisterResult.Failure())
        }
    }

    sealed class RegisterResult {
        object Success : RegisterResult()
        object GoogleAuthSuccess : RegisterResult()

        /**
         * The Google path relies on this default message, while the registration path always
         * passes its own.
         */
        data class Failure(val message: String = "Ошибка авторизации") : RegisterResult()
    }
}
