/*
 * Concrete binding for activity_barcode_scanner. It finds the root ConstraintLayout, the
 * pick-image container, the camera view and the button once, then applies insets to the container
 * on each rebind. One dirty bit drives the cycle: invalidateAll sets it and requests a rebind,
 * hasPendingBindings reports it, and executeBindings clears it under the lock before acting. The
 * layout has no variables, so setVariable and onFieldChange store nothing.
 */
package nl.elridex.features.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import dev.chrisbanes.insetter.InsetterBindingAdaptersKt;

import nl.elridex.features.view.camera.CameraView;
import nl.tpp.mobile.android.features.R;

public class ActivityBarcodeScannerBindingImpl extends ActivityBarcodeScannerBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids with no binding expression and their array slots: the camera view at 2 and the button at
     * 3.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 1, the only bit
     * tested.
     */
    private long mDirtyFlags = -1;
    private final ConstraintLayout mboundView0;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.barcode_scanner_camera_view, 2);
        sViewsWithIds.put(R.id.barcode_scanner_pick_image_button, 3);
    }

    public ActivityBarcodeScannerBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 4 slots: the root at 0, the container at 1, the camera view at 2 and the button at 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActivityBarcodeScannerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The array order differs from the parameter order: slot 1, the container, goes in as the
        // last argument, so the slot numbers must not be read positionally.
        super(bindingComponent, root, 0, (CameraView) bindings[2], (Button) bindings[3], (LinearLayout) bindings[1]);
        // Clears the tags mapBindings used to find the container and the root.
        this.barcodeScannerPickImageContainer.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.mboundView0 = constraintLayout;
        constraintLayout.setTag(null);
        // Links the root view to this binding so a later lookup from that view returns it.
        setRootTag(root);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id, though nothing is stored.
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so nothing ever marks the binding dirty from here.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirtyFlags;
        // Reading and zeroing the flags under one lock makes an invalidateAll arriving afterwards
        // cause a new pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        if ((dirtyFlags & 1) != 0) {
            // With the flags at 1 the test passes and the container, not the camera view, gets
            // insets, with only the fifth boolean set.
            InsetterBindingAdaptersKt.applyInsetsFromBooleans(this.barcodeScannerPickImageContainer, false, false, false, false, true, false, false, false, false, false, false, false, false, false, false, false, false);
        }
    }
}
