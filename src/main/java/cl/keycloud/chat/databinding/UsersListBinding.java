/*
 * Subclasses supply setViewModel. The static inflate and bind methods create the concrete binding
 * for fragment_users_list through the data binding library, using DataBindingUtil's default
 * component unless one is passed in. The four views reach the constructor after the subclass has
 * mapped them and stay fixed for the binding's life.
 */
package cl.keycloud.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cl.keycloud.chat.R;
import cl.keycloud.chat.view.users.viewmodel.UsersListViewModel;

/**
 * Typed view handles for R.layout.fragment_users_list, with the bound UsersListViewModel.
 */
public abstract class UsersListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivChatBack;

  @NonNull
  public final ImageView noConnection;

  @NonNull
  public final ProgressBar progressLoading;

  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected UsersListViewModel mViewModel;

  protected UsersListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivChatBack, ImageView noConnection, ProgressBar progressLoading,
      RecyclerView recyclerView) {
    // _localFieldCount tells the base class how many observable fields the subclass watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivChatBack = ivChatBack;
    this.noConnection = noConnection;
    this.progressLoading = progressLoading;
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(@Nullable UsersListViewModel viewModel);

  @Nullable
  public UsersListViewModel getViewModel() {
    // Null until a model has been stored.
    return mViewModel;
  }

  @NonNull
  public static UsersListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UsersListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UsersListBinding>inflateInternal(inflater, R.layout.fragment_users_list, root, attachToRoot, component);
  }

  @NonNull
  public static UsersListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UsersListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attaching, so the caller adds the returned root view itself.
    return ViewDataBinding.<UsersListBinding>inflateInternal(inflater, R.layout.fragment_users_list, null, false, component);
  }

  public static UsersListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UsersListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_users_list layout, since the binding is looked up
    // for that layout id.
    return (UsersListBinding)bind(component, view, R.layout.fragment_users_list);
  }
}
