/*
 * Holds typed references to the views of the fragment_main layout and to the MainViewModel bound
 * to it. Static inflate and bind methods pass that layout id to ViewDataBinding and cast the
 * result to this type. The overloads without a component use DataBindingUtil's default component
 * and forward to the deprecated overloads that take one. setMainViewModel is left to a subclass,
 * which stores into mMainViewModel; getMainViewModel only reads the field and returns null before
 * a model is set.
 */
package cl.keycloud.smartime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cl.keycloud.smartime.R;
import cl.keycloud.smartime.view.main.viewmodel.MainViewModel;

public abstract class MainBinding extends ViewDataBinding {
  @NonNull
  public final CardView btnCheckPoint;

  @NonNull
  public final CardView btnEndBreak;

  @NonNull
  public final CardView btnEndRest;

  @NonNull
  public final CardView btnOpenDoor;

  @NonNull
  public final CardView btnStart;

  @NonNull
  public final CardView btnStartBreak;

  @NonNull
  public final FrameLayout contentMapFragment;

  @NonNull
  public final LinearLayout contentOptions;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final CardView goToPortal;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView userMail;

  @NonNull
  public final TextView version;

  @NonNull
  public final CardView viewMarks;

  @Bindable
  protected MainViewModel mMainViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks; the view arguments are
   * stored unchanged, each in the field of the same name.
   */
  protected MainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView btnCheckPoint, CardView btnEndBreak, CardView btnEndRest, CardView btnOpenDoor,
      CardView btnStart, CardView btnStartBreak, FrameLayout contentMapFragment,
      LinearLayout contentOptions, CoordinatorLayout coordinator, CardView goToPortal,
      Guideline guideline, TextView userMail, TextView version, CardView viewMarks) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCheckPoint = btnCheckPoint;
    this.btnEndBreak = btnEndBreak;
    this.btnEndRest = btnEndRest;
    this.btnOpenDoor = btnOpenDoor;
    this.btnStart = btnStart;
    this.btnStartBreak = btnStartBreak;
    this.contentMapFragment = contentMapFragment;
    this.contentOptions = contentOptions;
    this.coordinator = coordinator;
    this.goToPortal = goToPortal;
    this.guideline = guideline;
    this.userMail = userMail;
    this.version = version;
    this.viewMarks = viewMarks;
  }

  public abstract void setMainViewModel(@Nullable MainViewModel mainViewModel);

  @Nullable
  public MainViewModel getMainViewModel() {
    return mMainViewModel;
  }

  @NonNull
  public static MainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, so callers need no component of their own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<MainBinding>inflateInternal(inflater, R.layout.fragment_main, root, attachToRoot, component);
  }

  @NonNull
  public static MainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent, so the root view is not attached to any container and gets no layout parameters
    // from one.
    return ViewDataBinding.<MainBinding>inflateInternal(inflater, R.layout.fragment_main, null, false, component);
  }

  public static MainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base result to MainBinding; the view is expected to be the root of a fragment_main
    // layout.
    return (MainBinding)bind(component, view, R.layout.fragment_main);
  }
}
