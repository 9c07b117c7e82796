/*
 * Binds the activity_printinretail layout, whose id-tagged views are found once and handed to the
 * superclass. Beyond that, it only tracks a pending-pass flag, because the layout declares no
 * variables. sViewsWithIds assigns each view id a slot, and mapBindings fills a 21-slot array from
 * root. The private constructor then casts each slot to its view type and passes the views in slot
 * order. After that, mDirtyFlags holds one bit under the instance lock: invalidateAll sets it and
 * requests a rebind, executeBindings clears it, and hasPendingBindings reads it.
 */
package nl.elridex.features.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import nl.tpp.mobile.android.features.R;

/**
 * Data binding for the {@code activity_printinretail} layout. It declares no variables, so there is nothing to
 * bind after the views are found.
 */
public class ActivityPrintinretailBindingImpl extends ActivityPrintinretailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each view id gets a slot from 1 to 20, and the constructor never reads slot 0. Adding an
        // id means adding a slot, raising the count given to mapBindings and adding a matching
        // constructor argument in the same position.
        sViewsWithIds.put(R.id.address, 1);
        sViewsWithIds.put(R.id.barcode, 2);
        sViewsWithIds.put(R.id.barcode_card, 3);
        sViewsWithIds.put(R.id.barcode_dash_line_bottom, 4);
        sViewsWithIds.put(R.id.barcode_dash_line_top, 5);
        sViewsWithIds.put(R.id.barcode_expand_info, 6);
        sViewsWithIds.put(R.id.barcode_explanation, 7);
        sViewsWithIds.put(R.id.barcode_find_retail_location, 8);
        sViewsWithIds.put(R.id.barcode_info_content, 9);
        sViewsWithIds.put(R.id.barcode_master_layout, 10);
        sViewsWithIds.put(R.id.barcode_separator, 11);
        sViewsWithIds.put(R.id.barcode_text, 12);
        sViewsWithIds.put(R.id.download_print, 13);
        sViewsWithIds.put(R.id.international_parcel_notice, 14);
        sViewsWithIds.put(R.id.label_info, 15);
        sViewsWithIds.put(R.id.label_type, 16);
        sViewsWithIds.put(R.id.print_retail_package_name, 17);
        sViewsWithIds.put(R.id.product_title, 18);
        sViewsWithIds.put(R.id.title_text_view, 19);
        sViewsWithIds.put(R.id.valid_text, 20);
    }

    public ActivityPrintinretailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is one more than the highest slot, 20, so every mapped index fits in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityPrintinretailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must match both the slot numbers above and the superclass constructor's
        // parameter order. For example, bindings[1] from R.id.address is cast to TextView and goes
        // first, and bindings[3] is cast to MaterialCardView and goes third. A view of another
        // type under that id makes the cast throw ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (nl.elridex.coreui.components.customviews.ElriDexImageView) bindings[2]
            , (com.google.android.material.card.MaterialCardView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.Button) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.Button) bindings[13]
            , (nl.elridex.components.view.ElriDexBanner) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            );
        setRootTag(root);
        // Runs after the views are passed in, while mDirtyFlags still holds all ones from its
        // initializer, and narrows it to 1.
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
        // Accepts every id and keeps nothing, since no view depends on a variable.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
