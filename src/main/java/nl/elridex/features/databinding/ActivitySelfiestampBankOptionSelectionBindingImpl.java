/*
 * Binds the bank option selection layout to typed view fields and applies window insets to the
 * option list; it holds no data variables. The public constructor has mapBindings walk the root
 * view into a three-slot array: slot 0 is the root LinearLayout, slot 1 the RecyclerView, and slot
 * 2 the loader view found by its id. The private constructor passes those slots to the base class.
 * invalidateAll sets the single dirty bit and requests a rebind, and executeBindings later takes
 * and clears that bit under the same lock before applying the insets.
 */
package nl.elridex.features.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import dev.chrisbanes.insetter.InsetterBindingAdaptersKt;

import nl.tpp.mobile.android.features.R;

public class ActivitySelfiestampBankOptionSelectionBindingImpl extends ActivitySelfiestampBankOptionSelectionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the loader is located by resource id, and the value is its slot index. Slots 0 and
        // 1 are filled without an entry here, which is why the array size passed to mapBindings
        // (3) exceeds the number of entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bank_option_selection_loader, 2);
    }
    @NonNull
    private final LinearLayout rootLayout;

    public ActivitySelfiestampBankOptionSelectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivitySelfiestampBankOptionSelectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (View) bindings[2]
            , (RecyclerView) bindings[1]
            );
        // The tag is cleared once mapping has found the view, so the tag no longer sits on the
        // list.
        this.bankOptionSelectionRecylerview.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The root is tagged with this binding before invalidateAll, so the first scheduled
        // executeBindings finds bit 0 set and applies the insets.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing replaces the all-ones start value with the one bit
                // this class checks.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This stays true from construction until executeBindings has run once and cleared the
            // flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Nothing is stored, and true is returned for every id, including ids this binding never
     * reads.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
          return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base was given a local field count of 0, so no observed field can trigger a rebind
        // here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and reset inside the lock. An invalidateAll that arrives while
            // the insets are being applied sets the bit again for the next pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
                    // Every flag except the fifth is false, so only that one insets option is
                    // enabled on the list. Changing a position changes which option applies.
                    InsetterBindingAdaptersKt.applyInsetsFromBooleans(this.bankOptionSelectionRecylerview, false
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
