/*
 * Exposes the withdrawal minimum from the shared config and asks for a fresh config once, when the
 * view model is created. Null configs are dropped before mapping.
 */
package com.a.polls.feature.get

import androidx.lifecycle.ViewModel
import com.a.polls.feature.config.ConfigManager
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map

class GetBottomSheetViewModel @Inject constructor(
    private val configManager: ConfigManager
) : ViewModel() {

    init {
        configManager.requestConfig()
    }

    fun observeMinSum(): Flow<Float> =
        configManager.observeConfig().filterNotNull().map { it.withdrawal_amount }
}
