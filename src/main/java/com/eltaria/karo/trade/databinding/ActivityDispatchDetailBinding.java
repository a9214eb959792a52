/*
 * Binds the dispatch-detail screen. The constructor finds the layout's views, six text views show
 * fields of an OrderList item, the included toolbar gets a fixed title, and clicks on the cancel
 * and complete views go to a UserClickListener handler. Each setter stores its value, sets a bit
 * in mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits, updates
 * only the views the bits cover, then runs the toolbar's bindings. The bits are 0x1 for a toolbar
 * change, 0x2 for the item, 0x4 for the handler and 0x8 for a full rebind.
 */
package com.eltaria.karo.trade.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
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
import com.eltaria.karo.trade.main.DispatchDetailActivity;
import com.eltaria.karo.trade.pojo.OrderList;

public class ActivityDispatchDetailBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @Nullable
    public final LayoutToolbarBinding globalToolbar;
    @Nullable
    private final View.OnClickListener mCallback5;
    @Nullable
    private final View.OnClickListener mCallback4;
    @NonNull
    public final CTextView textViewDispatchCancel;
    @NonNull
    public final CTextView textViewDispatchComplete;
    @NonNull
    public final CTextView textViewPaymentAmount;
    @NonNull
    public final CTextView textViewPaymentStatus;
    // variables
    @Nullable
    private OrderList mItem;
    @Nullable
    private DispatchDetailActivity.UserClickListener mHandler;
    // values
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final CTextView mboundView1;
    @NonNull
    private final CTextView mboundView2;
    @NonNull
    private final CTextView mboundView3;
    @NonNull
    private final CTextView mboundView4;
    @NonNull
    private final CTextView mboundView5;
    @NonNull
    private final CTextView mboundView6;

    static {
        // There are twelve binding slots. The include under the root (slot 0) puts the toolbar's
        // binding in slot 9.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0,
                new String[]{"layout_toolbar"},
                new int[]{9},
                new int[]{R.layout.layout_toolbar});
        // Views that have an id but no binding expression get slots 10 and 11, so the constructor
        // reaches them by id rather than by tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textView_payment_status, 10);
        sViewsWithIds.put(R.id.textView_payment_amount, 11);
    }

    public ActivityDispatchDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // Walks the inflated tree once and fills all 12 slots. The count must match the
        // IncludedLayouts size above.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.globalToolbar = (LayoutToolbarBinding) bindings[9];
        this.setContainedBinding(this.globalToolbar);
        this.mboundView0 = (LinearLayout) bindings[0];
        // The tag served only to find this view during mapping, so it is cleared once the view is
        // held.
        this.mboundView0.setTag(null);
        this.mboundView1 = (CTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (CTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (CTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (CTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (CTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (CTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.textViewDispatchCancel = (CTextView) bindings[7];
        this.textViewDispatchCancel.setTag(null);
        this.textViewDispatchComplete = (CTextView) bindings[8];
        this.textViewDispatchComplete.setTag(null);
        // Slots 10 and 11 were found by id, so these two views have no binding tag to clear.
        this.textViewPaymentAmount = (CTextView) bindings[11];
        this.textViewPaymentStatus = (CTextView) bindings[10];
        this.setRootTag(root);
        // listeners
        this.mCallback5 = new OnClickListener(this, 2);
        // The source ids 1 and 2 come back to _internalCallbackOnClick. mCallback4 (id 1) goes on
        // the cancel view and mCallback5 (id 2) on the complete view in executeBindings.
        this.mCallback4 = new OnClickListener(this, 1);
        // The first pass must set the title, listeners and texts, and all of these depend on bit
        // 0x8.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns the flags instead of OR-ing them. This still covers the item branch, because
            // 0x8 & 0xa is nonzero.
            mDirtyFlags = 0x8L;
        }
        // The included toolbar keeps its own flags, so it must be invalidated separately to
        // redraw.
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
        // Bindings are pending if either this binding or the included toolbar has unapplied
        // changes.
        if (globalToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the two variable ids this layout declares are accepted. Any other id returns false
        // so the caller can tell it was not applied.
        if (5 == variableId) {
            setItem((OrderList) variable);
        } else if (4 == variableId) {
            setHandler((DispatchDetailActivity.UserClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable OrderList Item) {
        this.mItem = Item;
        synchronized (this) {
            // Bit 0x2 alone makes the next executeBindings rewrite the six item texts and leave
            // the title and listeners as they are.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Nullable
    public OrderList getItem() {
        return mItem;
    }

    public void setHandler(@Nullable DispatchDetailActivity.UserClickListener Handler) {
        this.mHandler = Handler;
        synchronized (this) {
            // With only 0x4 set, both branches of executeBindings are skipped. The click callbacks
            // read mHandler when a click happens, so the new handler still takes effect.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Nullable
    public DispatchDetailActivity.UserClickListener getHandler() {
        return mHandler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeGlobalToolbar((LayoutToolbarBinding) object, fieldId);
        }
        return false;
    }

    /**
     * Only a change reported with field id 0 marks bit 0x1 and returns true. Any other id is
     * ignored.
     */
    private boolean onChangeGlobalToolbar(LayoutToolbarBinding GlobalToolbar, int fieldId) {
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
            // Reading and clearing under the lock means a setter that runs during binding sets a
            // fresh bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OrderList item = mItem;
        String itemLocation = null;
        String itemOrderId = null;
        String itemDispatchTime = null;
        String itemCustomerMobile = null;
        DispatchDetailActivity.UserClickListener handler = mHandler;
        String javaLangObjectItemCreateDate = null;
        // 0xa is the item bit 0x2 plus the full-rebind bit 0x8. For example, dirtyFlags 0x2 gives
        // 0x2 & 0xa = 0x2, so the fields are read. dirtyFlags 0x4 gives 0, so they are not.
        if ((dirtyFlags & 0xaL) != 0) {
            // A null item leaves every string null, so the setText calls below blank the six
            // views.
            if (item != null) {
                itemLocation = item.getLocation();
                itemOrderId = item.getOrderId();
                itemDispatchTime = item.getDispatchTime();
                itemCustomerMobile = item.getCustomerMobile();
                javaLangObjectItemCreateDate = item.getCreateDate();
            }
        }
        // full rebind: static title and click listeners
        if ((dirtyFlags & 0x8L) != 0) {
            // The title and click listeners never change after the first pass, so they are applied
            // only when bit 0x8 is set.
            globalToolbar.setTitle("Dispatch details");
            this.textViewDispatchCancel.setOnClickListener(mCallback4);
            this.textViewDispatchComplete.setOnClickListener(mCallback5);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, itemOrderId);
            TextViewBindingAdapter.setText(this.mboundView2, itemCustomerMobile);
            TextViewBindingAdapter.setText(this.mboundView3, itemLocation);
            TextViewBindingAdapter.setText(this.mboundView4, javaLangObjectItemCreateDate);
            TextViewBindingAdapter.setText(this.mboundView5, itemDispatchTime);
            TextViewBindingAdapter.setText(this.mboundView6, itemDispatchTime);
        }
        // This runs on every pass, so pending toolbar changes are applied even when no bit of this
        // binding is set.
        executeBindingsOn(globalToolbar);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                DispatchDetailActivity.UserClickListener handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;

                // The check runs on a local copy, so a concurrent setHandler(null) between the
                // check and the call cannot cause a NullPointerException.
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onClick(view);
                }
                break;
            }
            // Both source ids forward the same view to handler.onClick. The handler tells cancel
            // from complete by the view it receives.
            case 2: {
                // localize variables for thread safety
                DispatchDetailActivity.UserClickListener handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;

                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onClick(view);
                }
                break;
            }
        }
    }

    @NonNull
    public static ActivityDispatchDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityDispatchDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout into the given parent and builds this binding from
        // the result.
        return DataBindingUtil.<ActivityDispatchDetailBinding>inflate(inflater, R.layout.activity_dispatch_detail, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityDispatchDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityDispatchDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind, so the root tag check below still
        // applies.
        return bind(inflater.inflate(R.layout.activity_dispatch_detail, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityDispatchDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityDispatchDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The layout root must carry this tag. A view from any other layout fails here with a
        // RuntimeException before any cast is tried.
        if (!"layout/activity_dispatch_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityDispatchDetailBinding(bindingComponent, view);
    }
}
