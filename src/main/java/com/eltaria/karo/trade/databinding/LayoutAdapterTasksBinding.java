/*
 * Binds one task row card: it holds the row's views, stores a Task and a click handler, and on
 * rebind writes the task's id, mobile number and user name into three text views, each prefixed
 * with two spaces. The setters and invalidateAll record bits in mDirtyFlags and request a rebind.
 * executeBindings later reads and clears those bits under the object lock and updates only the
 * views whose inputs changed. Two click listeners made in the constructor send row clicks and
 * call-icon clicks through _internalCallbackOnClick to the handler. Instances come from the static
 * inflate and bind factories, which check the root view's layout tag.
 */
package com.eltaria.karo.trade.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.eltaria.karo.trade.R;
import com.eltaria.karo.trade.adapter.TasksAdapter;
import com.eltaria.karo.trade.pojo.Task;

public class LayoutAdapterTasksBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The order-status text is found by its view id at binding index 6 rather than by a
        // binding tag, and no variable drives it, so the constructor leaves its tag alone and
        // executeBindings never touches it.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textView_order_status, 6);
    }
    // views
    @NonNull
    public final android.widget.ImageView imageViewAdapterCall;
    @NonNull
    public final android.widget.LinearLayout layoutAdapterItem;
    @NonNull
    private final android.support.v7.widget.CardView mboundView0;
    @NonNull
    public final com.eltaria.karo.trade.controls.CTextView textViewAdapterMobile;
    @NonNull
    public final com.eltaria.karo.trade.controls.CTextView textViewAdapterName;
    @NonNull
    public final com.eltaria.karo.trade.controls.CTextView textViewAdapterTaskId;
    @NonNull
    public final com.eltaria.karo.trade.controls.CTextView textViewOrderStatus;
    // variables
    @Nullable
    private Task mItem;
    @Nullable
    private TasksAdapter.UserClickHandler mHandler;
    /**
     * Bit 0x1 means the item changed, 0x2 the handler changed, and 0x4 a full refresh. The
     * starting value of -1 is replaced by invalidateAll in the constructor before any binding
     * runs.
     */
    private long mDirtyFlags = -1L;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback25;
    @Nullable
    private final android.view.View.OnClickListener mCallback26;

    public LayoutAdapterTasksBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The array has 7 slots, for indices 0 to 6: the six tagged views plus the id-mapped
        // status text.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.imageViewAdapterCall = (android.widget.ImageView) bindings[5];
        this.imageViewAdapterCall.setTag(null);
        this.layoutAdapterItem = (android.widget.LinearLayout) bindings[1];
        this.layoutAdapterItem.setTag(null);
        this.mboundView0 = (android.support.v7.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.textViewAdapterMobile = (com.eltaria.karo.trade.controls.CTextView) bindings[4];
        this.textViewAdapterMobile.setTag(null);
        this.textViewAdapterName = (com.eltaria.karo.trade.controls.CTextView) bindings[3];
        this.textViewAdapterName.setTag(null);
        this.textViewAdapterTaskId = (com.eltaria.karo.trade.controls.CTextView) bindings[2];
        this.textViewAdapterTaskId.setTag(null);
        this.textViewOrderStatus = (com.eltaria.karo.trade.controls.CTextView) bindings[6];
        setRootTag(root);
        // listeners
        mCallback25 = new OnClickListener(this, 1);
        mCallback26 = new OnClickListener(this, 2);
        // This sets the full-refresh bit, so the first executeBindings attaches both listeners and
        // fills the texts even before an item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR, is used here: 0x4 alone is enough because the text check
                // tests 0x5, which includes 0x4 (0x4 & 0x5 = 0x4), and the listener check tests
                // 0x4 directly.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This returns true for any set bit, including the handler bit, even though a handler
            // change alone updates no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Ids 5 and 4 select the item and the handler. Any other id returns false so the
            // caller knows the variable is not part of this layout, and a value of the wrong type
            // fails the cast.
            if (5 == variableId) {
                setItem((Task) variable);
            }
            else if (4 == variableId) {
                setHandler((TasksAdapter.UserClickHandler) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setItem(@Nullable Task Item) {
        this.mItem = Item;
        synchronized(this) {
            // The OR keeps bits already pending from earlier setters, so changes made before the
            // next frame are applied together in one binding pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Nullable
    public Task getItem() {
        return mItem;
    }
    public void setHandler(@Nullable TasksAdapter.UserClickHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // The handler is read at click time, not in executeBindings, so a new handler takes
            // effect on the next click without any view being redrawn.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Nullable
    public TasksAdapter.UserClickHandler getHandler() {
        return mHandler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared as one locked step, so a setter on another thread
        // during binding sets fresh bits that survive for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer itemTaskId = null;
        java.lang.String itemMobileNumber = null;
        java.lang.String itemUserName = null;
        java.lang.String userNameText = null;
        com.eltaria.karo.trade.pojo.Task item = mItem;
        com.eltaria.karo.trade.adapter.TasksAdapter.UserClickHandler handler = mHandler;
        java.lang.String taskIdText = null;
        java.lang.String mobileNumberText = null;

        // This runs when the item changed or on a full refresh.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null item the three values stay null, and string concatenation turns them
                // into "  null". A task id of 42, for example, becomes "  42".
                if (item != null) {
                    // read item.taskId
                    itemTaskId = item.getTaskId();
                    // read item.mobileNumber
                    itemMobileNumber = item.getMobileNumber();
                    // read item.userName
                    itemUserName = item.getUserName();
                }


                // read ("  ") + (item.taskId)
                taskIdText = ("  ") + (itemTaskId);
                // read ("  ") + (item.mobileNumber)
                mobileNumberText = ("  ") + (itemMobileNumber);
                // read ("  ") + (item.userName)
                userNameText = ("  ") + (itemUserName);
        }
        // The listener objects never change, so they are attached only on a full refresh and not
        // on every item change.
        if ((dirtyFlags & 0x4L) != 0) {

            this.imageViewAdapterCall.setOnClickListener(mCallback26);
            this.layoutAdapterItem.setOnClickListener(mCallback25);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.textViewAdapterMobile, mobileNumberText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textViewAdapterName, userNameText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textViewAdapterTaskId, taskIdText);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Case 1, the row click, passes the current item along with the view. Case 2, the call
        // icon, passes only the view. Any other source id does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // item
                com.eltaria.karo.trade.pojo.Task item = mItem;
                // handler
                com.eltaria.karo.trade.adapter.TasksAdapter.UserClickHandler handler = mHandler;


                // handler != null
                boolean handlerJavaLangObjectNull = false;



                // When no handler has been set, the click is silently ignored.
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onClick(callbackArg_0, item);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // handler
                com.eltaria.karo.trade.adapter.TasksAdapter.UserClickHandler handler = mHandler;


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
    public static LayoutAdapterTasksBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutAdapterTasksBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout under the given parent, honouring attachToRoot, and
        // returns this binding type for it.
        return DataBindingUtil.<LayoutAdapterTasksBinding>inflate(inflater, com.eltaria.karo.trade.R.layout.layout_adapter_tasks, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LayoutAdapterTasksBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutAdapterTasksBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The view is inflated with no parent, so parent-dependent layout params are not applied,
        // and then it goes through bind's tag check.
        return bind(inflater.inflate(com.eltaria.karo.trade.R.layout.layout_adapter_tasks, null, false), bindingComponent);
    }
    @NonNull
    public static LayoutAdapterTasksBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutAdapterTasksBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this exact layout tag. Any other view, including one with a null
        // tag, throws with the tag that was found.
        if (!"layout/layout_adapter_tasks_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutAdapterTasksBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): handler
        flag 2 (0x4L): null
    flag mapping end*/
}
