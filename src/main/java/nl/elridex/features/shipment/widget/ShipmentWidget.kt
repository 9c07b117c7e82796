/*
 * Turns a ViewState into the widget's RemoteViews and pushes them to one placed widget. Each
 * update builds fresh views from the single layout: it hides the loading view, shows the content
 * and hides the footer, then the state's branch fills the icon, the texts and the tap targets.
 * Only generatePreview shows the loading view. Every tap becomes an activity PendingIntent that
 * views a url, resolved only within this app's own package.
 */
package nl.elridex.features.shipment.widget

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.RemoteViews
import nl.elridex.coreui.model.DomainWidgetIcon
import nl.tpp.mobile.android.features.R

/**
 * Draws the shipment widget: one shipment (optionally with a footer link to the others), an empty
 * message, or an error message. A tap opens the shipment's url.
 */
object ShipmentWidget {

    /**
     * The four things a widget can show. Multiple is Single's content plus a footer line with its
     * own title and url. Empty and Error carry only a message, which may be null.
     */
    sealed class ViewState {
        data class Single(
            val icon: DomainWidgetIcon,
            val url: String,
            val title: String?,
            val description: String?,
        ) : ViewState()

        data class Multiple(
            val icon: DomainWidgetIcon,
            val url: String,
            val title: String?,
            val description: String?,
            val footerTitle: String?,
            val footerUrl: String,
        ) : ViewState()

        data class Empty(val message: String?) : ViewState()

        data class Error(val message: String?) : ViewState()
    }

    fun updateWidget(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetId: Int,
        viewState: ViewState,
    ) {
        // Replaces the whole view of this widget id with newly built views, so nothing from an
        // earlier state is kept.
        appWidgetManager.updateAppWidget(appWidgetId, remoteViews(context, viewState))
    }

    /**
     * The preview shown while the user pins the widget: the loading state.
     */
    fun generatePreview(context: Context): RemoteViews =
        RemoteViews(context.packageName, R.layout.features_shipment_widget).apply {
            setViewVisibility(R.id.features_shipment_widget_content, View.GONE)
            setViewVisibility(R.id.features_shipment_widget_footer, View.GONE)
            setViewVisibility(R.id.features_shipment_widget_loading, View.VISIBLE)
        }

    private fun remoteViews(context: Context, viewState: ViewState): RemoteViews {
        val views = RemoteViews(context.packageName, R.layout.features_shipment_widget)
        // Each build starts from a new RemoteViews, so every visibility is set here. The footer
        // stays hidden unless the Multiple branch shows it.
        views.setViewVisibility(R.id.features_shipment_widget_loading, View.GONE)
        views.setViewVisibility(R.id.features_shipment_widget_content, View.VISIBLE)
        views.setViewVisibility(R.id.features_shipment_widget_footer, View.GONE)
        when (viewState) {
            is ViewState.Single -> {
                views.setImageViewResource(R.id.features_shipment_widget_icon, viewState.icon.drawableResource)
                views.setTextViewText(R.id.features_shipment_widget_title, viewState.title)
                views.setTextViewText(R.id.features_shipment_widget_description, viewState.description)
                // Request code 1 belongs to the content tap and 2 to the footer tap, so the two
                // PendingIntents differ by request code as well as by url.
                views.setOnClickPendingIntent(R.id.features_shipment_widget_content, openUrl(context, viewState.url, 1))
            }
            is ViewState.Multiple -> {
                views.setImageViewResource(R.id.features_shipment_widget_icon, viewState.icon.drawableResource)
                views.setTextViewText(R.id.features_shipment_widget_title, viewState.title)
                views.setTextViewText(R.id.features_shipment_widget_description, viewState.description)
                views.setOnClickPendingIntent(R.id.features_shipment_widget_content, openUrl(context, viewState.url, 1))
                views.setViewVisibility(R.id.features_shipment_widget_footer, View.VISIBLE)
                views.setTextViewText(R.id.features_shipment_widget_footer, viewState.footerTitle)
                views.setOnClickPendingIntent(R.id.features_shipment_widget_footer, openUrl(context, viewState.footerUrl, 2))
            }
            is ViewState.Empty -> showMessage(views, viewState.message)
            is ViewState.Error -> showMessage(views, viewState.message)
        }
        return views
    }

    /**
     * Empty and Error look the same. The icon is hidden, the message takes the title line and the
     * description is cleared to null.
     */
    private fun showMessage(views: RemoteViews, message: String?) {
        views.setViewVisibility(R.id.features_shipment_widget_icon, View.GONE)
        views.setTextViewText(R.id.features_shipment_widget_title, message)
        views.setTextViewText(R.id.features_shipment_widget_description, null)
    }

    /**
     * setPackage limits ACTION_VIEW to this app's activities. FLAG_IMMUTABLE stops the sender from
     * changing the intent. FLAG_UPDATE_CURRENT refreshes a matching PendingIntent that already
     * exists, so its intent is replaced instead of a duplicate being made.
     */
    private fun openUrl(context: Context, url: String, requestCode: Int): PendingIntent =
        PendingIntent.getActivity(
            context,
            requestCode,
            Intent(Intent.ACTION_VIEW, Uri.parse(url)).setPackage(context.packageName),
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE,
        )
}
