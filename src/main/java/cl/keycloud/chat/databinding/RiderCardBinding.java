package cl.keycloud.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cl.keycloud.chat.R;
import cl.keycloud.chat.view.ridercard.viewmodel.RiderCardViewModel;

import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Typed view handles for R.layout.fragment_rider_card, with the bound RiderCardViewModel.
 */
public abstract class RiderCardBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout contentInfo;

  @NonNull
  public final ShimmerFrameLayout shimmer;

  @Bindable
  protected RiderCardViewModel mViewModel;

  protected RiderCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout contentInfo, ShimmerFrameLayout shimmer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentInfo = contentInfo;
    this.shimmer = shimmer;
  }

  public abstract void setViewModel(@Nullable RiderCardViewModel viewModel);

  @Nullable
  public RiderCardViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static RiderCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RiderCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RiderCardBinding>inflateInternal(inflater, R.layout.fragment_rider_card, root, attachToRoot, component);
  }

  @NonNull
  public static RiderCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RiderCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<RiderCardBinding>inflateInternal(inflater, R.layout.fragment_rider_card, null, false, component);
  }

  public static RiderCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RiderCardBinding bind(@NonNull View view, @Nullable Object component) {
    return (RiderCardBinding)bind(component, view, R.layout.fragment_rider_card);
  }
}
