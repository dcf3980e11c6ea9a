/*
 * Gives each Robolectric test a new server on port 18765 and, after the test, closes the
 * activities built through open, stops the server and resets static state that would otherwise
 * carry over to the next test in the same JVM. The await helpers poll: they idle the main looper,
 * check a condition and sleep, until the condition holds or ten seconds pass. loggedIn,
 * openStarted and the other helpers build on these to set up a logged-in state and to follow the
 * screens the app starts.
 */
package com.brivinor.location;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;


import com.alibaba.android.arouter.launcher.ARouter;
import com.brivinor.location.utils.SPUtils;
import com.solneto.xbqcore.net.HttpUtils;
import com.solneto.xbqcore.net.common.CommonApiService;
import com.solneto.xbqcore.net.common.dto.LoginDto;
import com.solneto.xbqcore.utils.CacheUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import backend.BackendServer;

/**
 * The host's part for every test: the backend stand-in on the manifest's port, ARouter's static state reset, and
 * waiting for work that the app hands to its background threads and main looper.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected static final String ME = "13800000001";
    protected static final String FRIEND = "13900000002";
    protected static final String PASSWORD = "1234";
    /**
     * Robolectric creates a new application for each test.
     */
    protected final Application app = RuntimeEnvironment.getApplication();
    protected BackendServer backend;
    /**
     * Only controllers from open are tracked; activities that AppStart builds directly are not
     * closed here.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    @Before
    public void startBackend() throws Exception {
        backend = new BackendServer();
        // A new server object for each test, stopped in stopBackend.
        backend.start(18765);
    }

    @After
    public void stopBackend() throws Exception {
        for (ActivityController<?> controller : opened) {
            controller.close();
        }
        backend.stop();
        // The process ends: the statics that the app sets once go with it.
        Field context = BasicApp.class.getDeclaredField("context");
        context.setAccessible(true);
        context.set(null, null);
        // A static list shared across tests, emptied so this test's entries do not carry over.
        Constants.agreeMsgList.clear();
        // ARouter and its internal _ARouter each keep a static hasInit flag; both are reset so the
        // next test initialises the router again.
        for (Class<?> type : new Class<?>[]{ARouter.class, Class.forName("com.alibaba.android.arouter.launcher._ARouter")}) {
            Field hasInit = type.getDeclaredField("hasInit");
            hasInit.setAccessible(true);
            hasInit.set(null, false);
        }
        // Calls ARouter's Warehouse.clear by reflection so its static tables start empty.
        Method clear = Class.forName("com.alibaba.android.arouter.core.Warehouse").getDeclaredMethod("clear");
        clear.setAccessible(true);
        clear.invoke(null);
    }

    /** Not a first start: the consent was given before. */
    protected void consented() {
        // Written through the app's own SPUtils, so the app reads the flag as it would after an
        // earlier run.
        SPUtils.setParam(Constants.SP_IS_FIRST, false);
    }

    /** Registers ME at the backend and keeps its login as LoginViewModel would. */
    protected void loggedIn() {
        consented();
        // The user must exist on the server before the login call below.
        backend.addUser(ME, PASSWORD);
        // Calls the service directly on the test thread, then stores the same two entries that
        // LoginViewModel.login stores on success.
        CacheUtils.setLoginData(HttpUtils.getService(CommonApiService.class).login(new LoginDto(ME, PASSWORD)).getData());
        CacheUtils.setUserNamePassword(ME, PASSWORD);
    }

    protected <T extends Activity> T open(Class<T> type) {
        return open(type, new Intent(app, type));
    }

    protected <T extends Activity> T open(Class<T> type, Intent intent) {
        // Recorded before setup, so stopBackend closes the controller even if setup throws.
        ActivityController<T> controller = Robolectric.buildActivity(type, intent);
        opened.add(controller);
        return controller.setup().get();
    }

    /** Opens the screen that the app started last, as the system would. */
    @SuppressWarnings("unchecked")
    protected <T extends Activity> T openStarted(Class<T> type) {
        // Takes the started intent off the queue, so a second call waits for another start.
        Intent intent = awaitStarted(type);
        return open(type, intent);
    }

    protected Intent awaitStarted(Class<? extends Activity> type) {
        await(() -> {
            // peek leaves the intent queued, so if another screen was started first and stays at
            // the head, the wait times out.
            Intent next = shadowOf(app).peekNextStartedActivity();
            return next != null && type.getName().equals(next.getComponent().getClassName());
        });
        return shadowOf(app).getNextStartedActivity();
    }

    protected void awaitToast(String text) {
        // Compares only the latest toast, so a toast replaced before the check is missed.
        await(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    protected void click(View view) {
        view.performClick();
        // Runs what the click posted to the main looper before returning; background work still
        // needs await.
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            // Idling first lets the condition see results that background threads posted, for
            // example through postValue.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            // The timeout is checked after the condition, so a condition that holds on the last
            // pass still succeeds.
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            try {
                // The short sleep gives background threads time to post before the next idle.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
