/*
 * Drives the photo-registration screen from a RegisterPhotoViewModel: three BindableImageView
 * slots show the bitmaps held by the view model's imageOne, imageTwo and imageThree LiveData, and
 * the accept button forwards clicks to takePhotoClick. State lives in the mDirtyFlags bit set.
 * Bits 0x1, 0x2 and 0x4 mark imageThree, imageTwo and imageOne changes, 0x8 marks a new view model
 * and 0x10 a full invalidation. The setter and onFieldChange only set bits and request a rebind.
 * executeBindings later reads and clears them, re-registers the affected LiveData and updates only
 * the image views whose bits are set. Clicks go through the OnClickListener created in the
 * constructor with source id 1.
 */
package cl.keycloud.smartime.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cl.keycloud.smartime.BR;
import cl.keycloud.smartime.R;
import cl.keycloud.smartime.view.register.customview.BindableImageView;

public  class RegisterPhotoBindingImpl extends RegisterPhotoBinding implements cl.keycloud.smartime.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no binding expressions get fixed slots 5 to 9 of the mapped
        // array, matching the constructor's casts of guideline, logo, welcome, tvSmarTime and
        // tvDescription.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline, 5);
        sViewsWithIds.put(R.id.logo, 6);
        sViewsWithIds.put(R.id.welcome, 7);
        sViewsWithIds.put(R.id.tvSmarTime, 8);
        sViewsWithIds.put(R.id.tvDescription, 9);
    }
    // views
    @NonNull
    private final BindableImageView mboundView1;
    @NonNull
    private final BindableImageView mboundView2;
    @NonNull
    private final BindableImageView mboundView3;
    @Nullable
    private final View.OnClickListener mCallback2;
    // dirty flag
    private  long mDirtyFlags = -1L;

    public RegisterPhotoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: 0 to 4 hold the root, the three image views and the button, and 5 to 9 hold
        // the id-only views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private RegisterPhotoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields, one per image LiveData, so onFieldChange receives ids 0 to 2.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[4]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        this.btnAccept.setTag(null);
        this.coordinator.setTag(null);
        this.mboundView1 = (cl.keycloud.smartime.view.register.customview.BindableImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (cl.keycloud.smartime.view.register.customview.BindableImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (cl.keycloud.smartime.view.register.customview.BindableImageView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new cl.keycloud.smartime.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 16 is 0x10, the invalidate-all bit; every block mask includes it, so the first
                // pass reads all three images and attaches the click listener.
                mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.registerPhotoViewModel is accepted; other ids return false.
        if (BR.registerPhotoViewModel == variableId) {
            setRegisterPhotoViewModel((cl.keycloud.smartime.view.register.viewmodel.photo.RegisterPhotoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRegisterPhotoViewModel(@Nullable cl.keycloud.smartime.view.register.viewmodel.photo.RegisterPhotoViewModel RegisterPhotoViewModel) {
        this.mRegisterPhotoViewModel = RegisterPhotoViewModel;
        synchronized(this) {
            // 0x8 is part of the masks 0x19, 0x1a and 0x1c, so a new view model makes the next
            // pass fetch and re-register all three LiveData and refresh every image.
            mDirtyFlags |= 8L;
        }
        // The field is @Bindable, so notifyPropertyChanged lets observers of this binding see the
        // registerPhotoViewModel property change.
        notifyPropertyChanged(BR.registerPhotoViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids match the slots passed to updateLiveDataRegistration: 0 is imageThree, 1
        // is imageTwo and 2 is imageOne. An unknown id returns false and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeRegisterPhotoViewModelImageThree((androidx.lifecycle.MutableLiveData<android.graphics.Bitmap>) object, fieldId);
            case 1 :
                return onChangeRegisterPhotoViewModelImageTwo((androidx.lifecycle.MutableLiveData<android.graphics.Bitmap>) object, fieldId);
            case 2 :
                return onChangeRegisterPhotoViewModelImageOne((androidx.lifecycle.MutableLiveData<android.graphics.Bitmap>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRegisterPhotoViewModelImageThree(androidx.lifecycle.MutableLiveData<android.graphics.Bitmap> RegisterPhotoViewModelImageThree, int fieldId) {
        // Only a whole-object change (BR._all) sets the bit; any other field id returns false, so
        // no rebind follows.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRegisterPhotoViewModelImageTwo(androidx.lifecycle.MutableLiveData<android.graphics.Bitmap> RegisterPhotoViewModelImageTwo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRegisterPhotoViewModelImageOne(androidx.lifecycle.MutableLiveData<android.graphics.Bitmap> RegisterPhotoViewModelImageOne, int fieldId) {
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
        synchronized(this) {
            // Snapshots and clears the flags under the lock, so a change arriving during this pass
            // sets fresh bits and is handled by the next rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.Bitmap registerPhotoViewModelImageThreeGetValue = null;
        cl.keycloud.smartime.view.register.viewmodel.photo.RegisterPhotoViewModel registerPhotoViewModel = mRegisterPhotoViewModel;
        android.graphics.Bitmap registerPhotoViewModelImageTwoGetValue = null;
        androidx.lifecycle.MutableLiveData<android.graphics.Bitmap> registerPhotoViewModelImageThree = null;
        androidx.lifecycle.MutableLiveData<android.graphics.Bitmap> registerPhotoViewModelImageTwo = null;
        android.graphics.Bitmap registerPhotoViewModelImageOneGetValue = null;
        androidx.lifecycle.MutableLiveData<android.graphics.Bitmap> registerPhotoViewModelImageOne = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is 0x10 | 0x8 | 0x1, so this block runs on full invalidation, on a new view
            // model or on an imageThree change. Example: if only imageTwo posts, the flags hold
            // 0x2, so only the 0x1a block runs and only mboundView2 is updated.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (registerPhotoViewModel != null) {
                        // read registerPhotoViewModel.imageThree
                        registerPhotoViewModelImageThree = registerPhotoViewModel.getImageThree();
                    }
                    // Points slot 0 at the current LiveData, or at null when there is no view
                    // model, so later imageThree updates arrive through onFieldChange case 0.
                    updateLiveDataRegistration(0, registerPhotoViewModelImageThree);


                    if (registerPhotoViewModelImageThree != null) {
                        // read registerPhotoViewModel.imageThree.getValue()
                        registerPhotoViewModelImageThreeGetValue = registerPhotoViewModelImageThree.getValue();
                    }
            }
            // 0x1a is 0x10 | 0x8 | 0x2, where 0x2 is the imageTwo bit.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (registerPhotoViewModel != null) {
                        // read registerPhotoViewModel.imageTwo
                        registerPhotoViewModelImageTwo = registerPhotoViewModel.getImageTwo();
                    }
                    updateLiveDataRegistration(1, registerPhotoViewModelImageTwo);


                    if (registerPhotoViewModelImageTwo != null) {
                        // read registerPhotoViewModel.imageTwo.getValue()
                        registerPhotoViewModelImageTwoGetValue = registerPhotoViewModelImageTwo.getValue();
                    }
            }
            // 0x1c is 0x10 | 0x8 | 0x4, where 0x4 is the imageOne bit.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (registerPhotoViewModel != null) {
                        // read registerPhotoViewModel.imageOne
                        registerPhotoViewModelImageOne = registerPhotoViewModel.getImageOne();
                    }
                    updateLiveDataRegistration(2, registerPhotoViewModelImageOne);


                    if (registerPhotoViewModelImageOne != null) {
                        // read registerPhotoViewModel.imageOne.getValue()
                        registerPhotoViewModelImageOneGetValue = registerPhotoViewModelImageOne.getValue();
                    }
            }
        }
        // Only the invalidate-all bit attaches the listener, since mCallback2 is assigned once in
        // the constructor.
        if ((dirtyFlags & 0x10L) != 0) {

            this.btnAccept.setOnClickListener(mCallback2);
        }
        // With a null view model or an empty LiveData the bitmap local stays null, and null is
        // what setImageBind receives.
        if ((dirtyFlags & 0x1cL) != 0) {

            this.mboundView1.setImageBind(registerPhotoViewModelImageOneGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.mboundView2.setImageBind(registerPhotoViewModelImageTwoGetValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.mboundView3.setImageBind(registerPhotoViewModelImageThreeGetValue);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        cl.keycloud.smartime.view.register.viewmodel.photo.RegisterPhotoViewModel registerPhotoViewModel = mRegisterPhotoViewModel;
        // registerPhotoViewModel != null
        boolean registerPhotoViewModelJavaLangObjectNull = false;



        registerPhotoViewModelJavaLangObjectNull = (registerPhotoViewModel) != (null);
        // A null view model turns the click into a no-op; sourceId is not checked because
        // mCallback2 is the only callback.
        if (registerPhotoViewModelJavaLangObjectNull) {


            registerPhotoViewModel.takePhotoClick();
        }
    }
}
