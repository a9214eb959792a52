/*
 * Shows one OrderList in a card of four text views: order id, user name, dispatch time and
 * creation date. setItem, or setVariable with id 5, stores the item, sets dirty bit 0x1 and asks
 * for a rebind. executeBindings later takes and clears the dirty bits under the object's lock,
 * reads the item's getters, puts labels in front of three values and writes all four texts.
 * Instances come from bind, which checks the root's tag, or from the inflate overloads. The
 * constructor invalidates everything, so the first binding pass fills the views even when no item
 * was ever set.
 */
package com.eltaria.karo.trade.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.eltaria.karo.trade.controls.CTextView;
import com.eltaria.karo.trade.pojo.OrderList;

public class AdapterItemDispatchBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no id map, mapBindings fills the bindings array only from the binding tags placed in
     * the layout.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final CardView boundView0;
    @NonNull
    public final CTextView textViewAdapterDispatchDate;
    @NonNull
    public final CTextView textViewAdapterDispatchId;
    @NonNull
    public final CTextView textViewAdapterDispatchName;
    @NonNull
    public final CTextView textViewAdapterDispatchTime;
    // variables
    @Nullable
    private OrderList mItem;

    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;
    public AdapterItemDispatchBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Five slots: 0 is the card, 1 the id view, 2 the name, 3 the time and 4 the date; each
        // view's tag is cleared once it is mapped.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.boundView0 = (CardView) bindings[0];
        this.boundView0.setTag(null);
        this.textViewAdapterDispatchDate = (CTextView) bindings[4];
        this.textViewAdapterDispatchDate.setTag(null);
        this.textViewAdapterDispatchId = (CTextView) bindings[1];
        this.textViewAdapterDispatchId.setTag(null);
        this.textViewAdapterDispatchName = (CTextView) bindings[2];
        this.textViewAdapterDispatchName.setTag(null);
        this.textViewAdapterDispatchTime = (CTextView) bindings[3];
        this.textViewAdapterDispatchTime.setTag(null);
        // Stores this binding on the root so DataBindingUtil can find it again from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which drops any pending 0x1; executeBindings tests the
                // mask 0x3, so bit 0x2 alone still refreshes every view.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings to run later instead of running it now.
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
        // Only variable id 5 belongs to this layout; any other id returns false so the caller
        // knows it was not taken, and a value of the wrong type throws ClassCastException.
        if (5 == variableId) {
            setItem((OrderList) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable OrderList Item) {
        // The field is written outside the lock; only the dirty bit is guarded.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Nullable
    public OrderList getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setItem that arrives during this pass
            // sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // variables
        com.eltaria.karo.trade.pojo.OrderList item = mItem;
        // item.orderId
        java.lang.String itemOrderId = null;
        // item.dispatch_time
        java.lang.String itemDispatchTime = null;
        // item.create_date
        java.lang.String itemCreateDate = null;
        // item.userName
        java.lang.String itemUserName = null;
        // "Order Id: " + item.orderId
        java.lang.String itemOrderIdOrderIdString = null;
        // "Dispatch time: " + item.dispatch_time
        java.lang.String itemDispatchTimeDispatchTimeString = null;
        // "Date: " + item.create_date
        java.lang.String itemCreateDateCreateDateString = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null item all four values stay null, so the labelled views show for
                // example "Order Id: null", while the name view gets null; an orderId of "A12"
                // gives "Order Id: A12".
                if (item != null) {
                    // read item.orderId
                    itemOrderId = item.getOrderId();
                    // read item.dispatch_time
                    itemDispatchTime = item.getDispatchTime();
                    // read item.create_date
                    itemCreateDate = item.getCreateDate();
                    // read item.userName
                    itemUserName = item.getUserName();
                }

                // item.orderId
                itemOrderIdOrderIdString = "Order Id: " + itemOrderId;
                // item.dispatch_time
                itemDispatchTimeDispatchTimeString = "Dispatch time: " + itemDispatchTime;
                // item.create_date
                itemCreateDateCreateDateString = "Date: " + itemCreateDate;
        }
        // Uses the same mask as the block above, so the views are written only when the strings
        // were just built.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.textViewAdapterDispatchDate, itemCreateDateCreateDateString);
            TextViewBindingAdapter.setText(this.textViewAdapterDispatchId, itemOrderIdOrderIdString);
            TextViewBindingAdapter.setText(this.textViewAdapterDispatchName, itemUserName);
            TextViewBindingAdapter.setText(this.textViewAdapterDispatchTime, itemDispatchTimeDispatchTimeString);
        }
    }
    @NonNull
    public static AdapterItemDispatchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterItemDispatchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The layout resource is passed so DataBindingUtil can build this class around the
        // inflated view.
        return (AdapterItemDispatchBinding)DataBindingUtil.<AdapterItemDispatchBinding>inflate(inflater, com.eltaria.karo.trade.R.layout.adapter_item_dispatch, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AdapterItemDispatchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterItemDispatchBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and then applies the same tag check as bind.
        return bind(inflater.inflate(com.eltaria.karo.trade.R.layout.adapter_item_dispatch, null, false), bindingComponent);
    }
    @NonNull
    public static AdapterItemDispatchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterItemDispatchBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the tag "layout/adapter_item_dispatch_0"; any other view, or one
        // with no tag, throws instead of binding the wrong layout.
        if (!"layout/adapter_item_dispatch_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AdapterItemDispatchBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
