/*
 * Drives the supply screens as a user would, under Robolectric. Each test signs in with a fixed
 * phone number and builds a Host activity that carries HuoYuanFragment, or launches a supply
 * screen directly. It then taps, types and picks areas through the helpers in SupplyTest. Row
 * counts are read through rows(), which leaves out the header row that LRecyclerView adds, and
 * each expected count is awaited with waitFor rather than asserted at once. Screens that a tap
 * starts are taken from nextStarted and launched by hand, and saved routes and vehicle sources are
 * checked in the backend's records.
 */
package com.lanvalor.ntocc.supply;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.google.gson.JsonObject;
import com.lanvalor.ntocc.R;
import com.lanvalor.ntocc.activity.user.AddNewVehicleActivity;
import com.lanvalor.ntocc.activity.user.HuoYuanDetailActivity;
import com.lanvalor.ntocc.activity.user.OftenActivity;
import com.lanvalor.ntocc.activity.user.OftenDetilActivity;
import com.lanvalor.ntocc.activity.user.SearchHYActivity;
import com.lanvalor.ntocc.activity.user.VehicleActivity;
import com.lanvalor.ntocc.fragment.OftenFragment;
import com.lanvalor.ntocc.fragment.SupplyFragment;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.Duration;

import backend.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The supply list and its filters, search, frequent routes and vehicle sources. */
public class SupplyListTest extends SupplyTest {

    /**
     * Counts data rows only: a plain RecyclerView's item count is used as is, an LRecyclerView's
     * count less one, so five orders read as 5 in either kind of list.
     */
    private static int rows(RecyclerView list) {
        // an LRecyclerView's adapter holds its refresh header at position 0
        return list.getAdapter().getItemCount() - (list instanceof LRecyclerView ? 1 : 0);
    }

    /**
     * setup() runs Host through create, start, resume and visible, so HuoYuanFragment and its
     * pages have views before page() is called.
     */
    private Host host() {
        return Robolectric.buildActivity(Host.class).setup().get();
    }

    @Test
    public void theSupplyListFiltersByOriginAndDestinationAndOpensAnOrder() {
        signIn("13800000001");
        Host host = host();
        View page = host.page(SupplyFragment.class);
        RecyclerView list = page.findViewById(R.id.recyclerView);
        waitFor(() -> rows(list) == 5);
        openPicker(page.findViewById(R.id.startime));
        // The first argument is the dialog's confirm text; the three labels set the province, city
        // and county wheels in that order.
        pick("确定", "山西省", "太原市", "全部");
        waitFor(() -> rows(list) == 2);
        // The origin field shows the picked city's label, not the province's.
        assertEquals("太原市", ((TextView) page.findViewById(R.id.startime)).getText().toString());
        openPicker(page.findViewById(R.id.entime));
        pick("确定", "河北省", "全部", "全部");
        waitFor(() -> rows(list) == 1);
        // Clicking the row starts the detail screen with the order's code in the code extra.
        list.getChildAt(0).performClick();
        Intent next = nextStarted(host);
        assertEquals(HuoYuanDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("HY1001", next.getStringExtra("code"));
        // CALL_PHONE is granted before the tap, and the phone icon then starts an intent whose
        // data is the tel: URI of the order's number.
        shadowOf(host.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        tap(list.getChildAt(0).findViewById(R.id.img_tel));
        assertEquals("tel:0351-6660001", nextStarted(host).getDataString());
    }

    @Test
    public void searchFindsOrdersByText() {
        signIn("13800000001");
        Host host = host();
        click(host, R.id.ll_search);
        SearchHYActivity search = launch(SearchHYActivity.class, nextStarted(host));
        RecyclerView list = search.findViewById(R.id.lRrcyclerView);
        waitFor(() -> rows(list) == 5);
        type(search, R.id.search_count, "北京");
        click(search, R.id.image_search);
        waitFor(() -> rows(list) == 2);
    }

    @Test
    public void aFrequentRouteListsItsOrders() {
        signIn("13800000001");
        Host host = host();
        RecyclerView list = host.page(OftenFragment.class).findViewById(R.id.recyclerView);
        waitFor(() -> rows(list) == 1);
        assertEquals("1", ((TextView) list.getChildAt(0).findViewById(R.id.num)).getText().toString());
        list.getChildAt(0).performClick();
        Intent next = nextStarted(host);
        assertEquals("140105", next.getStringExtra("fahuo_code"));
        OftenDetilActivity detail = launch(OftenDetilActivity.class, next);
        RecyclerView orders = detail.findViewById(R.id.lRrcyclerView);
        waitFor(() -> rows(orders) == 1);
    }

    @Test
    public void addingAFrequentRouteStoresIt() {
        signIn("13800000001");
        Host host = host();
        click(host, R.id.tv_yaoqing);
        // The pager scrolls to the tab's page as it draws, which Robolectric doesn't do.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ((ViewPager) host.findViewById(R.id.viewpager)).computeScroll();
        // The fragment's tv_apply starts OftenActivity, which launch builds from that intent.
        tap(host.page(OftenFragment.class).findViewById(R.id.tv_apply));
        OftenActivity add = launch(OftenActivity.class, nextStarted(host));
        openPicker(add.findViewById(R.id.tv_chufa));
        pick("确定", "山西省", "晋中市", "榆次区");
        openPicker(add.findViewById(R.id.tv_mudi));
        pick("确定", "河北省", "石家庄市", "长安区");
        click(add, R.id.tv_apply);
        // Waiting for isFinishing puts the backend lookup after the add screen is done.
        waitFor(add::isFinishing);
        // The route is found by the origin county code that the picked county should store.
        JsonObject route = backend.find("oftenRoutes", "consignorCountyCode", "140702");
        assertEquals("130102", Backend.str(route, "consigneeCountyCode"));
        assertEquals("山西省晋中市榆次区", Backend.str(route, "consignorAddress"));
    }

    @Test
    public void publishingVehicleSourcesListsThemAndASearchFindsOne() {
        signIn("13800000001");
        VehicleActivity vehicles = launch(VehicleActivity.class);
        RecyclerView list = vehicles.findViewById(R.id.lRrcyclerView);
        waitFor(() -> rows(list) == 1);
        for (String content : new String[]{"空车一辆", "空车两辆"}) {
            click(vehicles, R.id.tv_add);
            Intent toAdd = nextStarted(vehicles);
            AddNewVehicleActivity add = launch(AddNewVehicleActivity.class, toAdd);
            openPicker(add.findViewById(R.id.ll_chufa));
            pick("确定", "山西省", "太原市", "小店区");
            openPicker(add.findViewById(R.id.ll_mudi));
            pick("确定", "河北省", "石家庄市", "长安区");
            openPicker(add.findViewById(R.id.ll_tujing));
            pick("确定", "山西省", "晋中市", "榆次区");
            type(add, R.id.edt_count, content);
            click(add, R.id.tv_apply);
            waitFor(add::isFinishing);
            // The add screen must end with result code 7654. That code is handed back to
            // VehicleActivity through receiveResult, as Android would deliver it when the screen
            // returns.
            assertEquals(7654, shadowOf(add).getResultCode());
            shadowOf(vehicles).receiveResult(toAdd, shadowOf(add).getResultCode(), null);
        }
        // The one existing source plus the two added gives three rows.
        waitFor(() -> rows(list) == 3);
        JsonObject source = backend.find("vehicleSources", "content", "空车一辆");
        // The first added source keeps the picked origin's code and full label, and the waypoint's
        // code as throughCode.
        assertEquals("140105", Backend.str(source, "departureCode"));
        assertEquals("山西省太原市小店区", Backend.str(source, "departure"));
        assertEquals("140702", Backend.str(source, "throughCode"));
        // three rows leave the search, add and back controls on screen
        click(vehicles, R.id.search_count);
        type(vehicles, R.id.search_count, "两辆");
        click(vehicles, R.id.image_search);
        waitFor(() -> rows(list) == 1);
        // After a search the add button still starts AddNewVehicleActivity, and back finishes the
        // screen.
        click(vehicles, R.id.tv_add);
        assertEquals(AddNewVehicleActivity.class.getName(), nextStarted(vehicles).getComponent().getClassName());
        click(vehicles, R.id.back);
        assertTrue(vehicles.isFinishing());
    }
}
