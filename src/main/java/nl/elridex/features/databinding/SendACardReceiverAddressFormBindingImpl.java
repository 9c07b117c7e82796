/*
 * Implements SendACardReceiverAddressFormBinding by locating the layout's three views and applying
 * window insets to the pager. The constructor maps the views, then calls invalidateAll, which sets
 * dirty bit 0x1 and asks the base to schedule a rebind. executeBindings later takes and clears the
 * bits under the instance lock and makes the inset call when that bit is set; nothing but
 * invalidateAll sets it again.
 */
package nl.elridex.features.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import nl.tpp.mobile.android.features.R;

public class SendACardReceiverAddressFormBindingImpl extends SendACardReceiverAddressFormBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the tab layout is found by id, in slot 2; slots 0 (container) and 1 (pager) are not
        // listed here.
        sViewsWithIds.put(R.id.address_type_tabs, 2);
    }

    public SendACardReceiverAddressFormBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3-slot array is built inside this() so that it exists before super() needs its
        // contents.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SendACardReceiverAddressFormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.viewpager.widget.ViewPager) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            );
        // Resets to null the tags of the two views missing from sViewsWithIds; setRootTag then
        // records this binding on the root view.
        this.addressFromViewPager.setTag(null);
        this.sendACardAddressFormFragmentContainer.setTag(null);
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
        // Accepts any id and value, stores nothing and reports true.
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
        // Reading and clearing under one lock means an invalidateAll arriving while insets are
        // applied sets a fresh bit and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // On the first pass the flags hold 0x1 from the constructor, so insets are applied and the
        // flags end at 0, leaving hasPendingBindings false until the next invalidateAll.
        if ((dirtyFlags & 0x1L) != 0) {
            dev.chrisbanes.insetter.InsetterBindingAdaptersKt.applyInsetsFromBooleans(this.addressFromViewPager, false, false, false, false, true, false, false, false, false, false, false, false, false, false, false, false, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
