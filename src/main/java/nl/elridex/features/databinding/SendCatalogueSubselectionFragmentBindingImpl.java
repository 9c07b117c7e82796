/*
 * Implements SendCatalogueSubselectionFragmentBinding by mapping nine views of the layout, keeping
 * a ScrollView and a LinearLayout privately, and applying window insets to that LinearLayout. The
 * constructor fills the bindings array, clears two tags, records the binding on the root and calls
 * invalidateAll, which sets dirty bit 0x1 and requests a rebind. executeBindings then takes and
 * clears the bits under the lock and makes the inset call when that bit is set. The class has no
 * variables or observed fields, so only invalidateAll sets the bit again.
 */
package nl.elridex.features.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import nl.tpp.mobile.android.features.R;

public class SendCatalogueSubselectionFragmentBindingImpl extends SendCatalogueSubselectionFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 2 to 8 are found by these ids; slot 0 (ScrollView) and slot 1 (LinearLayout) are
        // absent and end up in the private fields below.
        sViewsWithIds.put(R.id.shipment_classification_image, 2);
        sViewsWithIds.put(R.id.shipment_classification_text, 3);
        sViewsWithIds.put(R.id.shipment_classification_price, 4);
        sViewsWithIds.put(R.id.list, 5);
        sViewsWithIds.put(R.id.shipment_to_elridex_location, 6);
        sViewsWithIds.put(R.id.header, 7);
        sViewsWithIds.put(R.id.image, 8);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * Target of the inset call in executeBindings; the abstract binding does not expose it.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public SendCatalogueSubselectionFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the array size: slots 0 and 1 plus the seven listed ids. Building the array inside
        // this() lets it exist before super() runs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private SendCatalogueSubselectionFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order, e.g. header from 7 and
        // list from 5.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[6]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Only the two views missing from sViewsWithIds get their tags reset to null.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // setRootTag records this binding on the root; invalidateAll comes last because the rebind
        // it requests reads mboundView1.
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
            // Reading and clearing under one lock means an invalidateAll made while insets are
            // applied sets a new bit and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // On the first pass the constructor has left 0x1, so insets are applied and the flags end
        // at 0; hasPendingBindings stays false until invalidateAll runs again.
        if ((dirtyFlags & 0x1L) != 0) {
            dev.chrisbanes.insetter.InsetterBindingAdaptersKt.applyInsetsFromBooleans(this.mboundView1, false, false, false, false, true, false, false, false, false, false, false, false, false, false, false, false, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
