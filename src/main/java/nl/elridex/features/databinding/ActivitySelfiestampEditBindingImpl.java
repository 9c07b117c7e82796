/*
 * Maps the edit layout into nine slots and applies window insets to the control bar layout; it has
 * no data variables. Slot 0 is the CoordinatorLayout root, kept in a private field because the
 * base class has no field for it. Slots 1 and 2 are the tag-mapped ConstraintLayouts, and slots 3
 * to 8 are the editor, picker, image, control bar and two buttons, found by id. invalidateAll sets
 * dirty bit 0 and requests a rebind, and executeBindings clears the bit under lock and applies the
 * insets.
 */
package nl.elridex.features.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import dev.chrisbanes.insetter.InsetterBindingAdaptersKt;

import nl.elridex.features.view.cropimage.CropImageEditor;
import nl.tpp.mobile.android.features.R;

public class ActivitySelfiestampEditBindingImpl extends ActivitySelfiestampEditBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each value is a slot index. For example, rotateButton sits in slot 8 and is the seventh
        // view argument passed to the base constructor.
        sViewsWithIds.put(R.id.stampEditor, 3);
        sViewsWithIds.put(R.id.imagePicker, 4);
        sViewsWithIds.put(R.id.imageView, 5);
        sViewsWithIds.put(R.id.control_bar, 6);
        sViewsWithIds.put(R.id.clearImageButton, 7);
        sViewsWithIds.put(R.id.rotateButton, 8);
    }
    @NonNull
    private final CoordinatorLayout rootLayout;

    public ActivitySelfiestampEditBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 9 covers slots 0 through 8. The root and the two layouts without id entries
        // account for slots 0 to 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivitySelfiestampEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base parameter order. activityStampEdit comes from slot 1 and
        // controlBarLayout from slot 2, while the FrameLayout control bar comes from slot 6.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[1]
            , (ImageButton) bindings[7]
            , (FrameLayout) bindings[6]
            , (ConstraintLayout) bindings[2]
            , (ConstraintLayout) bindings[4]
            , (ImageView) bindings[5]
            , (ImageButton) bindings[8]
            , (CropImageEditor) bindings[3]
            );
        // Tags are cleared only on the three views mapped by tag, which are these two and the root
        // below.
        this.activityStampEdit.setTag(null);
        this.controlBarLayout.setTag(null);
        // The root CoordinatorLayout has no base field, so this subclass keeps it as its own.
        this.rootLayout = (CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marking all bindings dirty here guarantees that the first binding pass applies the
        // control bar insets.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit covers the one binding this class performs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This remains true until executeBindings has cleared the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id is accepted and reported as set, yet nothing is stored.
        boolean variableSet = true;
          return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no local observed fields, because the base class was given 0, so this never
        // asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under one lock keeps an invalidateAll that races with
            // binding from being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
                    // The insets go on the control bar layout from slot 2, with only the fifth
                    // option set to true.
                    InsetterBindingAdaptersKt.applyInsetsFromBooleans(this.controlBarLayout, false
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
