package app.network;

import app.util3.LanguageProvider;

import request.RequestBuilder;

import chain.Chain;

import http.Interceptor;
import http.Response;

/**
 * Sends each request on with an X-localization header holding the language from LanguageProvider.
 */
public final class LocalizationInterceptor implements Interceptor {
    @Override
    public final Response intercept(Chain chain) {
        RequestBuilder builder = chain.request.toBuilder();
        builder.header("X-localization", LanguageProvider.getLanguage());
        return chain.proceed(builder.build());
    }
}
