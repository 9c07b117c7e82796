/*
 * Implements SendFormDialogBinding by mapping eighteen views of the send_form_dialog layout into a
 * slot array and applying window insets to the form container. The constructor fills the array,
 * resets two tags, records the binding on the root and calls invalidateAll, which sets dirty bit
 * 0x1 and asks the base to schedule a rebind. executeBindings takes and clears the bits under the
 * instance lock and makes the inset call when that bit is set. With no variables or observed
 * fields, nothing but invalidateAll sets the bit again.
 */
package nl.elridex.features.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import nl.tpp.mobile.android.features.R;

public class SendFormDialogBindingImpl extends SendFormDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each text input takes the slot just before its internal edit text, e.g. firstName 5 and
        // firstName_internal 6. Slots 0 and 1 are not listed, so the two containers are not found
        // by id here.
        sViewsWithIds.put(R.id.institution_input, 2);
        sViewsWithIds.put(R.id.institution_input_internal, 3);
        sViewsWithIds.put(R.id.institution_explanation, 4);
        sViewsWithIds.put(R.id.firstName, 5);
        sViewsWithIds.put(R.id.firstName_internal, 6);
        sViewsWithIds.put(R.id.middleName, 7);
        sViewsWithIds.put(R.id.middleName_internal, 8);
        sViewsWithIds.put(R.id.lastName, 9);
        sViewsWithIds.put(R.id.lastName_internal, 10);
        sViewsWithIds.put(R.id.companyName, 11);
        sViewsWithIds.put(R.id.companyName_internal, 12);
        sViewsWithIds.put(R.id.send_email_annotation, 13);
        sViewsWithIds.put(R.id.email, 14);
        sViewsWithIds.put(R.id.email_internal, 15);
        sViewsWithIds.put(R.id.address_component, 16);
        sViewsWithIds.put(R.id.select_from_address_requests_button, 17);
    }

    public SendFormDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 slots: the 16 ids above plus slots 0 and 1. Building the array in the this() call
        // lets it exist before super() needs its contents.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private SendFormDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, so the slots jump around:
        // addressComponent from 16, companyName from 11, sendFormDialogContainer from 0.
        super(bindingComponent, root, 0
            , (nl.elridex.features.view.AddressFieldComponent) bindings[16]
            , (nl.elridex.app.view.postnledittext.ElriDexTextInputLayout) bindings[11]
            , (nl.elridex.app.view.postnledittext.ElriDexEditText) bindings[12]
            , (nl.elridex.app.view.postnledittext.ElriDexTextInputLayout) bindings[14]
            , (nl.elridex.app.view.postnledittext.ElriDexEditText) bindings[15]
            , (nl.elridex.app.view.postnledittext.ElriDexTextInputLayout) bindings[5]
            , (nl.elridex.app.view.postnledittext.ElriDexEditText) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (nl.elridex.app.view.postnledittext.ElriDexTextInputLayout) bindings[2]
            , (nl.elridex.app.view.postnledittext.ElriDexEditText) bindings[3]
            , (nl.elridex.app.view.postnledittext.ElriDexTextInputLayout) bindings[9]
            , (nl.elridex.app.view.postnledittext.ElriDexEditText) bindings[10]
            , (nl.elridex.app.view.postnledittext.ElriDexTextInputLayout) bindings[7]
            , (nl.elridex.app.view.postnledittext.ElriDexEditText) bindings[8]
            , (android.widget.Button) bindings[17]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ScrollView) bindings[0]
            );
        // Only the two containers missing from sViewsWithIds have their tags reset to null.
        this.sendFormContainer.setTag(null);
        this.sendFormDialogContainer.setTag(null);
        setRootTag(root);
        // Comes last because the rebind it requests reads sendFormContainer, which super() has
        // just set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction, since both the all-ones initial value and invalidateAll's
            // 0x1 are non-zero, until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id and value are accepted and nothing is stored; true is reported regardless.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed (0 was passed as the local field count), so a field change never
        // asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under one lock means an invalidateAll arriving while insets are
        // applied sets a fresh bit and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // Passes sendFormContainer and a run of boolean flags in which only the fifth is true;
            // the call runs once per invalidateAll, not on every rebind.
            dev.chrisbanes.insetter.InsetterBindingAdaptersKt.applyInsetsFromBooleans(this.sendFormContainer, false, false, false, false, true, false, false, false, false, false, false, false, false, false, false, false, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
