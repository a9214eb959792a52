/*
 * Binds the activity_number_verification layout: a text view showing where the code was sent, a
 * code entry field, and Done and Resend buttons. It holds two variables, a click handler and a
 * number string, which can be set by variable id through setVariable or by the typed setters. Each
 * setter stores the value, sets a dirty bit, notifies listeners and asks for a rebind.
 * executeBindings then builds the message from the number and attaches two click callbacks to the
 * buttons. A click comes back through _internalCallbackOnClick, which forwards it to whatever
 * handler is stored at that moment. Dirty bits are 0x1 for the handler, 0x2 for the number and 0x4
 * for a full refresh.
 */
package com.eltaria.karo.trade.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.eltaria.karo.trade.R;
import com.eltaria.karo.trade.controls.CButton;
import com.eltaria.karo.trade.controls.CEditText;
import com.eltaria.karo.trade.controls.CTextView;
import com.eltaria.karo.trade.main.NumberVerificationActivity;

public class ActivityNumberVerificationBinding extends ViewDataBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final CButton buttonDone;
    @NonNull
    public final CButton buttonResend;
    @NonNull
    public final CEditText edVerifyCode;
    /**
     * Read when a click happens, not when listeners are attached, so replacing the handler takes
     * effect without reattaching anything.
     */
    @Nullable
    private NumberVerificationActivity.UserClickHandler mHandler;
    /**
     * Both callbacks are built once in the constructor; their ids, 2 here and 1 below, choose the
     * case in _internalCallbackOnClick.
     */
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private String mNumber;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final CTextView textViewNumber;
    /**
     * All bits start set until the constructor's invalidateAll replaces them with 0x4.
     */
    private long mDirtyFlags = -1L;

    public ActivityNumberVerificationBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observed fields, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0);
        // Fills 5 slots: 0 is the root, 1 is textViewNumber, 2 is Done and 3 is Resend, all found
        // by tag, while 4 is edVerifyCode, found by id through sViewsWithIds. This is why the
        // other four have their tags cleared but edVerifyCode does not.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.buttonDone = (CButton) bindings[2];
        this.buttonDone.setTag(null);
        this.buttonResend = (CButton) bindings[3];
        this.buttonResend.setTag(null);
        this.edVerifyCode = (CEditText) bindings[4];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textViewNumber = (CTextView) bindings[1];
        this.textViewNumber.setTag(null);
        this.setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 2);
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    static {
        // This layout includes no other layouts.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ed_verify_code, 4);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone passes both the 0x6 text test and the 0x4 listener test, so the next
                // pass redoes every view.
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
        // Ids 4 and 6 match the ids the setters pass to notifyPropertyChanged. Any other id
        // returns false, and a value of the wrong type fails the cast with ClassCastException.
        if (4 == variableId) {
            setHandler((NumberVerificationActivity.UserClickHandler) variable);
        }
        else if (6 == variableId) {
            setNumber((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable NumberVerificationActivity.UserClickHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Neither mask in executeBindings (0x6 or 0x4) contains 0x1, so a handler change alone
            // updates no views; the new handler is simply used on the next click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Nullable
    public NumberVerificationActivity.UserClickHandler getHandler() {
        return mHandler;
    }
    public void setNumber(@Nullable String Number) {
        this.mNumber = Number;
        synchronized(this) {
            // 0x2 falls inside the 0x6 mask, so the next pass rebuilds the message text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Nullable
    public String getNumber() {
        return mNumber;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final NumberVerificationActivity.UserClickHandler Handler = mHandler;
        final String Number = mNumber;
        String javaLangStringVerificationCodeSentToNumber = null;

        // Mask 0x6 covers a number change (0x2) and a full refresh (0x4). For example,
        // setNumber("555") sets 0x2, and 0x2 & 0x6 is nonzero, giving "Verification code sent to
        // \n 555". A null number is concatenated as the text null.
        if ((dirtyFlags & 0x6L) != 0) {

            javaLangStringVerificationCodeSentToNumber = "Verification code sent to \n " + Number;
        }
        // Listeners are attached only on a full refresh, which the constructor requests, because
        // the callback objects never change.
        if ((dirtyFlags & 0x4L) != 0) {

            this.buttonDone.setOnClickListener(mCallback1);
            this.buttonResend.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.textViewNumber, javaLangStringVerificationCodeSentToNumber);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                NumberVerificationActivity.UserClickHandler Handler = mHandler;
                boolean HandlerJavaLangObjectNull = false;



                HandlerJavaLangObjectNull = (Handler) != (null);
                if (HandlerJavaLangObjectNull) {


                    Handler.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                boolean HandlerJavaLangObjectNull = false;
                NumberVerificationActivity.UserClickHandler Handler = mHandler;



                HandlerJavaLangObjectNull = (Handler) != (null);
                if (HandlerJavaLangObjectNull) {


                    Handler.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    @NonNull
    public static ActivityNumberVerificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityNumberVerificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityNumberVerificationBinding)DataBindingUtil.<ActivityNumberVerificationBinding>inflate(inflater, R.layout.activity_number_verification, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityNumberVerificationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityNumberVerificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and routes through bind so the root tag is verified.
        return bind(inflater.inflate(R.layout.activity_number_verification, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityNumberVerificationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityNumberVerificationBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A null or foreign tag throws RuntimeException; the literal-first equals keeps null from
        // causing a NullPointerException.
        if (!"layout/activity_number_verification_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityNumberVerificationBinding(bindingComponent, view);
    }

}
