/*
 * Shows a Stores item in the profile screen's edit fields and sends clicks on the update button to
 * a ProfileActivity.UserClickHandler. setItem and setHandler each store their value, set a dirty
 * bit (0x2 for the item, 0x4 for the handler), notify observers and request a rebind.
 * executeBindings tests each of these bits together with the invalidateAll bit 0x8, which gives
 * the masks 0xa for the item and 0xc for the handler. Only the parts of the screen tied to changed
 * values are therefore rewritten. OnClickListenerImpl is kept and reused across passes, and holds
 * whichever handler was bound last.
 */
package com.eltaria.karo.trade.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.eltaria.karo.trade.R;
import com.eltaria.karo.trade.main.ProfileActivity;
import com.eltaria.karo.trade.pojo.Stores;

public class ActivityProfileBinding extends ViewDataBinding {

    // Included layouts
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(10);
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Places the toolbar include at slot 7 under the root. mapBindings then stores its
        // LayoutToolbarBinding in bindings[7].
        sIncludes.setIncludes(0, new String[]{"layout_toolbar"}, new int[]{7}, new int[]{R.layout.layout_toolbar});
        // The language and email fields are found only by id and get slots 8 and 9.
        // executeBindings never writes to them.
        sViewsWithIds.put(R.id.ed_language, 8);
        sViewsWithIds.put(R.id.ed_email, 9);
    }

    // views
    @Nullable
    public final com.eltaria.karo.trade.databinding.LayoutToolbarBinding globalToolbar;
    @NonNull
    public final com.eltaria.karo.trade.controls.CButton buttonUpdate;
    @NonNull
    public final com.eltaria.karo.trade.controls.CEditText edEmail;
    @NonNull
    public final com.eltaria.karo.trade.controls.CEditText edLanguage;
    @NonNull
    public final com.eltaria.karo.trade.controls.CEditText edMobile;
    @NonNull
    public final com.eltaria.karo.trade.controls.CEditText edName;
    @NonNull
    public final com.eltaria.karo.trade.controls.CEditText edStoreAddress;
    @NonNull
    public final com.eltaria.karo.trade.controls.CEditText edStoreName;
    @NonNull
    public final com.eltaria.karo.trade.controls.CEditText edStoreType;
    @NonNull
    private final LinearLayout mboundView0;
    // variables
    private OnClickListenerImpl mHandlerOnClickAndroidViewViewOnClickListener;
    /**
     * The item bound to the five edit fields. It may be null, in which case those fields are given
     * null text.
     */
    @Nullable
    private Stores mItem;
    @Nullable
    private ProfileActivity.UserClickHandler mHandler;
    private long mDirtyFlags = -1L;

    public ActivityProfileBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed local field, the toolbar, which reports back as local field 0.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.buttonUpdate = (com.eltaria.karo.trade.controls.CButton) bindings[6];
        this.buttonUpdate.setTag(null);
        this.edEmail = (com.eltaria.karo.trade.controls.CEditText) bindings[9];
        this.edLanguage = (com.eltaria.karo.trade.controls.CEditText) bindings[8];
        this.edMobile = (com.eltaria.karo.trade.controls.CEditText) bindings[5];
        this.edMobile.setTag(null);
        this.edName = (com.eltaria.karo.trade.controls.CEditText) bindings[4];
        this.edName.setTag(null);
        this.edStoreAddress = (com.eltaria.karo.trade.controls.CEditText) bindings[3];
        this.edStoreAddress.setTag(null);
        this.edStoreName = (com.eltaria.karo.trade.controls.CEditText) bindings[1];
        this.edStoreName.setTag(null);
        this.edStoreType = (com.eltaria.karo.trade.controls.CEditText) bindings[2];
        this.edStoreType.setTag(null);
        this.globalToolbar = (com.eltaria.karo.trade.databinding.LayoutToolbarBinding) bindings[7];
        setContainedBinding(this.globalToolbar);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 0x8 alone. That bit is part of both the 0xa mask and the 0xc mask, so the
            // next pass rewrites the item fields, the button listener and the title.
            mDirtyFlags = 0x8L;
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
        // Variable id 5 sets the item and id 4 sets the handler. Any other id returns false. A
        // value of the wrong type fails at the cast.
        boolean variableSet = true;
        if (5 == variableId) {
            setItem((Stores) variable);
        } else if (4 == variableId) {
            setHandler((ProfileActivity.UserClickHandler) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets bit 0x2 and notifies property 5. The edit fields change only on the next
     * executeBindings, unlike clicks, which need the rebind before a new handler takes effect.
     */
    public void setItem(@Nullable Stores Item) {
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Nullable
    public Stores getItem() {
        return mItem;
    }

    /**
     * Sets bit 0x4 and notifies property 4. The button's listener holds the handler captured at
     * bind time, so a new handler is used only after the scheduled rebind runs.
     */
    public void setHandler(@Nullable ProfileActivity.UserClickHandler Handler) {
        this.mHandler = Handler;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Nullable
    public ProfileActivity.UserClickHandler getHandler() {
        return mHandler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeGlobalToolbar((com.eltaria.karo.trade.databinding.LayoutToolbarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeGlobalToolbar(com.eltaria.karo.trade.databinding.LayoutToolbarBinding GlobalToolbar, int fieldId) {
        // Only field id 0 from the toolbar sets bit 0x1. A toolbar-only pass skips the item,
        // handler and title blocks.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemOwnerName = null;
        java.lang.String javaLangStringItemStoreName = null;
        java.lang.String itemStoreType = null;
        android.view.View.OnClickListener handlerOnClickAndroidViewViewOnClickListener = null;
        com.eltaria.karo.trade.pojo.Stores item = mItem;
        java.lang.String itemTelephone = null;
        java.lang.String itemStoreAddress = null;
        com.eltaria.karo.trade.main.ProfileActivity.UserClickHandler handler = mHandler;

        // 0xa is the item bit 0x2 combined with the invalidate bit 0x8. For example, after only
        // setItem, dirtyFlags is 0x2: 0x2 & 0xa is nonzero, so the fields are read, while 0x2 &
        // 0xc is 0, so the button is left alone.
        if ((dirtyFlags & 0xaL) != 0) {


            if (item != null) {
                // read item.ownerName
                itemOwnerName = item.getOwnerName();
                // read item.storeName
                javaLangStringItemStoreName = item.getStoreName();
                // read item.storeType
                itemStoreType = item.getStoreType();
                // read item.telephone
                itemTelephone = item.getTelephone();
                // read item.storeAddress
                itemStoreAddress = item.getStoreAddress();
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The listener object is created once and then reused, with setValue swapping in the
            // current handler. If the handler is null, the local value stays null.
            if (handler != null) {
                // read handler::onClick
                handlerOnClickAndroidViewViewOnClickListener = (((mHandlerOnClickAndroidViewViewOnClickListener == null) ? (mHandlerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHandlerOnClickAndroidViewViewOnClickListener).setValue(handler));
            }
        }
        // A null listener here removes click handling from the update button.
        if ((dirtyFlags & 0xcL) != 0) {

            this.buttonUpdate.setOnClickListener(handlerOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // When the item is null, all five strings stay null and are passed as they are.
            TextViewBindingAdapter.setText(this.edMobile, itemTelephone);
            TextViewBindingAdapter.setText(this.edName, itemOwnerName);
            TextViewBindingAdapter.setText(this.edStoreAddress, itemStoreAddress);
            TextViewBindingAdapter.setText(this.edStoreName, javaLangStringItemStoreName);
            TextViewBindingAdapter.setText(this.edStoreType, itemStoreType);
        }
        // Only a full invalidation sets the title. It is applied before the toolbar's own bindings
        // run on the next line.
        if ((dirtyFlags & 0x8L) != 0) {

            this.globalToolbar.setTitle("Profile");
        }
        executeBindingsOn(globalToolbar);
    }

    @NonNull
    public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityProfileBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, com.eltaria.karo.trade.R.layout.activity_profile, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, then goes through bind for the tag check.
        return bind(inflater.inflate(com.eltaria.karo.trade.R.layout.activity_profile, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityProfileBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityProfileBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Throws a RuntimeException showing the actual tag unless the root carries this layout's
        // tag.
        if (!"layout/activity_profile_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityProfileBinding(bindingComponent, view);
    }

    /**
     * Adapts the handler to a View.OnClickListener and holds the handler in a field, so one
     * instance can be reused across rebinds.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private ProfileActivity.UserClickHandler value;

        public OnClickListenerImpl setValue(ProfileActivity.UserClickHandler value) {
            this.value = value;
            // Returns null for a null handler, so the caller attaches no listener. An attached
            // listener here would have nothing to forward to.
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click and its view to the handler stored by the most recent setValue.
            this.value.onClick(arg0);
        }
    }
}
