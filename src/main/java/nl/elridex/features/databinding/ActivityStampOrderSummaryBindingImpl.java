/*
 * Concrete binding for the stamp order summary layout. It finds the fourteen views plus the root
 * ScrollView by slot index and hands them to the abstract parent, and on a rebind it applies
 * window insets to layoutStampOrderSummary. Its only mutable state is a dirty bitmask guarded by
 * the instance lock. The constructor marks the mask dirty and requests a rebind, and
 * executeBindings consumes it. No variables or observable fields are tracked, so the insets are
 * applied again only after another invalidateAll.
 */
package nl.elridex.features.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import dev.chrisbanes.insetter.InsetterBindingAdaptersKt;

import nl.elridex.features.selfiestamp.components.stampviewer.StampViewer;
import nl.elridex.features.view.OrderTotalAmount;
import nl.tpp.mobile.android.features.R;

public class ActivityStampOrderSummaryBindingImpl extends ActivityStampOrderSummaryBinding  {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;

	@NonNull
	private final ScrollView rootScrollView;
	static {
		sIncludes = null;
		sViewsWithIds = new SparseIntArray();

		sViewsWithIds.put(R.id.stamp_preview, 2);
		sViewsWithIds.put(R.id.quantity_text_view, 3);
		sViewsWithIds.put(R.id.stamp_type_heading_text_view, 4);
		sViewsWithIds.put(R.id.stamp_type_text_view, 5);
		sViewsWithIds.put(R.id.name_text_view, 6);
		sViewsWithIds.put(R.id.address_text_view, 7);
		sViewsWithIds.put(R.id.total_amount_field, 8);
		sViewsWithIds.put(R.id.termsLayout, 9);
		sViewsWithIds.put(R.id.selfiestamp_terms_accept, 10);
		sViewsWithIds.put(R.id.accept_policies_switch, 11);
		sViewsWithIds.put(R.id.orderButton, 12);
		sViewsWithIds.put(R.id.order_button_image, 13);
		sViewsWithIds.put(R.id.order_button_text, 14);
	}

	/**
	 * Starts with every bit set, but the constructor overwrites it with 0x1 through invalidateAll.
	 * executeBindings tests only bit 0.
	 */
	private long mDirtyFlags = -1;

	public ActivityStampOrderSummaryBindingImpl(DataBindingComponent bindingComponent, @NonNull View view) {
		// 15 is the slot count, indices 0 to 14, and must exceed the highest index in
		// sViewsWithIds, which is 14.
		this(bindingComponent, view, mapBindings(bindingComponent, view, 15, sIncludes, sViewsWithIds));
	}

	@Override
	public void executeBindings() {
		long dirtyFlags = 0;
		// Reads and clears the mask under the same lock invalidateAll uses, so a concurrent
		// invalidate sets the bit again instead of being lost.
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		if ((dirtyFlags & 0x1L) != 0) {
			// Runs once after construction and after each invalidateAll. Of the seventeen flags
			// only the fifth is true.
			InsetterBindingAdaptersKt.applyInsetsFromBooleans(this.layoutStampOrderSummary, false, false, false, false, true, false, false, false, false, false, false, false, false, false, false, false, false);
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
		// Returns false because there are no observed fields (the local field count is 0), so no
		// field change can schedule a rebind.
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
		// Stores nothing: every variable id is reported as set and the value is ignored.
		boolean variableSet = true;
		return variableSet;
	}

	private ActivityStampOrderSummaryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Each cast index must agree with sViewsWithIds. For example, accept_policies_switch maps
		// to 11, so bindings[11] becomes acceptPoliciesSwitch; changing only one side yields the
		// wrong view or a ClassCastException.
		super(bindingComponent, root, 0
			, (SwitchCompat) bindings[11]
			, (TextView) bindings[7]
			, (LinearLayout) bindings[1]
			, (TextView) bindings[6]
			, (LinearLayout) bindings[12]
			, (ImageView) bindings[13]
			, (TextView) bindings[14]
			, (TextView) bindings[3]
			, (TextView) bindings[10]
			, (StampViewer) bindings[2]
			, (TextView) bindings[4]
			, (TextView) bindings[5]
			, (LinearLayout) bindings[9]
			, (OrderTotalAmount) bindings[8]
			);
		// Drops the binding tags that mapBindings used to locate the id-less views, then tags the
		// root with this binding so later bind calls on the same tree find it.
		this.layoutStampOrderSummary.setTag(null);
		this.rootScrollView = (ScrollView) bindings[0];
		this.rootScrollView.setTag(null);
		setRootTag(root);
		// Sets bit 0 and requests a rebind so that the insets are applied on the first pass.
		invalidateAll();
	}
}
