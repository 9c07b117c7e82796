/*
 * Maps the customer information layout into an eight-slot array and applies window insets to the
 * form's inner layout; it has no data variables. Slots 0 and 1 are the two tagged LinearLayouts,
 * and slots 2 to 7 are the form container, the name fields, the address component and the email
 * field, found by id. The private constructor reorders these slots to match the base constructor's
 * parameters. invalidateAll sets dirty bit 0 and requests a rebind, and executeBindings consumes
 * that bit under lock to apply the insets once.
 */
package nl.elridex.features.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import dev.chrisbanes.insetter.InsetterBindingAdaptersKt;

import nl.elridex.app.view.postnledittext.ElriDexTextInputLayout;
import nl.elridex.features.view.AddressFieldComponent;
import nl.tpp.mobile.android.features.R;

public class ActivitySelfiestampCustomerInformationBindingImpl extends ActivitySelfiestampCustomerInformationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each value is the slot the view takes in the bindings array. For example, firstName
        // lands in slot 3 and is passed as the base constructor's fourth view argument.
        sViewsWithIds.put(R.id.userDataForm, 2);
        sViewsWithIds.put(R.id.firstName, 3);
        sViewsWithIds.put(R.id.middleName, 4);
        sViewsWithIds.put(R.id.lastName, 5);
        sViewsWithIds.put(R.id.addressComponent, 6);
        sViewsWithIds.put(R.id.email, 7);
    }

    public ActivitySelfiestampCustomerInformationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 is one more than the highest slot index in use (7). Lowering it below 8 would
        // leave no room for the email slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ActivitySelfiestampCustomerInformationBindingImpl(DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
        // Slot 0 becomes activityStampTypeOrder, so the root view doubles as that field, and slot
        // 1 becomes layoutSelfiestampCustomerInformation. The arguments follow parameter order,
        // not slot order: addressComponent comes from slot 6 but is the second view passed.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (AddressFieldComponent) bindings[6]
            , (ElriDexTextInputLayout) bindings[7]
            , (ElriDexTextInputLayout) bindings[3]
            , (ElriDexTextInputLayout) bindings[5]
            , (LinearLayout) bindings[1]
            , (ElriDexTextInputLayout) bindings[4]
            , (LinearLayout) bindings[2]
            );
        // Only the two tag-mapped layouts are cleared. The id-mapped views do not need it.
        this.activityStampTypeOrder.setTag(null);
        this.layoutSelfiestampCustomerInformation.setTag(null);
        setRootTag(root);
        // The constructor ends by marking everything dirty, so the insets are applied on the first
        // binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag this class defines or tests.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This reports pending work until executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is kept. Every id is reported as set, and nothing is read back later.
        boolean variableSet = true;
          return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields, nothing observed here can request a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and reset share the lock with invalidateAll, so a concurrent
            // invalidation is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
                    // The insets target the inner form layout from slot 1, not the root, and only
                    // the fifth flag is enabled.
                    InsetterBindingAdaptersKt.applyInsetsFromBooleans(this.layoutSelfiestampCustomerInformation, false
                    , false
                    , false
                    , false
                    , true
                    , false
                    , false
                    , false
                    , false
                    , false
                    , false
                    , false
                    , false
                    , false
                    , false
                    , false
                    , false
                    );
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
