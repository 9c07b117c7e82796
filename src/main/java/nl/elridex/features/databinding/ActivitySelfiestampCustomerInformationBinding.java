/*
 * Declares the typed view fields of the customer information form, covering name, middle name,
 * last name, email, the address component and the enclosing layouts, together with static
 * factories that produce a binding for that layout. Each inflate and bind overload without a
 * component argument forwards DataBindingUtil.getDefaultComponent() to its deprecated twin. That
 * twin calls inflateInternal or the base bind with
 * R.layout.activity_selfiestamp_customer_information, so every path uses the same layout id. The
 * class is abstract. A subclass such as the Impl below maps the inflated views and hands them to
 * the constructor, and the fields cannot be reassigned afterwards.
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

import nl.elridex.app.view.postnledittext.ElriDexTextInputLayout;
import nl.elridex.features.view.AddressFieldComponent;
import nl.tpp.mobile.android.features.R;

public abstract class ActivitySelfiestampCustomerInformationBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout activityStampTypeOrder;
    @NonNull
    public final AddressFieldComponent addressComponent;
    @NonNull
    public final ElriDexTextInputLayout email;
    @NonNull
    public final ElriDexTextInputLayout firstName;
    @NonNull
    public final ElriDexTextInputLayout lastName;
    @NonNull
    public final LinearLayout layoutSelfiestampCustomerInformation;
    @NonNull
    public final ElriDexTextInputLayout middleName;
    @NonNull
    public final LinearLayout userDataForm;

    /**
     * The parameter order here defines the order in which a subclass must pass its mapped views.
     * Two LinearLayout parameters and four ElriDexTextInputLayout parameters sit side by side, so
     * swapping two arguments of the same type still compiles but wires the wrong view to a field.
     */
    public ActivitySelfiestampCustomerInformationBinding(Object _bindingComponent, View _root,
            int _localFieldCount, LinearLayout activityStampTypeOrder,
            AddressFieldComponent addressComponent, ElriDexTextInputLayout email,
            ElriDexTextInputLayout firstName, ElriDexTextInputLayout lastName,
            LinearLayout layoutSelfiestampCustomerInformation, ElriDexTextInputLayout middleName,
            LinearLayout userDataForm) {
        // _localFieldCount is handed to the base class. The Impl passes 0, meaning no observable
        // fields are tracked.
        super(_bindingComponent, _root, _localFieldCount);
        this.activityStampTypeOrder = activityStampTypeOrder;
        this.addressComponent = addressComponent;
        this.email = email;
        this.firstName = firstName;
        this.lastName = lastName;
        this.layoutSelfiestampCustomerInformation = layoutSelfiestampCustomerInformation;
        this.middleName = middleName;
        this.userDataForm = userDataForm;
    }

    @NonNull
    public static ActivitySelfiestampCustomerInformationBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is supplied here so callers without one still reach the single
        // inflateInternal call below.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySelfiestampCustomerInformationBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                @Nullable Object component) {
        // root and attachToRoot are forwarded unchanged to the inflation, together with this
        // layout's id.
        return ViewDataBinding.<ActivitySelfiestampCustomerInformationBinding>inflateInternal(inflater, R.layout.activity_selfiestamp_customer_information, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySelfiestampCustomerInformationBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySelfiestampCustomerInformationBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root and false attach mean the inflated view starts with no parent.
        return ViewDataBinding.<ActivitySelfiestampCustomerInformationBinding>inflateInternal(inflater, R.layout.activity_selfiestamp_customer_information, null, false, component);
    }

    public static ActivitySelfiestampCustomerInformationBinding bind(@NonNull View view) {
        // This wraps a view that is already inflated instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySelfiestampCustomerInformationBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The base bind result is cast to this type. The layout id tells the library which layout
        // the view is expected to come from.
        return (ActivitySelfiestampCustomerInformationBinding)bind(component, view, R.layout.activity_selfiestamp_customer_information);
    }
}
