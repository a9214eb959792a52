/*
 * Binds one order row: a LinearLayout root and two CTextView children receive an order's title,
 * its price text and a click handler. Setters store a variable, set its dirty bit and request a
 * rebind. executeBindings later takes and clears the bits, then updates only the views whose
 * inputs changed: bit 0x1 is the handler, 0x2 is the order and 0x4 stands for a full refresh. The
 * static inflate and bind methods are the entry points, and bind checks the root's layout tag
 * before the constructor maps the three tagged views.
 */
package com.eltaria.karo.trade.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class LayoutOrderItemBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both are null because the layout has no included layouts and no views tracked only by
        // id, so mapBindings collects just the three tagged views.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.eltaria.karo.trade.controls.CTextView mboundView1;
    @NonNull
    private final com.eltaria.karo.trade.controls.CTextView mboundView2;
    // variables
    @Nullable
    private com.eltaria.karo.trade.adapter.OrderAdapter.UserClickHandler mHandler;
    @Nullable
    private com.eltaria.karo.trade.pojo.OrderItem mOrder;
    // listeners
    private OnClickListenerImpl mHandlerOnClickListener;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public LayoutOrderItemBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The 3 is the number of mapped views. The array holds them at indices 0 to 2: the root,
        // the title text and the price text, in the order the casts below and executeBindings use
        // them.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each view's tag is cleared once it is mapped, so it no longer carries its binding
        // marker; setRootTag then attaches this binding to the root.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.eltaria.karo.trade.controls.CTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.eltaria.karo.trade.controls.CTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Schedules the first bind, so a new row shows its data, or empty text, even before any
        // setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x4 is set, but both masks in executeBindings (0x5 and 0x6) include it,
                // so the next pass recomputes the listener and both texts.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true while any bit is set, that is, from a setter or invalidateAll until
            // executeBindings has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 and 7 are the same ids the setters pass to notifyPropertyChanged for the handler and
        // the order. Any other id returns false, which tells the caller the variable is not part
        // of this layout.
        if (4 == variableId) {
            setHandler((com.eltaria.karo.trade.adapter.OrderAdapter.UserClickHandler) variable);
        }
        else if (7 == variableId) {
            setOrder((com.eltaria.karo.trade.pojo.OrderItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable com.eltaria.karo.trade.adapter.OrderAdapter.UserClickHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // The field is written before the bit is set, so a pass that sees the bit also reads
            // the new handler.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Nullable
    public com.eltaria.karo.trade.adapter.OrderAdapter.UserClickHandler getHandler() {
        return mHandler;
    }
    public void setOrder(@Nullable com.eltaria.karo.trade.pojo.OrderItem Order) {
        this.mOrder = Order;
        synchronized(this) {
            // Only bit 0x2 is set. For example, after setOrder alone, dirtyFlags is 0x2: 0x2 & 0x5
            // is 0, so the click listener is left alone, and 0x2 & 0x6 is 2, so both texts are
            // reset.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Nullable
    public com.eltaria.karo.trade.pojo.OrderItem getOrder() {
        return mOrder;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes 0 observed fields, and this override reports no change for any
        // field callback, so only the setters and invalidateAll trigger rebinds.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared in one locked step. A setter that runs during this
            // pass sets a new bit, and its rebind request is handled in a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String OrderPriceJavaLangObjectNullUserHandlerOrderPriceJavaLangString = null;
        java.lang.String OrderPrice = null;
        com.eltaria.karo.trade.adapter.OrderAdapter.UserClickHandler Handler = mHandler;
        com.eltaria.karo.trade.pojo.OrderItem Order = mOrder;
        android.view.View.OnClickListener HandlerOnClickAndroidViewOnClickListener = null;
        java.lang.String OrderTitle = null;

        if ((dirtyFlags & 0x5L) != 0) {



                // A null handler leaves the listener null, which removes the row's click listener
                // further down. The single OnClickListenerImpl is created lazily and reused; only
                // its target changes.
                if (Handler != null) {
                    // read Handler::onClick(view)
                    HandlerOnClickAndroidViewOnClickListener = (((mHandlerOnClickListener == null) ? (mHandlerOnClickListener = new OnClickListenerImpl()) : mHandlerOnClickListener).setValue(Handler));
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null order, both reads stay null: the title is set to null and the
                // concatenation yields the text "null Rs.". A price of "250" gives "250 Rs.".
                if (Order != null) {
                    // read Order.price
                    OrderPrice = Order.getPrice();
                    // read Order.title
                    OrderTitle = Order.getTitle();
                }


                // read (Order.price) + (" Rs.")
                OrderPriceJavaLangObjectNullUserHandlerOrderPriceJavaLangString = (OrderPrice) + (" Rs.");
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.mboundView0.setOnClickListener(HandlerOnClickAndroidViewOnClickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, OrderTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, OrderPriceJavaLangObjectNullUserHandlerOrderPriceJavaLangString);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.eltaria.karo.trade.adapter.OrderAdapter.UserClickHandler value;
        public OnClickListenerImpl setValue(com.eltaria.karo.trade.adapter.OrderAdapter.UserClickHandler value) {
            this.value = value;
            // Returns null for a null handler so that no listener is installed; executeBindings
            // only calls this with a non-null handler.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0); 
        }
    }
    @NonNull
    public static LayoutOrderItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutOrderItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds the binding, and attaches the view to
        // root when attachToRoot is true.
        return (LayoutOrderItemBinding)android.databinding.DataBindingUtil.inflate(inflater, com.eltaria.karo.trade.R.layout.layout_order_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LayoutOrderItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutOrderItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The layout is inflated without a parent and then passed through bind, which checks the
        // root tag.
        return bind(inflater.inflate(com.eltaria.karo.trade.R.layout.layout_order_item, null, false), bindingComponent);
    }
    @NonNull
    public static LayoutOrderItemBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutOrderItemBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's marker tag. Any other value, including null, throws,
        // so a view from another layout cannot be bound here.
        if (!"layout/layout_order_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutOrderItemBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): Handler
        flag 1 (0x2L): Order
        flag 2 (0x4L): null
    flag mapping end*/
}
