/*
 * Stand-in for Chucker's HTTP inspector interceptor (com.github.chuckerteam.chucker), which no
 * registry serves here. The app builds it only in debug builds; this one passes each request on
 * unchanged.
 */
package com.chuckerteam.chucker.api;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

public final class ChuckerInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        return chain.proceed(chain.request());
    }
}
