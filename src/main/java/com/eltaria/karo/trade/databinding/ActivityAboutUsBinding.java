/*
 * Binds the About Us layout: a root LinearLayout, an included toolbar, a company-name text view
 * and a web view. Setters record changes as bits in mDirtyFlags and request a rebind.
 * executeBindings later snapshots and clears those bits, applies only the updates whose bits are
 * set, and then runs the toolbar's own pending bindings. Instances come from the static inflate
 * and bind factories, and bind rejects a view whose tag does not mark it as the activity_about_us
 * root.
 */
package com.eltaria.karo.trade.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.eltaria.karo.trade.R;

public class ActivityAboutUsBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four binding slots in all. The root in slot 0 includes layout_toolbar, which lands in
        // slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {2},
            new int[] {com.eltaria.karo.trade.R.layout.layout_toolbar});
        // The web view is found by its id alone and takes slot 3; it has no expression bound to
        // it.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.eltaria.karo.trade.R.id.webView, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final com.eltaria.karo.trade.controls.CTextView textViewCompany;
    @Nullable
    public final com.eltaria.karo.trade.databinding.LayoutToolbarBinding globalToolbar;
    @NonNull
    public final android.webkit.WebView webView;
    // variables
    @Nullable
    private String mAbout;
    @Nullable
    private String mCompanyname;

    public ActivityAboutUsBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observed field, which onFieldChange treats as local id 0, the toolbar
        // binding.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.globalToolbar = (com.eltaria.karo.trade.databinding.LayoutToolbarBinding) bindings[2];
        setContainedBinding(this.globalToolbar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textViewCompany = (com.eltaria.karo.trade.controls.CTextView) bindings[1];
        this.textViewCompany.setTag(null);
        this.webView = (android.webkit.WebView) bindings[3];
        setRootTag(root);
        // Replaces the all-ones field initializer with the full-refresh bit, so the first pass
        // sets both the title and the company text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment: any pending bits are dropped in favour of 0x8, which
                // executeBindings tests for both the title and the text.
                mDirtyFlags = 0x8L;
        }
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
        // Pending work in the included toolbar also counts, because executeBindings finishes by
        // running it.
        if (globalToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only ids 3 and 1 are accepted. A value of the wrong type throws ClassCastException at
        // the cast, and any other id returns false.
        if (3 == variableId) {
            setCompanyname((String) variable);
        }
        else if (1 == variableId) {
            setAbout((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCompanyname(@Nullable String Companyname) {
        this.mCompanyname = Companyname;
        synchronized(this) {
            // Bit 0x2 is one of the bits in the 0xa mask that executeBindings tests before it
            // updates textViewCompany.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Nullable
    public String getCompanyname() {
        return mCompanyname;
    }
    public void setAbout(@Nullable String About) {
        this.mAbout = About;
    }
    @Nullable
    public String getAbout() {
        return mAbout;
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
        // Field id 0 marks any change on the toolbar binding. No expression here tests 0x1, so the
        // bit only leads to executeBindingsOn(globalToolbar).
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
            // The bits are copied and cleared under the lock, so a setter that runs during binding
            // leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String companyname = mCompanyname;

        if ((dirtyFlags & 0x8L) != 0) {





            // The title is a constant and is written only on a full refresh.
            this.globalToolbar.setTitle("About Us");
        }
        // 0xa is 0x2 | 0x8. For flags 0x2 after setCompanyname, 0x2 & 0xa = 0x2 and the text is
        // set. For flags 0x1 after a toolbar change, the result is 0 and the text is skipped.
        if ((dirtyFlags & 0xaL) != 0) {



            TextViewBindingAdapter.setText(this.textViewCompany, companyname);
        }
        // Runs after this layout's own updates, so the toolbar title set above is applied in the
        // same pass.
        executeBindingsOn(globalToolbar);
    }

    @NonNull
    public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityAboutUsBinding>inflate(inflater, R.layout.activity_about_us, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and then goes through bind, which performs the root tag check.
        return bind(inflater.inflate(R.layout.activity_about_us, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityAboutUsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAboutUsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The layout root carries this tag; any other view, including one with a null tag, fails
        // with a RuntimeException.
        if (!"layout/activity_about_us_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAboutUsBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): global_toolbar
        flag 1 (0x2L): companyname
        flag 3 (0x8L): null
    flag mapping end*/
}
