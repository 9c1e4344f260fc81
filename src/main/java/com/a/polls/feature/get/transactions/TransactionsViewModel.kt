/*
 * Keeps a private paging state for a transaction list and publishes every change as a copy through
 * a shared flow that replays the latest state to new collectors. getTransactionsList loads and
 * maps the list and resets the position to zero. The navigation methods then move currentPosition
 * within the loaded list.
 */
package com.a.polls.feature.get.transactions

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import timber.log.Timber

class TransactionsViewModel @Inject constructor(
    private val repository: TransactionsRepository
) : ViewModel() {

    private var state = TransactionPageState(transactionsList = arrayListOf())
    /**
     * replay = 1 lets a screen that subscribes later still receive the current state.
     */
    private val transactionPageStateFlow = MutableSharedFlow<TransactionPageState>(replay = 1)
    val transactionPageFlow: SharedFlow<TransactionPageState> = transactionPageStateFlow.asSharedFlow()

    fun getTransactionsList(sort: String?) {
        viewModelScope.launch {
            flow {
                emit(repository.requestTransactions())
            }.flowOn(Dispatchers.IO)
                .catch {
                    Timber.e("get transactions list error ${it.localizedMessage}")
                }
                .onEach {
                    // Only whether sort is null matters here: any non-null value reverses the raw
                    // body before mapping.
                    val responseList = when {
                        it.body() == null -> emptyList()
                        it.body()!!.isEmpty() -> emptyList()
                        sort == null -> repository.mapList(it.body()!!)
                        else -> repository.mapList(it.body()!!.reversed())
                    }
                    // count comes from the raw body size, not from the mapped list.
                    val maxPosition = it.body()?.size ?: 0
                    state = state.copy(currentPosition = 0, transactionsList = responseList, count = maxPosition)
                    transactionPageStateFlow.emit(state)
                }
                .flowOn(Dispatchers.Default)
                .collect()
        }
    }


    fun getNextTransaction() {
        viewModelScope.launch {
            // With three items and currentPosition 2, the check 2 + 1 < 3 fails, so the last item
            // stays selected and nothing is emitted.
            if (state.currentPosition + 1 < state.transactionsList.size) {
                state = state.copy(currentPosition = state.currentPosition + 1)
                transactionPageStateFlow.emit(state)
            }
        }
    }

    fun getPreviousTransaction() {
        viewModelScope.launch {
            if (state.currentPosition > 0) {
                state = state.copy(currentPosition = state.currentPosition - 1)
                transactionPageStateFlow.emit(state)
            }
        }
    }

    fun resetCurrentPosition() {
        viewModelScope.launch {
            state = state.copy(currentPosition = 0)
            transactionPageStateFlow.emit(state)
        }
    }

    // position is 1-based, currentPosition is 0-based
    fun goToPosition(position: Int) {
        viewModelScope.launch {
            // For example, position 3 in a list of five sets currentPosition to 2, while asking
            // for the position already shown emits nothing.
            if (position != state.currentPosition + 1 && position <= state.transactionsList.size) {
                state = state.copy(currentPosition = position - 1)
                transactionPageStateFlow.emit(state)
            }
        }
    }


}
