/*
 * Builds provider authorities as the package name plus a suffix, for example
 * "<package>.ShareFileProvider".
 */
package nl.elridex.app

import android.content.Context

@Suppress("unused", "EnumNaming")
enum class ProviderNames(private val manifestName: String) {
    SHARE_FILE_PROVIDER("ShareFileProvider");

    fun getManifestName(context: Context) = "${context.packageName}.$manifestName"
}
