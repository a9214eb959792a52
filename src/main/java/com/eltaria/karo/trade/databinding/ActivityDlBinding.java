/*
 * Binds a screen made of an included toolbar, a SwipeRefreshLayout and a WebView. The constructor
 * maps four view slots, then invalidateAll sets the full-rebind bit 0x8. executeBindings therefore
 * gives the toolbar its fixed title on the first pass, and later passes run only the toolbar's own
 * bindings. The companyname and about variables enter through setVariable or their setters and are
 * returned by the getters.
 */
package com.eltaria.karo.trade.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.eltaria.karo.trade.R;

public class ActivityDlBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @Nullable
    public final LayoutToolbarBinding globalToolbar;
    // views
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;
    @NonNull
    public final WebView webView;
    // variables
    @Nullable
    private String mCompanyname;
    @Nullable
    private String mAbout;
    // values
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;

    static {
        // There are four slots in all. The toolbar include under the root (slot 0) takes slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
                new String[]{"layout_toolbar"},
                new int[]{1},
                new int[]{R.layout.layout_toolbar});
        // The refresh layout and web view have ids but no binding expressions, so they are found
        // by id in slots 2 and 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipeRefreshLayout, 2);
        sViewsWithIds.put(R.id.webView, 3);
    }

    public ActivityDlBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // The slot count 4 must match the IncludedLayouts size. Otherwise the casts below would
        // read the wrong entries.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.globalToolbar = (LayoutToolbarBinding) bindings[1];
        this.setContainedBinding(this.globalToolbar);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Only the root was found through its binding tag, so only the root's tag is cleared.
        this.mboundView0.setTag(null);
        this.swipeRefreshLayout = (SwipeRefreshLayout) bindings[2];
        this.webView = (WebView) bindings[3];
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x8 is the only bit executeBindings tests here. Setting it forces the toolbar
            // title to be written again.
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
        // The included toolbar's pending changes count too, because executeBindings always runs
        // them.
        if (globalToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the two declared variable ids are stored. Any other id returns false.
        if (3 == variableId) {
            setCompanyname((String) variable);
        } else if (1 == variableId) {
            setAbout((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setCompanyname(@Nullable String Companyname) {
        this.mCompanyname = Companyname;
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
            case 0:
                return onChangeGlobalToolbar((LayoutToolbarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeGlobalToolbar(LayoutToolbarBinding GlobalToolbar, int fieldId) {
        // A toolbar change with field id 0 marks bit 0x1 and returns true, which schedules a
        // rebind. Other ids are ignored.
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
        long dirtyFlags;
        synchronized (this) {
            // Taking the flags and clearing them under the lock keeps a concurrent invalidateAll
            // from being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // full rebind: static title
        if ((dirtyFlags & 0x8L) != 0) {
            // Runs only on a full rebind, for example right after construction.
            globalToolbar.setTitle("Dispatch Orders");
        }
        // The toolbar's bindings are run on every pass, whatever bits were set here.
        executeBindingsOn(globalToolbar);
    }

    @NonNull
    public static ActivityDlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityDlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates into the given parent through DataBindingUtil, which builds this binding from
        // the inflated root.
        return DataBindingUtil.<ActivityDlBinding>inflate(inflater, R.layout.activity_dl, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityDlBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityDlBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and passes the result to bind, so the tag check applies.
        return bind(inflater.inflate(R.layout.activity_dl, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityDlBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityDlBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any root view not tagged as this layout, throwing a RuntimeException that names
        // the tag it found.
        if (!"layout/activity_dl_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityDlBinding(bindingComponent, view);
    }
}
