package com.eltaria.karo.trade.host;

import android.app.Activity;
import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start: runs the app under Robolectric, its host here. Launches the manifest's launcher
 * activity against the backend stand-in, follows the screens the app opens, then prints the one it
 * ends on and saves its picture as target/start.png. Run by the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        Host.startBackend();
        Context context = RuntimeEnvironment.getApplication();
        Activity screen = Host.launch(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()));
        for (Activity next = Host.next(); next != null; next = Host.next()) {
            screen = next;
        }
        System.out.println(Host.describe(screen));
        System.out.println("Picture: " + Host.screenshot(screen, "start"));
        Host.stopBackend();
    }
}
