/*
 * Binds the dispatch layout: maps the root and a RecyclerView from the inflated tree and holds the
 * included toolbar as a child binding. There are no variables; the only expression is the constant
 * toolbar title, written when a full invalidate sets bit 0x2, and every pass also runs the
 * toolbar's own pending bindings. The RecyclerView gets no bindings here and is exposed as a
 * public field for the caller to configure.
 */
package com.eltaria.karo.trade.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.eltaria.karo.trade.R;

/**
 * Binding for activity_dispatch: the included toolbar and the list of orders waiting for dispatch.
 */
public class ActivityDispatchBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots: 0 the root, 1 the toolbar include, 2 the RecyclerView found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // The include sits under the root in slot 0, and its binding is stored in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {1},
            new int[] {com.eltaria.karo.trade.R.layout.layout_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        // Found by id only, so the constructor casts it without clearing a tag.
        sViewsWithIds.put(R.id.recyclerView_dispatch, 2);
    }
    // views
    @Nullable
    public final com.eltaria.karo.trade.databinding.LayoutToolbarBinding globalToolbar;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerViewDispatch;
    // variables
    // dirty flag
    private long mDirtyFlags = -1L;

    public ActivityDispatchBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves observed local field 0 for the toolbar binding.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.globalToolbar = (com.eltaria.karo.trade.databinding.LayoutToolbarBinding) bindings[1];
        // Registers the toolbar as a child of this binding, so its changes come back through
        // onFieldChange with id 0.
        setContainedBinding(this.globalToolbar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag, already checked in bind, before setRootTag stores this
        // binding on it.
        this.mboundView0.setTag(null);
        this.recyclerViewDispatch = (android.support.v7.widget.RecyclerView) bindings[2];
        setRootTag(root);
        // Replaces the -1 initial flags with 0x2 and schedules the first pass, which writes the
        // title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment: the title bit alone is enough, because the toolbar runs its
                // bindings on every pass anyway.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so its own expressions are rewritten on the same pass.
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
        // Work still pending in the toolbar also counts as pending here.
        if (globalToolbar.hasPendingBindings()) {
            return true;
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
        switch (localFieldId) {
            case 0 :
                return onChangeGlobalToolbar((com.eltaria.karo.trade.databinding.LayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeGlobalToolbar(com.eltaria.karo.trade.databinding.LayoutToolbarBinding GlobalToolbar, int fieldId) {
        // Only a whole-binding change marks 0x1; anything else returns false and changes no flags.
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
            // Taking and clearing the flags under the lock lets a change made during this pass
            // schedule the next one instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {

            // Reached only when a full invalidate set 0x2; a toolbar change (0x1) alone leaves the
            // title alone.
            this.globalToolbar.setTitle("Dispatch Orders");
        }
        // Runs regardless of the bits read above.
        executeBindingsOn(globalToolbar);
    }

    @NonNull
    public static ActivityDispatchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityDispatchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds this binding for it.
        return DataBindingUtil.<ActivityDispatchBinding>inflate(inflater, com.eltaria.karo.trade.R.layout.activity_dispatch, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityDispatchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityDispatchBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated without a parent and bound directly, so the result passes through bind's tag
        // check.
        return bind(inflater.inflate(com.eltaria.karo.trade.R.layout.activity_dispatch, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityDispatchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityDispatchBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any view whose tag differs from this layout's root tag throws instead of being mapped.
        if (!"layout/activity_dispatch_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityDispatchBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): globalToolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
