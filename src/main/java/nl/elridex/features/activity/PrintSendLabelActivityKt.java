/*
 * Keeps the key "ORDER_ITEM" in one place so whoever stores the item and whoever reads it agree.
 */
package nl.elridex.features.activity;

public final class PrintSendLabelActivityKt {
    public static final String ORDER_ITEM_INTENT_KEY = "ORDER_ITEM";
}
