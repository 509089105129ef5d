/*
 * Declares the three views of the marks layout as fields and gives the static ways to obtain a
 * binding, either by inflating a new view tree or by binding one that already exists. Each path
 * ends in ViewDataBinding with R.layout.fragment_marks, which picks the concrete class, and the
 * overloads without a component pass the default DataBindingComponent.
 */
package cl.keycloud.smartime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cl.keycloud.smartime.R;

/**
 * Base binding for R.layout.fragment_marks. It has no variables; the view fields are set once in the constructor.
 */
public abstract class MarkBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * _localFieldCount is the number of observed fields, and MarkBindingImpl passes 0 because this
   * layout observes nothing.
   */
  protected MarkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBar, RecyclerView recyclerView, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @NonNull
  public static MarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MarkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root. root may be null, and then no layout
    // params are taken from it.
    return ViewDataBinding.<MarkBinding>inflateInternal(inflater, R.layout.fragment_marks, root, attachToRoot, component);
  }

  @NonNull
  public static MarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MarkBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Always inflates with no parent and detached, so the caller must add the root view itself.
    return ViewDataBinding.<MarkBinding>inflateInternal(inflater, R.layout.fragment_marks, null, false, component);
  }

  public static MarkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MarkBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a fragment_marks layout for this cast to yield a MarkBinding.
    return (MarkBinding)bind(component, view, R.layout.fragment_marks);
  }
}
