/*
 * Adapts a lambda into a ViewModelProvider.Factory. modelClass is ignored, so the caller must
 * request the same type the lambda builds.
 */
package com.a.polls.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

internal class ViewModelFactory<out T : ViewModel>(private val create: () -> T) :
    ViewModelProvider.Factory {

    override fun <VM : ViewModel> create(modelClass: Class<VM>): VM {
        @Suppress("UNCHECKED_CAST")
        return create.invoke() as VM
    }
}
