/*
 * Abstract data binding for the price list layout, exposing its ViewPager and TabLayout as final
 * fields that the constructor assigns once. The static bind and inflate overloads funnel into
 * ViewDataBinding.bind or inflateInternal with this layout's resource id. They use
 * DataBindingUtil's default component when none is passed and cast the resulting binding to this
 * type.
 */
package nl.elridex.features.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import nl.tpp.mobile.android.features.R;

public abstract class ActivityPricelistBinding extends ViewDataBinding {
    @NonNull
    public static ActivityPricelistBinding bind(@NonNull View view) {
        // Falls back to the component set through DataBindingUtil.setDefaultComponent, which may
        // be null.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPricelistBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityPricelistBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityPricelistBinding)ViewDataBinding.bind(component, view, R.layout.activity_pricelist);
    }

    @NonNull
    public static ActivityPricelistBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityPricelistBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent with attachToRoot false yields a detached root without container layout
        // params.
        return inflate(inflater, null, false, component);
    }

    @Deprecated
    @NonNull
    public static ActivityPricelistBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityPricelistBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_pricelist, root, attachToRoot, component);
    }

    public final ViewPager pricelistViewpager;
    public final TabLayout slidingTabs;
    /**
     * Subclasses supply the ViewPager before the TabLayout. _localFieldCount is the number of
     * observable fields tracked, which is 0 in ActivityPricelistBindingImpl.
     */
    public ActivityPricelistBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ViewPager pricelistViewpager, TabLayout slidingTabs) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pricelistViewpager = pricelistViewpager;
        this.slidingTabs = slidingTabs;
    }
}
