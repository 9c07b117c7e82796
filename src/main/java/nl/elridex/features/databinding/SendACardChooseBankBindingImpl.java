/*
 * Binds the choose-bank layout, whose root is the RecyclerView itself, so mapBindings needs a
 * single slot and no id table. The constructor stores the list through the parent, clears its tag,
 * and calls invalidateAll. invalidateAll sets the dirty bit and schedules executeBindings, which
 * clears the bit under the lock and, on the first pass, applies insets to the list.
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

public class SendACardChooseBankBindingImpl extends SendACardChooseBankBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    private long mDirtyFlags;

    public SendACardChooseBankBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 1 matches the single slot, index 0, that the constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private SendACardChooseBankBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RecyclerView) bindings[0]);
        this.mDirtyFlags = -1;
        this.sendACardChooseBankList.setTag(null);
        setRootTag(root);
        // Must follow super so that sendACardChooseBankList is set before the scheduled pass reads
        // it.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * Stays true from invalidateAll until executeBindings has cleared the flags.
     */
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any id without storing a value, because no binding step reads one.
        return true;
    }

    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Reading and zeroing in one locked step means a concurrent invalidateAll is either
            // seen now or left for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        if ((dirtyFlags & 1) != 0) {
            // Here the thirteenth flag is the only true one. The choose-type, card-preview and
            // edit-content bindings set the fifth instead.
            InsetterBindingAdaptersKt.applyInsetsFromBooleans(this.sendACardChooseBankList, false, false, false, false, false, false, false, false, false, false, false, false, true, false, false, false, false);
        }
    }

    static {
        sIncludes = null;
        // Null because no view other than the root has to be found by id.
        sViewsWithIds = null;
    }
}
