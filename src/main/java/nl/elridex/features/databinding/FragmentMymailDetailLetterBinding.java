/*
 * Holds direct, typed references to the views of the fragment_mymail_detail_letter layout and
 * offers the usual ways to obtain them. A concrete subclass finds each view and passes all
 * nineteen to the protected constructor, which stores them in final fields. Callers then read the
 * fields instead of searching by id. inflate builds the view tree and binding together, and bind
 * wraps a tree already inflated from this layout. Overloads lacking a component fill in
 * DataBindingUtil's default and forward to the deprecated ones.
 */
package nl.elridex.features.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nl.tpp.mobile.android.features.R;

/**
 * Data binding for the {@code fragment_mymail_detail_letter} layout.
 */
public abstract class FragmentMymailDetailLetterBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView customerNameTextView;

  @NonNull
  public final android.widget.Button mymailActionButton;

  /**
   * Typed as a plain View, so only View methods such as setVisibility are reachable without a
   * cast.
   */
  @NonNull
  public final android.view.View mymailActionNotMymailSeparator;

  @NonNull
  public final android.widget.Button mymailAddToCalendarButton;

  @NonNull
  public final android.widget.TextView mymailAddToCalendarTitle;

  @NonNull
  public final android.view.View mymailCalendarActionSeparator;

  @NonNull
  public final android.widget.TextView mymailCalendarDateFrom;

  @NonNull
  public final android.widget.TextView mymailCalendarDateTo;

  /**
   * A LinearLayout container; hiding it hides every child view it holds in one call.
   */
  @NonNull
  public final android.widget.LinearLayout mymailCalendarInviteContainer;

  @NonNull
  public final android.widget.TextView mymailDelivery;

  @NonNull
  public final android.widget.LinearLayout mymailDeliveryContainer;

  @NonNull
  public final android.view.View mymailDeliveryCustomerSeparator;

  @NonNull
  public final android.widget.Button mymailDetailBlurredFaqButton;

  @NonNull
  public final android.widget.ImageView mymailDetailImage;

  @NonNull
  public final android.widget.LinearLayout mymailDetailLetterContainer;

  @NonNull
  public final android.widget.Button mymailDetailLetterNotReceivedFaqButton;

  @NonNull
  public final android.widget.LinearLayout mymailDetailLetterNotReceivedFaqButtonContainer;

  /**
   * Typed as ProgressBar, so progress and indeterminate settings are reachable without a cast.
   */
  @NonNull
  public final android.widget.ProgressBar mymailDetailLoader;

  @NonNull
  public final android.widget.Button mymailNotMymailButton;


  /**
   * Parameters come in the same alphabetical order as the fields. The subclass must pass them in
   * that order, because several share a type and a swap would still compile.
   */
  protected FragmentMymailDetailLetterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView customerNameTextView,
      android.widget.Button mymailActionButton,
      android.view.View mymailActionNotMymailSeparator,
      android.widget.Button mymailAddToCalendarButton,
      android.widget.TextView mymailAddToCalendarTitle,
      android.view.View mymailCalendarActionSeparator,
      android.widget.TextView mymailCalendarDateFrom,
      android.widget.TextView mymailCalendarDateTo,
      android.widget.LinearLayout mymailCalendarInviteContainer,
      android.widget.TextView mymailDelivery,
      android.widget.LinearLayout mymailDeliveryContainer,
      android.view.View mymailDeliveryCustomerSeparator,
      android.widget.Button mymailDetailBlurredFaqButton,
      android.widget.ImageView mymailDetailImage,
      android.widget.LinearLayout mymailDetailLetterContainer,
      android.widget.Button mymailDetailLetterNotReceivedFaqButton,
      android.widget.LinearLayout mymailDetailLetterNotReceivedFaqButtonContainer,
      android.widget.ProgressBar mymailDetailLoader,
      android.widget.Button mymailNotMymailButton) {
    // The superclass must be constructed first; the assignments that follow copy each reference
    // unchanged, in field order.
    super(_bindingComponent, _root, _localFieldCount);
    this.customerNameTextView = customerNameTextView;
    this.mymailActionButton = mymailActionButton;
    this.mymailActionNotMymailSeparator = mymailActionNotMymailSeparator;
    this.mymailAddToCalendarButton = mymailAddToCalendarButton;
    this.mymailAddToCalendarTitle = mymailAddToCalendarTitle;
    this.mymailCalendarActionSeparator = mymailCalendarActionSeparator;
    this.mymailCalendarDateFrom = mymailCalendarDateFrom;
    this.mymailCalendarDateTo = mymailCalendarDateTo;
    this.mymailCalendarInviteContainer = mymailCalendarInviteContainer;
    this.mymailDelivery = mymailDelivery;
    this.mymailDeliveryContainer = mymailDeliveryContainer;
    this.mymailDeliveryCustomerSeparator = mymailDeliveryCustomerSeparator;
    this.mymailDetailBlurredFaqButton = mymailDetailBlurredFaqButton;
    this.mymailDetailImage = mymailDetailImage;
    this.mymailDetailLetterContainer = mymailDetailLetterContainer;
    this.mymailDetailLetterNotReceivedFaqButton = mymailDetailLetterNotReceivedFaqButton;
    this.mymailDetailLetterNotReceivedFaqButtonContainer = mymailDetailLetterNotReceivedFaqButtonContainer;
    this.mymailDetailLoader = mymailDetailLoader;
    this.mymailNotMymailButton = mymailNotMymailButton;
  }

  @NonNull
  public static FragmentMymailDetailLetterBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component to the overload that inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMymailDetailLetterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMymailDetailLetterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is true and parent is non-null, the root is added to parent.
    return ViewDataBinding.<FragmentMymailDetailLetterBinding>inflateInternal(inflater, R.layout.fragment_mymail_detail_letter, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static FragmentMymailDetailLetterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root is detached and gets no parent layout params.
    return ViewDataBinding.<FragmentMymailDetailLetterBinding>inflateInternal(inflater, R.layout.fragment_mymail_detail_letter, null, false, component);
  }

  @NonNull
  public static FragmentMymailDetailLetterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMymailDetailLetterBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing tree; the cast holds only when the view was inflated from this layout.
    return (FragmentMymailDetailLetterBinding)bind(component, view, R.layout.fragment_mymail_detail_letter);
  }
}
