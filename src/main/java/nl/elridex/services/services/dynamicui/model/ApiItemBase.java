/*
 * Adds an id, an edit id and an editor list to an item that carries local data. Its DefaultImpls
 * forward to ItemLocalData's helpers, so swipe and editor checks behave the same for both types,
 * returning false when local data is null.
 */
package nl.elridex.services.services.dynamicui.model;

import java.util.List;

public interface ApiItemBase extends ItemLocalData {
    String getId();
    String getEditId();
    List<String> getEditors();

    abstract class DefaultImpls {
        public static boolean hasSwipeAction(ApiItemBase obj) {
            return ItemLocalData.DefaultImpls.hasSwipeAction(obj);
        }
        public static boolean editorIsActive(ApiItemBase obj) {
            return ItemLocalData.DefaultImpls.editorIsActive(obj);
        }
        public static boolean editorItemIsSelected(ApiItemBase obj) {
            return ItemLocalData.DefaultImpls.editorItemIsSelected(obj);
        }
    }
}
