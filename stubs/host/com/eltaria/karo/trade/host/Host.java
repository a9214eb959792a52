package com.eltaria.karo.trade.host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.eltaria.karo.trade.backend.BackendServer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Stand-in for the system's part under Robolectric (the app's host here, there being no device):
 * starts the backend stand-in and points the app at it, runs the main looper until the app's
 * network calls have answered, and builds each activity the app starts (Robolectric only records
 * the intent).
 */
public final class Host {

    /** How long the looper and the backend must stay quiet before the app counts as settled. */
    private static final long QUIET_MILLIS = 250;

    public static BackendServer backend;

    private Host() {
    }

    public static BackendServer startBackend() throws IOException {
        backend = BackendServer.start();
        System.setProperty("BASE_URL", backend.url());
        return backend;
    }

    public static void stopBackend() {
        backend.stop();
        System.clearProperty("BASE_URL");
    }

    /**
     * Runs the main looper until nothing is left to run and no call is in progress, found so for
     * QUIET_MILLIS and once more just before it returns.
     */
    public static void settle() {
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        long deadline = System.currentTimeMillis() + 15000;
        long quietSince = System.currentTimeMillis();
        while (true) {
            // The client first: a call posts its callback to the looper before its thread is free.
            if (clientBusy() || (backend != null && !backend.idle()) || !looper.isIdle()) {
                quietSince = System.currentTimeMillis();
            } else if (System.currentTimeMillis() - quietSince >= QUIET_MILLIS) {
                return;
            }
            looper.idle();
            if (System.currentTimeMillis() > deadline) {
                throw new IllegalStateException("The app's calls did not settle");
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /**
     * Whether an OkHttp call is under way: OkHttp names a call's thread after its URL while it
     * runs, and a new dispatcher thread is runnable from its start until it takes the call.
     */
    private static boolean clientBusy() {
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            String name = thread.getName();
            if (name.startsWith("OkHttp http") || (name.equals("OkHttp Dispatcher")
                    && thread.getState() != Thread.State.TIMED_WAITING && thread.getState() != Thread.State.WAITING)) {
                return true;
            }
        }
        return false;
    }

    /** Builds, starts and shows the activity the intent names, then lets it settle. */
    public static Activity launch(Intent intent) {
        try {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName())
                    .asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            settle();
            return activity;
        } catch (ClassNotFoundException e) {
            throw new IllegalArgumentException(e);
        }
    }

    /**
     * Launches the activity of this app that the app started last; null when it started none.
     * Intents that name no activity (the permission prompt, browser, dialer) are left to others.
     */
    public static Activity next() {
        Intent intent;
        // Intents that name no component are taken off and dropped here; Android would resolve
        // them to another app's activity instead.
        do {
            intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        } while (intent != null && intent.getComponent() == null);
        return intent == null ? null : launch(intent);
    }

    /** The screen's name and the texts shown on it and in its open dialog, one a line. */
    public static String describe(Activity activity) {
        StringBuilder text = new StringBuilder("Screen: ").append(activity.getClass().getName());
        texts(activity.getWindow().getDecorView(), text);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            text.append("\nDialog:");
            texts(dialog.getWindow().getDecorView(), text);
        }
        return text.toString();
    }

    private static void texts(View view, StringBuilder text) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            text.append("\n  ").append(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), text);
            }
        }
    }

    /** Draws the activity's window into target/<name>.png (needs native graphics). */
    public static File screenshot(Activity activity, String name) throws IOException {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target", name + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
