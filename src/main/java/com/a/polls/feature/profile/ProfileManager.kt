/*
 * Holds the app-wide profile state as shared flows and updates it from repository calls on a
 * Main-bound scope. Loading or editing goes through the repository, and the result is published
 * into currentProfile, which replays its latest value to new observers. saveReward and editProfile
 * read that cached value first, so they wait until some value, possibly null, has been emitted.
 */
package com.a.polls.feature.profile

import com.a.polls.feature.auth.registration.RegModel
import com.a.polls.feature.work.Reward
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.launch
import timber.log.Timber

@Singleton
class ProfileManager @Inject constructor(
    private val profileRepository: ProfileRepository
) {

    /**
     * SupervisorJob keeps one failed launch from cancelling the scope, so later calls can still
     * launch.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    private val currentProfile: MutableSharedFlow<Profile?> = MutableSharedFlow(replay = 1)
    /**
     * Without replay, a value emitted while nothing collects is dropped; the same holds for
     * editProfileResult.
     */
    private val regModel = MutableSharedFlow<RegModel>()
    private val editProfileResult = MutableSharedFlow<EditProfileResult>()

    fun observeCurrentProfile(): SharedFlow<Profile?> = currentProfile.asSharedFlow()

    fun observeRegModel(): SharedFlow<RegModel> = regModel.asSharedFlow()

    fun observeEditResult(): SharedFlow<EditProfileResult> = editProfileResult.asSharedFlow()

    fun saveRegModel(model: RegModel) {
        scope.launch {
            regModel.emit(model)
        }
    }

    fun saveReward(reward: Reward) {
        scope.launch {
            // take(1) reads the cached profile once, e.g. score 10 plus reward 5 emits a copy with
            // score 15; a null profile stays null.
            currentProfile.take(1).collect { profile ->
                currentProfile.emit(profile?.copy(score = reward.reward + profile.score))
            }
        }
    }

    fun requestCurrentProfile() {
        scope.launch {
            // flowOn moves the repository call to IO; an exception is only logged, leaving the
            // cached profile unchanged.
            flow { emit(profileRepository.getCurrentProfile()) }
                .flowOn(Dispatchers.IO)
                .catch { e -> Timber.e("get profile error ${e.localizedMessage}") }
                .collect {
                    if (it.isSuccessful) {
                        currentProfile.emit(it.body()!!)
                    } else {
                        currentProfile.emit(null)
                    }
                }
        }
    }

    fun editProfile(editProfile: EditProfile) {
        scope.launch {
            // The catch below turns errors from the repository call into a Failure.
            currentProfile.take(1)
                .flatMapConcat { flow { emit(profileRepository.editProfile(it?.id!!, editProfile)) } }
                .catch { e ->
                    Timber.e("edit profile error ${e.localizedMessage}")
                    editProfileResult.emit(EditProfileResult.Failure("Ошибка редактирования. Попробуйте снова."))
                }
                .collect { response ->
                    if (!response.isSuccessful) {
                        editProfileResult.emit(EditProfileResult.Failure("Ошибка редактирования. Попробуйте снова."))
                        return@collect
                    }
                    // The returned profile replaces the cache before Success is emitted.
                    currentProfile.emit(response.body()!!)
                    editProfileResult.emit(EditProfileResult.Success("Данные успешно изменены"))
                }
        }
    }

    sealed class EditProfileResult {
        data class Success(val message: String) : EditProfileResult()
        data class Failure(val message: String) : EditProfileResult()
    }

}
