/*
 * Inflates or binds the activity_lorrovia layout and keeps typed references to its toolbar and
 * content container, so callers avoid repeated lookups; both inflate overloads lead into bind,
 * which either returns a complete binding or throws.
 */
package nl.elridex.analytics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;

import nl.elridex.analytics.R;

/**
 * View binding for activity_lorrovia. The root must be a LinearLayout, since bind casts it to one.
 */
public final class ActivityLorroviaBinding implements ViewBinding {
   private final LinearLayout rootView;

   public final MaterialToolbar toolbar;

   public final FrameLayout lorroviaContentContainer;

   private ActivityLorroviaBinding(LinearLayout rootView, MaterialToolbar pToolbar,
       FrameLayout lorroviaContentContainer) {
      this.rootView = rootView;
      this.toolbar = pToolbar;
      this.lorroviaContentContainer = lorroviaContentContainer;
   }

   @Override
   public LinearLayout getRoot() {
      return rootView;
   }

   public static ActivityLorroviaBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   public static ActivityLorroviaBinding inflate(LayoutInflater inflater, ViewGroup parent,
       boolean attachToParent) {
      // Always inflates detached and attaches by hand afterwards, so parent must be non-null when
      // attachToParent is true; the one-argument overload passes a null parent and attaches
      // nothing.
      View root = inflater.inflate(R.layout.activity_lorrovia, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    public static ActivityLorroviaBinding bind(View rootView) {
      int id;
      // Each lookup stores its id before searching, so a failed lookup leaves the labelled block
      // with id naming the missing view; the toolbar is checked first, so when both views are
      // absent only the toolbar is reported.
      missingId: {
        id = R.id.toolbar;
        MaterialToolbar pToolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
        if (pToolbar == null) {
          break missingId;
        }

        id = R.id.lorroviaContentContainer;
        FrameLayout lorroviaContentContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
        if (lorroviaContentContainer == null) {
          break missingId;
        }

        return new ActivityLorroviaBinding((LinearLayout) rootView, pToolbar, lorroviaContentContainer);
      }
      // Turns the numeric id into its resource name for the exception message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
