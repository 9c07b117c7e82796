/*
 * Holds typed references to the image and title views of the present_action_item layout, whose
 * root is a LinearLayout. inflate builds the views from that layout and passes the root to bind.
 * bind looks up both children by id and throws if either is absent, so both fields are set
 * whenever an instance exists.
 */
package nl.elridex.dynamicui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.elridex.dynamicui.R;

public final class PresentActionItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView presentActionItemImage;

  @NonNull
  public final TextView presentActionItemTitle;

  private PresentActionItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView presentActionItemImage, @NonNull TextView presentActionItemTitle) {
    this.rootView = rootView;
    this.presentActionItemImage = presentActionItemImage;
    this.presentActionItemTitle = presentActionItemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PresentActionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PresentActionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so parent only supplies layout params. Attaching is then done by
    // hand, which means attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.present_action_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PresentActionItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated.
    int id;
    // If a view is missing, control breaks out of this block with id still holding that view's id.
    // For example, a found image but an absent title leaves id at presentActionItemTitle, and the
    // exception names that resource.
    missingId: {
      id = R.id.presentActionItemImage;
      ImageView presentActionItemImage = ViewBindings.findChildViewById(rootView, id);
      if (presentActionItemImage == null) {
        break missingId;
      }

      id = R.id.presentActionItemTitle;
      TextView presentActionItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (presentActionItemTitle == null) {
        break missingId;
      }

      // rootView must be the layout's LinearLayout root, or this cast fails.
      return new PresentActionItemBinding((LinearLayout) rootView, presentActionItemImage,
          presentActionItemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
