/*
 * Captures every argument of a map composable call so it can be rerun as a two-argument Compose
 * function. The constructor stores each value unchanged, and invoke passes them, in constructor
 * order, with the incoming Composer and Integer to MapKt.callMap and returns its result. Besides
 * the map inputs it keeps three int flag words, two for changed bits and one for defaults, and
 * forwards them verbatim so the replayed call receives the same flags as the first.
 */
package nl.elridex.coreui.compose.components.map;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.google.maps.android.compose.CameraPositionState;
import com.google.maps.android.compose.MapProperties;
import com.google.maps.android.compose.MapUiSettings;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import nl.elridex.coreui.model.DomainLocation;

public final class MapComposeLambda implements Function2 {
    public final boolean isLoading;
    public final CameraPositionState cameraPositionState;
    public final List markers;
    public final DomainLocation selectedLocation;
    public final Modifier modifier;
    public final Function1 onMarkerClick;
    public final Function0 onMapLoaded;
    public final MapProperties mapProperties;
    public final MapUiSettings mapUiSettings;
    public final PaddingValues contentPadding;
    public final Function0 onMapClick;
    public final int changedFlags;
    public final int changedFlags2;
    public final int defaultFlags;

    /**
     * Only references are kept: if the markers list or the camera state is changed after
     * construction, invoke passes the changed objects.
     */
    public MapComposeLambda(boolean isLoading, CameraPositionState cameraPositionState, List markers, DomainLocation selectedLocation, Modifier modifier, Function1 onMarkerClick, Function0 onMapLoaded, MapProperties mapProperties, MapUiSettings mapUiSettings, PaddingValues contentPadding, Function0 onMapClick, int changedFlags, int changedFlags2, int defaultFlags) {
        this.isLoading = isLoading;
        this.cameraPositionState = cameraPositionState;
        this.markers = markers;
        this.selectedLocation = selectedLocation;
        this.modifier = modifier;
        this.onMarkerClick = onMarkerClick;
        this.onMapLoaded = onMapLoaded;
        this.mapProperties = mapProperties;
        this.mapUiSettings = mapUiSettings;
        this.contentPadding = contentPadding;
        this.onMapClick = onMapClick;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return MapKt.callMap(this.isLoading, this.cameraPositionState, this.markers, this.selectedLocation, this.modifier, this.onMarkerClick, this.onMapLoaded, this.mapProperties, this.mapUiSettings, this.contentPadding, this.onMapClick, this.changedFlags, this.changedFlags2, this.defaultFlags, (Composer) obj, (Integer) obj2);
    }
}
