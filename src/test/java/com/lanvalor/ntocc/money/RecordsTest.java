/*
 * Robolectric tests of the remittance records list and its search screen, the oil balance screen
 * with its per-branch QR codes, and the oil card records. search() taps the list's search button,
 * fills in the search activity and, when asked, picks a fee type on the first NumberPicker of the
 * picker dialog. It then hands the search result back to the list through receiveResult, which the
 * list must receive before its rows change. The row counts and amounts checked are those of the
 * backend's data for driver 13800000001.
 */
package com.lanvalor.ntocc.money;

import android.content.Intent;
import android.view.View;
import android.widget.NumberPicker;

import com.lanvalor.ntocc.R;
import com.lanvalor.ntocc.activity.DricerOliQrcodeDetailActivity;
import com.lanvalor.ntocc.activity.OilListActivity;
import com.lanvalor.ntocc.activity.OnlineOilAasActivity;
import com.lanvalor.ntocc.activity.UserSearchTeansactionRecordsNewActivity;
import com.lanvalor.ntocc.activity.UserTeansactionRecordsNewActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** Remittance records with the search, the oil card and its refuel QR code, the oil card records. */
public class RecordsTest extends MoneyAppTest {

    /** Opens the search from the list, lets it be filled in, and hands its answer back to the list. */
    void search(UserTeansactionRecordsNewActivity list, String number, int feeType) {
        click(list, R.id.img_right);
        Intent toSearch = nextStarted(list);
        UserSearchTeansactionRecordsNewActivity search = launch(UserSearchTeansactionRecordsNewActivity.class, toSearch);
        type(search, R.id.et_danhao, number);
        // A negative feeType leaves the fee type unset, so only the number filters the list.
        if (feeType >= 0) {
            click(search, R.id.lay_yunfei_lx);
            pickFirstWheel(ShadowDialog.getLatestDialog().getWindow().getDecorView(), feeType);
            pressOnDialog("确定");
        }
        click(search, R.id.tv_apply);
        // The search screen must finish with result code 4321, the same code passed to
        // receiveResult below. With no end time chosen, the endtime extra is empty.
        assertEquals(4321, shadowOf(search).getResultCode());
        assertEquals("", shadowOf(search).getResultIntent().getStringExtra("endtime"));
        shadowOf(list).receiveResult(toSearch, 4321, shadowOf(search).getResultIntent());
    }

    /**
     * Sets the value on the first NumberPicker met in depth-first order and returns true once one
     * is set. Later wheels keep their values.
     */
    static boolean pickFirstWheel(View root, int value) {
        if (root instanceof NumberPicker) {
            ((NumberPicker) root).setValue(value);
            return true;
        }
        if (root instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) root).getChildCount(); i++) {
                if (pickFirstWheel(((android.view.ViewGroup) root).getChildAt(i), value)) return true;
            }
        }
        return false;
    }

    @Test
    public void listsThePaidRemittancesAndSearchesThem() {
        signIn("13800000001");
        UserTeansactionRecordsNewActivity list = launch(UserTeansactionRecordsNewActivity.class);
        waitFor(() -> rows(list) == 2);
        assertEquals("3576.00", textOf(row(list, "TO20240004"), R.id.txt_peice));
        // Two rows come back before any search; searching for 0004 leaves only TO20240004, whose
        // row title is then checked.
        search(list, "0004", -1);
        waitFor(() -> rows(list) == 1);
        assertEquals("运费", textOf(row(list, "TO20240004"), R.id.txt_title));
    }

    @Test
    public void theFeeTypeFiltersTheRemittances() {
        signIn("13800000001");
        UserTeansactionRecordsNewActivity list = launch(UserTeansactionRecordsNewActivity.class);
        waitFor(() -> rows(list) == 2);
        // An empty number with fee type 1 leaves one row, TO20240002 at 500.00, and fee type 0
        // leaves TO20240004. So each fee type matches exactly one of the two records.
        search(list, "", 1);
        waitFor(() -> rows(list) == 1);
        assertEquals("500.00", textOf(row(list, "TO20240002"), R.id.txt_peice));
        search(list, "", 0);
        waitFor(() -> rows(list) == 1 && text(list.getWindow().getDecorView(), "TO20240004") != null);
    }

    @Test
    public void showsTheOilBalanceAndARefuelQrCode() {
        signIn("13800000001");
        OnlineOilAasActivity oil = launch(OnlineOilAasActivity.class);
        // The balance is read inside waitFor so that the screen's request can answer before the
        // value is compared.
        waitFor(() -> "200.00".equals(textOf(oil.getWindow().getDecorView(), R.id.money)));
        click(oil, R.id.lay_do_jiayou);
        DricerOliQrcodeDetailActivity cards = launch(DricerOliQrcodeDetailActivity.class, nextStarted(oil));
        waitFor(() -> rows(cards) == 2);
        View branch = row(cards, "示例物流平台太原分公司");
        assertEquals("余额：50.00", textOf(branch, R.id.txt_branch_yue));
        branch.performClick();
        // Clicking the branch row asks for a QR code. The image view in the re-found row shows
        // that the code has been rendered, and the backend then holds one code whose value joins
        // the driver and branch codes with a slash.
        waitFor(() -> row(cards, "示例物流平台太原分公司").findViewById(R.id.imageView5) != null);
        assertEquals(1, backend.obj("oilQrCodes").size());
        assertEquals("DRV001/BR002", backend.obj("oilQrCodes").entrySet().iterator().next().getValue().getAsString());
    }

    @Test
    public void listsTheOilCardRecords() {
        signIn("13800000001");
        OnlineOilAasActivity oil = launch(OnlineOilAasActivity.class);
        click(oil, R.id.lay_jilu);
        OilListActivity records = launch(OilListActivity.class, nextStarted(oil));
        // Three records load; the refuel and recharge rows are checked below.
        waitFor(() -> rows(records) == 3);
        View refuel = row(records, "XP202405050001");
        assertEquals("油卡消费记录", textOf(refuel, R.id.txt_title));
        assertEquals("中石化太原小店加油站", textOf(refuel, R.id.txt_gasname));
        assertEquals("150.00", textOf(refuel, R.id.txt_youdian));
        View recharge = row(records, "CZ202405060001");
        assertEquals("油卡充值记录", textOf(recharge, R.id.txt_title));
        assertEquals("200.00", textOf(recharge, R.id.txt_yue));
        // The refuel row also shows the driver's name with the phone in brackets.
        assertNotNull(text(refuel, "张三(13800000001)"));
    }
}
