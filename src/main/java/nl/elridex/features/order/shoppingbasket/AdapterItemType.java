/*
 * Defines two kinds of list item, each with a fixed integer that getIndex returns: summary is 1
 * and generic is 2.
 */
package nl.elridex.features.order.shoppingbasket;

public enum AdapterItemType {
    SUMMARY_ITEM_VIEW_TYPE(1),
    GENERIC_ITEM_VIEW_TYPE(2);

    private final int index;

    AdapterItemType(int index) {
        this.index = index;
    }

    public final int getIndex() {
        return index;
    }
}
