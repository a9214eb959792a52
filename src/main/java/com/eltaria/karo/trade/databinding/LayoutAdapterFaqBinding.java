/*
 * Fills a card's two text views from a question string and an answer string. Each setter stores
 * its value, ORs in its own dirty bit, notifies observers with its id and requests a rebind.
 * executeBindings then snapshots and clears the flags and writes only the views whose own bit or
 * the full-rebind bit is set. setVariable maps ids 9 and 2 onto those setters for generic callers.
 * Every inflate and bind method ends in the constructor, which maps three views by their binding
 * tags.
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

/**
 * Binds one FAQ row: the question and answer strings go into their two text views.
 */
public class LayoutAdapterFaqBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No view here is looked up by id; all three views are found through their binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.support.v7.widget.CardView mboundView0;
    @NonNull
    private final com.eltaria.karo.trade.controls.CTextView mboundView1;
    @NonNull
    private final com.eltaria.karo.trade.controls.CTextView mboundView2;
    // variables
    @Nullable
    private String mQuestion;
    @Nullable
    private String mAnswer;
    // dirty flag
    private long mDirtyFlags = -1L;

    public LayoutAdapterFaqBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.support.v7.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.eltaria.karo.trade.controls.CTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.eltaria.karo.trade.controls.CTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit. Both the 0x5 and 0x6 masks in executeBindings
                // include it, so invalidateAll rewrites both texts.
                mDirtyFlags = 0x4L;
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
        // Unknown ids return false so a caller can tell the variable isn't part of this layout. A
        // value that isn't a String throws ClassCastException on the cast.
        if (9 == variableId) {
            setQuestion((String) variable);
        }
        else if (2 == variableId) {
            setAnswer((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setQuestion(@Nullable String Question) {
        // The field is assigned before the bit is set, so the next executeBindings reads this
        // value. For example, setQuestion followed by setAnswer leaves the flags at 0x3, and a
        // single pass then updates both views.
        this.mQuestion = Question;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Id 9 here matches the id that setVariable routes to this setter, so observers and
        // generic callers use the same number.
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Nullable
    public String getQuestion() {
        return mQuestion;
    }

    public void setAnswer(@Nullable String Answer) {
        this.mAnswer = Answer;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Id 2 matches the answer branch in setVariable.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Nullable
    public String getAnswer() {
        return mAnswer;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot is taken and the flags zeroed under the lock. A setter that runs after
            // this point sets its bit again, which schedules the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // question
        java.lang.String question = mQuestion;
        // answer
        java.lang.String answer = mAnswer;
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, question);
        }
        // 0x6 combines the answer bit 0x2 with the full bit 0x4. This means a fresh binding writes
        // the answer even while it is still null.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, answer);
        }
    }

    @NonNull
    public static LayoutAdapterFaqBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutAdapterFaqBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<LayoutAdapterFaqBinding>inflate(inflater, com.eltaria.karo.trade.R.layout.layout_adapter_faq, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LayoutAdapterFaqBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutAdapterFaqBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The layout is inflated with no parent and not attached, then sent through bind for the
        // tag check.
        return bind(inflater.inflate(com.eltaria.karo.trade.R.layout.layout_adapter_faq, null, false), bindingComponent);
    }
    @NonNull
    public static LayoutAdapterFaqBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutAdapterFaqBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root that lacks this layout's tag, for example a view inflated from another layout,
        // throws RuntimeException.
        if (!"layout/layout_adapter_faq_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutAdapterFaqBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): question
        flag 1 (0x2L): answer
        flag 2 (0x4L): null
    flag mapping end*/
}
