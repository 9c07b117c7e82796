/*
 * Tracks which integer items are selected and whether selection mode is on; the two are
 * independent, so clear() leaves the mode flag as it is and turning the mode off keeps the set.
 */
package nl.elridex.features.mymail.multiselect;

import java.util.LinkedHashSet;
import java.util.Set;

public final class MultiSelection {
    public final Set<Integer> selectedItems;
    public boolean selectionModeEnabled;

    public MultiSelection() {
        // A LinkedHashSet keeps items in first-selected order and stores duplicates once, so
        // selecting 5 twice leaves one entry.
        this.selectedItems = (Set<Integer>)new LinkedHashSet();
    }

    public final Set<Integer> getSelectedItems() {
        return this.selectedItems;
    }

    public final boolean getSelectionModeEnabled() {
        return this.selectionModeEnabled;
    }

    public final boolean hasItemsSelected() {
        return (this.selectedItems.size() > 0);
    }

    public final boolean isItemSelected(final int n) {
        return this.selectedItems.contains(n);
    }

    public final void removeItem(final int n) {
        // The int is boxed here, so this removes the value n, not the element at position n.
        this.selectedItems.remove(n);
    }

    public final void selectItem(final int n) {
        this.selectedItems.add(n);
    }

    public final void setSelectionModeEnabled(final boolean selectionModeEnabled) {
        this.selectionModeEnabled = selectionModeEnabled;
    }

    public final void clear() {
        this.selectedItems.clear();
    }
}
