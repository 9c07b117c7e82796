/*
 * Builds Android share intents for a share action. Url and Text content goes out as plain text.
 * File and Image content is downloaded through DynamicUIApi, with headers for the optionally
 * authenticated user. It is then written into the app cache directory and exposed to the receiving
 * app as a FileProvider content URI. getShareIntent sets the send action and optional subject on
 * either kind; a failed download is logged and yields a null intent.
 */
package nl.elridex.data.dynamicui.remote.repository

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.webkit.MimeTypeMap
import androidx.core.content.FileProvider
import java.io.File
import kotlinx.coroutines.withContext
import nl.elridex.core.auth.AuthNetworkingUtils
import nl.elridex.core.dispatchers.ElriDexDispatchers
import nl.elridex.core.extensions.TAG
import nl.elridex.core.logging.ElriDexLogger
import nl.elridex.data.dynamicui.remote.api.DynamicUIApi
import nl.elridex.data.dynamicui.remote.headers.DynamicUIHeadersProvider
import nl.elridex.domain.model.Action.Share
import nl.elridex.domain.model.ShareContentType
import nl.elridex.domain.repository.remote.FileShareRepo
import okhttp3.ResponseBody
import okio.Buffer
import okio.BufferedSource
import okio.Sink
import okio.sink
import retrofit2.Response

/**
 * Uses the application context for both the cache directory and FileProvider URIs.
 */
internal class FileShareRepoImpl(
    private val applicationContext: Context,
    private val dynamicUIApi: DynamicUIApi,
    private val authNetworkingUtils: AuthNetworkingUtils,
    private val headersProvider: DynamicUIHeadersProvider
) : FileShareRepo {

    companion object {
        /**
         * FileProvider.getUriForFile throws if no provider is registered under this authority, and
         * the catch in getRemoteFileUriFrom turns that into a null result.
         */
        fun getFileShareAuthority(context: Context) = "${context.packageName}.ShareFileProvider"

        /**
         * Upper bound on bytes moved per read while copying a download to disk.
         */
        private const val BYTE_COUNT = 8192L
        private const val GENERIC_MIME_TYPE = "*/*"
    }

    /**
     * A failed or empty download yields null, so getShareIntent returns no intent; the action is
     * set later by getShareIntent.
     */
    private suspend fun buildFileShareIntent(share: Share): Intent? = getRemoteFileUriOptionalAuthenticatedFrom(share)
        ?.let { (fileUri, contentType) ->
            Intent().apply {
                type = contentType
                putExtra(Intent.EXTRA_STREAM, fileUri)
                // Assigning flags replaces any others and lets the receiving app read the content
                // URI.
                flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
            }
        }

    private fun buildTextShareIntent(share: Share): Intent = Intent(Intent.ACTION_SEND).apply {
        type = "text/plain"
        putExtra(Intent.EXTRA_TEXT, share.content.value)
    }

    /**
     * OkHttp header lookup ignores case, so "Content-Type" also matches.
     */
    private fun getContentType(response: Response<ResponseBody>) = response.headers().get("content-type")

    private fun getFileExtension(response: Response<ResponseBody>) =
        getContentType(response)?.let { MimeTypeMap.getSingleton().getExtensionFromMimeType(it.substringBefore(';').trim()) }?.toString()

    /**
     * Takes the last path segment up to its first dot, e.g. "files/report.final.pdf" gives
     * "report".
     */
    private fun getFileName(remoteFileUrl: String) = remoteFileUrl.split("/").last().split(".").first()

    /**
     * Any exception thrown below is logged here and turned into null.
     */
    private suspend fun getRemoteFileUriFrom(share: Share): FileResult? = try {
        authNetworkingUtils.withOptionalAuthenticatedUser {
            val headers = headersProvider.getHeaders(it)
            val response = dynamicUIApi.getRemoteShareFile(share.content.value, headers)
            if (!response.isSuccessful) throw Exception(
                "An error occurred while downloading file with name:" +
                    " ${share.content.value}, error: ${response.errorBody()}"
            )
            // The extension is required before anything is written, so a missing or unknown
            // content type fails early.
            val fileExtension = getFileExtension(response) ?: throw Exception("Unable to read content-type from response headers.")
            // File writes run on the IO dispatcher.
            withContext(ElriDexDispatchers.IO) {
                // Downloads with the same name and extension reuse, and overwrite, the same cache
                // file.
                val cacheFile = File(applicationContext.cacheDir, "${getFileName(share.content.value)}.$fileExtension")
                    .apply { deleteOnExit() }
                response.body()?.run {
                    val sink = sinkBufferedSource(cacheFile, source())
                    if (sink == null) null else
                        FileResult(
                            FileProvider.getUriForFile(
                                applicationContext,
                                getFileShareAuthority(applicationContext),
                                cacheFile
                            ),
                            getContentType(response) ?: GENERIC_MIME_TYPE
                        )
                } ?: throw Exception("No response body found.")
            }
        }
    } catch (e: Exception) {
        ElriDexLogger.error(TAG(), e) { "Unable to download, cache and build uri to file from given url." }
        null
    }

    /**
     * Only images with loginRequired set to true go through an extra withOptionalAuthenticatedUser
     * wrapper.
     */
    private suspend fun getRemoteFileUriOptionalAuthenticatedFrom(share: Share): FileResult? =
        if (share.content.type == ShareContentType.Image && share.content.loginRequired == true)
            authNetworkingUtils.withOptionalAuthenticatedUser { getRemoteFileUriFrom(share) }
        else
            getRemoteFileUriFrom(share)

    // Copies the source into the file in chunks of BYTE_COUNT bytes, then closes the file.
    private fun sinkBufferedSource(file: File, bufferedSource: BufferedSource): Sink {
        val sink: Sink = file.sink()
        val buffer = Buffer()
        var bytes = 0L
        do {
            // read returns up to BYTE_COUNT bytes, or -1 at end of stream.
            bytes = bufferedSource.read(buffer, BYTE_COUNT)
            if (bytes == -1L) break
            // write drains those bytes from the buffer, leaving it empty for the next read.
            sink.write(buffer, bytes)
            sink.flush()
        } while (true)

        // Closing before the URI is built means the file is complete when it is shared.
        sink.close()
        return sink
    }

    /**
     * The when has no else branch, so it must list every ShareContentType.
     */
    override suspend fun getShareIntent(share: Share) = when (share.content.type) {
        ShareContentType.Url, ShareContentType.Text -> buildTextShareIntent(share)
        ShareContentType.File, ShareContentType.Image -> buildFileShareIntent(share)
    }?.apply {
        // Text intents already carry ACTION_SEND, but file intents get it only here.
        action = Intent.ACTION_SEND
        share.subject?.let { putExtra(Intent.EXTRA_SUBJECT, it) }
    }

    data class FileResult(val fileUri: Uri, val contentType: String)
}
