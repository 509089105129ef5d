/*
 * Keeps the main screen in step with MainViewModel through a dirty-flag bitmask. Setters and the
 * LiveData observer set bits under the object lock, and requestRebind schedules executeBindings,
 * which takes and clears the bits in one step and does only the work they call for. The click
 * listeners are made once in the constructor but attached only on a full refresh, while the e-mail
 * text is reread on any bit. invalidateAll ends the constructor, so the first executeBindings
 * attaches every listener.
 */
package cl.keycloud.smartime.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cl.keycloud.smartime.BR;
import cl.keycloud.smartime.R;
import cl.keycloud.smartime.generated.callback.OnClickListener;

/**
 * Binds MainViewModel to the main screen: userMail shows userEmail, and each option card calls its
 * click method (source ids 1 to 9: check in, check out, start break, end break, check point, open
 * door, marks, portal, chat). Flag mapping: 0x1 userEmail changed, 0x2 new view model, 0x4 full
 * refresh.
 */
public class MainBindingImpl extends MainBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 to 10 are the root and the tagged, bound views; these views only have ids.
        sViewsWithIds = new SparseIntArray();
        // With slots 11 to 14 the array has 15 slots, the count the public constructor passes to
        // mapBindings.
        sViewsWithIds.put(R.id.contentMapFragment, 11);
        sViewsWithIds.put(R.id.guideline, 12);
        sViewsWithIds.put(R.id.version, 13);
        sViewsWithIds.put(R.id.contentOptions, 14);
    }
    // The chat card has no id, so it is known only to this class.
    @NonNull
    private final androidx.cardview.widget.CardView mboundView10;
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback3;
    @Nullable
    private final View.OnClickListener mCallback4;
    @Nullable
    private final View.OnClickListener mCallback5;
    @Nullable
    private final View.OnClickListener mCallback6;
    @Nullable
    private final View.OnClickListener mCallback7;
    @Nullable
    private final View.OnClickListener mCallback8;
    @Nullable
    private final View.OnClickListener mCallback9;
    /**
     * Starts with every bit set, and the constructor's invalidateAll then narrows it to 0x4, the
     * full-refresh bit.
     */
    private long mDirtyFlags = -1L;

    public MainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills the 15-slot array, bound views by their
        // tag and the rest by sViewsWithIds. The private constructor then casts each slot to its
        // view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private MainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed LiveData: userEmail, local field 0.
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (androidx.cardview.widget.CardView) bindings[8]
            );
        this.btnCheckPoint.setTag(null);
        this.btnEndBreak.setTag(null);
        this.btnEndRest.setTag(null);
        this.btnOpenDoor.setTag(null);
        this.btnStart.setTag(null);
        this.btnStartBreak.setTag(null);
        this.coordinator.setTag(null);
        this.goToPortal.setTag(null);
        // The chat card is cast here rather than in the superclass, since only this class holds
        // it.
        this.mboundView10 = (androidx.cardview.widget.CardView) bindings[10];
        this.mboundView10.setTag(null);
        this.userMail.setTag(null);
        this.viewMarks.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Each listener carries its source id, which _internalCallbackOnClick switches on. The ids
        // do not follow the card names: source 2 (check out) is attached to btnEndRest.
        mCallback2 = new OnClickListener(this, 2);
        mCallback3 = new OnClickListener(this, 3);
        mCallback4 = new OnClickListener(this, 4);
        mCallback5 = new OnClickListener(this, 5);
        mCallback6 = new OnClickListener(this, 6);
        mCallback7 = new OnClickListener(this, 7);
        mCallback8 = new OnClickListener(this, 8);
        mCallback9 = new OnClickListener(this, 9);
        // Must come after the listeners exist, because the executeBindings it schedules attaches
        // them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing drops pending 0x1 and 0x2 bits, which does no harm,
                // since 0x4 alone makes executeBindings do everything.
                mDirtyFlags = 0x4L;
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
        // Any other variable id is declined with false and leaves the state untouched.
        if (BR.mainViewModel == variableId) {
            setMainViewModel((cl.keycloud.smartime.view.main.viewmodel.MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMainViewModel(@Nullable cl.keycloud.smartime.view.main.viewmodel.MainViewModel MainViewModel) {
        // The model is stored before 0x2 is raised, so the rebind scheduled below reads the new
        // one. Null is allowed: the next executeBindings then unregisters the e-mail observer and
        // shows no text.
        this.mMainViewModel = MainViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.mainViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0, the userEmail LiveData registered in executeBindings, is the only
        // observed field, and other ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeMainViewModelUserEmail((androidx.lifecycle.MediatorLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMainViewModelUserEmail(androidx.lifecycle.MediatorLiveData<java.lang.String> MainViewModelUserEmail, int fieldId) {
        // Only a whole-value change (BR._all), the kind a LiveData update delivers, marks 0x1.
        // Returning true makes the base class schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the bits under one lock means that a change arriving during the
        // bindings sets a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cl.keycloud.smartime.view.main.viewmodel.MainViewModel mainViewModel = mMainViewModel;
        androidx.lifecycle.MediatorLiveData<java.lang.String> mainViewModelUserEmail = null;
        java.lang.String mainViewModelUserEmailGetValue = null;

        // Each of the three bits leads here, so a new model, a new e-mail value or a full refresh
        // all end in the same text update below.
        if ((dirtyFlags & 0x7L) != 0) {

                if (mainViewModel != null) {
                    // read mainViewModel.userEmail
                    mainViewModelUserEmail = mainViewModel.getUserEmail();
                }
                // This registration also runs when the LiveData is null, which drops the previous
                // model's observer. A new LiveData is observed from here on.
                updateLiveDataRegistration(0, mainViewModelUserEmail);


                if (mainViewModelUserEmail != null) {
                    // read mainViewModel.userEmail.getValue()
                    mainViewModelUserEmailGetValue = mainViewModelUserEmail.getValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1

            this.btnCheckPoint.setOnClickListener(mCallback5);
            // Listeners are attached only on a full refresh. They reach mMainViewModel at click
            // time, so swapping the model (0x2) needs no reattachment.
            this.btnEndBreak.setOnClickListener(mCallback4);
            this.btnEndRest.setOnClickListener(mCallback2);
            this.btnOpenDoor.setOnClickListener(mCallback6);
            this.btnStart.setOnClickListener(mCallback1);
            this.btnStartBreak.setOnClickListener(mCallback3);
            this.goToPortal.setOnClickListener(mCallback8);
            this.mboundView10.setOnClickListener(mCallback9);
            this.viewMarks.setOnClickListener(mCallback7);
        }
        // Uses the same mask as the read above, so the text is set exactly when the value was
        // reread, and a null value shows no text.
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userMail, mainViewModelUserEmailGetValue);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Every card does nothing while no view model is set.
        cl.keycloud.smartime.view.main.viewmodel.MainViewModel mainViewModel = mMainViewModel;
        if (mainViewModel == null) {
            return;
        }
        // Taps map to the source ids given in the constructor: a tap on btnStartBreak carries id 3
        // and calls startBreakClick. An id not listed does nothing.
        switch(sourceId) {
            case 1: {
                mainViewModel.checkInClick();
                break;
            }
            case 2: {
                mainViewModel.checkOutClick();
                break;
            }
            case 3: {
                mainViewModel.startBreakClick();
                break;
            }
            case 4: {
                mainViewModel.endBreakClick();
                break;
            }
            case 5: {
                mainViewModel.checkPointClick();
                break;
            }
            case 6: {
                mainViewModel.openDoorClick();
                break;
            }
            case 7: {
                mainViewModel.viewMarksClick();
                break;
            }
            case 8: {
                mainViewModel.goToPortal();
                break;
            }
            case 9: {
                mainViewModel.chatClick();
                break;
            }
        }
    }
}
