/*
 * Holds the string key shopping_basket_purchase_flow as a constant, with a static getter that
 * returns the same value.
 */
package nl.elridex.features.order.shoppingbasket;

public final class ShoppingBasketActivityKt {

    public static final String PURCHASE_FLOW_ARGUMENT = "shopping_basket_purchase_flow";

    public static final String getPURCHASE_FLOW_ARGUMENT() {
        return PURCHASE_FLOW_ARGUMENT;
    }
}
