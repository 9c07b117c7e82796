/*
 * Holds typed references into the create request layout: a ScrollView root and ten required
 * children, including a chip group, a reason input and its edit text, three share buttons, a
 * loader and a title. inflate creates the layout detached and hands it to bind. bind resolves
 * every id in field order before calling the private constructor, so a built binding never has a
 * null field. A layout lacking any one of the ten ids cannot be bound at all.
 */
package nl.elridex.addressrequest.databinding;

import nl.elridex.addressrequest.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.chip.ChipGroup;

import nl.elridex.app.view.postnledittext.ElriDexEditText;
import nl.elridex.app.view.postnledittext.ElriDexTextInputLayout;

/**
 * View binding for the create request fragment layout.
 */
public final class FragmentCreateRequestBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot typed as ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ChipGroup addressRequestChipGroup;

  @NonNull
  public final ElriDexTextInputLayout addressRequestFreeTextReason;

  @NonNull
  public final ElriDexEditText addressRequestFreeTextReasonText;

  /**
   * The plain, full-width and WhatsApp share buttons are all required, so a layout variant missing
   * any one of them fails to bind.
   */
  @NonNull
  public final Button addressRequestShare;

  @NonNull
  public final Button addressRequestShareFullWidth;

  @NonNull
  public final Button addressRequestWhatsappShare;

  @NonNull
  public final LinearLayout createRequestContainer;

  @NonNull
  public final ProgressBar createRequestInlineLoader;

  @NonNull
  public final TextView createRequestTitle;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Reached only from bind once all ten lookups succeeded, so each argument is non-null.
   */
  private FragmentCreateRequestBinding(@NonNull ScrollView rootView,
      @NonNull ChipGroup addressRequestChipGroup,
      @NonNull ElriDexTextInputLayout addressRequestFreeTextReason,
      @NonNull ElriDexEditText addressRequestFreeTextReasonText, @NonNull Button addressRequestShare,
      @NonNull Button addressRequestShareFullWidth, @NonNull Button addressRequestWhatsappShare,
      @NonNull LinearLayout createRequestContainer,
      @NonNull ProgressBar createRequestInlineLoader, @NonNull TextView createRequestTitle,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.addressRequestChipGroup = addressRequestChipGroup;
    this.addressRequestFreeTextReason = addressRequestFreeTextReason;
    this.addressRequestFreeTextReasonText = addressRequestFreeTextReasonText;
    this.addressRequestShare = addressRequestShare;
    this.addressRequestShareFullWidth = addressRequestShareFullWidth;
    this.addressRequestWhatsappShare = addressRequestWhatsappShare;
    this.createRequestContainer = createRequestContainer;
    this.createRequestInlineLoader = createRequestInlineLoader;
    this.createRequestTitle = createRequestTitle;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreateRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; the optional addView keeps the returned root as the layout's
    // own view, not the parent. Passing attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_create_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateRequestBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // A break leaves this block with id set to the lookup that just failed, which the code after
    // the block reports.
    missingId: {
      // Lookups run in field order. For example, if both the chip group and the toolbar were
      // absent, only the chip group id would be reported.
      id = R.id.address_request_chip_group;
      ChipGroup addressRequestChipGroup = ViewBindings.findChildViewById(rootView, id);
      if (addressRequestChipGroup == null) {
        break missingId;
      }

      // The input layout and its edit text are separate lookups from the root; either one missing
      // stops binding.
      id = R.id.address_request_free_text_reason;
      ElriDexTextInputLayout addressRequestFreeTextReason = ViewBindings.findChildViewById(rootView, id);
      if (addressRequestFreeTextReason == null) {
        break missingId;
      }

      id = R.id.address_request_free_text_reason_text;
      ElriDexEditText addressRequestFreeTextReasonText = ViewBindings.findChildViewById(rootView, id);
      if (addressRequestFreeTextReasonText == null) {
        break missingId;
      }

      id = R.id.address_request_share;
      Button addressRequestShare = ViewBindings.findChildViewById(rootView, id);
      if (addressRequestShare == null) {
        break missingId;
      }

      id = R.id.address_request_share_full_width;
      Button addressRequestShareFullWidth = ViewBindings.findChildViewById(rootView, id);
      if (addressRequestShareFullWidth == null) {
        break missingId;
      }

      id = R.id.address_request_whatsapp_share;
      Button addressRequestWhatsappShare = ViewBindings.findChildViewById(rootView, id);
      if (addressRequestWhatsappShare == null) {
        break missingId;
      }

      id = R.id.create_request_container;
      LinearLayout createRequestContainer = ViewBindings.findChildViewById(rootView, id);
      if (createRequestContainer == null) {
        break missingId;
      }

      id = R.id.create_request_inline_loader;
      ProgressBar createRequestInlineLoader = ViewBindings.findChildViewById(rootView, id);
      if (createRequestInlineLoader == null) {
        break missingId;
      }

      id = R.id.create_request_title;
      TextView createRequestTitle = ViewBindings.findChildViewById(rootView, id);
      if (createRequestTitle == null) {
        break missingId;
      }

      // The toolbar is checked last, so its absence is reported only after the nine earlier views
      // were all found.
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ScrollView.
      return new FragmentCreateRequestBinding((ScrollView) rootView, addressRequestChipGroup,
          addressRequestFreeTextReason, addressRequestFreeTextReasonText, addressRequestShare,
          addressRequestShareFullWidth, addressRequestWhatsappShare, createRequestContainer,
          createRequestInlineLoader, createRequestTitle, toolbar);
    }
    // Converts the failed numeric id into its package:type/entry resource name for the message,
    // e.g. one ending in id/create_request_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
