/*
 * Keeps a registration form's two text fields and accept button in sync with a
 * RegisterUserViewModel. Six MutableLiveData values of the view model (name, lastName, their error
 * texts and their focus flags) are observed under local ids 0 to 5. Each change sets one bit in
 * mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits, re-reads
 * only the dirty values and pushes them into the edit texts. Text the user types flows back
 * through two InverseBindingListeners into name and lastName, and a tap on the accept button
 * reaches nextClick through _internalCallbackOnClick.
 */
package cl.keycloud.smartime.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import cl.keycloud.smartime.BR;
import cl.keycloud.smartime.R;

/**
 * Implements the click Listener so that mCallback3 can route button taps back into
 * _internalCallbackOnClick of this same object.
 */
public class RegisterUserBindingImpl extends RegisterUserBinding implements cl.keycloud.smartime.generated.callback.OnClickListener.Listener {

    /**
     * Stays null because the layout includes no other layouts; it is only passed through to
     * mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that have no binding expressions to their slots 4 to 8 in the bindings
     * array that the private constructor unpacks.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Runs when edtLastName's text changes. It copies the current text into viewModel.lastName and
     * silently drops the text if the view model or its lastName LiveData is null. Setting the
     * value fires onFieldChange with id 1, which sets bit 0x2 and causes a setText back into the
     * same field. The adapter's setText leaves the view alone when the contents are unchanged, so
     * this round trip does not loop.
     */
    private InverseBindingListener edtLastNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.lastName.getValue()
            String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtLastName);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            cl.keycloud.smartime.view.register.viewmodel.user.RegisterUserViewModel viewModel = mRegisterUserViewModel;
            // viewModel.lastName
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelLastName = null;
            // viewModel.lastName != null
            boolean viewModelLastNameJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelLastName = viewModel.getLastName();

                viewModelLastNameJavaLangObjectNull = (viewModelLastName) != (null);
                if (viewModelLastNameJavaLangObjectNull) {




                    viewModelLastName.setValue(((java.lang.String) (textString)));
                }
            }
        }
    };
    /**
     * Does the same for edtName and viewModel.name. The write-back returns through local id 4 and
     * dirty bit 0x10.
     */
    private InverseBindingListener edtNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.name.getValue()
            String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtName);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.name
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelName = null;
            // viewModel
            cl.keycloud.smartime.view.register.viewmodel.user.RegisterUserViewModel viewModel = mRegisterUserViewModel;
            // viewModel.name != null
            boolean viewModelNameJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelName = viewModel.getName();

                viewModelNameJavaLangObjectNull = (viewModelName) != (null);
                if (viewModelNameJavaLangObjectNull) {




                    viewModelName.setValue(((java.lang.String) (textString)));
                }
            }
        }
    };
    /**
     * Tap listener created with source id 1. It is attached to btnAccept only during a full rebind
     * (bit 0x80).
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    /**
     * Bits: 0x1 nameErrorText, 0x2 lastName, 0x4 lastNameErrorText, 0x8 nameTextFocus, 0x10 name,
     * 0x20 lastNameTextFocus, 0x40 view model replaced, 0x80 full rebind. It starts at -1 (every
     * bit set), and the constructor's invalidateAll narrows it to 0x80.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 0 to 3 hold the root, edtName, edtLastName and btnAccept, which mapBindings finds
        // on its own; only slots 4 to 8 need these id entries.
        sViewsWithIds.put(R.id.guideline, 4);
        sViewsWithIds.put(R.id.logo, 5);
        sViewsWithIds.put(R.id.welcome, 6);
        sViewsWithIds.put(R.id.tvSmarTime, 7);
        sViewsWithIds.put(R.id.tvDomain, 8);
    }

    public RegisterUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the 9 views into an array indexed by slot, and the private
        // constructor casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private RegisterUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 passed up is the number of local observable slots (ids 0 to 5) that onFieldChange
        // and updateLiveDataRegistration use.
        super(bindingComponent, root, 6
                , (android.widget.Button) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (cl.keycloud.smartime.common.view.customview.SmartTimeEditText) bindings[2]
                , (cl.keycloud.smartime.common.view.customview.SmartTimeEditText) bindings[1]
                , (androidx.constraintlayout.widget.Guideline) bindings[4]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[6]
        );
        // Tags are cleared on the bound views once they have been located, and setRootTag then
        // associates the root view with this binding.
        this.btnAccept.setTag(null);
        this.coordinator.setTag(null);
        this.edtLastName.setTag(null);
        this.edtName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new cl.keycloud.smartime.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x80 alone passes every mask in executeBindings
            // (0xc1, 0xc2, 0xc4, 0xc8, 0xd0, 0xe0 and 0xff all contain 0x80). Any bits that were
            // already pending therefore add nothing.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the 0x80 or 0x40 markers, counts as a pending update.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the registerUserViewModel variable is recognised. Any other id leaves this binding
        // untouched and reports false so the caller can tell.
        if (BR.registerUserViewModel == variableId) {
            setRegisterUserViewModel((cl.keycloud.smartime.view.register.viewmodel.user.RegisterUserViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setRegisterUserViewModel(@Nullable cl.keycloud.smartime.view.register.viewmodel.user.RegisterUserViewModel RegisterUserViewModel) {
        // The field is written before the bit is set. Bit 0x40 makes every group in
        // executeBindings re-read its LiveData from the new model and move the observers onto it.
        // With a null model, all six values bind as null.
        this.mRegisterUserViewModel = RegisterUserViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.registerUserViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local ids here match the first argument of updateLiveDataRegistration in
        // executeBindings. For example, slot 3 is nameTextFocus and maps to bit 0x8.
        switch (localFieldId) {
            case 0:
                return onChangeRegisterUserViewModelNameErrorText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1:
                return onChangeRegisterUserViewModelLastName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2:
                return onChangeRegisterUserViewModelLastNameErrorText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3:
                return onChangeRegisterUserViewModelNameTextFocus((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4:
                return onChangeRegisterUserViewModelName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5:
                return onChangeRegisterUserViewModelLastNameTextFocus((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        // An unknown slot requests no rebind.
        return false;
    }

    private boolean onChangeRegisterUserViewModelNameErrorText(androidx.lifecycle.MutableLiveData<java.lang.String> RegisterUserViewModelNameErrorText, int fieldId) {
        // A LiveData observer reports BR._all as its field id, so only that id marks 0x1
        // (nameErrorText). Returning true tells the base class to schedule executeBindings.
        if (fieldId == cl.keycloud.smartime.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeRegisterUserViewModelLastName(androidx.lifecycle.MutableLiveData<java.lang.String> RegisterUserViewModelLastName, int fieldId) {
        // Marks lastName (0x2), which refreshes edtLastName's text.
        if (fieldId == cl.keycloud.smartime.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeRegisterUserViewModelLastNameErrorText(androidx.lifecycle.MutableLiveData<java.lang.String> RegisterUserViewModelLastNameErrorText, int fieldId) {
        // Marks lastNameErrorText (0x4), which refreshes edtLastName's error display.
        if (fieldId == cl.keycloud.smartime.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeRegisterUserViewModelNameTextFocus(androidx.lifecycle.MutableLiveData<java.lang.Boolean> RegisterUserViewModelNameTextFocus, int fieldId) {
        // Marks nameTextFocus (0x8), which re-applies edtName's focus.
        if (fieldId == cl.keycloud.smartime.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeRegisterUserViewModelName(androidx.lifecycle.MutableLiveData<java.lang.String> RegisterUserViewModelName, int fieldId) {
        // Marks name (0x10), which refreshes edtName's text.
        if (fieldId == cl.keycloud.smartime.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeRegisterUserViewModelLastNameTextFocus(androidx.lifecycle.MutableLiveData<java.lang.Boolean> RegisterUserViewModelLastNameTextFocus, int fieldId) {
        // Marks lastNameTextFocus (0x20), which re-applies edtLastName's focus.
        if (fieldId == cl.keycloud.smartime.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The bits are taken and zeroed under the lock, so a LiveData change that arrives
            // during this pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String registerUserViewModelNameErrorTextGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> registerUserViewModelNameErrorText = null;
        java.lang.String registerUserViewModelLastNameGetValue = null;
        java.lang.String registerUserViewModelLastNameErrorTextGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> registerUserViewModelLastNameErrorText = null;
        java.lang.Boolean registerUserViewModelNameTextFocusGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> registerUserViewModelNameTextFocus = null;
        cl.keycloud.smartime.view.register.viewmodel.user.RegisterUserViewModel registerUserViewModel = mRegisterUserViewModel;
        java.lang.Boolean registerUserViewModelLastNameTextFocusGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> registerUserViewModelLastName = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> registerUserViewModelLastNameTextFocus = null;
        java.lang.String registerUserViewModelNameGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> registerUserViewModelName = null;

        // 0xff covers all eight bits, so this outer check passes whenever any bit was taken.
        if ((dirtyFlags & 0xffL) != 0) {


            // Each mask is a value's own bit plus 0x40 and 0x80. For example, if only name
            // changed, the flags are 0x10: 0x10 & 0xc1 is 0, so this group is skipped, while 0x10
            // & 0xd0 is 0x10, so only name is re-read.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (registerUserViewModel != null) {
                        // read registerUserViewModel.nameErrorText
                        registerUserViewModelNameErrorText = registerUserViewModel.getNameErrorText();
                    }
                    // Called even when the LiveData is null, so that a replaced or removed view
                    // model stops driving slot 0 and its old observer is released.
                    updateLiveDataRegistration(0, registerUserViewModelNameErrorText);


                    if (registerUserViewModelNameErrorText != null) {
                        // read registerUserViewModel.nameErrorText.getValue()
                        registerUserViewModelNameErrorTextGetValue = registerUserViewModelNameErrorText.getValue();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (registerUserViewModel != null) {
                        // read registerUserViewModel.lastName
                        registerUserViewModelLastName = registerUserViewModel.getLastName();
                    }
                    // Slot 1 now follows the current lastName LiveData, or nothing when the model
                    // is absent.
                    updateLiveDataRegistration(1, registerUserViewModelLastName);


                    if (registerUserViewModelLastName != null) {
                        // read registerUserViewModel.lastName.getValue()
                        registerUserViewModelLastNameGetValue = registerUserViewModelLastName.getValue();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (registerUserViewModel != null) {
                        // read registerUserViewModel.lastNameErrorText
                        registerUserViewModelLastNameErrorText = registerUserViewModel.getLastNameErrorText();
                    }
                    // Slot 2 follows lastNameErrorText in the same way.
                    updateLiveDataRegistration(2, registerUserViewModelLastNameErrorText);


                    if (registerUserViewModelLastNameErrorText != null) {
                        // read registerUserViewModel.lastNameErrorText.getValue()
                        registerUserViewModelLastNameErrorTextGetValue = registerUserViewModelLastNameErrorText.getValue();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (registerUserViewModel != null) {
                        // read registerUserViewModel.nameTextFocus
                        registerUserViewModelNameTextFocus = registerUserViewModel.getNameTextFocus();
                    }
                    // Slot 3 follows nameTextFocus. Its Boolean value stays null if the model or
                    // the LiveData is missing.
                    updateLiveDataRegistration(3, registerUserViewModelNameTextFocus);


                    if (registerUserViewModelNameTextFocus != null) {
                        // read registerUserViewModel.nameTextFocus.getValue()
                        registerUserViewModelNameTextFocusGetValue = registerUserViewModelNameTextFocus.getValue();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (registerUserViewModel != null) {
                        // read registerUserViewModel.name
                        registerUserViewModelName = registerUserViewModel.getName();
                    }
                    // Slot 4 follows name.
                    updateLiveDataRegistration(4, registerUserViewModelName);


                    if (registerUserViewModelName != null) {
                        // read registerUserViewModel.name.getValue()
                        registerUserViewModelNameGetValue = registerUserViewModelName.getValue();
                    }
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (registerUserViewModel != null) {
                        // read registerUserViewModel.lastNameTextFocus
                        registerUserViewModelLastNameTextFocus = registerUserViewModel.getLastNameTextFocus();
                    }
                    // Slot 5 follows lastNameTextFocus.
                    updateLiveDataRegistration(5, registerUserViewModelLastNameTextFocus);


                    if (registerUserViewModelLastNameTextFocus != null) {
                        // read registerUserViewModel.lastNameTextFocus.getValue()
                        registerUserViewModelLastNameTextFocusGetValue = registerUserViewModelLastNameTextFocus.getValue();
                    }
            }
        }
        // Only a full invalidation attaches the listeners. Swapping the view model (0x40) keeps
        // the listeners that were attached earlier.
        if ((dirtyFlags & 0x80L) != 0) {

            this.btnAccept.setOnClickListener(mCallback3);
            // Only the inverse listener is supplied. The adapter calls it after each text change,
            // and it writes the text into the view model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtLastName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtLastNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtNameandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // Runs for a new value, a new model or a full rebind. With a null model it binds a
            // null string.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtLastName, registerUserViewModelLastNameGetValue);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // Forwards the focus flag as a possibly null Boolean to the custom edit text.
            this.edtLastName.changeFocus(registerUserViewModelLastNameTextFocusGetValue);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // Passes the error string to the custom view, including null when there is no model or
            // no value.
            this.edtLastName.showError(registerUserViewModelLastNameErrorTextGetValue);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // Same text push as for edtLastName, driven by bit 0x10.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtName, registerUserViewModelNameGetValue);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // Driven by bit 0x8.
            this.edtName.changeFocus(registerUserViewModelNameTextFocusGetValue);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // Driven by bit 0x1.
            this.edtName.showError(registerUserViewModelNameErrorTextGetValue);
        }
    }

    /**
     * sourceId is not checked because mCallback3, with id 1, is the only callback. The view
     * argument is also unused.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // registerUserViewModel != null
        boolean registerUserViewModelJavaLangObjectNull = false;
        // registerUserViewModel
        cl.keycloud.smartime.view.register.viewmodel.user.RegisterUserViewModel registerUserViewModel = mRegisterUserViewModel;



        registerUserViewModelJavaLangObjectNull = (registerUserViewModel) != (null);
        // A tap made while no view model is set does nothing.
        if (registerUserViewModelJavaLangObjectNull) {


            // Reads the model from the field at tap time, so it always acts on the most recently
            // set view model.
            registerUserViewModel.nextClick();
        }
    }
}
