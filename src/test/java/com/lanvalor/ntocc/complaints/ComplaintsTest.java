/*
 * Files a complaint with a reason, text and photo, and settles a complaint from its detail. It
 * also switches a waybill's complaint tabs, rates a shipper, and checks that a complaint needs a
 * reason and a rating needs every star. Each test signs in as DRV001 and seeds any waybill it
 * needs through waybill. The "bar" extra carries the waybill or complaint code. Results are read
 * back from the backend's complaints, orderComments and waybills lists.
 */
package com.lanvalor.ntocc.complaints;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.RatingBar;

import com.google.gson.JsonObject;
import com.lanvalor.ntocc.R;
import com.lanvalor.ntocc.activity.order.TousuActivity;
import com.lanvalor.ntocc.activity.order.WayPingDetailActivity;
import com.lanvalor.ntocc.activity.order.WayPingJiaActivity;
import com.lanvalor.ntocc.activity.user.ComplaintActivity;
import com.lzy.imagepicker.ui.ImageGridActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

import backend.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Filing a complaint, the complaint records and detail, rating the shipper, and their rules. */
public class ComplaintsTest extends ComplaintsAreaTest {

    @Test
    public void filesAComplaintWithAPhoto() throws Exception {
        // The picture that the picker returns as the complaint photo.
        File dir = new File(System.getProperty("java.io.tmpdir"), "picker-" + System.nanoTime());
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, "goods.png"))) {
            android.graphics.Bitmap.createBitmap(40, 30, android.graphics.Bitmap.Config.ARGB_8888)
                    .compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        System.setProperty("imagepicker.dir", dir.getPath());
        signIn("13800000001");
        waybill("YD9001", "2");
        TousuActivity screen = launch(TousuActivity.class, start(TousuActivity.class, "bar", "YD9001"));
        // The reasons come from the dictionary; the picker opens once they are there.
        waitFor(() -> {
            click(screen, R.id.lay_yuanyin);
            Dialog d = ShadowDialog.getLatestDialog();
            return d != null && d.isShowing();
        });
        // Sets the reason wheel to 1. That choice shows in txt_yuanyin and is stored as
        // abnormalType "2", as checked below.
        pick(1);
        assertEquals("运输延误", text(screen.getWindow().getDecorView(), R.id.txt_yuanyin));
        type(screen, R.id.et_num, "装货等待超过六小时");
        click(screen, R.id.ll_dianji);
        // ll_dianji opens a second picker, which is confirmed with its defaults.
        pick();
        // The first photo row opens a list dialog whose entry 1 starts the picker. The picker's
        // result is then relayed to the screen.
        rows(screen, R.id.recyclerView).get(0).performClick();
        ((ListView) ShadowDialog.getLatestDialog().findViewById(R.id.dialog_list)).performItemClick(null, 1, 1);
        Intent toPicker = nextStarted(screen);
        Activity picker = Robolectric.buildActivity(ImageGridActivity.class, toPicker).setup().get();
        shadowOf(screen).receiveResult(toPicker, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        click(screen, R.id.tv_nick);
        waitForToast("投诉成功");
        // 8877 is the result code the screen sets after a successful complaint; the rating screen
        // sets the same code.
        assertEquals(8877, shadowOf(screen).getResultCode());
        JsonObject complaint = last("complaints");
        assertEquals("YD9001", Backend.str(complaint, "orderDetailCode"));
        assertEquals("2", Backend.str(complaint, "abnormalType"));
        assertEquals("装货等待超过六小时", Backend.str(complaint, "abnormalRemark"));
        assertTrue(Backend.str(complaint, "abnormalImage").startsWith(backend.url() + "/files/"));
    }

    @Test
    public void aComplaintNeedsAReason() {
        signIn("13800000001");
        waybill("YD9001", "2");
        TousuActivity screen = launch(TousuActivity.class, start(TousuActivity.class, "bar", "YD9001"));
        type(screen, R.id.et_num, "装货等待超过六小时");
        click(screen, R.id.tv_nick);
        assertEquals("请选择投诉原因", lastToast());
        // The complaints list keeps its initial three records, so nothing was sent.
        assertEquals(3, backend.list("complaints").size());
    }

    @Test
    public void aComplaintScreenWithNoReasonsInTheDictionaryStaysOpen() throws Exception {
        // With no reasons in the dictionary, the picker cannot fill. finishRequests and idling let
        // every load end before the form is used, and submit still asks for a reason.
        backend.obj("certDicts").remove("abnormalType");
        signIn("13800000001");
        waybill("YD9001", "2");
        TousuActivity screen = launch(TousuActivity.class, start(TousuActivity.class, "bar", "YD9001"));
        finishRequests();
        shadowOf(Looper.getMainLooper()).idle();
        type(screen, R.id.et_num, "装货等待超过六小时");
        click(screen, R.id.tv_nick);
        assertEquals("请选择投诉原因", lastToast());
    }

    @Test
    public void showsMyComplaintsAndSettlesOne() {
        signIn("13800000001");
        ComplaintActivity list = launch(ComplaintActivity.class);
        // The driver has two complaints. The first is unhandled and is the one opened.
        waitFor(() -> rows(list, R.id.recyclerView).size() == 2);
        View open = rows(list, R.id.recyclerView).get(0);
        assertEquals("未处理", text(open, R.id.txt_state));
        assertEquals("已处理", text(rows(list, R.id.recyclerView).get(1), R.id.txt_state));
        open.performClick();
        // The detail is opened by complaint code TS0003 in the "bar" extra.
        Intent toDetail = nextStarted(list);
        assertEquals("TS0003", toDetail.getStringExtra("bar"));
        WayPingDetailActivity detail = launch(WayPingDetailActivity.class, toDetail);
        waitFor(() -> "货主少算运费".equals(text(detail.getWindow().getDecorView(), R.id.tv_remark)));
        // Settling sets isHandle to 1, changes the state text and hides the button.
        click(detail, R.id.tv_nick);
        waitFor(() -> "已处理".equals(text(detail.getWindow().getDecorView(), R.id.txt_state)));
        assertEquals(1, backend.find("complaints", "code", "TS0003").get("isHandle").getAsInt());
        assertEquals(View.GONE, detail.findViewById(R.id.tv_nick).getVisibility());
    }

    @Test
    public void theMineAndOthersTabsOfAWaybill() {
        signIn("13800000001");
        // Given a waybill code, the list shows the driver's own complaint on it. The other tab
        // shows a different one, told apart by its time.
        ComplaintActivity list = launch(ComplaintActivity.class, start(ComplaintActivity.class, "bar", "YD0003"));
        waitFor(() -> rows(list, R.id.recyclerView).size() == 1);
        assertEquals("2024-03-06 11:00", text(rows(list, R.id.recyclerView).get(0), R.id.txt_time));
        click(list, R.id.txt_tousu_other);
        waitFor(() -> rows(list, R.id.recyclerView).size() == 1
                && "2024-03-05 16:20".equals(text(rows(list, R.id.recyclerView).get(0), R.id.txt_time)));
    }

    @Test
    public void ratesTheShipperOfAWaybill() {
        signIn("13800000001");
        waybill("YD9003", "3");
        WayPingJiaActivity screen = launch(WayPingJiaActivity.class, start(WayPingJiaActivity.class, "bar", "YD9003"));
        int[] bars = {R.id.ratingBar_hots, R.id.ratingBar_times, R.id.ratingBar_addressGrade, R.id.ratingBar_loadGrade, R.id.ratingBar_multipleGrade};
        // Bar i gets star i + 1. For example, the third bar, addressGrade, gets 3 and the fifth,
        // multipleGrade, gets 5.
        for (int i = 0; i < bars.length; i++) tapStar(screen.findViewById(bars[i]), i + 1);
        type(screen, R.id.et_cont, "装货及时");
        click(screen, R.id.tv_nick);
        waitForToast("评价成功");
        assertEquals(8877, shadowOf(screen).getResultCode());
        JsonObject comment = last("orderComments");
        assertEquals("YD9003", Backend.str(comment, "orderDetailCode"));
        assertEquals("装货及时", Backend.str(comment, "commentContent"));
        assertEquals(3, comment.get("addressGrade").getAsInt());
        assertEquals(5, comment.get("multipleGrade").getAsInt());
        // The rating also flips the waybill's isDriverComment from "0" to "1".
        assertEquals("1", Backend.str(backend.find("waybills", "code", "YD9003"), "isDriverComment"));
    }

    @Test
    public void aRatingNeedsStars() {
        signIn("13800000001");
        waybill("YD9003", "3");
        WayPingJiaActivity screen = launch(WayPingJiaActivity.class, start(WayPingJiaActivity.class, "bar", "YD9003"));
        ((RatingBar) screen.findViewById(R.id.ratingBar_hots)).setRating(4);
        click(screen, R.id.tv_nick);
        assertEquals("请为每一项打分", lastToast());
        assertEquals(2, backend.list("orderComments").size());
    }

    /** Taps the middle of the n-th star that the bar draws, as a finger would. */
    private static void tapStar(RatingBar bar, int n) {
        bar.requestRectangleOnScreen(new Rect(0, 0, bar.getWidth(), bar.getHeight()), true);
        // Takes the drawable's intrinsic width as one star, so n - 0.5 lands on the n-th star's
        // centre. For n = 3 and star width w, x is padding + 2.5w.
        float x = bar.getPaddingLeft() + bar.getProgressDrawable().getIntrinsicWidth() * (n - 0.5f), y = bar.getHeight() / 2f;
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0));
    }
}
