/*
 * Builds navigation requests that each carry one dynamic UI argument object, either for a screen
 * or for a pager. The static factories at the bottom create an ActionPushScreen or an
 * ActionPushPager. Each one stores its argument in a private map under a fixed key and exposes an
 * action id plus a Bundle built from that map. NavDirections consumers read getActionId and
 * getArguments, so the key strings here become the Bundle keys the destination receives. Both
 * nested classes follow the same pattern and differ only in key, argument type and action id.
 */
package nl.elridex.dynamicui;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.HashMap;

import nl.elridex.app.dynamicui.DynamicUIArguments;

public abstract class BottomNavigationSendDirections {

    /**
     * Navigation request for R.id.action_pushScreen carrying a single non-null FragmentArguments
     * value.
     */
    public static class ActionPushScreen implements NavDirections {
        /**
         * Map from argument name to value; it holds the one key set in the constructor and is not
         * changed afterwards.
         */
        private final HashMap arguments;

        /**
         * Entry point used by actionPushScreen; the marker parameter is ignored (the factory
         * passes null) and the work goes to the private constructor.
         */
        public ActionPushScreen(DynamicUIArguments.FragmentArguments fragmentArguments, SyntheticConstructorMarker syntheticConstructorMarker) {
            this(fragmentArguments);
        }

        private ActionPushScreen(DynamicUIArguments.FragmentArguments fragmentArguments) {
            HashMap hashMap;
            hashMap = new HashMap();
            this.arguments = hashMap;
            // Rejects null before it reaches the map, so every instance holds a non-null value
            // under "dynamicUiFragmentArguments".
            if (fragmentArguments == null) {
                throw new IllegalArgumentException("Argument \"dynamicUiFragmentArguments\" is marked as non-null but was passed a null value.");
            }
            hashMap.put("dynamicUiFragmentArguments", fragmentArguments);
        }

        /**
         * Builds a fresh Bundle on each call from the stored argument, trying Parcelable storage
         * first and Serializable storage second.
         */
        @Override
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            // The key is always present here because the constructor stores it unconditionally; if
            // it were absent, the Bundle would be returned empty.
            if (this.arguments.containsKey("dynamicUiFragmentArguments")) {
                DynamicUIArguments.FragmentArguments fragmentArguments = (DynamicUIArguments.FragmentArguments) this.arguments.get("dynamicUiFragmentArguments");
                // The test is on the declared class, not on the instance, so the branch is fixed
                // per type; a null value is routed to putParcelable, which accepts null.
                if (Parcelable.class.isAssignableFrom(DynamicUIArguments.FragmentArguments.class) || fragmentArguments == null) {
                    bundle.putParcelable("dynamicUiFragmentArguments", (Parcelable) Parcelable.class.cast(fragmentArguments));
                } else {
                    if (Serializable.class.isAssignableFrom(DynamicUIArguments.FragmentArguments.class)) {
                        bundle.putSerializable("dynamicUiFragmentArguments", (Serializable) Serializable.class.cast(fragmentArguments));
                    } else {
                        // Reached only when the argument type is neither Parcelable nor
                        // Serializable, so getArguments cannot produce a Bundle for it.
                        throw new UnsupportedOperationException(DynamicUIArguments.FragmentArguments.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                    }
                }
            }
            return bundle;
        }

        /**
         * Fixed action id; it also takes part in equals and hashCode.
         */
        @Override
        public int getActionId() {
            return R.id.action_pushScreen;
        }

        /**
         * Returns the stored argument object itself; the cast matches what the constructor put
         * into the map.
         */
        public DynamicUIArguments.FragmentArguments getDynamicUiFragmentArguments() {
            return (DynamicUIArguments.FragmentArguments) this.arguments.get("dynamicUiFragmentArguments");
        }

        /**
         * Two requests are equal when they are the same class, agree on whether the key is
         * present, hold equal arguments (null matching null) and share the action id.
         */
        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionPushScreen actionPushScreen = (ActionPushScreen) object;
            if (this.arguments.containsKey("dynamicUiFragmentArguments") != actionPushScreen.arguments.containsKey("dynamicUiFragmentArguments")) {
                return false;
            }
            if (getDynamicUiFragmentArguments() == null ? actionPushScreen.getDynamicUiFragmentArguments() == null : getDynamicUiFragmentArguments().equals(actionPushScreen.getDynamicUiFragmentArguments())) {
                return getActionId() == actionPushScreen.getActionId();
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Example: an argument hash of 2 gives (2 + 31) * 31 = 1023, and then the action id is
            // added; a null argument counts as 0, and int arithmetic wraps on overflow.
            return (((getDynamicUiFragmentArguments() != null ? getDynamicUiFragmentArguments().hashCode() : 0) + 31) * 31) + getActionId();
        }

        @Override
        public String toString() {
            return "ActionPushScreen(actionId=" + getActionId() + "){dynamicUiFragmentArguments=" + getDynamicUiFragmentArguments() + "}";
        }
    }

    /**
     * Same pattern as ActionPushScreen, but for R.id.action_pushPager with a PagerArguments value
     * under "dynamicUiPagerArguments".
     */
    public static class ActionPushPager implements NavDirections {
        private final HashMap arguments;

        /**
         * The marker parameter is ignored; actionPushPager passes null and the private constructor
         * does the work.
         */
        public ActionPushPager(DynamicUIArguments.PagerArguments pagerArguments, SyntheticConstructorMarker syntheticConstructorMarker) {
            this(pagerArguments);
        }

        private ActionPushPager(DynamicUIArguments.PagerArguments pagerArguments) {
            HashMap hashMap;
            hashMap = new HashMap();
            this.arguments = hashMap;
            // The null check runs before the put, so a rejected call throws
            // IllegalArgumentException and no instance is returned.
            if (pagerArguments == null) {
                throw new IllegalArgumentException("Argument \"dynamicUiPagerArguments\" is marked as non-null but was passed a null value.");
            }
            hashMap.put("dynamicUiPagerArguments", pagerArguments);
        }

        @Override
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            if (this.arguments.containsKey("dynamicUiPagerArguments")) {
                DynamicUIArguments.PagerArguments pagerArguments = (DynamicUIArguments.PagerArguments) this.arguments.get("dynamicUiPagerArguments");
                // Same selection as the screen request: Parcelable if the declared type implements
                // it or the value is null, otherwise Serializable, otherwise an exception.
                if (Parcelable.class.isAssignableFrom(DynamicUIArguments.PagerArguments.class) || pagerArguments == null) {
                    bundle.putParcelable("dynamicUiPagerArguments", (Parcelable) Parcelable.class.cast(pagerArguments));
                } else {
                    if (Serializable.class.isAssignableFrom(DynamicUIArguments.PagerArguments.class)) {
                        bundle.putSerializable("dynamicUiPagerArguments", (Serializable) Serializable.class.cast(pagerArguments));
                    } else {
                        throw new UnsupportedOperationException(DynamicUIArguments.PagerArguments.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                    }
                }
            }
            return bundle;
        }

        @Override
        public int getActionId() {
            return R.id.action_pushPager;
        }

        public DynamicUIArguments.PagerArguments getDynamicUiPagerArguments() {
            return (DynamicUIArguments.PagerArguments) this.arguments.get("dynamicUiPagerArguments");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionPushPager actionPushPager = (ActionPushPager) object;
            if (this.arguments.containsKey("dynamicUiPagerArguments") != actionPushPager.arguments.containsKey("dynamicUiPagerArguments")) {
                return false;
            }
            if (getDynamicUiPagerArguments() == null ? actionPushPager.getDynamicUiPagerArguments() == null : getDynamicUiPagerArguments().equals(actionPushPager.getDynamicUiPagerArguments())) {
                return getActionId() == actionPushPager.getActionId();
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Same formula as ActionPushScreen.hashCode, so equal pager requests hash alike; a
            // null argument gives 31 * 31 = 961 plus the action id.
            return (((getDynamicUiPagerArguments() != null ? getDynamicUiPagerArguments().hashCode() : 0) + 31) * 31) + getActionId();
        }

        @Override
        public String toString() {
            return "ActionPushPager(actionId=" + getActionId() + "){dynamicUiPagerArguments=" + getDynamicUiPagerArguments() + "}";
        }
    }

    /**
     * Factory for screen requests; throws IllegalArgumentException if the argument is null.
     */
    public static ActionPushScreen actionPushScreen(DynamicUIArguments.FragmentArguments dynamicUiFragmentArguments) {
        return new ActionPushScreen(dynamicUiFragmentArguments, null);
    }

    /**
     * Pager counterpart of actionPushScreen, with the same rejection of null.
     */
    public static ActionPushPager actionPushPager(DynamicUIArguments.PagerArguments dynamicUiPagerArguments) {
        return new ActionPushPager(dynamicUiPagerArguments, null);
    }
}
