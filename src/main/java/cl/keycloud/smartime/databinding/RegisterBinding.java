/*
 * Abstract binding for fragment_register that exposes the pager as vpContainer and holds the
 * register view model. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * bind with R.layout.fragment_register. The overloads without a component use DataBindingUtil's
 * default component. A concrete subclass implements setRegisterViewModel and writes
 * mRegisterViewModel, and getRegisterViewModel only reads it back. Its value is null until a model
 * is set.
 */
package cl.keycloud.smartime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cl.keycloud.smartime.R;
import cl.keycloud.smartime.view.register.customview.CustomViewPager;
import cl.keycloud.smartime.view.register.viewmodel.RegisterViewModel;

/**
 * Base binding for R.layout.fragment_register, whose root is the pager of the register pages.
 */
public abstract class RegisterBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the mapped views and never reassigned.
   */
  @NonNull
  public final CustomViewPager vpContainer;

  @Bindable
  protected RegisterViewModel mRegisterViewModel;

  /**
   * _localFieldCount is the number of observables the subclass tracks. It is passed straight to
   * ViewDataBinding.
   */
  protected RegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomViewPager vpContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vpContainer = vpContainer;
  }

  /**
   * The layout observes no fields, so no change ever asks for a rebind.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  public abstract void setRegisterViewModel(@Nullable RegisterViewModel registerViewModel);

  @Nullable
  public RegisterViewModel getRegisterViewModel() {
    return mRegisterViewModel;
  }

  @NonNull
  public static RegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, with the default binding component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root. Otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<RegisterBinding>inflateInternal(inflater, R.layout.fragment_register, root, attachToRoot, component);
  }

  @NonNull
  public static RegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach, so the returned tree is detached until the caller adds it.
    return ViewDataBinding.<RegisterBinding>inflateInternal(inflater, R.layout.fragment_register, null, false, component);
  }

  public static RegisterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RegisterBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of a fragment_register tree, since that layout id is what the
    // binding is looked up by.
    return (RegisterBinding)bind(component, view, R.layout.fragment_register);
  }
}
