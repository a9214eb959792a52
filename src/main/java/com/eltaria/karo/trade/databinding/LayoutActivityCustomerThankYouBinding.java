/*
 * Writes a String order id into the amount text view of a thank-you screen. The thank-you text
 * view is only looked up by id and never written. setOrderId, or setVariable with id 8, stores the
 * value, sets dirty bit 0x1 and requests a rebind. executeBindings then takes and clears the bits
 * under the lock and writes the text. The constructor invalidates everything, so the first pass
 * writes the view even if no order id was set.
 */
package com.eltaria.karo.trade.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.eltaria.karo.trade.R;

public class LayoutActivityCustomerThankYouBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // textView_thank_you has no binding expression, so it is found by its id and placed in
        // slot 2 of the bindings array.
        sViewsWithIds.put(R.id.textView_thank_you, 2);
    }
    // views
    @NonNull
    private final LinearLayout boundView0;
    @NonNull
    public final com.eltaria.karo.trade.controls.CTextView textViewAmountText;
    @NonNull
    public final com.eltaria.karo.trade.controls.CTextView textViewThankYou;
    // variables
    @Nullable
    private String mOrderId;

    /**
     * All bits set until the constructor's invalidateAll replaces them with 0x2.
     */
    private long mDirtyFlags = -1L;
    public LayoutActivityCustomerThankYouBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Three slots: 0 is the LinearLayout root, 1 the amount text and 2 the thank-you text.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.boundView0 = (LinearLayout) bindings[0];
        this.boundView0.setTag(null);
        this.textViewAmountText = (com.eltaria.karo.trade.controls.CTextView) bindings[1];
        this.textViewAmountText.setTag(null);
        // This view is not tag-cleared, because it was located by id rather than through a binding
        // tag.
        this.textViewThankYou = (com.eltaria.karo.trade.controls.CTextView) bindings[2];
        setRootTag(root);
        // Forces a first pass so the amount view is written even when setOrderId is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits; bit 0x2 alone still passes the 0x3 test in
                // executeBindings.
                mDirtyFlags = 0x2L;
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
        // Only id 8 maps to orderId; any other id returns false, and a value that is not a String
        // throws ClassCastException.
        if (8 == variableId) {
            setOrderId((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setOrderId(@Nullable String OrderId) {
        // Stored outside the lock; only the dirty bits are synchronized.
        this.mOrderId = OrderId;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Nullable
    public String getOrderId() {
        return mOrderId;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so field changes never trigger a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits in one locked step keeps a concurrent setOrderId from
            // being lost; it will schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // variables
        java.lang.String orderId = mOrderId;
        // Runs after setOrderId (0x1) or after invalidateAll (0x2). The order id is passed
        // unchanged and without a label, so null goes to setText as null.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.textViewAmountText, orderId);
        }
    }
    @NonNull
    public static LayoutActivityCustomerThankYouBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutActivityCustomerThankYouBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (LayoutActivityCustomerThankYouBinding)DataBindingUtil.<LayoutActivityCustomerThankYouBinding>inflate(inflater, com.eltaria.karo.trade.R.layout.layout_activity_customer_thank_you, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LayoutActivityCustomerThankYouBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutActivityCustomerThankYouBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.eltaria.karo.trade.R.layout.layout_activity_customer_thank_you, null, false), bindingComponent);
    }
    @NonNull
    public static LayoutActivityCustomerThankYouBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutActivityCustomerThankYouBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Binding fails with a RuntimeException unless the root is tagged
        // "layout/layout_activity_customer_thank_you_0".
        if (!"layout/layout_activity_customer_thank_you_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutActivityCustomerThankYouBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): orderId
        flag 1 (0x2L): null
    flag mapping end*/
}
