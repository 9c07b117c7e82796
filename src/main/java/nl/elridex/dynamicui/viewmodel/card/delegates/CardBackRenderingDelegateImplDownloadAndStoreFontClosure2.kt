/*
 * Copies the bytes found at a URL into a local file, as a suspend function value that returns
 * whether the copy finished. The copy is a blocking loop that reads and then writes. Any exception
 * is logged under the calling scope's tag and turned into false, so the caller decides what to do
 * with the file.
 */
package nl.elridex.dynamicui.viewmodel.card.delegates

import java.io.BufferedInputStream
import java.io.File
import java.io.FileOutputStream
import java.net.URL

import kotlinx.coroutines.CoroutineScope

import nl.elridex.core.extensions.TAG
import nl.elridex.core.logging.ElriDexLogger

/**
 * Block to stream data from url location into [file]
 */
internal class CardBackRenderingDelegateImplDownloadAndStoreFontClosure2(
    private val url: URL,
    private val file: File,
) : suspend (CoroutineScope) -> Boolean {

    override suspend fun invoke(scope: CoroutineScope): Boolean {
        try {
            url.openConnection()
                .connect()

            val inputStream = BufferedInputStream(url.openStream(), 8192)
            val outputStream = FileOutputStream(file)

            val data = ByteArray(1024)
            var count: Int

            count = inputStream.read(data)

            // read returns -1 only at the end of the stream, and each pass writes just the count
            // bytes that were filled; for example, a last read of 300 bytes writes 300 bytes, not
            // 1024.
            while (count != -1) {
                outputStream.write(data, 0, count)
                count = inputStream.read(data)
            }
            outputStream.flush()
            outputStream.close()
            inputStream.close()
            return true
        } catch (e: Exception) {
            ElriDexLogger.error(scope.TAG(), e) { "Unable to resolve resolve font with url: $url" }
        }
        return false
    }
}
