/*
 * Locates the five views of the edit-content layout and passes four of them to the parent. It
 * keeps the root ScrollView in its own private field. Slot 0 is the ScrollView and slot 1 the
 * LinearLayout, both reached by tag and then untagged; slots 2 to 4 come from the id table. A
 * single dirty bit, set by invalidateAll and cleared under the lock by executeBindings, makes the
 * inset step on the LinearLayout run once per invalidation.
 */
package nl.elridex.features.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import dev.chrisbanes.insetter.InsetterBindingAdaptersKt;

import nl.tpp.mobile.android.features.R;

public class SendACardEditContentBindingImpl extends SendACardEditContentBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * The root ScrollView is held only here, because the parent class has no field for it.
     */
    @NonNull
    private final ScrollView sendACardEditContentScrollView;

    private long mDirtyFlags;

    public SendACardEditContentBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 5 covers slots 0 through 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private SendACardEditContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order differs from slot order: the button is slot 4 and the TextView slot 3,
        // matching the id table below.
        super(bindingComponent, root, 0, (LinearLayout) bindings[1], (EditText) bindings[2], (Button) bindings[4], (TextView) bindings[3]);
        this.mDirtyFlags = -1;
        this.layoutSendACardEditContent.setTag(null);
        // Assigned after super, because the parent constructor does not receive this view.
        this.sendACardEditContentScrollView = (ScrollView) bindings[0];
        this.sendACardEditContentScrollView.setTag(null);
        setRootTag(root);
        // Called last so that both tagged views are stored before a binding pass can run.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero from invalidateAll until executeBindings zeroes the flags.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            // Zeroing here, inside the lock, means a later invalidateAll triggers a fresh pass.
            this.mDirtyFlags = 0;
        }
        if ((dirtyFlags & 1) != 0) {
            // The inset step targets the LinearLayout in slot 1, not the root ScrollView, with
            // only the fifth flag true.
            InsetterBindingAdaptersKt.applyInsetsFromBooleans(this.layoutSendACardEditContent, false, false, false, false, true, false, false, false, false, false, false, false, false, false, false, false, false);
        }
    }

    static {
        sIncludes = null;
        // Only the three views in slots 2 to 4 are found by id. Slots 0 and 1 rely on tags
        // instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.send_a_card_edit_content_message, 2);
        sViewsWithIds.put(R.id.send_a_card_edit_content_too_long, 3);
        sViewsWithIds.put(R.id.send_a_card_edit_content_next_button, 4);
    }
}
