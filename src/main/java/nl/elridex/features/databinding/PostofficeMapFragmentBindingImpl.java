/*
 * Binds the post office map layout together with its two included layouts, and drives both child
 * bindings. Invalidating, checking for pending work, setting the lifecycle owner and executing all
 * pass through to the children. Dirty bit 0x4 means a full invalidation and triggers inset
 * handling for the list, the drag frame and the secondary layout. Bits 0x1 and 0x2 record a
 * whole-binding change reported by the list button child or the location info child.
 * executeBindings consumes all bits under the lock, then runs the children's own bindings.
 */
package nl.elridex.features.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import dev.chrisbanes.insetter.InsetterBindingAdaptersKt;

import nl.tpp.mobile.android.features.R;

public class PostofficeMapFragmentBindingImpl extends PostofficeMapFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are nine slots. setIncludes(2, ...) places both included layouts inside the view
        // in slot 2, the secondary layout, and stores their bindings in slots 4 and 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(2, 
            new String[] {"postoffice_map_list_button", "postoffice_map_location_info"},
            new int[] {4, 5},
            new int[] {R.layout.postoffice_map_list_button, R.layout.postoffice_map_location_info});
        // Only the search card, the search field and the location button are looked up by id;
        // slots 0 to 3 are found through their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.search_card, 6);
        sViewsWithIds.put(R.id.mapSearchField, 7);
        sViewsWithIds.put(R.id.my_location_button, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.widget.RelativeLayout secondaryLayout;

    public PostofficeMapFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private PostofficeMapFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 matches onFieldChange, where id 0 is the list button binding
        // and id 1 is the location info binding.
        super(bindingComponent, root, 2
            , (nl.elridex.features.databinding.PostofficeMapListButtonBinding) bindings[4]
            , (nl.elridex.features.databinding.PostofficeMapLocationInfoBinding) bindings[5]
            , (android.widget.ListView) bindings[3]
            , (nl.elridex.features.view.DragFrameLayout) bindings[1]
            , (nl.elridex.app.view.ClearableEditText) bindings[7]
            , (android.widget.ImageButton) bindings[8]
            , (com.google.android.material.card.MaterialCardView) bindings[6]
            );
        // Makes this binding the container of each child, so that a child's rebind requests go
        // through this binding.
        setContainedBinding(this.listToggleContainer);
        setContainedBinding(this.locationInfoContainer);
        this.locationsListView.setTag(null);
        this.mapDragFrameLayout.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.secondaryLayout = (android.widget.RelativeLayout) bindings[2];
        this.secondaryLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-invalidation bit. The children get their own invalidateAll
                // just below, and then one rebind request covers all three bindings.
                mDirtyFlags = 0x4L;
        }
        listToggleContainer.invalidateAll();
        locationInfoContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Child bindings count as pending work, so a caller that waits on this binding also waits
        // for the included layouts.
        if (listToggleContainer.hasPendingBindings()) {
            return true;
        }
        if (locationInfoContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwards the same owner to both children, so the whole screen shares one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        listToggleContainer.setLifecycleOwner(lifecycleOwner);
        locationInfoContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Id 0 is the list toggle child and id 1 is the location info child; any other id is not
        // tracked and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeListToggleContainer((nl.elridex.features.databinding.PostofficeMapListButtonBinding) object, fieldId);
            case 1 :
                return onChangeLocationInfoContainer((nl.elridex.features.databinding.PostofficeMapLocationInfoBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeListToggleContainer(nl.elridex.features.databinding.PostofficeMapListButtonBinding ListToggleContainer, int fieldId) {
        // field id 0 stands for a change of the whole included binding
        if (fieldId == 0) {
            synchronized(this) {
                    // For example, a whole-binding change on the list button child with the flags
                    // at 0 leaves them at 0x1, so hasPendingBindings turns true. executeBindings
                    // then clears that bit without running the inset block, which tests only 0x4.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLocationInfoContainer(nl.elridex.features.databinding.PostofficeMapLocationInfoBinding LocationInfoContainer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags in one locked step, so a change reported during a pass is
        // kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // For example, right after construction the flags are 0x4, so the first pass applies
        // insets to the three views. A later pass with only 0x1 or 0x2 set skips them.
        if ((dirtyFlags & 0x4L) != 0) {
                // Each of these calls sets only the fifth of the seventeen Insetter flags to true.
                InsetterBindingAdaptersKt.applyInsetsFromBooleans(this.locationsListView, false, false, false, false, true, false, false, false, false, false, false, false, false, false, false, false, false);
                InsetterBindingAdaptersKt.applyInsetsFromBooleans(this.mapDragFrameLayout, false, false, false, false, true, false, false, false, false, false, false, false, false, false, false, false, false);
                InsetterBindingAdaptersKt.applyInsetsFromBooleans(this.secondaryLayout, false, false, false, false, true, false, false, false, false, false, false, false, false, false, false, false, false);
        }
        // Runs the children even when none of this binding's bits were set, because they keep
        // their own dirty state.
        executeBindingsOn(listToggleContainer);
        executeBindingsOn(locationInfoContainer);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
