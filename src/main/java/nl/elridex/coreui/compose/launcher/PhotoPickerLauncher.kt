/*
 * Wraps the PickVisualMedia contract in a remembered launcher that passes the chosen Uri to the
 * caller's callback, and callers start it with a PickVisualMediaRequest.
 */
package nl.elridex.coreui.compose.launcher

import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable

/**
 * [ActivityResultContracts.PickVisualMedia] launcher for opening the PhotoPicker.
 */
@Composable
fun rememberPhotoPickerLauncher(
    onImagePicked: (Uri) -> Unit,
): ManagedActivityResultLauncher<PickVisualMediaRequest, Uri?> {
    val launcher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.PickVisualMedia(),
    ) { uri ->
        if (uri != null) {
            onImagePicked(uri)
        }
    }
    return launcher
}
