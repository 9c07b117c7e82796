/*
 * Wraps the pager fragment layout: a ConstraintLayout root, a Compose header and a ViewPager2 for
 * the screens. inflate creates the layout and calls bind. bind requires the header and the pager
 * and throws otherwise. The root is exposed as pagerContainerView as well.
 */
package nl.elridex.dynamicui.databinding;

import nl.elridex.dynamicui.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

public final class FragmentDynamicUiPagerBinding implements ViewBinding {
    public final ComposeView componentHeader;
    /**
     * Same object as rootView, passed twice by bind.
     */
    public final ConstraintLayout pagerContainerView;
    private final ConstraintLayout rootView;
    public final ViewPager2 screenViewPager;

    public static FragmentDynamicUiPagerBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static FragmentDynamicUiPagerBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Detached inflation followed by a manual addView when attachToParent is true, so
        // viewGroup must be non-null then.
        View rootView = layoutInflater.inflate(R.layout.fragment_dynamic_ui_pager, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(rootView);
        }
        return bind(rootView);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    private FragmentDynamicUiPagerBinding(ConstraintLayout constraintLayout, ComposeView composeView, ConstraintLayout constraintLayout2, ViewPager2 viewPager2) {
        this.rootView = constraintLayout;
        this.componentHeader = composeView;
        this.pagerContainerView = constraintLayout2;
        this.screenViewPager = viewPager2;
    }

    public static FragmentDynamicUiPagerBinding bind(View view) {
        int i = R.id.componentHeader;
        ComposeView composeView = (ComposeView) ViewBindings.findChildViewById(view, i);
        if (composeView != null) {
            // The root cast happens between the two lookups, so a wrong root type fails only once
            // the header has been found.
            ConstraintLayout constraintLayout = (ConstraintLayout) view;
            i = R.id.screen_view_pager;
            ViewPager2 viewPager2 = (ViewPager2) ViewBindings.findChildViewById(view, i);
            if (viewPager2 != null) {
                // Both required children were found, so the header and the pager are never null in
                // a built binding.
                return new FragmentDynamicUiPagerBinding(constraintLayout, composeView, constraintLayout, viewPager2);
            }
        }
        // i holds the header id or the pager id, whichever lookup failed, and the message names
        // that resource.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
