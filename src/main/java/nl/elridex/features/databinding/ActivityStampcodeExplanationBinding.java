/*
 * Exposes the two views of the activity_stampcode_explanation layout, a container and a button,
 * and provides factories that inflate that layout or bind to an existing tree of it. Each
 * non-deprecated factory uses the default binding component and delegates to a deprecated
 * overload. For inflation, that overload calls ViewDataBinding.inflateInternal with the layout id;
 * for binding, it casts the result of ViewDataBinding.bind.
 */
package nl.elridex.features.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nl.tpp.mobile.android.features.R;

/**
 * Data binding for the {@code activity_stampcode_explanation} layout.
 */
public abstract class ActivityStampcodeExplanationBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutStampCodeExplanation;

  @NonNull
  public final Button stampCodeExplanationButton;

  /**
   * Assigns the two final views once. _localFieldCount is forwarded to ViewDataBinding, and
   * ActivityStampcodeExplanationBindingImpl passes 0.
   */
  public ActivityStampcodeExplanationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout layoutStampCodeExplanation,
      Button stampCodeExplanationButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutStampCodeExplanation = layoutStampCodeExplanation;
    this.stampCodeExplanationButton = stampCodeExplanationButton;
  }

  /**
   * The result is not attached to any parent, because the delegate passes null and false.
   */
  @NonNull
  public static ActivityStampcodeExplanationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * If attachToParent is true, the root becomes a child of parent; otherwise parent only shapes
   * the root's layout params.
   */
  @NonNull
  public static ActivityStampcodeExplanationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout resource id fixed here is what ties this binding class to
   * activity_stampcode_explanation.
   */
  @Deprecated
  @NonNull
  public static ActivityStampcodeExplanationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityStampcodeExplanationBinding>inflateInternal(inflater, R.layout.activity_stampcode_explanation, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ActivityStampcodeExplanationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityStampcodeExplanationBinding>inflateInternal(inflater, R.layout.activity_stampcode_explanation, null, false, component);
  }

  /**
   * Attaches to an already inflated hierarchy instead of creating a new one.
   */
  @NonNull
  public static ActivityStampcodeExplanationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Valid only for views inflated from activity_stampcode_explanation; any other layout gives a
   * binding of another class and this cast fails.
   */
  @Deprecated
  @NonNull
  public static ActivityStampcodeExplanationBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityStampcodeExplanationBinding)bind(component, view, R.layout.activity_stampcode_explanation);
  }
}
