/*
 * Sets up logging, notification channels, the Dagger graph and the YandexMetrica analytics SDK
 * once per process, and exposes the graph to any Context. The same App instance is bound as both
 * Context and Application. appComponent is assigned in onCreate, so the Context.appComponent
 * extension works only after the Application has been created.
 */
package com.a.polls.app

import android.app.Application
import android.content.Context
import com.a.polls.R
import com.a.polls.di.AppComponent
import com.a.polls.di.DaggerAppComponent
import com.a.polls.feature.notifications.NotificationChannels
import com.yandex.metrica.YandexMetrica
import com.yandex.metrica.YandexMetricaConfig
import timber.log.Timber

class App : Application() {

    lateinit var appComponent: AppComponent

    override fun onCreate() {
        super.onCreate()

        Timber.plant(Timber.DebugTree())
        NotificationChannels.create(this)
        appComponent = DaggerAppComponent.factory().create(this, this)

        yandexMetricInit()
    }

    private fun yandexMetricInit() {
        // Creating an extended library configuration.
        val config = YandexMetricaConfig.newConfigBuilder(getString(R.string.appmetrica_api_key))
            .build()
        // Initializing the AppMetrica SDK.
        YandexMetrica.activate(this, config)
        YandexMetrica.enableActivityAutoTracking(this)
    }
}

/**
 * Any other Context delegates to its applicationContext and repeats the check there.
 */
val Context.appComponent: AppComponent
    get() = when (this) {
        is App -> appComponent
        else -> applicationContext.appComponent
    }
