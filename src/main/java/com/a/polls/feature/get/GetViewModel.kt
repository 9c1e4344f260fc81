/*
 * Merges the current profile with the latest config into a replayed stream of success or failure
 * results for the screen, and forwards profile-edit and transaction outcomes through two more
 * shared flows. Both collectors start in init on viewModelScope and run until the view model is
 * cleared. editProfile and createTransaction run their repository or manager calls on
 * Dispatchers.IO. A successful transaction re-requests the profile, so updated data returns
 * through the combine in init rather than through the transaction result.
 */
package com.a.polls.feature.get

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.a.polls.feature.balance.BalanceViewModel.ProfileResult
import com.a.polls.feature.config.ConfigManager
import com.a.polls.feature.profile.EditProfile
import com.a.polls.feature.profile.ProfileManager
import com.a.polls.feature.profile.ProfileManager.EditProfileResult
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.*
import kotlinx.coroutines.launch
import timber.log.Timber

class GetViewModel @Inject constructor(
    private val profileManager: ProfileManager,
    private val configManager: ConfigManager,
    private val repository: GetRepository
) : ViewModel() {

    /**
     * replay = 1 keeps the last profile result for a collector that subscribes late; the other two
     * flows have no replay, so a result emitted while nothing collects is lost.
     */
    private val profileListener = MutableSharedFlow<ProfileResult>(replay = 1)
    private val editProfileListener = MutableSharedFlow<EditProfileResult>()
    private val getListener = MutableSharedFlow<GetResult>()

    init {
        viewModelScope.launch {
            // combine runs whenever either source emits, once both have emitted at least once. A
            // null config requests the config and passes the profile through without it.
            combine(
                configManager.observeConfig(),
                profileManager.observeCurrentProfile()
            ) { config, profile ->
                if (config == null) {
                    configManager.requestConfig()
                    profile
                } else profile?.copy(config = config)
            }
                .collect { profile ->
                    if (profile == null) {
                        // A null profile asks ProfileManager to reload and reports a failure in
                        // the meantime.
                        profileManager.requestCurrentProfile()
                        profileListener.emit(ProfileResult.Failure("Ошибка получения актуальных данных. Обновите страницу."))
                    } else {
                        profileListener.emit(ProfileResult.Success(profile))
                    }
                }
        }

        viewModelScope.launch {
            // editProfile emits nothing itself, so its outcome reaches the screen only through
            // this relay.
            profileManager.observeEditResult().collect {
                editProfileListener.emit(it)
            }
        }
    }

    fun observe(): SharedFlow<ProfileResult> = profileListener.asSharedFlow()

    fun observeEditProfile(): SharedFlow<EditProfileResult> =
        editProfileListener.asSharedFlow()

    fun observeGet(): SharedFlow<GetResult> = getListener.asSharedFlow()

    fun editProfile(phoneNumber: String, cardNumber: String, fullName: String) {
        viewModelScope.launch {
            // Arguments follow EditProfile's order, with fullName before cardNumber, unlike this
            // method's parameters. The flow lets flowOn move the call to IO and lets catch log
            // failures; collect() only drives it.
            flow {
                profileManager.editProfile(
                    EditProfile(
                        phoneNumber,
                        fullName,
                        cardNumber
                    )
                )
                emit(Unit)
            }
                .flowOn(Dispatchers.IO)
                .catch {
                    Timber.e("edit profile error ${it.localizedMessage}")
                }
                .collect()
        }
    }

    fun createTransaction() {
        viewModelScope.launch {
            flow {
                emit(repository.createTransaction())
            }
                .flowOn(Dispatchers.IO)
                .catch {
                    Timber.e("create transaction error ${it.localizedMessage}")
                    getListener.emit(GetResult.Failure())
                }
                .collect {
                    if (it.isSuccessful) {
                        // The profile is re-requested before Success is emitted.
                        profileManager.requestCurrentProfile()
                        getListener.emit(GetResult.Success)
                    } else {
                        // 400, 403 and 409 have their own messages; any other code gets the
                        // default one.
                        when (it.code()) {
                            400 -> getListener.emit(GetResult.Failure("Что-то пошло не так"))
                            403 -> getListener.emit(GetResult.Failure("Неверные данные в профиле"))
                            409 -> getListener.emit(GetResult.Failure("Недостаточно средств для вывода"))
                            else -> getListener.emit(GetResult.Failure())
                        }
                    }
                }
        }
    }

    sealed class GetResult {
        object Success : GetResult()
        /**
         * The default message covers thrown errors and response codes not listed below.
         */
        data class Failure(val message: String = "Ошибка вывода") : GetResult()
    }
}
