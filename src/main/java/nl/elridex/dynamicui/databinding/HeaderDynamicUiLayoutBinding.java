/*
 * Binds a layout whose root is the only bound view: a ConstraintLayout exposed both as the root
 * and as headerLayout. Nothing is looked up by id, so bind fails only on a null root or on a root
 * of another type.
 */
package nl.elridex.dynamicui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import nl.elridex.dynamicui.R;

public final class HeaderDynamicUiLayoutBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final ConstraintLayout headerLayout;

    public static HeaderDynamicUiLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static HeaderDynamicUiLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching and then added by hand, so that bind gets the layout root;
        // parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.header_dynamic_ui_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    private HeaderDynamicUiLayoutBinding(ConstraintLayout rootView, ConstraintLayout headerLayout) {
        this.rootView = rootView;
        this.headerLayout = headerLayout;
    }

    public static HeaderDynamicUiLayoutBinding bind(View rootView) {
        // A null root is rejected up front with a NullPointerException carrying the message
        // rootView, before any cast is attempted.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        } else {
            ConstraintLayout headerLayout = (ConstraintLayout)rootView;
            return new HeaderDynamicUiLayoutBinding(headerLayout, headerLayout);
        }
    }
}
