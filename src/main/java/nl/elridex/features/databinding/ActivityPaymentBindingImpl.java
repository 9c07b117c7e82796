/*
 * Binds the payment screen layout to its views: the constructor collects the root LinearLayout,
 * the RecyclerView and the toolbar, clears their binding tags and marks the binding dirty. When
 * executeBindings later runs, the single dirty bit makes it apply window insets to the
 * RecyclerView once. There are no variables or observed fields, so only invalidateAll makes the
 * binding dirty again.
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

import com.google.android.material.appbar.MaterialToolbar;

import dev.chrisbanes.insetter.InsetterBindingAdaptersKt;

import nl.tpp.mobile.android.features.R;

public class ActivityPaymentBindingImpl extends ActivityPaymentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The toolbar has no binding tag, so it is found by id and placed in slot 2 of the
        // bindings array. Slot 0 holds the root and slot 1 the tagged RecyclerView, which is why
        // mapBindings is asked for 3 slots.
        sViewsWithIds.put(R.id.toolbar, 2);
    }
    @NonNull
    private final LinearLayout rootLayout;

    public ActivityPaymentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityPaymentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[1]
            , (MaterialToolbar) bindings[2]
            );
        this.bankList.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear the flags under the lock so that an invalidateAll arriving during
            // this pass sets the bit again and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            InsetterBindingAdaptersKt.applyInsetsFromBooleans(this.bankList, false, false, false, false, true, false, false, false, false, false, false, false, false, false, false, false, false);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
