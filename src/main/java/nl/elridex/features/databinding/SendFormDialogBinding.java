/*
 * Exposes the eighteen views of the send_form_dialog layout: a ScrollView, a LinearLayout
 * container, institution, name, company and email inputs, two TextViews, an address component and
 * a select-from-address-requests button. It also provides static factories that inflate that
 * layout or bind an existing view of it. Factories without a component argument pass
 * DataBindingUtil's default component to their deprecated overloads, which call ViewDataBinding
 * and cast the result to this type. SendFormDialogBindingImpl locates all eighteen views and
 * passes them to the constructor.
 */
package nl.elridex.features.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nl.elridex.app.view.postnledittext.ElriDexEditText;
import nl.elridex.app.view.postnledittext.ElriDexTextInputLayout;
import nl.elridex.features.view.AddressFieldComponent;
import nl.tpp.mobile.android.features.R;

/**
 * Binding for the send_form_dialog layout; each text field comes as a ElriDexTextInputLayout with
 * its ElriDexEditText under the matching Internal name.
 */
public abstract class SendFormDialogBinding extends ViewDataBinding {
    /**
     * Slot 16 of the bindings array; the subclass casts it to AddressFieldComponent, so the view
     * with that id must be of that class.
     */
    @NonNull
    public final AddressFieldComponent addressComponent;

    @NonNull
    public final ElriDexTextInputLayout companyName;

    @NonNull
    public final ElriDexEditText companyNameInternal;

    @NonNull
    public final ElriDexTextInputLayout email;

    @NonNull
    public final ElriDexEditText emailInternal;

    @NonNull
    public final ElriDexTextInputLayout firstName;

    @NonNull
    public final ElriDexEditText firstNameInternal;

    /**
     * Plain TextView in slot 4, between the institution edit text (3) and firstName (5).
     */
    @NonNull
    public final TextView institutionExplanation;

    @NonNull
    public final ElriDexTextInputLayout institutionInput;

    @NonNull
    public final ElriDexEditText institutionInputInternal;

    @NonNull
    public final ElriDexTextInputLayout lastName;

    @NonNull
    public final ElriDexEditText lastNameInternal;

    @NonNull
    public final ElriDexTextInputLayout middleName;

    @NonNull
    public final ElriDexEditText middleNameInternal;

    /**
     * Slot 17, the highest; this binding attaches no click listener, so any click handling is set
     * up by the caller.
     */
    @NonNull
    public final Button selectFromAddressRequestsButton;

    @NonNull
    public final TextView sendEmailAnnotation;

    /**
     * Slot 1; SendFormDialogBindingImpl applies window insets to this container, not to the
     * ScrollView.
     */
    @NonNull
    public final LinearLayout sendFormContainer;

    /**
     * Slot 0 of the bindings array, holding the ScrollView.
     */
    @NonNull
    public final ScrollView sendFormDialogContainer;

    /**
     * Parameters come in field order, not slot order; the subclass reads each from its own slot,
     * e.g. companyName from 11 and companyNameInternal from 12, and passes 0 local fields.
     */
    public SendFormDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AddressFieldComponent addressComponent, ElriDexTextInputLayout companyName,
            ElriDexEditText companyNameInternal, ElriDexTextInputLayout email,
            ElriDexEditText emailInternal, ElriDexTextInputLayout firstName,
            ElriDexEditText firstNameInternal, TextView institutionExplanation,
            ElriDexTextInputLayout institutionInput, ElriDexEditText institutionInputInternal,
            ElriDexTextInputLayout lastName, ElriDexEditText lastNameInternal,
            ElriDexTextInputLayout middleName, ElriDexEditText middleNameInternal,
            Button selectFromAddressRequestsButton, TextView sendEmailAnnotation,
            LinearLayout sendFormContainer, ScrollView sendFormDialogContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addressComponent = addressComponent;
        this.companyName = companyName;
        this.companyNameInternal = companyNameInternal;
        this.email = email;
        this.emailInternal = emailInternal;
        this.firstName = firstName;
        this.firstNameInternal = firstNameInternal;
        this.institutionExplanation = institutionExplanation;
        this.institutionInput = institutionInput;
        this.institutionInputInternal = institutionInputInternal;
        this.lastName = lastName;
        this.lastNameInternal = lastNameInternal;
        this.middleName = middleName;
        this.middleNameInternal = middleNameInternal;
        this.selectFromAddressRequestsButton = selectFromAddressRequestsButton;
        this.sendEmailAnnotation = sendEmailAnnotation;
        this.sendFormContainer = sendFormContainer;
        this.sendFormDialogContainer = sendFormDialogContainer;
    }

    @NonNull
    public static SendFormDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SendFormDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the hierarchy is added to root; a non-null root also lets the
        // root view's XML layout parameters be applied.
        return (SendFormDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.send_form_dialog, root, attachToRoot, component);
    }

    @NonNull
    public static SendFormDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SendFormDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is given, so the layout parameters on the layout's root view are not applied.
        return (SendFormDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.send_form_dialog, null, false, component);
    }

    public static SendFormDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SendFormDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // Attaches to a view already inflated from send_form_dialog instead of inflating a new
        // one.
        return (SendFormDialogBinding)ViewDataBinding.bind(component, view, R.layout.send_form_dialog);
    }
}
