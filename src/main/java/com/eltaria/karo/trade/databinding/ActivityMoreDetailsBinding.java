/*
 * Binds the activity_more_details layout: a root LinearLayout holding an included toolbar layout
 * and a RecyclerView for order rows. The constructor maps the three views, makes the toolbar
 * binding a child and requests a full refresh. That refresh lets executeBindings set the toolbar
 * title to "Orders Details" on the first pass. mDirtyFlags, guarded by this object's lock, records
 * a toolbar change with 0x1 and a full refresh with 0x2. Callers create instances through the
 * static inflate or bind methods, and bind rejects views that lack this layout's root tag.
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

public class ActivityMoreDetailsBinding extends ViewDataBinding {

    /**
     * Places the layout_toolbar include from the root (index 0) into slot 1 of the bindings array.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives slot 2 to the RecyclerView, which is found by its id rather than by a binding tag.
     */
    private static final SparseIntArray sViewsWithIds;
    @Nullable
    public final LayoutToolbarBinding globalToolbar;
    @NonNull
    public final RecyclerView recyclerViewOrder;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * All bits start set; the constructor's invalidateAll narrows this to 0x2.
     */
    private long mDirtyFlags = -1L;

    public ActivityMoreDetailsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed field: local field 0, the included toolbar binding.
        super(bindingComponent, root, 1);
        // Builds a 3-slot array: 0 is the root LinearLayout, 1 is the toolbar binding and 2 is the
        // RecyclerView.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.globalToolbar = (LayoutToolbarBinding) bindings[1];
        this.setContainedBinding(this.globalToolbar);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerViewOrder = (RecyclerView) bindings[2];
        this.setRootTag(root);
        invalidateAll();
    }

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"layout_toolbar"},  new int[]{1}, new int[]{R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView_order, 2);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces any pending 0x1 bit, because 0x2 alone causes the title to
                // be set again.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the toolbar's own bindings as well, so they rebind along with this one.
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
        // The child toolbar's pending state counts too, so a clean parent can still report work.
        if (globalToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // With no layout variables, any id gets true and nothing is kept.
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
                    // Bit 0x1 is not tested in executeBindings; it only keeps hasPendingBindings
                    // true until the next pass resets the flags.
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
            // Reading and clearing under the lock means a flag set during the pass survives for
            // the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a full refresh (0x2) writes the title; a bare toolbar change (0x1) skips it.
        if ((dirtyFlags & 0x2L) != 0) {
            this.globalToolbar.setTitle("Orders Details");
        }
        // Flushes the toolbar binding after the title update so the new title reaches its views.
        executeBindingsOn(globalToolbar);
    }

    @NonNull
    public static ActivityMoreDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMoreDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityMoreDetailsBinding)DataBindingUtil.<ActivityMoreDetailsBinding>inflate(inflater, R.layout.activity_more_details, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityMoreDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMoreDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates unattached with no parent and sends the result through bind for the tag check.
        return bind(inflater.inflate(R.layout.activity_more_details, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityMoreDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMoreDetailsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Putting the literal first keeps a null tag from throwing NullPointerException; any
        // mismatched tag, null included, raises RuntimeException.
        if (!"layout/activity_more_details_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMoreDetailsBinding(bindingComponent, view);
    }

}
