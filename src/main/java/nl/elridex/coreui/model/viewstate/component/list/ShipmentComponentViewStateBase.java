/*
 * Declares shipment view states as carrying an optional action button; the static helper reports
 * the button group as visible exactly when that button is non-null.
 */
package nl.elridex.coreui.model.viewstate.component.list;

import nl.elridex.coreui.model.DomainButton;

public interface ShipmentComponentViewStateBase {
    DomainButton getActionButton();

    public abstract class DefaultImpls {
        public static boolean isShipmentButtonGroupVisible(ShipmentComponentViewStateBase $this) {
            return $this.getActionButton() != null;
        }
    }
}
