/*
 * Abstract data binding for the post office popular hours layout, with no view fields of its own.
 * Each static bind and inflate overload ends in ViewDataBinding.bind or inflateInternal with this
 * layout's resource id, and the binding returned is cast to this type. The overloads that take no
 * component fill in DataBindingUtil's default component.
 */
package nl.elridex.features.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nl.tpp.mobile.android.features.R;

public abstract class ActivityPostOfficePopularHoursInformationBinding extends ViewDataBinding {
    @NonNull
    public static ActivityPostOfficePopularHoursInformationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPostOfficePopularHoursInformationBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityPostOfficePopularHoursInformationBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The layout id tells the framework which binding subclass to build for the view.
        return (ActivityPostOfficePopularHoursInformationBinding)ViewDataBinding.bind(component, view, R.layout.activity_post_office_popular_hours_information);
    }

    @NonNull
    public static ActivityPostOfficePopularHoursInformationBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityPostOfficePopularHoursInformationBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the inflated root is neither attached nor given a
        // container's layout params.
        return inflate(inflater, null, false, component);
    }

    @Deprecated
    @NonNull
    public static ActivityPostOfficePopularHoursInformationBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return (ActivityPostOfficePopularHoursInformationBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_post_office_popular_hours_information, root, attachToRoot, component);
    }

    /**
     * localFieldCount is the number of observable fields the subclass tracks; the subclass in
     * ActivityPostOfficePopularHoursInformationBindingImpl passes 0.
     */
    public ActivityPostOfficePopularHoursInformationBinding(@Nullable Object component, @NonNull View root,
            int localFieldCount) {
        super(component, root, localFieldCount);
    }
}
