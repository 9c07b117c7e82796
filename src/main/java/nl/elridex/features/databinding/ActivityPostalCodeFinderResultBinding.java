/*
 * Abstract data binding for the postal code finder result layout. It exposes its
 * FindPostalCodeComponent and ScrollView as final fields that the constructor sets once. Every
 * static bind or inflate overload delegates down to ViewDataBinding.bind or inflateInternal with
 * this layout's resource id and casts the result. The forms without a component use
 * DataBindingUtil's default component.
 */
package nl.elridex.features.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nl.elridex.features.view.FindPostalCodeComponent;
import nl.tpp.mobile.android.features.R;

public abstract class ActivityPostalCodeFinderResultBinding extends ViewDataBinding {
    @NonNull
    public final FindPostalCodeComponent findPostalCodeComponent;
    @NonNull
    public final ScrollView scrollviewPostalCodeFinderResult;
    @NonNull
    public static ActivityPostalCodeFinderResultBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPostalCodeFinderResultBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityPostalCodeFinderResultBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The layout id selects which binding subclass the framework builds for the view; the
        // result is cast to this type.
        return (ActivityPostalCodeFinderResultBinding)ViewDataBinding.bind(component, view, R.layout.activity_postal_code_finder_result);
    }

    @NonNull
    public static ActivityPostalCodeFinderResultBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityPostalCodeFinderResultBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the inflated root is neither attached nor given a
        // container's layout params.
        return inflate(inflater, null, false, component);
    }

    @Deprecated
    @NonNull
    public static ActivityPostalCodeFinderResultBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return (ActivityPostalCodeFinderResultBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_postal_code_finder_result, root, attachToRoot, component);
    }

    /**
     * Subclasses must pass the two views in this order. localFieldCount is how many observable
     * fields they track, which is 0 for ActivityPostalCodeFinderResultBindingImpl.
     */
    public ActivityPostalCodeFinderResultBinding(@Nullable Object component, @NonNull View root,
            int localFieldCount, FindPostalCodeComponent findPostalCodeComponent,
            ScrollView scrollviewPostalCodeFinderResult) {
        super(component, root, localFieldCount);
        this.findPostalCodeComponent = findPostalCodeComponent;
        this.scrollviewPostalCodeFinderResult = scrollviewPostalCodeFinderResult;
    }

}
