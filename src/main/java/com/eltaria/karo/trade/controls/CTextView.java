/*
 * Applies the same font step as the button control: reads android:textStyle from the XML
 * attributes and sets a typeface loaded from assets, the bold file for BOLD and the regular file
 * otherwise. Unlike the button, it leaves the caps setting alone.
 */
package com.eltaria.karo.trade.controls;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

/**
 * Text view that swaps in a bundled Calibri typeface chosen from android:textStyle.
 */
public class CTextView extends AppCompatTextView {

    public static final String ANDROID_SCHEMA = "http://schemas.android.com/apk/res/android";

    public CTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyCustomFont(context, attrs);
    }

    public CTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        applyCustomFont(context, attrs);
    }

    private void applyCustomFont(Context context, AttributeSet attrs) {
        // An absent attribute defaults to NORMAL; null attrs throw NullPointerException here.
        int textStyle = attrs.getAttributeIntValue(ANDROID_SCHEMA, "textStyle", Typeface.NORMAL);
        Typeface customFont = selectTypeface(context, textStyle);
        setTypeface(customFont);

    }

    private Typeface selectTypeface(Context context, int textStyle) {
        // textStyle follows the android:textStyle attribute values
        switch (textStyle) {
            case Typeface.NORMAL:
            default:
                return Typeface.createFromAsset(context.getAssets(), "calibri.ttf");
            // Only exactly BOLD (1) reaches this case; a combined value such as bold|italic (3)
            // gets the regular file.
            case Typeface.BOLD:
                return Typeface.createFromAsset(context.getAssets(), "calibri_bold.ttf");

        }
    }

}
