package com.lanvalor.ntocc.complaints;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.lanvalor.ntocc.AppTest;
import com.lanvalor.ntocc.R;
import com.lanvalor.ntocc.activity.NotificationMessageActivity;
import com.lanvalor.ntocc.activity.order.TousuActivity;
import com.lanvalor.ntocc.activity.order.WayLookPingActivity;
import com.lanvalor.ntocc.activity.order.WayPingDetailActivity;
import com.lanvalor.ntocc.activity.order.WayPingJiaActivity;
import com.lanvalor.ntocc.activity.user.ComplaintActivity;
import com.lanvalor.ntocc.activity.user.EvaluateActivity;
import com.lanvalor.ntocc.activity.user.EvluateDetailActivity;
import com.lanvalor.ntocc.activity.user.YunDanActivity;
import com.lzy.imagepicker.ui.ImageGridActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import backend.Backend;
import backend.ComplaintsRoutes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs H1 to H6 (complaints, ratings, messages) and the rules they rest on. */
public class ComplaintsTest extends AppTest {

    /** A waybill of DRV001 in the waybills area's state, unless that state already holds it. */
    private void waybill(String code, String status) {
        if (backend.find("waybills", "code", code) != null) return;
        JsonObject w = new JsonObject();
        w.addProperty("code", code);
        w.addProperty("orderCode", "TO" + code);
        w.addProperty("status", status);
        w.addProperty("driverCode", "DRV001");
        w.addProperty("isDriverComment", "0");
        w.addProperty("shipperName", "山西煤业有限公司");
        backend.list("waybills").add(w);
    }

    private static Intent start(Class<?> cls, String... extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), cls);
        for (int i = 0; i < extras.length; i += 2) intent.putExtra(extras[i], extras[i + 1]);
        return intent;
    }

    private static List<View> rows(Activity screen, int listId) {
        RecyclerView list = screen.findViewById(listId);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 20000);
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) rows.add(list.getChildAt(i));
        return rows;
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** Chooses the given entries of the picker dialog on screen and confirms it. */
    private static void pick(int... values) {
        ViewGroup content = (ViewGroup) ShadowDialog.getLatestDialog().getWindow().getDecorView();
        List<View> all = new ArrayList<>();
        all.add(content);
        View ok = null;
        int wheel = 0;
        for (int i = 0; i < all.size(); i++) {
            View v = all.get(i);
            if (v instanceof NumberPicker && wheel < values.length) ((NumberPicker) v).setValue(values[wheel++]);
            if (v instanceof TextView && "确定".contentEquals(((TextView) v).getText())) ok = v;
            if (v instanceof ViewGroup && !(v instanceof NumberPicker)) {
                for (int c = 0; c < ((ViewGroup) v).getChildCount(); c++) all.add(((ViewGroup) v).getChildAt(c));
            }
        }
        ok.performClick();
    }

    private JsonObject last(String key) {
        return backend.list(key).get(backend.list(key).size() - 1).getAsJsonObject();
    }

    @Test
    public void filesAComplaintWithAPhoto() throws Exception {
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
        pick(1);
        assertEquals("运输延误", text(screen.getWindow().getDecorView(), R.id.txt_yuanyin));
        type(screen, R.id.et_num, "装货等待超过六小时");
        click(screen, R.id.ll_dianji);
        pick();
        rows(screen, R.id.recyclerView).get(0).performClick();
        ((ListView) ShadowDialog.getLatestDialog().findViewById(R.id.lv_item_dialog)).performItemClick(null, 1, 1);
        Intent toPicker = nextStarted(screen);
        Activity picker = Robolectric.buildActivity(ImageGridActivity.class, toPicker).setup().get();
        shadowOf(screen).receiveResult(toPicker, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        click(screen, R.id.tv_nick);
        waitForToast("投诉成功");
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
        assertEquals(3, backend.list("complaints").size());
    }

    @Test
    public void showsMyComplaintsAndSettlesOne() {
        signIn("13800000001");
        ComplaintActivity list = launch(ComplaintActivity.class);
        waitFor(() -> rows(list, R.id.recyclerView).size() == 2);
        View open = rows(list, R.id.recyclerView).get(0);
        assertEquals("未处理", text(open, R.id.txt_state));
        assertEquals("已处理", text(rows(list, R.id.recyclerView).get(1), R.id.txt_state));
        open.performClick();
        Intent toDetail = nextStarted(list);
        assertEquals("TS0003", toDetail.getStringExtra("bar"));
        WayPingDetailActivity detail = launch(WayPingDetailActivity.class, toDetail);
        waitFor(() -> "货主少算运费".equals(text(detail.getWindow().getDecorView(), R.id.tv_remark)));
        click(detail, R.id.tv_nick);
        waitFor(() -> "已处理".equals(text(detail.getWindow().getDecorView(), R.id.txt_state)));
        assertEquals(1, backend.find("complaints", "code", "TS0003").get("isHandle").getAsInt());
        assertEquals(View.GONE, detail.findViewById(R.id.tv_nick).getVisibility());
    }

    @Test
    public void theMineAndOthersTabsOfAWaybill() {
        signIn("13800000001");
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
        for (int i = 0; i < bars.length; i++) ((RatingBar) screen.findViewById(bars[i])).setRating(i + 1);
        type(screen, R.id.et_cont, "装货及时");
        click(screen, R.id.tv_nick);
        waitForToast("评价成功");
        assertEquals(8877, shadowOf(screen).getResultCode());
        JsonObject comment = last("orderComments");
        assertEquals("YD9003", Backend.str(comment, "orderDetailCode"));
        assertEquals("装货及时", Backend.str(comment, "commentContent"));
        assertEquals(5, comment.get("multipleGrade").getAsInt());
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

    @Test
    public void showsTheRatingOfAWaybill() {
        signIn("13800000001");
        waybill("YD0004", "5");
        WayLookPingActivity screen = launch(WayLookPingActivity.class,
                start(WayLookPingActivity.class, "bar", "YD0004", "driver", "1", "shipment", "0"));
        waitFor(() -> "货源信息真实，装货快".equals(text(screen.getWindow().getDecorView(), R.id.tv_cont)));
        assertEquals(5f, ((RatingBar) screen.findViewById(R.id.ratingBar_hots)).getRating(), 0);
    }

    @Test
    public void showsMyRatingsAndOneInDetail() {
        signIn("13800000001");
        EvaluateActivity list = launch(EvaluateActivity.class);
        waitFor(() -> rows(list, R.id.lRrcyclerView).size() == 1);
        View row = rows(list, R.id.lRrcyclerView).get(0);
        assertEquals("订单号:TO20240004", text(row, R.id.tv_dingdan));
        assertEquals("4.6", text(row, R.id.star_num));
        row.performClick();
        Intent toDetail = nextStarted(list);
        assertEquals(EvluateDetailActivity.class.getName(), toDetail.getComponent().getClassName());
        EvluateDetailActivity detail = launch(EvluateDetailActivity.class, toDetail);
        waitFor(() -> "司机准时送达，服务好".equals(text(detail.getWindow().getDecorView(), R.id.tv_cont)));
        assertEquals(4f, ((RatingBar) detail.findViewById(R.id.ratingBar_zhiliang)).getRating(), 0);
        assertEquals(View.VISIBLE, detail.findViewById(R.id.lay_shipment).getVisibility());
    }

    @Test
    public void opensAMessageAndMarksItRead() {
        signIn("13800000001");
        NotificationMessageActivity screen = launch(NotificationMessageActivity.class);
        waitFor(() -> rows(screen, R.id.recyclerView).size() == 3);
        waitFor(() -> "未读消息：2".equals(text(screen.getWindow().getDecorView(), R.id.txt_unread)));
        View row = rows(screen, R.id.recyclerView).get(0);
        assertEquals("未读", text(row, R.id.txt_isred));
        row.performClick();
        waitFor(() -> "未读消息：1".equals(text(screen.getWindow().getDecorView(), R.id.txt_unread)));
        assertEquals("1", Backend.str(backend.find("jpushMessages", "code", "MSG0003"), "havaRead"));
        assertEquals("已读", text(rows(screen, R.id.recyclerView).get(0), R.id.txt_isred));
    }

    @Test
    public void aPushSentCountsAsUnreadUntilItsLinkIsOpened() {
        signIn("13800000001");
        ComplaintsRoutes.push(backend, "DRV001", "运单已到达", "1006", "code=YD0002", "0", "运单消息");
        NotificationMessageActivity screen = launch(NotificationMessageActivity.class);
        waitFor(() -> "未读消息：3".equals(text(screen.getWindow().getDecorView(), R.id.txt_unread)));
        waitFor(() -> rows(screen, R.id.recyclerView).size() == 4);
        View row = rows(screen, R.id.recyclerView).get(0);
        assertEquals("运单已到达", text(row, R.id.txt_count));
        row.findViewById(R.id.lay_go_to_detail).performClick();
        Intent toWaybill = nextStarted(screen);
        assertEquals(YunDanActivity.class.getName(), toWaybill.getComponent().getClassName());
        assertEquals("YD0002", toWaybill.getStringExtra("code"));
        waitFor(() -> "未读消息：2".equals(text(screen.getWindow().getDecorView(), R.id.txt_unread)));
    }
}
