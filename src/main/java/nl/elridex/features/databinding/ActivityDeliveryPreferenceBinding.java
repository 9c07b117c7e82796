/*
 * Typed handle for the activity_delivery_preference layout holding the root LinearLayout and five
 * child views found by id. Both inflate overloads inflate without attaching, add the root to the
 * parent only when asked, and then pass the root to bind. bind looks up each child in a fixed
 * order and stops at the first one missing, throwing with that view's resource name. This binding
 * keeps no state beyond the views and does no rebinding.
 */
package nl.elridex.features.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import nl.tpp.mobile.android.features.R;

public final class ActivityDeliveryPreferenceBinding implements ViewBinding {
    public final MaterialButton deliveryPreferencesButton;
    public final LinearLayout deliveryPreferencesContainer;
    public final LinearLayout deliveryPreferencesExplanationContainer;
    public final ImageView deliveryPreferencesImage;
    /**
     * Private and exposed only through getRoot, the LinearLayout that was passed to bind.
     */
    private final LinearLayout rootView;
    public final MaterialToolbar toolbar;

    private ActivityDeliveryPreferenceBinding(LinearLayout rootView, MaterialButton deliveryPreferencesButton, LinearLayout deliveryPreferencesContainer, LinearLayout deliveryPreferencesExplanationContainer, ImageView deliveryPreferencesImage, MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.deliveryPreferencesButton = deliveryPreferencesButton;
        this.deliveryPreferencesContainer = deliveryPreferencesContainer;
        this.deliveryPreferencesExplanationContainer = deliveryPreferencesExplanationContainer;
        this.deliveryPreferencesImage = deliveryPreferencesImage;
        this.toolbar = toolbar;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ActivityDeliveryPreferenceBinding inflate(LayoutInflater inflater) {
        // Uses a null parent and false, so the returned root is in no hierarchy and has no parent
        // layout parameters.
        return inflate(inflater, null, false);
    }

    public static ActivityDeliveryPreferenceBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false keeps inflate returning the inflated root rather than the parent, which
        // bind needs; attaching is done by hand below.
        View root = inflater.inflate(R.layout.activity_delivery_preference, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true, or this line throws a
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the five ids up in rootView's subtree, and rootView itself must be a LinearLayout.
     */
    public static ActivityDeliveryPreferenceBinding bind(View rootView) {
        // id tracks the view being looked up, so the error names the first missing one
        int id = R.id.delivery_preferences_button;
        // Each lookup runs only when every one before it succeeded, so id always names the view
        // just searched for.
        MaterialButton deliveryPreferencesButton = (MaterialButton) rootView.findViewById(R.id.delivery_preferences_button);
        if (deliveryPreferencesButton != null) {
            id = R.id.delivery_preferences_container;
            LinearLayout deliveryPreferencesContainer = (LinearLayout) rootView.findViewById(R.id.delivery_preferences_container);
            if (deliveryPreferencesContainer != null) {
                id = R.id.delivery_preferences_explanation_container;
                LinearLayout deliveryPreferencesExplanationContainer = (LinearLayout) rootView.findViewById(R.id.delivery_preferences_explanation_container);
                if (deliveryPreferencesExplanationContainer != null) {
                    id = R.id.delivery_preferences_image;
                    ImageView deliveryPreferencesImage = (ImageView) rootView.findViewById(R.id.delivery_preferences_image);
                    if (deliveryPreferencesImage != null) {
                        id = R.id.toolbar;
                        MaterialToolbar toolbar = (MaterialToolbar) rootView.findViewById(R.id.toolbar);
                        if (toolbar != null) {
                            // The cast throws ClassCastException if the root is not a
                            // LinearLayout, even when all five children are found.
                            return new ActivityDeliveryPreferenceBinding((LinearLayout) rootView, deliveryPreferencesButton, deliveryPreferencesContainer, deliveryPreferencesExplanationContainer, deliveryPreferencesImage, toolbar);
                        }
                    }
                }
            }
        }
        // Reached only after a null lookup, for example a missing toolbar puts the resource name
        // of R.id.toolbar in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
