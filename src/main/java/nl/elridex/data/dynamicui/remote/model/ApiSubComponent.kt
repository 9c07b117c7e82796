/*
 * Defines the sealed set of sub-component models that Moshi decodes for nested dynamic UI content.
 * Each data class implements the matching component interface through its overridden properties,
 * so code written against that interface can read a sub-component the same way as a full
 * component. Every subtype is java.io.Serializable through the sealed parent, and a when over
 * ApiSubComponent must cover all eight subtypes or include an else branch.
 */
package nl.elridex.data.dynamicui.remote.model

import com.squareup.moshi.JsonClass
import java.io.Serializable

// NB: subcomponents should be a copy from the originally-defined components, except where explicitly required otherwise.
@JsonClass(generateAdapter = true)
sealed class ApiSubComponent : Serializable {
    @JsonClass(generateAdapter = true)
    data class ApiPhaseSubComponent(
        override val message: String,
        override val phaseCount: Int,
        override val activePhaseIndex: Int?,
        override val activePhaseState: ApiPhaseState?,
        override val contentDescription: ApiContentDescription,
    ) : ApiSubComponent(), ApiPhaseComponentInterface

    @JsonClass(generateAdapter = true)
    data class ApiTextSubComponent(
        override val paragraphs: List<ApiParagraph>,
        override val interParagraphSpacingMode: ApiInterParagraphSpacingMode?,
    ) : ApiSubComponent(), ApiTextComponentInterface

    @JsonClass(generateAdapter = true)
    data class ApiButtonSubComponent(
        override val button: ApiStyledButton,
        override val alignment: ApiButtonAlignment?,
    ) : ApiSubComponent(), ApiButtonComponentInterface

    @JsonClass(generateAdapter = true)
    data class ApiBarcodeSubComponent(
        override val barcodeType: ApiBarcodeDisplayType,
        override val value: String,
        override val label: String,
        override val title: String?,
        override val button: ApiButton?,
        override val contentDescription: ApiContentDescription,
    ) : ApiSubComponent(), ApiBarcodeComponentInterface

    @JsonClass(generateAdapter = true)
    data class ApiFeedbackSubComponent(
        override val title: String,
        override val positiveButton: ApiButton,
        override val negativeButton: ApiButton,
        override val contentDescription: ApiContentDescription,
        override val style: ApiFeedbackComponentStyle?,
    ) : ApiSubComponent(), ApiFeedbackComponent

    /**
     * When a constructor call omits size, it becomes ApiMapSize.Regular; with Moshi's generated
     * adapter an absent JSON key also gets this default, while an explicit null stays null because
     * the type is nullable.
     */
    @JsonClass(generateAdapter = true)
    data class ApiMapSubComponent(
        override val markers: List<ApiMapMarker>,
        override val size: ApiMapSize? = ApiMapSize.Regular,
        override val action: ApiAction?,
        override val contentDescription: ApiContentDescription,
        override val title: String?,
        override val icon: ApiIcon?,
    ) : ApiSubComponent(), ApiMapComponentInterface

    @JsonClass(generateAdapter = true)
    data class ApiTimeframeSubComponent(
        override val timeframe: ApiTimeframe?,
        override val markers: List<ApiTimeframeMarker>,
        override val contentDescription: ApiContentDescription,
    ) : ApiSubComponent(), ApiTimeframeComponentInterface

    /**
     * As a data object this is one shared instance with no properties, so any two references to it
     * are equal and it can be matched directly in a when.
     */
    @Suppress("unused")
    data object ApiUnknownSubComponent : ApiSubComponent()
}
