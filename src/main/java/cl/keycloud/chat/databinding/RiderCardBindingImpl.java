/*
 * Keeps a RiderCardViewModel's three LiveData values on the card's views. Setting a model or a
 * LiveData update sets a bit in mDirtyFlags and asks for a rebind. executeBindings then takes the
 * bits under the lock and re-reads only the values whose bits are set. It re-registers observers
 * on the LiveData it read and writes the results to the text view, the unread bubble and the
 * overlay. A tap travels from mCallback through _internalCallbackOnClick to whatever model is
 * bound at tap time.
 */
package cl.keycloud.chat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cl.keycloud.chat.BR;
import cl.keycloud.chat.R;

/**
 * Binds RiderCardViewModel's name, unread count and disabled state to the card, and relays a tap on
 * the card to startChatClick. Every change goes through mDirtyFlags (flag mapping at the end).
 */
public class RiderCardBindingImpl extends RiderCardBinding implements cl.keycloud.chat.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views are found by id rather than by a binding tag: the shimmer lands in slot 4
        // and contentInfo in slot 5 of the array that mapBindings fills.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.shimmer, 4);
        sViewsWithIds.put(R.id.contentInfo, 5);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * mboundView1 to 3 hold the rider name text, the unread bubble and the overlay whose
     * visibility follows chatDisabled.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final cl.keycloud.chat.common.view.customview.BubbleInfoChat mboundView2;
    @NonNull
    private final cl.keycloud.chat.common.view.customview.BindableView mboundView3;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public RiderCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 to 3 are the tagged views bound below, and 4 and 5 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private RiderCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed fields, one per LiveData, with the ids 0 to 2 used by
        // updateLiveDataRegistration and onFieldChange. The ConstraintLayout in slot 5 and the
        // shimmer layout in slot 4 go to the base class.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[4]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The tag the layout set for binding lookup is cleared; the root instead gets the binding
        // itself through setRootTag.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (cl.keycloud.chat.common.view.customview.BubbleInfoChat) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (cl.keycloud.chat.common.view.customview.BindableView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new cl.keycloud.chat.generated.callback.OnClickListener(this, 1);
        // Sets bit 0x10, so the first executeBindings attaches the click listener and reads all
        // three values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x10 is inside every mask executeBindings tests, so
                // other bits would add nothing.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one set by a model or LiveData change since the last pass,
            // means a pass is due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable belongs to this layout; any other id returns false and
        // changes nothing.
        if (BR.viewModel == variableId) {
            setViewModel((cl.keycloud.chat.view.ridercard.viewmodel.RiderCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable cl.keycloud.chat.view.ridercard.viewmodel.RiderCardViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is inside the masks 0x19, 0x1a and 0x1c, so the next pass re-reads and
            // re-observes all three LiveData of the new model. It is not in the 0x10 test, so the
            // click listener is not attached again; the listener reads mViewModel on each tap
            // anyway.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateLiveDataRegistration in executeBindings: 0
        // chatDisabled, 1 riderName, 2 unread count. An unknown id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelChatDisabled((androidx.lifecycle.MutableLiveData<cl.keycloud.chat.common.view.customview.CustomView.Visibility>) object, fieldId);
            case 1 :
                return onChangeViewModelRiderName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelUnreadMessagesCountValue((androidx.lifecycle.MediatorLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelChatDisabled(androidx.lifecycle.MutableLiveData<cl.keycloud.chat.common.view.customview.CustomView.Visibility> ViewModelChatDisabled, int fieldId) {
        // A LiveData update arrives with BR._all. Only then is bit 0x1 set and true returned, and
        // that true is what makes the base class schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRiderName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelRiderName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUnreadMessagesCountValue(androidx.lifecycle.MediatorLiveData<java.lang.Integer> ViewModelUnreadMessagesCountValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock means a change landing during this pass sets
        // fresh bits and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<cl.keycloud.chat.common.view.customview.CustomView.Visibility> viewModelChatDisabled = null;
        cl.keycloud.chat.common.view.customview.CustomView.Visibility viewModelChatDisabledGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelRiderName = null;
        java.lang.String viewModelRiderNameGetValue = null;
        androidx.lifecycle.MediatorLiveData<java.lang.Integer> viewModelUnreadMessagesCountValue = null;
        java.lang.Integer viewModelUnreadMessagesCountValueGetValue = null;
        // Read once, so the whole pass uses a single model even if setViewModel runs meanwhile.
        cl.keycloud.chat.view.ridercard.viewmodel.RiderCardViewModel viewModel = mViewModel;

        // 0x1f covers every bit; with none set there is nothing to read.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is chatDisabled (0x1), viewModel (0x8) and the full refresh (0x10). For
            // example, a riderName change alone (0x2) gives 0x2 & 0x19 = 0, so this read is
            // skipped.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.chatDisabled
                        viewModelChatDisabled = viewModel.getChatDisabled();
                    }
                    // Called even when the model is null: registering null drops the observer on
                    // the previous model's LiveData, and the value stays null.
                    updateLiveDataRegistration(0, viewModelChatDisabled);


                    if (viewModelChatDisabled != null) {
                        // read viewModel.chatDisabled.getValue()
                        viewModelChatDisabledGetValue = viewModelChatDisabled.getValue();
                    }
            }
            // 0x1a is riderName (0x2), viewModel and the full refresh.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.riderName
                        viewModelRiderName = viewModel.getRiderName();
                    }
                    updateLiveDataRegistration(1, viewModelRiderName);


                    if (viewModelRiderName != null) {
                        // read viewModel.riderName.getValue()
                        viewModelRiderNameGetValue = viewModelRiderName.getValue();
                    }
            }
            // 0x1c is the unread count (0x4), viewModel and the full refresh.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.unreadMessagesCountValue
                        viewModelUnreadMessagesCountValue = viewModel.getUnreadMessagesCountValue();
                    }
                    updateLiveDataRegistration(2, viewModelUnreadMessagesCountValue);


                    if (viewModelUnreadMessagesCountValue != null) {
                        // read viewModel.unreadMessagesCountValue.getValue()
                        viewModelUnreadMessagesCountValueGetValue = viewModelUnreadMessagesCountValue.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x10L) != 0) {
            // api target 1

            this.mboundView0.setOnClickListener(mCallback);
        }
        // Uses the same mask as the matching read, so a view is written only in a pass that also
        // read its value. With no model or no value, the text is set from null.
        if ((dirtyFlags & 0x1aL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelRiderNameGetValue);
        }
        // The Integer is null when no model is bound or the count has no value yet.
        if ((dirtyFlags & 0x1cL) != 0) {
            // api target 1

            this.mboundView2.changeNumber(viewModelUnreadMessagesCountValueGetValue);
        }
        // The chatDisabled value passed here can be null in the same cases.
        if ((dirtyFlags & 0x19L) != 0) {
            // api target 1

            this.mboundView3.changeVisibility(viewModelChatDisabledGetValue);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        cl.keycloud.chat.view.ridercard.viewmodel.RiderCardViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // A tap is dropped while no model is bound. sourceId is not examined, since mCallback with
        // id 1 is the only source.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.startChatClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.chatDisabled
        flag 1 (0x2L): viewModel.riderName
        flag 2 (0x4L): viewModel.unreadMessagesCountValue
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
    //end
}
