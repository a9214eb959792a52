/*
 * Button that loads a DroidSans typeface from the app assets according to its android:textStyle
 * attribute: bold maps to droidsans_bold.ttf, and anything else maps to droidsans.ttf. It also
 * turns off the all-caps transform so labels keep their written case.
 */
package com.eltaria.karo.trade.controls;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.support.v7.widget.AppCompatButton;
import android.util.AttributeSet;

public class DroidSansButton extends AppCompatButton {

    public static final String ANDROID_SCHEMA = "http://schemas.android.com/apk/res/android";

    public DroidSansButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyCustomFont(context, attrs);
    }

    @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
    public DroidSansButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        applyCustomFont(context, attrs);
    }

    private void applyCustomFont(Context context, AttributeSet attrs) {
        // Read before the typeface is set; if the attribute is absent, the NORMAL default selects
        // the regular face.
        int textStyle = attrs.getAttributeIntValue(ANDROID_SCHEMA, "textStyle", Typeface.NORMAL);
        Typeface customFont = selectTypeface(context, textStyle);
        setTypeface(customFont);
        // Only on API levels strictly above ICE_CREAM_SANDWICH is all-caps switched off; older
        // devices keep the button's default caps behaviour.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.ICE_CREAM_SANDWICH)
            setAllCaps(false);
    }

    private Typeface selectTypeface(Context context, int textStyle) {
        // textStyle follows the android:textStyle attribute values
        switch (textStyle) {
            case Typeface.NORMAL:
            default:
                return Typeface.createFromAsset(context.getAssets(), "droidsans.ttf");
            case Typeface.BOLD:
                return Typeface.createFromAsset(context.getAssets(), "droidsans_bold.ttf");
        }
    }

}
