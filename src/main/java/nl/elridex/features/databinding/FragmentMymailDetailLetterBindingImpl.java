/*
 * Binds the mail letter detail layout: it looks up the layout's views, hands them to the parent
 * binding, and applies window insets to the letter container once per full invalidation. The
 * constructor maps the views, clears the tags on the root and the container, and calls
 * invalidateAll. That call sets dirty bit 0x1 and asks for a rebind. executeBindings later takes
 * that bit under the lock and runs the inset call. No variables or observable fields feed this
 * binding, so only invalidateAll makes it dirty again.
 */
package nl.elridex.features.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import dev.chrisbanes.insetter.InsetterBindingAdaptersKt;

import nl.tpp.mobile.android.features.R;

public class FragmentMymailDetailLetterBindingImpl extends FragmentMymailDetailLetterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array. Slots 0 and 1, the root ScrollView and the
     * letter container, are absent, so mapBindings has to find those two by their tags rather than
     * by id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mymail_detail_image, 2);
        sViewsWithIds.put(R.id.mymail_detail_loader, 3);
        sViewsWithIds.put(R.id.mymail_delivery_container, 4);
        sViewsWithIds.put(R.id.mymail_delivery, 5);
        sViewsWithIds.put(R.id.mymail_delivery_customer_separator, 6);
        sViewsWithIds.put(R.id.customer_name_text_view, 7);
        sViewsWithIds.put(R.id.mymail_calendar_invite_container, 8);
        sViewsWithIds.put(R.id.mymail_add_to_calendar_title, 9);
        sViewsWithIds.put(R.id.mymail_calendar_date_from, 10);
        sViewsWithIds.put(R.id.mymail_calendar_date_to, 11);
        sViewsWithIds.put(R.id.mymail_add_to_calendar_button, 12);
        sViewsWithIds.put(R.id.mymail_calendar_action_separator, 13);
        sViewsWithIds.put(R.id.mymail_action_button, 14);
        sViewsWithIds.put(R.id.mymail_action_not_mymail_separator, 15);
        sViewsWithIds.put(R.id.mymail_not_mymail_button, 16);
        sViewsWithIds.put(R.id.mymail_detail_letter_not_received_faq_button_container, 17);
        sViewsWithIds.put(R.id.mymail_detail_letter_not_received_faq_button, 18);
        sViewsWithIds.put(R.id.mymail_detail_blurred_faq_button, 19);
    }
    // views
    @NonNull
    private final android.widget.ScrollView rootScrollView;

    public FragmentMymailDetailLetterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 20 slots, covering every index from 0 to 19 read in the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentMymailDetailLetterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0, so nothing observable is tracked. Each cast picks the slot
        // whose id was mapped above; for example, slot 7 is customer_name_text_view, which goes
        // first because the parent takes it first.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.Button) bindings[14]
            , (android.view.View) bindings[15]
            , (android.widget.Button) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.view.View) bindings[6]
            , (android.widget.Button) bindings[19]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.Button) bindings[18]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.ProgressBar) bindings[3]
            , (android.widget.Button) bindings[16]
            );
        this.rootScrollView = (android.widget.ScrollView) bindings[0];
        // Clears the tags by which the root and the container were located, so the two views no
        // longer carry binding tags.
        this.rootScrollView.setTag(null);
        this.mymailDetailLetterContainer.setTag(null);
        setRootTag(root);
        // Queues the first binding pass, which is the one that applies the insets.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, replacing the all-ones start value with the single
                // bit that executeBindings tests.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is true from construction until executeBindings runs, because the field starts
            // as all ones and invalidateAll leaves 0x1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and stores nothing, so every call reports success.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no field change can mark this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reads and resets the flags in one locked step, so an invalidateAll that races with this
        // pass sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
                // Passes true only as the fifth of the seventeen flags to the Insetter adapter.
                // This runs only when bit 0x1 was set, meaning once after each invalidateAll.
                InsetterBindingAdaptersKt.applyInsetsFromBooleans(this.mymailDetailLetterContainer, false, false, false, false, true, false, false, false, false, false, false, false, false, false, false, false, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
