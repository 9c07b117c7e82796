/*
 * Holds the endpoint, version, content type and app and device details for dynamic UI API calls.
 */
package nl.elridex.data.dynamicui.remote.api

data class DynamicUIApiConfiguration(
    val apiContentType: String,
    val apiUrl: String,
    val apiVersion: String,
    val appPlatform: String,
    val appUserAgent: String,
    val appVersionName: String,
    val deviceToken: String,
    val osVersion: String,
)
