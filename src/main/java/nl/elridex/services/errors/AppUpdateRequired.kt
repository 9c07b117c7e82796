package nl.elridex.services.errors

import android.net.Uri

/**
 * Update-required error with an optional info link and a blocking flag.
 */
class AppUpdateRequired(
    val infoUrl: Uri? = null,
    val blocking: Boolean = false,
) : AppError(AppErrorType.Api_AppUpdateRequired)
