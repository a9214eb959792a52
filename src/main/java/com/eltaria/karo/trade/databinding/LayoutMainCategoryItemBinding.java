/*
 * Binds a category card: a checkbox and a "select" label both follow the item's checked flag, the
 * label's text and background switch between two states, and a second label shows the item's type.
 * Setting the item or handler marks a bit in mDirtyFlags and requests a rebind. executeBindings
 * then reads and clears the bits under the lock and pushes the values to the views. A single click
 * listener on the select label forwards clicks to the handler, which is read at click time. The
 * static inflate and bind factories check the layout tag before building the binding.
 */
package com.eltaria.karo.trade.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.eltaria.karo.trade.adapter.CategoryAdapter;
import com.eltaria.karo.trade.pojo.CategoryItem;

public class LayoutMainCategoryItemBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No views are looked up by id; all four views at indices 0 to 3 are found through binding
     * tags, and the constructor clears each tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.support.v7.widget.AppCompatCheckBox checkBoxItem;
    @NonNull
    private final android.support.v7.widget.CardView mboundView0;
    @NonNull
    public final com.eltaria.karo.trade.controls.CTextView textViewItem;
    @NonNull
    public final com.eltaria.karo.trade.controls.CTextView textViewSelect;
    // variables
    @Nullable
    private CategoryItem mItem;
    @Nullable
    private CategoryAdapter.UserClickHandler mHandler;
    /**
     * 0x1 marks the item, 0x2 the handler and 0x4 a full refresh. The value set by the
     * constructor's invalidateAll replaces this starting value.
     */
    private long mDirtyFlags = -1L;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public LayoutMainCategoryItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.checkBoxItem = (android.support.v7.widget.AppCompatCheckBox) bindings[3];
        this.checkBoxItem.setTag(null);
        this.mboundView0 = (android.support.v7.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.textViewItem = (com.eltaria.karo.trade.controls.CTextView) bindings[1];
        this.textViewItem.setTag(null);
        this.textViewSelect = (com.eltaria.karo.trade.controls.CTextView) bindings[2];
        this.textViewSelect.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new OnClickListener(this, 1);
        // Setting the full-refresh bit makes the first pass attach the click listener and show the
        // unchecked defaults even while the item is null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            // Id 5 takes a CategoryItem and id 4 takes the handler. Any other id returns false,
            // and a value of the wrong type fails the cast.
            if (5 == variableId) {
                setItem((CategoryItem) variable);
            }
            else if (4 == variableId) {
                setHandler((CategoryAdapter.UserClickHandler) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setItem(@Nullable CategoryItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // Only the item bit drives view updates. The handler bit set below is never tested in
            // executeBindings, because the handler is read when the click happens.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Nullable
    public CategoryItem getItem() {
        return mItem;
    }
    public void setHandler(@Nullable CategoryAdapter.UserClickHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Nullable
    public CategoryAdapter.UserClickHandler getHandler() {
        return mHandler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags in one locked step keeps bits set by concurrent setters
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String selectText = null;
        android.graphics.drawable.Drawable selectBackground = null;
        com.eltaria.karo.trade.pojo.CategoryItem item = mItem;
        // These defaults apply when the item is null: the checkbox is unchecked, the type text is
        // null, and the select label shows "Select" on the last_call_back background.
        boolean itemChecked = false;
        com.eltaria.karo.trade.adapter.CategoryAdapter.UserClickHandler handler = mHandler;
        java.lang.String itemType = null;



        if ((dirtyFlags & 0x5L) != 0) {



                if (item != null) {
                    // read item.type
                    itemType = item.getType();
                    // read item.checked
                    itemChecked = item.isChecked();
                }


                // These extra bits go only into the local copy, and the later checks test 0x5 and
                // 0x4, so they do not change which views are updated.
                if((dirtyFlags & 0x5L) != 0) {
                    if(itemChecked) {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                    }
                }
                // Both branches evaluate the same choice: a checked item gives "Selected" and an
                // unchecked one gives "Select".
                if(itemChecked) {
                    // read itemChecked ? "Selected" : "Select"
                    selectText = itemChecked ? "Selected" : "Select";
                }
                else {
                    // read itemChecked ? "Selected" : "Select"
                    selectText = itemChecked ? "Selected" : "Select";
                }
                // The drawable is resolved through textViewSelect's context: call_back when
                // checked and last_call_back otherwise.
                if(itemChecked) {
                    // read (itemChecked) ? (@drawable/call_back) : (@drawable/last_call_back)
                    selectBackground = getDrawableFromResource(textViewSelect, com.eltaria.karo.trade.R.drawable.call_back);
                }
                else {
                    // read (itemChecked) ? (@drawable/call_back) : (@drawable/last_call_back)
                    selectBackground = getDrawableFromResource(textViewSelect, com.eltaria.karo.trade.R.drawable.last_call_back);
                }
        }
        // The background is applied before the text on the select label, and the checkbox is set
        // from the same itemChecked value, so the label and the box always agree after a pass.
        if ((dirtyFlags & 0x5L) != 0) {

            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBoxItem, itemChecked);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textViewItem, itemType);
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.textViewSelect, selectBackground);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textViewSelect, selectText);
        }
        // The listener is attached only on a full refresh because the callback object never
        // changes.
        if ((dirtyFlags & 0x4L) != 0) {

            this.textViewSelect.setOnClickListener(mCallback3);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler
        com.eltaria.karo.trade.adapter.CategoryAdapter.UserClickHandler handler = mHandler;


        // handler != null
        boolean handlerJavaLangObjectNull = false;



        // There is only one listener, so the source id is not checked. The handler receives just
        // the clicked view, not the item, and a null handler makes the click a no-op.
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {


            handler.onClick(callbackArg_0);
        }
    }

    @NonNull
    public static LayoutMainCategoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutMainCategoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout under the given parent and returns this binding
        // type.
        return DataBindingUtil.<LayoutMainCategoryItemBinding>inflate(inflater, com.eltaria.karo.trade.R.layout.layout_main_category_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LayoutMainCategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutMainCategoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The view is inflated without a parent and then goes through bind, which validates the
        // tag.
        return bind(inflater.inflate(com.eltaria.karo.trade.R.layout.layout_main_category_item, null, false), bindingComponent);
    }
    @NonNull
    public static LayoutMainCategoryItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutMainCategoryItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged with this exact layout marker is accepted. Anything else throws and
        // reports the tag it found.
        if (!"layout/layout_main_category_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutMainCategoryItemBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): handler
        flag 2 (0x4L): null
    flag mapping end*/
}
