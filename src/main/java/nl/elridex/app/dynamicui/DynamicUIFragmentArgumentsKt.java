package nl.elridex.app.dynamicui;

import android.os.Bundle;

import kotlin.collections.CollectionsKt;

public abstract class DynamicUIFragmentArgumentsKt {

    // Fallback used when the bundle holds no pager arguments
    private static final DynamicUIArguments.PagerArguments NullPagerArgs = new DynamicUIArguments.PagerArguments(null, null, CollectionsKt.emptyList(), null, null, null, null, true, false, null);

    /**
     * Returns null when the bundle is null, lacks the key, or holds a value of another type under
     * it; callers must handle null.
     */
    public static final DynamicUIArguments.FragmentArguments dynamicUiFragmentArguments(Bundle bundle) {
        Object fragmentArguments;
        if (bundle != null) {
            fragmentArguments = bundle.get("dynamicUiFragmentArguments");
        } else {
            fragmentArguments = null;
        }
        return fragmentArguments instanceof DynamicUIArguments.FragmentArguments ? (DynamicUIArguments.FragmentArguments) fragmentArguments : null;
    }

    public static final DynamicUIArguments.PagerArguments dynamicUiPagerArguments(Bundle bundle) {
        Object storedArguments;
        DynamicUIArguments.PagerArguments pagerArguments = null;
        if (bundle != null) {
            storedArguments = bundle.get("dynamicUiPagerArguments");
        } else {
            storedArguments = null;
        }
        if (storedArguments instanceof DynamicUIArguments.PagerArguments) {
            pagerArguments = (DynamicUIArguments.PagerArguments)storedArguments;
        }
        // Never returns null: a missing or mistyped entry yields the shared empty-list fallback
        // instead.
        return pagerArguments == null ? NullPagerArgs : pagerArguments;
    }
}
