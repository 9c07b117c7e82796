/*
 * Draws an ApiScreen into a ConstraintLayout owned by a fragment, choosing what to build in init
 * from the screen type. A component screen gets a header, then its items are turned into list
 * items, stitched, and handed to SectionContent. A tab screen gets a header, then a TabsViewPager.
 * Both paths share buildHeader. Any Throwable raised while building either kind is reported as
 * UnexpectedError to the optional event handler. An unknown screen is reported as
 * UnsupportedScreen. With no handler, both outcomes pass silently. The nested Builder gathers the
 * dependencies, checks the required ones, and building starts as soon as it constructs the Screen.
 */
package nl.elridex.features.dynamicui.builder

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import android.view.View
import com.google.android.material.appbar.MaterialToolbar
import nl.elridex.features.dynamicui.callback.ActionHandler
import nl.elridex.features.dynamicui.callback.ControllerProvider
import nl.elridex.features.dynamicui.callback.ScreenBuilderError
import nl.elridex.features.dynamicui.callback.ScreenBuilderEventHandler
import nl.elridex.features.dynamicui.domain.list.ListItemStitcher
import nl.elridex.features.dynamicui.domain.list.toListItems
import nl.elridex.services.services.dynamicui.model.ApiHeader
import nl.elridex.services.services.dynamicui.model.ApiScreen
import nl.tpp.mobile.android.features.R

class Screen(
    private val container: ConstraintLayout,
    private val controllerProvider: ControllerProvider,
    private val fragment: Fragment,
    data: ApiScreen,
    private val actionHandler: ActionHandler,
    private val screenBuilderEventHandlerListener: ScreenBuilderEventHandler?,
) {

    /**
     * Building runs entirely in the constructor, and the class has no public methods, so a Screen
     * instance matters only for the views it adds.
     */
    init {
        when (data) {
            is ApiScreen.ApiComponentScreen -> buildComponentScreen(data)
            is ApiScreen.ApiTabScreen -> buildTabScreen(data)
            // An unknown screen is not thrown as an error; only the handler is told, and nothing
            // is drawn.
            ApiScreen.ApiUnknownScreen -> screenBuilderEventHandlerListener?.onBuilderError(ScreenBuilderError.UnsupportedScreen)
        }
    }

    private fun buildComponentScreen(screen: ApiScreen.ApiComponentScreen) {
        // The try wraps header building too, so if list building fails after the header was added,
        // the header stays in the container when the error is reported.
        try {
            buildHeader(screen.header)
            with(screen) {
                // Inside with(screen), toListItems is called on the screen itself. Its result is
                // passed through ListItemStitcher.stitch before SectionContent builds it.
                val listItems = toListItems(container.context)
                val stitchedList = ListItemStitcher.stitch(container.context, listItems)
                SectionContent.Builder(fragment)
                    .setContainerView(container)
                    .setControllerProvider(controllerProvider)
                    .build(stitchedList)
            }
        } catch (t: Throwable) {
            screenBuilderEventHandlerListener?.onBuilderError(ScreenBuilderError.UnexpectedError, t)
        }
    }

    private fun buildTabScreen(screen: ApiScreen.ApiTabScreen) {
        try {
            buildHeader(screen.header)
            with(screen) {
                // The tab path receives the action handler and the event listener but not the
                // controller provider. The component path is the reverse.
                TabsViewPager.Builder()
                    .setContainerView(container)
                    .setFragment(fragment)
                    .setBuilderEventsListener(screenBuilderEventHandlerListener)
                    .setActionHandler(actionHandler)
                    .build(this)
            }
        } catch (t: Throwable) {
            screenBuilderEventHandlerListener?.onBuilderError(ScreenBuilderError.UnexpectedError, t)
        }
    }

    /**
     * The header is nullable. A null header is a separate case from ApiUnknownHeader, which
     * changes nothing.
     */
    private fun buildHeader(header: ApiHeader?) {
        when (header) {
            is ApiHeader.ApiHeaderBar -> Header.Builder().setContainerView(container).build(header)
            is ApiHeader.ApiHeaderTab -> {
                // The toolbar is added first, then TabsHeader builds into the same container from
                // the same header.
                Header.Builder().setContainerView(container).build(header)
                TabsHeader.Builder().setContainerView(container).build(header)
            }
            ApiHeader.ApiUnknownHeader -> Unit
            null -> {
                // A toolbar that the layout already provides is set GONE rather than removed, so
                // it takes no space. If no such toolbar exists, nothing happens.
                val precreatedHeaderBarView = container.findViewById<View>(R.id.component_header_bar) as? MaterialToolbar
                precreatedHeaderBarView?.visibility = View.GONE
            }
        }
    }

    /**
     * Only the event listener is optional. The container, fragment, controller provider and action
     * handler must all be set before build.
     */
    data class Builder(
        private var container: ConstraintLayout? = null,
        private var fragment: Fragment? = null,
        private var controllerProvider: ControllerProvider? = null,
        private var screenBuilderEventHandlerListener: ScreenBuilderEventHandler? = null,
        private var actionHandler: ActionHandler? = null,
    ) {

        fun setContainerView(container: ConstraintLayout): Builder {
            this.container = container
            return this
        }

        fun setControllerProvider(controllerProvider: ControllerProvider): Builder {
            this.controllerProvider = controllerProvider
            return this
        }

        fun setFragment(fragment: Fragment): Builder {
            this.fragment = fragment
            return this
        }

        fun setBuilderEventsListener(screenBuilderEventHandlerListener: ScreenBuilderEventHandler): Builder {
            this.screenBuilderEventHandlerListener = screenBuilderEventHandlerListener
            return this
        }

        fun setActionHandler(actionHandler: ActionHandler): Builder {
            this.actionHandler = actionHandler
            return this
        }

        /**
         * The checks run in a fixed order: container, controller provider, fragment, action
         * handler. Only the first missing one is named; for example, with both container and
         * fragment unset, the message mentions the container.
         */
        fun build(data: ApiScreen): Screen =
            container?.let {
                controllerProvider?.let {
                    fragment?.let {
                        actionHandler?.let {
                            // The let parameters go unused, and each property is read again with
                            // !! after its null check has passed.
                            Screen(
                                container = container!!,
                                actionHandler = actionHandler!!,
                                controllerProvider = controllerProvider!!,
                                fragment = fragment!!,
                                data = data,
                                screenBuilderEventHandlerListener = screenBuilderEventHandlerListener,
                            )
                        } ?: throw Error("Unable to build screen. ActionHandler was not set.")
                    } ?: throw Error("Unable to build screen. Fragment was not set.")
                } ?: throw Error("Unable to build screen. Controller provider was not set.")
            } ?: throw Error("Unable to build screen. Container view was not set.")
    }
}
