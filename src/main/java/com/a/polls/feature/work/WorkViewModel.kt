/*
 * Connects the work screen to a task repository and to the config, profile and reward state kept
 * by the managers it is given. Task lists and task completions are fetched on the IO dispatcher
 * and turned into RequestTaskResult values, which are pushed through one shared flow. Config and
 * profile are watched from init for as long as the view model lives. Rewards saved after a
 * completed task are read back later by showTaskResult, which posts a toast only once taskManager
 * no longer reports a first load.
 */
package com.a.polls.feature.work

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.a.polls.feature.config.ConfigManager
import com.a.polls.feature.profile.ProfileManager
import com.a.polls.utils.SingleLiveEvent
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import timber.log.Timber

class WorkViewModel @Inject constructor(
    private val repository: WorkRepository,
    private val profileManager: ProfileManager,
    private val configManager: ConfigManager,
    private val taskManager: TaskManager
) : ViewModel() {

    /**
     * Created with no replay and no extra buffer, so emit suspends until every current collector
     * takes the value, and a result emitted while nobody collects is dropped.
     */
    private val tasksListener = MutableSharedFlow<RequestTaskResult>()
    fun observe(): SharedFlow<RequestTaskResult> = tasksListener.asSharedFlow()

    // A state, not an event: a screen shown again (back from help) must get it again.
    private val showOffertoro = MutableLiveData<Boolean>()
    fun observeShowOffertoro(): LiveData<Boolean> = showOffertoro

    /**
     * Holds 10000 while no config has arrived, and the configured promotional delay after that.
     */
    private val delayTask = SingleLiveEvent<Long>()
    fun observeDelayTask(): LiveData<Long> = delayTask

    private val toastEvent = SingleLiveEvent<String>()
    fun observeToast(): LiveData<String> = toastEvent

    init {
        viewModelScope.launch {
            configManager.observeConfig()
                .collect { config ->
                    if(config == null) {
                        // A null config asks the manager to load one; the fallback delay below
                        // stands until a non-null config comes through this same flow.
                        configManager.requestConfig()
                        delayTask.postValue(10000)
                    } else {
                        delayTask.postValue(config.promotional_values.delayTask)
                    }
                }
        }
        viewModelScope.launch {
            // Same pattern as config: a null profile asks the manager to load it, and a loaded
            // profile updates the flag.
            profileManager.observeCurrentProfile().collect { profile ->
                if(profile == null) {
                    profileManager.requestCurrentProfile()
                } else {
                    showOffertoro.postValue(profile.show_offertoro)
                }
            }
        }
    }

    /**
     * A stored reward of 5.0 gives the success text with 5.0 ₽, a reward of 0 or less gives the
     * success text without an amount, and no stored reward gives the failure text. Both success
     * branches remove the reward, so the same success toast is not posted again on the next call.
     */
    fun showTaskResult() {
        if(!taskManager.isFirstLoad()) {
            if(taskManager.containsReward()) {
                val reward = taskManager.getReward()
                if(reward > 0F) {
                    toastEvent.postValue("Задание успешно выполнено. Вам начислено $reward ₽.")
                    taskManager.removeReward()
                } else {
                    toastEvent.postValue("Задание успешно выполнено.")
                    taskManager.removeReward()
                }
            } else {
                toastEvent.postValue("Задание не выполнено. Попробуйте снова.")
            }
        }
    }

    fun clearReward() {
        taskManager.removeReward()
    }

    fun taskLoad() {
        taskManager.taskLoad()
    }

    fun firstLoad() {
        taskManager.firstLoad()
    }

    /**
     * Emits Success with the tasks, or an empty list when the body is null or empty, and emits
     * Failure on an HTTP error or a thrown exception.
     */
    fun requestTasks() {
        viewModelScope.launch {
            flow {
                emit(repository.requestTasks())
            }
            .flowOn(Dispatchers.IO)
            .catch { e ->
                Timber.e("request tasks error " + e.localizedMessage)
                // An exception from the repository call ends the flow here, so map never runs and
                // this Failure is the only result emitted.
                tasksListener.emit(RequestTaskResult.Failure("Задания не загружены. Обновите страницу."))
            }
            .map { response ->
                if(response.isSuccessful) {
                    val list = response.body()
                    if (list == null || list.isEmpty()) {
                        tasksListener.emit(RequestTaskResult.Success(listOf()))
                    } else {
                        // Tasks with weights 1, 5 and 3 come out in the order 5, 3, 1.
                        tasksListener.emit(RequestTaskResult.Success(list.sortedByDescending { task -> task.weight }))
                    }
                } else {
                    tasksListener.emit(
                        RequestTaskResult.Failure("Задания не загружены. Обновите страницу.")
                    )
                }
            }
            .flowOn(Dispatchers.Default)
            .collect()
        }
    }

    /**
     * On success the reward is stored in both taskManager and profileManager before TaskSuccess is
     * emitted, so showTaskResult can read it afterwards.
     */
    fun taskDone(task: Task) {
        viewModelScope.launch {
            flow {
                emit(repository.taskDone(task.id))
            }
            .flowOn(Dispatchers.IO)
            .catch { e ->
                Timber.e("task done error " + e.localizedMessage)
                tasksListener.emit(RequestTaskResult.TaskFailure("Задание не выполнено"))
            }
            .collect { response ->
                if(response.isSuccessful) {
                    taskManager.saveReward(response.body()!!.reward)
                    profileManager.saveReward(response.body()!!)
                    tasksListener.emit(RequestTaskResult.TaskSuccess(response.body()!!, task))
                } else {
                    tasksListener.emit(RequestTaskResult.TaskFailure("Задание не выполнено"))
                }
            }
        }
    }

    /**
     * Success and Failure answer requestTasks, while TaskSuccess and TaskFailure answer taskDone.
     */
    sealed class RequestTaskResult {
        data class Success(val list: List<Task>): RequestTaskResult()
        data class Failure(val message: String): RequestTaskResult()
        data class TaskSuccess(val reward: Reward, val task: Task): RequestTaskResult()
        data class TaskFailure(val message: String): RequestTaskResult()
    }

}
