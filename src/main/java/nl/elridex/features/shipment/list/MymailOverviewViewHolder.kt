/*
 * Shows a preview of the user's letters inside a list row: on each bind it fetches letters, keeps
 * the six with the latest expected delivery date, and switches the row between the letter list, an
 * empty view and an error view. The inner injector holds the service, scope, error helper and
 * refresh callback that `inject` sets; `inject` must run before the first bind, or its lateinit
 * fields throw when the load starts. The load runs the request on the IO dispatcher and converts
 * failures into the error state on the main dispatcher. Clicks open a letter's detail, the full
 * mail overview, or trigger the refresh callback.
 */
package nl.elridex.features.shipment.list

import android.content.Intent
import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.launch
import nl.elridex.app.helpers.ErrorViewHelper
import nl.elridex.features.mymail.MyMailService
import nl.elridex.features.mymail.detail.MyMailDetailPagerActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import nl.elridex.features.R
import nl.elridex.features.mymail.overview.MailOverviewActivity
import nl.elridex.core.dispatchers.ElriDexDispatchers
import nl.elridex.core.extensions.TAG
import nl.elridex.core.extensions.toAppError
import nl.elridex.core.logging.ElriDexLogger
import nl.elridex.services.services.api.json.v4.LetterJson

/**
 * The injector is created lazily on first access and then kept, so values set through `inject`
 * stay in place across rebinds of this holder.
 */
class MymailOverviewViewHolder(view: View) : AbstractViewHolder<SimpleModel>(view) {

    override val injector by lazy { MymailOverviewViewHolderInjector() }

    /** Each bind loads the newest letters again, in the list's scope. */
    override fun updateView(model: SimpleModel?, context: Context?) {
        injector.coroutineScope.launch(block = injector.MymailOverviewViewHolderMymailOverviewViewHolderInjectorGetMyMailDataClosure())
    }

    /**
     * Looked up again on every access rather than cached; the adapter it holds is the one `inject`
     * installs.
     */
    private val letters get() = itemView.findViewById<RecyclerView>(R.id.mymail_overview_entrance_recycler_view)

    /**
     * Hides the empty and error views, then replaces the adapter's items with one Letter entry per
     * letter and redraws the whole list; the cast fails if `inject` has not installed the adapter
     * yet.
     */
    fun showMailItems(items: List<LetterJson>) {
        itemView.findViewById<View>(R.id.mymail_overview_entrance_empty_view).visibility = View.GONE
        itemView.findViewById<View>(R.id.mymail_overview_entrance_error_view).visibility = View.GONE
        letters.visibility = View.VISIBLE
        (letters.adapter as MymailOverviewEntranceImageAdapter).apply { this.items = items.map { MymailOverviewEntranceItem.Letter(it) } }.notifyDataSetChanged()
    }

    /**
     * Exactly one of the three views is visible after each of these state methods.
     */
    fun showEmptyState() {
        letters.visibility = View.GONE
        itemView.findViewById<View>(R.id.mymail_overview_entrance_error_view).visibility = View.GONE
        itemView.findViewById<View>(R.id.mymail_overview_entrance_empty_view).visibility = View.VISIBLE
    }

    fun showErrorState() {
        letters.visibility = View.GONE
        itemView.findViewById<View>(R.id.mymail_overview_entrance_empty_view).visibility = View.GONE
        itemView.findViewById<View>(R.id.mymail_overview_entrance_error_view).visibility = View.VISIBLE
    }

    /**
     * Opens the detail pager for the tapped letter, identified only by its barcode.
     */
    fun gotoMymailDetail(letter: LetterJson) {
        context.startActivity(MyMailDetailPagerActivity.createIntent(context, letter.barcode))
    }

    object MymailOverviewViewHolderMymailOverviewViewHolderInjectorOnRefreshClickedClosure : () -> Unit {
        override fun invoke() = Unit
    }

    object MymailOverviewViewHolderMymailOverviewViewHolderInjectorGetMyMailDataClosure1x2x1 : () -> String {
        override fun invoke() =
            "Encountered an error while loading my mail items for the shipment overview"
    }

    /**
     * Click handler for the "all" view: starts the mail overview screen using the row's own
     * context.
     */
    class MymailOverviewViewHolderMymailOverviewViewHolderInjectorInjectClosure3x1(
        private val rootView: View
    ) : View.OnClickListener {
        override fun onClick(view: View) {
            rootView.context?.startActivity(Intent(rootView.context, MailOverviewActivity::class.java))
        }
    }

    @Suppress(
        "TooGenericExceptionCaught",
        "TooGenericExceptionThrown",
    )
    inner class MymailOverviewViewHolderInjector {
        lateinit var mymailService: MyMailService
        lateinit var coroutineScope: CoroutineScope
        lateinit var errorViewHelper: ErrorViewHelper
        /**
         * No-op until `inject` supplies the real refresh action.
         */
        var onRefreshClicked: () -> Unit = MymailOverviewViewHolderMymailOverviewViewHolderInjectorOnRefreshClickedClosure

        fun inject(mymailService: MyMailService, coroutineScope: CoroutineScope, errorViewHelper: ErrorViewHelper, onRefreshClicked: () -> Unit) {
            this.mymailService = mymailService
            this.coroutineScope = coroutineScope
            this.errorViewHelper = errorViewHelper
            this.onRefreshClicked = onRefreshClicked
            // A new adapter is created on every `inject`, with a callback that routes item taps to
            // `gotoMymailDetail`.
            letters.adapter = MymailOverviewEntranceImageAdapter(mymailService, MymailOverviewViewHolderMymailOverviewViewHolderInjectorInjectClosure())
            // Tapping the error view hides it and then calls the refresh callback, so a retry
            // starts from a blank row.
            itemView.findViewById<View>(R.id.mymail_overview_entrance_error_view)
                .setOnClickListener(MymailOverviewViewHolderMymailOverviewViewHolderInjectorInjectInlinedApplyLambda1(itemView))
            itemView.findViewById<View>(R.id.mymail_overview_entrance_all)
                .setOnClickListener(MymailOverviewViewHolderMymailOverviewViewHolderInjectorInjectClosure3x1(itemView))
        }

        /** Shows the error state on the main dispatcher. */
        inner class MymailOverviewViewHolderMymailOverviewViewHolderInjectorGetMyMailDataClosure1x2(
            val parent: MymailOverviewViewHolderMymailOverviewViewHolderInjectorGetMyMailDataClosure,
            val throwable: Throwable,
        ) : suspend (CoroutineScope) -> Unit {
            /**
             * Delegates to a plain function object that calls `showErrorState`; the `parent`
             * references are not read.
             */
            override suspend fun invoke(scope: CoroutineScope) =
                MymailOverviewViewHolderMymailOverviewViewHolderInjectorGetMyMailDataClosure1x2x2(this)(throwable)
        }



        inner class MymailOverviewViewHolderMymailOverviewViewHolderInjectorGetMyMailDataClosure :
            suspend (CoroutineScope) -> Unit {
            /**
             * Example: a successful body of nine letters is sorted by expected delivery date
             * descending and cut to six shown items; a null or empty body gives the empty state.
             */
            override suspend fun invoke(scope: CoroutineScope) {
                try {
                    val letterResponse = withContext(ElriDexDispatchers.IO) {
                        // The request runs on the IO dispatcher, off the caller's dispatcher.
                        mymailService.getLetters(null)
                    }

                    if (letterResponse.isSuccessful) {
                        // Newest expected delivery first, at most six letters
                        val letters: List<LetterJson> = letterResponse.body()
                            ?.sortedByDescending { it.expectedDeliveryDate }
                            ?.take(6)
                            .orEmpty()
                        if (letters.isEmpty()) {
                            showEmptyState()
                        } else {
                            showMailItems(letters)
                        }
                    } else {
                        // A non-successful response is thrown as an app error so it takes the same
                        // catch path as a network failure.
                        throw letterResponse.toAppError()
                    }
                } catch (throwable: Throwable) {
                    // The error state is shown on the main dispatcher first; logging happens only
                    // after that switch returns.
                    withContext(
                        ElriDexDispatchers.Main,
                        MymailOverviewViewHolderMymailOverviewViewHolderInjectorGetMyMailDataClosure1x2(this, throwable)
                    )
                    ElriDexLogger.error(scope.TAG(), throwable) {
                        "Could not retrieve mymail items"
                    }
                }
            }
        }

        /**
         * Item-click callback handed to the adapter; it forwards the letter to `gotoMymailDetail`.
         */
        inner class MymailOverviewViewHolderMymailOverviewViewHolderInjectorInjectClosure : (LetterJson) -> Unit {
            override fun invoke(item: LetterJson) {
                gotoMymailDetail(item)
            }
        }

        inner class MymailOverviewViewHolderMymailOverviewViewHolderInjectorInjectInlinedApplyLambda1(
            private val rootView: View
        ) : View.OnClickListener {
            /**
             * Hides only the error view; the list and empty views keep whatever visibility they
             * had until the next load result.
             */
            override fun onClick(view: View) {
                rootView.findViewById<View>(R.id.mymail_overview_entrance_error_view)
                    .visibility = View.GONE
                onRefreshClicked()
            }
        }

        inner class MymailOverviewViewHolderMymailOverviewViewHolderInjectorGetMyMailDataClosure1x2x2(
            private val parent: MymailOverviewViewHolderMymailOverviewViewHolderInjectorGetMyMailDataClosure1x2
        ) : (Throwable) -> Unit {
            override fun invoke(it: Throwable) {
                showErrorState()
            }
        }

    }
}
