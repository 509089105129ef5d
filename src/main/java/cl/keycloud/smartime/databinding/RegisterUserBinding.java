/*
 * Declares the typed binding for the fragment_register_user layout: nine final view references
 * plus the bindable RegisterUserViewModel. The views include the name and last-name
 * SmartTimeEditText fields and a ConstraintLayout stored as coordinator. Every inflate and bind
 * overload reaches ViewDataBinding with the fragment_register_user id, and the shorter ones supply
 * DataBindingUtil's default component. A subclass supplies the constructor arguments and
 * implements the abstract view model setter.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cl.keycloud.smartime.R;
import cl.keycloud.smartime.common.view.customview.SmartTimeEditText;
import cl.keycloud.smartime.view.register.viewmodel.user.RegisterUserViewModel;

public abstract class RegisterUserBinding extends ViewDataBinding {

    @NonNull
    public final Button btnAccept;

    /**
     * Typed as ConstraintLayout rather than CoordinatorLayout, so code that casts or configures it
     * must follow that type.
     */
    @NonNull
    public final ConstraintLayout coordinator;

    @NonNull
    public final SmartTimeEditText edtLastName;

    @NonNull
    public final SmartTimeEditText edtName;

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
     * Null until the subclass setter assigns it; getRegisterUserViewModel returns whatever was
     * last set.
     */
    @Bindable
    protected RegisterUserViewModel mRegisterUserViewModel;

    /**
     * Each view argument is stored as given; the subclass passes the views mapped from the
     * inflated layout and passes _localFieldCount for the fields it observes.
     */
    protected RegisterUserBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnAccept,
        ConstraintLayout coordinator, SmartTimeEditText edtLastName, SmartTimeEditText edtName,
        Guideline guideline, ImageView logo, TextView tvDescription, TextView tvSmarTime,
        TextView welcome) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAccept = btnAccept;
        this.coordinator = coordinator;
        this.edtLastName = edtLastName;
        this.edtName = edtName;
        this.guideline = guideline;
        this.logo = logo;
        this.tvDescription = tvDescription;
        this.tvSmarTime = tvSmarTime;
        this.welcome = welcome;
    }

    public abstract void setRegisterUserViewModel(@Nullable RegisterUserViewModel registerUserViewModel);

    @Nullable
    public RegisterUserViewModel getRegisterUserViewModel() {
        return mRegisterUserViewModel;
    }

    @NonNull
    public static RegisterUserBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static RegisterUserBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Overload for callers passing an explicit component; root may be null, and attachToRoot
        // decides whether the tree is added to it.
        return ViewDataBinding.<RegisterUserBinding>inflateInternal(inflater, R.layout.fragment_register_user, root, attachToRoot, component);
    }

    @NonNull
    public static RegisterUserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RegisterUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the returned binding's root is not added to any
        // ViewGroup.
        return ViewDataBinding.<RegisterUserBinding>inflateInternal(inflater, R.layout.fragment_register_user, null, false, component);
    }

    public static RegisterUserBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RegisterUserBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from fragment_register_user, because that layout id selects the
        // binding that is cast to RegisterUserBinding.
        return (RegisterUserBinding)bind(component, view, R.layout.fragment_register_user);
    }
}
