/*
 * Binds the activity_info layout, whose root LinearLayout holds an included toolbar layout and a
 * RecyclerView, and gives callers the toolbar binding and the list. The constructor pulls these
 * views out of the inflated tree and registers the toolbar binding as a child. It then marks a
 * full refresh, so the first executeBindings pass sets the toolbar title to "FAQ". Pending work is
 * kept in mDirtyFlags under this object's lock: bit 0x1 means the toolbar changed and bit 0x2
 * means a full refresh. The static inflate and bind methods are the entry points, and bind checks
 * the root view's tag before it builds the object.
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

public class ActivityInfoBinding extends ViewDataBinding {

    /**
     * Holds the one include under index 0, the root: layout_toolbar goes into slot 1 of the
     * bindings array.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to array slots for views found by id rather than by tag; here the RecyclerView
     * goes to slot 2.
     */
    private static final SparseIntArray sViewsWithIds;
    @Nullable
    public final LayoutToolbarBinding globalToolbar;
    @NonNull
    public final RecyclerView recyclerVIewFaqs;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x2 before
     * any binding runs.
     */
    private long mDirtyFlags = -1L;

    public ActivityInfoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the number of observed local fields; field 0 is the toolbar binding, which
        // onFieldChange handles.
        super(bindingComponent, root, 1);
        // Fills an array of 3 slots: slot 0 is the root LinearLayout, slot 1 is the toolbar
        // binding from sIncludes and slot 2 is the RecyclerView from sViewsWithIds.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.globalToolbar = (LayoutToolbarBinding) bindings[1];
        this.setContainedBinding(this.globalToolbar);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerVIewFaqs = (RecyclerView) bindings[2];
        this.setRootTag(root);
        invalidateAll();
    }

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"layout_toolbar"},  new int[]{1}, new int[]{R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerVIew_faqs, 2);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses plain assignment, not OR, so a pending 0x1 is dropped because a full
                // refresh covers it; 0x2 is the bit executeBindings checks before setting the
                // title.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so its own views rebind on the next pass.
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
        // Work is still pending when the toolbar has unbound changes, even if this binding's own
        // flags are clear.
        if (globalToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables here, so this returns true for any id and stores
        // nothing.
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
                    // executeBindings only tests 0x2 for the title, so this bit just makes
                    // hasPendingBindings report work until the next pass clears it.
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
            // The flags are copied and cleared inside the lock, so changes made while binding runs
            // set fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The title is set only on a full refresh, such as the one the constructor requests; a
        // toolbar change alone (0x1) leaves it as it is.
        if ((dirtyFlags & 0x2L) != 0) {
            this.globalToolbar.setTitle("FAQ");
        }
        // Runs the toolbar's pending bindings after its title has been set.
        executeBindingsOn(globalToolbar);
    }

    @NonNull
    public static ActivityInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityInfoBinding)DataBindingUtil.<ActivityInfoBinding>inflate(inflater, R.layout.activity_info, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind so the tag check
        // still applies.
        return bind(inflater.inflate(R.layout.activity_info, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityInfoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Calling equals on the literal means a null tag fails the check instead of throwing
        // NullPointerException; any tag other than the one for this layout throws
        // RuntimeException.
        if (!"layout/activity_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityInfoBinding(bindingComponent, view);
    }

}
