/*
 * Serializable map location that combines an icon, optional title and description, a LatLng
 * coordinate, an action and a content description, plus a style and an optional radius. Equality
 * and hashing are written by hand so that both read the same six fields.
 */
package nl.elridex.coreui.model

import com.google.android.gms.maps.model.LatLng
import java.io.Serializable
import nl.elridex.domain.model.Action
import nl.elridex.domain.model.ContentDescription

data class DomainLocation(
    val icon: DomainIcon,
    val title: String? = null,
    val description: String? = null,
    val coordinate: LatLng,
    val action: Action,
    val contentDescription: ContentDescription,
    val style: DomainLocationStyle = DomainLocationStyle.Secondary,
    val radius: Double? = null,
) : Serializable {

    // style and radius take no part in equality or hashing
    override fun equals(other: Any?): Boolean {
        // The same instance returns true before any field is compared.
        if (this === other) return true
        // Null or any other type is never equal.
        if (other !is DomainLocation) return false
        return icon == other.icon &&
            title == other.title &&
            description == other.description &&
            coordinate == other.coordinate &&
            action == other.action &&
            contentDescription == other.contentDescription
    }

    override fun hashCode(): Int {
        // Uses the usual multiply-by-31 combine over exactly the fields that equals checks, so
        // locations equal by equals always hash alike; a null title or description adds 0.
        var result = icon.hashCode()
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + coordinate.hashCode()
        result = 31 * result + action.hashCode()
        result = 31 * result + contentDescription.hashCode()
        return result
    }
}
