package com.eltaria.karo.trade.controls;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

import com.eltaria.karo.trade.AppTest;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.lang.reflect.Constructor;

public class FontControlsTest extends AppTest {

    @Test
    public void eachControlLoadsItsRegularOrBoldFontFromTheAssets() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Class<?>[] controls = {CButton.class, CTextView.class, CEditText.class,
                DroidSansButton.class, DroidSansTextView.class, DroidSansEditText.class};
        for (Class<?> type : controls) {
            Constructor<?> constructor = type.getConstructor(android.content.Context.class, AttributeSet.class);
            Typeface regular = ((TextView) constructor.newInstance(activity, style("normal"))).getTypeface();
            Typeface bold = ((TextView) constructor.newInstance(activity, style("bold"))).getTypeface();
            System.out.println(type + " " + regular + " " + bold + " " + regular.isBold() + " " + bold.isBold() + " " + regular.getStyle()+ " " + bold.getStyle() + " " + org.robolectric.shadow.api.Shadow.extract(bold));
            assertNotEquals(type.getSimpleName(), Typeface.DEFAULT, regular);
            assertFalse(type.getSimpleName(), regular.isBold());
            assertTrue(type.getSimpleName(), bold.isBold());
        }
    }

    private static AttributeSet style(String textStyle) {
        return Robolectric.buildAttributeSet().addAttribute(android.R.attr.textStyle, textStyle).build();
    }
}
