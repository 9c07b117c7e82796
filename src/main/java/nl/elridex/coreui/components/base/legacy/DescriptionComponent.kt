/*
 * Builds a two-column list of terms and descriptions inside a ConstraintLayout, rebuilding every
 * child view on each bind. Each item gets a term view, a description view and a horizontal
 * barrier, whose generated ids are kept in a DescriptionRowReference. A single vertical barrier
 * separates the two columns. Once all views are added, a ConstraintSet cloned from the container
 * stacks each row below the previous row's barrier and places descriptions between the vertical
 * barrier and the parent's end. It then points the vertical barrier at the term ids and applies
 * the result.
 */
package nl.elridex.coreui.components.base.legacy

import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import nl.elridex.coreui.databinding.ComponentDescriptionListBarrierBinding
import nl.elridex.coreui.databinding.ComponentDescriptionListDescriptionBinding
import nl.elridex.coreui.databinding.ComponentDescriptionListTermBinding
import nl.elridex.coreui.databinding.EpoxyComponentDescriptionListItemBinding
import nl.elridex.coreui.extensions.applyContentDescription
import nl.elridex.coreui.extensions.context
import nl.elridex.coreui.model.viewstate.component.list.DescriptionComponentViewState
import nl.elridex.coreui.model.viewstate.component.list.DomainDescriptionTermColumnSize
import nl.elridex.coreui.utils.markdown.core.Markdown
import kotlin.math.roundToInt

internal fun EpoxyComponentDescriptionListItemBinding.setData(viewState: DescriptionComponentViewState) {
    // Clearing first keeps a rebound container from holding rows from an earlier bind, because
    // each bind adds fresh views with newly generated ids.
    componentDescriptionListContainer.removeAllViews()
    componentDescriptionListContainer.applyContentDescription(viewState.contentDescription)

    // One reference per item is created up front so that the constraint pass can look up the
    // previous row's barrier id; each instance generates its own ids.
    val descriptionViewReferences = viewState.descriptions
        .map { DescriptionRowReference() }

    // The vertical barrier gets no referenced ids here; they are set on the ConstraintSet near the
    // end, so descriptions can be connected to it first.
    val verticalBarrierId = View.generateViewId()
    val verticalBarrier: Barrier = ComponentDescriptionListBarrierBinding
        .inflate(LayoutInflater.from(root.context))
        .apply {
            root.type = Barrier.END
            root.id = verticalBarrierId
        }
        .root
        .apply {
            // The barrier wraps its width and spans the container's full height, so it can act as
            // the shared column edge for every row.
            val verticalLayoutParams = ConstraintLayout.LayoutParams(ConstraintSet.WRAP_CONTENT, ConstraintLayout.LayoutParams.MATCH_PARENT)
            componentDescriptionListContainer.addView(this, verticalLayoutParams)
        }

    viewState.descriptions.forEachIndexed { index, descriptionItem ->
        val reference = descriptionViewReferences[index]
        val layoutInflater = LayoutInflater.from(root.context)

        // Term
        ComponentDescriptionListTermBinding
            .inflate(layoutInflater)
            .apply {
                val resources = context.resources
                // Sizes come from the full screen width, not the container's width.
                val widthPixels = resources.displayMetrics.widthPixels
                val layoutParams = ConstraintLayout.LayoutParams(
                    calculateTermWidthFrom(
                        size = viewState.termColumnSize,
                        widthPixels = widthPixels,
                    ),
                    ConstraintSet.WRAP_CONTENT,
                )
                // For a 1080 px screen the cap is 864 px, and a Fixed term is 454 px wide (1080 ×
                // 0.42 = 453.6, rounded).
                root.maxWidth = calculateTermMaxWidthFrom(widthPixels)
                root.text = descriptionItem.term
                root.id = reference.termId
                componentDescriptionListContainer.addView(root, layoutParams)
            }

        // Description
        ComponentDescriptionListDescriptionBinding
            .inflate(layoutInflater)
            .apply {
                // A width of 0 lets the description stretch between the constraints set below,
                // from the vertical barrier to the parent's end.
                val layoutParams = ConstraintLayout.LayoutParams(0, ConstraintSet.WRAP_CONTENT)
                with(Markdown) {
                    // setMarkdownText is available only inside the Markdown scope.
                    root.setMarkdownText(descriptionItem.definition)
                }
                root.id = reference.descriptionId
                componentDescriptionListContainer.addView(root, layoutParams)
            }

        // Barrier
        if (index < viewState.descriptions.size) {
            ComponentDescriptionListBarrierBinding
                .inflate(layoutInflater)
                .apply {
                    val layoutParams = ConstraintLayout.LayoutParams(0, ConstraintSet.WRAP_CONTENT)
                        .apply {
                            root.id = reference.horizontalBarrierId
                            // The barrier tracks both views of the row, and the next row is
                            // connected to its bottom.
                            root.setReferencedIds(intArrayOf(reference.termId, reference.descriptionId))
                            componentDescriptionListContainer.addView(root, this)
                        }
                }
        }
    }

    // Applying constraintChainSet to multi column layout
    val constraintSet = ConstraintSet()
    // Cloning captures the children added above, so this must run after the loop; views added
    // later would not be included.
    constraintSet.clone(componentDescriptionListContainer)
    descriptionViewReferences.forEachIndexed { index, descriptionViewReference ->

        // Connect term to parent
        constraintSet.connect(
            descriptionViewReference.termId,
            ConstraintSet.TOP,
            if (index == 0) componentDescriptionListContainer.id else descriptionViewReferences[index - 1].horizontalBarrierId,
            if (index == 0) ConstraintSet.TOP else ConstraintSet.BOTTOM,
        )
        // Every term starts at the parent's start, so all terms share one left edge.
        constraintSet.connect(
            descriptionViewReference.termId,
            ConstraintSet.START,
            componentDescriptionListContainer.id,
            ConstraintSet.START,
        )

        // Connect descriptions below view
        constraintSet.connect(
            descriptionViewReference.descriptionId,
            ConstraintSet.TOP,
            if (index == 0) componentDescriptionListContainer.id else descriptionViewReferences[index - 1].horizontalBarrierId,
            if (index == 0) ConstraintSet.TOP else ConstraintSet.BOTTOM,
        )
        // Starting each description at the barrier's end lines up all descriptions in one column
        // past the widest term.
        constraintSet.connect(
            descriptionViewReference.descriptionId,
            ConstraintSet.START,
            verticalBarrierId,
            ConstraintSet.END,
        )
        constraintSet.connect(
            descriptionViewReference.descriptionId,
            ConstraintSet.END,
            componentDescriptionListContainer.id,
            ConstraintSet.END,
        )
    }
    // We first connect all descriptions to a vertical barrier so we can correctly align all the descriptions
    // Then we need to update the barrier to only reference the terms to make sure that the terms are aligned correctly
    constraintSet.setReferencedIds(verticalBarrierId, *descriptionViewReferences.map { it.termId }.toIntArray())

    // This runs after the barrier's ids are set, so the barrier is applied already tracking the
    // terms.
    constraintSet.applyTo(componentDescriptionListContainer)
    root.requestLayout()
}

/**
 * The term's maximum width is 80 % of the screen width, for example 800 px on a 1000 px screen.
 */
@Suppress("MagicNumber")
private fun calculateTermMaxWidthFrom(widthPixels: Int): Int = (widthPixels * 0.8).roundToInt()

/**
 * Fit wraps the term to its text, still capped by the maximum width, while Fixed reserves 42 % of
 * the screen width.
 */
private fun calculateTermWidthFrom(
    size: DomainDescriptionTermColumnSize,
    widthPixels: Int,
): Int = when (size) {
    DomainDescriptionTermColumnSize.Fit -> ConstraintSet.WRAP_CONTENT
    DomainDescriptionTermColumnSize.Fixed -> getTermFixedWidth(widthPixels)
}

@Suppress("MagicNumber")
private fun getTermFixedWidth(widthPixels: Int) = (widthPixels * 0.42).roundToInt()

/**
 * The default arguments call generateViewId for each instance, so every row gets three distinct
 * ids.
 */
private data class DescriptionRowReference(
    val termId: Int = View.generateViewId(),
    val descriptionId: Int = View.generateViewId(),
    val horizontalBarrierId: Int = View.generateViewId(),
)
