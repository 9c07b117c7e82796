/*
 * Concrete binding for activity_addressfinder. It finds the root LinearLayout, the ViewPager and
 * the TabLayout once, then applies insets to the pager on each rebind. One dirty bit in
 * mDirtyFlags drives the cycle: invalidateAll sets it and requests a rebind, hasPendingBindings
 * reports it, and executeBindings clears it under the same lock before acting. The layout has no
 * variables, so setVariable and onFieldChange store nothing.
 */
package nl.elridex.features.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import dev.chrisbanes.insetter.InsetterBindingAdaptersKt;

import nl.tpp.mobile.android.features.R;

public class ActivityAddressfinderBindingImpl extends ActivityAddressfinderBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists ids with no binding expression and their slot in the bindings array; only the tab
     * strip, at slot 2.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set; the constructor's invalidateAll then sets it to 1, the only bit
     * this binding tests.
     */
    private long mDirtyFlags = -1;
    private final LinearLayout mboundView0;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.sliding_tabs, 2);
    }

    public ActivityAddressfinderBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 3 is the size of the bindings array: the root at 0, the pager at 1 and the tabs at 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ActivityAddressfinderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ViewPager) bindings[1], (TabLayout) bindings[2]);
        // Clears the tags mapBindings used to locate the pager and the root, leaving the tags free
        // for other use.
        this.addressfinderViewpager.setTag(null);
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        this.mboundView0 = linearLayout;
        linearLayout.setTag(null);
        // Ties the root view to this binding so a later lookup of the binding from that view can
        // find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id, although nothing is stored.
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so no change ever marks the binding dirty.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirtyFlags;
        // Taking and zeroing the flags under one lock means an invalidateAll arriving afterwards
        // sets the bit again and gets its own pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        if ((dirtyFlags & 1) != 0) {
            // With the flags at 1, 1 & 1 is nonzero and the pager gets insets, with only the fifth
            // of the seventeen booleans set.
            InsetterBindingAdaptersKt.applyInsetsFromBooleans(this.addressfinderViewpager, false, false, false, false, true, false, false, false, false, false, false, false, false, false, false, false, false);
        }
    }
}
