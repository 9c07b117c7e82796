/*
 * Function object that passes an on or off selection-mode flag straight to the adapter's
 * selectionModeToggle callback.
 */
package nl.elridex.features.mymail.overview

class MailOverviewActivityMailOverviewAdapterOnCreateViewHolderClosure2(
    private val adapter: MailOverviewActivity.MailOverviewAdapter
) : (Boolean) -> Unit {
    override fun invoke(selectionMode: Boolean) {
        adapter.selectionModeToggle(selectionMode)
    }
}
