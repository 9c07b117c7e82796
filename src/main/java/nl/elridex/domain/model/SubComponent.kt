/*
 * Models the closed set of sub-component variants as a Serializable sealed hierarchy, so a when
 * over SubComponent can be exhaustive without an else branch. Six data-class variants carry their
 * fields by overriding a matching interface, so code written against that interface accepts them
 * alongside any other implementer. ButtonSubComponent implements none and holds its own fields.
 * UnknownSubComponent is a field-less singleton case.
 */
package nl.elridex.domain.model

import java.io.Serializable

sealed class SubComponent : Serializable {
    data class TimeframeSubComponent(
        override val timeframe: Timeframe?,
        override val markers: List<TimeframeMarker>,
        override val contentDescription: ContentDescription,
    ) : SubComponent(), TimeframeComponentInterface

    data class TextSubComponent(
        override val paragraphs: List<Paragraph>,
        override val interParagraphSpacingMode: InterParagraphSpacingMode?,
    ) : SubComponent(), TextComponentInterface

    /**
     * activePhaseIndex and activePhaseState are nullable and set independently, so consumers must
     * handle either being null while phaseCount is present.
     */
    data class PhaseSubComponent(
        override val message: String,
        override val phaseCount: Int,
        override val activePhaseIndex: Int?,
        override val activePhaseState: PhaseState?,
        override val contentDescription: ContentDescription,
    ) : SubComponent(), PhaseComponentInterface

    data class MapSubComponent(
        override val markers: List<MapMarker>,
        override val size: MapSize?,
        override val action: Action?,
        override val title: String?,
        override val icon: Icon?,
        override val contentDescription: ContentDescription,
    ) : SubComponent(), MapComponentInterface

    data class BarcodeSubComponent(
        override val barcodeType: BarcodeDisplayType,
        override val value: String,
        override val label: String,
        override val title: String?,
        override val button: Button?,
        override val contentDescription: ContentDescription,
    ) : SubComponent(), BarcodeComponentInterface

    /**
     * Unlike the other data-class variants, this one shares no component interface, so its button
     * and alignment are reachable only by matching on this type.
     */
    data class ButtonSubComponent(
        val button: StyledButton,
        val alignment: ButtonAlignment
    ) : SubComponent()

    data class FeedbackSubComponent(
        override val title: String,
        override val positiveButton: Button,
        override val negativeButton: Button,
        override val contentDescription: ContentDescription,
        override val style: FeedbackComponentStyle?,
    ) : SubComponent(), FeedbackComponentInterface

    /**
     * As a data object it has one instance with generated toString and equality, and carries no
     * data.
     */
    data object UnknownSubComponent : SubComponent()
}
