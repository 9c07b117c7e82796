/*
 * Binding for the card style editing layout that hands seven views to its superclass. A static
 * table maps each view id to a slot, mapBindings fills an eight-slot array from the root's view
 * tree, and the private constructor casts each slot to the view type the superclass stores.
 * Binding itself does nothing except clear the dirty flag.
 */
package nl.elridex.features.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import nl.tpp.mobile.android.features.R;

/**
 * Data binding for the {@code send_a_card_edit_content_style} layout. It declares no variables, so there is nothing to
 * bind after the views are found.
 */
public class SendACardEditContentStyleBindingImpl extends SendACardEditContentStyleBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers here must match the indexes read in the private constructor. The color
        // picker goes to slot 2 and is cast to ColorPicker there, so renumbering only one side
        // would give the superclass the wrong view.
        sViewsWithIds.put(R.id.send_a_card_edit_content_style_bottom_sheet, 1);
        sViewsWithIds.put(R.id.send_a_card_edit_content_style_color_picker, 2);
        sViewsWithIds.put(R.id.send_a_card_edit_content_style_font_picker, 3);
        sViewsWithIds.put(R.id.send_a_card_edit_content_style_inside_separator, 4);
        sViewsWithIds.put(R.id.send_a_card_edit_content_style_inside_top, 5);
        sViewsWithIds.put(R.id.send_a_card_edit_content_style_loader, 6);
        sViewsWithIds.put(R.id.send_a_card_edit_content_style_preview, 7);
    }

    public SendACardEditContentStyleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: 1 to 7 for the ids above, plus slot 0, which the constructor does not read.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private SendACardEditContentStyleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A view whose type differs from its cast, such as a TextView under the preview id where
        // an ImageView is expected, throws ClassCastException while the binding is being built.
        super(bindingComponent, root, 0
            , (android.widget.ScrollView) bindings[1]
            , (nl.elridex.features.view.ColorPicker) bindings[2]
            , (nl.elridex.features.view.FontPicker) bindings[3]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[5]
            , (android.widget.ProgressBar) bindings[6]
            , (android.widget.ImageView) bindings[7]
            );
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
        synchronized(this) {
            // Zero means no work is pending. Nothing else happens, because no expression exists to
            // evaluate.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
