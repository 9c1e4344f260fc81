/*
 * Drives a two-step password reset: a recovery request for an email, then a code and new password
 * posted with that same email. Each repository response or exception becomes a
 * PasswordRecoveryResult emitted on one shared flow that the UI reads through observe. The email
 * is stored only after the first step succeeds, so postCodeConfirmation must follow a successful
 * passwordRecovery, or it sends an empty email. A confirmed code saves the email and new password
 * through the profile manager.
 */
package com.a.polls.feature.auth.passwordrecovery

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.a.polls.feature.auth.registration.RegModel
import com.a.polls.feature.profile.ProfileManager
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import timber.log.Timber

class PasswordRecoveryViewModel @Inject constructor(
    private val repository: PasswordRecoveryRepository,
    private val profileManager: ProfileManager
) : ViewModel() {

    /**
     * With no replay or buffer, results emitted while nothing collects observe are lost.
     */
    private val passwordRecoveryResultListener =
        MutableSharedFlow<PasswordRecoveryResult>()
    /**
     * Empty until a recovery request succeeds, and read by postCodeConfirmation.
     */
    private var email: String = ""

    fun observe(): SharedFlow<PasswordRecoveryResult> =
        passwordRecoveryResultListener.asSharedFlow()

    fun passwordRecovery(email: String) {
        viewModelScope.launch {
            flow {
                emit(repository.passwordRecovery(Email(email)))
            }.catch {
                Timber.e("password recovery error " + it.localizedMessage)
                passwordRecoveryResultListener.emit(PasswordRecoveryResult.FailureEmail())
            }.collect {
                if (it.isSuccessful) {
                    // The qualified name is needed because the parameter shadows the field.
                    this@PasswordRecoveryViewModel.email = email
                    passwordRecoveryResultListener.emit(PasswordRecoveryResult.SuccessEmail())
                } else if (it.code() == 404) {
                    passwordRecoveryResultListener.emit(
                        PasswordRecoveryResult.FailureEmail("Пользователя с такой почтой не существует")
                    )
                } else
                    passwordRecoveryResultListener.emit(PasswordRecoveryResult.FailureEmail())

            }
        }
    }

    fun postCodeConfirmation(password: String, code: String) {
        viewModelScope.launch {
            flow {
                emit(repository.postCodeConfirmation(Code(email, password, code)))
            }.catch {
                Timber.e("post code confirmation error " + it.localizedMessage)
                passwordRecoveryResultListener.emit(PasswordRecoveryResult.FailureCode())
            }.collect {
                if (it.isSuccessful) {
                    // Runs only after the server accepts the code.
                    profileManager.saveRegModel(RegModel(email, password))
                    passwordRecoveryResultListener.emit(PasswordRecoveryResult.SuccessCode)
                } else if (it.code() == 404)
                    passwordRecoveryResultListener.emit(
                        PasswordRecoveryResult.FailureCode("Истёк код подтверждения, пожалуйста введите свою почту повторно")
                    )
                else
                    passwordRecoveryResultListener.emit(PasswordRecoveryResult.FailureCode())
            }
        }
    }

    /**
     * The email and code failures share one default message.
     */
    sealed class PasswordRecoveryResult {
        data class SuccessEmail(val message: String = "На вашу почту отправлен код подтверждения") :
            PasswordRecoveryResult()

        object SuccessCode : PasswordRecoveryResult()

        data class FailureEmail(val message: String = "Ошибка восстановления пароля") :
            PasswordRecoveryResult()

        data class FailureCode(val message: String = "Ошибка восстановления пароля") :
            PasswordRecoveryResult()
    }
}
