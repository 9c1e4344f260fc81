/*
 * Fetches the app config through the interactor once and shares the result with observers.
 * requestConfig starts a coroutine on the main thread and runs the request on the IO dispatcher. A
 * successful response first sets up AdsConfig keys and is then emitted. An unsuccessful response
 * emits null, and an exception is only logged.
 */
package com.a.polls.feature.config

import com.a.polls.utils.AdsConfig
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import timber.log.Timber

@Singleton
class ConfigManager @Inject constructor(
    private val configInteractor: ConfigInteractor,
) {


    /**
     * Set only after a successful response, so a later requestConfig call retries after a failure
     * or a null emission.
     */
    private var configInited = false
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    /**
     * replay = 1 lets observers that subscribe after the request finishes still receive the latest
     * config or null.
     */
    private val configListener = MutableSharedFlow<Config?>(replay = 1)

    fun observeConfig(): SharedFlow<Config?> = configListener.asSharedFlow()


    fun requestConfig() {
        if (!configInited) {
            scope.launch {
                flow {
                    emit(configInteractor.requestConfig())
                }.flowOn(Dispatchers.IO).catch {
                    Timber.e("get config error ${it.localizedMessage}")
                }.collect {
                    if (it.isSuccessful) {
                        configInited = true
                        // AdsConfig is given the keys before the emit, so observers that react to
                        // the config find the keys already set.
                        AdsConfig.initKeys(it.body()!!)
                        configListener.emit(it.body()!!)
                    } else {
                        configListener.emit(null)
                    }
                }
            }
        }
    }

}
