package com.lanvalor.ntocc;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.lanvalor.ntocc.utils.Constant;
import com.lanvalor.ntocc.utils.MyPreferenceManager;

import com.lzy.okgo.OkGo;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Map;
import java.util.concurrent.Callable;

import backend.Backend;
import okhttp3.Dispatcher;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the screen tests: the backend stand-in runs on this machine and Constant's server URL
 * setting points the app at it, as AboutActivity's setting would.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected Backend backend;

    @Before
    public void startBackend() {
        backend = Backend.start();
        backend.reset();
        Constant.setHttpUrl(backend.url());
    }

    /**
     * Screens that a test leaves alive stay registered with the app's EventBus (they unregister in
     * onDestroy); the next test's events must not reach them.
     */
    @After
    public void forgetSubscribers() throws Exception {
        for (String name : new String[]{"subscriptionsByEventType", "typesBySubscriber", "stickyEvents"}) {
            Field field = EventBus.class.getDeclaredField(name);
            field.setAccessible(true);
            ((Map<?, ?>) field.get(EventBus.getDefault())).clear();
        }
    }

    /** Lets the requests still in flight end here, so that no answer of this test lands in the next. */
    @After
    public void finishRequests() throws InterruptedException {
        Dispatcher dispatcher = OkGo.getClient().dispatcher();
        for (int i = 0; i < 500 && dispatcher.runningCallsCount() + dispatcher.queuedCallsCount() > 0; i++) {
            Thread.sleep(10);
        }
    }

    /** Signs in as the seed user with that phone, as LoginActivity leaves the preferences. */
    protected void signIn(String phone) {
        MyPreferenceManager.commitString("token", backend.tokenForPhone(phone));
        MyPreferenceManager.commitString("code", Backend.str(backend.find("users", "phone", phone), "code"));
        MyPreferenceManager.commitString("type", Backend.str(backend.find("users", "phone", phone), "driverType"));
    }

    protected <T extends Activity> T launch(Class<T> cls) {
        return Robolectric.buildActivity(cls).setup().get();
    }

    protected <T extends Activity> T launch(Class<T> cls, Intent intent) {
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** Runs the main looper until the condition holds (the app's HTTP answers arrive there). */
    protected void waitFor(Callable<Boolean> condition) {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                if (Boolean.TRUE.equals(condition.call())) return;
                Thread.sleep(20);
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        }
        fail("condition not met in time");
    }

    /**
     * The device's place: GPS fixes through Robolectric's location manager until the screen's AMap
     * client has one. The client keeps times in statics across tests while Robolectric's clock
     * starts again at each test, so each call first moves the clock further on than the last.
     */
    protected void feedLocation(final double latitude, final double longitude, final Callable<Boolean> fixed) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofHours(++clockHours));
        final LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        waitFor(() -> {
            Location fix = new Location(LocationManager.GPS_PROVIDER);
            fix.setLatitude(latitude);
            fix.setLongitude(longitude);
            fix.setAccuracy(5);
            fix.setTime(System.currentTimeMillis());
            shadowOf(manager).simulateLocation(fix);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            return fixed.call();
        });
    }

    private static int clockHours;

    /** Waits until a toast with that text has been shown. */
    protected void waitForToast(final String text) {
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    protected static String lastToast() {
        return ShadowToast.getTextOfLatestToast();
    }

    protected static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** Taps the view as a user would: it must show on the screen once its page is scrolled to it. */
    protected static void click(Activity activity, int id) {
        tap(activity.findViewById(id));
    }

    protected static void tap(View view) {
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        shadowOf(Looper.getMainLooper()).idle();
        Rect seen = new Rect();
        assertTrue((view.getId() == View.NO_ID ? view.toString() : view.getResources().getResourceEntryName(view.getId())) + " can't be seen",
                view.isShown() && view.getGlobalVisibleRect(seen) && seen.width() > 0 && seen.height() > 0);
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Answers the image-code dialog as the user who reads the sum on the picture, so that the SMS
     * code is sent; returns the code that the phone receives.
     */
    protected String answerImageCode(final String phone) {
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && backend.obj("imageCodes").has(phone));
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.edit_code)).setText(backend.obj("imageCodes").get(phone).getAsString());
        View ok = dialog.findViewById(R.id.ok_tv3);
        ok.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        ok.performClick();
        waitFor(() -> backend.obj("smsCodes").has(phone));
        waitForToast("验证码已发送");
        return backend.obj("smsCodes").get(phone).getAsString();
    }

    protected static Intent nextStarted(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }
}
