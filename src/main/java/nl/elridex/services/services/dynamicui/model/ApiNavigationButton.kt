package nl.elridex.services.services.dynamicui.model

import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * Subtypes are picked by the "type" field in ApiNavigationButtonJsonAdapter.
 */
@JsonClass(generateAdapter = true)
sealed class ApiNavigationButton : Serializable {

    @JsonClass(generateAdapter = true)
    data class ApiDismiss(
        val title: String?,
        val style: ApiDismissScreenStyle? = ApiDismissScreenStyle.Auto,
        val iconStyle: ApiIconStyle? = ApiIconStyle.Close,
    ) : ApiNavigationButton()

    @JsonClass(generateAdapter = true)
    data class ApiPop(
        val screen: ApiScreen,
        val reference: ApiScreenReference? = null
    ) : ApiNavigationButton()

    @JsonClass(generateAdapter = true)
    data class ApiAuto(
        // Just here to generate an adapter.
        // Straigth up objects unfortunately don't generate an adapter. This is a way to get around that.
        val fakeField: Boolean? = null
    ) : ApiNavigationButton()

    /**
     * Returned when "type" is missing a known label; it has no adapter of its own.
     */
    object ApiUnknownNavigationButton : ApiNavigationButton()

    @JsonClass(generateAdapter = false)
    enum class ApiIconStyle {
        Back,
        Close
    }
}
