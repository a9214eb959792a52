/*
 * Reads android:textStyle from the XML attributes at construction and replaces the button's
 * typeface with one loaded from the app's assets: the bold file for BOLD, the regular file for any
 * other value. Both constructors run this step after the superclass has applied its own styling,
 * so the asset font replaces any typeface the theme or style set.
 */
package com.eltaria.karo.trade.controls;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.support.v7.widget.AppCompatButton;
import android.util.AttributeSet;

/**
 * Button that swaps in a bundled Calibri typeface chosen from android:textStyle.
 */
public class CButton extends AppCompatButton {

    public static final String ANDROID_SCHEMA = "http://schemas.android.com/apk/res/android";

    public CButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyCustomFont(context, attrs);
    }

    @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
    public CButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        applyCustomFont(context, attrs);
    }

    private void applyCustomFont(Context context, AttributeSet attrs) {
        // A missing attribute yields NORMAL. attrs is dereferenced, so building the button with
        // null attrs throws NullPointerException.
        int textStyle = attrs.getAttributeIntValue(ANDROID_SCHEMA, "textStyle", Typeface.NORMAL);
        Typeface customFont = selectTypeface(context, textStyle);
        setTypeface(customFont);
        // As in DroidSansButton, caps are turned off only above ICE_CREAM_SANDWICH.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.ICE_CREAM_SANDWICH)
            setAllCaps(false);
    }

    private Typeface selectTypeface(Context context, int textStyle) {
        // textStyle follows the android:textStyle attribute values
        switch (textStyle) {
            case Typeface.NORMAL:
            // Example: textStyle "italic" (2) or "bold|italic" (3) matches neither label and lands
            // here, so only plain BOLD (1) gets the bold file.
            default:
                return Typeface.createFromAsset(context.getAssets(), "calibri.ttf");
            case Typeface.BOLD:
                return Typeface.createFromAsset(context.getAssets(), "calibri_bold.ttf");
        }
    }

}
