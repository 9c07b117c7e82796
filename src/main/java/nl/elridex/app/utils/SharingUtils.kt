/*
 * Builds Android intents for sharing a CSV file, a vCard, a PNG image or plain text, and checks
 * whether a given package is installed. The CSV and vCard methods wrap an ACTION_SEND intent in a
 * system chooser. They pass extra intents through EXTRA_INITIAL_INTENTS, so viewing the file, and
 * for CSV saving it, appear next to the share targets. No method here starts an activity: each
 * returns the Intent, and the caller must launch it.
 */
package nl.elridex.app.utils

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri

import java.io.FileNotFoundException

/**
 * Holds no state, so one instance can serve any number of calls in any order.
 */
class SharingUtils {
    @Throws(FileNotFoundException::class)
    fun shareCSV(
        csvUri: Uri,
        filename: String,
        chooserTitle: String? = null,
        message: String? = null,
        subject: String? = null
    ): Intent {
        // Only the send intent becomes the chooser's target; the view and create-document intents
        // are offered as extra chooser entries at the end.
        val shareIntent = Intent(Intent.ACTION_SEND)
        val viewIntent = Intent(Intent.ACTION_VIEW)
        val createDocumentIntent = Intent(Intent.ACTION_CREATE_DOCUMENT)

        // Text and subject are added only when non-null, so a null argument leaves the extra
        // absent.
        message?.let { shareIntent.putExtra(Intent.EXTRA_TEXT, it) }
        subject?.let { shareIntent.putExtra(Intent.EXTRA_SUBJECT, it) }

        shareIntent.type = "text/csv"
        viewIntent.putExtra(
            Intent.EXTRA_MIME_TYPES,
            arrayOf(
                "text/csv",
                "text/comma-separated-values",
                "application/csv"
            )
        )
        shareIntent.putExtra(Intent.EXTRA_STREAM, csvUri)
        // Read permission is granted on the view intent so the app that opens the content Uri can
        // read it.
        viewIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        viewIntent.data = csvUri
        createDocumentIntent.type = "text/csv"
        // Save as file, storage access framework
        createDocumentIntent.putExtra(Intent.EXTRA_TITLE, filename)
        // CATEGORY_OPENABLE limits the save picker to locations whose documents can be opened as
        // streams.
        createDocumentIntent.addCategory(Intent.CATEGORY_OPENABLE)
        createDocumentIntent.putExtra(Intent.EXTRA_STREAM, csvUri)

        // The title may be null here, in which case the system shows its default chooser title.
        val openDocumentIntent = Intent.createChooser(shareIntent, chooserTitle)
        // Initial intents are listed in the chooser ahead of the apps that resolve the send
        // intent.
        openDocumentIntent.putExtra(
            Intent.EXTRA_INITIAL_INTENTS,
            arrayOf(viewIntent, createDocumentIntent)
        )
        return openDocumentIntent
    }

    @Throws(FileNotFoundException::class)
    fun shareVCard(
        vCardUri: Uri,
        chooserTitle: String? = null,
        message: String? = null,
        subject: String? = null
    ): Intent {
        val shareIntent = Intent(Intent.ACTION_SEND)
        val viewIntent = Intent(Intent.ACTION_VIEW)

        message?.let { shareIntent.putExtra(Intent.EXTRA_TEXT, it) }
        subject?.let { shareIntent.putExtra(Intent.EXTRA_SUBJECT, it) }

        // The send and view intents both use text/x-vcard, so the same handlers can match either.
        shareIntent.type = "text/x-vcard"
        viewIntent.type = "text/x-vcard"
        shareIntent.putExtra(Intent.EXTRA_STREAM, vCardUri)
        viewIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        viewIntent.data = vCardUri

        val openDocumentIntent = Intent.createChooser(shareIntent, chooserTitle)
        openDocumentIntent.putExtra(
            Intent.EXTRA_INITIAL_INTENTS,
            arrayOf(viewIntent)
        )
        return openDocumentIntent
    }

    /**
     * The image is always typed image/png; the read grant sits on the inner send intent that the
     * chosen app receives.
     */
    fun shareImage(uri: Uri, chooserTitle: String, message: String): Intent =
        Intent.createChooser(
            Intent(Intent.ACTION_SEND)
                .setType("image/png")
                .putExtra(Intent.EXTRA_STREAM, uri)
                .putExtra(Intent.EXTRA_TEXT, message)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION),
            chooserTitle,
        )

    /**
     * Shares text only, with no Uri, so no permission flags are needed.
     */
    fun getShareUriChooserIntent(
        chooserTitle: String,
        subject: String,
        message: String
    ): Intent {
        val sendIntent = Intent()
        sendIntent.action = Intent.ACTION_SEND
        sendIntent.putExtra(Intent.EXTRA_SUBJECT, subject)
        sendIntent.putExtra(Intent.EXTRA_TEXT, message)
        sendIntent.type = "text/plain"
        return Intent.createChooser(sendIntent, chooserTitle)
    }

    /**
     * No chooser is used and setPackage limits resolution to one package, so startActivity fails
     * when that package is absent; check isWhatsappInstalled first.
     */
    fun getShareWhatsappMessageIntent(message: String): Intent {
        return Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            setPackage("com.whatsapp")
            putExtra(Intent.EXTRA_TEXT, message)
        }
    }

    fun isWhatsappInstalled(context: Context): Boolean {
        return appInstalledOrNot(context, "com.whatsapp")
    }

    /**
     * A package counts as installed when getPackageInfo returns. Only NameNotFoundException maps
     * to false; any other exception propagates to the caller.
     */
    private fun appInstalledOrNot(context: Context, uri: String): Boolean {
        return try {
            val pm: PackageManager = context.packageManager
            pm.getPackageInfo(uri, PackageManager.GET_ACTIVITIES)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }
}
