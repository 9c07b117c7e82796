/*
 * Bundles five observer delegates so one startObserving call starts all of them, in the order
 * auto-refresh, in-app review, on-load side effect, screen options and tag refresh.
 */
package nl.elridex.dynamicui.core.delegates.observers

class ObservingModuleDelegates(
    private val inAppReviewHandlerDelegate: InAppReviewHandlerDelegate,
    private val screenOptionsOnResumedHandlerDelegate: ScreenOptionsOnResumedHandlerDelegate,
    private val tagRefreshHandlerDelegate: TagRefreshHandlerDelegate,
    private val autoRefreshDelegate: AutoRefreshDelegate,
    private val onLoadSideEffectHandler: OnLoadSideEffectDelegate,
) {
    fun startObserving() {
        autoRefreshDelegate.startObserving()
        inAppReviewHandlerDelegate.startObserving()
        onLoadSideEffectHandler.startObserving()
        screenOptionsOnResumedHandlerDelegate.startObserving()
        tagRefreshHandlerDelegate.startObserving()
    }
}
