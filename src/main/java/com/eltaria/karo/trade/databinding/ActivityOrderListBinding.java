/*
 * Binds the activity_order_list layout: a root LinearLayout containing an included toolbar layout
 * and a RecyclerView for the order list. The constructor extracts these views, attaches the
 * toolbar binding as a child and requests a full refresh. On the first executeBindings pass the
 * toolbar title is set to "Orders". mDirtyFlags, read and written under this object's lock, uses
 * 0x1 for a toolbar change and 0x2 for a full refresh. Instances come only from the static inflate
 * and bind methods or the constructor, and bind first verifies the root view's layout tag.
 */
package com.eltaria.karo.trade.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.eltaria.karo.trade.R;

public class ActivityOrderListBinding extends ViewDataBinding {

    /**
     * The include table puts layout_toolbar, under the root at index 0, into slot 1 of the
     * bindings array.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * The RecyclerView is located by id and stored in slot 2.
     */
    private static final SparseIntArray sViewsWithIds;
    @Nullable
    public final LayoutToolbarBinding globalToolbar;
    @NonNull
    public final RecyclerView recyclerViewOrderList;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Every bit is set at first; invalidateAll in the constructor resets the value to 0x2.
     */
    private long mDirtyFlags = -1L;

    public ActivityOrderListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // A single observed field, local id 0, which is the toolbar binding.
        super(bindingComponent, root, 1);
        // The three slots are the root LinearLayout (0), the toolbar binding (1) and the
        // RecyclerView (2).
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.globalToolbar = (LayoutToolbarBinding) bindings[1];
        this.setContainedBinding(this.globalToolbar);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerViewOrderList = (RecyclerView) bindings[2];
        this.setRootTag(root);
        invalidateAll();
    }

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"layout_toolbar"},  new int[]{1}, new int[]{R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView_order_list, 2);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, discarding any 0x1 bit, since 0x2 already triggers
                // the title write.
                mDirtyFlags = 0x2L;
        }
        // The child toolbar is also marked for a complete rebind.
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
        // Reports pending work when only the toolbar has unbound changes.
        if (globalToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist for this layout, so every id returns true and no value is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeGlobalToolbar((LayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeGlobalToolbar(LayoutToolbarBinding GlobalToolbar, int fieldId) {
        // field id 0 means "all properties changed"
        if (fieldId == 0) {
            synchronized(this) {
                    // executeBindings never tests 0x1, so this only makes hasPendingBindings true
                    // until the flags are cleared.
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
            // A snapshot is taken and the flags are reset under the lock, so updates arriving
            // mid-pass are kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The title is written only when 0x2 is present, as after construction or invalidateAll;
        // 0x1 alone does not write it.
        if ((dirtyFlags & 0x2L) != 0) {
            this.globalToolbar.setTitle("Orders");
        }
        // Runs the toolbar binding's pending work after its title is set.
        executeBindingsOn(globalToolbar);
    }

    @NonNull
    public static ActivityOrderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityOrderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityOrderListBinding)DataBindingUtil.<ActivityOrderListBinding>inflate(inflater, R.layout.activity_order_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityOrderListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityOrderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, unattached, and passes the view to bind so its tag is checked.
        return bind(inflater.inflate(R.layout.activity_order_list, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityOrderListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityOrderListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A tag other than this layout's, or no tag at all, throws RuntimeException; the
        // literal-first equals keeps a null tag from throwing NullPointerException.
        if (!"layout/activity_order_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityOrderListBinding(bindingComponent, view);
    }

}
