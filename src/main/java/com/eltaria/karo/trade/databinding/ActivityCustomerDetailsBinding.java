/*
 * Binds the customer-details layout to two variables: a Task whose user name and mobile number
 * fill two text views, and a click handler that both buttons forward to. Setting either variable
 * marks a dirty bit and requests a rebind. executeBindings copies the task's fields when the task
 * bit or the full-invalidate bit is set, and attaches the two click callbacks and the toolbar
 * title only on a full invalidate. Clicks arrive at _internalCallbackOnClick with source id 1 or 2
 * and go to whichever handler is set at that moment.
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

/**
 * Binding for the customer-details layout: shows the task's customer name and mobile number, and
 * routes the submit and cancel clicks to the handler.
 */
public class ActivityCustomerDetailsBinding extends android.databinding.ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten slots: 0 to 4 are tagged views with expressions, 5 is the included toolbar, and 6 to
        // 9 are views found only by id.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(10);
        // The include sits under the root in slot 0; its binding is stored in slot 5.
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {5},
            new int[] {com.eltaria.karo.trade.R.layout.layout_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        // These four have no binding expressions, so the constructor only casts them and does not
        // clear their tags.
        sViewsWithIds.put(com.eltaria.karo.trade.R.id.textView_address, 6);
        sViewsWithIds.put(com.eltaria.karo.trade.R.id.radioButton1, 7);
        sViewsWithIds.put(com.eltaria.karo.trade.R.id.editText_amount, 8);
        sViewsWithIds.put(com.eltaria.karo.trade.R.id.layout_progress, 9);
    }
    // views
    @NonNull
    public final com.eltaria.karo.trade.controls.CButton buttonCancel;
    @NonNull
    public final com.eltaria.karo.trade.controls.CButton buttonSubmit;
    @NonNull
    public final com.eltaria.karo.trade.controls.CEditText editTextAmount;
    @Nullable
    public final com.eltaria.karo.trade.databinding.LayoutToolbarBinding globalToolbar;
    @NonNull
    public final android.widget.ProgressBar layoutProgress;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.eltaria.karo.trade.controls.CTextView mboundView1;
    @NonNull
    private final com.eltaria.karo.trade.controls.CTextView mboundView2;
    @NonNull
    public final android.widget.RadioButton radioButton1;
    @NonNull
    public final com.eltaria.karo.trade.controls.CTextView textViewAddress;
    // variables
    @Nullable
    private com.eltaria.karo.trade.main.CustomerDetailsActivity.UserClickListener mHandler;
    @Nullable
    private com.eltaria.karo.trade.pojo.Task mItem;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    @Nullable
    private final android.view.View.OnClickListener mCallback14;

    public ActivityCustomerDetailsBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed local field, id 0: the toolbar binding.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.buttonCancel = (com.eltaria.karo.trade.controls.CButton) bindings[4];
        this.buttonCancel.setTag(null);
        this.buttonSubmit = (com.eltaria.karo.trade.controls.CButton) bindings[3];
        this.buttonSubmit.setTag(null);
        // Slot 8 comes from the id table, so no binding tag is cleared here, unlike slots 0 to 4.
        this.editTextAmount = (com.eltaria.karo.trade.controls.CEditText) bindings[8];
        this.globalToolbar = (com.eltaria.karo.trade.databinding.LayoutToolbarBinding) bindings[5];
        setContainedBinding(this.globalToolbar);
        this.layoutProgress = (android.widget.ProgressBar) bindings[9];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.eltaria.karo.trade.controls.CTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.eltaria.karo.trade.controls.CTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.radioButton1 = (android.widget.RadioButton) bindings[7];
        this.textViewAddress = (com.eltaria.karo.trade.controls.CTextView) bindings[6];
        setRootTag(root);
        // listeners
        mCallback15 = new OnClickListener(this, 2);
        // This listener (source id 1) goes on the submit button and the one above (id 2) on
        // cancel; the id selects the case in _internalCallbackOnClick.
        mCallback14 = new OnClickListener(this, 1);
        // Field initializers run before this body, so the all-ones initial flags are replaced here
        // by 0x8 and the first pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x8 is set, yet the first pass still fills the texts, because their mask
                // 0xa includes this bit.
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
        // 5 selects the task and 4 the handler, the same ids the setters pass to
        // notifyPropertyChanged; any other id returns false. A value of the wrong type throws
        // ClassCastException in the cast.
        if (5 == variableId) {
            setItem((com.eltaria.karo.trade.pojo.Task) variable);
        }
        else if (4 == variableId) {
            setHandler((com.eltaria.karo.trade.main.CustomerDetailsActivity.UserClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.eltaria.karo.trade.pojo.Task Item) {
        // Stored before the bit is set, so the pass requested below reads the new task.
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x2 is the task bit; executeBindings tests it through the mask 0xa.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Nullable
    public com.eltaria.karo.trade.pojo.Task getItem() {
        return mItem;
    }

    public void setHandler(@Nullable com.eltaria.karo.trade.main.CustomerDetailsActivity.UserClickListener Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x4 is tested by no mask in executeBindings, so changing the handler rewrites
            // nothing. The click callbacks read mHandler when a click happens, so a new handler
            // takes effect immediately.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Nullable
    public com.eltaria.karo.trade.main.CustomerDetailsActivity.UserClickListener getHandler() {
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
        // A whole-binding change from the toolbar sets bit 0x1; other field ids are ignored.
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
            // Snapshot and reset happen together under the lock; bits set after this point trigger
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.eltaria.karo.trade.pojo.Task item = mItem;
        java.lang.String itemMobileNumber = null;
        java.lang.String itemUserName = null;
        com.eltaria.karo.trade.main.CustomerDetailsActivity.UserClickListener handler = mHandler;

        // 0xa is 0x8 | 0x2: full invalidate or new task. Example: after setItem the flags are 0x2;
        // 0x2 & 0xa = 0x2, so the texts update, while 0x2 & 0x8 = 0, so the listeners and title
        // stay as they are.
        if ((dirtyFlags & 0xaL) != 0) {



                // With a null task both strings stay null and are passed to the text views as
                // null.
                if (item != null) {
                    // read item.mobileNumber
                    itemMobileNumber = item.getMobileNumber();
                    // read item.userName
                    itemUserName = item.getUserName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0xaL) != 0) {
            // mboundView1 shows the user name and mboundView2 the mobile number; neither has an
            // id, so they are reachable only through these private fields.
            TextViewBindingAdapter.setText(this.mboundView1, itemUserName);
            TextViewBindingAdapter.setText(this.mboundView2, itemMobileNumber);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The listeners hold no handler reference, so attaching them once per full invalidate
            // is enough even when the handler changes later.
            this.buttonCancel.setOnClickListener(mCallback15);
            this.buttonSubmit.setOnClickListener(mCallback14);
            // The title is a constant, so it is written only on a full invalidate.
            this.globalToolbar.setTitle("Customer details");
        }
        // The toolbar's pending bindings run on every pass, whichever bits were set.
        executeBindingsOn(globalToolbar);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Both cases do the same thing: read mHandler now and pass the clicked view on only if it
        // is set. A click before setHandler, or after setHandler(null), does nothing. The handler
        // tells submit from cancel by the view it receives.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // handler
                com.eltaria.karo.trade.main.CustomerDetailsActivity.UserClickListener handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {



                    handler.onClick(callbackArg_0);
                }
                // Without this break, a cancel click would fall into case 1 and reach the handler
                // twice.
                break;
            }
            case 1: {
                // localize variables for thread safety
                // handler
                com.eltaria.karo.trade.main.CustomerDetailsActivity.UserClickListener handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {



                    handler.onClick(callbackArg_0);
                }
                break;
            }
        }
    }

    @NonNull
    public static ActivityCustomerDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCustomerDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and returns this binding for its root.
        return DataBindingUtil.<ActivityCustomerDetailsBinding>inflate(inflater, R.layout.activity_customer_details, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityCustomerDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCustomerDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated without a parent and bound directly, so the root-tag check in bind applies.
        return bind(inflater.inflate(R.layout.activity_customer_details, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityCustomerDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCustomerDetailsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root of this layout carries this tag; a view from another layout throws here.
        if (!"layout/activity_customer_details_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCustomerDetailsBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): globalToolbar
        flag 1 (0x2L): item
        flag 2 (0x4L): handler
        flag 3 (0x8L): null
    flag mapping end*/
}
