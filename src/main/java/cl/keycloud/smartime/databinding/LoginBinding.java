/*
 * Holds typed references to the views of the fragment_login layout and to the LoginViewModel bound
 * to it. Its static inflate and bind methods hand that layout id to ViewDataBinding and cast the
 * result to this type. The overloads without a component fill in DataBindingUtil's default
 * component and forward to the deprecated overloads that take one. setViewModel is left to a
 * subclass, which stores into mViewModel; getViewModel only reads that field and returns null
 * until a model is set.
 */
package cl.keycloud.smartime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cl.keycloud.smartime.R;
import cl.keycloud.smartime.common.view.customview.SmartTimeEditText;
import cl.keycloud.smartime.view.login.viewmodel.LoginViewModel;

public abstract class LoginBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSignin;

  @NonNull
  public final CardView card;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final SmartTimeEditText editTextEmail;

  @NonNull
  public final SmartTimeEditText edtPassword;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final TextView txtEntry;

  @Bindable
  protected LoginViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass tracks;
   * LoginBindingImpl passes 7, one per LiveData it watches. The view arguments are stored
   * unchanged.
   */
  protected LoginBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnSignin,
      CardView card, ConstraintLayout container, SmartTimeEditText editTextEmail,
      SmartTimeEditText edtPassword, Guideline guideline, ImageView imgLogo, TextView txtEntry) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSignin = btnSignin;
    this.card = card;
    this.container = container;
    this.editTextEmail = editTextEmail;
    this.edtPassword = edtPassword;
    this.guideline = guideline;
    this.imgLogo = imgLogo;
    this.txtEntry = txtEntry;
  }

  public abstract void setViewModel(@Nullable LoginViewModel viewModel);

  @Nullable
  public LoginViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so callers need no component of their own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<LoginBinding>inflateInternal(inflater, R.layout.fragment_login, root, attachToRoot, component);
  }

  @NonNull
  public static LoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the returned root view is not in any container
    // and the caller must attach it.
    return ViewDataBinding.<LoginBinding>inflateInternal(inflater, R.layout.fragment_login, null, false, component);
  }

  public static LoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoginBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base result to LoginBinding; the view is expected to be the root of a
    // fragment_login layout.
    return (LoginBinding)bind(component, view, R.layout.fragment_login);
  }
}
