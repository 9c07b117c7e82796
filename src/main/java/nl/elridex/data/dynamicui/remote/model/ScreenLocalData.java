package nl.elridex.data.dynamicui.remote.model;

import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

public interface ScreenLocalData {

    interface LocalData {
        List<String> getActiveEditors();
        int getActiveEditorsSelectedItemCount();
        boolean isLoadedFromCache();
        String getSectionReplacementMessage();
    }

    LocalData getLocalData();

    /**
     * Each helper falls back to a neutral value when local data is absent: false, an empty list, 0
     * or null.
     */
    public abstract class DefaultImpls {
        public static boolean isLoadedFromCache(ScreenLocalData $this) {
            ScreenLocalData.LocalData localData = $this.getLocalData();
            if (localData != null) {
                return localData.isLoadedFromCache();
            }
            return false;
        }

        public static List<String> getActiveEditors(ScreenLocalData $this) {
            List<String> activeEditors;
            ScreenLocalData.LocalData localData = $this.getLocalData();
            // Never returns null: a missing local data or a null list both give an empty list.
            if (localData != null && (activeEditors = localData.getActiveEditors()) != null) {
                return activeEditors;
            }
            return CollectionsKt.emptyList();
        }

        public static boolean hasActiveEditors(ScreenLocalData $this) {
            Collection activeEditors;
            ScreenLocalData.LocalData localData = $this.getLocalData();
            // Null list and empty list both count as no active editors.
            if (localData != null
                    && (activeEditors = localData.getActiveEditors()) != null) {
                return !activeEditors.isEmpty();
            }
            return false;
        }

        /**
         * Zero when there is no local data, matching the no-editors case.
         */
        public static int getActiveEditorsSelectedItemCount(ScreenLocalData $this) {
            ScreenLocalData.LocalData localData = $this.getLocalData();
            if (localData != null) {
                return localData.getActiveEditorsSelectedItemCount();
            }
            return 0;
        }

        /**
         * Unlike the other helpers this may return null, both when local data is absent and when
         * no message is set.
         */
        public static String sectionReplacementMessage(ScreenLocalData $this) {
            ScreenLocalData.LocalData localData = $this.getLocalData();
            if (localData != null) {
                return localData.getSectionReplacementMessage();
            }
            return null;
        }
    }
}
