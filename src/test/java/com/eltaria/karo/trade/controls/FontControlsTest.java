/*
 * Checks that each of the six custom text controls picks its font file from the textStyle
 * attribute it is built with. A normal style gives the family's plain file, and bold gives the
 * file with a "_bold" suffix. Each control is built by reflection against a plain activity, and
 * its font file name is read back from the typeface shadow.
 */
package com.eltaria.karo.trade.controls;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.eltaria.karo.trade.AppTest;

import org.junit.Test;
import org.robolectric.Robolectric;

public class FontControlsTest extends AppTest {

    @Test
    public void eachControlLoadsTheRegularOrBoldFontFileOfItsFamily() throws Exception {
        // A bare activity is enough, because the controls need only a context and an attribute
        // set.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Object[][] controls = {{CButton.class, "calibri"}, {CTextView.class, "calibri"},
                {CEditText.class, "calibri"}, {DroidSansButton.class, "droidsans"},
                {DroidSansTextView.class, "droidsans"}, {DroidSansEditText.class, "droidsans"}};
        for (Object[] control : controls) {
            Class<?> type = (Class<?>) control[0];
            // For CButton the expected names are "calibri.ttf" for normal and "calibri_bold.ttf"
            // for bold; the simple class name labels any failure.
            assertEquals(type.getSimpleName(), control[1] + ".ttf", font(type, activity, "normal"));
            assertEquals(type.getSimpleName(), control[1] + "_bold.ttf", font(type, activity, "bold"));
        }
    }

    private static String font(Class<?> type, Context context, String textStyle) throws Exception {
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(android.R.attr.textStyle, textStyle).build();
        // Every control must have a public (Context, AttributeSet) constructor, or getConstructor
        // throws and the test fails.
        TextView view = (TextView) type.getConstructor(Context.class, AttributeSet.class)
                .newInstance(context, attrs);
        // The family name the typeface shadow reports is compared with a bare font file name.
        return shadowOf(view.getTypeface()).getFontDescription().getFamilyName();
    }
}
