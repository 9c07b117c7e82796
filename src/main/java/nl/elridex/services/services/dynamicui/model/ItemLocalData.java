/*
 * Attaches optional client-side state to an item: its position among text inputs, its swipe
 * editors by side, and its editor flags. DefaultImpls supplies null-tolerant readers that return
 * false whenever the local data is absent.
 */
package nl.elridex.services.services.dynamicui.model;

import java.util.Map;

public interface ItemLocalData {
    LocalData getLocalData();

    interface LocalData {
        InputTextListItemPosition getInputTextItemPosition();
        Map<ApiSwipePosition, ApiEditor> getSwipeEditors();
        boolean getEditorIsActive();
        boolean getEditorItemIsSelected();
    }

    abstract class DefaultImpls {
        /**
         * True only when the local data and its swipe editor map both exist and the map has at
         * least one entry; an empty map counts as no swipe action.
         */
        public static boolean hasSwipeAction(ItemLocalData obj) {
            LocalData localData = obj.getLocalData();
            if (localData != null) {
                Map<ApiSwipePosition, ApiEditor> swipeEditors = localData.getSwipeEditors();
                if (swipeEditors != null) {
                    return !swipeEditors.isEmpty();
                }
            }
            return false;
        }
        public static boolean editorIsActive(ItemLocalData obj) {
            LocalData localData = obj.getLocalData();
            return localData != null ? localData.getEditorIsActive() : false;
        }
        public static boolean editorItemIsSelected(ItemLocalData obj) {
            LocalData localData = obj.getLocalData();
            return localData != null ? localData.getEditorItemIsSelected() : false;
        }
    }
}
