/*
 * Runs the app from a launcher intent for a signed-in driver and prints what each main tab shows;
 * nothing is asserted. start() clicks ok_tv3 on the first dialog StartActivity shows and launches
 * MainActivity from the intent StartActivity started. It then waits until Constant holds a service
 * phone. For each of the three tabs it selects the tab, runs the main looper for about 1.5 seconds
 * through settle(), and prints the visible texts under mframe.
 */
package com.lanvalor.ntocc.start;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.lanvalor.ntocc.AppTest;
import com.lanvalor.ntocc.MainActivity;
import com.lanvalor.ntocc.R;
import com.lanvalor.ntocc.StartActivity;
import com.lanvalor.ntocc.utils.Constant;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.robolectric.Shadows.shadowOf;

/**
 * The README's start command: the backend stand-in on this machine, then the app from its
 * launcher activity as the launcher starts it, through the agreements to the main screen, printing
 * the texts that each tab shows. The seed driver 13800000001 is signed in.
 */
public class StartApp extends AppTest {

    @Test
    public void start() {
        signIn("13800000001");
        System.out.println("backend stand-in: " + backend.url());
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(RuntimeEnvironment.getApplication(), StartActivity.class.getName());
        StartActivity start = launch(StartActivity.class, launcher);
        // The agreement dialog is the latest dialog right after launch. Clicking its ok_tv3
        // accepts it, after which StartActivity starts MainActivity.
        Dialog agreement = ShadowDialog.getLatestDialog();
        print("启动页 · 协议", agreement.getWindow().getDecorView());
        agreement.findViewById(R.id.ok_tv3).performClick();
        MainActivity main = launch(MainActivity.class, nextStarted(start));
        waitFor(() -> !Constant.getMobilePhone().isEmpty());
        String[] tabs = {"首页", "货源", "我的"};
        for (int i = 0; i < tabs.length; i++) {
            ((BottomNavigationBar) main.findViewById(R.id.bottom_navigation_bar)).selectTab(i, true);
            settle();
            print("主页 · " + tabs[i], main.findViewById(R.id.mframe));
        }
    }

    /** Lets the screen's requests answer. */
    private void settle() {
        // Idles the main looper every 50 ms for 1500 ms so that posted work can run; an interrupt
        // ends the wait early.
        long end = System.currentTimeMillis() + 1500;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                return;
            }
        }
    }

    private static void print(String title, View root) {
        System.out.println("==== " + title);
        collect(root);
    }

    private static void collect(View view) {
        // A hidden view and everything under it is skipped. Each nonblank text is trimmed and
        // printed on a single line.
        if (!view.isShown()) return;
        if (view instanceof TextView) {
            String text = ((TextView) view).getText().toString().trim();
            if (!text.isEmpty()) System.out.println("  " + text.replace('\n', ' '));
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i));
        }
    }
}
