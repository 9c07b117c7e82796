/*
 * Binds the location info layout, which has no variables and no observed fields, so binding passes
 * do nothing but clear the dirty flags. The map screen binding that includes this layout drives
 * its invalidation and execution.
 */
package nl.elridex.features.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import nl.tpp.mobile.android.features.R;

public class PostofficeMapLocationInfoBindingImpl extends PostofficeMapLocationInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The icon, title and subtitle take slots 1, 2 and 3; slot 0, the root LinearLayout, is found
     * by its tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.post_office_icon, 1);
        sViewsWithIds.put(R.id.post_office_title, 2);
        sViewsWithIds.put(R.id.post_office_subtitle, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public PostofficeMapLocationInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are four slots, matching indices 0 through 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PostofficeMapLocationInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3, the subtitle, is passed before slot 2, the title, because the parent constructor
        // takes the subtitle first.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with bit 0x1, which keeps hasPendingBindings
                // true until the next pass.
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
        // Nothing is observed, so a field change never makes this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        // Only clears the flags, because there are no expressions to evaluate.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
