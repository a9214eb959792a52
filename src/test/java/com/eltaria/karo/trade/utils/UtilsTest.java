/*
 * Checks that Utils.checkStatusCode maps 200 and 204 to SUCCESS, 401 to UNAUTHORIZED and 403 to
 * SHOW MESSAGE.
 */
package com.eltaria.karo.trade.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.eltaria.karo.trade.AppTest;

import org.junit.Test;

import java.util.Arrays;

public class UtilsTest extends AppTest {

    @Test
    public void statusCodesMapToTheWordsCallersCompare() {
        assertEquals("SUCCESS", Utils.checkStatusCode(200));
        assertEquals("SUCCESS", Utils.checkStatusCode(204));
        assertEquals("UNAUTHORIZED", Utils.checkStatusCode(401));
        assertEquals("SHOW MESSAGE", Utils.checkStatusCode(403));
        // Redirect, other client-error and server-error codes must each give some non-empty text
        // that is none of those three words.
        for (int code : new int[]{302, 400, 404, 500}) {
            String text = Utils.checkStatusCode(code);
            assertFalse(text.isEmpty());
            assertFalse(Arrays.asList("SUCCESS", "UNAUTHORIZED", "SHOW MESSAGE").contains(text));
        }
    }
}
