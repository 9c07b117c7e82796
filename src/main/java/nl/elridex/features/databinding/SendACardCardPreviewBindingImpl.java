/*
 * Finds the ten views of the card preview layout in one pass, hands them to the parent
 * constructor, then applies window insets to the ConstraintLayout once. mapBindings fills a
 * ten-slot array: slots 0 and 1 hold the root ScrollView and the ConstraintLayout, and slots 2 to
 * 9 come from the id table in the static block. A dirty flag guarded by the instance lock links
 * invalidateAll, hasPendingBindings and executeBindings: the first sets it, the second reports it,
 * and the third clears it and does the work.
 */
package nl.elridex.features.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import dev.chrisbanes.insetter.InsetterBindingAdaptersKt;

import nl.tpp.mobile.android.features.R;

public class SendACardCardPreviewBindingImpl extends SendACardCardPreviewBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * Bit 1 is the only bit tested. A nonzero value means executeBindings still has work to do.
     */
    private long mDirtyFlags;

    public SendACardCardPreviewBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 10 sizes the array to cover slots 0 through 9, which the constructor casts
        // read.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private SendACardCardPreviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast depends on the slot numbers in the static block; for example, slot 8 must be
        // the edit button and slot 9 the padding view. Changing a slot there means changing the
        // matching cast here.
        super(bindingComponent, root, 0, (ImageView) bindings[4], (LinearLayout) bindings[3], (ConstraintLayout) bindings[1], (FrameLayout) bindings[2], (Button) bindings[8], (ImageView) bindings[7], (LinearLayout) bindings[5], (LinearLayout) bindings[6], (View) bindings[9], (ScrollView) bindings[0]);
        // Starts with every bit set; invalidateAll below then replaces this with 1.
        this.mDirtyFlags = -1;
        this.sendACardPreviewCl.setTag(null);
        this.sendACardPreviewScrollView.setTag(null);
        // invalidateAll runs last, after super has stored sendACardPreviewCl, because the binding
        // pass it schedules reads that field.
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1;
        }
        // Called after the lock is released. It schedules executeBindings rather than running the
        // bindings here.
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true without storing anything, because executeBindings reads no variables.
        return true;
    }

    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Reports no change, because zero local fields were registered in the constructor.
        return false;
    }

    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Only the first pass after invalidateAll takes this branch. Later passes see 0 and do
        // nothing.
        if ((dirtyFlags & 1) != 0) {
            // Applies insets to the ConstraintLayout with the fifth flag true and the other
            // sixteen false.
            InsetterBindingAdaptersKt.applyInsetsFromBooleans(this.sendACardPreviewCl, false, false, false, false, true, false, false, false, false, false, false, false, false, false, false, false, false);
        }
    }

    static {
        sIncludes = null;
        // Maps layout ids to array slots for the views mapBindings must find by id. Slots 0 and 1
        // are absent because those two views are reached through their tags, which the constructor
        // then clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.send_a_card_preview_container, 2);
        sViewsWithIds.put(R.id.send_a_card_preview_back_container, 3);
        sViewsWithIds.put(R.id.send_a_card_preview_back, 4);
        sViewsWithIds.put(R.id.send_a_card_preview_front_background, 5);
        sViewsWithIds.put(R.id.send_a_card_preview_front_container, 6);
        sViewsWithIds.put(R.id.send_a_card_preview_front, 7);
        sViewsWithIds.put(R.id.send_a_card_preview_edit_button, 8);
        sViewsWithIds.put(R.id.send_a_card_preview_padding_view, 9);
    }
}
