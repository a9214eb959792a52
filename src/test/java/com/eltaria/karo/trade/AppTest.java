package com.eltaria.karo.trade;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.eltaria.karo.trade.backend.BackendServer;
import com.eltaria.karo.trade.host.Host;
import com.eltaria.karo.trade.pojo.Stores;
import com.eltaria.karo.trade.utils.StoreUserData;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;

/**
 * Base of the app's tests: a fresh backend stand-in for each test, and the host's part of
 * launching the screens the app starts.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    /** The data file's registered store, and its suspended one. */
    protected static final String STORE = "+919876543210";
    protected static final String SUSPENDED = "+919800000001";

    protected BackendServer backend;

    /**
     * Each test gets its own backend, so order statuses changed or tasks deleted in one test never
     * carry into the next.
     */
    @Before
    public void startBackend() throws IOException {
        backend = Host.startBackend();
    }

    @After
    public void stopBackend() {
        Host.stopBackend();
    }

    protected StoreUserData storeUserData() {
        return new StoreUserData(RuntimeEnvironment.getApplication());
    }

    /** Keeps a session and the store as a login does. */
    protected void signIn(String telephone) {
        // The token goes under "TRADE_TOKEN", the key the tests read back to build their session
        // headers.
        storeUserData().setString("TRADE_TOKEN", backend.signIn(telephone));
        storeUserData().setTrade(new Gson().fromJson(backend.store(telephone), Stores.class));
    }

    /**
     * Answers the launched activity cast to the caller's type; a wrong type fails with
     * ClassCastException at the caller.
     */
    protected static <T extends Activity> T launch(Class<T> type) {
        return launch(new Intent(RuntimeEnvironment.getApplication(), type));
    }

    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T launch(Intent intent) {
        return (T) Host.launch(intent);
    }

    /** The activity the app started last, launched; null when it started none. */
    protected static Activity next() {
        return Host.next();
    }

    /**
     * Settling after the click lets the work the click started finish before the test asserts on
     * it.
     */
    protected static void click(View view) {
        view.performClick();
        Host.settle();
    }
}
