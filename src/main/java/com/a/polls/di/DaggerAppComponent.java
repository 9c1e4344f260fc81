/*
 * Builds the application's Dagger dependency graph and injects it into fragments. factory()
 * returns a Factory whose create checks its arguments and constructs AppComponentImpl, which wires
 * every Provider once in initialize. The order is context and network status, then shared
 * preferences and auth, then the OkHttp, Retrofit and PollsApi chain, and last the repositories
 * and view models built on it. Providers wrapped in DoubleCheck give one shared instance for the
 * component's lifetime, while the others create a new object on each get. The inject methods hand
 * these providers to fragment fields, and three accessors expose the shared profile, config and
 * task managers.
 */
package com.a.polls.di;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.a.polls.data.PollsApi;
import com.a.polls.di.module.NetworkModule_Companion_ProvideLoggingInterceptorFactory;
import com.a.polls.di.module.NetworkModule_Companion_ProvidesApiFactory;
import com.a.polls.di.module.NetworkModule_Companion_ProvidesOkHttpClientFactory;
import com.a.polls.di.module.NetworkModule_Companion_ProvidesRetrofitFactory;
import com.a.polls.di.module.StorageModule;
import com.a.polls.di.module.StorageModule_ProvideSharedPrefsFactory;
import com.a.polls.feature.BaseFragment;
import com.a.polls.feature.BaseFragment_MembersInjector;
import com.a.polls.feature.auth.AuthInterceptor;
import com.a.polls.feature.auth.AuthInterceptor_Factory;
import com.a.polls.feature.auth.AuthManager;
import com.a.polls.feature.auth.AuthManager_Factory;
import com.a.polls.feature.auth.passwordrecovery.PasswordRecoveryFragment;
import com.a.polls.feature.auth.passwordrecovery.PasswordRecoveryFragment_MembersInjector;
import com.a.polls.feature.auth.passwordrecovery.PasswordRecoveryRepository;
import com.a.polls.feature.auth.passwordrecovery.PasswordRecoveryRepository_Factory;
import com.a.polls.feature.auth.passwordrecovery.PasswordRecoveryViewModel;
import com.a.polls.feature.auth.passwordrecovery.PasswordRecoveryViewModel_Factory;
import com.a.polls.feature.auth.registration.RegistrationFragment;
import com.a.polls.feature.auth.registration.RegistrationFragment_MembersInjector;
import com.a.polls.feature.auth.registration.RegistrationRepository;
import com.a.polls.feature.auth.registration.RegistrationRepository_Factory;
import com.a.polls.feature.auth.registration.RegistrationViewModel;
import com.a.polls.feature.auth.registration.RegistrationViewModel_Factory;
import com.a.polls.feature.auth.signin.SignInFragment;
import com.a.polls.feature.auth.signin.SignInFragment_MembersInjector;
import com.a.polls.feature.auth.signin.SignInRepository;
import com.a.polls.feature.auth.signin.SignInRepository_Factory;
import com.a.polls.feature.auth.signin.SignInViewModel;
import com.a.polls.feature.auth.signin.SignInViewModel_Factory;
import com.a.polls.feature.balance.BalanceFragment;
import com.a.polls.feature.balance.BalanceFragment_MembersInjector;
import com.a.polls.feature.balance.BalanceRepository;
import com.a.polls.feature.balance.BalanceRepository_Factory;
import com.a.polls.feature.balance.BalanceViewModel;
import com.a.polls.feature.balance.BalanceViewModel_Factory;
import com.a.polls.feature.config.ConfigInteractor;
import com.a.polls.feature.config.ConfigInteractor_Factory;
import com.a.polls.feature.config.ConfigManager;
import com.a.polls.feature.config.ConfigManager_Factory;
import com.a.polls.feature.get.GetBottomSheetDialogFragment;
import com.a.polls.feature.get.GetBottomSheetDialogFragment_MembersInjector;
import com.a.polls.feature.get.GetBottomSheetViewModel;
import com.a.polls.feature.get.GetBottomSheetViewModel_Factory;
import com.a.polls.feature.get.GetFragment;
import com.a.polls.feature.get.GetFragment_MembersInjector;
import com.a.polls.feature.get.GetRepository;
import com.a.polls.feature.get.GetRepository_Factory;
import com.a.polls.feature.get.GetViewModel;
import com.a.polls.feature.get.GetViewModel_Factory;
import com.a.polls.feature.get.transactions.TransactionsRepository;
import com.a.polls.feature.get.transactions.TransactionsRepository_Factory;
import com.a.polls.feature.get.transactions.TransactionsViewModel;
import com.a.polls.feature.get.transactions.TransactionsViewModel_Factory;
import com.a.polls.feature.help.HelpFragment;
import com.a.polls.feature.help.HelpFragment_MembersInjector;
import com.a.polls.feature.help.HelpRepository;
import com.a.polls.feature.help.HelpRepository_Factory;
import com.a.polls.feature.help.HelpViewModel;
import com.a.polls.feature.help.HelpViewModel_Factory;
import com.a.polls.feature.more.MoreFragment;
import com.a.polls.feature.more.MoreFragment_MembersInjector;
import com.a.polls.feature.more.MoreRepository;
import com.a.polls.feature.more.MoreRepository_Factory;
import com.a.polls.feature.more.MoreViewModel;
import com.a.polls.feature.more.MoreViewModel_Factory;
import com.a.polls.feature.networkstatustracker.ConnectionManager;
import com.a.polls.feature.networkstatustracker.ConnectionManager_Factory;
import com.a.polls.feature.networkstatustracker.NetworkStatusTracker;
import com.a.polls.feature.networkstatustracker.NetworkStatusTracker_Factory;
import com.a.polls.feature.networkstatustracker.NetworkStatusViewModel;
import com.a.polls.feature.networkstatustracker.NetworkStatusViewModel_Factory;
import com.a.polls.feature.policy.PolicyFragment;
import com.a.polls.feature.policy.PolicyFragment_MembersInjector;
import com.a.polls.feature.policy.PolicyViewModel;
import com.a.polls.feature.policy.PolicyViewModel_Factory;
import com.a.polls.feature.profile.ProfileManager;
import com.a.polls.feature.profile.ProfileManager_Factory;
import com.a.polls.feature.profile.ProfileRepository;
import com.a.polls.feature.profile.ProfileRepository_Factory;
import com.a.polls.feature.splash.SplashFragment;
import com.a.polls.feature.splash.SplashFragment_MembersInjector;
import com.a.polls.feature.splash.SplashViewModel;
import com.a.polls.feature.splash.SplashViewModel_Factory;
import com.a.polls.feature.work.TaskDialogFragment;
import com.a.polls.feature.work.TaskDialogFragment_MembersInjector;
import com.a.polls.feature.work.TaskManager;
import com.a.polls.feature.work.TaskManager_Factory;
import com.a.polls.feature.work.WorkFragment;
import com.a.polls.feature.work.WorkFragment_MembersInjector;
import com.a.polls.feature.work.WorkRepository;
import com.a.polls.feature.work.WorkRepository_Factory;
import com.a.polls.feature.work.WorkViewModel;
import com.a.polls.feature.work.WorkViewModel_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.SetFactory;

import java.util.Set;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class DaggerAppComponent {
    // Private, so a graph can only be obtained through factory().
    private DaggerAppComponent() {
    }

    public static AppComponent.Factory factory() {
        // Each call returns a new Factory, which holds no state of its own.
        return new Factory();
    }

    // A new component, and so a fresh set of shared instances, is built on every create call.
    private static final class Factory implements AppComponent.Factory {
        @Override
        public AppComponent create(Context context, Application app) {
            // Null arguments fail here with NullPointerException before any provider is wired.
            Preconditions.checkNotNull(context);
            Preconditions.checkNotNull(app);
            // A new StorageModule is created for each component and is the only module instance
            // passed in; the network bindings are reached through static factory calls that take
            // no module.
            return new AppComponentImpl(new StorageModule(), context, app);
        }
    }

    // Holds one Provider field per binding. The fields are assigned only in initialize, so they
    // are null until the constructor returns.
    private static final class AppComponentImpl implements AppComponent {
        private final AppComponentImpl appComponentImpl = this;

        /**
         * Wraps the Context passed to create; every get returns that same object.
         */
        private Provider<Context> contextProvider;

        /**
         * Wrapped in DoubleCheck, so one NetworkStatusTracker and one ConnectionManager exist per
         * component, shared by every NetworkStatusViewModel built from them.
         */
        private Provider<NetworkStatusTracker> networkStatusTrackerProvider;

        private Provider<ConnectionManager> connectionManagerProvider;

        /**
         * Unscoped: each get builds a new NetworkStatusViewModel over the shared tracker and
         * connection manager.
         */
        private Provider<NetworkStatusViewModel> networkStatusViewModelProvider;

        /**
         * Shared preferences are read by both AuthManager and TaskManager, which are themselves
         * held as single instances.
         */
        private Provider<SharedPreferences> provideSharedPrefsProvider;

        /**
         * One AuthManager is shared by the interceptor and by the splash, sign-in, registration,
         * balance and policy view models.
         */
        private Provider<AuthManager> authManagerProvider;

        private Provider<AuthInterceptor> authInterceptorProvider;

        /**
         * Combines the logging interceptor and AuthInterceptor into the Set<Interceptor> that the
         * OkHttpClient is built from.
         */
        private Provider<Set<Interceptor>> setOfInterceptorProvider;

        /**
         * The client, Retrofit and PollsApi are each created once, so every repository below talks
         * through the same HTTP client and interceptors.
         */
        private Provider<OkHttpClient> providesOkHttpClientProvider;

        private Provider<Retrofit> providesRetrofitProvider;

        private Provider<PollsApi> providesApiProvider;

        /**
         * Repositories are unscoped, so each view model built receives fresh repository objects
         * over the shared PollsApi.
         */
        private Provider<ProfileRepository> profileRepositoryProvider;

        private Provider<ProfileManager> profileManagerProvider;

        private Provider<ConfigInteractor> configInteractorProvider;

        private Provider<ConfigManager> configManagerProvider;

        /**
         * View model providers are unscoped, so each get yields a new view model; fragments
         * receive the Provider itself rather than an instance.
         */
        private Provider<SplashViewModel> splashViewModelProvider;

        private Provider<SignInRepository> signInRepositoryProvider;

        private Provider<SignInViewModel> signInViewModelProvider;

        private Provider<RegistrationRepository> registrationRepositoryProvider;

        private Provider<RegistrationViewModel> registrationViewModelProvider;

        private Provider<BalanceRepository> balanceRepositoryProvider;

        private Provider<BalanceViewModel> balanceViewModelProvider;

        private Provider<WorkRepository> workRepositoryProvider;

        private Provider<TaskManager> taskManagerProvider;

        private Provider<WorkViewModel> workViewModelProvider;

        private Provider<MoreRepository> moreRepositoryProvider;

        private Provider<MoreViewModel> moreViewModelProvider;

        private Provider<PolicyViewModel> policyViewModelProvider;

        private Provider<HelpRepository> helpRepositoryProvider;

        private Provider<HelpViewModel> helpViewModelProvider;

        private Provider<GetRepository> getRepositoryProvider;

        private Provider<GetViewModel> getViewModelProvider;

        private Provider<TransactionsRepository> transactionsRepositoryProvider;

        private Provider<TransactionsViewModel> transactionsViewModelProvider;

        private Provider<PasswordRecoveryRepository> passwordRecoveryRepositoryProvider;

        private Provider<PasswordRecoveryViewModel> passwordRecoveryViewModelProvider;

        private Provider<GetBottomSheetViewModel> getBottomSheetViewModelProvider;

        private AppComponentImpl(StorageModule storageModuleParam,
                Context contextParam, Application applicationParam) {

            // All wiring finishes before the constructor returns, so inject and the accessors can
            // be used as soon as create returns.
            initialize(storageModuleParam, contextParam, applicationParam);

        }

        private void initialize(final StorageModule storageModuleParam,
                final Context contextParam, final Application applicationParam) {
            // Each create call below captures the current value of the provider fields it is
            // given. A field must therefore be assigned before any line that passes it, and moving
            // a line above its dependencies would hand a null provider into the graph.
            this.contextProvider = InstanceFactory.create(contextParam);
            // With DoubleCheck, the first get constructs the object and later gets return it, so
            // construction waits until something first asks for it.
            this.networkStatusTrackerProvider = DoubleCheck.provider(NetworkStatusTracker_Factory.create(contextProvider));
            this.connectionManagerProvider = DoubleCheck.provider(ConnectionManager_Factory.create(contextProvider));
            this.networkStatusViewModelProvider = NetworkStatusViewModel_Factory.create(networkStatusTrackerProvider, connectionManagerProvider);
            this.provideSharedPrefsProvider = DoubleCheck.provider(StorageModule_ProvideSharedPrefsFactory.create(storageModuleParam, contextProvider));
            // AuthManager depends only on the cached preferences and is itself cached, so login
            // state is read and written through one object.
            this.authManagerProvider = DoubleCheck.provider(AuthManager_Factory.create(provideSharedPrefsProvider));
            // AuthInterceptor is unscoped, but it is requested only through the set below while
            // the single OkHttpClient is built, so one interceptor instance backs the client.
            this.authInterceptorProvider = AuthInterceptor_Factory.create(authManagerProvider, contextProvider);
            // The builder is sized for two individual providers and no collection providers. Each
            // get of the set calls both providers again, which here happens once because the
            // client that depends on it is cached.
            this.setOfInterceptorProvider = SetFactory.<Interceptor>builder(2, 0).addProvider(NetworkModule_Companion_ProvideLoggingInterceptorFactory.create()).addProvider(authInterceptorProvider).build();
            this.providesOkHttpClientProvider = DoubleCheck.provider(NetworkModule_Companion_ProvidesOkHttpClientFactory.create(setOfInterceptorProvider));
            // Retrofit is built from the cached client, and PollsApi from the cached Retrofit,
            // forming the chain that every repository depends on.
            this.providesRetrofitProvider = DoubleCheck.provider(NetworkModule_Companion_ProvidesRetrofitFactory.create(providesOkHttpClientProvider));
            this.providesApiProvider = DoubleCheck.provider(NetworkModule_Companion_ProvidesApiFactory.create(providesRetrofitProvider));
            this.profileRepositoryProvider = ProfileRepository_Factory.create(providesApiProvider);
            // ProfileManager is cached, so the splash, sign-in, registration, balance, work, help,
            // get and password recovery view models and the profileManager accessor all share one
            // instance.
            this.profileManagerProvider = DoubleCheck.provider(ProfileManager_Factory.create(profileRepositoryProvider));
            this.configInteractorProvider = ConfigInteractor_Factory.create(providesApiProvider);
            // Likewise, one ConfigManager is shared by the splash, balance, work, policy, get and
            // bottom sheet view models and by the configManager accessor.
            this.configManagerProvider = DoubleCheck.provider(ConfigManager_Factory.create(configInteractorProvider));
            this.splashViewModelProvider = SplashViewModel_Factory.create(authManagerProvider, profileManagerProvider, configManagerProvider);
            this.signInRepositoryProvider = SignInRepository_Factory.create(providesApiProvider);
            // SignInRepository feeds the sign-in, registration and balance view models; each
            // receives its own repository instance because the provider is unscoped.
            this.signInViewModelProvider = SignInViewModel_Factory.create(profileManagerProvider, signInRepositoryProvider, authManagerProvider);
            this.registrationRepositoryProvider = RegistrationRepository_Factory.create(providesApiProvider);
            this.registrationViewModelProvider = RegistrationViewModel_Factory.create(registrationRepositoryProvider, profileManagerProvider, signInRepositoryProvider, authManagerProvider);
            this.balanceRepositoryProvider = BalanceRepository_Factory.create(providesApiProvider);
            // BalanceViewModel draws on five providers: the sign-in and balance repositories plus
            // the three shared managers.
            this.balanceViewModelProvider = BalanceViewModel_Factory.create(signInRepositoryProvider, authManagerProvider, profileManagerProvider, configManagerProvider, balanceRepositoryProvider);
            this.workRepositoryProvider = WorkRepository_Factory.create(providesApiProvider);
            // TaskManager depends only on shared preferences, not on the network, and is cached,
            // so WorkViewModel and the taskManager accessor see the same object.
            this.taskManagerProvider = DoubleCheck.provider(TaskManager_Factory.create(provideSharedPrefsProvider));
            this.workViewModelProvider = WorkViewModel_Factory.create(workRepositoryProvider, profileManagerProvider, configManagerProvider, taskManagerProvider);
            this.moreRepositoryProvider = MoreRepository_Factory.create(providesApiProvider);
            this.moreViewModelProvider = MoreViewModel_Factory.create(moreRepositoryProvider);
            this.policyViewModelProvider = PolicyViewModel_Factory.create(authManagerProvider, configManagerProvider);
            this.helpRepositoryProvider = HelpRepository_Factory.create(providesApiProvider);
            this.helpViewModelProvider = HelpViewModel_Factory.create(helpRepositoryProvider, profileManagerProvider);
            this.getRepositoryProvider = GetRepository_Factory.create(providesApiProvider);
            this.getViewModelProvider = GetViewModel_Factory.create(profileManagerProvider, configManagerProvider, getRepositoryProvider);
            this.transactionsRepositoryProvider = TransactionsRepository_Factory.create(providesApiProvider);
            this.transactionsViewModelProvider = TransactionsViewModel_Factory.create(transactionsRepositoryProvider);
            this.passwordRecoveryRepositoryProvider = PasswordRecoveryRepository_Factory.create(providesApiProvider);
            this.passwordRecoveryViewModelProvider = PasswordRecoveryViewModel_Factory.create(passwordRecoveryRepositoryProvider, profileManagerProvider);
            // The bottom sheet view model needs only the shared ConfigManager.
            this.getBottomSheetViewModelProvider = GetBottomSheetViewModel_Factory.create(configManagerProvider);
        }

        /**
         * Each inject overload forwards to a private helper that sets the fragment's provider
         * fields and returns the fragment.
         */
        @Override
        public void inject(SplashFragment fragment) {
            injectSplashFragment(fragment);
        }

        @Override
        public void inject(SignInFragment fragment) {
            injectSignInFragment(fragment);
        }

        @Override
        public void inject(RegistrationFragment fragment) {
            injectRegistrationFragment(fragment);
        }

        @Override
        public void inject(BalanceFragment fragment) {
            injectBalanceFragment(fragment);
        }

        @Override
        public void inject(WorkFragment fragment) {
            injectWorkFragment(fragment);
        }

        @Override
        public void inject(MoreFragment fragment) {
            injectMoreFragment(fragment);
        }

        @Override
        public void inject(PolicyFragment fragment) {
            injectPolicyFragment(fragment);
        }

        /**
         * Injecting a plain BaseFragment sets only the network status provider, the field that
         * each BaseFragment helper below sets first.
         */
        @Override
        public void inject(BaseFragment fragment) {
            injectBaseFragment(fragment);
        }

        @Override
        public void inject(HelpFragment fragment) {
            injectHelpFragment(fragment);
        }

        @Override
        public void inject(GetFragment fragment) {
            injectGetFragment(fragment);
        }

        @Override
        public void inject(PasswordRecoveryFragment fragment) {
            injectPasswordRecoveryFragment(fragment);
        }

        @Override
        public void inject(GetBottomSheetDialogFragment fragment) {
            injectGetBottomSheetDialogFragment(fragment);
        }

        @Override
        public void inject(TaskDialogFragment fragment) {
            injectTaskDialogFragment(fragment);
        }

        /**
         * Returns the cached instance, so repeated calls give the same ProfileManager the view
         * models use.
         */
        @Override
        public ProfileManager profileManager() {
            return profileManagerProvider.get();
        }

        @Override
        public ConfigManager configManager() {
            return configManagerProvider.get();
        }

        @Override
        public TaskManager taskManager() {
            return taskManagerProvider.get();
        }

        private SplashFragment injectSplashFragment(SplashFragment instance) {
            // The BaseFragment field is set first and the fragment's own view model provider
            // second; the helpers for every fragment except the two dialog fragments follow this
            // pattern.
            BaseFragment_MembersInjector.injectNetworkStatusViewModelProvider(instance, networkStatusViewModelProvider);
            SplashFragment_MembersInjector.injectViewModelProvider(instance, splashViewModelProvider);
            return instance;
        }

        private SignInFragment injectSignInFragment(SignInFragment instance) {
            BaseFragment_MembersInjector.injectNetworkStatusViewModelProvider(instance, networkStatusViewModelProvider);
            SignInFragment_MembersInjector.injectViewModelProvider(instance, signInViewModelProvider);
            return instance;
        }

        private RegistrationFragment injectRegistrationFragment(RegistrationFragment instance) {
            BaseFragment_MembersInjector.injectNetworkStatusViewModelProvider(instance, networkStatusViewModelProvider);
            RegistrationFragment_MembersInjector.injectViewModelProvider(instance, registrationViewModelProvider);
            return instance;
        }

        private BalanceFragment injectBalanceFragment(BalanceFragment instance) {
            BaseFragment_MembersInjector.injectNetworkStatusViewModelProvider(instance, networkStatusViewModelProvider);
            BalanceFragment_MembersInjector.injectViewModelProvider(instance, balanceViewModelProvider);
            return instance;
        }

        private WorkFragment injectWorkFragment(WorkFragment instance) {
            BaseFragment_MembersInjector.injectNetworkStatusViewModelProvider(instance, networkStatusViewModelProvider);
            WorkFragment_MembersInjector.injectViewModelProvider(instance, workViewModelProvider);
            return instance;
        }

        private MoreFragment injectMoreFragment(MoreFragment instance) {
            BaseFragment_MembersInjector.injectNetworkStatusViewModelProvider(instance, networkStatusViewModelProvider);
            MoreFragment_MembersInjector.injectViewModelProvider(instance, moreViewModelProvider);
            return instance;
        }

        private PolicyFragment injectPolicyFragment(PolicyFragment instance) {
            BaseFragment_MembersInjector.injectNetworkStatusViewModelProvider(instance, networkStatusViewModelProvider);
            PolicyFragment_MembersInjector.injectViewModelProvider(instance, policyViewModelProvider);
            return instance;
        }

        private BaseFragment injectBaseFragment(BaseFragment instance) {
            BaseFragment_MembersInjector.injectNetworkStatusViewModelProvider(instance, networkStatusViewModelProvider);
            return instance;
        }

        private HelpFragment injectHelpFragment(HelpFragment instance) {
            BaseFragment_MembersInjector.injectNetworkStatusViewModelProvider(instance, networkStatusViewModelProvider);
            HelpFragment_MembersInjector.injectViewModelProvider(instance, helpViewModelProvider);
            return instance;
        }

        private GetFragment injectGetFragment(GetFragment instance) {
            BaseFragment_MembersInjector.injectNetworkStatusViewModelProvider(instance, networkStatusViewModelProvider);
            GetFragment_MembersInjector.injectViewModelProvider(instance, getViewModelProvider);
            // GetFragment is the only fragment here given two view model providers, one for its
            // own screen and one for transactions.
            GetFragment_MembersInjector.injectTransViewModelProvider(instance, transactionsViewModelProvider);
            return instance;
        }

        private PasswordRecoveryFragment injectPasswordRecoveryFragment(
                PasswordRecoveryFragment instance) {
            BaseFragment_MembersInjector.injectNetworkStatusViewModelProvider(instance, networkStatusViewModelProvider);
            PasswordRecoveryFragment_MembersInjector.injectViewModelProvider(instance, passwordRecoveryViewModelProvider);
            return instance;
        }

        private GetBottomSheetDialogFragment injectGetBottomSheetDialogFragment(
                GetBottomSheetDialogFragment instance) {
            // No network status provider is set here or for TaskDialogFragment, since neither
            // helper calls the BaseFragment injector.
            GetBottomSheetDialogFragment_MembersInjector.injectViewModelProvider(instance, getBottomSheetViewModelProvider);
            return instance;
        }

        private TaskDialogFragment injectTaskDialogFragment(TaskDialogFragment instance) {
            // Reuses the provider given to WorkFragment, so both fragments build WorkViewModel
            // objects backed by the same cached TaskManager, ProfileManager and ConfigManager,
            // though each get returns a new view model.
            TaskDialogFragment_MembersInjector.injectViewModelProvider(instance, workViewModelProvider);
            return instance;
        }
    }
}
