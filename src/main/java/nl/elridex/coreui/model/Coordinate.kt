/*
 * Turns a domain coordinate into a Maps LatLng for drawing.
 */
package nl.elridex.coreui.model

import com.google.android.gms.maps.model.LatLng
import nl.elridex.domain.model.Coordinate

fun Coordinate.toLatLng(): LatLng = LatLng(latitude, longitude)
