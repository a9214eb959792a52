/*
 * Binds the activity_sign_up layout, exposes its sign-up button, three edit fields and terms text
 * view, and sends clicks on the sign-up button to a SignUpActivity.UserClickHandler. setHandler
 * stores the handler, sets bit 1 and schedules a rebind, while invalidateAll sets bit 2. When
 * either bit is set, executeBindings installs a reused OnClickListenerImpl that forwards to the
 * handler, or clears the listener when the handler is null. No fields are observed, so only
 * setHandler and invalidateAll make this binding dirty.
 */
package com.eltaria.karo.trade.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.eltaria.karo.trade.R;
import com.eltaria.karo.trade.controls.CButton;
import com.eltaria.karo.trade.controls.CEditText;
import com.eltaria.karo.trade.controls.CTextView;
import com.eltaria.karo.trade.main.SignUpActivity;

public class ActivitySignUpBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 2 to 5 are the views found by id. Slot 0 (the root) and slot 1 (the sign-up button)
     * are found by their layout tags instead.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final CButton buttonSignup;
    @NonNull
    public final CEditText edMobile;
    @NonNull
    public final CEditText edOwnerName;
    @NonNull
    public final CEditText edRegCode;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final CTextView textViewTnc;
    /**
     * Kept across passes so that a new handler reuses the same listener object instead of
     * allocating one.
     */
    private OnClickListenerImpl mHandlerOnClickAndroidViewViewOnClickListener;
    /**
     * Null until setHandler is called. While it is null the sign-up button gets no click listener.
     */
    @Nullable
    private SignUpActivity.UserClickHandler mHandler;
    private long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.ed_reg_code, 2);
        sViewsWithIds.put(R.id.ed_owner_name, 3);
        sViewsWithIds.put(R.id.ed_mobile, 4);
        sViewsWithIds.put(R.id.textView_tnc, 5);
    }

    public ActivitySignUpBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observed fields: nothing is watched for changes, so onFieldChange returns false for
        // every id.
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.buttonSignup = (CButton) bindings[1];
        // Tags are cleared only on the tag-located views. The edit fields and text view were found
        // by id and keep theirs.
        this.buttonSignup.setTag(null);
        this.edMobile = (CEditText) bindings[4];
        this.edOwnerName = (CEditText) bindings[3];
        this.edRegCode = (CEditText) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textViewTnc = (CTextView) bindings[5];
        this.setRootTag(root);
        this.invalidateAll();
    }

    /**
     * Bit 2 is the full-invalidation bit. It falls inside the mask of 3 that executeBindings
     * tests, so the listener is re-applied.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    /**
     * There is no contained binding, so only this binding's own flags decide the answer.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * Only variable id 4 is known, and it is passed on as the click handler. The cast throws
     * ClassCastException for an object of another type. Any other id returns false.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 4:
                this.setHandler((SignUpActivity.UserClickHandler) variable);
                break;
            default:
                variableSet = false;
        }

        return variableSet;
    }

    /**
     * Sets bit 1 and requests a rebind. The button's listener does not change until
     * executeBindings runs. notifyPropertyChanged with the same id 4 tells observers of this
     * binding that the value changed.
     */
    public void setHandler(@Nullable SignUpActivity.UserClickHandler Handler) {
        this.mHandler = Handler;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Nullable
    public SignUpActivity.UserClickHandler getHandler() {
        return this.mHandler;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    /**
     * Example: after setHandler(h) the flags are 1. Since 1 & 3 is nonzero, the cached listener
     * receives h and is set on the button. With flags 0 nothing is reassigned.
     */
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        SignUpActivity.UserClickHandler handler = this.mHandler;
        OnClickListenerImpl handlerOnClickAndroidViewViewOnClickListener = null;
        // With a null handler the local stays null. The branch below then removes the button's
        // listener instead of leaving it pointing at an old handler.
        if ((dirtyFlags & 3L) != 0L && handler != null) {
            if (this.mHandlerOnClickAndroidViewViewOnClickListener == null) {
                this.mHandlerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
            }

            handlerOnClickAndroidViewViewOnClickListener = this.mHandlerOnClickAndroidViewViewOnClickListener.setValue(handler);
        }

        // Runs even when the handler is null, which is what clears the listener.
        if ((dirtyFlags & 3L) != 0L) {
            this.buttonSignup.setOnClickListener(handlerOnClickAndroidViewViewOnClickListener);
        }

    }

    @NonNull
    public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivitySignUpBinding) DataBindingUtil.inflate(inflater, R.layout.activity_sign_up, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_sign_up, null, false), bindingComponent);
    }

    @NonNull
    public static ActivitySignUpBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySignUpBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must carry this layout's tag. Otherwise a RuntimeException naming the tag it
        // found is thrown.
        if (!"layout/activity_sign_up_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ActivitySignUpBinding(bindingComponent, view);
        }
    }

    /**
     * Forwards each click to the handler it holds. setValue returns null for a null handler, so
     * its result can go straight to setOnClickListener.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private SignUpActivity.UserClickHandler value;

        public OnClickListenerImpl setValue(SignUpActivity.UserClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }

        public void onClick(View view) {
            this.value.onClick(view);
        }
    }
}
