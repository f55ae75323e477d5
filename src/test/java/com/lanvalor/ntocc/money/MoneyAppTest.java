/*
 * Helpers shared by the money screen tests. text() is a depth-first search for a TextView by its
 * exact text. row() builds on it: it scrolls a RecyclerView until a row showing that text is laid
 * out, then climbs to the row's top view. pressOnDialog() finds a dialog button by its label in
 * the same way, and confirmDialog() taps ok_tv3 on the latest dialog. card() needs a user with
 * that phone already in backend's users list, and it adds the new card to backend's bankCards
 * list.
 */
package com.lanvalor.ntocc.money;

import android.app.Activity;
import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.lanvalor.ntocc.AppTest;
import com.lanvalor.ntocc.R;

import org.robolectric.shadows.ShadowDialog;

/** Finding rows and texts on the money screens; a bank card of the user as the test's input. */
abstract class MoneyAppTest extends AppTest {

    /** The first TextView under root that shows that text, or null. */
    static View text(View root, String text) {
        // Only the whole text matches, so a view that shows extra characters around the text is
        // not found. Children are searched in order, so the first match in depth-first order wins.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = text(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The list row that shows that text, once it is there (scrolled into view). */
    View row(Activity screen, String text) {
        RecyclerView list = (RecyclerView) screen.findViewById(R.id.recyclerView);
        waitFor(() -> {
            // Scrolls one position at a time and stops as soon as the text appears. With an empty
            // adapter the loop does nothing, and the check after it decides.
            for (int i = 0; i < list.getAdapter().getItemCount() && text(list, text) == null; i++) {
                list.scrollToPosition(i);
                // Measure and layout are run by hand so that the scrolled positions get views
                // bound before the text is searched again.
                list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
                list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
            }
            return text(list, text) != null;
        });
        View v = text(list, text);
        while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        return v;
    }

    static int rows(Activity screen) {
        return ((RecyclerView) screen.findViewById(R.id.recyclerView)).getAdapter().getItemCount();
    }

    static String textOf(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Presses the button with that text on the dialog shown last. */
    static void pressOnDialog(String button) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The whole decor view is searched, so the button is found by its shown label whatever its
        // id is.
        text(dialog.getWindow().getDecorView(), button).performClick();
    }

    /** Confirms the MyDialog shown last. */
    static void confirmDialog() {
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.ok_tv3));
    }

    JsonObject card(String phone, String account, int isDefault) {
        JsonObject card = new JsonObject();
        // The card is tied to its user through that user's code, looked up by phone. isDefault is
        // stored as given, and the bank and region fields are the same for every card made here.
        card.addProperty("code", backend.newCode("BC"));
        card.addProperty("partyCode", backend.find("users", "phone", phone).get("code").getAsString());
        card.addProperty("account", account);
        card.addProperty("name", "张三");
        card.addProperty("mobile", phone);
        card.addProperty("bankName", "中国工商银行");
        card.addProperty("bankNo", "ICBC");
        card.addProperty("branche", "太原小店支行");
        card.addProperty("type", 1);
        card.addProperty("isDefault", isDefault);
        card.addProperty("province", "山西省");
        card.addProperty("provinceCode", "140000");
        card.addProperty("city", "太原市");
        card.addProperty("cityCode", "140100");
        card.addProperty("accountCity", "山西省太原市");
        backend.list("bankCards").add(card);
        return card;
    }
}
