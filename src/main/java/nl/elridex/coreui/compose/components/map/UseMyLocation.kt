/*
 * Draws a round "use my location" button in the bottom-end corner of a full-size box and passes
 * the device's last known location to the caller when it is tapped. A tap first checks whether
 * coarse or fine location permission is held. If one is, getUserLocation reads the fused location
 * provider's last location. If not, the permission launcher asks the user, and its result callback
 * fetches the location once any permission is granted. isSelected switches between the solid and
 * outline icon and, in dark theme, removes the border.
 */
package nl.elridex.coreui.compose.components.map

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import androidx.core.content.ContextCompat
import com.google.android.gms.location.LocationServices
import nl.elridex.coreui.R
import nl.elridex.coreui.compose.extensions.clearSemanticsAndSetContentDescription
import nl.elridex.coreui.compose.theme.borderDefault
import nl.elridex.coreui.compose.theme.iconDefault
import nl.elridex.domain.model.ContentDescription

/**
 * Runs exactly one of the two callbacks and requests nothing itself; asking the user is left to
 * isDenied. An empty permissions array makes any() false, so isDenied runs.
 */
fun checkAndRequestLocationPermissions(
    context: Context,
    permissions: Array<String>,
    isGranted: () -> Unit,
    isDenied: () -> Unit
) {
    // A single granted permission (coarse or fine) is enough
    val isAnyPermissionGranted = permissions.any { permission ->
        ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
    }

    if (isAnyPermissionGranted) {
        isGranted()
    } else {
        isDenied()
    }
}

/**
 * The lint check is suppressed because callers only reach this after a permission was found
 * granted or just granted.
 */
@SuppressLint("MissingPermission")
fun getUserLocation(context: Context, onUseMyLocation: (location: Location) -> Unit) {
    val fusedLocationClient =
        LocationServices.getFusedLocationProviderClient(context)
    // lastLocation only returns a cached fix, so it can complete with a null result, for example
    // when no app has recently obtained a location.
    fusedLocationClient.lastLocation
        .addOnCompleteListener { task ->
            if (task.isSuccessful) {
                // A failed task or a null location ends here without calling onUseMyLocation, so
                // the button does nothing visible.
                task.result?.let { location ->
                    onUseMyLocation(location)
                }
            }
        }
}

/**
 * Listing both lets the user grant only approximate location, which is still enough to proceed.
 */
val locationPermissions = arrayOf(
    Manifest.permission.ACCESS_COARSE_LOCATION,
    Manifest.permission.ACCESS_FINE_LOCATION
)

@Composable
fun UseMyLocation(
    isSelected: Boolean,
    onUseMyLocation: (Location) -> Unit
) {
    val context = LocalContext.current
    // The launcher is registered during composition so it outlives the click lambda. The map holds
    // one granted flag per permission, so {coarse=true, fine=false} still fetches the location.
    val launcher = rememberLauncherForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { permissionsMap ->
        if (permissionsMap.values.any { it }) {
            getUserLocation(context, onUseMyLocation)
        }
    }
    val screenPadding = dimensionResource(R.dimen.screen_padding)

    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(end = screenPadding, bottom = screenPadding),
        contentAlignment = Alignment.BottomEnd
    ) {
        Box(
            modifier = Modifier
                .zIndex(1f)
                .size(56.dp)
                .shadow(1.dp, CircleShape)
                .background(MaterialTheme.colors.surface)
                .border(
                    width = if (isSystemInDarkTheme()) {
                        // The border is 1dp only in dark theme while unselected. It is 0dp when
                        // selected and always 0dp in light theme.
                        if (!isSelected) 1.dp else 0.dp
                    } else {
                        0.dp
                    },
                    color = MaterialTheme.colors.borderDefault,
                    shape = CircleShape
                )
                .clickable {
                    // A repeat tap after permission was granted skips the dialog and goes straight
                    // to the location lookup.
                    checkAndRequestLocationPermissions(
                        context,
                        locationPermissions,
                        isGranted = {
                            getUserLocation(context, onUseMyLocation)
                        },
                        isDenied = {
                            launcher.launch(locationPermissions)
                        }
                    )
                }
                .clearSemanticsAndSetContentDescription(
                    contentDescription = ContentDescription(
                        stringResource(R.string.a11y_map_center_my_location)
                    )
                ),
            contentAlignment = Alignment.Center
        ) {
            Image(
                painter = when (isSelected) {
                    true -> painterResource(R.drawable.ic_location_solid)
                    false -> painterResource(R.drawable.ic_location)
                },
                contentDescription = "",
                modifier = Modifier.size(32.dp),
                colorFilter = ColorFilter.tint(MaterialTheme.colors.iconDefault)
            )
        }
    }
}
