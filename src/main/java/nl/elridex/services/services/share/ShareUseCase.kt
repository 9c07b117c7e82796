/*
 * Turns a share action into an Android send intent. Text and URL content go straight into
 * EXTRA_TEXT. Image and file content are first downloaded through DynamicUIService, written into
 * the cache directory and exposed as a FileProvider content URI, and any failure on that path is
 * logged and yields a null intent. The send action and optional subject are applied last to
 * whichever intent was built.
 */
package nl.elridex.services.services.share

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.webkit.MimeTypeMap
import androidx.core.content.FileProvider
import java.io.File
import kotlinx.coroutines.withContext
import nl.elridex.core.dispatchers.ElriDexDispatchers
import nl.elridex.core.extensions.TAG
import nl.elridex.core.logging.ElriDexLogger
import nl.elridex.services.services.dynamicui.DynamicUIService
import nl.elridex.services.services.dynamicui.model.ApiAction
import nl.elridex.services.services.dynamicui.model.ApiShareContentType
import okhttp3.ResponseBody
import okio.Buffer
import okio.BufferedSource
import okio.sink
import retrofit2.Response

class ShareUseCase(
    private val context: Context,
    private val dynamicUIService: DynamicUIService,
) {
    /**
     * Returns null only when the file branch fails; the text branch always yields an intent.
     */
    suspend fun buildShareIntent(share: ApiAction.ApiShare): Intent? =
        when (share.content.type) {
            ApiShareContentType.Text, ApiShareContentType.Url -> buildTextShareIntent(share)
            ApiShareContentType.Image, ApiShareContentType.File -> buildFileShareIntent(share)
        }?.apply {
            action = Intent.ACTION_SEND
            share.subject?.let { putExtra(Intent.EXTRA_SUBJECT, it) }
        }

    private suspend fun buildFileShareIntent(share: ApiAction.ApiShare) = getRemoteFileUriFrom(share)?.run {
        Intent().apply {
            type = contentType
            putExtra(Intent.EXTRA_STREAM, fileUri)
            // Lets the receiving app read the content URI without holding its own permission on
            // the provider.
            flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
        }
    }

    private fun buildTextShareIntent(share: ApiAction.ApiShare) = Intent(Intent.ACTION_SEND).apply {
        type = MIMETYPE_TEXT_PLAIN
        putExtra(Intent.EXTRA_TEXT, share.content.value)
    }

    private fun Response<ResponseBody>.getContentType(): String? =
        headers()[HEADER_CONTENT_TYPE]

    private fun Response<ResponseBody>.getFileExtension(): String? =
        getContentType()?.let {
            MimeTypeMap.getSingleton().getExtensionFromMimeType(it)
        }

    /**
     * Keeps the part of the last path segment before its first dot, so ".../docs/report.v2.pdf"
     * gives "report"; a URL ending in a slash gives an empty name.
     */
    private fun String.getFileName(): String =
        split(URL_DELIMITER)
            .last()
            .split(FILE_EXTENSION_DELIMITER)
            .first()

    /**
     * Login is requested only for image content flagged loginRequired, and file content is always
     * fetched without it. If MimeTypeMap cannot map the content type to an extension, the share is
     * aborted, because the cached file name needs an extension.
     */
    private suspend fun getRemoteFileUriFrom(share: ApiAction.ApiShare): FileResult? =
        try {
            val response = dynamicUIService.getRemoteShareFile(
                remoteUrl = share.content.value,
                isLoginRequired = share.content.type == ApiShareContentType.Image && share.content.loginRequired == true,
            )
            if (response.isSuccessful) {
                val extension = response.getFileExtension()
                    ?: throw Exception("Unable to read content-type from response headers.")
                // Writing the file and resolving its URI run on the IO dispatcher. The authority
                // must match a FileProvider declared for the app, or getUriForFile throws, and the
                // catch below turns that into null as well.
                withContext(ElriDexDispatchers.IO) {
                    val file =
                        File(context.cacheDir, "${share.content.value.getFileName()}$FILE_EXTENSION_DELIMITER$extension").also { it.deleteOnExit() }
                    response.body()?.source()?.sinkBufferedSource(file) ?: throw Exception("No response body found.")
                    FileProvider.getUriForFile(context, context.getFileShareAuthority(), file).let {
                        FileResult(fileUri = it, contentType = response.getContentType() ?: MIMETYPE_ALL)
                    }
                }
            } else {
                throw Exception(
                    "An error occurred while downloading file with name: ${share.content.value}, " +
                        "error: ${response.errorBody()?.toString()}",
                )
            }
        } catch (e: Exception) {
            ElriDexLogger.error(TAG(), e) { "Unable to download, cache and build uri to file from given url." }
            null
        }

    /**
     * Copies the body in chunks of at most 8192 bytes, flushing after each, until read returns -1.
     * For example, a 20000-byte body may arrive as 8192, 8192 and 3616 bytes. The sink is closed
     * here and then returned.
     */
    private fun BufferedSource.sinkBufferedSource(file: File) = file.sink().also { sink ->
        val buffer = Buffer()
        var bytesRead: Long
        while (read(buffer, BUFFER_CHUNK_SIZE).also { bytesRead = it } != -1L) {
            sink.write(buffer, bytesRead)
            sink.flush()
        }
        sink.close()
    }

    companion object {
        private const val URL_DELIMITER = "/"
        private const val FILE_EXTENSION_DELIMITER = "."
        private const val BUFFER_CHUNK_SIZE = (16 * 512).toLong()
        private const val MIMETYPE_ALL = "*/*"
        private const val MIMETYPE_TEXT_PLAIN = "text/plain"
        /**
         * OkHttp header lookup ignores case, so this lowercase name matches a "Content-Type"
         * header.
         */
        private const val HEADER_CONTENT_TYPE = "content-type"
        fun Context.getFileShareAuthority() = "$packageName.ShareFileProvider"
    }

    internal data class FileResult(
        val fileUri: Uri,
        val contentType: String,
    )
}
