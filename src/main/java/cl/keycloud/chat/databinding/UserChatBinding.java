/*
 * Provides typed access to the views of the `fragment_user_chat` layout and to the chat view model
 * bound to it. The public final fields hold the views that the subclass constructor receives, and
 * `mViewModel` holds the current model for `getViewModel`. Each static `inflate` and `bind`
 * overload ends in a `ViewDataBinding` helper that is fixed to that one layout. Overloads without
 * a component pass `DataBindingUtil.getDefaultComponent()`. `setViewModel` is abstract, so the
 * subclass decides how a new model is stored and how the views are refreshed.
 */
package cl.keycloud.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cl.keycloud.chat.R;
import cl.keycloud.chat.common.view.customview.BindableView;
import cl.keycloud.chat.common.view.customview.ButtonSendChat;
import cl.keycloud.chat.view.chat.viewmodel.UserChatViewModel;

import com.airbnb.lottie.LottieAnimationView;

public abstract class UserChatBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView animation;

  @NonNull
  public final ConstraintLayout appbarlayout;

  @NonNull
  public final ButtonSendChat buttonGroupChatSend;

  @NonNull
  public final View dividerLine;

  @NonNull
  public final View dividerTopLine;

  @NonNull
  public final EditText edittextGroupChatMessage;

  @NonNull
  public final FrameLayout flChatBox;

  @NonNull
  public final ImageView ivChatBack;

  @NonNull
  public final ImageView ivUser;

  @NonNull
  public final RelativeLayout layoutGroupChatRoot;

  @NonNull
  public final Guideline listGuidelineVertical;

  @NonNull
  public final BindableView lnTypingEvent;

  @NonNull
  public final ProgressBar progressLoading;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Guideline toolbarGuidelineHorizontal;

  @NonNull
  public final TextView tvLocalName;

  @NonNull
  public final TextView tvRiderName;

  @Bindable
  protected UserChatViewModel mViewModel;

  /**
   * `_localFieldCount` is passed to `ViewDataBinding` as the number of observable fields this
   * binding can watch. The view arguments are stored as given, in this exact parameter order, so
   * subclasses must pass them in the same sequence.
   */
  protected UserChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView animation, ConstraintLayout appbarlayout,
      ButtonSendChat buttonGroupChatSend, View dividerLine, View dividerTopLine,
      EditText edittextGroupChatMessage, FrameLayout flChatBox, ImageView ivChatBack,
      ImageView ivUser, RelativeLayout layoutGroupChatRoot, Guideline listGuidelineVertical,
      BindableView lnTypingEvent, ProgressBar progressLoading, RecyclerView recyclerView,
      Guideline toolbarGuidelineHorizontal, TextView tvLocalName, TextView tvRiderName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animation = animation;
    this.appbarlayout = appbarlayout;
    this.buttonGroupChatSend = buttonGroupChatSend;
    this.dividerLine = dividerLine;
    this.dividerTopLine = dividerTopLine;
    this.edittextGroupChatMessage = edittextGroupChatMessage;
    this.flChatBox = flChatBox;
    this.ivChatBack = ivChatBack;
    this.ivUser = ivUser;
    this.layoutGroupChatRoot = layoutGroupChatRoot;
    this.listGuidelineVertical = listGuidelineVertical;
    this.lnTypingEvent = lnTypingEvent;
    this.progressLoading = progressLoading;
    this.recyclerView = recyclerView;
    this.toolbarGuidelineHorizontal = toolbarGuidelineHorizontal;
    this.tvLocalName = tvLocalName;
    this.tvRiderName = tvRiderName;
  }

  /**
   * Implementations store the model in `mViewModel` and schedule a rebind so the views reflect it;
   * null is allowed.
   */
  public abstract void setViewModel(@Nullable UserChatViewModel viewModel);

  @Nullable
  public UserChatViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Same as the four-argument form, using the default binding component.
   */
  @NonNull
  public static UserChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates `fragment_user_chat` and binds it in one step. `root` and `attachToRoot` have the
    // usual `LayoutInflater` meaning: `root` supplies layout params, and `attachToRoot` decides
    // whether the new view is added to it.
    return ViewDataBinding.<UserChatBinding>inflateInternal(inflater, R.layout.fragment_user_chat, root, attachToRoot, component);
  }

  @NonNull
  public static UserChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must add the returned root view to a hierarchy
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root and `false` mean the inflated view is detached and has no parent layout params.
    return ViewDataBinding.<UserChatBinding>inflateInternal(inflater, R.layout.fragment_user_chat, null, false, component);
  }

  /**
   * For a view already inflated from `fragment_user_chat`; uses the default binding component.
   */
  public static UserChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserChatBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the lookup is tied to the `fragment_user_chat` layout id.
    return (UserChatBinding)bind(component, view, R.layout.fragment_user_chat);
  }
}
