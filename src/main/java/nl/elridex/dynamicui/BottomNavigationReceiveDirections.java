/*
 * Builds navigation directions for two actions, one that pushes a pager and one that pushes a
 * screen, each carrying one required dynamic UI argument object. The static factories wrap the
 * argument in ActionPushPager or ActionPushScreen, which store it in a map under a fixed key.
 * Callers read getActionId and getArguments, which copies the stored value into a Bundle under
 * that same key. Both classes compare, hash and print by argument and action ID, so two directions
 * built from equal arguments are equal.
 */
package nl.elridex.dynamicui;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.HashMap;

import nl.elridex.app.dynamicui.DynamicUIArguments;

/**
 * Holds only static factories and the two direction classes, and is never instantiated here.
 */
public abstract class BottomNavigationReceiveDirections {

    public static ActionPushPager actionPushPager(@NonNull DynamicUIArguments.PagerArguments dynamicUiPagerArguments) {
        return new ActionPushPager(dynamicUiPagerArguments);
    }

    public static ActionPushScreen actionPushScreen(@NonNull DynamicUIArguments.FragmentArguments dynamicUiFragmentArguments) {
        return new ActionPushScreen(dynamicUiFragmentArguments);
    }

    /**
     * Its private constructor is the only writer of the map, so after construction the map holds
     * exactly one non-null entry.
     */
    public static class ActionPushPager implements NavDirections {
        /**
         * Raw map keyed by argument name; every accessor below repeats the same key string, so
         * renaming it means changing all of them.
         */
        private final HashMap arguments = new HashMap();

        private ActionPushPager(@NonNull DynamicUIArguments.PagerArguments dynamicUiPagerArguments) {
            if (dynamicUiPagerArguments == null) {
                throw new IllegalArgumentException("Argument \"dynamicUiPagerArguments\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("dynamicUiPagerArguments", dynamicUiPagerArguments);
        }

        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            Bundle __outArguments = new Bundle();
            // Always true after construction; if the key were absent, the Bundle would come back
            // empty instead of holding a null entry.
            if (arguments.containsKey("dynamicUiPagerArguments")) {
                DynamicUIArguments.PagerArguments dynamicUiPagerArguments = (DynamicUIArguments.PagerArguments) arguments.get("dynamicUiPagerArguments");
                // The test is on the declared class, not on the value, so the branch is fixed for
                // the type; a null value also takes this branch and is stored as a null
                // Parcelable.
                if (Parcelable.class.isAssignableFrom(DynamicUIArguments.PagerArguments.class) ||  dynamicUiPagerArguments == null) {
                    __outArguments.putParcelable("dynamicUiPagerArguments", (Parcelable) Parcelable.class.cast(dynamicUiPagerArguments));
                } else  if (Serializable.class.isAssignableFrom(DynamicUIArguments.PagerArguments.class)) {
                    __outArguments.putSerializable("dynamicUiPagerArguments", (Serializable) Serializable.class.cast(dynamicUiPagerArguments));
                } else {
                    // Reached only if the class implements neither interface, so the failure shows
                    // up when the Bundle is built rather than at construction.
                    throw new UnsupportedOperationException(DynamicUIArguments.PagerArguments.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            return __outArguments;
        }

        @Override
        public int getActionId() {
            // This navigation action resource ID is also part of equals, hashCode and toString.
            return R.id.action_pushPager;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public DynamicUIArguments.PagerArguments getDynamicUiPagerArguments() {
            // The cast holds because the constructor stores only a PagerArguments under this key.
            return (DynamicUIArguments.PagerArguments) arguments.get("dynamicUiPagerArguments");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionPushPager that = (ActionPushPager) object;
            // Key presence is compared first, so a missing entry differs from a stored null even
            // though get returns null for both.
            if (arguments.containsKey("dynamicUiPagerArguments") != that.arguments.containsKey("dynamicUiPagerArguments")) {
                return false;
            }
            // Null-aware comparison: the values match when both are null or when equals on this
            // side returns true.
            if (getDynamicUiPagerArguments() != null ? !getDynamicUiPagerArguments().equals(that.getDynamicUiPagerArguments()) : that.getDynamicUiPagerArguments() != null) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = 1;
            // With argument hash h and action ID a, the result is 31 * (31 + h) + a, which is 961
            // + 31h + a; a null argument gives 961 + a, and int overflow wraps silently.
            result = 31 * result + (getDynamicUiPagerArguments() != null ? getDynamicUiPagerArguments().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            // Produces ActionPushPager(actionId=<id>){dynamicUiPagerArguments=<value>}, using the
            // argument's own toString.
            return "ActionPushPager(actionId=" + getActionId() + "){"
                + "dynamicUiPagerArguments=" + getDynamicUiPagerArguments()
                + "}";
        }
    }

    /**
     * Mirrors ActionPushPager, but holds a single FragmentArguments value under its own key and
     * returns the pushScreen action ID.
     */
    public static class ActionPushScreen implements NavDirections {
        private final HashMap arguments = new HashMap();

        private ActionPushScreen(@NonNull DynamicUIArguments.FragmentArguments dynamicUiFragmentArguments) {
            if (dynamicUiFragmentArguments == null) {
                throw new IllegalArgumentException("Argument \"dynamicUiFragmentArguments\" is marked as non-null but was passed a null value.");
            }
            // This is the only write to the map, so getDynamicUiFragmentArguments never sees
            // another type or a null value.
            this.arguments.put("dynamicUiFragmentArguments", dynamicUiFragmentArguments);
        }

        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            Bundle __outArguments = new Bundle();
            if (arguments.containsKey("dynamicUiFragmentArguments")) {
                DynamicUIArguments.FragmentArguments dynamicUiFragmentArguments = (DynamicUIArguments.FragmentArguments) arguments.get("dynamicUiFragmentArguments");
                // As in the pager case, the branch depends on the declared FragmentArguments type,
                // and null is routed to putParcelable.
                if (Parcelable.class.isAssignableFrom(DynamicUIArguments.FragmentArguments.class) ||  dynamicUiFragmentArguments == null) {
                    __outArguments.putParcelable("dynamicUiFragmentArguments", (Parcelable) Parcelable.class.cast(dynamicUiFragmentArguments));
                } else  if (Serializable.class.isAssignableFrom(DynamicUIArguments.FragmentArguments.class)) {
                    __outArguments.putSerializable("dynamicUiFragmentArguments", (Serializable) Serializable.class.cast(dynamicUiFragmentArguments));
                } else {
                    throw new UnsupportedOperationException(DynamicUIArguments.FragmentArguments.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            return __outArguments;
        }

        @Override
        public int getActionId() {
            // Constant for this class, so two ActionPushScreen objects can differ only by their
            // arguments.
            return R.id.action_pushScreen;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public DynamicUIArguments.FragmentArguments getDynamicUiFragmentArguments() {
            return (DynamicUIArguments.FragmentArguments) arguments.get("dynamicUiFragmentArguments");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionPushScreen that = (ActionPushScreen) object;
            // Presence is checked before value, matching the pager logic, so both classes define
            // equality the same way.
            if (arguments.containsKey("dynamicUiFragmentArguments") != that.arguments.containsKey("dynamicUiFragmentArguments")) {
                return false;
            }
            if (getDynamicUiFragmentArguments() != null ? !getDynamicUiFragmentArguments().equals(that.getDynamicUiFragmentArguments()) : that.getDynamicUiFragmentArguments() != null) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = 1;
            // Same formula as the pager: 961 + 31h + a, where h is the fragment argument hash, or
            // 0 for null.
            result = 31 * result + (getDynamicUiFragmentArguments() != null ? getDynamicUiFragmentArguments().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionPushScreen(actionId=" + getActionId() + "){"
                + "dynamicUiFragmentArguments=" + getDynamicUiFragmentArguments()
                + "}";
        }
    }

}
