/*
 * Binds the order-details layout to an order item and a click handler. The constructor maps views
 * into fields, attaches the included toolbar as a child binding and creates one click callback
 * that routes back through _internalCallbackOnClick. setItem and setHandler each mark their own
 * dirty bit. executeBindings takes a snapshot of the bits and clears them; it refreshes the order
 * texts and the done view's visibility when the item bit or the initial bit is set. The toolbar
 * title and the click callback are set only on the initial pass. Since the callback reads the
 * current handler at click time, a handler change needs no view update.
 */
package com.eltaria.karo.trade.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.eltaria.karo.trade.R;

public class ActivityCancelOrderBinding extends android.databinding.ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twelve binding slots: slot 0 is the root, slots 1 to 6 are text views found by tag, slot
        // 7 is the toolbar include, and slots 8 to 11 are views found by id.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {7},
            new int[] {com.eltaria.karo.trade.R.layout.layout_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.eltaria.karo.trade.R.id.textView_amount_text, 8);
        sViewsWithIds.put(com.eltaria.karo.trade.R.id.textView_payment_status, 9);
        sViewsWithIds.put(com.eltaria.karo.trade.R.id.textView_order_status, 10);
        sViewsWithIds.put(com.eltaria.karo.trade.R.id.textView_store_price, 11);
    }
    // views
    @Nullable
    public final com.eltaria.karo.trade.databinding.LayoutToolbarBinding globalToolbar;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.eltaria.karo.trade.controls.CTextView mboundView2;
    @NonNull
    private final com.eltaria.karo.trade.controls.CTextView mboundView4;
    @NonNull
    private final com.eltaria.karo.trade.controls.CTextView mboundView5;
    @NonNull
    public final com.eltaria.karo.trade.controls.CTextView textViewAmountText;
    @NonNull
    public final com.eltaria.karo.trade.controls.CTextView textViewDone;
    @NonNull
    public final com.eltaria.karo.trade.controls.CTextView textViewName;
    @NonNull
    public final com.eltaria.karo.trade.controls.CTextView textViewOrderId;
    @NonNull
    public final com.eltaria.karo.trade.controls.CTextView textViewOrderStatus;
    @NonNull
    public final com.eltaria.karo.trade.controls.CTextView textViewPaymentStatus;
    @NonNull
    public final com.eltaria.karo.trade.controls.CTextView textViewStorePrice;
    // variables
    @Nullable
    private com.eltaria.karo.trade.main.CancelOrderActivity.UserClickListener mHandler;
    @Nullable
    private com.eltaria.karo.trade.pojo.OrderByDate mItem;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback19;

    public ActivityCancelOrderBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the number of observed child fields, namely the toolbar binding with local id 0
        // in onFieldChange.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.globalToolbar = (com.eltaria.karo.trade.databinding.LayoutToolbarBinding) bindings[7];
        setContainedBinding(this.globalToolbar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root and the tag-found views in slots 1 to 6 have their tags cleared; the id-found
        // views in slots 8 to 11 keep theirs.
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.eltaria.karo.trade.controls.CTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (com.eltaria.karo.trade.controls.CTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.eltaria.karo.trade.controls.CTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.textViewAmountText = (com.eltaria.karo.trade.controls.CTextView) bindings[8];
        this.textViewDone = (com.eltaria.karo.trade.controls.CTextView) bindings[6];
        this.textViewDone.setTag(null);
        this.textViewName = (com.eltaria.karo.trade.controls.CTextView) bindings[3];
        this.textViewName.setTag(null);
        this.textViewOrderId = (com.eltaria.karo.trade.controls.CTextView) bindings[1];
        this.textViewOrderId.setTag(null);
        this.textViewOrderStatus = (com.eltaria.karo.trade.controls.CTextView) bindings[10];
        this.textViewPaymentStatus = (com.eltaria.karo.trade.controls.CTextView) bindings[9];
        this.textViewStorePrice = (com.eltaria.karo.trade.controls.CTextView) bindings[11];
        setRootTag(root);
        // listeners
        mCallback19 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the all-ones starting value or any pending bits
                // collapse to the initial bit 0x8; the toolbar is invalidated separately.
                mDirtyFlags = 0x8L;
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
        // Variable id 5 sets the item and id 4 sets the handler. Any other id returns false and
        // changes nothing.
        if (5 == variableId) {
            setItem((com.eltaria.karo.trade.pojo.OrderByDate) variable);
        }
        else if (4 == variableId) {
            setHandler((com.eltaria.karo.trade.main.CancelOrderActivity.UserClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.eltaria.karo.trade.pojo.OrderByDate Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x2 makes the next executeBindings recompute every order text and the done
            // view's visibility.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Nullable
    public com.eltaria.karo.trade.pojo.OrderByDate getItem() {
        return mItem;
    }

    public void setHandler(@Nullable com.eltaria.karo.trade.main.CancelOrderActivity.UserClickListener Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // executeBindings never tests bit 0x4, because the click callback reads mHandler when
            // a click happens; the bit only keeps hasPendingBindings true until the next pass.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Nullable
    public com.eltaria.karo.trade.main.CancelOrderActivity.UserClickListener getHandler() {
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
        // Only a whole-object toolbar change (BR._all) sets bit 0x1; any other field id returns
        // false.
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
            // Takes a snapshot and clears the bits together under the lock, so changes made during
            // binding are kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.eltaria.karo.trade.pojo.OrderByDate item = mItem;
        java.lang.String itemCreatedAt = null;
        java.lang.String stringFormatTextViewOrderIdOrd = null;
        java.lang.Object itemLocation = null;
        java.lang.String itemOrderId = null;
        int itemOrderStatus1Int0 = 0;
        boolean itemOrderStatus1Boolean = false;
        com.eltaria.karo.trade.main.CancelOrderActivity.UserClickListener handler = mHandler;

        java.lang.String itemOrderStatus = null;
        java.lang.String itemUserName = null;
        // Mask 0xa is the item bit plus the initial bit, so the order fields are recomputed on the
        // first pass and after each setItem, but not after a handler-only or toolbar-only change.
        if ((dirtyFlags & 0xaL) != 0) {



                // A null item leaves every read value null. Java string concatenation then yields
                // "Order Id : null", and the status test is false, so the done view is hidden.
                if (item != null) {
                    // read item.createdAt
                    itemCreatedAt = item.getCreatedAt();
                    // read item.location
                    itemLocation = item.getLocation();
                    // read item.orderId
                    itemOrderId = item.getOrderId();
                    // read item.orderStatus
                    itemOrderStatus = item.getOrderStatus();
                    // read item.userName
                    itemUserName = item.getUserName();
                }


                // read ("Order Id : ") + (item.orderId)
                stringFormatTextViewOrderIdOrd = ("Order Id : ") + (itemOrderId);


                // read item.orderStatus equals "1"
                itemOrderStatus1Boolean = ("1").equals(itemOrderStatus);
            // Records in the local copy of the flags which branch of the status test was taken:
            // 0x20 for status "1", 0x10 otherwise.
            if((dirtyFlags & 0xaL) != 0) {
                if(itemOrderStatus1Boolean) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read item.orderStatus == "1" ? View.VISIBLE : View.GONE
                itemOrderStatus1Int0 = itemOrderStatus1Boolean ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // All order texts and the done view's visibility are updated together. Because the
            // equals test is called on the literal "1", a null status hides the view (GONE)
            // instead of throwing.
            TextViewBindingAdapter.setText(this.mboundView2, itemOrderId);
            // getLocation() is typed Object, so its value must be a CharSequence or null for this
            // cast to succeed.
            TextViewBindingAdapter.setText(this.mboundView4, (CharSequence) itemLocation);
            TextViewBindingAdapter.setText(this.mboundView5, itemCreatedAt);
            this.textViewDone.setVisibility(itemOrderStatus1Int0);
            TextViewBindingAdapter.setText(this.textViewName, itemUserName);
            TextViewBindingAdapter.setText(this.textViewOrderId, stringFormatTextViewOrderIdOrd);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Set only on the initial pass: the callback forwards to whichever handler is current,
            // so it never needs to be attached again.
            this.globalToolbar.setTitle("Order details");
            this.textViewDone.setOnClickListener(mCallback19);
        }
        // The toolbar binding runs its own pending work on every pass, whichever bits were set
        // here.
        executeBindingsOn(globalToolbar);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler
        com.eltaria.karo.trade.main.CancelOrderActivity.UserClickListener handler = mHandler;
        // handler != null
        boolean handlerJavaLangObjectNull = false;



        // A click made while no handler is set is ignored. sourceId is not checked because
        // mCallback19 is the only callback created here.
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {



            // Uses the handler read at click time, so a handler set after binding takes effect at
            // once.
            handler.onClick(callbackArg_0);
        }
    }

    @NonNull
    public static ActivityCancelOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCancelOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityCancelOrderBinding) DataBindingUtil.inflate(inflater, R.layout.activity_cancel_order, root,
                attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityCancelOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCancelOrderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_cancel_order, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityCancelOrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCancelOrderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws for any view whose tag does not mark it as this layout's root, instead of mapping
        // the wrong views.
        if (!"layout/activity_cancel_order_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCancelOrderBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): globalToolbar
        flag 1 (0x2L): item
        flag 2 (0x4L): handler
        flag 3 (0x8L): initial bindings (globalToolbar.title, textViewDone click)
        flag 4 (0x10L): item.orderStatus is not "1"
        flag 5 (0x20L): item.orderStatus is "1"
    flag mapping end*/
}
