/*
 * Loads the partner task list from MoreRepository and publishes each outcome as a Success or
 * Failure event. requestTasks starts a coroutine in viewModelScope. Its single-element flow
 * fetches the response off the main thread, then emits into a shared flow that observe exposes
 * read-only. Observers must already be collecting observe() when requestTasks runs, since the flow
 * replays nothing.
 */
package com.a.polls.feature.more

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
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

class MoreViewModel @Inject constructor(
    private val repository: MoreRepository
) : ViewModel() {

    /**
     * Success carries the list already sorted, and empty when the body is null or empty. Failure
     * carries a message ready to show.
     */
    sealed class RequestPartnerTasksResult {
        data class Success(val list: List<Partner>) : RequestPartnerTasksResult()
        data class Failure(val message: String) : RequestPartnerTasksResult()
    }

    /**
     * Created with no replay and no buffer. An event emitted while nobody collects is dropped, and
     * emit suspends until every current collector has taken it.
     */
    private val tasksListener = MutableSharedFlow<RequestPartnerTasksResult>()

    fun observe(): SharedFlow<RequestPartnerTasksResult> = tasksListener.asSharedFlow()

    fun requestTasks() {
        viewModelScope.launch {
            // The repository call runs on Dispatchers.IO through flowOn. An exception is logged
            // and reported as the same Failure as an unsuccessful response.
            flow { emit(repository.requestPartnerTasks()) }
                .flowOn(Dispatchers.IO)
                .catch { e ->
                    Timber.e("request tasks error ${e.localizedMessage}")
                    tasksListener.emit(RequestPartnerTasksResult.Failure("Задания не загружены. Обновите страницу."))
                }
                .collect { response ->
                    if (response.isSuccessful) {
                        // sort by weight descending
                        val list = response.body()
                        // A successful response with a null or empty body still counts as Success
                        // with an empty list, so observers can tell "no tasks" apart from a failed
                        // load.
                        if (list == null || list.isEmpty()) {
                            tasksListener.emit(RequestPartnerTasksResult.Success(emptyList()))
                        } else {
                            // Weights are compared as Ints, not as text: weights "5", "10" and "2"
                            // give 10, 5, 2, whereas string order would give 5, 2, 10.
                            tasksListener.emit(RequestPartnerTasksResult.Success(list.sortedByDescending { it.weight.toInt() }))
                        }
                    } else {
                        // A non-2xx response yields the same message as a thrown exception, so
                        // observers cannot tell the two apart.
                        tasksListener.emit(RequestPartnerTasksResult.Failure("Задания не загружены. Обновите страницу."))
                    }
                }
        }
    }
}
