/*
 * Binds the activity_qrscan layout: a root LinearLayout that holds an included toolbar layout,
 * whose own binding is exposed as searchToolbar. The constructor maps the view tree into a
 * two-slot array, registers the toolbar as a contained binding and calls invalidateAll, which
 * marks everything dirty and schedules a rebind. executeBindings then sets the toolbar title and
 * runs the toolbar's own pending bindings. Dirty state is one long bit mask, read and written
 * while synchronized on this. The static inflate and bind helpers are how callers get an instance.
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
import android.widget.LinearLayout;

import com.eltaria.karo.trade.R;

public class ActivityQrscanBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @Nullable
    public final LayoutToolbarBinding searchToolbar;
    @NonNull
    private final LinearLayout mboundView0;
    private long mDirtyFlags;

    static {
        // Two slots are mapped: slot 0 is the root and slot 1 is the included toolbar. setIncludes
        // records that the view at slot 0 contains layout_toolbar, bound into slot 1.
        IncludedLayouts includes = new IncludedLayouts(2);
        sIncludes = includes;
        includes.setIncludes(0, new String[]{"layout_toolbar"}, new int[]{1}, new int[]{R.layout.layout_toolbar});
        // Null because no view here is looked up by id alone; both slots come from the layout tag
        // and the include.
        sViewsWithIds = null;
    }

    public ActivityQrscanBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The last argument is the count of observed local fields. The one field, local id 0, is
        // the included toolbar binding, handled in onFieldChange.
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1L;
        Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // The layout tag that bind checks is cleared here. setRootTag below then stores this
        // binding on the root view.
        this.mboundView0.setTag(null);
        this.searchToolbar = (LayoutToolbarBinding) bindings[1];
        // Marks the toolbar binding as contained, so its rebind requests go through this binding.
        this.setContainedBinding(this.searchToolbar);
        this.setRootTag(root);
        this.invalidateAll();
    }

    /**
     * Bit 2 means everything is dirty. Assigning instead of OR-ing also drops bit 1, which a full
     * pass covers anyway. The toolbar is invalidated as well, so the next pass re-runs its
     * bindings.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }

        this.searchToolbar.invalidateAll();
        this.requestRebind();
    }

    /**
     * True if this binding has any dirty bit. Otherwise the answer comes from the included
     * toolbar, so a change pending only there still counts.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        return this.searchToolbar.hasPendingBindings();
    }

    /**
     * This binding has no variables. It returns true for any id and sets nothing.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onChangeSearchToolbar((LayoutToolbarBinding) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Only fieldId 0 sets bit 1 and returns true, which makes the base class request a rebind. Any
     * other field id returns false and leaves the flags as they are.
     */
    private boolean onChangeSearchToolbar(LayoutToolbarBinding SearchToolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }

            return true;
        } else {
            return false;
        }
    }

    protected void executeBindings() {
        long dirtyFlags;
        // Flags are read and zeroed under the lock. A change that arrives while bindings run sets
        // fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // The title is written only on a full invalidation (bit 2). A toolbar change alone (flags
        // 1, and 1 & 2 = 0) skips it but still reaches executeBindingsOn below.
        if ((dirtyFlags & 2L) != 0L) {
            this.searchToolbar.setTitle("Setup Payment");
        }

        executeBindingsOn(this.searchToolbar);
    }

    @NonNull
    public static ActivityQrscanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityQrscanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityQrscanBinding) DataBindingUtil.inflate(inflater, R.layout.activity_qrscan, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityQrscanBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityQrscanBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_qrscan, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityQrscanBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityQrscanBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must carry this layout's tag, which shows it was inflated from activity_qrscan.
        // Any other view, including one with no tag, throws.
        if (!"layout/activity_qrscan_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ActivityQrscanBinding(bindingComponent, view);
        }
    }
}
