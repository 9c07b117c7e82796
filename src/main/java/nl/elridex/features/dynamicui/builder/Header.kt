/*
 * Puts a title toolbar at the top of a ConstraintLayout container, based on the type of an
 * ApiHeader. All of the work happens while the object is constructed: init picks the case,
 * buildHeaderBar either reuses a toolbar that already has the header bar id or creates one, and
 * setHeaderBarData writes the title. The nested Builder holds the container until build, which
 * constructs a Header and so changes the container's views straight away.
 */
package nl.elridex.features.dynamicui.builder

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.google.android.material.appbar.MaterialToolbar
import nl.elridex.services.services.dynamicui.model.ApiHeader
import nl.tpp.mobile.android.features.R

class Header(
    private val container: ConstraintLayout,
    header: ApiHeader,
) {

    /**
     * Bar and tab headers both get the same toolbar treatment here. An unknown header leaves the
     * container untouched.
     */
    init {
        when (header) {
            is ApiHeader.ApiHeaderBar, is ApiHeader.ApiHeaderTab -> buildHeaderBar(ToolbarHeaderData(header.title))
            ApiHeader.ApiUnknownHeader -> Unit
        }
    }

    private fun buildHeaderBar(data: ToolbarHeaderData) {
        // The safe cast gives null both when no view has this id and when the view found is not a
        // MaterialToolbar, and either case falls through to creating a new toolbar.
        val precreatedHeaderBarView = container.findViewById<View>(R.id.component_header_bar) as? MaterialToolbar

        if (precreatedHeaderBarView != null) {
            setHeaderBarData(data, precreatedHeaderBarView)
        } else {
            val headerBarView = MaterialToolbar(container.context).apply {
                id = R.id.component_header_bar
                // The transition name lets the toolbar take part in shared element transitions
                // between screens.
                transitionName = container.context.getString(R.string.shared_element_header_bar)
            }

            setHeaderBarData(data, headerBarView)

            container.addView(headerBarView, ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT)
            )

            // clone copies the constraints of the container's current children, so it must run
            // after addView. Applying the set then adds only the three edges of the new bar and
            // keeps the other children's constraints.
            val layoutConstraintSet = ConstraintSet()
            layoutConstraintSet.apply {
                clone(container)
                connect(headerBarView.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
                connect(headerBarView.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
                connect(headerBarView.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
            }.applyTo(container)
        }
    }

    private fun setHeaderBarData(data: ToolbarHeaderData, toolbar: MaterialToolbar) {
        toolbar.title = data.title
    }

    data class Builder(
        private var container: ConstraintLayout? = null,
    ) {

        fun setContainerView(container: ConstraintLayout): Builder {
            this.container = container
            return this
        }

        /**
         * Throws an Error rather than an Exception when setContainerView was never called.
         */
        fun build(data: ApiHeader): Header =
            container?.let { Header(it, data) }
                ?: throw Error("Unable to build header. Container view was not set.")
    }
}
