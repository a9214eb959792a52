/*
 * Edit text that, right after the parent constructor runs, reads android:textStyle from the layout
 * attributes and replaces the typeface with a Calibri font loaded from the app assets. Bold gets
 * calibri_bold.ttf; every other style gets calibri.ttf.
 */
package com.eltaria.karo.trade.controls;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.AppCompatEditText;
import android.util.AttributeSet;

public class CEditText extends AppCompatEditText {

    public static final String ANDROID_SCHEMA = "http://schemas.android.com/apk/res/android";

    public CEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyCustomFont(context, attrs);
    }

    public CEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        applyCustomFont(context, attrs);
    }

    private void applyCustomFont(Context context, AttributeSet attrs) {
        // attrs must be non-null, since both constructors pass it straight here. A missing
        // textStyle attribute yields NORMAL.
        int textStyle = attrs.getAttributeIntValue(ANDROID_SCHEMA, "textStyle", Typeface.NORMAL);
        Typeface customFont = selectTypeface(context, textStyle);
        setTypeface(customFont);

    }

    private Typeface selectTypeface(Context context, int textStyle) {
        // textStyle follows the android:textStyle attribute values
        switch (textStyle) {
            case Typeface.NORMAL:
            default:
                // ITALIC and BOLD_ITALIC have no case, so they fall through to default and get the
                // regular face.
                return Typeface.createFromAsset(context.getAssets(), "calibri.ttf");
            case Typeface.BOLD:
                return Typeface.createFromAsset(context.getAssets(), "calibri_bold.ttf");

        }
    }

}
