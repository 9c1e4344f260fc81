/*
 * Provides one private SharedPreferences file, named shared_prefs, for the whole graph, opened
 * from the bound Context. MODE_PRIVATE keeps it readable only by this app.
 */
package com.a.polls.di.module

import android.content.Context
import android.content.SharedPreferences
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class StorageModule {

    @Provides
    @Singleton
    fun provideSharedPrefs(context: Context): SharedPreferences {
        return context.getSharedPreferences(SHARED_PREFS_NAME, Context.MODE_PRIVATE)
    }

    companion object {

        private const val SHARED_PREFS_NAME = "shared_prefs"
    }
}
