/*
 * Exposes the views of the activity_stamp_order_summary layout as public final fields, and offers
 * static factories that either inflate that layout or attach to a view tree already inflated from
 * it. Each non-deprecated factory looks up the library's default binding component and passes it
 * to a deprecated overload. That overload gives the layout resource id to ViewDataBinding, which
 * builds the concrete binding. The concrete binding fills every field once, through the
 * constructor, so callers read them only after a factory returns.
 */
package nl.elridex.features.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nl.elridex.features.selfiestamp.components.stampviewer.StampViewer;
import nl.elridex.features.view.OrderTotalAmount;
import nl.tpp.mobile.android.features.R;

/**
 * Data binding for the {@code activity_stamp_order_summary} layout.
 */
public abstract class ActivityStampOrderSummaryBinding extends ViewDataBinding {
  /**
   * All fourteen view fields are final and declared non-null, and they are assigned only in the
   * constructor, so they cannot be swapped for other views later.
   */
  @NonNull
  public final SwitchCompat acceptPoliciesSwitch;

  @NonNull
  public final TextView addressTextView;

  @NonNull
  public final LinearLayout layoutStampOrderSummary;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final LinearLayout orderButton;

  @NonNull
  public final ImageView orderButtonImage;

  @NonNull
  public final TextView orderButtonText;

  @NonNull
  public final TextView quantityTextView;

  @NonNull
  public final TextView selfiestampTermsAccept;

  @NonNull
  public final StampViewer stampPreview;

  @NonNull
  public final TextView stampTypeHeadingTextView;

  @NonNull
  public final TextView stampTypeTextView;

  @NonNull
  public final LinearLayout termsLayout;

  @NonNull
  public final OrderTotalAmount totalAmountField;

  /**
   * Stores the views in the order given. _localFieldCount goes to ViewDataBinding, which sizes its
   * observed-field bookkeeping from it; ActivityStampOrderSummaryBindingImpl passes 0.
   */
  public ActivityStampOrderSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwitchCompat acceptPoliciesSwitch, TextView addressTextView,
      LinearLayout layoutStampOrderSummary, TextView nameTextView, LinearLayout orderButton,
      ImageView orderButtonImage, TextView orderButtonText, TextView quantityTextView,
      TextView selfiestampTermsAccept, StampViewer stampPreview, TextView stampTypeHeadingTextView,
      TextView stampTypeTextView, LinearLayout termsLayout, OrderTotalAmount totalAmountField) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acceptPoliciesSwitch = acceptPoliciesSwitch;
    this.addressTextView = addressTextView;
    this.layoutStampOrderSummary = layoutStampOrderSummary;
    this.nameTextView = nameTextView;
    this.orderButton = orderButton;
    this.orderButtonImage = orderButtonImage;
    this.orderButtonText = orderButtonText;
    this.quantityTextView = quantityTextView;
    this.selfiestampTermsAccept = selfiestampTermsAccept;
    this.stampPreview = stampPreview;
    this.stampTypeHeadingTextView = stampTypeHeadingTextView;
    this.stampTypeTextView = stampTypeTextView;
    this.termsLayout = termsLayout;
    this.totalAmountField = totalAmountField;
  }

  /**
   * Inflates with no parent and without attaching, by way of the component overload that passes
   * null and false.
   */
  @NonNull
  public static ActivityStampOrderSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToParent true, LayoutInflater adds the root to parent. With false, parent only
   * supplies layout params for the root.
   */
  @NonNull
  public static ActivityStampOrderSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The only place where inflation with a parent happens; component may be null, as annotated, and
   * is forwarded unchanged.
   */
  @Deprecated
  @NonNull
  public static ActivityStampOrderSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityStampOrderSummaryBinding>inflateInternal(inflater, R.layout.activity_stamp_order_summary, parent, attachToParent, component);
  }

  /**
   * Same as the four-argument overload with parent null and attachToParent false.
   */
  @Deprecated
  @NonNull
  public static ActivityStampOrderSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityStampOrderSummaryBinding>inflateInternal(inflater, R.layout.activity_stamp_order_summary, null, false, component);
  }

  /**
   * For views that are already inflated, for example after setContentView, so that no second copy
   * of the layout is created.
   */
  @NonNull
  public static ActivityStampOrderSummaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only if the view was inflated from activity_stamp_order_summary, because the
   * layout id decides which binding class the library instantiates.
   */
  @Deprecated
  @NonNull
  public static ActivityStampOrderSummaryBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityStampOrderSummaryBinding)bind(component, view, R.layout.activity_stamp_order_summary);
  }
}
