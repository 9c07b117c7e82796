/*
 * Declares the typed view fields of the stamp selection layout, a loader view and a RecyclerView
 * list, along with static factories that inflate or bind that layout. Each overload without a
 * component forwards DataBindingUtil.getDefaultComponent() to its deprecated counterpart. That
 * counterpart calls inflateInternal or the base bind with
 * R.layout.activity_selfiestamp_stamp_selection, so all paths use one layout id. A subclass maps
 * the views and passes them to the constructor, after which the fields cannot change.
 */
package nl.elridex.features.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import nl.tpp.mobile.android.features.R;

public abstract class ActivitySelfiestampStampSelectionBinding extends ViewDataBinding {

    @NonNull
    public final View stampTypeSelectionLoader;
    @NonNull
    public final RecyclerView stampTypeSelectionRecylerview;

    /**
     * The loader view comes first and the list second. A subclass must pass them in this order.
     */
    public ActivitySelfiestampStampSelectionBinding(Object _bindingComponent, View _root,
            int _localFieldCount, View stampTypeSelectionLoader,
            RecyclerView stampTypeSelectionRecylerview) {
        // The local field count goes straight to the base class.
        super(_bindingComponent, _root, _localFieldCount);
        this.stampTypeSelectionLoader = stampTypeSelectionLoader;
        this.stampTypeSelectionRecylerview = stampTypeSelectionRecylerview;
    }

    @NonNull
    public static ActivitySelfiestampStampSelectionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplying the default component here routes callers to the single inflateInternal call
        // below.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySelfiestampStampSelectionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The caller's root and attach choice are forwarded with the stamp selection layout id.
        return ViewDataBinding.<ActivitySelfiestampStampSelectionBinding>inflateInternal(inflater, R.layout.activity_selfiestamp_stamp_selection, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySelfiestampStampSelectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySelfiestampStampSelectionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflation happens with a null root and no attaching, so the view has no parent yet.
        return ViewDataBinding.<ActivitySelfiestampStampSelectionBinding>inflateInternal(inflater, R.layout.activity_selfiestamp_stamp_selection, null, false, component);
    }

    public static ActivitySelfiestampStampSelectionBinding bind(@NonNull View view) {
        // This binds an already inflated view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySelfiestampStampSelectionBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast expects a view that was inflated from the stamp selection layout.
        return (ActivitySelfiestampStampSelectionBinding)bind(component, view, R.layout.activity_selfiestamp_stamp_selection);
    }
}
