package com.eltaria.karo.trade.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.eltaria.karo.trade.R;
import com.eltaria.karo.trade.adapter.OrderListAdapter;
import com.eltaria.karo.trade.pojo.OrderByDate;

/**
 * Implementing Listener lets both OnClickListener objects call _internalCallbackOnClick with their
 * own source id.
 */
public class LayoutAdapterOrderListBinding extends ViewDataBinding implements OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The amount view has no binding expression, so it is mapped by id into slot 7.
        sViewsWithIds.put(R.id.textView_adapter_amount, 7);
    }
    // views
    @NonNull
    public final LinearLayout layoutAdapterOrderList;
    @NonNull
    private final CardView boundView0;
    @NonNull
    public final com.eltaria.karo.trade.controls.CTextView textViewAdapterAmount;
    @NonNull
    public final com.eltaria.karo.trade.controls.CTextView textViewAdapterCreatedAt;
    @NonNull
    public final com.eltaria.karo.trade.controls.CTextView textViewAdapterName;
    @NonNull
    public final com.eltaria.karo.trade.controls.CTextView textViewAdapterOrderid;
    @NonNull
    public final com.eltaria.karo.trade.controls.CTextView textViewAdapterService;
    @NonNull
    public final com.eltaria.karo.trade.controls.CTextView textViewAdapterStatus;
    // variables
    @Nullable
    private OrderListAdapter.UserClickListener mHandler;
    @Nullable
    private OrderByDate mItem;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback21;
    @Nullable
    private final android.view.View.OnClickListener mCallback20;

    private long mDirtyFlags = -1L;
    public LayoutAdapterOrderListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Eight slots: 0 card, 1 row layout, 2 order id, 3 name, 4 created-at, 5 service, 6 status
        // and 7 amount.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.layoutAdapterOrderList = (LinearLayout) bindings[1];
        this.layoutAdapterOrderList.setTag(null);
        this.boundView0 = (CardView) bindings[0];
        this.boundView0.setTag(null);
        // No tag is cleared here, because the amount view was found by id rather than through a
        // tag.
        this.textViewAdapterAmount = (com.eltaria.karo.trade.controls.CTextView) bindings[7];
        this.textViewAdapterCreatedAt = (com.eltaria.karo.trade.controls.CTextView) bindings[4];
        this.textViewAdapterCreatedAt.setTag(null);
        this.textViewAdapterName = (com.eltaria.karo.trade.controls.CTextView) bindings[3];
        this.textViewAdapterName.setTag(null);
        this.textViewAdapterOrderid = (com.eltaria.karo.trade.controls.CTextView) bindings[2];
        this.textViewAdapterOrderid.setTag(null);
        this.textViewAdapterService = (com.eltaria.karo.trade.controls.CTextView) bindings[5];
        this.textViewAdapterService.setTag(null);
        this.textViewAdapterStatus = (com.eltaria.karo.trade.controls.CTextView) bindings[6];
        this.textViewAdapterStatus.setTag(null);
        setRootTag(root);
        // listeners
        mCallback21 = new OnClickListener(this, 2);
        mCallback20 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces pending bits with 0x4, which passes both the 0x4 listener test and the
                // 0x5 text test, so the first pass does everything.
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
        // Id 5 is the item and id 4 the handler; other ids return false, and a value of the wrong
        // type throws ClassCastException.
        if (5 == variableId) {
            setItem((OrderByDate) variable);
        }
        else if (4 == variableId) {
            setHandler((OrderListAdapter.UserClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable OrderByDate Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Nullable
    public OrderByDate getItem() {
        return mItem;
    }

    public void setHandler(@Nullable OrderListAdapter.UserClickListener Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Neither test in executeBindings covers bit 0x2, so a handler change alone rewrites
            // no view; clicks pick up the new handler because the callbacks read mHandler each
            // time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Nullable
    public OrderListAdapter.UserClickListener getHandler() {
        return mHandler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock so a setter that runs during this pass schedules a new
            // pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // variables
        com.eltaria.karo.trade.pojo.OrderByDate item = mItem;
        com.eltaria.karo.trade.adapter.OrderListAdapter.UserClickListener handler = mHandler;
        // item.createdAt
        java.lang.String itemCreatedAt = null;
        // item.orderId
        java.lang.String itemOrderId = null;
        // "\u20B9" + (item.serviceCharge ?: "0")
        java.lang.String itemServiceChargeJavaLangObjectNullItemServiceCharge0 = null;
        // item.serviceCharge
        java.lang.Double itemServiceCharge = null;
        // item.userName
        java.lang.String itemUserName = null;
        // item.serviceCharge == null
        boolean itemServiceChargeNull = false;
        // item.serviceCharge ?: "0"
        java.lang.Object itemServiceChargeJavaLangObjectNull0 = null;

        // Mask 0x5 means the item changed (0x1) or everything was invalidated (0x4).
        if ((dirtyFlags & 0x5L) != 0) {

                if (item != null) {
                    // read item.createdAt
                    itemCreatedAt = item.getCreatedAt();
                    // read item.orderId
                    itemOrderId = item.getOrderId();
                    // read item.serviceCharge
                    itemServiceCharge = item.getServiceCharge();
                    // read item.userName
                    itemUserName = item.getUserName();
                }

                // read item.serviceCharge == null
                itemServiceChargeNull = (itemServiceCharge) == (null);
            // Bit 0x10 marks the null-charge branch and 0x8 the non-null one. They are set only in
            // the local copy, which does not change the mask tests that follow.
            if((dirtyFlags & 0x5L) != 0) {
                if(itemServiceChargeNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // read (item.serviceCharge ?: "0")
                itemServiceChargeJavaLangObjectNull0 = ((itemServiceChargeNull) ? ("0") : (itemServiceCharge));

                // read "\u20B9" + (item.serviceCharge ?: "0")
                itemServiceChargeJavaLangObjectNullItemServiceCharge0 = ("\u20B9") + (itemServiceChargeJavaLangObjectNull0);
        }
        // Only invalidateAll sets 0x4, so in the code shown the listeners are attached once, on
        // the constructor's pass.
        if ((dirtyFlags & 0x4L) != 0) {
            this.layoutAdapterOrderList.setOnClickListener(mCallback20);
            this.textViewAdapterStatus.setOnClickListener(mCallback21);
        }
        // The amount and status views receive no text in this method.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.textViewAdapterCreatedAt, itemCreatedAt);
            TextViewBindingAdapter.setText(this.textViewAdapterName, itemUserName);
            TextViewBindingAdapter.setText(this.textViewAdapterOrderid, itemOrderId);
            TextViewBindingAdapter.setText(this.textViewAdapterService, itemServiceChargeJavaLangObjectNullItemServiceCharge0);
        }
    }
    // Both the row and the status view forward their click to the handler
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler
        com.eltaria.karo.trade.adapter.OrderListAdapter.UserClickListener handler = mHandler;

        // Source 1 is the row layout and source 2 the status view. Both call the same onClick with
        // the clicked view, so the handler has to tell them apart by that view.
        switch(sourceId) {
            case 1: {
                // handler
                handler = mHandler;
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                // A null handler makes the click do nothing instead of throwing.
                if (handlerJavaLangObjectNull) {
                    handler.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // handler
                handler = mHandler;
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    @NonNull
    public static LayoutAdapterOrderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutAdapterOrderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Passes the layout resource so DataBindingUtil builds this class around the inflated
        // view, attaching it to root when attachToRoot is true.
        return (LayoutAdapterOrderListBinding)DataBindingUtil.<LayoutAdapterOrderListBinding>inflate(inflater, com.eltaria.karo.trade.R.layout.layout_adapter_order_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LayoutAdapterOrderListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutAdapterOrderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through bind, so the same tag check applies.
        return bind(inflater.inflate(com.eltaria.karo.trade.R.layout.layout_adapter_order_list, null, false), bindingComponent);
    }
    @NonNull
    public static LayoutAdapterOrderListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutAdapterOrderListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any root not tagged "layout/layout_adapter_order_list_0" makes binding throw a
        // RuntimeException that includes the tag found.
        if (!"layout/layout_adapter_order_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutAdapterOrderListBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): handler
        flag 2 (0x4L): null
    flag mapping end*/
}
