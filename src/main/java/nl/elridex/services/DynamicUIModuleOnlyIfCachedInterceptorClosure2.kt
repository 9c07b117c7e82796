/*
 * Hands out the shared OnlyIfCachedInterceptor singleton on every call.
 */
package nl.elridex.services

import okhttp3.Interceptor

internal object DynamicUIModuleOnlyIfCachedInterceptorClosure2 : () -> Interceptor {
    override fun invoke(): Interceptor = OnlyIfCachedInterceptor
}
