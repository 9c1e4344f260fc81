/*
 * Root Dagger graph, held in singleton scope and built once by App with the Context and
 * Application bound as instances. It pulls network and storage bindings from its two modules and
 * exposes the three managers for direct lookup. It also offers member injection for each listed
 * fragment type.
 */
package com.a.polls.di

import android.app.Application
import android.content.Context
import com.a.polls.di.module.NetworkModule
import com.a.polls.di.module.StorageModule
import com.a.polls.feature.BaseFragment
import com.a.polls.feature.auth.passwordrecovery.PasswordRecoveryFragment
import com.a.polls.feature.auth.registration.RegistrationFragment
import com.a.polls.feature.auth.signin.SignInFragment
import com.a.polls.feature.balance.BalanceFragment
import com.a.polls.feature.config.ConfigManager
import com.a.polls.feature.get.GetBottomSheetDialogFragment
import com.a.polls.feature.get.GetFragment
import com.a.polls.feature.help.HelpFragment
import com.a.polls.feature.more.MoreFragment
import com.a.polls.feature.policy.PolicyFragment
import com.a.polls.feature.profile.ProfileManager
import com.a.polls.feature.splash.SplashFragment
import com.a.polls.feature.work.TaskDialogFragment
import com.a.polls.feature.work.TaskManager
import com.a.polls.feature.work.WorkFragment
import dagger.BindsInstance
import dagger.Component
import javax.inject.Singleton

@Singleton
@Component(modules = [NetworkModule::class, StorageModule::class])
interface AppComponent {

    /**
     * Both arguments become bindings, so Context and Application can be injected anywhere in the
     * graph. The Context feeds the SharedPreferences that StorageModule provides.
     */
    @Component.Factory
    interface Factory {
        fun create(
            @BindsInstance context: Context,
            @BindsInstance application: Application,
        ): AppComponent
    }

    fun taskManager(): TaskManager

    fun configManager(): ConfigManager

    fun profileManager(): ProfileManager

    fun inject(fragment: SignInFragment)

    fun inject(fragment: RegistrationFragment)

    fun inject(fragment: PasswordRecoveryFragment)

    fun inject(fragment: HelpFragment)

    fun inject(fragment: BaseFragment)

    fun inject(fragment: PolicyFragment)

    fun inject(fragment: WorkFragment)

    fun inject(fragment: GetFragment)

    fun inject(fragment: GetBottomSheetDialogFragment)

    fun inject(fragment: BalanceFragment)

    fun inject(fragment: SplashFragment)

    fun inject(fragment: MoreFragment)

    fun inject(fragment: TaskDialogFragment)
}
