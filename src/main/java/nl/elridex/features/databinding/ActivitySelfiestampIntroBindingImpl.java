/*
 * Maps the intro layout into three slots and applies window insets to the content layout inside
 * the scroll view; it has no data variables. Slot 0 is the ScrollView root, held privately, slot 1
 * is the tag-mapped content LinearLayout, and slot 2 is the start button found by id.
 * invalidateAll sets dirty bit 0 and requests a rebind, and executeBindings takes and clears that
 * bit under lock before applying the insets.
 */
package nl.elridex.features.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import dev.chrisbanes.insetter.InsetterBindingAdaptersKt;

import nl.tpp.mobile.android.features.R;

public class ActivitySelfiestampIntroBindingImpl extends ActivitySelfiestampIntroBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The start button is the only view found by id, and 2 is its slot.
        sViewsWithIds.put(R.id.startButton, 2);
    }
    @NonNull
    private final ScrollView rootLayout;

    public ActivitySelfiestampIntroBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size is 3 because slots 0 and 1 are reached by tag and slot 2 by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivitySelfiestampIntroBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 becomes layoutSelfiestampIntro and slot 2 becomes startButton. Slot 0 has no base
        // field and is kept below.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            , (Button) bindings[2]
            );
        this.layoutSelfiestampIntro.setTag(null);
        // The ScrollView root has no field in the base class, so it is stored here.
        this.rootLayout = (ScrollView) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The binding starts dirty, so the first pass applies the insets.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites the all-ones initial value with the one bit that executeBindings
                // tests.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is true until executeBindings resets the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id and stores nothing.
        boolean variableSet = true;
          return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base class was given zero local fields, so no field change ever leads to a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The copy and reset happen inside the lock that invalidateAll also takes, so no
            // invalidation is lost mid-bind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
                    // The insets are applied to the content layout, not the ScrollView root, and
                    // only the fifth option is enabled.
                    InsetterBindingAdaptersKt.applyInsetsFromBooleans(this.layoutSelfiestampIntro, false
                    , false
                    , false
                    , false
                    , true
                    , false
                    , false
                    , false
                    , false
                    , false
                    , false
                    , false
                    , false
                    , false
                    , false
                    , false
                    , false
                    );
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
