/*
 * Concrete binding for the stamp-code explanation layout. It maps the root, the explanation
 * container and the button into three slots, and on its first pass it applies window insets to the
 * container. The dirty bit is read and cleared under the instance lock, and since nothing
 * observable is bound, only invalidateAll sets it again.
 */
package nl.elridex.features.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import dev.chrisbanes.insetter.InsetterBindingAdaptersKt;

import nl.tpp.mobile.android.features.R;

public class ActivityStampcodeExplanationBindingImpl extends ActivityStampcodeExplanationBinding  {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	/**
	 * Only the button, at slot 2, is found by id; slots 0 and 1, the root and the container, are
	 * found through binding tags.
	 */
	@Nullable
	private static final SparseIntArray sViewsWithIds;

	@NonNull
	private final LinearLayout rootLinearLayout;
	static {
		sIncludes = null;
		sViewsWithIds = new SparseIntArray();

		sViewsWithIds.put(R.id.stamp_code_explanation_button, 2);
	}

	private long mDirtyFlags = -1;

	public ActivityStampcodeExplanationBindingImpl(DataBindingComponent bindingComponent, @NonNull View view) {
		// Three slots: index 0 the root, 1 the container, 2 the button.
		this(bindingComponent, view, mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
	}

	@Override
	public void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		// Runs after construction and after each invalidateAll, with the fifth of seventeen flags
		// true.
		if ((dirtyFlags & 0x1L) != 0) {
			InsetterBindingAdaptersKt.applyInsetsFromBooleans(this.layoutStampCodeExplanation, false, false, false, false, true, false, false, false, false, false, false, false, false, false, false, false, false);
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
		boolean variableSet = true;
		return variableSet;
	}

	private ActivityStampcodeExplanationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// bindings[1] is layoutStampCodeExplanation and bindings[2] is the button; the order
		// follows the parent constructor's parameters.
		super(bindingComponent, root, 0
			, (LinearLayout) bindings[1]
			, (Button) bindings[2]
			);
		// Clears the binding tags on the tag-located container and root, tags the root with this
		// binding, then requests the first pass.
		this.layoutStampCodeExplanation.setTag(null);
		this.rootLinearLayout = (LinearLayout) bindings[0];
		this.rootLinearLayout.setTag(null);
		setRootTag(root);
		invalidateAll();
	}
}
