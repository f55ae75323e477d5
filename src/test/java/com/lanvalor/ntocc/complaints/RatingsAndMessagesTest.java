/*
 * Runs the complaints-area rating and message screens against the in-process backend. Each test
 * signs in by phone number, launches an activity and polls with waitFor until the asynchronously
 * loaded views show the expected text. It then checks view state and, where a tap writes back, the
 * backend's stored records. The counts used (one rating, three messages with two unread) are
 * expectations on the seed data that ComplaintsAreaTest provides.
 */
package com.lanvalor.ntocc.complaints;

import android.content.Intent;
import android.view.View;
import android.widget.RatingBar;

import com.lanvalor.ntocc.R;
import com.lanvalor.ntocc.activity.NotificationMessageActivity;
import com.lanvalor.ntocc.activity.order.WayLookPingActivity;
import com.lanvalor.ntocc.activity.user.EvaluateActivity;
import com.lanvalor.ntocc.activity.user.EvluateDetailActivity;
import com.lanvalor.ntocc.activity.user.YunDanActivity;

import org.junit.Test;

import backend.Backend;
import backend.ComplaintsRoutes;

import static org.junit.Assert.assertEquals;

/** A waybill's rating, my ratings, messages and the unread count. */
public class RatingsAndMessagesTest extends ComplaintsAreaTest {

    @Test
    public void showsTheRatingOfAWaybill() {
        signIn("13800000001");
        waybill("YD0004", "5");
        WayLookPingActivity screen = launch(WayLookPingActivity.class,
                start(WayLookPingActivity.class, "bar", "YD0004", "driver", "1", "shipment", "0"));
        // Waiting on the loaded comment text first means the rating bar below is read only after
        // the screen has filled it from the response.
        waitFor(() -> "货源信息真实，装货快".equals(text(screen.getWindow().getDecorView(), R.id.tv_cont)));
        // A delta of 0 demands exactly 5 stars, matching the "5" given for YD0004.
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
        // performClick does not start the detail screen by itself; nextStarted returns the
        // recorded intent, and launching with it checks that the list passes enough extras for the
        // detail screen to load its rating.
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
        // The unread counter is waited for on its own rather than assumed once the rows appear.
        waitFor(() -> rows(screen, R.id.recyclerView).size() == 3);
        waitFor(() -> "未读消息：2".equals(text(screen.getWindow().getDecorView(), R.id.txt_unread)));
        View row = rows(screen, R.id.recyclerView).get(0);
        assertEquals("未读", text(row, R.id.txt_isred));
        // The test expects the first row to be message MSG0003: tapping it drops the counter from
        // 2 to 1 and sets that record's havaRead to "1".
        row.performClick();
        waitFor(() -> "未读消息：1".equals(text(screen.getWindow().getDecorView(), R.id.txt_unread)));
        assertEquals("1", Backend.str(backend.find("jpushMessages", "code", "MSG0003"), "havaRead"));
        assertEquals("已读", text(rows(screen, R.id.recyclerView).get(0), R.id.txt_isred));
    }

    @Test
    public void aPushSentCountsAsUnreadUntilItsLinkIsOpened() {
        signIn("13800000001");
        // Adds a fourth message for DRV001, so the unread count expected below rises from 2 to 3
        // and the new push sorts to the top row.
        ComplaintsRoutes.push(backend, "DRV001", "运单已到达", "1006", "code=YD0002", "0", "运单消息");
        NotificationMessageActivity screen = launch(NotificationMessageActivity.class);
        waitFor(() -> "未读消息：3".equals(text(screen.getWindow().getDecorView(), R.id.txt_unread)));
        waitFor(() -> rows(screen, R.id.recyclerView).size() == 4);
        View row = rows(screen, R.id.recyclerView).get(0);
        assertEquals("运单已到达", text(row, R.id.txt_count));
        // Taps the row's link area rather than the row. The test expects it to open YunDanActivity
        // with code "YD0002", taken from the push's "code=YD0002" parameter, and to mark the
        // message read (3 back to 2).
        tap(row.findViewById(R.id.lay_go_to_detail));
        Intent toWaybill = nextStarted(screen);
        assertEquals(YunDanActivity.class.getName(), toWaybill.getComponent().getClassName());
        assertEquals("YD0002", toWaybill.getStringExtra("code"));
        waitFor(() -> "未读消息：2".equals(text(screen.getWindow().getDecorView(), R.id.txt_unread)));
    }
}
