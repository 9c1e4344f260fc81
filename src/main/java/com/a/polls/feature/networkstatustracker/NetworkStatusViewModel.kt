/*
 * Maps network status to a screen state. The tracker's flow sets Fetched or Error for as long as
 * the view model lives. A Continue click checks again through ConnectionManager, sets the same
 * state and fires a one-shot availability event.
 */
package com.a.polls.feature.networkstatustracker

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.a.polls.utils.SingleLiveEvent
import javax.inject.Inject
import kotlinx.coroutines.launch

class NetworkStatusViewModel @Inject constructor(
    networkStatusTracker: NetworkStatusTracker,
    private val connectionManager: ConnectionManager
) : ViewModel() {

    private val stateLiveData = MutableLiveData<MyState>()
    val state: LiveData<MyState> = stateLiveData

    private val isNetworkAvailable = SingleLiveEvent<Boolean>()
    fun isNetworkAvailableLiveData(): LiveData<Boolean> = isNetworkAvailable

    init {
        viewModelScope.launch {
            networkStatusTracker.networkStatus.collect { status ->
                stateLiveData.value = if (status == NetworkStatus.Available) MyState.Fetched else MyState.Error
            }
        }
    }

    fun continueBtnClick() {
        val available = connectionManager.isNetworkAvailable()
        stateLiveData.value = if (available) MyState.Fetched else MyState.Error
        // postValue ends in SingleLiveEvent.setValue on the main thread, so the value is marked
        // pending and delivered once.
        isNetworkAvailable.postValue(available)
    }
}
