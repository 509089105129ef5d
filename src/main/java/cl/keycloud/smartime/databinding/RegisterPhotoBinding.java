/*
 * Declares the typed binding for the fragment_register_photo layout: seven final view references
 * handed in by a subclass constructor, the bindable photo view model, and static factories. Every
 * inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with the same layout
 * id. The shorter overloads fill in DataBindingUtil's default component. The view model setter is
 * abstract, so the subclass can mark its dirty flags and request a rebind when it is called.
 */
package cl.keycloud.smartime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cl.keycloud.smartime.R;
import cl.keycloud.smartime.view.register.viewmodel.photo.RegisterPhotoViewModel;

public abstract class RegisterPhotoBinding extends ViewDataBinding {

    @NonNull
    public final Button btnAccept;

    @NonNull
    public final CoordinatorLayout coordinator;

    @NonNull
    public final Guideline guideline;

    @NonNull
    public final ImageView logo;

    @NonNull
    public final TextView tvDescription;

    @NonNull
    public final TextView tvSmarTime;

    @NonNull
    public final TextView welcome;

    /**
     * Written by the subclass setter and read by getRegisterPhotoViewModel; it stays null until a
     * view model is set.
     */
    @Bindable
    protected RegisterPhotoViewModel mRegisterPhotoViewModel;

    /**
     * _localFieldCount is how many observable fields the base class tracks; the subclass passes 3,
     * one per image LiveData.
     */
    protected RegisterPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnAccept,
        CoordinatorLayout coordinator, Guideline guideline, ImageView logo, TextView tvDescription,
        TextView tvSmarTime, TextView welcome) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAccept = btnAccept;
        this.coordinator = coordinator;
        this.guideline = guideline;
        this.logo = logo;
        this.tvDescription = tvDescription;
        this.tvSmarTime = tvSmarTime;
        this.welcome = welcome;
    }

    public abstract void setRegisterPhotoViewModel(@Nullable RegisterPhotoViewModel registerPhotoViewModel);

    @Nullable
    public RegisterPhotoViewModel getRegisterPhotoViewModel() {
        return mRegisterPhotoViewModel;
    }

    @NonNull
    public static RegisterPhotoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static RegisterPhotoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated tree is added to root; root may be null.
        return ViewDataBinding.<RegisterPhotoBinding>inflateInternal(inflater, R.layout.fragment_register_photo, root, attachToRoot, component);
    }

    @NonNull
    public static RegisterPhotoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RegisterPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the inflated tree comes back unattached to any
        // ViewGroup.
        return ViewDataBinding.<RegisterPhotoBinding>inflateInternal(inflater, R.layout.fragment_register_photo, null, false, component);
    }

    public static RegisterPhotoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RegisterPhotoBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from fragment_register_photo, since that layout
        // id selects which binding is created.
        return (RegisterPhotoBinding)bind(component, view, R.layout.fragment_register_photo);
    }
}
