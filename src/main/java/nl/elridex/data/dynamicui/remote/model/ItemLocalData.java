package nl.elridex.data.dynamicui.remote.model;

import java.util.Map;

public interface ItemLocalData {

    interface LocalData {
        Map<ApiSwipePosition, ApiEditor> getSwipeEditors();
        boolean getEditorIsActive();
        boolean getEditorItemIsSelected();
    }

    LocalData getLocalData();

    /**
     * Each helper treats missing local data as the neutral value, so callers need no null checks.
     */
    public abstract class DefaultImpls {
        public static boolean hasSwipeAction(ItemLocalData $this) {
            ItemLocalData.LocalData localData = $this.getLocalData();
            Map<ApiSwipePosition, ApiEditor> swipeEditors;
            // Both a null map and an empty map mean no swipe action.
            if (localData != null
                    && (swipeEditors = localData.getSwipeEditors()) != null) {
                return !swipeEditors.isEmpty();
            }
            return false;
        }

        /**
         * False when there is no local data.
         */
        public static boolean editorIsActive(ItemLocalData $this) {
            ItemLocalData.LocalData localData = $this.getLocalData();
            if (localData != null) {
                return localData.getEditorIsActive();
            }
            return false;
        }

        /**
         * False when there is no local data.
         */
        public static boolean editorItemIsSelected(ItemLocalData $this) {
            ItemLocalData.LocalData localData = $this.getLocalData();
            if (localData != null) {
                return localData.getEditorItemIsSelected();
            }
            return false;
        }
    }
}
