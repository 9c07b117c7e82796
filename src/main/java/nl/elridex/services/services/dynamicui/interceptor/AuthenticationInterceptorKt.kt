@file:JvmName("AuthenticationInterceptorKt")

package nl.elridex.services.services.dynamicui.interceptor

/**
 * This is a convenience header that can be added to a request to indicate whether or not the request should be authenticated.
 */
const val LOGIN_REQUIRED_HEADER_KEY = "ElriDexLoginRequired"
