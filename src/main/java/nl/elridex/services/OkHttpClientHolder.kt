/*
 * Process-wide holder for the OkHttp clients shared by the app.
 */
package nl.elridex.services

import okhttp3.OkHttpClient

object OkHttpClientHolder  {
    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var appInstance: OkHttpClient
    var picassoInstance: OkHttpClient? = null
}
