package app.core2

import Ja.K_2
import Ja.n_2
import Ja.S_2
import Ja.T_2
import app.api.ActivityApi
import app.api.CategoryApi
import app.api.ClinicApi
import app.api.DashboardApi
import app.api.ElrivioApi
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
import app.network.HeaderInterceptor
import app.network.LocalizationInterceptor
import app.network.NetworkCheckInterceptor
import app.network.TokenAuthenticator
import app.network.UnauthorizedInterceptor
import app.phone.CountryCodes
import com.sg.brasatix.custom.analytics.AnalyticsLogger
import ja.p_2
import ja.q
import ja.w_2
import ja.x_2
import java.util.Arrays
import java.util.Collections
import java.util.concurrent.TimeUnit

/** Provides the singleton bindings of [SingletonGraph], chosen by [componentId]. */
class ServiceFactory<T>(
    val component: SingletonGraph,
    val componentId: Int,

    ) : A9.a_2<T> {

    /**
     * Every call builds a new object. The unchecked casts assume each componentId is paired with
     * the T its caller expects. A mismatch surfaces as a ClassCastException where the caller uses
     * the value, not here.
     */
    @Suppress("UNCHECKED_CAST")
    override fun get(): T {

        when (componentId) {
            0 -> {
                val context = component.module.b
                // This binding is declared non-null, so a missing context fails at once.
                if (context == null) {
                    throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
                }
                return AnalyticsLogger(context) as T
            }
            1 -> return HeaderInterceptor() as T
            2 -> return UnauthorizedInterceptor() as T
            3 -> {
                val activityService = component.activityServiceProvider.get() as ActivityApi
                return ActivityRepository(activityService) as T
            }
            4 -> {
                val retrofit = component.retrofitProvider.get() as T_2
                return retrofit.b(ActivityApi::class.java) as ActivityApi as T
            }
            5 -> {
                val retrofitBuilder = component.retrofitBuilderProvider.get() as S_2
                if (retrofitBuilder.c == null) {
                    throw IllegalStateException("Base URL required.")
                }
                val builderCallFactory: ja.d_2? = retrofitBuilder.b
                // Without a configured call factory, a fresh x_2 built from a new w_2 is used.
                val callFactory: ja.d_2 = builderCallFactory ?: x_2(w_2())
                val platform: K_2 = retrofitBuilder.a
                val callbackExecutor = platform.a()
                val callAdapterFactories = ArrayList<Ja.d_2>(retrofitBuilder.e)
                val defaultCallAdapterFactory = n_2(callbackExecutor)
                val platformFlag = if (platform.a) 1 else 0
                // The builder's own adapter factories come first, then the defaults. With
                // platformFlag 1, Ja.j_2.a precedes the default factory.
                callAdapterFactories.addAll(
                    if (platformFlag != 0) Arrays.asList<Ja.d_2>(Ja.j_2.a, defaultCallAdapterFactory)
                    else Collections.singletonList(defaultCallAdapterFactory)
                )
                val converterFactories = retrofitBuilder.d
                // Capacity is the builder's converters, plus one built-in, plus platformFlag. For
                // example, the single Gson factory from case 6 with flag 0 gives 2.
                val allConverterFactories = ArrayList<Any?>(converterFactories.size + 1 + platformFlag)
                val builtInConverters = Ja.b_2()
                builtInConverters.a = true
                // The built-in converter goes ahead of the builder's converters; the platform one,
                // if any, goes last.
                allConverterFactories.add(builtInConverters)
                allConverterFactories.addAll(converterFactories)
                allConverterFactories.addAll(
                    if (platformFlag != 0) Collections.singletonList(Ja.w_2.a) else Collections.emptyList()
                )
                // Both lists are fresh copies wrapped unmodifiable, so later edits to the builder
                // don't reach the built instance.
                return T_2(
                    callFactory,
                    retrofitBuilder.c,
                    Collections.unmodifiableList(allConverterFactories),
                    Collections.unmodifiableList(callAdapterFactories),
                    callbackExecutor
                ) as T
            }
            6 -> {
                val okHttpClient = component.okHttpClientProvider.get() as x_2
                val retrofitBuilder = S_2()
                val urlBuilder = p_2()
                urlBuilder.e(null, "https://api.app.example/")
                val baseUrl: q = urlBuilder.a()
                val pathSegments = baseUrl.f
                // The last path segment is empty only when the URL ends in "/". For example,
                // ".../" passes, while ".../v1" would throw.
                if ("" != pathSegments[pathSegments.size - 1]) {
                    throw IllegalArgumentException("baseUrl must end in /: $baseUrl")
                }
                retrofitBuilder.c = baseUrl
                retrofitBuilder.b = okHttpClient
                val gson = com.google.gson.b_2()
                val converterFactory = Ka.a_2(gson)
                // This Gson factory becomes the first converter after the built-in one in case 5.
                retrofitBuilder.d.add(converterFactory)
                return retrofitBuilder as T
            }
            7 -> {
                val tokenAuthenticator = component.tokenAuthenticatorProvider.get() as TokenAuthenticator
                val authInterceptor = component.authInterceptorProvider.get() as HeaderInterceptor
                val noNetworkInterceptor = component.noNetworkInterceptorProvider.get() as NetworkCheckInterceptor
                val languageInterceptor = component.languageInterceptorProvider.get() as LocalizationInterceptor
                val unauthorizedInterceptor =
                    component.unauthorizedInterceptorProvider.get() as UnauthorizedInterceptor
                val clientBuilder = w_2()
                val unit = TimeUnit.SECONDS
                // All three timeouts are 30 seconds.
                clientBuilder.v = ka.b_2.b(30L, unit)
                clientBuilder.w = ka.b_2.b(30L, unit)
                clientBuilder.x = ka.b_2.b(30L, unit)
                // The interceptors are added in this order; moving one changes its position in the
                // chain.
                clientBuilder.a(noNetworkInterceptor)
                clientBuilder.a(authInterceptor)
                clientBuilder.a(languageInterceptor)
                clientBuilder.a(unauthorizedInterceptor)
                clientBuilder.g = tokenAuthenticator
                val country = CountryCodes.MALAYSIA
                return x_2(clientBuilder) as T
            }
            8 -> {
                val authRepositoryProvider = component.authRepositoryProvider
                // The provider is passed instead of calling get(). AuthRepository needs
                // UserAuthApi, which needs retrofit, which needs the client built in case 7 with
                // this authenticator. Resolving it here would loop.
                return TokenAuthenticator(authRepositoryProvider) as T
            }
            9 -> {
                val authService = component.authServiceProvider.get() as UserAuthApi
                return AuthRepository(authService) as T
            }
            10 -> {
                val retrofit = component.retrofitProvider.get() as T_2
                return retrofit.b(UserAuthApi::class.java) as UserAuthApi as T
            }
            11 -> return NetworkCheckInterceptor() as T
            12 -> return LocalizationInterceptor() as T
            13 -> {
                val schemeService = component.schemeServiceProvider.get() as SchemeService
                return SchemeRepository(schemeService) as T
            }
            14 -> {
                val retrofit = component.retrofitProvider.get() as T_2
                return retrofit.b(SchemeService::class.java) as SchemeService as T
            }
            15 -> {
                val dashboardService = component.dashboardServiceProvider.get() as DashboardApi
                return DashboardRepository(dashboardService) as T
            }
            16 -> {
                val retrofit = component.retrofitProvider.get() as T_2
                return retrofit.b(DashboardApi::class.java) as DashboardApi as T
            }
            17 -> {
                val transactionService = component.transactionServiceProvider.get() as TransactionService
                return TransactionRepository(transactionService) as T
            }
            18 -> {
                val retrofit = component.retrofitProvider.get() as T_2
                return retrofit.b(TransactionService::class.java) as TransactionService as T
            }
            19 -> {
                val clinicService = component.clinicServiceProvider.get() as ClinicApi
                return ClinicRepository(clinicService) as T
            }
            20 -> {
                val retrofit = component.retrofitProvider.get() as T_2
                return retrofit.b(ClinicApi::class.java) as ClinicApi as T
            }
            21 -> {
                val categoriesService = component.categoriesServiceProvider.get() as CategoryApi
                return CategoriesRepository(categoriesService) as T
            }
            22 -> {
                val retrofit = component.retrofitProvider.get() as T_2
                return retrofit.b(CategoryApi::class.java) as CategoryApi as T
            }
            23 -> {
                val retrofit = component.retrofitProvider.get() as T_2
                // ElrivioApi is created straight from retrofit, not through a separate service
                // provider as the other APIs are.
                val elrivioApi = retrofit.b(ElrivioApi::class.java) as ElrivioApi
                return ElrivioRepository(elrivioApi) as T
            }
            24 -> {
                val mcService = component.mcServiceProvider.get() as McApi
                return McRepository(mcService) as T
            }
            25 -> {
                val retrofit = component.retrofitProvider.get() as T_2
                return retrofit.b(McApi::class.java) as McApi as T
            }
        }
        // Reached for any componentId outside 0 to 25.
        throw AssertionError(componentId)
    }
}
