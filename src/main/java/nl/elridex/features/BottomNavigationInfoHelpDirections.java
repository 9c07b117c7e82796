/*
 * Builds the navigation action that pushes a screen with a url and a title. The static factory
 * creates an ActionPushScreen, which keeps both values in one map, reports R.id.action_push_screen
 * as its action id, and copies the map into a Bundle when navigation asks for its arguments. The
 * getters, equals, hashCode and toString all read that same map, so two actions with equal url and
 * title compare equal and hash alike.
 */
package nl.elridex.features;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.HashMap;

import nl.tpp.mobile.android.features.R;

public class BottomNavigationInfoHelpDirections {
    /**
     * url must be non-null or the constructor throws; title may be null and is stored as null.
     */
    public static ActionPushScreen actionPushScreen(String url, String title) {
        return new ActionPushScreen(url, title);
    }

    public static class ActionPushScreen implements NavDirections {
        /**
         * Keyed by argument name; the constructor puts both keys, so while the map is left as
         * built, the containsKey checks below are always true.
         */
        public final HashMap arguments = new HashMap();

        private ActionPushScreen(String url, String title) {
            if (url == null) {
                // Rejects a null url here, before it can reach the Bundle or the getters.
                throw new IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("url", url);
            this.arguments.put("title", title);
        }

        @Override // androidx.navigation.NavDirections
        public int getActionId() {
            return R.id.action_push_screen;
        }

        @Override // androidx.navigation.NavDirections
        public Bundle getArguments() {
            // Copies only keys present in the map; a null title is still written, as a null string
            // under "title".
            Bundle __result = new Bundle();
            if (this.arguments.containsKey("url")) {
                __result.putString("url", (String) this.arguments.get("url"));
            }
            if (this.arguments.containsKey("title")) {
                __result.putString("title", (String) this.arguments.get("title"));
            }
            return __result;
        }

        public String getUrl() {
            return (String) this.arguments.get("url");
        }

        public String getTitle() {
            return (String) this.arguments.get("title");
        }

        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            // Requires the exact same class, so an instance of a subclass never equals this one.
            if (object == null || ActionPushScreen.class != object.getClass()) {
                return false;
            }
            ActionPushScreen that = (ActionPushScreen) object;
            if (this.arguments.containsKey("url") != that.arguments.containsKey("url")) {
                return false;
            }
            if (getUrl() != null) {
                if (!getUrl().equals(that.getUrl())) {
                    return false;
                }
            } else if (that.getUrl() != null) {
                return false;
            }
            if (this.arguments.containsKey("title") != that.arguments.containsKey("title")) {
                return false;
            }
            if (getTitle() != null) {
                if (!getTitle().equals(that.getTitle())) {
                    return false;
                }
            } else if (that.getTitle() != null) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            // Multiplies by 31 at each step over url, title and action id, with null adding 0: url
            // "a" (hash 97) and a null title give ((31+97)*31+0)*31+id, which is 123008 plus the
            // id.
            int result = (31 * 1) + (getUrl() != null ? getUrl().hashCode() : 0);
            return (((31 * result) + (getTitle() != null ? getTitle().hashCode() : 0)) * 31) + getActionId();
        }

        public String toString() {
            return "ActionPushScreen(actionId=" + getActionId() + "){url=" + getUrl() + ", title=" + getTitle() + "}";
        }
    }
}
