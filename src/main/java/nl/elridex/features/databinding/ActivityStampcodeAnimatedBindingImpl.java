/*
 * Concrete binding for the animated stamp-code layout. It locates eleven views plus the root
 * LinearLayout in a twelve-slot array, passes them to the abstract parent in field order, and then
 * requests the first binding pass. That pass applies the same window-inset setting to both bottom
 * containers, pzcFinishBottom and pzcMoreInfoBottom. A single dirty bit, read and cleared under
 * the instance lock, decides whether the pass does anything; nothing observable is bound, so only
 * invalidateAll sets it again.
 */
package nl.elridex.features.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import dev.chrisbanes.insetter.InsetterBindingAdaptersKt;

import nl.elridex.features.view.StampCodeView;
import nl.tpp.mobile.android.features.R;

public class ActivityStampcodeAnimatedBindingImpl extends ActivityStampcodeAnimatedBinding  {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;

	@NonNull
	private final LinearLayout rootLinearLayout;
	static {
		sIncludes = null;
		sViewsWithIds = new SparseIntArray();

		sViewsWithIds.put(R.id.pzc_mailbox, 3);
		sViewsWithIds.put(R.id.stamp_code_envelope_container, 4);
		sViewsWithIds.put(R.id.stampcode_on_envelope, 5);
		sViewsWithIds.put(R.id.stamp_code_pen, 6);
		sViewsWithIds.put(R.id.stamp_code_bottom_sheet, 7);
		sViewsWithIds.put(R.id.stampcode_country, 8);
		sViewsWithIds.put(R.id.stampcode_product, 9);
		sViewsWithIds.put(R.id.stamp_code_used, 10);
		sViewsWithIds.put(R.id.pzc_find_letterbox_button, 11);
	}

	/**
	 * Every bit set at first, replaced by 0x1 in the constructor's invalidateAll call. Only bit 0
	 * is ever tested.
	 */
	private long mDirtyFlags = -1;

	public ActivityStampcodeAnimatedBindingImpl(DataBindingComponent bindingComponent, @NonNull View view) {
		// 12 slots cover indices 0 to 11, one more than the highest index, 11, used in
		// sViewsWithIds.
		this(bindingComponent, view, mapBindings(bindingComponent, view, 12, sIncludes, sViewsWithIds));
	}

	@Override
	public void executeBindings() {
		long dirtyFlags = 0;
		// Reading and clearing together under the lock keeps an invalidateAll from another thread
		// from being swallowed.
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		// Both calls use identical flags, the fifth of seventeen true, so the two bottom
		// containers receive the same inset treatment.
		if ((dirtyFlags & 0x1L) != 0) {
			InsetterBindingAdaptersKt.applyInsetsFromBooleans(this.pzcFinishBottom, false, false, false, false, true, false, false, false, false, false, false, false, false, false, false, false, false);
			InsetterBindingAdaptersKt.applyInsetsFromBooleans(this.pzcMoreInfoBottom, false, false, false, false, true, false, false, false, false, false, false, false, false, false, false, false, false);
		}
	}
	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			return mDirtyFlags != 0;
		}
	}
	@Override
	public boolean onFieldChange(final int localFieldId, final Object __boundObj, final int fieldId) {
		// No fields are observed, so field changes never mark this binding dirty.
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			mDirtyFlags = 0x1L;
		}
		requestRebind();
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		// Accepts every variable id and keeps nothing.
		boolean variableSet = true;
		return variableSet;
	}

	private ActivityStampcodeAnimatedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Note the crossed indices: pzcFinishBottom is bindings[2] and pzcMoreInfoBottom is
		// bindings[1]. Each index must agree with the slot mapBindings filled, or the cast fails
		// or binds the wrong view.
		super(bindingComponent, root, 0
			, (Button) bindings[11]
			, (LinearLayout) bindings[2]
			, (ImageView) bindings[3]
			, (LinearLayout) bindings[1]
			, (LinearLayout) bindings[7]
			, (FrameLayout) bindings[4]
			, (ImageView) bindings[6]
			, (CheckBox) bindings[10]
			, (TextView) bindings[8]
			, (StampCodeView) bindings[5]
			, (TextView) bindings[9]
			);
		this.rootLinearLayout = (LinearLayout) bindings[0];
		this.rootLinearLayout.setTag(null);
		// Clears the binding tags on the two tag-located containers after mapping.
		this.pzcFinishBottom.setTag(null);
		this.pzcMoreInfoBottom.setTag(null);
		setRootTag(root);
		// Requests the first pass that applies insets to both containers.
		invalidateAll();
	}
}
