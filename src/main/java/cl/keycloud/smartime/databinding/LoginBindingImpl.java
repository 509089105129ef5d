/*
 * Keeps the login screen's views and a LoginViewModel in step in both directions. Each of seven
 * LiveData on the view model gets a local slot, 0 to 6, and a dirty bit; when one changes,
 * onFieldChange sets its bit, and executeBindings later re-reads every value whose own bit, the
 * view-model bit 0x80 or the full-rebind bit 0x100 is set, then pushes it into the email, password
 * and general-error views. In the other direction, text watchers copy edited text back into the
 * matching LiveData, and the sign-in button calls login() on the view model. mDirtyFlags is the
 * shared state, guarded by synchronized(this) and cleared at the start of each binding pass.
 */
package cl.keycloud.smartime.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import cl.keycloud.smartime.BR;
import cl.keycloud.smartime.R;
import cl.keycloud.smartime.generated.callback.OnClickListener;

public class LoginBindingImpl extends LoginBinding  implements OnClickListener.Listener {

    /**
     * Null because this layout has no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that carry no binding expression to their slots, 5 to 8, in the
     * nine-slot bindings array; the other slots, 0 to 4, are found by view tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline, 5);
        sViewsWithIds.put(R.id.card, 6);
        sViewsWithIds.put(R.id.imgLogo, 7);
        sViewsWithIds.put(R.id.txtEntry, 8);
    }
    /**
     * The general-error TextView at slot 1; it is absent from the base class fields, so this class
     * keeps it itself.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * Click listener for the sign-in button, built with source id 1 in the constructor; clicks
     * come back to _internalCallbackOnClick.
     */
    @Nullable
    private final View.OnClickListener mCallback1;
    // Inverse Binding Event Handlers
    private InverseBindingListener editTextEmailandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the field's current text and stores it only if both the view model and its
            // email LiveData are non-null; with either missing, the typed text is dropped.
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editTextEmail);
            // viewModel
            cl.keycloud.smartime.view.login.viewmodel.LoginViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getEmail()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmail = null;
            // viewModel.getEmail() != null
            boolean viewModelEmailJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelEmail = viewModel.getEmail();

                viewModelEmailJavaLangObjectNull = (viewModelEmail) != (null);
                if (viewModelEmailJavaLangObjectNull) {




                    // Runs from the text watcher, so this setValue happens on the main thread, as
                    // LiveData's setValue requires.
                    viewModelEmail.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener edtPasswordandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Same write-back as the email listener, copying the password field's text into
            // viewModel.getPassword().
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtPassword);
            // viewModel
            cl.keycloud.smartime.view.login.viewmodel.LoginViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getPassword()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPassword = null;
            // viewModel.getPassword() != null
            boolean viewModelPasswordJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelPassword = viewModel.getPassword();

                viewModelPasswordJavaLangObjectNull = (viewModelPassword) != (null);
                if (viewModelPasswordJavaLangObjectNull) {




                    viewModelPassword.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Write-back for the general-error TextView: any change to its text is stored into
            // generalErrorText, the same LiveData that executeBindings reads to fill this view.
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            // viewModel
            cl.keycloud.smartime.view.login.viewmodel.LoginViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getGeneralErrorText()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelGeneralErrorText = null;
            // viewModel.getGeneralErrorText() != null
            boolean viewModelGeneralErrorTextJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelGeneralErrorText = viewModel.getGeneralErrorText();

                viewModelGeneralErrorTextJavaLangObjectNull = (viewModelGeneralErrorText) != (null);
                if (viewModelGeneralErrorTextJavaLangObjectNull) {




                    viewModelGeneralErrorText.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * One bit per entry in the flag mapping at the end of the class; the initial -1L sets every
     * bit until invalidateAll in the constructor replaces it with 0x100.
     */
    private long mDirtyFlags = -1L;

    public LoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a nine-slot array, finding slots 0 to 4 by tag
        // and slots 5 to 8 through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of LiveData slots onFieldChange handles; each array slot is cast to the
        // type its base class parameter expects, so the slot numbers and argument order must
        // match.
        super(bindingComponent, root, 7
            , (android.widget.Button) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (cl.keycloud.smartime.common.view.customview.SmartTimeEditText) bindings[2]
            , (cl.keycloud.smartime.common.view.customview.SmartTimeEditText) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        // Once mapBindings has located these views, their binding tags are cleared.
        this.btnSignin.setTag(null);
        this.container.setTag(null);
        this.editTextEmail.setTag(null);
        this.edtPassword.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        // Attaches this binding to the root view so it can later be found from that view.
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Marks everything dirty so the first pass installs the listeners and reads every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing: 0x100 alone is enough, because every mask tested in
                // executeBindings includes it.
                mDirtyFlags = 0x100L;
        }
        // Schedules executeBindings to run later rather than binding at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the 0x100 left by invalidateAll, means a binding pass is
            // still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel, the id setViewModel notifies, is handled. Any other id returns false, so
        // callers can tell the variable does not belong to this layout.
        if (BR.viewModel == variableId) {
            setViewModel((cl.keycloud.smartime.view.login.viewmodel.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable cl.keycloud.smartime.view.login.viewmodel.LoginViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x80 is part of every property mask in executeBindings, so a new view model
            // makes the next pass read all seven LiveData again and register them anew.
            mDirtyFlags |= 0x80L;
        }
        // Notifies observers of this binding, such as an enclosing binding, that the viewModel
        // property changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings; slots
        // 0 to 3 and 6 hold String LiveData, 4 and 5 hold Boolean focus LiveData, which is why the
        // casts differ. Any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEmailErrorText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelEmail((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelPasswordErrorText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelGeneralErrorText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelEmailTextFocus((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelPasswordTextFocus((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelPassword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEmailErrorText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelEmailErrorText, int fieldId) {
        // LiveData changes arrive with fieldId BR._all; any other id is ignored and returns false,
        // so no rebind is requested. The six handlers below follow the same rule with their own
        // bits.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmail(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelEmail, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPasswordErrorText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPasswordErrorText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGeneralErrorText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelGeneralErrorText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmailTextFocus(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelEmailTextFocus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPasswordTextFocus(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelPasswordTextFocus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPassword(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPassword, int fieldId) {
        // Bit 0x40 is the password LiveData, flag 6 and the last of the seven slots.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the bits under the lock, so changes that arrive during this pass
            // set fresh bits and cause another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelEmailErrorTextGetValue = null;
        // Read once per pass; if null, every LiveData below stays null, its slot registration is
        // cleared, and the views receive null values.
        cl.keycloud.smartime.view.login.viewmodel.LoginViewModel viewModel = mViewModel;
        java.lang.String viewModelEmailGetValue = null;
        java.lang.Boolean viewModelEmailTextFocusGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmailErrorText = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPasswordErrorText = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmail = null;
        java.lang.Boolean viewModelPasswordTextFocusGetValue = null;
        java.lang.String viewModelPasswordGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelGeneralErrorText = null;
        java.lang.String viewModelPasswordErrorTextGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelEmailTextFocus = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPassword = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelPasswordTextFocus = null;
        java.lang.String viewModelGeneralErrorTextGetValue = null;

        // 0x1ff covers all nine flags; this block only gathers values, and the view updates follow
        // after it.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x181 is the emailErrorText bit 0x1 plus 0x80 plus 0x100; after setViewModel,
            // dirtyFlags is 0x80, and 0x80 & 0x181 is non-zero, so this block runs.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.emailErrorText
                        viewModelEmailErrorText = viewModel.getEmailErrorText();
                    }
                    // Observes this LiveData in slot 0, or clears slot 0 when it is null, so later
                    // changes come back through onFieldChange case 0.
                    updateLiveDataRegistration(0, viewModelEmailErrorText);


                    if (viewModelEmailErrorText != null) {
                        // read viewModel.emailErrorText.getValue()
                        viewModelEmailErrorTextGetValue = viewModelEmailErrorText.getValue();
                    }
            }
            // The remaining blocks follow the same pattern: 0x182 email, 0x184 passwordErrorText,
            // 0x188 generalErrorText, 0x190 emailTextFocus, 0x1a0 passwordTextFocus, 0x1c0
            // password.
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.email
                        viewModelEmail = viewModel.getEmail();
                    }
                    updateLiveDataRegistration(1, viewModelEmail);


                    if (viewModelEmail != null) {
                        // read viewModel.email.getValue()
                        viewModelEmailGetValue = viewModelEmail.getValue();
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.passwordErrorText
                        viewModelPasswordErrorText = viewModel.getPasswordErrorText();
                    }
                    updateLiveDataRegistration(2, viewModelPasswordErrorText);


                    if (viewModelPasswordErrorText != null) {
                        // read viewModel.passwordErrorText.getValue()
                        viewModelPasswordErrorTextGetValue = viewModelPasswordErrorText.getValue();
                    }
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.generalErrorText
                        viewModelGeneralErrorText = viewModel.getGeneralErrorText();
                    }
                    updateLiveDataRegistration(3, viewModelGeneralErrorText);


                    if (viewModelGeneralErrorText != null) {
                        // read viewModel.generalErrorText.getValue()
                        viewModelGeneralErrorTextGetValue = viewModelGeneralErrorText.getValue();
                    }
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.emailTextFocus
                        viewModelEmailTextFocus = viewModel.getEmailTextFocus();
                    }
                    updateLiveDataRegistration(4, viewModelEmailTextFocus);


                    if (viewModelEmailTextFocus != null) {
                        // read viewModel.emailTextFocus.getValue()
                        viewModelEmailTextFocusGetValue = viewModelEmailTextFocus.getValue();
                    }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.passwordTextFocus
                        viewModelPasswordTextFocus = viewModel.getPasswordTextFocus();
                    }
                    updateLiveDataRegistration(5, viewModelPasswordTextFocus);


                    if (viewModelPasswordTextFocus != null) {
                        // read viewModel.passwordTextFocus.getValue()
                        viewModelPasswordTextFocusGetValue = viewModelPasswordTextFocus.getValue();
                    }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.password
                        viewModelPassword = viewModel.getPassword();
                    }
                    updateLiveDataRegistration(6, viewModelPassword);


                    if (viewModelPassword != null) {
                        // read viewModel.password.getValue()
                        viewModelPasswordGetValue = viewModelPassword.getValue();
                    }
            }
        }
        // Only a full rebind, bit 0x100, installs the click listener and the three text watchers;
        // setting a new view model alone does not install them again.
        if ((dirtyFlags & 0x100L) != 0) {

            this.btnSignin.setOnClickListener(mCallback1);
            // Before, on and after callbacks are null, so the watcher only fires the inverse
            // listener that copies typed text into the view model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editTextEmail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editTextEmailandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtPasswordandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            // TextViewBindingAdapter.setText skips the write when the content is unchanged, which
            // stops the value passing back and forth between the field and its watcher.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextEmail, viewModelEmailGetValue);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            // The Boolean can be null when there is no view model or no value yet; it is passed on
            // unchanged.
            this.editTextEmail.changeFocus(viewModelEmailTextFocusGetValue);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            this.editTextEmail.showError(viewModelEmailErrorTextGetValue);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtPassword, viewModelPasswordGetValue);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            this.edtPassword.changeFocus(viewModelPasswordTextFocusGetValue);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            this.edtPassword.showError(viewModelPasswordErrorTextGetValue);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelGeneralErrorTextGetValue);
        }
    }
    /**
     * Reached through mCallback1 with sourceId 1, the only callback, so sourceId is not checked;
     * with no view model bound, a click does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        cl.keycloud.smartime.view.login.viewmodel.LoginViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;


        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.login();
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.emailErrorText
        flag 1 (0x2L): viewModel.email
        flag 2 (0x4L): viewModel.passwordErrorText
        flag 3 (0x8L): viewModel.generalErrorText
        flag 4 (0x10L): viewModel.emailTextFocus
        flag 5 (0x20L): viewModel.passwordTextFocus
        flag 6 (0x40L): viewModel.password
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
    flag mapping end*/
}
