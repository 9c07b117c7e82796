/*
 * Binds the styleguide activity layout. The static table gives each view with an id a slot in the
 * bindings array. The public constructor fills that array through mapBindings and passes the typed
 * views to the superclass, and the private constructor keeps the two LinearLayouts in slots 0 and
 * 1. mDirtyFlags, read and written under synchronized(this), carries pending work from
 * invalidateAll to executeBindings, which applies a fixed inset setup to the inner LinearLayout.
 */
package nl.elridex.features.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import nl.tpp.mobile.android.features.R;

public class ActivityStyleguideBindingImpl extends ActivityStyleguideBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry maps a view id to its index in the bindings array. Indexes 0 and 1 are left
        // out here because the constructor reads them as the two LinearLayouts.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollview_styleguide, 2);
        sViewsWithIds.put(R.id.styleguide_text_button, 3);
        sViewsWithIds.put(R.id.styleguide_card, 4);
        sViewsWithIds.put(R.id.styleguide_text_input_validated, 5);
        sViewsWithIds.put(R.id.avatarWithImage, 6);
        sViewsWithIds.put(R.id.styleguide_list_item_clickable, 7);
        sViewsWithIds.put(R.id.styleguide_map_view_small, 8);
        sViewsWithIds.put(R.id.styleguide_map_view_small_with_text, 9);
        sViewsWithIds.put(R.id.styleguide_banner_static, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityStyleguideBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the length of the bindings array, covering slots 0 through 10, which the table and
        // the constructor use.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityStyleguideBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields, which is why onFieldChange has nothing to
        // react to and returns false.
        super(bindingComponent, root, 0
            , (nl.elridex.components.view.ElriDexAvatar) bindings[6]
            , (android.widget.ScrollView) bindings[2]
            , (nl.elridex.components.view.ElriDexBanner) bindings[10]
            , (nl.elridex.coreui.components.customviews.ElriDexCardView) bindings[4]
            , (nl.elridex.components.view.ElriDexListItem) bindings[7]
            , (nl.elridex.components.view.ElriDexMapSmall) bindings[8]
            , (nl.elridex.components.view.ElriDexMapSmall) bindings[9]
            , (android.widget.Button) bindings[3]
            , (nl.elridex.app.view.postnledittext.ElriDexTextInputLayout) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tag is cleared once the view has been taken from the array; setRootTag below then
        // marks the root as belonging to this binding.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Sets the dirty bit so that the first executeBindings applies the insets.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // executeBindings tests only bit 0x1, so setting that bit alone is enough to make
                // the next pass run the inset call.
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
            // The flags are read and cleared in one locked step, so an invalidateAll that runs at
            // the same time is either seen now or kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // Every argument is a constant, so each pass applies the same inset configuration to
            // mboundView1.
            dev.chrisbanes.insetter.InsetterBindingAdaptersKt.applyInsetsFromBooleans(this.mboundView1, false, false, false, false, true, false, false, false, false, false, false, false, false, false, false, false, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
