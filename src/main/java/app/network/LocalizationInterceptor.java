/*
 * Adds an X-localization header set to LanguageProvider.currentLanguage() to every outgoing
 * request, replacing any earlier value, then passes the request down the chain.
 */
package app.network;

import app.util3.LanguageProvider;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class LocalizationInterceptor implements Interceptor {
    @Override
    public final Response intercept(Interceptor.Chain chain) throws java.io.IOException {
        Request.Builder builder = chain.request().newBuilder();
        builder.header("X-localization", LanguageProvider.currentLanguage());
        return chain.proceed(builder.build());
    }
}
