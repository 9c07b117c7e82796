/*
 * Attaches optional client-side state to a screen: whether it came from cache, a section
 * replacement message, and which editors are active. DefaultImpls reads each field with a fallback
 * when the local data is null: false, null, an empty list or zero.
 */
package nl.elridex.services.services.dynamicui.model;

import java.util.List;

import kotlin.collections.CollectionsKt;

public interface ScreenLocalData {
    LocalData getLocalData();

    interface LocalData {
        boolean isLoadedFromCache();
        String getSectionReplacementMessage();
        List<String> getActiveEditors();
        int getActiveEditorsSelectedItemCount();
    }

    abstract class DefaultImpls {
        public static boolean isLoadedFromCache(ScreenLocalData obj) {
            LocalData localData = obj.getLocalData();
            return localData != null ? localData.isLoadedFromCache() : false;
        }
        /**
         * Unlike the other readers, this returns null when the local data is absent.
         */
        public static String sectionReplacementMessage(ScreenLocalData obj) {
            LocalData localData = obj.getLocalData();
            return localData != null ? localData.getSectionReplacementMessage() : null;
        }
        /**
         * Never returns null: missing local data or a null list both yield an empty list.
         */
        public static List<String> getActiveEditors(ScreenLocalData obj) {
            LocalData localData = obj.getLocalData();
            List<String> activeEditors;
            return (localData != null && (activeEditors = localData.getActiveEditors()) != null) ? activeEditors : CollectionsKt.<String>emptyList();
        }
        public static int getActiveEditorsSelectedItemCount(ScreenLocalData obj) {
            LocalData localData = obj.getLocalData();
            return localData != null ? localData.getActiveEditorsSelectedItemCount() : 0;
        }
        /**
         * Uses the same null handling as getActiveEditors, but an empty list also gives false.
         */
        public static boolean hasActiveEditors(ScreenLocalData obj) {
            LocalData localData = obj.getLocalData();
            List<String> activeEditors;
            return (localData != null && (activeEditors = localData.getActiveEditors()) != null && !activeEditors.isEmpty());
        }
    }
}
