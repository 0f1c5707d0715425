/*
 * Holds one provider per binding id, each building its object on first use, and a type-keyed
 * lookup over some of them that AppViewModelFactory uses to fill view model constructors. A
 * request goes from instanceOf to the matching provider, and from there to ServiceFactory under
 * that provider's id.
 */
package app.core2

import android.content.Context
import app.api.ActivityApi
import app.api.CategoryApi
import app.api.ClinicApi
import app.api.DashboardApi
import app.api.McApi
import app.api.SchemeService
import app.api.TransactionService
import app.api.UserAuthApi
import app.brasatix.mapping.ActivityRepository
import app.brasatix.mapping.AuthRepository
import app.brasatix.mapping.CategoriesRepository
import app.brasatix.mapping.ClinicRepository
import app.brasatix.mapping.DashboardRepository
import app.brasatix.mapping.ElrivioRepository
import app.brasatix.mapping.McRepository
import app.brasatix.mapping.SchemeRepository
import app.brasatix.mapping.TransactionRepository
import app.di.DoubleCheckProvider
import app.network.HeaderInterceptor
import app.network.LocalizationInterceptor
import app.network.NetworkCheckInterceptor
import app.network.TokenAuthenticator
import app.network.UnauthorizedInterceptor
import com.sg.brasatix.custom.analytics.AnalyticsHandler
import javax.inject.Provider
import okhttp3.OkHttpClient
import retrofit2.Retrofit

/**
 * The program's singletons, built as Hilt's singleton component would build them: each binding is
 * made once, on first use, by [ServiceFactory] under its id. [App][com.sg.brasatix.app.App] creates
 * the one graph.
 */
class SingletonGraph(val context: Context) {
    /**
     * Each call wraps a new ServiceFactory for this graph and id in DoubleCheckProvider. The cast
     * is unchecked, so a wrong T for an id fails only where the value is used.
     */
    private fun <T> binding(id: Int): Provider<T> =
        @Suppress("UNCHECKED_CAST")
        (DoubleCheckProvider.wrap(ServiceFactory<T>(this, id)) as Provider<T>)

    /**
     * The number given to binding is the id ServiceFactory builds under. Changing one without
     * matching it there hands out another object behind the unchecked cast.
     */
    val analyticsTrackerProvider: Provider<AnalyticsHandler> = binding(0)
    val authInterceptorProvider: Provider<HeaderInterceptor> = binding(1)
    val unauthorizedInterceptorProvider: Provider<UnauthorizedInterceptor> = binding(2)
    val activityRepositoryProvider: Provider<ActivityRepository> = binding(3)
    val activityServiceProvider: Provider<ActivityApi> = binding(4)
    val retrofitProvider: Provider<Retrofit> = binding(5)
    val retrofitBuilderProvider: Provider<Retrofit.Builder> = binding(6)
    val okHttpClientProvider: Provider<OkHttpClient> = binding(7)
    val tokenAuthenticatorProvider: Provider<TokenAuthenticator> = binding(8)
    /**
     * Typed as nullable: if this provider yields null, instanceOf returns null and
     * AppViewModelFactory throws as if the type were not held.
     */
    val authRepositoryProvider: Provider<AuthRepository?> = binding(9)
    val authServiceProvider: Provider<UserAuthApi> = binding(10)
    val noNetworkInterceptorProvider: Provider<NetworkCheckInterceptor> = binding(11)
    val languageInterceptorProvider: Provider<LocalizationInterceptor> = binding(12)
    val schemeRepositoryProvider: Provider<SchemeRepository> = binding(13)
    val schemeServiceProvider: Provider<SchemeService> = binding(14)
    val dashboardRepositoryProvider: Provider<DashboardRepository> = binding(15)
    val dashboardServiceProvider: Provider<DashboardApi> = binding(16)
    val transactionRepositoryProvider: Provider<TransactionRepository> = binding(17)
    val transactionServiceProvider: Provider<TransactionService> = binding(18)
    val clinicRepositoryProvider: Provider<ClinicRepository> = binding(19)
    val clinicServiceProvider: Provider<ClinicApi> = binding(20)
    val categoriesRepositoryProvider: Provider<CategoriesRepository> = binding(21)
    val categoriesServiceProvider: Provider<CategoryApi> = binding(22)
    /**
     * Unlike the other repositories, no ElrivioApi provider is declared next to this one.
     */
    val elrivioRepositoryProvider: Provider<ElrivioRepository> = binding(23)
    val mcRepositoryProvider: Provider<McRepository> = binding(24)
    val mcServiceProvider: Provider<McApi> = binding(25)

    /**
     * Lazy, so the map is built on the first view model creation. It holds 13 of the 26 providers:
     * the analytics handler, two interceptors, UserAuthApi and the repositories. A constructor
     * asking for Retrofit, OkHttpClient or any other service is refused. For example, a view model
     * taking (SavedStateHandle, SchemeRepository) gets the screen's handle, then
     * schemeRepositoryProvider.get(), which builds the repository on that first call.
     */
    private val providersByType: Map<Class<*>, Provider<*>> by lazy {
        // Keys are exact classes and instanceOf is a plain map lookup, so a parameter typed as a
        // supertype or interface of a bound class gets null.
        mapOf(
            AnalyticsHandler::class.java to analyticsTrackerProvider,
            HeaderInterceptor::class.java to authInterceptorProvider,
            UnauthorizedInterceptor::class.java to unauthorizedInterceptorProvider,
            AuthRepository::class.java to authRepositoryProvider,
            UserAuthApi::class.java to authServiceProvider,
            ActivityRepository::class.java to activityRepositoryProvider,
            SchemeRepository::class.java to schemeRepositoryProvider,
            DashboardRepository::class.java to dashboardRepositoryProvider,
            TransactionRepository::class.java to transactionRepositoryProvider,
            ClinicRepository::class.java to clinicRepositoryProvider,
            CategoriesRepository::class.java to categoriesRepositoryProvider,
            ElrivioRepository::class.java to elrivioRepositoryProvider,
            McRepository::class.java to mcRepositoryProvider,
        )
    }

    /** The singleton of that type, for constructors that take it; null for a type the graph does not hold. */
    fun instanceOf(type: Class<*>): Any? = providersByType[type]?.get()
}
