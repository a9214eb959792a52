/*
 * Connects the orders screen layout to typed view fields and sends clicks on three of its text
 * views to one handler object. The constructor reads views out of the array that mapBindings
 * fills, makes three click callbacks numbered 1 to 3, then calls invalidateAll. The first
 * executeBindings pass therefore sets the toolbar title and attaches those callbacks. Setters and
 * toolbar change reports set bits in mDirtyFlags under the object's lock, and executeBindings
 * copies and clears those bits before it applies anything. Clicks reach _internalCallbackOnClick,
 * which forwards them to whatever handler is stored at the moment of the click.
 */
package com.eltaria.karo.trade.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.eltaria.karo.trade.R;
import com.eltaria.karo.trade.controls.CTextView;
import com.eltaria.karo.trade.main.OrdersActivity;

public class ActivityOrdersBinding extends ViewDataBinding implements OnClickListener.Listener {

    /**
     * Sized to 11, which is the total number of binding slots. Slot 4 under the root (index 0) is
     * reserved for the included toolbar layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(11);
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Registers the toolbar include under root index 0 at slot 4. mapBindings then puts a
        // LayoutToolbarBinding object in bindings[4] rather than a plain view.
        sIncludes.setIncludes(0, new String[]{"layout_toolbar"}, new int[]{4}, new int[]{R.layout.layout_toolbar});
        // Views that have ids but no bound values get slots 5 to 10. mapBindings looks them up by
        // these ids so the matching public fields can be assigned.
        sViewsWithIds.put(R.id.textView_total_earning, 5);
        sViewsWithIds.put(R.id.textView_cash_collected, 6);
        sViewsWithIds.put(R.id.textView_online_paid, 7);
        sViewsWithIds.put(R.id.textView_calkaro_balance, 8);
        sViewsWithIds.put(R.id.textView_store_amount_paid, 9);
        sViewsWithIds.put(R.id.textView_amount, 10);
    }

    // views
    @Nullable
    public final com.eltaria.karo.trade.databinding.LayoutToolbarBinding globalToolbar;
    @NonNull
    public final CTextView textViewAmount;
    @NonNull
    public final CTextView textViewCalkaroBalance;
    @NonNull
    public final CTextView textViewCashCollected;
    @NonNull
    public final CTextView textViewFrom;
    @NonNull
    public final CTextView textViewMoreDetails;
    @NonNull
    public final CTextView textViewOnlinePaid;
    @NonNull
    public final CTextView textViewStoreAmountPaid;
    @NonNull
    public final CTextView textViewTo;
    @NonNull
    public final CTextView textViewTotalEarning;
    @NonNull
    private final LinearLayout mboundView0;
    // variables
    @Nullable
    private OrdersActivity.UserClickListener mHandler;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback23;
    @Nullable
    private final android.view.View.OnClickListener mCallback24;
    @Nullable
    private final android.view.View.OnClickListener mCallback22;
    /**
     * Starts with every bit set. The constructor's call to invalidateAll then narrows the flags to
     * 0x4.
     */
    private long mDirtyFlags = -1L;

    public ActivityOrdersBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the number of observed local fields. Field 0 is the included toolbar, whose
        // changes come back through onFieldChange.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.globalToolbar = (com.eltaria.karo.trade.databinding.LayoutToolbarBinding) bindings[4];
        setContainedBinding(this.globalToolbar);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Views that were found through their layout tags have the tag cleared once they are
        // mapped. The same is done below for the from, to and more-details views.
        this.mboundView0.setTag(null);
        this.textViewAmount = (CTextView) bindings[10];
        this.textViewCalkaroBalance = (CTextView) bindings[8];
        this.textViewCashCollected = (CTextView) bindings[6];
        this.textViewFrom = (CTextView) bindings[1];
        this.textViewFrom.setTag(null);
        this.textViewMoreDetails = (CTextView) bindings[3];
        this.textViewMoreDetails.setTag(null);
        this.textViewOnlinePaid = (CTextView) bindings[7];
        this.textViewStoreAmountPaid = (CTextView) bindings[9];
        this.textViewTo = (CTextView) bindings[2];
        this.textViewTo.setTag(null);
        this.textViewTotalEarning = (CTextView) bindings[5];
        setRootTag(root);
        // listeners
        mCallback23 = new OnClickListener(this, 2);
        mCallback24 = new OnClickListener(this, 3);
        mCallback22 = new OnClickListener(this, 1);
        // This call must stay after the callbacks are created, because the rebind it schedules
        // attaches them to the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing, so any pending toolbar bit (0x1) or handler bit (0x2) is
            // dropped. Only 0x4 is left, and that bit triggers the full setup block in
            // executeBindings.
            mDirtyFlags = 0x4L;
        }
        globalToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 4, the handler, is accepted. Any other id returns false so the caller
        // knows nothing was applied. A value of the wrong type for id 4 fails at the cast with
        // ClassCastException.
        boolean variableSet = true;
        if (4 == variableId) {
            setHandler((OrdersActivity.UserClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the handler, sets bit 0x2, notifies property 4 and schedules a rebind. Clicks read
     * mHandler directly, so a new handler is used from the very next click, even before the rebind
     * runs.
     */
    public void setHandler(@Nullable OrdersActivity.UserClickListener Handler) {
        this.mHandler = Handler;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Nullable
    public OrdersActivity.UserClickListener getHandler() {
        return mHandler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the toolbar, is observed here. Any other field id is reported as no
        // change.
        switch (localFieldId) {
            case 0:
                return onChangeGlobalToolbar((com.eltaria.karo.trade.databinding.LayoutToolbarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeGlobalToolbar(com.eltaria.karo.trade.databinding.LayoutToolbarBinding GlobalToolbar, int fieldId) {
        // Only field id 0 from the toolbar marks this binding dirty, using bit 0x1. Other field
        // ids are ignored and return false.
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
            // The flags are copied and cleared in one locked step. A setter that runs during this
            // pass therefore sets bits in the fresh field and causes another pass, instead of
            // being cleared unseen.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // handler
        OrdersActivity.UserClickListener handler = mHandler;

        // Only the invalidateAll bit enters this block. For example, setHandler alone leaves
        // dirtyFlags at 0x2, and 0x2 & 0x4 is 0, so the listeners are not reattached. They do not
        // need to be, because they look up mHandler when clicked.
        if ((dirtyFlags & 0x4L) != 0) {

            this.globalToolbar.setTitle("Orders");
            this.textViewFrom.setOnClickListener(mCallback22);
            this.textViewMoreDetails.setOnClickListener(mCallback24);
            this.textViewTo.setOnClickListener(mCallback23);
        }
        // Runs the toolbar's own bindings after its title is set above, so the new title reaches
        // the toolbar's views in this same pass.
        executeBindingsOn(globalToolbar);
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler
        OrdersActivity.UserClickListener handler = mHandler;
        // handler != null
        handlerJavaLangObjectNull = (handler) != (null);



        // The handler is read once when this method starts. If it is null, the click is silently
        // dropped. All three sources call the same onClick, so the handler can only tell them
        // apart by the View it receives.
        switch (sourceId) {
            case 2: {
                // handler != null
                if (handlerJavaLangObjectNull) {

                    handler.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // handler != null
                if (handlerJavaLangObjectNull) {

                    handler.onClick(callbackArg_0);
                }
                break;
            }
            case 1: {
                // handler != null
                if (handlerJavaLangObjectNull) {

                    handler.onClick(callbackArg_0);
                }
                break;
            }
        }
    }

    @NonNull
    public static ActivityOrdersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityOrdersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout using the given parent and attach flag, then builds
        // this binding for the inflated root.
        return (ActivityOrdersBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, com.eltaria.karo.trade.R.layout.activity_orders, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityOrdersBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityOrdersBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind so the root tag is
        // checked.
        return bind(inflater.inflate(com.eltaria.karo.trade.R.layout.activity_orders, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityOrdersBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityOrdersBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root view's tag must equal this layout's tag. A view from another layout, or one
        // with no tag, throws a RuntimeException that shows the actual tag.
        if (!"layout/activity_orders_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityOrdersBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): globalToolbar
        flag 1 (0x2L): handler
        flag 2 (0x4L): null
    flag mapping end*/
}
