/*
 * Drives the contract list and insurance policy screens as a signed-in driver, then checks what
 * each screen shows and what the backend recorded. openContracts sets the e-sign mode before
 * launch and waits for both contracts to load. sendSmsFor then opens a row's sign dialog and
 * requests a code. The SMS-mode tests type a code and confirm through touchAndTap. row lays the
 * list out at a fixed size so that the holder at a position exists before it is read.
 */
package com.lanvalor.ntocc.account;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.lanvalor.ntocc.AppTest;
import com.lanvalor.ntocc.R;
import com.lanvalor.ntocc.activity.user.ContractActivity;
import com.lanvalor.ntocc.activity.user.PolicyActivity;
import com.lanvalor.ntocc.utils.Constant;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import backend.Backend;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Contracts and insurance policies through their screens against the backend stand-in. */
public class ContractsTest extends AppTest {

    /**
     * Measures at 1080 wide and at most 4000 tall, then lays out at the measured height so the
     * adapter binds its holders. Without this layout, findViewHolderForAdapterPosition gives null
     * and the itemView read throws. A position that does not fit in those 4000 pixels would throw
     * the same way.
     */
    private static View row(RecyclerView rv, int position) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 1080, rv.getMeasuredHeight());
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    private static void touchAndTap(View view) {
        // HeTongDialog reads the typed code on the touch that precedes the click
        view.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 0, 0, 0));
        tap(view);
    }

    /**
     * Reads the contract's signStatus straight from the backend's contracts list. The tests expect
     * "0" after a refused signing and "1" after a successful one.
     */
    private String signStatus(String code) {
        return Backend.str(backend.find("contracts", "code", code), "signStatus");
    }

    private ContractActivity openContracts(String elecSignType) {
        signIn("13800000001");
        // The mode is set before launch. With "1" a contract is signed through an SMS code. With
        // "0" the confirm button alone signs it, as the second test shows.
        Constant.setElecSignType(elecSignType);
        ContractActivity a = launch(ContractActivity.class);
        RecyclerView rv = a.findViewById(R.id.recyclerView);
        // Both contracts of this account must be bound before any row is tapped.
        waitFor(() -> rv.getAdapter().getItemCount() == 2);
        return a;
    }

    private Dialog sendSmsFor(ContractActivity a, int position) {
        tap(row(a.findViewById(R.id.recyclerView), position).findViewById(R.id.btn_sure));
        // Runs the work the tap posted, so the sign dialog is showing before getLatestDialog reads
        // it.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        tap(dialog.findViewById(R.id.old_yanzheng));
        // The code request must have finished before the caller types into the dialog.
        waitForToast("验证码已发送");
        return dialog;
    }

    @Test
    public void b13_signContractWithSmsCodeThenOpenIt() {
        ContractActivity a = openContracts("1");
        Dialog dialog = sendSmsFor(a, 0);
        ((EditText) dialog.findViewById(R.id.edit_code)).setText(Backend.str(backend.obj("elecSignSms"), "HT001"));
        touchAndTap(dialog.findViewById(R.id.ok_tv3));
        waitForToast("签署成功");
        assertEquals("1", signStatus("HT001"));
        final Intent[] opened = new Intent[1];
        RecyclerView rv = a.findViewById(R.id.recyclerView);
        // Clicks the first row again on each poll until the click records a started activity. The
        // intent it started must be a VIEW of the contract's stored contractPath.
        waitFor(() -> {
            row(rv, 0).performClick();
            return (opened[0] = shadowOf(a).getNextStartedActivity()) != null;
        });
        assertEquals(Intent.ACTION_VIEW, opened[0].getAction());
        assertEquals(Backend.str(backend.find("contracts", "code", "HT001"), "contractPath"), opened[0].getDataString());
    }

    @Test
    public void b13_wrongSmsCodeKeepsItUnsignedAndWithoutSmsAConfirmSigns() {
        ContractActivity a = openContracts("1");
        Dialog dialog = sendSmsFor(a, 0);
        ((EditText) dialog.findViewById(R.id.edit_code)).setText("wrong");
        touchAndTap(dialog.findViewById(R.id.ok_tv3));
        waitForToast("验证码错误");
        assertEquals("0", signStatus("HT001"));

        // The mode is changed on the already open screen and takes effect on the next tap. The
        // second contract is then signed by the confirm button alone, with no code.
        Constant.setElecSignType("0");
        tap(row(a.findViewById(R.id.recyclerView), 1).findViewById(R.id.btn_sure));
        shadowOf(Looper.getMainLooper()).idle();
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.ok_tv3));
        waitForToast("签署成功");
        assertEquals("1", signStatus("HT002"));
    }

    @Test
    public void b13_searchNarrowsTheList() {
        ContractActivity a = openContracts("0");
        // The search term leaves a single contract, whose number is checked on its row.
        type(a, R.id.search_count, "HY0002");
        click(a, R.id.image_search);
        RecyclerView rv = a.findViewById(R.id.recyclerView);
        waitFor(() -> rv.getAdapter().getItemCount() == 1);
        assertEquals("HT20240509002", ((TextView) row(rv, 0).findViewById(R.id.txt_number)).getText().toString());
    }

    @Test
    public void b15_insurancePolicies() {
        signIn("13800000001");
        PolicyActivity a = launch(PolicyActivity.class);
        RecyclerView rv = a.findViewById(R.id.recyclerView);
        waitFor(() -> rv.getAdapter().getItemCount() == 1);
        View row = row(rv, 0);
        assertEquals("PL2024050100004", ((TextView) row.findViewById(R.id.txt_danhao)).getText().toString());
        assertEquals("晋A12345", ((TextView) row.findViewById(R.id.txt_car_number)).getText().toString());
    }
}
