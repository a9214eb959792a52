/*
 * Binds the amount-entry layout to Java fields and keeps one click handler wired to the done
 * button. The constructor maps the inflated views into fields, registers the included toolbar
 * binding as a child and calls invalidateAll, which sets the initial-binding bit and schedules a
 * rebind. setHandler marks its own dirty bit. executeBindings then reads and clears the bits under
 * the object's lock, updates only the views whose bits are set, and always lets the toolbar
 * binding run its own pending work. The static inflate and bind methods create instances.
 */
package com.eltaria.karo.trade.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.eltaria.karo.trade.R;

public class ActivityAmountBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six binding slots: slot 0 is the root, and its include of layout_toolbar fills slot 2,
        // slot 1 holds the done button, and the views found by id fill slots 3 to 5.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {2},
            new int[] {com.eltaria.karo.trade.R.layout.layout_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.eltaria.karo.trade.R.id.switch_amount, 3);
        sViewsWithIds.put(com.eltaria.karo.trade.R.id.ed_mobile, 4);
        sViewsWithIds.put(com.eltaria.karo.trade.R.id.ed_amount, 5);
    }
    // views
    @NonNull
    public final com.eltaria.karo.trade.controls.CButton buttonDone;
    @NonNull
    public final com.eltaria.karo.trade.controls.CEditText edAmount;
    @NonNull
    public final com.eltaria.karo.trade.controls.CEditText edMobile;
    @Nullable
    public final com.eltaria.karo.trade.databinding.LayoutToolbarBinding globalToolbar;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.support.v7.widget.SwitchCompat switchAmount;
    // variables
    @Nullable
    private com.eltaria.karo.trade.main.AmountActivity.UserClickHandler mHandler;
    // listeners
    private OnClickListenerImpl mHandlerOnClickAndroidViewViewOnClickListener;

    public ActivityAmountBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the number of observed child fields; the toolbar binding is that field, and it
        // reaches onFieldChange with local id 0.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.buttonDone = (com.eltaria.karo.trade.controls.CButton) bindings[1];
        // Views found by tag have that tag cleared, as the root is below; the views found by id in
        // slots 3 to 5 keep their tags.
        this.buttonDone.setTag(null);
        this.edAmount = (com.eltaria.karo.trade.controls.CEditText) bindings[5];
        this.edMobile = (com.eltaria.karo.trade.controls.CEditText) bindings[4];
        this.globalToolbar = (com.eltaria.karo.trade.databinding.LayoutToolbarBinding) bindings[2];
        // Registers the toolbar as a child so its changes are reported to onFieldChange and it is
        // rebound along with this binding.
        setContainedBinding(this.globalToolbar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.switchAmount = (android.support.v7.widget.SwitchCompat) bindings[3];
        setRootTag(root);
        // Runs last, so every field is assigned before the first rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any earlier bits, including the all-ones starting
                // value, collapse to the initial-binding bit 0x4.
                mDirtyFlags = 0x4L;
        }
        globalToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (globalToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 4 is accepted. Any other id leaves state unchanged and returns false,
        // so the caller can tell the value was not applied.
        if (4 == variableId) {
            setHandler((com.eltaria.karo.trade.main.AmountActivity.UserClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable com.eltaria.karo.trade.main.AmountActivity.UserClickHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x2 makes the next executeBindings rebuild the button's listener. The lock keeps
            // this update from racing with executeBindings, which reads and clears the flags.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Nullable
    public com.eltaria.karo.trade.main.AmountActivity.UserClickHandler getHandler() {
        return mHandler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeGlobalToolbar((com.eltaria.karo.trade.databinding.LayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeGlobalToolbar(com.eltaria.karo.trade.databinding.LayoutToolbarBinding GlobalToolbar, int fieldId) {
        // Only a whole-object change (BR._all) of the toolbar sets bit 0x1. Until the next
        // executeBindings clears it, hasPendingBindings reports true.
        if (fieldId == com.eltaria.karo.trade.BR._all) {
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
        synchronized(this) {
            // Takes a snapshot and clears the bits in one locked step, so a change that arrives
            // during binding sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.eltaria.karo.trade.main.AmountActivity.UserClickHandler handler = mHandler;
        android.view.View.OnClickListener handlerOnClickAndroidViewViewOnClickListener = null;

        // Mask 0x6 covers both the handler bit and the initial bit. Example: after setHandler(h)
        // with nothing else pending, the flags are 0x2, so the single reused OnClickListenerImpl
        // is pointed at h and set on buttonDone. Because 0x2 & 0x4 is 0, the title is not set
        // again.
        if (((dirtyFlags & 0x6L) != 0) && handler != null) {
            if (mHandlerOnClickAndroidViewViewOnClickListener == null) {
                mHandlerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
            }
            handlerOnClickAndroidViewViewOnClickListener = mHandlerOnClickAndroidViewViewOnClickListener.setValue(handler);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // With a null handler the local listener stays null, which removes the button's click
            // listener.
            this.buttonDone.setOnClickListener(handlerOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.globalToolbar.setTitle("Add Amount");
        }
        // Runs on every pass, whatever the bits, so the toolbar's own pending changes are applied.
        executeBindingsOn(globalToolbar);
    }

    @NonNull
    public static ActivityAmountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAmountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityAmountBinding) DataBindingUtil.inflate(inflater, R.layout.activity_amount, root, attachToRoot,
                bindingComponent);
    }

    @NonNull
    public static ActivityAmountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAmountBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_amount, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityAmountBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAmountBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose tag does not mark it as this layout's root, by throwing instead
        // of binding the wrong views.
        if (!"layout/activity_amount_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAmountBinding(bindingComponent, view);
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.eltaria.karo.trade.main.AmountActivity.UserClickHandler value;
        /**
         * Returns null for a null handler, so the caller installs no listener. Otherwise it
         * returns this same instance with its new target, which lets one object be reused across
         * handler changes.
         */
        public OnClickListenerImpl setValue(com.eltaria.karo.trade.main.AmountActivity.UserClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
            // Forwards the click to the handler from the most recent setValue.
            this.value.onClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): globalToolbar
        flag 1 (0x2L): handler
        flag 2 (0x4L): initial bindings (globalToolbar.title)
    flag mapping end*/
}
