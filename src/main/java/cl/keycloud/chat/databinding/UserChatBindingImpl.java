/*
 * Binds a chat view model to the chat screen's views and keeps them in step with each other. Six
 * `LiveData` fields of the model, the model itself and a one-time full refresh each own one bit of
 * `mDirtyFlags`. `setViewModel` and `LiveData` change callbacks set bits and request a rebind.
 * `executeBindings` then takes and clears the bits under the lock, re-reads and re-observes only
 * the `LiveData` whose bits are set, and pushes those values into the views. In the other
 * direction, edits to the message field and the two toolbar texts are written back into the model,
 * text changes are forwarded to `onWriteMessage`, and a send-button click calls `sendMessage`.
 */
package cl.keycloud.chat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cl.keycloud.chat.BR;
import cl.keycloud.chat.R;

public class UserChatBindingImpl extends UserChatBinding implements cl.keycloud.chat.generated.callback.OnClickListener.Listener {

    /**
     * No included sub-layouts, so `mapBindings` has nothing to resolve for includes.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the 19-entry `bindings` array. Slots 0 to 6 (root,
        // `tvRiderName`, `subtitleView`, `tvLocalName`, `waitMessageView`, the message `EditText`,
        // the send button) hold views with binding expressions, found by their binding tags. The
        // ids listed here fill slots 7 to 18.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.progressLoading, 7);
        sViewsWithIds.put(R.id.appbarlayout, 8);
        sViewsWithIds.put(R.id.toolbarGuidelineHorizontal, 9);
        sViewsWithIds.put(R.id.ivChatBack, 10);
        sViewsWithIds.put(R.id.ivUser, 11);
        sViewsWithIds.put(R.id.dividerTopLine, 12);
        sViewsWithIds.put(R.id.listGuidelineVertical, 13);
        sViewsWithIds.put(R.id.recyclerView, 14);
        sViewsWithIds.put(R.id.lnTypingEvent, 15);
        sViewsWithIds.put(R.id.animation, 16);
        sViewsWithIds.put(R.id.dividerLine, 17);
        sViewsWithIds.put(R.id.flChatBox, 18);
    }
    /**
     * `subtitleView` and `waitMessageView` come from slots 2 and 4 and are kept only in this
     * class; the base class exposes no field for them.
     */
    @NonNull
    private final cl.keycloud.chat.common.view.customview.BindableView subtitleView;
    @NonNull
    private final cl.keycloud.chat.common.view.customview.BindableView waitMessageView;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback;
    /**
     * Created on first need and then reused; each time the model changes, `executeBindings` gives
     * it the new model instead of building a new object.
     */
    private OnTextChangedImpl onTextChangedListener;
    /**
     * Two-way half for the message box: it copies the `EditText`'s current text into
     * `viewModel.message`. It does nothing if there is no model or the model has no message
     * `LiveData`. The resulting `LiveData` change rebinds the text, and
     * `TextViewBindingAdapter.setText` skips unchanged text, which stops an endless loop.
     */
    private androidx.databinding.InverseBindingListener edittextGroupChatMessageandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.message
            String newValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edittextGroupChatMessage);
            cl.keycloud.chat.view.chat.viewmodel.UserChatViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMessage = viewModel.getMessage();
                if (viewModelMessage != null) {
                    viewModelMessage.setValue(newValue);
                }
            }
        }
    };
    /**
     * Writes `tvLocalName`'s text back into `toolbarSubTitle`, not `toolbarTitle`; it uses the
     * same null guards as the message listener.
     */
    private androidx.databinding.InverseBindingListener tvLocalNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.toolbarSubTitle
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvLocalName);
            cl.keycloud.chat.view.chat.viewmodel.UserChatViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelToolbarSubTitle = viewModel.getToolbarSubTitle();
                if (viewModelToolbarSubTitle != null) {
                    viewModelToolbarSubTitle.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Writes `tvRiderName`'s text back into `toolbarTitle`; both guards must pass before
     * `setValue` is called.
     */
    private androidx.databinding.InverseBindingListener tvRiderNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.toolbarTitle
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvRiderName);
            cl.keycloud.chat.view.chat.viewmodel.UserChatViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelToolbarTitle = viewModel.getToolbarTitle();
                if (viewModelToolbarTitle != null) {
                    viewModelToolbarTitle.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Starts with all bits set; the constructor's `invalidateAll` right away replaces this with
     * the single full-refresh bit `0x80`.
     */
    private long mDirtyFlags = -1L;

    public UserChatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // `mapBindings` fills a 19-slot array from binding tags and `sViewsWithIds`; the private
        // constructor reads the views out of it by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private UserChatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observed `LiveData` slots, 0 to 5, that `updateLiveDataRegistration`
        // and `onFieldChange` use.
        super(bindingComponent, root, 6
            , (com.airbnb.lottie.LottieAnimationView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (cl.keycloud.chat.common.view.customview.ButtonSendChat) bindings[6]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[12]
            , (android.widget.EditText) bindings[5]
            , (android.widget.FrameLayout) bindings[18]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (cl.keycloud.chat.common.view.customview.BindableView) bindings[15]
            , (android.widget.ProgressBar) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.buttonGroupChatSend.setTag(null);
        // After mapping, binding-marker tags are cleared to null, except on these three views,
        // which get fixed tag strings instead.
        this.edittextGroupChatMessage.setTag("regular");
        this.layoutGroupChatRoot.setTag(null);
        this.subtitleView = (cl.keycloud.chat.common.view.customview.BindableView) bindings[2];
        this.subtitleView.setTag(null);
        this.waitMessageView = (cl.keycloud.chat.common.view.customview.BindableView) bindings[4];
        this.waitMessageView.setTag(null);
        this.tvLocalName.setTag("regular");
        this.tvRiderName.setTag("bold");
        // Stores this binding on the root view so it can be looked up again from that view.
        setRootTag(root);
        // Click wrapper with source id 1; every click is routed to `_internalCallbackOnClick`.
        mCallback = new cl.keycloud.chat.generated.callback.OnClickListener(this, 1);
        // Schedules the first full bind, so views and listeners are set up before first draw
        // rather than inside the constructor.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 7. Every mask tested in `executeBindings` includes `0x80`, for
                // example `0x80 & 0xc1 = 0x80`, so a full pass rebinds everything and also runs
                // the one-time listener wiring.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including ones added after the last `executeBindings` cleared the mask,
            // counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the `viewModel` variable is known here; any other id is left alone and reported as
        // not set by returning false.
        if (BR.viewModel == variableId) {
            setViewModel((cl.keycloud.chat.view.chat.viewmodel.UserChatViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable cl.keycloud.chat.view.chat.viewmodel.UserChatViewModel ViewModel) {
        // The field is assigned before the bit is set, so the next `executeBindings` reads the new
        // model. Bit `0x40` is in every per-field mask (`0xc1` to `0xe0`), so all model-dependent
        // reads and writes rerun, but the `0x80`-only wiring does not.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // `localFieldId` is the slot given to `updateLiveDataRegistration`, and slot n sets bit n
        // (see the flag mapping). A true return tells the base class to schedule a rebind; unknown
        // slots return false and cause none.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelWaitMessageVisibility((androidx.lifecycle.MutableLiveData<cl.keycloud.chat.common.view.customview.CustomView.Visibility>) object, fieldId);
            case 1 :
                return onChangeViewModelMessage((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelSendChatEnable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelShowSubtitle((androidx.lifecycle.MutableLiveData<cl.keycloud.chat.common.view.customview.CustomView.Visibility>) object, fieldId);
            case 4 :
                return onChangeViewModelToolbarTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelToolbarSubTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelWaitMessageVisibility(androidx.lifecycle.MutableLiveData<cl.keycloud.chat.common.view.customview.CustomView.Visibility> ViewModelWaitMessageVisibility, int fieldId) {
        // `LiveData` changes arrive as `BR._all`, so that value marks bit 0. Any other `fieldId`
        // is ignored and triggers no rebind. The five handlers below follow the same pattern for
        // bits 1 to 5.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMessage(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMessage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSendChatEnable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelSendChatEnable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowSubtitle(androidx.lifecycle.MutableLiveData<cl.keycloud.chat.common.view.customview.CustomView.Visibility> ViewModelShowSubtitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelToolbarTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelToolbarTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelToolbarSubTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelToolbarSubTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and zeroed inside the lock, so a change that arrives during the rest
        // of this pass sets a fresh bit and gets its own rebind instead of being wiped out.
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelMessageGetValue = null;
        androidx.lifecycle.MutableLiveData<cl.keycloud.chat.common.view.customview.CustomView.Visibility> viewModelWaitMessageVisibility = null;
        java.lang.Boolean viewModelSendChatEnableGetValue = null;
        java.lang.String viewModelToolbarSubTitleGetValue = null;
        cl.keycloud.chat.view.chat.viewmodel.UserChatViewModel viewModel = mViewModel;
        cl.keycloud.chat.common.view.customview.CustomView.Visibility viewModelWaitMessageVisibilityGetValue = null;
        java.lang.String viewModelToolbarTitleGetValue = null;
        androidx.lifecycle.MutableLiveData<cl.keycloud.chat.common.view.customview.CustomView.Visibility> viewModelShowSubtitle = null;
        cl.keycloud.chat.common.view.customview.CustomView.Visibility viewModelShowSubtitleGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelSendChatEnable = null;
        OnTextChangedImpl viewModelOnWriteMessageAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelToolbarSubTitle = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelToolbarTitle = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMessage = null;

        // `0xff` covers all eight bits; with none set, all reads are skipped and every value below
        // stays null.
        if ((dirtyFlags & 0xffL) != 0) {
            // `0xc1` means the wait-message `LiveData` changed, the model changed, or a full
            // refresh is due.
            if ((dirtyFlags & 0xc1L) != 0) {
                    // read viewModel.waitMessageVisibility
                    if (viewModel != null) {
                        viewModelWaitMessageVisibility = viewModel.getWaitMessageVisibility();
                    }
                    // Observes the current `LiveData` in slot 0 and drops the previous one; a null
                    // argument only unregisters. Updates arrive only after a lifecycle owner is
                    // set on the binding.
                    updateLiveDataRegistration(0, viewModelWaitMessageVisibility);

                    if (viewModelWaitMessageVisibility != null) {
                        // read viewModel.waitMessageVisibility.getValue()
                        viewModelWaitMessageVisibilityGetValue = viewModelWaitMessageVisibility.getValue();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                    // read viewModel.message
                    if (viewModel != null) {
                        viewModelMessage = viewModel.getMessage();
                    }
                    updateLiveDataRegistration(1, viewModelMessage);

                    if (viewModelMessage != null) {
                        // read viewModel.message.getValue()
                        viewModelMessageGetValue = viewModelMessage.getValue();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                    // read viewModel.sendChatEnable
                    if (viewModel != null) {
                        viewModelSendChatEnable = viewModel.getSendChatEnable();
                    }
                    updateLiveDataRegistration(2, viewModelSendChatEnable);

                    if (viewModelSendChatEnable != null) {
                        // read viewModel.sendChatEnable.getValue()
                        viewModelSendChatEnableGetValue = viewModelSendChatEnable.getValue();
                    }
            }
            // Runs only when the model changes or on a full refresh. `setValue` returns null for a
            // null model, which leaves the message box with no `onTextChanged` forwarding.
            if ((dirtyFlags & 0xc0L) != 0) {
                    // read viewModel::onWriteMessage
                    if (viewModel != null) {
                        viewModelOnWriteMessageAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = (((onTextChangedListener == null) ? (onTextChangedListener = new OnTextChangedImpl()) : onTextChangedListener).setValue(viewModel));
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                    // read viewModel.showSubtitle
                    if (viewModel != null) {
                        viewModelShowSubtitle = viewModel.getShowSubtitle();
                    }
                    updateLiveDataRegistration(3, viewModelShowSubtitle);

                    if (viewModelShowSubtitle != null) {
                        // read viewModel.showSubtitle.getValue()
                        viewModelShowSubtitleGetValue = viewModelShowSubtitle.getValue();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                    // read viewModel.toolbarTitle
                    if (viewModel != null) {
                        viewModelToolbarTitle = viewModel.getToolbarTitle();
                    }
                    updateLiveDataRegistration(4, viewModelToolbarTitle);

                    if (viewModelToolbarTitle != null) {
                        // read viewModel.toolbarTitle.getValue()
                        viewModelToolbarTitleGetValue = viewModelToolbarTitle.getValue();
                    }
            }
            if ((dirtyFlags & 0xe0L) != 0) {
                    // read viewModel.toolbarSubTitle
                    if (viewModel != null) {
                        viewModelToolbarSubTitle = viewModel.getToolbarSubTitle();
                    }
                    updateLiveDataRegistration(5, viewModelToolbarSubTitle);

                    if (viewModelToolbarSubTitle != null) {
                        // read viewModel.toolbarSubTitle.getValue()
                        viewModelToolbarSubTitleGetValue = viewModelToolbarSubTitle.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x80L) != 0) {
            // These listeners do not depend on the model, so they are attached once per full
            // refresh. `setTextWatcher` replaces the watcher from an earlier call rather than
            // adding a second one.
            this.buttonGroupChatSend.setOnClickListener(mCallback);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvLocalName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvLocalNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvRiderName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvRiderNameandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            // Receives null when there is no model, no `sendChatEnable` `LiveData`, or the
            // `LiveData` holds no value yet; `changeEnable` must accept that.
            this.buttonGroupChatSend.changeEnable(viewModelSendChatEnableGetValue);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            // On a full refresh this runs before the watcher below is attached, so the first text
            // set does not reach `onWriteMessage` or the inverse listener. On later message-only
            // rebinds the watcher is already in place.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edittextGroupChatMessage, viewModelMessageGetValue);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            // Re-attached whenever the model changes, because the forwarding object refers to the
            // model. It pairs `onTextChanged` forwarding with the two-way listener in one watcher.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edittextGroupChatMessage, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, viewModelOnWriteMessageAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edittextGroupChatMessageandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            // Gets null when the model or its `showSubtitle` `LiveData` is missing.
            this.subtitleView.changeVisibility(viewModelShowSubtitleGetValue);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            this.waitMessageView.changeVisibility(viewModelWaitMessageVisibilityGetValue);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            // `tvLocalName` shows `toolbarSubTitle`, matching the inverse listener that writes
            // back to the same field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLocalName, viewModelToolbarSubTitleGetValue);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            // `tvRiderName` shows `toolbarTitle`; the text is set only when bit `0x10`, the model
            // or a full refresh is flagged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRiderName, viewModelToolbarTitleGetValue);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // `sourceId` is not checked because id 1 is the only click callback this binding creates;
        // with no model the click is dropped.
        cl.keycloud.chat.view.chat.viewmodel.UserChatViewModel viewModel = mViewModel;
        if (viewModel != null) {
            viewModel.sendMessage();
        }
    }

    /**
     * Holds the current model so text changes can be sent to its `onWriteMessage`; one instance is
     * kept and retargeted on each model change.
     */
    public static class OnTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged {
        private cl.keycloud.chat.view.chat.viewmodel.UserChatViewModel value;
        public OnTextChangedImpl setValue(cl.keycloud.chat.view.chat.viewmodel.UserChatViewModel value) {
            this.value = value;
            // Returning null for a null model means the adapter gets no callback, so
            // `onTextChanged` is never reached through this object while `value` is null.
            return value == null ? null : this;
        }
        @Override
        public void onTextChanged(java.lang.CharSequence s, int start, int before, int count) {
            // Passes the adapter's arguments through unchanged: the new text, the start index, the
            // number of characters replaced and the number inserted.
            this.value.onWriteMessage(s, start, before, count);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.waitMessageVisibility
        flag 1 (0x2L): viewModel.message
        flag 2 (0x4L): viewModel.sendChatEnable
        flag 3 (0x8L): viewModel.showSubtitle
        flag 4 (0x10L): viewModel.toolbarTitle
        flag 5 (0x20L): viewModel.toolbarSubTitle
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
