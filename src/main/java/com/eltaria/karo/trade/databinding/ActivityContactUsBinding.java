/*
 * Binds the contact-us layout: maps the root, the contact block and three text views from the
 * inflated tree, holds the included toolbar as a child binding, and sets that toolbar's title. No
 * variables feed it, so the only work per pass is writing the constant title on a full invalidate
 * and running the toolbar's own pending bindings. The constructor maps views, registers the child,
 * then calls invalidateAll, which schedules the first executeBindings through requestRebind.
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
 * Binding for activity_contact_us: the included toolbar and the contact block, whose texts the
 * activity fills.
 */
public class ActivityContactUsBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the six slots of the bindings array: 0 the root, 1 the included toolbar, 2 to 5
        // the views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The include sits inside the view in slot 0, and its binding is stored in slot 1, which
        // the constructor casts to the toolbar binding.
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {1},
            new int[] {com.eltaria.karo.trade.R.layout.layout_toolbar});
        // These views carry ids but no expressions, so mapBindings finds them by id and stores
        // each at the given slot.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_contact, 2);
        sViewsWithIds.put(R.id.textView_contact, 3);
        sViewsWithIds.put(R.id.textView_contact_no_tel, 4);
        sViewsWithIds.put(R.id.textView_contact_no_mob, 5);
    }
    // views
    @Nullable
    public final com.eltaria.karo.trade.databinding.LayoutToolbarBinding globalToolbar;
    @NonNull
    public final android.widget.LinearLayout layoutContact;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final com.eltaria.karo.trade.controls.CTextView textViewContact;
    @NonNull
    public final com.eltaria.karo.trade.controls.CTextView textViewContactNoMob;
    @NonNull
    public final com.eltaria.karo.trade.controls.CTextView textViewContactNoTel;
    // variables
    // dirty flag
    private long mDirtyFlags = -1L;

    public ActivityContactUsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observed local field, id 0, which is the toolbar binding handled in
        // onFieldChange.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.globalToolbar = (com.eltaria.karo.trade.databinding.LayoutToolbarBinding) bindings[1];
        setContainedBinding(this.globalToolbar);
        this.layoutContact = (android.widget.LinearLayout) bindings[2];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's layout tag has already been checked in bind; clearing it leaves setRootTag
        // below as the only tag on the root.
        this.mboundView0.setTag(null);
        this.textViewContact = (com.eltaria.karo.trade.controls.CTextView) bindings[3];
        this.textViewContactNoMob = (com.eltaria.karo.trade.controls.CTextView) bindings[5];
        this.textViewContactNoTel = (com.eltaria.karo.trade.controls.CTextView) bindings[4];
        setRootTag(root);
        // Sets flag 0x2 and schedules the first pass, which writes the toolbar title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: a pending toolbar bit 0x1 is dropped, which is harmless
                // because the toolbar's bindings run on every pass regardless.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so its own expressions are rewritten on the same pass.
        globalToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including 0x1, which gates no local setter.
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
        // Only a whole-binding change from the toolbar marks bit 0x1; a single-field change
        // returns false and leaves the flags alone.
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
            // Flags are read and cleared under the lock, so a change that arrives during the pass
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {

            // Only a full invalidate sets 0x2, so a toolbar change (0x1) alone never rewrites the
            // title.
            this.globalToolbar.setTitle("Contact Us");
        }
        // Runs unconditionally, whichever bits were set.
        executeBindingsOn(globalToolbar);
    }

    @NonNull
    public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds this binding for its root.
        return DataBindingUtil.<ActivityContactUsBinding>inflate(inflater, com.eltaria.karo.trade.R.layout.activity_contact_us, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and binds directly, so the result goes through the root-tag
        // check in bind.
        return bind(inflater.inflate(com.eltaria.karo.trade.R.layout.activity_contact_us, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityContactUsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityContactUsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root of this layout carries this tag; any other view, such as one from a different
        // layout, throws here instead of being mapped.
        if (!"layout/activity_contact_us_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityContactUsBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): globalToolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
