/*
 * Robolectric tests of the driver's balance and the three money screens it leads to, withdrawing
 * to a bank card with an SMS code, the withdrawal records with their pay and refresh actions and
 * status tabs, and the transaction records. Each test signs in driver 13800000001, whose backend
 * user has code DRV001 and a balance of 1000.00. user() re-reads that record, so balance changes
 * made by the screens are seen. Tests change backend lists directly, with card() or an added
 * withdrawal, before launching a screen, so that the screen loads the changed data.
 */
package com.lanvalor.ntocc.money;

import android.app.AlertDialog;
import android.app.Dialog;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.lanvalor.ntocc.R;
import com.lanvalor.ntocc.activity.UserTeansactionRecordsActivity;
import com.lanvalor.ntocc.activity.UserWithdrawalRecordActivity;
import com.lanvalor.ntocc.activity.UserWithdrawlActivity;
import com.lanvalor.ntocc.activity.user.UserInfoActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import backend.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** The balance, withdrawing, the withdrawal records (pay, refresh) and the transaction records, with the rules. */
public class WithdrawalTest extends MoneyAppTest {

    /**
     * The user is looked up by code on each call, so the balance read is always the backend's
     * current one.
     */
    JsonObject user() {
        return backend.find("users", "code", "DRV001");
    }

    @Test
    public void showsTheBalanceAndLeadsToTheMoneyScreens() {
        signIn("13800000001");
        UserInfoActivity info = launch(UserInfoActivity.class);
        waitFor(() -> "1000.00".equals(textOf(info.getWindow().getDecorView(), R.id.money)));
        click(info, R.id.lay_withdrawal);
        assertEquals(UserWithdrawlActivity.class.getName(), nextStarted(info).getComponent().getClassName());
        click(info, R.id.lay_chongzhi);
        assertEquals(UserWithdrawalRecordActivity.class.getName(), nextStarted(info).getComponent().getClassName());
        click(info, R.id.lay_transaction_records);
        assertEquals(UserTeansactionRecordsActivity.class.getName(), nextStarted(info).getComponent().getClassName());
    }

    @Test
    public void withdrawsToTheDefaultCardWithTheSmsCode() {
        signIn("13800000001");
        card("13800000001", "6222020200112233446", 1);
        UserWithdrawlActivity screen = launch(UserWithdrawlActivity.class);
        // The card line ends with the full account number once the default card made above has
        // loaded.
        waitFor(() -> textOf(screen.getWindow().getDecorView(), R.id.txt_card).endsWith("6222020200112233446"));
        type(screen, R.id.edt_money, "100");
        click(screen, R.id.tv_apply);
        // Both checks are needed: the code dialog must be the latest dialog and must hold
        // old_yanzheng, so an earlier dialog or a missing one is never used.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.old_yanzheng) != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        tap(dialog.findViewById(R.id.old_yanzheng));
        // Tapping old_yanzheng makes the backend store a code for the phone. That stored code is
        // typed into edit_code, so the test never needs the SMS itself.
        waitFor(() -> backend.obj("smsCodes").has("13800000001"));
        waitForToast("验证码已发送");
        ((EditText) dialog.findViewById(R.id.edit_code)).setText(backend.obj("smsCodes").get("13800000001").getAsString());
        View ok = dialog.findViewById(R.id.ok_tv3);
        ok.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        tap(ok);
        waitFor(screen::isFinishing);
        assertEquals("提现成功", lastToast());
        // Withdrawing 100 from 1000.00 leaves 900.00, and the new withdrawal of 100.00 is stored
        // with status DEALING.
        assertEquals("900.00", Backend.str(user(), "balance"));
        JsonObject withdrawal = backend.find("withdrawals", "totalAmount", "100.00");
        assertEquals("DEALING", Backend.str(withdrawal, "status"));
    }

    @Test
    public void aWithdrawalAboveTheBalanceIsRefused() {
        signIn("13800000001");
        card("13800000001", "6222020200112233446", 1);
        UserWithdrawlActivity screen = launch(UserWithdrawlActivity.class);
        waitFor(() -> textOf(screen.getWindow().getDecorView(), R.id.txt_card).endsWith("6222020200112233446"));
        // 1000.01 is one cent above the 1000.00 balance, so the screen refuses it with a toast.
        type(screen, R.id.edt_money, "1000.01");
        click(screen, R.id.tv_apply);
        waitForToast("提现金额不能大于可提现余额");
        // Two withdrawals exist before this test, so a count of 2 means none was added, and the
        // balance is unchanged.
        assertEquals(2, backend.list("withdrawals").size());
        assertEquals("1000.00", Backend.str(user(), "balance"));
    }

    @Test
    public void paysAnAuditedWithdrawalAndRefreshesIt() {
        signIn("13800000001");
        // An AUDITED withdrawal of 250.00 is added before the records load, which makes the list
        // three rows.
        JsonObject audited = new JsonObject();
        audited.addProperty("code", "TX0100");
        audited.addProperty("partyCode", "DRV001");
        audited.addProperty("totalAmount", "250.00");
        audited.addProperty("status", "AUDITED");
        audited.addProperty("gmtCreated", "2024-05-20 10:00:00");
        backend.list("withdrawals").add(audited);
        UserWithdrawalRecordActivity records = launch(UserWithdrawalRecordActivity.class);
        waitFor(() -> rows(records) == 3);
        // The back reason is hidden on an AUDITED row.
        assertFalse(row(records, "2024-05-20 10:00:00").findViewById(R.id.txt_backReason).isShown());
        tap(row(records, "2024-05-20 10:00:00").findViewById(R.id.txt_dakuan));
        // The loading ProgressDialog is an AlertDialog too; the code dialog is the one holding the EditText.
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null && shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getView() instanceof EditText);
        AlertDialog code = ShadowAlertDialog.getLatestAlertDialog();
        // Opening the code dialog leaves the status unchanged; only confirming the code moves it
        // on.
        assertEquals("AUDITED", Backend.str(audited, "status"));
        ((EditText) shadowOf(code).getView()).setText(backend.obj("smsCodes").get("13800000001").getAsString());
        tap(code.getButton(AlertDialog.BUTTON_POSITIVE));
        waitFor(() -> "DEALING".equals(Backend.str(audited, "status")));
        // Paying moves the withdrawal to DEALING and takes 250.00 from 1000.00, leaving 750.00.
        assertEquals("750.00", Backend.str(user(), "balance"));
        // The refresh action is visible once the row has reloaded as DEALING. Tapping it moves the
        // status to SUCCESS.
        waitFor(() -> row(records, "2024-05-20 10:00:00").findViewById(R.id.txt_shuxin).getVisibility() == View.VISIBLE);
        tap(row(records, "2024-05-20 10:00:00").findViewById(R.id.txt_shuxin));
        waitForToast("刷新成功");
        assertEquals("SUCCESS", Backend.str(audited, "status"));
    }

    @Test
    public void theStatusTabsFilterTheWithdrawals() {
        signIn("13800000001");
        UserWithdrawalRecordActivity records = launch(UserWithdrawalRecordActivity.class);
        waitFor(() -> rows(records) == 2);
        ((View) text(records.findViewById(R.id.tl_3), "驳回").getParent()).performClick();
        waitFor(() -> rows(records) == 1);
        assertEquals("驳回理由：户名与卡号不符", textOf(row(records, "2024-04-28 15:30:00"), R.id.txt_backReason));
        ((View) text(records.findViewById(R.id.tl_3), "处理中").getParent()).performClick();
        waitFor(() -> records.findViewById(R.id.lay_no_data).getVisibility() == View.VISIBLE);
    }

    @Test
    public void listsTheTransactionRecords() {
        signIn("13800000001");
        UserTeansactionRecordsActivity records = launch(UserTeansactionRecordsActivity.class);
        waitFor(() -> rows(records) == 2);
        View withdrawal = row(records, "2024-05-03 09:00:00");
        assertEquals("提现", textOf(withdrawal, R.id.txt_title));
        // The withdrawal row shows its amount with a minus sign and the balance after it, while
        // the other record's amount carries no sign.
        assertEquals("-2576.00", textOf(withdrawal, R.id.txt_deduction));
        assertEquals("余额:1000.00", textOf(withdrawal, R.id.txt_blance));
        assertEquals("3576.00", textOf(row(records, "2024-05-02 10:00:00"), R.id.txt_deduction));
    }
}
