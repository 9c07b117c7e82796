/*
 * Holds the settings a dynamic UI API client is configured with.
 */
package nl.elridex.services.services.dynamicui

public data class DynamicUIApiConfiguration(
    public val apiContentType: String,
    public val apiUrl: String,
    public val apiVersion: String,
    public val appLanguage: String,
    public val appPlatform: String,
    public val appUserAgent: String,
    public val appVersionName: String,
    public val deviceToken: String,
    public val osVersion: String,
)
