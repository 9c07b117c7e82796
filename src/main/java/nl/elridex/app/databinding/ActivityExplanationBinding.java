/*
 * Binds the activity_explanation layout to typed fields: a root ConstraintLayout, a TabLayout, a
 * ViewPager2 and a MaterialToolbar. Both inflate methods build the view tree and pass its root to
 * bind. bind looks each child up by id in a fixed order and throws on the first one missing, so a
 * constructed binding never holds a null view.
 */
package nl.elridex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;

import nl.elridex.app.R;

public final class ActivityExplanationBinding implements ViewBinding {

    @NonNull
    public final TabLayout explanationPageIndicator;

    @NonNull
    public final ViewPager2 explanationViewPager;

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialToolbar toolbar;

    @NonNull
    public static ActivityExplanationBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // No parent is given, so the inflater applies no parent layout params to the root and
        // attaches it nowhere.
        return inflate(layoutInflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    private ActivityExplanationBinding(@NonNull ConstraintLayout constraintLayout, @NonNull TabLayout tabLayout, @NonNull ViewPager2 viewPager2, @NonNull MaterialToolbar materialToolbar) {
        this.rootView = constraintLayout;
        this.explanationPageIndicator = tabLayout;
        this.explanationViewPager = viewPager2;
        this.toolbar = materialToolbar;
    }

    @NonNull
    public static ActivityExplanationBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot is false so that inflate returns the inflated root rather than the parent.
        // When z is true the view is attached by addView below instead, which needs a non-null
        // viewGroup.
        View inflate = layoutInflater.inflate(R.layout.activity_explanation, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static ActivityExplanationBinding bind(@NonNull View view) {
        // i always holds the id of the lookup in progress, so after a failed lookup it names the
        // missing view.
        int i = R.id.explanationPageIndicator;
        TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(view, R.id.explanationPageIndicator);
        if (tabLayout != null) {
            i = R.id.explanationViewPager;
            ViewPager2 viewPager2 = (ViewPager2) ViewBindings.findChildViewById(view, R.id.explanationViewPager);
            if (viewPager2 != null) {
                i = R.id.toolbar;
                MaterialToolbar materialToolbar = (MaterialToolbar) ViewBindings.findChildViewById(view, R.id.toolbar);
                if (materialToolbar != null) {
                    return new ActivityExplanationBinding((ConstraintLayout) view, tabLayout, viewPager2, materialToolbar);
                }
            }
        }
        // Reached only when a lookup returns null. For example, a layout without the toolbar gets
        // here with i set to R.id.toolbar, and the message ends with that id's full resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
