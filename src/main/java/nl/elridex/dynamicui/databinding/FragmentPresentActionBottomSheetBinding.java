/*
 * Wraps the bottom sheet layout that presents actions: a title, a message and the list container.
 * inflate creates the layout and calls bind. bind requires the two text views and throws if either
 * is missing. The list container is the root LinearLayout itself rather than a separate child.
 */
package nl.elridex.dynamicui.databinding;

import nl.elridex.dynamicui.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentPresentActionBottomSheetBinding implements ViewBinding {
    public final TextView presentActionsDialogMessage;
    public final TextView presentActionsDialogTitle;
    /**
     * Same LinearLayout as rootView; bind passes the root for both.
     */
    public final LinearLayout presentActionsList;
    private final LinearLayout rootView;

    public static FragmentPresentActionBottomSheetBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static FragmentPresentActionBottomSheetBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflates detached and attaches manually when attachToParent is true, which needs a
        // non-null viewGroup.
        View rootView = layoutInflater.inflate(R.layout.fragment_present_action_bottom_sheet, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(rootView);
        }
        return bind(rootView);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    private FragmentPresentActionBottomSheetBinding(LinearLayout linearLayout, TextView textView, TextView textView2, LinearLayout linearLayout2) {
        this.rootView = linearLayout;
        this.presentActionsDialogMessage = textView;
        this.presentActionsDialogTitle = textView2;
        this.presentActionsList = linearLayout2;
    }

    public static FragmentPresentActionBottomSheetBinding bind(View view) {
        // The message is looked up before the title, so a layout missing both reports the message
        // id.
        int i = R.id.presentActionsDialogMessage;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
        if (textView != null) {
            i = R.id.presentActionsDialogTitle;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
            if (textView2 != null) {
                // The root is cast to LinearLayout after both text views are found; another root
                // type throws ClassCastException here.
                LinearLayout linearLayout = (LinearLayout) view;
                return new FragmentPresentActionBottomSheetBinding(linearLayout, textView, textView2, linearLayout);
            }
        }
        // Reached only when a text view is missing; the message uses the id held in i at that
        // point.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
