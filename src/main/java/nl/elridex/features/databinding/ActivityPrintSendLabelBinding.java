/*
 * View binding for the print send label layout, without data binding. inflate creates the layout,
 * optionally attaches it, and hands the root to bind, which looks up the download button and three
 * explanation TextViews by id. bind returns a binding holding those views only if all four are
 * found. On the first missing one it throws a NullPointerException naming that id's resource, so
 * callers get a complete binding or none.
 */
package nl.elridex.features.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import nl.tpp.mobile.android.features.R;

public final class ActivityPrintSendLabelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button printSendLabelDownloadButton;

  @NonNull
  public final TextView printSendLabelExplanationTextOne;

  @NonNull
  public final TextView printSendLabelExplanationTextThree;

  @NonNull
  public final TextView printSendLabelExplanationTextTwo;

  private ActivityPrintSendLabelBinding(@NonNull LinearLayout rootView,
      @NonNull Button printSendLabelDownloadButton,
      @NonNull TextView printSendLabelExplanationTextOne,
      @NonNull TextView printSendLabelExplanationTextThree,
      @NonNull TextView printSendLabelExplanationTextTwo) {
    this.rootView = rootView;
    this.printSendLabelDownloadButton = printSendLabelDownloadButton;
    this.printSendLabelExplanationTextOne = printSendLabelExplanationTextOne;
    this.printSendLabelExplanationTextThree = printSendLabelExplanationTextThree;
    this.printSendLabelExplanationTextTwo = printSendLabelExplanationTextTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrintSendLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrintSendLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false here so that the inflater returns the layout's root rather
    // than the parent. Attaching happens on the next line, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_print_send_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrintSendLabelBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so breaking out of this block leaves id holding the
    // first view that was not found.
    missingId: {
      id = R.id.print_send_label_download_button;
      Button printSendLabelDownloadButton = (Button) rootView.findViewById(id);
      if (printSendLabelDownloadButton == null) {
        break missingId;
      }

      id = R.id.print_send_label_explanation_text_one;
      TextView printSendLabelExplanationTextOne = (TextView) rootView.findViewById(id);
      if (printSendLabelExplanationTextOne == null) {
        break missingId;
      }

      id = R.id.print_send_label_explanation_text_three;
      TextView printSendLabelExplanationTextThree = (TextView) rootView.findViewById(id);
      if (printSendLabelExplanationTextThree == null) {
        break missingId;
      }

      id = R.id.print_send_label_explanation_text_two;
      TextView printSendLabelExplanationTextTwo = (TextView) rootView.findViewById(id);
      if (printSendLabelExplanationTextTwo == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type fails with
      // ClassCastException.
      return new ActivityPrintSendLabelBinding((LinearLayout) rootView, printSendLabelDownloadButton,
          printSendLabelExplanationTextOne, printSendLabelExplanationTextThree,
          printSendLabelExplanationTextTwo);
    }
    // Resolving the name turns the numeric id into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
