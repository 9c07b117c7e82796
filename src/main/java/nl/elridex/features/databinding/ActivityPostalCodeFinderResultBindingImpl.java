/*
 * Concrete binding for the postal code finder result layout. The constructor maps the root, the
 * tagged ScrollView and the FindPostalCodeComponent found by id, then invalidates. executeBindings
 * applies window insets to the ScrollView once for each invalidation. There are no variables or
 * observed fields, so setVariable stores nothing and onFieldChange never asks for a rebind.
 */
package nl.elridex.features.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import dev.chrisbanes.insetter.InsetterBindingAdaptersKt;

import nl.elridex.features.view.FindPostalCodeComponent;
import nl.tpp.mobile.android.features.R;

public class ActivityPostalCodeFinderResultBindingImpl extends ActivityPostalCodeFinderResultBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The component is located by its id into slot 2. The ScrollView arrives in slot 1 through
        // its binding tag and the root in slot 0, giving the 3 slots requested below.
        sViewsWithIds.put(R.id.find_postal_code_component, 2);
    }
    @NonNull
    private final LinearLayout rootLayout;

    public ActivityPostalCodeFinderResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityPostalCodeFinderResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the component first and the ScrollView second, the reverse of their
        // slot numbers.
        super(bindingComponent, root, 0
            , (FindPostalCodeComponent) bindings[2]
            , (ScrollView) bindings[1]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Only the tagged views have their tags cleared; the component was found by id, and this
        // code does not touch its tag.
        this.scrollviewPostalCodeFinderResult.setTag(null);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            InsetterBindingAdaptersKt.applyInsetsFromBooleans(this.scrollviewPostalCodeFinderResult, false, false, false, false, true, false, false, false, false, false, false, false, false, false, false, false, false);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
