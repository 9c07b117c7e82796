/*
 * Binds a phase list item: it sets the accessibility description and Markdown message, paints a
 * two-colour progress background, and draws one status icon per phase inside a ConstraintLayout.
 * setData is the entry point and calls setPhaseItems last. setPhaseItems first asks
 * ensurePhaseViews to grow the pool of ImageView children to at least the phase count. It then
 * picks each icon from the active phase index and state, and rebuilds all horizontal constraints
 * from a fresh ConstraintSet on every bind. Extra pooled views are never removed, only hidden.
 */
package nl.elridex.coreui.components.base.legacy

import android.content.Context
import android.graphics.LinearGradient
import android.graphics.Shader
import android.graphics.drawable.PaintDrawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RectShape
import android.view.View
import android.widget.ImageView
import androidx.annotation.ColorInt
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.children
import nl.elridex.coreui.R
import nl.elridex.coreui.databinding.EpoxyComponentPhaseListItemBinding
import nl.elridex.coreui.extensions.applyContentDescription
import nl.elridex.coreui.extensions.context
import nl.elridex.coreui.extensions.getColorByAttrRef
import nl.elridex.coreui.extensions.nightModeIsActive
import nl.elridex.coreui.extensions.visible
import nl.elridex.coreui.model.viewstate.component.list.PhaseComponentViewState
import nl.elridex.coreui.utils.markdown.core.Markdown
import nl.elridex.domain.model.PhaseState

fun EpoxyComponentPhaseListItemBinding.setData(viewState: PhaseComponentViewState) {
    root.applyContentDescription(viewState.contentDescription)

    Markdown.setMarkdownText(
        markdownTextView = componentPhaseMessage,
        markdownText = viewState.message,
    )

    // Both colours come from theme attributes, so the split between filled and unfilled follows
    // the current theme.
    componentPhaseProgress.background = createProgressGradient(
        progress = viewState.progress,
        startColor = context.getColorByAttrRef(R.attr.colorPrimary),
        endColor = context.getColorByAttrRef(R.attr.colorBorder),
    )

    setPhaseItems(viewState)
}

/**
 * Reuses ImageViews already inside componentPhaseItems and only creates the missing ones. It
 * returns every ImageView child in child order, which can be more than phaseCount after an earlier
 * bind with more phases.
 */
private fun EpoxyComponentPhaseListItemBinding.ensurePhaseViews(
    phaseCount: Int,
): List<ImageView> {
    val phaseList = componentPhaseItems
    // When fewer phases are needed than views exist, this is negative and repeat runs zero times.
    // The surplus views stay and are hidden by setPhaseItems.
    val itemsToAdd = phaseCount - phaseList.children.count { it is ImageView }

    repeat(itemsToAdd) {
        val view = ImageView(root.context)

        // ConstraintSet addresses views only by id, so each new view needs a unique one before it
        // can be connected or chained.
        view.id = View.generateViewId()

        componentPhaseItems.addView(view)
    }

    return phaseList.children.mapNotNull { it as? ImageView }.toList()
}

fun EpoxyComponentPhaseListItemBinding.setPhaseItems(
    viewState: PhaseComponentViewState,
) {
    val constraintSet = ConstraintSet()
    val phaseViewItems = ensurePhaseViews(viewState.phaseCount)

    phaseViewItems.forEachIndexed { index, view ->
        // Reset relation to the view, since we are using views as list.
        (view.layoutParams as? ConstraintLayout.LayoutParams)?.reset()
        view.visible = index < viewState.phaseCount

        // Hidden surplus views get no drawable and no constraints, so they take no part in the
        // chain below.
        if (index >= viewState.phaseCount || viewState.phaseCount < 1) return@forEachIndexed

        // Example with phaseCount 3 and activePhaseIndex 1: index 0 is complete, index 1 is
        // active, or complete when activePhaseState is Complete, and index 2 is incomplete.
        val phaseDrawableId = when {
            // No active phase, or a phase after the active one: incomplete.
            viewState.activePhaseIndex == null || index > viewState.activePhaseIndex -> {
                R.drawable.phase_item_incomplete
            }

            // Phases before the active one are complete.
            index < viewState.activePhaseIndex -> getPhaseCompleteDrawableResource(root.context)

            // Active phase is completed.
            viewState.activePhaseState == PhaseState.Complete -> {
                getPhaseCompleteDrawableResource(root.context)
            }

            // We're somewhere along the process; active phase still in progress.
            else -> R.drawable.phase_item_active
        }

        view.setImageResource(phaseDrawableId)

        // We need to ensure laying out the phase views doesn't break in RTL.
        with(constraintSet) {
            constrainWidth(view.id, ConstraintSet.WRAP_CONTENT)
            constrainHeight(view.id, ConstraintSet.WRAP_CONTENT)

            // The previous index is always lower than the current one, so that view is visible and
            // already constrained in this loop.
            val previousView = phaseViewItems.getOrNull(index - 1)

            when (previousView) {
                null -> connect(view.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
                else -> connect(view.id, ConstraintSet.START, previousView.id, ConstraintSet.END)
            }

            // If we're at the end, connect ourselves to parent (which is the 'end')
            if (index == phaseViewItems.lastIndex) {
                connect(view.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
            }
        }
    }

    // This reads the visibility set in the loop above, so it must run after the loop; it collects
    // exactly the first phaseCount views.
    val chain = phaseViewItems.filter { it.visible }.map { it.id }

    // We cant create a chain with 1 item only.
    if (viewState.phaseCount < 2) {
        constraintSet.applyTo(componentPhaseItems)
        return
    }

    // With CHAIN_SPREAD_INSIDE the first and last views sit at the parent edges and the rest are
    // spaced evenly between them. For example, three icons land at start, middle and end. The Rtl
    // variant mirrors the order in right-to-left layouts.
    constraintSet.createHorizontalChainRtl(
        ConstraintSet.PARENT_ID, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.END,
        chain.toIntArray(),
        null,
        ConstraintSet.CHAIN_SPREAD_INSIDE
    )

    constraintSet.applyTo(componentPhaseItems)
}

/**
 * Picks the night-mode variant of the complete icon; the other states use one drawable for both
 * modes.
 */
private fun getPhaseCompleteDrawableResource(context: Context): Int {
    return if (context.nightModeIsActive) {
        R.drawable.phase_item_complete_darkmode
    } else {
        R.drawable.phase_item_complete
    }
}

/**
 * Builds a two-colour drawable with a hard edge instead of a blend. The stops repeat progress, so
 * startColor covers 0..progress and endColor covers progress..1 along the gradient axis. For
 * example, progress 0.25 fills the first quarter with startColor.
 */
fun createProgressGradient(
    progress: Float,
    @ColorInt startColor: Int,
    @ColorInt endColor: Int,
) = PaintDrawable().apply {
    val factory: ShapeDrawable.ShaderFactory = object : ShapeDrawable.ShaderFactory() {
        // The shader is rebuilt from the drawable's actual size on each resize, so the edge stays
        // at the same fraction when the view size changes. The axis runs from the top-left to the
        // bottom-right corner.
        override fun resize(width: Int, height: Int): Shader {
            return LinearGradient(
                0f, 0f, width.toFloat(), height.toFloat(),
                intArrayOf(startColor, startColor, endColor, endColor),
                floatArrayOf(0f, progress, progress, 1f),
                Shader.TileMode.REPEAT
            )
        }
    }

    shape = RectShape()
    shaderFactory = factory
}
