/*
 * Holds references to eleven views of the activity_stampcode_animated layout and supplies
 * factories that create or attach such a binding. Inflating factories go through
 * ViewDataBinding.inflateInternal with this layout's resource id. Attaching factories go through
 * ViewDataBinding.bind, which returns the binding for an existing tree. The two non-deprecated
 * inflate overloads and the one-argument bind use the default binding component from
 * DataBindingUtil, then delegate to the deprecated overloads that accept an explicit component.
 */
package nl.elridex.features.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nl.elridex.features.view.StampCodeView;
import nl.tpp.mobile.android.features.R;

/**
 * Data binding for the {@code activity_stampcode_animated} layout.
 */
public abstract class ActivityStampcodeAnimatedBinding extends ViewDataBinding {
  /**
   * Like every view field here, it is set once by the constructor and is declared non-null.
   */
  @NonNull
  public final Button pzcFindLetterboxButton;

  @NonNull
  public final LinearLayout pzcFinishBottom;

  @NonNull
  public final ImageView pzcMailbox;

  @NonNull
  public final LinearLayout pzcMoreInfoBottom;

  @NonNull
  public final LinearLayout stampCodeBottomSheet;

  @NonNull
  public final FrameLayout stampCodeEnvelopeContainer;

  @NonNull
  public final ImageView stampCodePen;

  @NonNull
  public final CheckBox stampCodeUsed;

  @NonNull
  public final TextView stampcodeCountry;

  @NonNull
  public final StampCodeView stampcodeOnEnvelope;

  @NonNull
  public final TextView stampcodeProduct;

  /**
   * Called only with views already located by the concrete subclass. The argument order must match
   * the field order used by ActivityStampcodeAnimatedBindingImpl, which passes 0 as
   * _localFieldCount.
   */
  public ActivityStampcodeAnimatedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button pzcFindLetterboxButton, LinearLayout pzcFinishBottom,
      ImageView pzcMailbox, LinearLayout pzcMoreInfoBottom, LinearLayout stampCodeBottomSheet,
      FrameLayout stampCodeEnvelopeContainer, ImageView stampCodePen, CheckBox stampCodeUsed,
      TextView stampcodeCountry, StampCodeView stampcodeOnEnvelope, TextView stampcodeProduct) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pzcFindLetterboxButton = pzcFindLetterboxButton;
    this.pzcFinishBottom = pzcFinishBottom;
    this.pzcMailbox = pzcMailbox;
    this.pzcMoreInfoBottom = pzcMoreInfoBottom;
    this.stampCodeBottomSheet = stampCodeBottomSheet;
    this.stampCodeEnvelopeContainer = stampCodeEnvelopeContainer;
    this.stampCodePen = stampCodePen;
    this.stampCodeUsed = stampCodeUsed;
    this.stampcodeCountry = stampcodeCountry;
    this.stampcodeOnEnvelope = stampcodeOnEnvelope;
    this.stampcodeProduct = stampcodeProduct;
  }

  /**
   * Produces an unattached root with no parent, since the delegate passes null and false to
   * inflateInternal.
   */
  @NonNull
  public static ActivityStampcodeAnimatedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToParent is false, parent still supplies layout params for the inflated root but
   * does not receive it as a child.
   */
  @NonNull
  public static ActivityStampcodeAnimatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.activity_stampcode_animated and builds its binding in one step. A null
   * component means no custom binding component is used for adapters.
   */
  @Deprecated
  @NonNull
  public static ActivityStampcodeAnimatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityStampcodeAnimatedBinding>inflateInternal(inflater, R.layout.activity_stampcode_animated, parent, attachToParent, component);
  }

  /**
   * Same result as calling the four-argument overload with a null parent and attachToParent false.
   */
  @Deprecated
  @NonNull
  public static ActivityStampcodeAnimatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityStampcodeAnimatedBinding>inflateInternal(inflater, R.layout.activity_stampcode_animated, null, false, component);
  }

  /**
   * Avoids re-inflating when the view hierarchy already exists, using the default component.
   */
  @NonNull
  public static ActivityStampcodeAnimatedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast succeeds only for views inflated from activity_stampcode_animated, because the
   * library picks the binding class by layout id.
   */
  @Deprecated
  @NonNull
  public static ActivityStampcodeAnimatedBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityStampcodeAnimatedBinding)bind(component, view, R.layout.activity_stampcode_animated);
  }
}
