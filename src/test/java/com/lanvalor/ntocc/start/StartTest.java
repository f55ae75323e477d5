/*
 * Robolectric tests of the start flow and the main screen: the first-launch agreement dialog, push
 * intents routed through StartActivity and MainActivity, the home and personal tabs, going to the
 * background and back with track restarts, and the version offer. openMain() waits until
 * MainActivity has loaded branch BR001 and stored allAddressBean, so tests can read settings and
 * tabs right after it. selectTab() idles the main looper so the new fragment is shown before any
 * assertion. The isfirst preference decides whether StartActivity shows the agreements.
 */
package com.lanvalor.ntocc.start;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.amap.api.track.AMapTrackClient;
import com.amap.api.track.OnTrackLifecycleListener;
import com.amap.api.track.TrackParam;
import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.gongwen.marqueen.MarqueeView;
import com.lanvalor.ntocc.AppTest;
import com.lanvalor.ntocc.MainActivity;
import com.lanvalor.ntocc.R;
import com.lanvalor.ntocc.StartActivity;
import com.lanvalor.ntocc.activity.order.WayWebActivity;
import com.lanvalor.ntocc.activity.order.WaybillActivity;
import com.lanvalor.ntocc.activity.user.AboutActivity;
import com.lanvalor.ntocc.activity.user.BusAdminActivity;
import com.lanvalor.ntocc.activity.user.DriverActivity;
import com.lanvalor.ntocc.activity.user.FleetActivity;
import com.lanvalor.ntocc.activity.user.HuoYuanDetailActivity;
import com.lanvalor.ntocc.activity.user.TeamAutherActivity;
import com.lanvalor.ntocc.activity.user.YunDanActivity;
import com.lanvalor.ntocc.bean.EventBean;
import com.lanvalor.ntocc.fragment.HuoYuanFragment;
import com.lanvalor.ntocc.fragment.PersonalFragment;
import com.lanvalor.ntocc.services.NtoccJPushMessageReceiver;
import com.lanvalor.ntocc.services.PlayerMusicService;
import com.lanvalor.ntocc.utils.Constant;
import com.lanvalor.ntocc.utils.MyPreferenceManager;
import com.youth.banner.Banner;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import cn.jpush.android.api.JPushInterface;

import java.lang.reflect.Field;
import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** From the launcher through the main screen's tabs. */
public class StartTest extends AppTest {

    @Before
    public void grantPermissions() {
        // Granted before each test, so any check the screens make for these permissions finds them
        // held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE, Manifest.permission.CAMERA);
    }

    private static Intent launcher() {
        // Starts StartActivity with the MAIN action and LAUNCHER category, as the launcher would.
        return new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(RuntimeEnvironment.getApplication(), StartActivity.class.getName());
    }

    private MainActivity openMain(Intent intent) {
        MainActivity main = launch(MainActivity.class, intent);
        // Returns only once Constant holds branch BR001 and allAddressBean is nonempty, the two
        // results of MainActivity's loading.
        waitFor(() -> "BR001".equals(Constant.getBranchCode()) && !"".equals(MyPreferenceManager.getString("allAddressBean", "")));
        return main;
    }

    private void selectTab(MainActivity main, int position) {
        ((BottomNavigationBar) main.findViewById(R.id.bottom_navigation_bar)).selectTab(position, true);
        // Idling runs the work the tab switch posts, so the fragment's visibility can be checked
        // straight after.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void firstLaunchShowsTheAgreementsAndAgreeingOpensTheMainScreen() {
        StartActivity start = launch(StartActivity.class, launcher());
        Dialog agreement = ShadowDialog.getLatestDialog();
        assertTrue(agreement.isShowing());
        // The privacy link opens WayWebActivity and leaves the dialog up, so ok_tv3 can still be
        // clicked afterwards.
        agreement.findViewById(R.id.txt_privacy_agreement).performClick();
        assertEquals(WayWebActivity.class.getName(), nextStarted(start).getComponent().getClassName());
        agreement.findViewById(R.id.ok_tv3).performClick();
        // Agreeing stores isfirst as 1, which is what lets later launches skip the dialog.
        assertEquals(1, MyPreferenceManager.getInt("isfirst", 0));
        assertEquals(MainActivity.class.getName(), nextStarted(start).getComponent().getClassName());
        assertTrue(start.isFinishing());
    }

    @Test
    public void disagreeingEndsTheAppAndLaterLaunchesGoStraightOn() {
        StartActivity start = launch(StartActivity.class, launcher());
        // ok_tv2 declines: StartActivity finishes, starts nothing, and leaves isfirst at 0.
        ShadowDialog.getLatestDialog().findViewById(R.id.ok_tv2).performClick();
        assertTrue(start.isFinishing());
        assertNull(nextStarted(start));
        assertEquals(0, MyPreferenceManager.getInt("isfirst", 0));

        // With isfirst set to 1, no dialog appears and MainActivity is started later rather than
        // at once, hence the wait on peekNextStartedActivity.
        MyPreferenceManager.commitInt("isfirst", 1);
        StartActivity again = launch(StartActivity.class, launcher());
        waitFor(() -> shadowOf(again).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), nextStarted(again).getComponent().getClassName());
    }

    @Test
    public void mainScreenLoadsItsSettingsAndSwitchesTabs() {
        signIn("13800000001");
        MainActivity main = openMain(new Intent());
        // ishangbao becomes 1 and the service phone is set once MainActivity's settings have
        // loaded. Tab 1 then shows HuoYuanFragment and tab 2 shows PersonalFragment.
        waitFor(() -> MyPreferenceManager.getInt("ishangbao", 0) == 1);
        assertEquals("4001234567", Constant.getMobilePhone());
        selectTab(main, 1);
        assertTrue(main.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof HuoYuanFragment && f.isVisible()));
        selectTab(main, 2);
        assertTrue(main.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof PersonalFragment && f.isVisible()));
    }

    @Test
    public void homeTabShowsBannerPricesOrdersAndOpensItsScreens() {
        signIn("13800000001");
        MainActivity main = openMain(new Intent());
        RecyclerView orders = main.findViewById(R.id.rvOffice);
        waitFor(() -> orders.getAdapter().getItemCount() > 0 && ((Banner) main.findViewById(R.id.banner)).getImageCount() == 2
                && ((MarqueeView) main.findViewById(R.id.marqueeView)).getChildCount() > 0);
        // Every order is laid out as a child view, so the list shows all the orders without
        // scrolling.
        assertEquals(orders.getAdapter().getItemCount(), orders.getChildCount());
        click(main, R.id.txt_kefu);
        // txt_kefu dials the service phone that was loaded when MainActivity opened.
        assertEquals("tel:4001234567", nextStarted(main).getData().toString());
        click(main, R.id.icon01);
        assertEquals(WaybillActivity.class.getName(), nextStarted(main).getComponent().getClassName());
        orders.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals(HuoYuanDetailActivity.class.getName(), nextStarted(main).getComponent().getClassName());
        click(main, R.id.more04);
        // more04 switches the bottom bar to tab 1.
        assertEquals(1, ((BottomNavigationBar) main.findViewById(R.id.bottom_navigation_bar)).getCurrentSelectedPosition());
    }

    @Test
    public void anOpenedPushGoesThroughTheStartToItsScreen() {
        signIn("13800000001");
        // isfirst is 1, so StartActivity goes on without the agreement dialog.
        MyPreferenceManager.commitInt("isfirst", 1);
        Intent push = new Intent(JPushInterface.ACTION_NOTIFICATION_OPENED)
                .putExtra(JPushInterface.EXTRA_ALERT, "运单已签收")
                .putExtra(JPushInterface.EXTRA_EXTRA, "{\"type\":\"1006\",\"params\":\"code=YD0001\"}");
        // The receiver turns the opened notification into an intent for StartActivity, which
        // passes the push on to MainActivity. Type 1006 with params code=YD0001 routes to
        // YunDanActivity with extra code YD0001.
        new NtoccJPushMessageReceiver().onReceive(RuntimeEnvironment.getApplication(), push);
        Intent toStart = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        StartActivity start = launch(StartActivity.class, toStart);
        waitFor(() -> shadowOf(start).peekNextStartedActivity() != null);
        MainActivity main = launch(MainActivity.class, nextStarted(start));
        Intent routed = nextStarted(main);
        assertEquals(YunDanActivity.class.getName(), routed.getComponent().getClassName());
        assertEquals("YD0001", routed.getStringExtra("code"));
    }

    @Test
    public void aPushAsksToLogInWhenSignedOut() {
        // Signed out, a push handed straight to MainActivity only shows the login toast and opens
        // nothing.
        MainActivity main = openMain(new Intent().putExtra("pushecontent", "新货源").putExtra("pushextras", "{\"type\":\"114324\",\"params\":\"code=HY0001\"}"));
        assertEquals("您有新的消息，请登陆后查看", lastToast());
        assertNull(nextStarted(main));
    }

    @Test
    public void goingToTheBackgroundKeepsTheAppAliveAndTracking() {
        signIn("13800000001");
        // The service, terminal and track ids that MainActivity reads are stored before it opens.
        MyPreferenceManager.commitLong("serviceId", 11L);
        MyPreferenceManager.commitLong("terminalId", 22L);
        MyPreferenceManager.commitLong("trackId", 33L);
        openMain(new Intent());
        EventBean out = new EventBean();
        out.setOutapp(true);
        // Posting an EventBean with outapp set and then idling makes MainActivity start
        // PlayerMusicService.
        EventBus.getDefault().post(out);
        shadowOf(Looper.getMainLooper()).idle();
        Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(PlayerMusicService.class.getName(), service.getComponent().getClassName());
    }

    /** Answers each track start with a failure outside the list that stops the retries. */
    private static class FailingTrackClient extends AMapTrackClient {
        /**
         * Number of startTrack calls so far; the test reads it.
         */
        int starts;

        FailingTrackClient() {
            super(RuntimeEnvironment.getApplication());
        }

        @Override
        public void startTrack(TrackParam param, OnTrackLifecycleListener listener) {
            // Only the first four starts get an answer, each posting code 1003 to the main looper,
            // so the callback runs when the test idles the looper. A fifth start gets no answer.
            if (++starts < 5) {
                new Handler(Looper.getMainLooper()).post(() -> listener.onStartTrackCallback(1003, "network error"));
            }
        }
    }

    @Test
    public void aFailedTrackStartIsRetriedAfterAPauseWithoutAnotherBatteryPrompt() throws Exception {
        signIn("13800000001");
        MyPreferenceManager.commitLong("serviceId", 11L);
        MyPreferenceManager.commitLong("terminalId", 22L);
        MyPreferenceManager.commitLong("trackId", 33L);
        MainActivity main = openMain(new Intent());
        // Drains the activities MainActivity started while opening, so later nextStarted calls see
        // only what the track start causes.
        while (nextStarted(main) != null) {
        }
        FailingTrackClient client = new FailingTrackClient();
        // The private aMapTrackClient field is replaced by reflection, so MainActivity's next
        // track start goes to the failing client.
        Field field = MainActivity.class.getDeclaredField("aMapTrackClient");
        field.setAccessible(true);
        field.set(main, client);
        EventBean in = new EventBean();
        in.setInapp(true);
        // Posting inapp starts the track once and asks for the battery optimisation exemption.
        EventBus.getDefault().post(in);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, client.starts);
        assertEquals(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, nextStarted(main).getAction());
        // After 30 seconds of looper time, the failed start has been retried exactly once and no
        // second battery prompt has been started.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        assertEquals(2, client.starts);
        assertNull(nextStarted(main));
    }

    @Test
    public void aNewerVersionIsOfferedAndTheSameOneIsNot() {
        openMain(new Intent());
        // The backend's app version differs from the installed one, so MainActivity offers it in
        // an AlertDialog. Accepting the offer ends in the package-check failure toast.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        AlertDialog offer = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(offer.isShowing());
        offer.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitForToast("安装包校验失败");

        // After the dialogs are reset, the backend version is set to 1.0.0, and the test expects
        // no AlertDialog for it.
        ShadowDialog.reset();
        backend.obj("appInfo").addProperty("version", "1.0.0");
        openMain(new Intent());
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(ShadowDialog.getLatestDialog() instanceof AlertDialog);
    }

    @Test
    public void personalTabShowsTheRowsOfEachKindOfUser() {
        signIn("13800000001");
        MainActivity main = openMain(new Intent());
        selectTab(main, 2);
        // Driver 13800000001 sees ll_join but not bus_admin; driver_renzheng leads to
        // DriverActivity and ll_join to FleetActivity.
        waitFor(() -> "张三".equals(((TextView) main.findViewById(R.id.username)).getText().toString()));
        assertTrue(main.findViewById(R.id.ll_join).isShown());
        assertFalse(main.findViewById(R.id.bus_admin).isShown());
        click(main, R.id.driver_renzheng);
        assertEquals(DriverActivity.class.getName(), nextStarted(main).getComponent().getClassName());
        click(main, R.id.ll_join);
        assertEquals(FleetActivity.class.getName(), nextStarted(main).getComponent().getClassName());

        // Signing in as 13800000002 changes the tab: bus_admin shows and leads to
        // BusAdminActivity, and driver_renzheng leads to TeamAutherActivity rather than
        // DriverActivity.
        signIn("13800000002");
        MainActivity team = openMain(new Intent());
        selectTab(team, 2);
        waitFor(() -> "李四车队".equals(((TextView) team.findViewById(R.id.username)).getText().toString()));
        assertTrue(team.findViewById(R.id.bus_admin).isShown());
        click(team, R.id.bus_admin);
        assertEquals(BusAdminActivity.class.getName(), nextStarted(team).getComponent().getClassName());
        click(team, R.id.driver_renzheng);
        assertEquals(TeamAutherActivity.class.getName(), nextStarted(team).getComponent().getClassName());
    }

    @Test
    public void signedOutRowsAskToLogInButAboutOpens() {
        MainActivity main = openMain(new Intent());
        selectTab(main, 2);
        // Opening the tab while signed out shows no toast. The login toast comes only when a row
        // needing a login is clicked, while ll_guanyu opens without one.
        assertNull(lastToast());
        assertFalse(main.findViewById(R.id.username).isShown() || main.findViewById(R.id.bus_admin).isShown());
        assertTrue(main.findViewById(R.id.ll_join).isShown() && main.findViewById(R.id.ll_miamyan).isShown());
        click(main, R.id.contract);
        assertEquals("请先登录", lastToast());
        assertNull(nextStarted(main));
        click(main, R.id.ll_guanyu);
        assertEquals(AboutActivity.class.getName(), nextStarted(main).getComponent().getClassName());
    }

    @Test
    public void merchantAuthorisationOpensItsPage() {
        signIn("13800000001");
        MainActivity main = openMain(new Intent());
        selectTab(main, 2);
        // The authorisation row's text is read once the backend has answered. Clicking it opens
        // WayWebActivity after a request, and afterwards DRV001's merchSign is 1.
        waitFor(() -> "待授权".equals(((TextView) main.findViewById(R.id.txt_miamyan)).getText().toString()));
        click(main, R.id.ll_miamyan);
        waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent page = nextStarted(main);
        assertEquals(WayWebActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(1, backend.find("users", "code", "DRV001").get("merchSign").getAsInt());
    }
}
