/*
 * Update-required AppError built for HTTP 406, carrying optional infoUrl and blocking flag.
 */
package nl.elridex.core.errors

import android.net.Uri

class AppUpdateRequired(
    val infoUrl: Uri? = null,
    val blocking: Boolean = false
) : AppError(AppErrorType.Api_AppUpdateRequired)
