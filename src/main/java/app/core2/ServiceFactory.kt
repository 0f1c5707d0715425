/*
 * Builds every singleton binding of SingletonGraph from one provider class, picking the recipe by
 * the integer id it was created with. Bindings chain through the graph's other providers. Id 7
 * assembles the OkHttpClient from the interceptors and authenticator, id 6 gives that client to an
 * unbuilt Retrofit.Builder, and id 5 builds the Retrofit. The API ids create interfaces from it,
 * and the repository ids wrap those APIs. Each get call constructs a new object and fetches its
 * dependencies again; an id outside 0 to 25 ends in an AssertionError.
 */
package app.core2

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
import com.google.gson.Gson
import com.sg.brasatix.custom.analytics.AnalyticsHandler
import java.util.concurrent.TimeUnit
import javax.inject.Provider
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** Provides the singleton bindings of [SingletonGraph], chosen by [componentId]. */
class ServiceFactory<T>(
    val component: SingletonGraph,
    val componentId: Int,

    ) : Provider<T> {

    /**
     * T is erased, so these casts are not checked here; pairing an id with the wrong T fails only
     * with ClassCastException where the caller uses the value.
     */
    @Suppress("UNCHECKED_CAST")
    override fun get(): T {

        when (componentId) {
            0 -> {
                val context = component.context
                // Follows Dagger's rule for a non-nullable @Provides: a missing context fails at
                // once with NullPointerException rather than building a handler without one.
                if (context == null) {
                    throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
                }
                return AnalyticsHandler(context) as T
            }
            1 -> return HeaderInterceptor() as T
            2 -> return UnauthorizedInterceptor() as T
            3 -> {
                // Getting a repository calls the API's provider, which in turn reaches
                // retrofitProvider, so one get here can build the whole client chain behind it.
                val activityService = component.activityServiceProvider.get() as ActivityApi
                return ActivityRepository(activityService) as T
            }
            4 -> {
                val retrofit = component.retrofitProvider.get() as Retrofit
                // Retrofit.create returns a proxy implementing the interface and throws
                // IllegalArgumentException if ActivityApi is not an interface; each API id follows
                // this pattern.
                return retrofit.create(ActivityApi::class.java) as ActivityApi as T
            }
            5 -> {
                val retrofitBuilder = component.retrofitBuilderProvider.get() as Retrofit.Builder
                // The served builder checks the base URL, adds the default call adapter and the
                // built-in converter ahead of the builder's own, as the inlined build did.
                return retrofitBuilder.build() as T
            }
            // Returns the builder unbuilt so id 5 can finish it; the client must be buildable now,
            // since okHttpClientProvider is called here.
            6 -> {
                val okHttpClient = component.okHttpClientProvider.get() as OkHttpClient
                val retrofitBuilder = Retrofit.Builder()
                // The API's address; the brasatix.api.baseUrl system property points runs and tests
                // at another server.
                val baseUrl: HttpUrl = System.getProperty("brasatix.api.baseUrl", "https://api.app.example/").toHttpUrl()
                val pathSegments = baseUrl.pathSegments
                if ("" != pathSegments[pathSegments.size - 1]) {
                    throw IllegalArgumentException("baseUrl must end in /: $baseUrl")
                }
                retrofitBuilder.baseUrl(baseUrl)
                retrofitBuilder.client(okHttpClient)
                val gson = Gson()
                val converterFactory = GsonConverterFactory.create(gson)
                // Gson handles request and response bodies as the only converter this builder
                // adds.
                retrofitBuilder.addConverterFactory(converterFactory)
                return retrofitBuilder as T
            }
            7 -> {
                val tokenAuthenticator = component.tokenAuthenticatorProvider.get() as TokenAuthenticator
                val authInterceptor = component.authInterceptorProvider.get() as HeaderInterceptor
                val noNetworkInterceptor = component.noNetworkInterceptorProvider.get() as NetworkCheckInterceptor
                val languageInterceptor = component.languageInterceptorProvider.get() as LocalizationInterceptor
                val unauthorizedInterceptor =
                    component.unauthorizedInterceptorProvider.get() as UnauthorizedInterceptor
                val clientBuilder = OkHttpClient.Builder()
                val unit = TimeUnit.SECONDS
                // Connect, read and write each time out after 30 seconds, and a stalled call then
                // fails with an IOException from OkHttp.
                clientBuilder.connectTimeout(30L, unit)
                clientBuilder.readTimeout(30L, unit)
                clientBuilder.writeTimeout(30L, unit)
                // OkHttp runs application interceptors in the order they are added, so the network
                // check sees each call before the header, localization and unauthorized
                // interceptors do.
                clientBuilder.addInterceptor(noNetworkInterceptor)
                clientBuilder.addInterceptor(authInterceptor)
                clientBuilder.addInterceptor(languageInterceptor)
                clientBuilder.addInterceptor(unauthorizedInterceptor)
                // OkHttp asks the authenticator only after a 401 response, either for a retried
                // request or for null to give up.
                clientBuilder.authenticator(tokenAuthenticator)
                val country = CountryCodes.MALAYSIA
                return clientBuilder.build() as T
            }
            8 -> {
                val authRepositoryProvider = component.authRepositoryProvider
                // The authenticator gets the repository's Provider rather than a repository, so no
                // AuthRepository is built while the client is being built.
                return TokenAuthenticator(authRepositoryProvider) as T
            }
            9 -> {
                val authService = component.authServiceProvider.get() as UserAuthApi
                return AuthRepository(authService) as T
            }
            10 -> {
                val retrofit = component.retrofitProvider.get() as Retrofit
                return retrofit.create(UserAuthApi::class.java) as UserAuthApi as T
            }
            11 -> return NetworkCheckInterceptor() as T
            12 -> return LocalizationInterceptor() as T
            13 -> {
                val schemeService = component.schemeServiceProvider.get() as SchemeService
                return SchemeRepository(schemeService) as T
            }
            14 -> {
                val retrofit = component.retrofitProvider.get() as Retrofit
                return retrofit.create(SchemeService::class.java) as SchemeService as T
            }
            15 -> {
                val dashboardService = component.dashboardServiceProvider.get() as DashboardApi
                return DashboardRepository(dashboardService) as T
            }
            16 -> {
                val retrofit = component.retrofitProvider.get() as Retrofit
                return retrofit.create(DashboardApi::class.java) as DashboardApi as T
            }
            17 -> {
                val transactionService = component.transactionServiceProvider.get() as TransactionService
                return TransactionRepository(transactionService) as T
            }
            18 -> {
                val retrofit = component.retrofitProvider.get() as Retrofit
                return retrofit.create(TransactionService::class.java) as TransactionService as T
            }
            19 -> {
                val clinicService = component.clinicServiceProvider.get() as ClinicApi
                return ClinicRepository(clinicService) as T
            }
            20 -> {
                val retrofit = component.retrofitProvider.get() as Retrofit
                return retrofit.create(ClinicApi::class.java) as ClinicApi as T
            }
            21 -> {
                val categoriesService = component.categoriesServiceProvider.get() as CategoryApi
                return CategoriesRepository(categoriesService) as T
            }
            22 -> {
                val retrofit = component.retrofitProvider.get() as Retrofit
                return retrofit.create(CategoryApi::class.java) as CategoryApi as T
            }
            23 -> {
                val retrofit = component.retrofitProvider.get() as Retrofit
                // ElrivioApi is created straight from retrofit, not through a separate service
                // provider as the other APIs are.
                val elrivioApi = retrofit.create(ElrivioApi::class.java) as ElrivioApi
                return ElrivioRepository(elrivioApi) as T
            }
            24 -> {
                val mcService = component.mcServiceProvider.get() as McApi
                return McRepository(mcService) as T
            }
            25 -> {
                val retrofit = component.retrofitProvider.get() as Retrofit
                return retrofit.create(McApi::class.java) as McApi as T
            }
        }
        // Reached only when no branch matched, since every branch returns or throws.
        throw AssertionError(componentId)
    }
}
