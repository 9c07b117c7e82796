/*
 * Declares the two typed view fields of the selfie stamp intro layout, namely its content layout
 * and start button, together with static inflate and bind factories. Overloads without a component
 * pass DataBindingUtil.getDefaultComponent() to deprecated counterparts, which call
 * inflateInternal or the base bind with R.layout.activity_selfiestamp_intro. A subclass maps the
 * views and supplies them through the constructor, and the fields are final afterwards.
 */
package nl.elridex.features.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nl.tpp.mobile.android.features.R;

public abstract class ActivitySelfiestampIntroBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout layoutSelfiestampIntro;
    @NonNull
    public final Button startButton;

    /**
     * The subclass must pass the layout first and the button second. The two have different types,
     * so swapping them fails to compile.
     */
    public ActivitySelfiestampIntroBinding(Object _bindingComponent, View _root,
            int _localFieldCount, LinearLayout layoutSelfiestampIntro, Button startButton) {
        // The local field count goes to the base class, and the intro Impl passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutSelfiestampIntro = layoutSelfiestampIntro;
        this.startButton = startButton;
    }

    @NonNull
    public static ActivitySelfiestampIntroBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is added so that every inflate path meets at the same
        // inflateInternal call.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySelfiestampIntroBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // This forwards the caller's root and attach choice with the intro layout id.
        return ViewDataBinding.<ActivitySelfiestampIntroBinding>inflateInternal(inflater, R.layout.activity_selfiestamp_intro, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySelfiestampIntroBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySelfiestampIntroBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // The view is inflated without a parent and left unattached.
        return ViewDataBinding.<ActivitySelfiestampIntroBinding>inflateInternal(inflater, R.layout.activity_selfiestamp_intro, null, false, component);
    }

    public static ActivitySelfiestampIntroBinding bind(@NonNull View view) {
        // This wraps an existing view with the default component instead of inflating.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySelfiestampIntroBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast assumes the view was inflated from the intro layout.
        return (ActivitySelfiestampIntroBinding)bind(component, view, R.layout.activity_selfiestamp_intro);
    }
}
