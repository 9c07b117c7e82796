/*
 * Concrete binding for the activity_profile_qr_code layout with no views held by id. Its only
 * state is mDirtyFlags, guarded by the instance lock. Construction sets the flag through
 * invalidateAll and requests a rebind, executeBindings resets it to zero, and hasPendingBindings
 * reports whether it is non-zero.
 */
package nl.elridex.features.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import nl.tpp.mobile.android.features.R;

/**
 * Data binding for the {@code activity_profile_qr_code} layout. It declares no variables, so there is nothing to
 * bind after the views are found.
 */
public class ActivityProfileQrCodeBindingImpl extends ActivityProfileQrCodeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
    }

    public ActivityProfileQrCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ActivityProfileQrCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because there is only one thing to refresh, and any
                // non-zero value reads as pending.
                mDirtyFlags = 0x1L;
        }
        // Called after leaving the lock, so the rebind request is never made while holding it.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns true for any id without storing anything, because the layout has no variables.
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
