/*
 * Gives typed access to the views of the send_a_card_receiver_address_form layout, plus static
 * factories that either inflate that layout or bind a view already inflated from it. Each factory
 * without a component argument supplies DataBindingUtil's default component and forwards to its
 * deprecated overload. That overload hands the work to ViewDataBinding and casts the result to
 * this type, and a concrete subclass locates the three views and passes them to the constructor.
 */
package nl.elridex.features.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import nl.tpp.mobile.android.features.R;

public abstract class SendACardReceiverAddressFormBinding extends ViewDataBinding {
    /**
     * Filled from slot 1 of the bindings array by SendACardReceiverAddressFormBindingImpl, which
     * also applies window insets to it.
     */
    @NonNull
    public final ViewPager addressFromViewPager;

    @NonNull
    public final TabLayout addressTypeTabs;

    @NonNull
    public final LinearLayout sendACardAddressFormFragmentContainer;

    /**
     * The views arrive already located and cast; the subclass passes 0 as _localFieldCount because
     * it observes no fields.
     */
    public SendACardReceiverAddressFormBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ViewPager addressFromViewPager, TabLayout addressTypeTabs,
            LinearLayout sendACardAddressFormFragmentContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addressFromViewPager = addressFromViewPager;
        this.addressTypeTabs = addressTypeTabs;
        this.sendACardAddressFormFragmentContainer = sendACardAddressFormFragmentContainer;
    }

    @NonNull
    public static SendACardReceiverAddressFormBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SendACardReceiverAddressFormBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the new hierarchy is added to root; a non-null root also lets the
        // XML layout parameters of the inflated root view be applied.
        return (SendACardReceiverAddressFormBinding)ViewDataBinding.inflateInternal(inflater, R.layout.send_a_card_receiver_address_form, root, attachToRoot, component);
    }

    @NonNull
    public static SendACardReceiverAddressFormBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SendACardReceiverAddressFormBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is given, so the layout parameters written on the layout's root view are not
        // applied.
        return (SendACardReceiverAddressFormBinding)ViewDataBinding.inflateInternal(inflater, R.layout.send_a_card_receiver_address_form, null, false, component);
    }

    public static SendACardReceiverAddressFormBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SendACardReceiverAddressFormBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Attaches to an existing view of this layout instead of inflating a new hierarchy.
        return (SendACardReceiverAddressFormBinding)ViewDataBinding.bind(component, view, R.layout.send_a_card_receiver_address_form);
    }
}
