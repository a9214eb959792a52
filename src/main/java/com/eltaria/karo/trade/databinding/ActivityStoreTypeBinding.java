/*
 * Binds the activity_store_type layout: a DrawerLayout whose main content holds an included
 * toolbar, a RecyclerView and a done button, plus a NavigationView and three more buttons. Three
 * dirty bits drive executeBindings: bit 1 when the included toolbar reports a change, bit 2 when
 * setHandler stores a StoreTypeActivity.UserClickHandler, and bit 4 on invalidateAll. The handler
 * is wrapped in a reused OnClickListenerImpl and installed on the done button only. A full
 * invalidation also sets the toolbar title, and every pass ends by running the toolbar's own
 * pending bindings.
 */
package com.eltaria.karo.trade.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.eltaria.karo.trade.R;
import com.eltaria.karo.trade.controls.CButton;
import com.eltaria.karo.trade.main.StoreTypeActivity;

public class ActivityStoreTypeBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final CButton btnFaq;
    @NonNull
    public final CButton btnOrder;
    @NonNull
    public final CButton btnProfile;
    @NonNull
    public final CButton buttonDone;
    @NonNull
    public final DrawerLayout drawerLayout;
    @Nullable
    public final LayoutToolbarBinding globalToolbar;
    @NonNull
    public final LinearLayout layoutMain;
    @NonNull
    public final NavigationView navView;
    @NonNull
    public final RecyclerView recyclerViewMain;
    private OnClickListenerImpl mHandlerOnClickAndroidViewViewOnClickListener;
    @Nullable
    private StoreTypeActivity.UserClickHandler mHandler;
    private long mDirtyFlags;

    static {
        // Nine slots. setIncludes says the view at slot 1 (layoutMain) contains layout_toolbar,
        // bound at slot 3. Slots 4 to 8 come from the ids below, and slots 0, 1 and 2 come from
        // layout tags.
        IncludedLayouts includes = new IncludedLayouts(9);
        sIncludes = includes;
        includes.setIncludes(1, new String[]{"layout_toolbar"}, new int[]{3}, new int[]{R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView_main, 4);
        sViewsWithIds.put(R.id.nav_view, 5);
        sViewsWithIds.put(R.id.btn_order, 6);
        sViewsWithIds.put(R.id.btn_profile, 7);
        sViewsWithIds.put(R.id.btn_faq, 8);
    }

    public ActivityStoreTypeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed local field: id 0, the included toolbar binding, which onFieldChange
        // handles.
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1L;
        Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        // btnFaq, btnOrder, btnProfile, navView and recyclerViewMain are found by id and keep
        // their tags. No binding expression here touches them, so callers must set them up
        // directly.
        this.btnFaq = (CButton) bindings[8];
        this.btnOrder = (CButton) bindings[6];
        this.btnProfile = (CButton) bindings[7];
        this.buttonDone = (CButton) bindings[2];
        this.buttonDone.setTag(null);
        this.drawerLayout = (DrawerLayout) bindings[0];
        this.drawerLayout.setTag(null);
        this.globalToolbar = (LayoutToolbarBinding) bindings[3];
        // Marks the toolbar binding as contained, so its rebind requests go through this binding.
        this.setContainedBinding(this.globalToolbar);
        this.layoutMain = (LinearLayout) bindings[1];
        this.layoutMain.setTag(null);
        this.navView = (NavigationView) bindings[5];
        this.recyclerViewMain = (RecyclerView) bindings[4];
        this.setRootTag(root);
        this.invalidateAll();
    }

    /**
     * Bit 4 marks everything dirty, and assigning it clears bits 1 and 2. That is harmless,
     * because mask 6 and mask 4 in executeBindings both include bit 4. The toolbar is invalidated
     * too.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }

        this.globalToolbar.invalidateAll();
        this.requestRebind();
    }

    /**
     * A clean binding still reports pending work if the included toolbar has any.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        return this.globalToolbar.hasPendingBindings();
    }

    /**
     * Only variable id 4 is known and is passed on as the handler. A wrong object type throws
     * ClassCastException, and any other id returns false.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 4:
                this.setHandler((StoreTypeActivity.UserClickHandler) variable);
                break;
            default:
                variableSet = false;
        }

        return variableSet;
    }

    /**
     * Uses bit 2 because bit 1 belongs to toolbar changes. The done button's listener changes only
     * on the next executeBindings.
     */
    public void setHandler(@Nullable StoreTypeActivity.UserClickHandler Handler) {
        this.mHandler = Handler;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Nullable
    public StoreTypeActivity.UserClickHandler getHandler() {
        return this.mHandler;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onChangeGlobalToolbar((LayoutToolbarBinding) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Only fieldId 0 sets bit 1 and returns true, which triggers a rebind. Other field ids return
     * false.
     */
    private boolean onChangeGlobalToolbar(LayoutToolbarBinding GlobalToolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * Mask 6 covers bits 2 and 4. The listener is refreshed after setHandler (flags 2) or
     * invalidateAll (flags 4). A toolbar change alone (flags 1, and 1 & 6 = 0) leaves the done
     * button as it is and only re-runs the toolbar's bindings.
     */
    protected void executeBindings() {
        long dirtyFlags;
        // Flags are read and zeroed in one synchronized step, so bits set during the pass are kept
        // for the next one.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        StoreTypeActivity.UserClickHandler handler = this.mHandler;
        OnClickListenerImpl handlerOnClickAndroidViewViewOnClickListener = null;
        // With a null handler the local stays null, so the listener already on buttonDone is
        // removed.
        if ((dirtyFlags & 6L) != 0L && handler != null) {
            if (this.mHandlerOnClickAndroidViewViewOnClickListener == null) {
                this.mHandlerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
            }

            handlerOnClickAndroidViewViewOnClickListener = this.mHandlerOnClickAndroidViewViewOnClickListener.setValue(handler);
        }

        if ((dirtyFlags & 6L) != 0L) {
            this.buttonDone.setOnClickListener(handlerOnClickAndroidViewViewOnClickListener);
        }

        // The title is set only on a full invalidation, not when the handler or the toolbar alone
        // changed.
        if ((dirtyFlags & 4L) != 0L) {
            this.globalToolbar.setTitle("Store Types");
        }

        // Called on every pass, even when no bit of this binding was set, so the toolbar's own
        // dirty state is always flushed.
        executeBindingsOn(this.globalToolbar);
    }

    @NonNull
    public static ActivityStoreTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityStoreTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityStoreTypeBinding) DataBindingUtil.inflate(inflater, R.layout.activity_store_type, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityStoreTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityStoreTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_store_type, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityStoreTypeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityStoreTypeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root view must carry the activity_store_type tag. Any other view throws a
        // RuntimeException that names the tag it found.
        if (!"layout/activity_store_type_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ActivityStoreTypeBinding(bindingComponent, view);
        }
    }

    /**
     * Forwards clicks on the done button to the stored handler. setValue returns null for a null
     * handler, so its result can go straight to setOnClickListener.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private StoreTypeActivity.UserClickHandler value;

        public OnClickListenerImpl setValue(StoreTypeActivity.UserClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }

        public void onClick(View view) {
            this.value.onClick(view);
        }
    }
}
