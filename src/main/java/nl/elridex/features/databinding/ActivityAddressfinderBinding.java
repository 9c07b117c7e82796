/*
 * Typed handle for the activity_addressfinder layout that exposes its ViewPager and TabLayout as
 * final fields. Each inflate and bind overload that takes no component forwards to the overload
 * that takes one, passing DataBindingUtil.getDefaultComponent(). Those overloads call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.activity_addressfinder and
 * cast the result to this type.
 */
package nl.elridex.features.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import nl.tpp.mobile.android.features.R;

public abstract class ActivityAddressfinderBinding extends ViewDataBinding {
    public final ViewPager addressfinderViewpager;
    public final TabLayout slidingTabs;

    /**
     * Receives both views already looked up; _localFieldCount goes unchanged to ViewDataBinding.
     */
    public ActivityAddressfinderBinding(Object _bindingComponent, View _root, int _localFieldCount, ViewPager addressfinderViewpager, TabLayout slidingTabs) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addressfinderViewpager = addressfinderViewpager;
        this.slidingTabs = slidingTabs;
    }

    public static ActivityAddressfinderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAddressfinderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (ActivityAddressfinderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_addressfinder, root, attachToRoot, component);
    }

    public static ActivityAddressfinderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAddressfinderBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates with no parent and without attaching, so the caller is responsible for placing
        // the returned root.
        return (ActivityAddressfinderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_addressfinder, null, false, component);
    }

    public static ActivityAddressfinderBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAddressfinderBinding bind(View view, Object component) {
        // Expects view to be the root of an already inflated activity_addressfinder layout; no
        // inflation happens here.
        return (ActivityAddressfinderBinding) ViewDataBinding.bind(component, view, R.layout.activity_addressfinder);
    }
}
