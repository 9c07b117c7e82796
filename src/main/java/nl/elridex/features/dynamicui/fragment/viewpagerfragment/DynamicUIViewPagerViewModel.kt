/*
 * A dynamic UI view model for one pager page that can be seeded with a screen carried in the
 * fragment arguments instead of fetching it. updateData stores the url and any seeded screen,
 * shows that screen, then calls loadData. loadDataInner shows the seeded screen when there is one
 * and otherwise defers to the parent. Actions go to a handler set from outside rather than being
 * handled here.
 */
package nl.elridex.features.dynamicui.fragment.viewpagerfragment

import android.content.Context
import android.os.Bundle
import nl.elridex.features.dynamicui.callback.ActionData
import nl.elridex.features.dynamicui.callback.ActionHandler
import nl.elridex.features.dynamicui.core.DynamicUIViewState
import nl.elridex.features.dynamicui.core.getViewPagerFragmentContent
import nl.elridex.features.dynamicui.core.getViewPagerFragmentUrl
import nl.elridex.features.dynamicui.fragment.DynamicUIViewModel
import nl.elridex.services.services.dynamicui.CacheControl
import nl.elridex.services.services.dynamicui.DynamicUIUseCase
import nl.elridex.services.services.dynamicui.model.ApiScreen
import nl.elridex.services.services.dynamicui.model.PostBodyValue
import nl.elridex.services.services.preferences.PreferenceService
import nl.elridex.services.services.auth.AuthenticationService

class DynamicUIViewPagerViewModel(
    context: Context,
    preferenceService: PreferenceService,
    initialScreenUrl: String,
    screenTitle: String,
    authenticationService: AuthenticationService,
    dynamicUIUseCase: DynamicUIUseCase,
) : DynamicUIViewModel(
    context = context,
    preferenceService = preferenceService,
    initialScreenUrl = initialScreenUrl,
    screenTitle = screenTitle,
    authenticationService = authenticationService,
    dynamicUIUseCase = dynamicUIUseCase,
) {
    private var viewPagerActionHandler: ActionHandler? = null
    /**
     * Once updateData sets this, it is never cleared, so later loads keep showing this screen
     * instead of fetching, even if a later bundle carries only a url.
     */
    private var initialScreenData: ApiScreen? = null

    override suspend fun loadDataInner(
        cacheControl: CacheControl,
        postBodyParams: List<PostBodyValue>,
        searchQuery: String?,
    ) {
        initialScreenData?.let {
            updateStateWithScreenData(it)
        } ?: super.loadDataInner(cacheControl, postBodyParams, searchQuery)
    }

    override fun <T> onActions(actions: List<ActionData<T>>) {
        // With no handler set, actions are dropped, because the parent's handling is not called.
        viewPagerActionHandler?.onActions(actions)
    }

    fun setActionHandler(actionHandler: ActionHandler) {
        viewPagerActionHandler = actionHandler
    }

    /**
     * Returns null and does nothing for a null bundle, and returns Unit once loadData has been
     * called otherwise.
     */
    fun updateData(arguments: Bundle?): Unit? {
        if (arguments == null) return null
        val url = arguments.getViewPagerFragmentUrl()
        url?.let {
            currentScreenUrl = it
        }
        arguments.getViewPagerFragmentContent()?.let { apiScreen ->
            initialScreenData = apiScreen
            updateStateWithScreenData(apiScreen)
        }
        loadData()
        return Unit
    }

    /**
     * Any screen that is not an ApiTabScreen is shown with no sections. Each call replaces the
     * state with Content, with isUsingPreviousResponseOnError set to false.
     */
    override fun updateStateWithScreenData(apiScreen: ApiScreen) {
        // Show the screen as an ApiComponentScreen holding the tab screen's sections.
        val activeState = apiScreen as? ApiScreen.ApiTabScreen
        mutableState.value = DynamicUIViewState.Content(
            activeState = ApiScreen.ApiComponentScreen(
                id = apiScreen.id,
                sections = activeState?.sections.orEmpty(),
                isUsingPreviousResponseOnError = false,
            ),
        )
    }
}
