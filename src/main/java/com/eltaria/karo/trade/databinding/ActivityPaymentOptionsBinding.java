/*
 * Connects the payment setup screen layout to typed fields: an included toolbar, a recycler view
 * and a button, with no data variables. The constructor fills a four-slot array through
 * mapBindings, registers the toolbar as a contained binding, then calls invalidateAll. The first
 * executeBindings pass sets the toolbar title as a result. mDirtyFlags uses 0x1 for toolbar change
 * reports and 0x2 for a full invalidation, and executeBindings copies and clears both under the
 * lock before acting.
 */
package com.eltaria.karo.trade.databinding;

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

public class ActivityPaymentOptionsBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(4);
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Places the toolbar include at slot 1 under the root (index 0). mapBindings then stores
        // its LayoutToolbarBinding in bindings[1].
        sIncludes.setIncludes(0, new String[]{"layout_toolbar"}, new int[]{1}, new int[]{R.layout.layout_toolbar});
        // The recycler view and the button are found by id and put in slots 2 and 3.
        sViewsWithIds.put(R.id.recyclerView_payments, 2);
        sViewsWithIds.put(R.id.button_reigster, 3);
    }

    // views
    @Nullable
    public final com.eltaria.karo.trade.databinding.LayoutToolbarBinding searchToolbar;
    @NonNull
    public final com.eltaria.karo.trade.controls.CButton buttonReigster;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerViewPayments;
    @NonNull
    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public ActivityPaymentOptionsBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed local field, the toolbar, which reports changes through onFieldChange as
        // local field 0.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.buttonReigster = (com.eltaria.karo.trade.controls.CButton) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerViewPayments = (android.support.v7.widget.RecyclerView) bindings[2];
        this.searchToolbar = (com.eltaria.karo.trade.databinding.LayoutToolbarBinding) bindings[1];
        setContainedBinding(this.searchToolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags with 0x2 alone, which is the only bit that sets the title in
            // executeBindings. The toolbar is invalidated separately on the next line.
            mDirtyFlags = 0x2L;
        }
        searchToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (searchToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every variable id without storing anything or scheduling a rebind. This
        // layout has no variable fields to assign.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeSearchToolbar((com.eltaria.karo.trade.databinding.LayoutToolbarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeSearchToolbar(com.eltaria.karo.trade.databinding.LayoutToolbarBinding SearchToolbar, int fieldId) {
        // Only field id 0 from the toolbar sets bit 0x1 and returns true. Other ids are ignored.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copies and clears the flags in one locked step, so changes made during this pass set
            // fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a full invalidation sets the title. A toolbar change on its own (0x1) skips this
        // block but still reaches executeBindingsOn below.
        if ((dirtyFlags & 0x2L) != 0) {

            this.searchToolbar.setTitle("Setup Payment");
        }
        executeBindingsOn(searchToolbar);
    }

    @NonNull
    public static ActivityPaymentOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPaymentOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout using the given parent and attach flag, then builds
        // this binding for the result.
        return (ActivityPaymentOptionsBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, com.eltaria.karo.trade.R.layout.activity_payment_options, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityPaymentOptionsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPaymentOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, then goes through bind so the root tag is checked.
        return bind(inflater.inflate(com.eltaria.karo.trade.R.layout.activity_payment_options, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityPaymentOptionsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPaymentOptionsBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Throws a RuntimeException, showing the actual tag, unless the root carries this layout's
        // tag.
        if (!"layout/activity_payment_options_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPaymentOptionsBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): searchToolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
