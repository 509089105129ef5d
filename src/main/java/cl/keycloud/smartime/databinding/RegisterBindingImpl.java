/*
 * Connects a layout whose single bound view is a CustomViewPager to a RegisterViewModel reference,
 * relying on the data-binding base class for tagging and rebind scheduling. The constructor maps
 * that one view, clears its tag and marks the binding dirty. setVariable routes the
 * registerViewModel id to the setter, which only stores the reference. executeBindings takes and
 * clears the dirty flags without updating any view.
 */
package cl.keycloud.smartime.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cl.keycloud.smartime.BR;

public  class RegisterBindingImpl extends RegisterBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Starts at -1, with every bit set, so hasPendingBindings reports true even before
     * invalidateAll replaces the value with 2.
     */
    private long mDirtyFlags = -1L;

    public RegisterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has one slot, and both lookup tables are null, so only the view pager at index
        // 0 is mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private RegisterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (cl.keycloud.smartime.view.register.customview.CustomViewPager) bindings[0]
            );
        this.vpContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 2L;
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
        // Only BR.registerViewModel is accepted; any other id returns false so the caller can tell it was
        // not applied.
        if (BR.registerViewModel == variableId) {
            setRegisterViewModel((cl.keycloud.smartime.view.register.viewmodel.RegisterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the reference without setting a dirty bit or calling requestRebind, so assigning a
     * view model here schedules no rebind.
     */
    public void setRegisterViewModel(@Nullable cl.keycloud.smartime.view.register.viewmodel.RegisterViewModel RegisterViewModel) {
        this.mRegisterViewModel = RegisterViewModel;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
