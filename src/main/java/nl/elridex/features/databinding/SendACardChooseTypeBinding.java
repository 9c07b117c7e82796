/*
 * Wraps the send_a_card_choose_type layout and exposes its RecyclerView, with inflate and bind
 * entry points. The overloads without a component argument pass DataBindingUtil's default
 * component to the deprecated overloads that take one. Those end in inflateInternal or
 * ViewDataBinding's bind with this layout's id, and the result is typed as this class.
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

public abstract class SendACardChooseTypeBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView sendACardChooseTypeRecyclerview;

    /**
     * Called by a concrete subclass with the RecyclerView it located. The value is stored once in
     * a final field.
     */
    public SendACardChooseTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView sendACardChooseTypeRecyclerview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.sendACardChooseTypeRecyclerview = sendACardChooseTypeRecyclerview;
    }

    @NonNull
    public static SendACardChooseTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SendACardChooseTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false for attaching, so the returned root stands alone.
        return ViewDataBinding.<SendACardChooseTypeBinding>inflateInternal(inflater, R.layout.send_a_card_choose_type, null, false, component);
    }

    @NonNull
    public static SendACardChooseTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SendACardChooseTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // By LayoutInflater's rules, with attachToRoot true the inflated tree is added to root.
        // With false, root only supplies layout parameters.
        return ViewDataBinding.<SendACardChooseTypeBinding>inflateInternal(inflater, R.layout.send_a_card_choose_type, root, attachToRoot, component);
    }

    public static SendACardChooseTypeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SendACardChooseTypeBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view was inflated from send_a_card_choose_type. Binding a view from
        // another layout would break it.
        return (SendACardChooseTypeBinding)bind(component, view, R.layout.send_a_card_choose_type);
    }
}
