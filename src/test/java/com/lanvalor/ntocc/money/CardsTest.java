/*
 * Tests bank-card screens for driver 13800000001: listing, changing the default, deleting, adding
 * the first card through the bank and branch searches, editing, and the card-number check. Cards
 * are seeded with card(phone, number, isDefault). The tests later read the same returned
 * JsonObjects, so they expect the backend to update those objects in place. Rows are found by
 * their visible card number or bank text, and confirmations go through the shared dialog helpers.
 */
package com.lanvalor.ntocc.money;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.lanvalor.ntocc.R;
import com.lanvalor.ntocc.activity.user.AddCardActivity;
import com.lanvalor.ntocc.activity.user.AddCardDetailActivity;
import com.lanvalor.ntocc.activity.user.AddCardDetailBankAddressSearchActivity;
import com.lanvalor.ntocc.activity.user.AddCardDetailBankSearchActivity;
import com.lanvalor.ntocc.utils.MyPreferenceManager;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import backend.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Listing the cards, setting the default, deleting one, and adding or editing a card, with the card rules. */
public class CardsTest extends MoneyAppTest {

    @Test
    public void setsAnotherCardAsDefaultAndDeletesOne() {
        signIn("13800000001");
        JsonObject first = card("13800000001", "6222020200112233446", 1);
        JsonObject second = card("13800000001", "6217000010001234566", 0);
        AddCardActivity list = launch(AddCardActivity.class);
        waitFor(() -> rows(list) == 2);
        View badge = row(list, "6222020200112233446").findViewById(R.id.tv_status);
        // The seeded default card is expected to show a visible, non-empty status badge.
        assertTrue(badge.isShown() && !((TextView) badge).getText().toString().isEmpty());
        ((View) text(row(list, "6217000010001234566"), "默认").getParent()).performClick();
        confirmDialog();
        waitFor(() -> second.get("isDefault").getAsInt() == 1);
        // Making the second card default is expected to clear the first card's flag.
        assertEquals(0, first.get("isDefault").getAsInt());
        waitFor(() -> row(list, "6222020200112233446").findViewById(R.id.tv_status).getVisibility() == View.GONE);
        ((View) text(row(list, "6222020200112233446"), "删除").getParent()).performClick();
        confirmDialog();
        waitFor(() -> rows(list) == 1);
        assertNull(backend.find("bankCards", "code", Backend.str(first, "code")));
        // The user's bankCardNum is expected to follow the deletion down to 1.
        assertEquals(1, backend.find("users", "code", "DRV001").get("bankCardNum").getAsInt());
    }

    @Test
    public void addsTheFirstCardWithItsBankAndBranchAsTheDefault() {
        signIn("13800000001");
        // as LoginActivity leaves it for a user paid through the online bank
        MyPreferenceManager.commitString("wspaymentType", "com");
        AddCardActivity list = launch(AddCardActivity.class);
        waitFor(() -> list.findViewById(R.id.lay_no_data).getVisibility() == View.VISIBLE);
        click(list, R.id.tv_apply);
        Intent toAdd = nextStarted(list);
        // With no cards yet, the add screen is opened with isDefault 1.
        assertEquals(1, toAdd.getIntExtra("isDefault", 0));
        AddCardDetailActivity add = launch(AddCardDetailActivity.class, toAdd);

        click(add, R.id.ll_kaihu);
        Intent toBank = nextStarted(add);
        AddCardDetailBankSearchActivity banks = launch(AddCardDetailBankSearchActivity.class, toBank);
        waitFor(() -> rows(banks) > 1);
        type(banks, R.id.et_search, "建设");
        // Typing the filter is expected to narrow the list from many banks to the one match.
        waitFor(() -> rows(banks) == 1);
        row(banks, "中国建设银行").performClick();
        // The bank choice is passed back by hand, as Robolectric does not deliver results between
        // screens.
        shadowOf(add).receiveResult(toBank, shadowOf(banks).getResultCode(), shadowOf(banks).getResultIntent());
        click(add, R.id.idcard_wang);
        Intent toBranch = nextStarted(add);
        // The chosen bank's code, CCB, is carried into the branch search.
        assertEquals("CCB", toBranch.getStringExtra("bankCode"));
        AddCardDetailBankAddressSearchActivity branches = launch(AddCardDetailBankAddressSearchActivity.class, toBranch);
        row(branches, "中国建设银行股份有限公司太原坞城路支行").performClick();
        shadowOf(add).receiveResult(toBranch, shadowOf(branches).getResultCode(), shadowOf(branches).getResultIntent());
        // the city picker opens once the provinces are read
        waitFor(() -> {
            // The tap is repeated on each poll until the picker's confirm button exists.
            click(add, R.id.ll_privo);
            return ShadowDialog.getLatestDialog() != null && text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定") != null;
        });
        pressOnDialog("确定");
        type(add, R.id.idcard_num, "6222020200112233446");
        type(add, R.id.idcard_name, "张三");
        type(add, R.id.idcard_tel, "13800000001");
        click(add, R.id.submit);
        waitFor(add::isFinishing);

        JsonObject card = backend.find("bankCards", "account", "6222020200112233446");
        assertEquals("中国建设银行", Backend.str(card, "bankName"));
        assertEquals("CCB", Backend.str(card, "bankNo"));
        // The association number is expected to come with the chosen branch.
        assertEquals("105161000011", Backend.str(card, "bankAssociationNumber"));
        assertEquals("中国建设银行股份有限公司太原坞城路支行", Backend.str(card, "branche"));
        // The card's city is compared with whatever the picker wrote into the field, so the test
        // does not pin a city.
        assertEquals(((TextView) add.findViewById(R.id.city)).getText().toString(), Backend.str(card, "accountCity"));
        assertEquals(1, card.get("isDefault").getAsInt());
    }

    @Test
    public void editsACard() {
        signIn("13800000001");
        JsonObject card = card("13800000001", "6222020200112233446", 1);
        AddCardActivity list = launch(AddCardActivity.class);
        ((View) text(row(list, "6222020200112233446"), "编辑").getParent()).performClick();
        Intent toEdit = nextStarted(list);
        // Editing is expected to open the detail screen with flag 1.
        assertEquals(1, toEdit.getIntExtra("flag", 0));
        AddCardDetailActivity edit = launch(AddCardDetailActivity.class, toEdit);
        // Waits for the stored card number to load before changing the branch, so the edit is not
        // overwritten.
        waitFor(() -> "6222020200112233446".equals(textOf(edit.getWindow().getDecorView(), R.id.idcard_num)));
        type(edit, R.id.edt_kaihu_wangdian, "太原迎泽支行");
        click(edit, R.id.submit);
        waitFor(edit::isFinishing);
        assertEquals("太原迎泽支行", Backend.str(card, "branche"));
        // Fields left alone, such as the bank name, are expected to be unchanged.
        assertEquals("中国工商银行", Backend.str(card, "bankName"));
    }

    @Test
    public void aCardNumberThatFailsTheCheckIsNotSent() {
        signIn("13800000001");
        AddCardDetailActivity add = launch(AddCardDetailActivity.class);
        // Differs from the accepted number 6222020200112233446 only in its last digit. The test
        // expects the rule toast at once and no card stored.
        type(add, R.id.idcard_num, "6222020200112233445");
        type(add, R.id.idcard_tel, "13800000001");
        click(add, R.id.submit);
        assertEquals("银行卡不符合规则", lastToast());
        assertEquals(0, backend.list("bankCards").size());
    }
}
