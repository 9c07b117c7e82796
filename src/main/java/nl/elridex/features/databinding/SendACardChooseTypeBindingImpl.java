/*
 * Binds the choose-type layout, whose root is the RecyclerView, so mapBindings fills one slot and
 * needs no id table. The constructor stores the list through the parent, clears its tag and calls
 * invalidateAll, which sets the dirty bit and schedules executeBindings. That pass reads and
 * clears the bit under the lock and, when the bit was set, applies insets to the list once.
 */
package nl.elridex.features.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import dev.chrisbanes.insetter.InsetterBindingAdaptersKt;

public class SendACardChooseTypeBindingImpl extends SendACardChooseTypeBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    private long mDirtyFlags;

    public SendACardChooseTypeBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 1 matches the single slot, index 0, read in the constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private SendACardChooseTypeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RecyclerView) bindings[0]);
        this.mDirtyFlags = -1;
        this.sendACardChooseTypeRecyclerview.setTag(null);
        setRootTag(root);
        // Runs after super has stored the list, because executeBindings reads that field.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1;
        }
        // Schedules executeBindings instead of running it. hasPendingBindings reports true until
        // that pass clears the flag.
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every change, because super was given zero local fields and nothing is
        // observed.
        return false;
    }

    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        if ((dirtyFlags & 1) != 0) {
            // Applies insets to the list with the fifth flag true and the other sixteen false, the
            // same pattern as the card-preview binding.
            InsetterBindingAdaptersKt.applyInsetsFromBooleans(this.sendACardChooseTypeRecyclerview, false, false, false, false, true, false, false, false, false, false, false, false, false, false, false, false, false);
        }
    }

    static {
        sIncludes = null;
        // Null because the root is the only view and mapBindings reaches it without an id.
        sViewsWithIds = null;
    }
}
