/*
 * Binds the address details layout: a root LinearLayout, an included toolbar, a Done button and
 * eight CEditText fields. Only the store-type field, the language field and the Done button get
 * click listeners. The three listeners are created once in the constructor, each with its own
 * source id, and route through _internalCallbackOnClick to whichever UserClickListener is in
 * mHandler when the click happens. mDirtyFlags tracks handler and toolbar changes, and
 * executeBindings attaches the listeners and sets the title only on a full refresh.
 */
package com.eltaria.karo.trade.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.eltaria.karo.trade.R;

public class ActivityAddressBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eleven slots: slot 0 is the root, slots 1 to 3 are views with bindings, slot 4 is the
        // included toolbar, and slots 5 to 10 are the views listed by id below.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {4},
            new int[] {com.eltaria.karo.trade.R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.eltaria.karo.trade.R.id.editText_store_name, 5);
        sViewsWithIds.put(com.eltaria.karo.trade.R.id.editText_store_address, 6);
        sViewsWithIds.put(com.eltaria.karo.trade.R.id.editText_owner_name, 7);
        sViewsWithIds.put(com.eltaria.karo.trade.R.id.editText_address, 8);
        sViewsWithIds.put(com.eltaria.karo.trade.R.id.ed_amount, 9);
        sViewsWithIds.put(com.eltaria.karo.trade.R.id.ed_charge, 10);
    }
    // views
    @NonNull
    public final com.eltaria.karo.trade.controls.CButton buttonDone;
    @NonNull
    public final com.eltaria.karo.trade.controls.CEditText edAmount;
    @NonNull
    public final com.eltaria.karo.trade.controls.CEditText edCharge;
    @NonNull
    public final com.eltaria.karo.trade.controls.CEditText edLanguage;
    @NonNull
    public final com.eltaria.karo.trade.controls.CEditText editTextAddress;
    @NonNull
    public final com.eltaria.karo.trade.controls.CEditText editTextOwnerName;
    @NonNull
    public final com.eltaria.karo.trade.controls.CEditText editTextStoreAddress;
    @NonNull
    public final com.eltaria.karo.trade.controls.CEditText editTextStoreName;
    @NonNull
    public final com.eltaria.karo.trade.controls.CEditText editTextStoreType;
    @NonNull
    public final android.widget.LinearLayout layoutMain;
    @Nullable
    public final com.eltaria.karo.trade.databinding.LayoutToolbarBinding searchToolbar;
    // variables
    @Nullable
    private com.eltaria.karo.trade.main.AddressActivity.UserClickListener mHandler;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    @Nullable
    private final android.view.View.OnClickListener mCallback17;
    @Nullable
    private final android.view.View.OnClickListener mCallback18;

    public ActivityAddressBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed field, handled in onFieldChange as local id 0 for the search toolbar.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.buttonDone = (com.eltaria.karo.trade.controls.CButton) bindings[3];
        this.buttonDone.setTag(null);
        this.edAmount = (com.eltaria.karo.trade.controls.CEditText) bindings[9];
        this.edCharge = (com.eltaria.karo.trade.controls.CEditText) bindings[10];
        this.edLanguage = (com.eltaria.karo.trade.controls.CEditText) bindings[2];
        // Tags are cleared only on views bound through slots 0 to 3; the id-mapped edit texts keep
        // theirs.
        this.edLanguage.setTag(null);
        this.editTextAddress = (com.eltaria.karo.trade.controls.CEditText) bindings[8];
        this.editTextOwnerName = (com.eltaria.karo.trade.controls.CEditText) bindings[7];
        this.editTextStoreAddress = (com.eltaria.karo.trade.controls.CEditText) bindings[6];
        this.editTextStoreName = (com.eltaria.karo.trade.controls.CEditText) bindings[5];
        this.editTextStoreType = (com.eltaria.karo.trade.controls.CEditText) bindings[1];
        this.editTextStoreType.setTag(null);
        this.layoutMain = (android.widget.LinearLayout) bindings[0];
        this.layoutMain.setTag(null);
        this.searchToolbar = (com.eltaria.karo.trade.databinding.LayoutToolbarBinding) bindings[4];
        setContainedBinding(this.searchToolbar);
        setRootTag(root);
        // listeners
        mCallback16 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback17 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback18 = new android.databinding.generated.callback.OnClickListener(this, 3);
        // Called after the three callbacks are assigned, so the first binding pass attaches
        // non-null listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the only bit that makes executeBindings attach listeners and set the
                // title.
                mDirtyFlags = 0x4L;
        }
        searchToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The toolbar's pending bindings count too, since executeBindings runs them at the end.
        if (searchToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 4 is the only one accepted. A value of another type throws
        // ClassCastException, and other ids return false.
        if (4 == variableId) {
            setHandler((com.eltaria.karo.trade.main.AddressActivity.UserClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable com.eltaria.karo.trade.main.AddressActivity.UserClickListener Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // executeBindings never tests 0x2, so a new handler reattaches nothing. The existing
            // listeners pick it up because they read mHandler at click time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Nullable
    public com.eltaria.karo.trade.main.AddressActivity.UserClickListener getHandler() {
        return mHandler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSearchToolbar((com.eltaria.karo.trade.databinding.LayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSearchToolbar(com.eltaria.karo.trade.databinding.LayoutToolbarBinding SearchToolbar, int fieldId) {
        // Field id 0 stands for any change on the toolbar binding; bit 0x1 only leads to the
        // toolbar's own executeBindingsOn.
        if (fieldId == 0) {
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
            // The bits are snapshot and reset under the lock, so changes made while binding is in
            // progress set fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.eltaria.karo.trade.main.AddressActivity.UserClickListener handler = mHandler;

        // Only on a full refresh (0x4). For example, flags 0x2 after setHandler give 0x2 & 0x4 =
        // 0, so this block is skipped and only the toolbar bindings run.
        if ((dirtyFlags & 0x4L) != 0) {

            this.buttonDone.setOnClickListener(mCallback18);
            this.edLanguage.setOnClickListener(mCallback17);
            this.editTextStoreType.setOnClickListener(mCallback16);
            this.searchToolbar.setTitle("Address details");
        }
        // The child toolbar binds after the title has been set above.
        executeBindingsOn(searchToolbar);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler
        com.eltaria.karo.trade.main.AddressActivity.UserClickListener handler = mHandler;
        boolean handlerJavaLangObjectNull = false;
        // handler != null
        handlerJavaLangObjectNull = (handler) != (null);
        // All three sources call the same onClick with the clicked view, so the handler has to
        // tell the fields and the button apart by that view. With no handler set, the click is
        // ignored, and an unknown sourceId does nothing.
        switch(sourceId) {
            case 1: {
                if (handlerJavaLangObjectNull) {
                    handler.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                if (handlerJavaLangObjectNull) {
                    handler.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                if (handlerJavaLangObjectNull) {
                    handler.onClick(callbackArg_0);
                }
                break;
            }
        }
    }

    @NonNull
    public static ActivityAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityAddressBinding>inflate(inflater, R.layout.activity_address, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityAddressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and then hands off to bind, which checks the root tag.
        return bind(inflater.inflate(R.layout.activity_address, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityAddressBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAddressBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view tagged as the activity_address root is accepted; anything else throws a
        // RuntimeException naming the tag it found.
        if (!"layout/activity_address_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAddressBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): search_toolbar
        flag 1 (0x2L): handler
        flag 2 (0x4L): null
    flag mapping end*/
}
