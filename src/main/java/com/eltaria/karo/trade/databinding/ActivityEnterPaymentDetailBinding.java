/*
 * Binds the payment-entry screen. The class holds an included toolbar, two edit texts, a scan text
 * view and a done button. It has no data variables, so its only binding work is giving the toolbar
 * a fixed title on a full rebind and running the toolbar's own bindings. The constructor maps six
 * slots and calls invalidateAll, which sets bit 0x2 so the first executeBindings writes that
 * title. The static inflate and bind methods all end in the constructor.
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

public class ActivityEnterPaymentDetailBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @Nullable
    public final LayoutToolbarBinding searchToolbar;
    @NonNull
    public final CButton buttonDone;
    @NonNull
    public final CEditText editTextCode;
    @NonNull
    public final CEditText editTextNumber;
    @NonNull
    public final CTextView textViewScan;
    // values
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;

    static {
        // There are six slots. The toolbar include under the root (slot 0) fills slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0,
                new String[]{"layout_toolbar"},
                new int[]{1},
                new int[]{R.layout.layout_toolbar});
        // These four views have ids but no binding expressions, so mapping finds them by id in
        // slots 2 to 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.editText_number, 2);
        sViewsWithIds.put(R.id.editText_code, 3);
        sViewsWithIds.put(R.id.textView_scan, 4);
        sViewsWithIds.put(R.id.button_done, 5);
    }

    public ActivityEnterPaymentDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // The count 6 must equal the IncludedLayouts size so that every index cast below exists.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.buttonDone = (CButton) bindings[5];
        this.editTextCode = (CEditText) bindings[3];
        this.editTextNumber = (CEditText) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Only the root was found by binding tag, so only its tag is cleared. The id-mapped views
        // keep theirs.
        this.mboundView0.setTag(null);
        this.searchToolbar = (LayoutToolbarBinding) bindings[1];
        this.setContainedBinding(this.searchToolbar);
        this.textViewScan = (CTextView) bindings[4];
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // With no variables here, 0x2 is the full-rebind bit and 0x1 marks a toolbar change.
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
        // The toolbar's own unapplied changes also count as pending, because executeBindings
        // forwards to it.
        if (searchToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeSearchToolbar((LayoutToolbarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeSearchToolbar(LayoutToolbarBinding SearchToolbar, int fieldId) {
        // Only field id 0 marks bit 0x1 and returns true, which asks for a rebind. Other ids
        // return false.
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
        long dirtyFlags;
        synchronized (this) {
            // Taking and clearing the flags in one locked step lets a change made during binding
            // set a new bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // full rebind: static title
        if ((dirtyFlags & 0x2L) != 0) {
            // Written only when bit 0x2 is set. For example, flags of 0x1 alone skip this line.
            searchToolbar.setTitle("Payment Details");
        }
        // Runs on every pass, so toolbar changes flagged only by bit 0x1 are still applied.
        executeBindingsOn(searchToolbar);
    }

    @NonNull
    public static ActivityEnterPaymentDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityEnterPaymentDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout into the parent and returns this binding for its
        // root.
        return DataBindingUtil.<ActivityEnterPaymentDetailBinding>inflate(inflater, R.layout.activity_enter_payment_detail, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityEnterPaymentDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityEnterPaymentDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and validates the root through bind before construction.
        return bind(inflater.inflate(R.layout.activity_enter_payment_detail, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityEnterPaymentDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityEnterPaymentDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is accepted. Any other view raises a RuntimeException
        // that names its tag.
        if (!"layout/activity_enter_payment_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityEnterPaymentDetailBinding(bindingComponent, view);
    }
}
