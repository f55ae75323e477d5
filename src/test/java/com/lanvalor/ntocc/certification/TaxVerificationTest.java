/*
 * Checks the real-person verification list as driver DRV001. It covers a photo verification that
 * passes, and a face path refused first for missing certification and then for missing
 * configuration. openList waits until the adapter has both entries and both rows are laid out. The
 * local tap helper then sends a finger-style down and up at a row's centre.
 */
package com.lanvalor.ntocc.certification;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.lanvalor.ntocc.AppTest;
import com.lanvalor.ntocc.R;
import com.lanvalor.ntocc.activity.UserShuiWuRenZhengActivity;
import com.lanvalor.ntocc.utils.MyPreferenceManager;
import com.lzy.imagepicker.ui.ImageGridActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.File;
import java.io.FileOutputStream;

import backend.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** The real-person (tax) verification, by photo and by face. */
public class TaxVerificationTest extends AppTest {

    private RecyclerView openList() {
        signIn("13800000001");
        UserShuiWuRenZhengActivity screen = launch(UserShuiWuRenZhengActivity.class);
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        // The child count matters because tap reads rows with getChildAt. The adapter count alone
        // can be reached before layout.
        waitFor(() -> list.getAdapter().getItemCount() == 2 && list.getChildCount() == 2);
        return list;
    }

    /** A tap on the row at that position, as the finger gives it. */
    private static void tap(RecyclerView list, int position) {
        View row = list.getChildAt(position);
        float x = row.getLeft() + row.getWidth() / 2f;
        float y = row.getTop() + row.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    @Test
    public void driverPassesThePhotoVerification() throws Exception {
        // The backend user and the local authStatus preference are both set to 3. The second test
        // shows that the preference is what the face path checks.
        backend.find("users", "code", "DRV001").addProperty("authStatus", 3);
        MyPreferenceManager.commitInt("authStatus", 3);
        // The picture the picker will return.
        File dir = new File(System.getProperty("java.io.tmpdir"), "picker-" + System.nanoTime());
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, "face.png"))) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.setProperty("imagepicker.dir", dir.getPath());
        RecyclerView list = openList();
        Activity screen = (Activity) list.getContext();
        assertEquals("根据税务要求，承运前需完成实名核验", ((TextView) screen.findViewById(R.id.txt_shuiwu_tishi)).getText().toString());
        // Row 1 is the photo path. Its tap starts the picker, whose result is relayed back to the
        // screen.
        tap(list, 1);
        Intent toPicker = shadowOf(screen).getNextStartedActivity();
        Activity picker = Robolectric.buildActivity(ImageGridActivity.class, toPicker).setup().get();
        shadowOf(screen).receiveResult(toPicker, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        waitForToast("核验成功！");
        // Only the second verification entry changes to "1"; the first stays "0".
        assertEquals("1", Backend.str(backend.obj("certDriverVerify").getAsJsonArray("DRV001").get(1).getAsJsonObject(), "verifyStatus"));
        assertEquals("0", Backend.str(backend.obj("certDriverVerify").getAsJsonArray("DRV001").get(0).getAsJsonObject(), "verifyStatus"));
    }

    @Test
    public void theFacePathNeedsACertifiedDriverAndALicence() {
        RecyclerView list = openList();
        tap(list, 0);
        // The preference is not yet 3, so the certification toast shows. Once it is set, the face
        // path stops at the missing configuration and starts no activity.
        assertEquals("您还没有通过认证，请到我的—认证信息，进行认证", lastToast());
        MyPreferenceManager.commitInt("authStatus", 3);
        tap(list, 0);
        assertEquals("未配置活体检测,请联系管理员", lastToast());
        assertNull(shadowOf((Activity) list.getContext()).getNextStartedActivity());
    }
}
