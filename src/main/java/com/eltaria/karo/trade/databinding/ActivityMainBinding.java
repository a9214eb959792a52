/*
 * Binds the main layout: a drawer at the root holding the main column with the included main
 * toolbar, a refreshable task list, a progress bar and eight drawer buttons. The single handler
 * variable receives every button click: each button gets its own listener with a source id, and
 * _internalCallbackOnClick forwards the clicked view to the handler current at click time.
 * Listeners and the toolbar title are written only on a full invalidate; setting the handler only
 * marks a bit that no binding step reads.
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

/**
 * Binding for activity_main: the drawer with the main column, the included main toolbar, the task
 * list and the drawer buttons, whose clicks all go to the one handler variable.
 */
public class ActivityMainBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sixteen slots: 0 to 9 are tagged views (drawer, main column, eight buttons), 10 is the
        // toolbar include, and 11 to 15 are views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        // Unlike the other screens, the include sits inside slot 1, the main column, not in the
        // root; its binding lands in slot 10.
        sIncludes.setIncludes(1, 
            new String[] {"layout_main_toolbar"},
            new int[] {10},
            new int[] {com.eltaria.karo.trade.R.layout.layout_main_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        // These five have no expressions, so the constructor casts them without clearing tags.
        sViewsWithIds.put(R.id.swipeRefreshLayout, 11);
        sViewsWithIds.put(R.id.recyclerView_main, 12);
        sViewsWithIds.put(R.id.textView_stub, 13);
        sViewsWithIds.put(R.id.layout_progress, 14);
        sViewsWithIds.put(R.id.textView_person_name, 15);
    }
    // views
    @NonNull
    public final com.eltaria.karo.trade.controls.CButton btnAbout;
    @NonNull
    public final com.eltaria.karo.trade.controls.CButton btnContact;
    @NonNull
    public final com.eltaria.karo.trade.controls.CButton btnDispatchOrder;
    @NonNull
    public final com.eltaria.karo.trade.controls.CButton btnDlLink;
    @NonNull
    public final com.eltaria.karo.trade.controls.CButton btnFaq;
    @NonNull
    public final com.eltaria.karo.trade.controls.CButton btnLogout;
    @NonNull
    public final com.eltaria.karo.trade.controls.CButton btnOrder;
    @NonNull
    public final com.eltaria.karo.trade.controls.CButton btnProfile;
    @NonNull
    public final android.support.v4.widget.DrawerLayout drawerLayout;
    @Nullable
    public final com.eltaria.karo.trade.databinding.LayoutMainToolbarBinding globalToolbar;
    @NonNull
    public final android.widget.LinearLayout layoutMain;
    @NonNull
    public final android.widget.ProgressBar layoutProgress;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerViewMain;
    @NonNull
    public final android.support.v4.widget.SwipeRefreshLayout swipeRefreshLayout;
    @NonNull
    public final com.eltaria.karo.trade.controls.CTextView textViewPersonName;
    @NonNull
    public final com.eltaria.karo.trade.controls.CTextView textViewStub;
    // variables
    @Nullable
    private com.eltaria.karo.trade.main.MainActivity.UserClickListener mHandler;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ActivityMainBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves observed local field 0 for the toolbar binding.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        // Slots 2 to 9 hold the buttons: order 2, dispatch 3, profile 4, faq 5, contact 6, about
        // 7, logout 8, download link 9. Each is tagged, so its binding tag is cleared after
        // mapping.
        this.btnAbout = (com.eltaria.karo.trade.controls.CButton) bindings[7];
        this.btnAbout.setTag(null);
        this.btnContact = (com.eltaria.karo.trade.controls.CButton) bindings[6];
        this.btnContact.setTag(null);
        this.btnDispatchOrder = (com.eltaria.karo.trade.controls.CButton) bindings[3];
        this.btnDispatchOrder.setTag(null);
        this.btnDlLink = (com.eltaria.karo.trade.controls.CButton) bindings[9];
        this.btnDlLink.setTag(null);
        this.btnFaq = (com.eltaria.karo.trade.controls.CButton) bindings[5];
        this.btnFaq.setTag(null);
        this.btnLogout = (com.eltaria.karo.trade.controls.CButton) bindings[8];
        this.btnLogout.setTag(null);
        this.btnOrder = (com.eltaria.karo.trade.controls.CButton) bindings[2];
        this.btnOrder.setTag(null);
        this.btnProfile = (com.eltaria.karo.trade.controls.CButton) bindings[4];
        this.btnProfile.setTag(null);
        // The drawer is slot 0, the root whose layout tag bind has already checked.
        this.drawerLayout = (android.support.v4.widget.DrawerLayout) bindings[0];
        this.drawerLayout.setTag(null);
        // Slot 10 holds the binding of the include declared under slot 1.
        this.globalToolbar = (com.eltaria.karo.trade.databinding.LayoutMainToolbarBinding) bindings[10];
        // Registers the toolbar as a child, so its whole-binding changes arrive in onFieldChange
        // with id 0.
        setContainedBinding(this.globalToolbar);
        this.layoutMain = (android.widget.LinearLayout) bindings[1];
        this.layoutMain.setTag(null);
        this.layoutProgress = (android.widget.ProgressBar) bindings[14];
        this.recyclerViewMain = (android.support.v7.widget.RecyclerView) bindings[12];
        this.swipeRefreshLayout = (android.support.v4.widget.SwipeRefreshLayout) bindings[11];
        this.textViewPersonName = (com.eltaria.karo.trade.controls.CTextView) bindings[15];
        this.textViewStub = (com.eltaria.karo.trade.controls.CTextView) bindings[13];
        setRootTag(root);
        // listeners
        mCallback6 = new OnClickListener(this, 1);
        // Source ids 1 to 8 follow callback numbers 6 to 13; executeBindings pairs them as order
        // 1, dispatch 2, profile 3, faq 4, contact 5, about 6, logout 7, download link 8.
        mCallback7 = new OnClickListener(this, 2);
        mCallback8 = new OnClickListener(this, 3);
        mCallback9 = new OnClickListener(this, 4);
        mCallback10 = new OnClickListener(this, 5);
        mCallback11 = new OnClickListener(this, 6);
        mCallback12 = new OnClickListener(this, 7);
        mCallback13 = new OnClickListener(this, 8);
        // Replaces the -1 initial flags with 0x4 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the constant bit 0x4 is needed: it attaches every listener and the title,
                // and no step reads the handler bit 0x2.
                mDirtyFlags = 0x4L;
        }
        // The included toolbar is invalidated too, so its own expressions run on the same pass.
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
        // Pending work in the toolbar makes this binding pending as well.
        if (globalToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 is the handler's id, matching notifyPropertyChanged(4); any other id returns false,
        // and a value of the wrong type throws ClassCastException in the cast.
        if (4 == variableId) {
            setHandler((com.eltaria.karo.trade.main.MainActivity.UserClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable com.eltaria.karo.trade.main.MainActivity.UserClickListener Handler) {
        // Stored before the bit is set, so any click after this line reaches the new handler.
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x2 gates nothing in executeBindings: the callbacks look up mHandler on each
            // click, so a handler set after the first pass still receives clicks.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Nullable
    public com.eltaria.karo.trade.main.MainActivity.UserClickListener getHandler() {
        return mHandler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeGlobalToolbar((com.eltaria.karo.trade.databinding.LayoutMainToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeGlobalToolbar(com.eltaria.karo.trade.databinding.LayoutMainToolbarBinding GlobalToolbar, int fieldId) {
        // Only a whole-binding change from the toolbar sets 0x1; other field ids return false.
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
            // Read and reset under the lock, so bits set while this pass runs survive for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // handler
        com.eltaria.karo.trade.main.MainActivity.UserClickListener handler = mHandler;

        // Example: the constructor leaves 0x4, so the first pass attaches all eight listeners and
        // the title. A later setHandler leaves 0x2, and 0x2 & 0x4 = 0, so the listeners are not
        // reattached.
        if ((dirtyFlags & 0x4L) != 0) {

            this.btnAbout.setOnClickListener(mCallback11);
            this.btnContact.setOnClickListener(mCallback10);
            this.btnDispatchOrder.setOnClickListener(mCallback7);
            this.btnDlLink.setOnClickListener(mCallback13);
            this.btnFaq.setOnClickListener(mCallback9);
            this.btnLogout.setOnClickListener(mCallback12);
            this.btnOrder.setOnClickListener(mCallback6);
            this.btnProfile.setOnClickListener(mCallback8);
            // A constant title, so it is rewritten only on a full invalidate.
            this.globalToolbar.setTitle("Tasks");
        }
        // The toolbar's pending bindings run on every pass, whichever bits were set.
        executeBindingsOn(globalToolbar);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // All eight cases are identical: take mHandler and call its onClick with the view only
        // when it is non-null. The source id does not change what is called; the handler tells the
        // buttons apart by the view it receives, and a click before setHandler does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // handler
                com.eltaria.karo.trade.main.MainActivity.UserClickListener handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {



                    handler.onClick(callbackArg_0);
                }
                // Without this break, case 1 would fall into case 2 and the handler would get the
                // same click twice.
                break;
            }
            case 2: {
                // localize variables for thread safety
                // handler
                com.eltaria.karo.trade.main.MainActivity.UserClickListener handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {



                    handler.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // handler
                com.eltaria.karo.trade.main.MainActivity.UserClickListener handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {



                    handler.onClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // handler
                com.eltaria.karo.trade.main.MainActivity.UserClickListener handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {



                    handler.onClick(callbackArg_0);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // handler
                com.eltaria.karo.trade.main.MainActivity.UserClickListener handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {



                    handler.onClick(callbackArg_0);
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // handler
                com.eltaria.karo.trade.main.MainActivity.UserClickListener handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {



                    handler.onClick(callbackArg_0);
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // handler
                com.eltaria.karo.trade.main.MainActivity.UserClickListener handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {



                    handler.onClick(callbackArg_0);
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                // handler
                com.eltaria.karo.trade.main.MainActivity.UserClickListener handler = mHandler;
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
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds this binding for its root.
        return DataBindingUtil.<ActivityMainBinding>inflate(inflater, com.eltaria.karo.trade.R.layout.activity_main, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated without a parent and bound directly, so the result goes through bind's tag
        // check.
        return bind(inflater.inflate(com.eltaria.karo.trade.R.layout.activity_main, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMainBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only this layout's root carries this tag; any other view throws rather than being mapped
        // into sixteen slots it may not have.
        if (!"layout/activity_main_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMainBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): globalToolbar
        flag 1 (0x2L): handler
        flag 2 (0x4L): null
    flag mapping end*/
}
