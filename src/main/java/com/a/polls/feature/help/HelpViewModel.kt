/*
 * Sends support messages and reports the outcome alongside the user's email. observe() merges the
 * profile email with the results that sendSupportText pushes into sendListener, so a screen
 * collects a single stream for both.
 */
package com.a.polls.feature.help

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.a.polls.feature.profile.ProfileManager
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.launch
import timber.log.Timber

class HelpViewModel @Inject constructor(
    private val repository: HelpRepository,
    private val profileManager: ProfileManager,
) : ViewModel() {

    sealed class SendSupportResult {
        data class Success(val message: String) : SendSupportResult()
        data class Failure(val message: String) : SendSupportResult()
        data class Profile(val mail: String) : SendSupportResult()
    }

    /**
     * Has no replay buffer, so a result emitted while no one collects observe() is dropped rather
     * than kept for later.
     */
    private val sendListener = MutableSharedFlow<SendSupportResult>()

    /**
     * The user's email comes first from the profile's replay, then one result per sent text.
     */
    fun observe(): Flow<SendSupportResult> = merge(
        profileManager.observeCurrentProfile().filterNotNull().map { SendSupportResult.Profile(it.email) },
        sendListener
    )

    fun sendSupportText(text: String) {
        // Each call launches its own request, so two quick sends produce two results.
        viewModelScope.launch {
            // The request runs on the IO dispatcher. The catch below handles exceptions it throws,
            // such as a network failure, and turns them into the same Failure as an unsuccessful
            // response.
            flow { emit(repository.sendSupport(text)) }
                .flowOn(Dispatchers.IO)
                .catch { e ->
                    Timber.e("send support error ${e.localizedMessage}")
                    sendListener.emit(SendSupportResult.Failure("Ошибка отправки. Попробуйте снова."))
                }
                .collect { response ->
                    if (response.isSuccessful) {
                        sendListener.emit(SendSupportResult.Success("Сообщение успешно отправлено"))
                    } else {
                        sendListener.emit(SendSupportResult.Failure("Ошибка отправки. Попробуйте снова."))
                    }
                }
        }
    }
}
