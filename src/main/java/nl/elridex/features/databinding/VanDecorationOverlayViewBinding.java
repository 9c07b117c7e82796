/*
 * Wraps the van_decoration_overlay_view layout in a typed holder. It exposes the ConstraintLayout
 * root and a required LottieAnimationView child found by its id. inflate builds the view tree
 * without attaching it, optionally adds it to the parent, then calls bind. bind looks up the
 * child. If the child is missing, bind throws and names the missing resource; otherwise it returns
 * the holder.
 */
package nl.elridex.features.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import nl.elridex.features.R;

public final class VanDecorationOverlayViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView busLottieAnimation;

  @NonNull
  public static VanDecorationOverlayViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VanDecorationOverlayViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root, which bind needs to find the
    // child. Attaching happens separately below.
    View root = inflater.inflate(R.layout.van_decoration_overlay_view, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private VanDecorationOverlayViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView busLottieAnimation) {
    this.rootView = rootView;
    this.busLottieAnimation = busLottieAnimation;
  }

  @NonNull
  public static VanDecorationOverlayViewBinding bind(@NonNull View rootView) {
    // Breaks out to the error below when a required child view is missing.
    int id;
    missingId: {
      // id is assigned before the lookup so that the error path after the block can still read it
      // and name the missing view.
      id = R.id.bus_lottie_animation;
      LottieAnimationView busLottieAnimation = ViewBindings.findChildViewById(rootView, id);
      if (busLottieAnimation == null) {
        break missingId;
      }

      // Reached only when the child was found. The root is cast to ConstraintLayout, and a root of
      // another type throws a ClassCastException.
      return new VanDecorationOverlayViewBinding((ConstraintLayout) rootView, busLottieAnimation);
    }
    // getResourceName turns the numeric id into its resource name, so the exception message names
    // the missing view rather than showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
