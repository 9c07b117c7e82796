package nl.elridex.domain.usecase.dynamicui

import nl.elridex.domain.model.Action
import nl.elridex.domain.model.CommandHttpMethod
import nl.elridex.domain.model.FormEncoding
import nl.elridex.domain.model.HttpMethod

/**
 * Request params for a Screen API network request.
 *
 * It can be one of several types:
 *
 * [ScreenContent] - Fetch the screen's content.
 * [CommandAction] - Command call with values.
 * [CommandSideEffect] - Command call that hides errors by default.
 * [SubmitForm] - Form request.
 */
sealed class DynamicUIRequestParams {
    /**
     * Every request kind must carry a URL; there is no nullable or default value, so callers
     * always have to supply one.
     */
    abstract val url: String
    /**
     * Null means no cache control is requested, and every subclass defaults to null.
     */
    abstract val cacheControl: Action.RefreshScreen.CacheControl?
    open val hideErrors: Boolean = false
    /**
     * Only SubmitForm overrides this, so every other request kind always uses the Active loading
     * state.
     */
    open val loadingState: LoadingState = LoadingState.Active

    /**
     * Fetch the screen's content.
     *
     * @param url the URL being requested
     * @param cacheControl the cache control enum value
     * @param canRetry whether the "retry" button can be displayed on exception dialogs
     * @param hideErrors whether errors of the request are hidden
     * @param isLocalRefresh state when content is refreshed in local tab (no full screen replacement)
     */
    data class ScreenContent(
        override val url: String,
        override val cacheControl: Action.RefreshScreen.CacheControl? = null,
        val canRetry: Boolean = true,
        override val hideErrors: Boolean = false,
        val isLocalRefresh: Boolean = false,
    ) : DynamicUIRequestParams()

    /**
     * Command call with values.
     *
     * @param url the URL being requested
     * @param cacheControl the cache control enum value
     * @param canRetry whether the "retry" button can be displayed on exception dialogs
     * @param method command HTTP method
     * @param values arbitrary values to pass with the command
     */
    data class CommandAction(
        override val url: String,
        override val cacheControl: Action.RefreshScreen.CacheControl? = null,
        val canRetry: Boolean = true,
        val method: CommandHttpMethod?,
        val values: Map<String, Any> = mapOf(),
    ) : DynamicUIRequestParams()

    /**
     * Command call that hides errors by default.
     *
     * @param url the URL being requested
     * @param cacheControl the cache control enum value
     * @param canRetry whether the "retry" button can be displayed on exception dialogs
     * @param hideErrors whether errors of the request are hidden
     * @param method command HTTP method
     */
    data class CommandSideEffect(
        override val url: String,
        override val cacheControl: Action.RefreshScreen.CacheControl? = null,
        val canRetry: Boolean = true,
        override val hideErrors: Boolean = true,
        val method: CommandHttpMethod?,
    ) : DynamicUIRequestParams()

    /**
     * Form request.
     *
     * @param url the URL being requested
     * @param cacheControl the cache control enum value
     * @param canRetry whether the "retry" button can be displayed on exception dialogs
     * @param loadingState the loading state of the request
     * @param method form request HTTP method
     * @param data form field values
     * @param encoding form encoding strategy
     */
    data class SubmitForm(
        override val url: String,
        override val cacheControl: Action.RefreshScreen.CacheControl? = null,
        val canRetry: Boolean = true,
        override val loadingState: LoadingState = LoadingState.Active,
        val method: HttpMethod,
        val data: Map<String, Any>,
        val encoding: FormEncoding,
    ) : DynamicUIRequestParams()
}
