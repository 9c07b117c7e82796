/*
 * Maps the domain shipment widget model to the view state the widget renders. toViewState branches
 * on the model's subtype, and each text it carries over passes through toViewMessage, which picks
 * between the compact and regular variants.
 */
package nl.elridex.features.shipment.widget;

import kotlin.NoWhenBranchMatchedException;

import nl.elridex.coreui.model.WidgetIconKt;
import nl.elridex.domain.model.ShipmentWidgetFooter;
import nl.elridex.domain.model.WidgetString;

public abstract class ShipmentWidgetMapperKt {

    public static final ShipmentWidget.ViewState toViewState(nl.elridex.domain.model.ShipmentWidget $this$toViewState) {
        ShipmentWidget.ViewState.Error error;
        if ($this$toViewState instanceof nl.elridex.domain.model.ShipmentWidget.Shipment) {
            ShipmentWidgetFooter footer = ((nl.elridex.domain.model.ShipmentWidget.Shipment) $this$toViewState).getFooter();
            // Without a footer the shipment becomes Single; with one it becomes Multiple, which
            // also carries the footer's title text and url.
            if (footer == null) {
                return new ShipmentWidget.ViewState.Single(WidgetIconKt.toDomainWidgetIcon(((nl.elridex.domain.model.ShipmentWidget.Shipment) $this$toViewState).getIcon()), ((nl.elridex.domain.model.ShipmentWidget.Shipment) $this$toViewState).getUrl(), toViewMessage(((nl.elridex.domain.model.ShipmentWidget.Shipment) $this$toViewState).getTitle()), toViewMessage(((nl.elridex.domain.model.ShipmentWidget.Shipment) $this$toViewState).getDescription()));
            }
            return new ShipmentWidget.ViewState.Multiple(WidgetIconKt.toDomainWidgetIcon(((nl.elridex.domain.model.ShipmentWidget.Shipment) $this$toViewState).getIcon()), ((nl.elridex.domain.model.ShipmentWidget.Shipment) $this$toViewState).getUrl(), toViewMessage(((nl.elridex.domain.model.ShipmentWidget.Shipment) $this$toViewState).getTitle()), toViewMessage(((nl.elridex.domain.model.ShipmentWidget.Shipment) $this$toViewState).getDescription()), toViewMessage(footer.getTitle()), footer.getUrl());
        } else if ($this$toViewState instanceof nl.elridex.domain.model.ShipmentWidget.Empty) {
            return new ShipmentWidget.ViewState.Empty(toViewMessage(((nl.elridex.domain.model.ShipmentWidget.Empty) $this$toViewState).getMessage()));
        } else {
            if ($this$toViewState instanceof nl.elridex.domain.model.ShipmentWidget.Error) {
                error = new ShipmentWidget.ViewState.Error(toViewMessage(((nl.elridex.domain.model.ShipmentWidget.Error) $this$toViewState).getMessage()));
            } else if ($this$toViewState == null) {
                error = new ShipmentWidget.ViewState.Error(null);
            } else {
                // Any subtype not matched above ends here with NoWhenBranchMatchedException.
                throw new NoWhenBranchMatchedException();
            }
        }
        return error;
    }

    // Prefers the compact text and falls back to the regular one.
    private static final String toViewMessage(WidgetString $this$toViewMessage) {
        // The argument must not be null, since getCompact is called on it directly. Example:
        // compact null and regular "3 parcels" returns "3 parcels"; the result is null only when
        // both variants are null.
        String compact = $this$toViewMessage.getCompact();
        return compact == null ? $this$toViewMessage.getRegular() : compact;
    }
}
