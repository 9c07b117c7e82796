/*
 * Concrete binding for the price list layout. The constructor maps the root LinearLayout, the
 * tagged ViewPager and the TabLayout found by id, clears the tags and marks the binding dirty.
 * executeBindings consumes the single dirty bit and applies window insets to the ViewPager once
 * per invalidateAll. With no variables or observable fields, nothing else triggers a rebind.
 */
package nl.elridex.features.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import dev.chrisbanes.insetter.InsetterBindingAdaptersKt;

import nl.tpp.mobile.android.features.R;

public class ActivityPricelistBindingImpl extends ActivityPricelistBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The tab strip is found by id into slot 2. The ViewPager sits in slot 1 via its binding
        // tag and the root in slot 0, so mapBindings needs 3 slots.
        sViewsWithIds.put(R.id.sliding_tabs, 2);
    }
    @NonNull
    private final LinearLayout rootLayout;

    public ActivityPricelistBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityPricelistBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ViewPager) bindings[1]
            , (TabLayout) bindings[2]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.pricelistViewpager.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind so that insets are applied on the first
        // pass.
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
        // True from construction until executeBindings clears the flag, and true again after each
        // invalidateAll.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // Only the fifth flag is true; it is the single inset option enabled for the
            // ViewPager.
            InsetterBindingAdaptersKt.applyInsetsFromBooleans(this.pricelistViewpager, false, false, false, false, true, false, false, false, false, false, false, false, false, false, false, false, false);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
