package com.eltaria.karo.trade.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.app.AlertDialog;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.eltaria.karo.trade.AppTest;
import com.eltaria.karo.trade.R;
import com.eltaria.karo.trade.host.Host;
import com.eltaria.karo.trade.utils.Utils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Map;

public class MainActivityTest extends AppTest {

    private static final String URL = "https://delivery.example/store/S1001";

    @Test
    public void withoutSessionTheServerRefusesAndSignUpOpens() {
        MainActivity main = launch(MainActivity.class);

        assertTrue(main.isFinishing());
        assertTrue(next() instanceof SignUpActivity);
    }

    @Test
    public void homeListsPendingTasks() {
        MainActivity main = home();

        assertEquals(3, main.binding.recyclerViewMain.getAdapter().getItemCount());
        assertEquals("Kavya R", text(row(main, 0), R.id.textView_adapter_name));
        assertEquals("103", text(row(main, 2), R.id.textView_adapter_task_id));
        assertEquals(View.GONE, main.binding.textViewStub.getVisibility());
    }

    private MainActivity home() {
        signIn(STORE);
        return launch(MainActivity.class);
    }

    private static View row(MainActivity main, int position) {
        return main.binding.recyclerViewMain.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }
}
