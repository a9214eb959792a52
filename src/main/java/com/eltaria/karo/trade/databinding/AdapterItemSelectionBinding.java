/*
 * Wraps an inflated selection-row layout so callers get typed references to its title text view
 * and check image. Every static inflate and bind method ends in the constructor, which maps the
 * three views once, clears the root's layout tag and marks the binding dirty. The class holds no
 * bound variables, so executeBindings only resets the dirty mask, and the views are filled
 * directly through the public fields.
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

/**
 * Binds one selection row: a title and a check icon, both set by the adapter.
 */
public class AdapterItemSelectionBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Views that have an id but no binding expression get fixed slots after the root, which is
        // slot 0: the title is slot 1 and the check icon is slot 2, and the constructor reads them
        // back from the mapped array by these indexes.
        sViewsWithIds.put(R.id.textView_title, 1);
        sViewsWithIds.put(R.id.imageView_check, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout boundView0;
    @NonNull
    public final android.widget.ImageView imageViewCheck;
    @NonNull
    public final com.eltaria.karo.trade.controls.CTextView textViewTitle;
    // variables
    // dirty flag
    private long mDirtyFlags = -1L;

    public AdapterItemSelectionBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // mapBindings walks the root's view tree and returns an array of 3 slots, covering indexes
        // 0 to 2 as assigned in sViewsWithIds, so the casts below depend on those slot numbers
        // staying in step.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.boundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the root's tag removes the layout marker string, so a later direct call to bind
        // on this same view fails the tag check.
        this.boundView0.setTag(null);
        this.imageViewCheck = (android.widget.ImageView) bindings[2];
        this.textViewTitle = (com.eltaria.karo.trade.controls.CTextView) bindings[1];
        setRootTag(root);
        // The binding starts dirty, so hasPendingBindings reports true until the first
        // executeBindings pass clears the mask.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only flag this layout has, and any non-zero value means a rebind is
                // pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound here, so a field change never marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed together under the lock, so a flag set during this
            // pass stays for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }

    @NonNull
    public static AdapterItemSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterItemSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<AdapterItemSelectionBinding>inflate(inflater, com.eltaria.karo.trade.R.layout.adapter_item_selection, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AdapterItemSelectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterItemSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The layout is inflated without a parent and left unattached, then passed to bind so it
        // goes through the same tag check as an existing view.
        return bind(inflater.inflate(com.eltaria.karo.trade.R.layout.adapter_item_selection, null, false), bindingComponent);
    }
    @NonNull
    public static AdapterItemSelectionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterItemSelectionBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. A view from another layout, or a root whose tag
        // was already cleared by an earlier binding, throws RuntimeException here.
        if (!"layout/adapter_item_selection_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AdapterItemSelectionBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
