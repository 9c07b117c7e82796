/*
 * Lookup from a rotation index 0 to 3 to degrees, e.g. index 1 gives 0 and index 3 gives 180;
 * other keys return null from get.
 */
package nl.elridex.features.view.camera;

import java.util.Map;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

public final class CameraViewKt {

    public static final Map<Integer, Integer> ORIENTATIONS = MapsKt.mapOf(
            TuplesKt.to(0, 90),
            TuplesKt.to(1, 0),
            TuplesKt.to(2, 270),
            TuplesKt.to(3, 180)
    );
}
