/*
 * Wraps the send_a_card_choose_bank layout, whose one exposed view is a RecyclerView, and provides
 * inflate and bind entry points. Overloads without a component argument supply DataBindingUtil's
 * default component and forward to the deprecated overloads that take one. Those overloads call
 * inflateInternal or ViewDataBinding's bind with this layout's id.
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

public abstract class SendACardChooseBankBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView sendACardChooseBankList;

    /**
     * Called by the concrete subclass once it has found the RecyclerView. The list is the only
     * view this type exposes.
     */
    public SendACardChooseBankBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView sendACardChooseBankList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.sendACardChooseBankList = sendACardChooseBankList;
    }

    @NonNull
    public static SendACardChooseBankBinding inflate(@NonNull LayoutInflater inflater) {
        // Leads to a null parent and no attaching, so the caller must add the returned root to a
        // hierarchy.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SendACardChooseBankBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<SendACardChooseBankBinding>inflateInternal(inflater, R.layout.send_a_card_choose_bank, null, false, component);
    }

    @NonNull
    public static SendACardChooseBankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SendACardChooseBankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // With a non-null root and attachToRoot true, the layout is added to root. With false,
        // root only supplies layout parameters.
        return ViewDataBinding.<SendACardChooseBankBinding>inflateInternal(inflater, R.layout.send_a_card_choose_bank, root, attachToRoot, component);
    }

    public static SendACardChooseBankBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SendACardChooseBankBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view came from send_a_card_choose_bank.
        return (SendACardChooseBankBinding)bind(component, view, R.layout.send_a_card_choose_bank);
    }
}
