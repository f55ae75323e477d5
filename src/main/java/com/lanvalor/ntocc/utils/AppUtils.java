/*
 * Static helpers that share only two constants. They cover keyboard hiding, dp to px, OCR date
 * parsing, version comparison, running task and service checks, plate validation, dialing, file
 * deletion and face SDK settings. parseDate backs both checkDate and formatDate. compareVersion
 * reads each dot-separated part through toInt.
 */
package com.lanvalor.ntocc.utils;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.baidu.idl.face.platform.FaceConfig;
import com.baidu.idl.face.platform.FaceSDKManager;
import com.lanvalor.ntocc.base.BaseApp;

import java.io.File;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 常用的小工具：键盘、尺寸、日期、版本、运行状态、车牌号、拨号、删除文件、人脸参数。
 */
public class AppUtils {

    /**
     * OCR 识别出的日期可能是这些写法，统一转成 yyyy-MM-dd。
     */
    private static final String[] DATE_PATTERNS = {"yyyy-MM-dd", "yyyyMMdd", "yyyy年MM月dd日", "yyyy.MM.dd", "yyyy/MM/dd"};

    // 车牌号：省份简称 + 字母 + 5 位（新能源 6 位）字母数字，末位可为挂/学/警/港/澳
    private static final String CAR_NUMBER = "[京津沪渝冀豫云辽黑湘皖鲁新苏浙赣鄂桂甘晋蒙陕吉闽贵粤青藏川宁琼使领][A-Z][A-HJ-NP-Z0-9]{4,5}[A-HJ-NP-Z0-9挂学警港澳]";

    /**
     * Any view in the window supplies the token needed to hide the keyboard, so the decor view is
     * used when nothing has focus.
     */
    public static void hideKeyBord(Activity activity) {
        View view = activity.getCurrentFocus();
        if (view == null) {
            view = activity.getWindow().getDecorView();
        }
        hideKeyboardFrom(activity, view);
    }

    public static void hideKeyboardFrom(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Does nothing when the input manager or the view is null.
        if (imm != null && view != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static int dip2px(float dp) {
        // Uses the system density, not the activity's resources; the + 0.5 makes the cast round to
        // nearest, so 10dp at density 2.75 gives 27.5 + 0.5 = 28.
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    /**
     * Tries each pattern in order and returns the first full match; null or empty text gives null.
     * Non-lenient parsing rejects out-of-range fields such as month 13 instead of rolling them
     * into the next year.
     */
    private static Date parseDate(String text) {
        if (TextUtils.isEmpty(text)) {
            return null;
        }
        String s = text.trim();
        for (String pattern : DATE_PATTERNS) {
            // A new formatter for each attempt, since SimpleDateFormat keeps parse state between
            // calls.
            SimpleDateFormat sdf = new SimpleDateFormat(pattern, Locale.CHINA);
            sdf.setLenient(false);
            // 整串都要按这个格式读完才算
            ParsePosition pos = new ParsePosition(0);
            Date date = sdf.parse(s, pos);
            if (date != null && pos.getIndex() == s.length()) {
                return date;
            }
        }
        return null;
    }

    // 是否是可以识别的日期
    public static boolean checkDate(String text) {
        return parseDate(text) != null;
    }

    // 转成 yyyy-MM-dd；不是日期时原样返回
    public static String formatDate(String text) {
        // Output is rebuilt from the Date, so any accepted form comes out as yyyy-MM-dd; unmatched
        // input comes back untrimmed, and null stays null.
        Date date = parseDate(text);
        return date == null ? text : new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(date);
    }

    // 金额文本转数字；空或 null 记为 0，非数字照样抛出
    public static double toAmount(String value) {
        return TextUtils.isEmpty(value) ? 0 : Double.parseDouble(value);
    }

    /**
     * 比较版本号（如 1.2.10 与 1.2.9）：前者大返回 1，相等 0，小 -1。
     */
    public static int compareVersion(String version1, String version2) {
        // Null or empty on either side counts as equal. Parts are compared as numbers, with
        // missing parts read as 0. For 1.2.10 against 1.2.9, the third parts give 10 > 9, so the
        // result is 1; 1.2 against 1.2.0 gives 0.
        if (TextUtils.isEmpty(version1) || TextUtils.isEmpty(version2)) {
            return 0;
        }
        String[] v1 = version1.trim().split("\\.");
        String[] v2 = version2.trim().split("\\.");
        int n = Math.max(v1.length, v2.length);
        for (int i = 0; i < n; i++) {
            int a = i < v1.length ? toInt(v1[i]) : 0;
            int b = i < v2.length ? toInt(v2[i]) : 0;
            if (a != b) {
                return a > b ? 1 : -1;
            }
        }
        return 0;
    }

    private static int toInt(String s) {
        try {
            // Non-digits are stripped first, so "10-beta" reads as 10. A part with no digits, or
            // too many digits for an int, fails parsing and counts as 0.
            return Integer.parseInt(s.replaceAll("\\D", ""));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    // 当前应用的版本名
    public static String getVersion(Context context) {
        try {
            // Returns an empty string when the package lookup fails.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    // 栈顶的界面是否是 className
    public static boolean isActivityTopRunning(Context context, String className) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Only the most recent task is checked; className must be the fully qualified name, as
        // ComponentName.getClassName returns it.
        List<ActivityManager.RunningTaskInfo> tasks = am.getRunningTasks(1);
        return tasks != null && !tasks.isEmpty() && tasks.get(0).topActivity != null
                && className.equals(tasks.get(0).topActivity.getClassName());
    }

    // 任务栈里是否有 className 这个界面（应用是否在运行）
    public static boolean isAppRunning(Context context, String className) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> tasks = am.getRunningTasks(100);
        if (tasks == null) {
            return false;
        }
        for (ActivityManager.RunningTaskInfo info : tasks) {
            // && binds tighter than ||, so a task matches when either its base or its top activity
            // has the name; at most 100 tasks are examined.
            if (info.baseActivity != null && className.equals(info.baseActivity.getClassName())
                    || info.topActivity != null && className.equals(info.topActivity.getClassName())) {
                return true;
            }
        }
        return false;
    }

    public static boolean isServiceRunning(Context context, String className) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Compares fully qualified service class names among up to 200 running services; returns
        // false when the list is null.
        List<ActivityManager.RunningServiceInfo> services = am.getRunningServices(200);
        if (services == null) {
            return false;
        }
        for (ActivityManager.RunningServiceInfo info : services) {
            if (className.equals(info.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    // 是否是合规的车牌号
    public static boolean isCarNumberNO(String carNumber) {
        return !TextUtils.isEmpty(carNumber) && carNumber.trim().toUpperCase(Locale.ROOT).matches(CAR_NUMBER);
    }

    // 界面是否已经关闭（Glide 等不能再用它）
    public static boolean isDestroy(Activity activity) {
        return activity == null || activity.isFinishing() || activity.isDestroyed();
    }

    // 打开拨号界面并填好号码
    public static void call(Context context, String phone) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        // Starting an activity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    // 删除文件，是目录时连同里面的内容一起删
    public static void DeleteFolderFile(String path) {
        if (!TextUtils.isEmpty(path)) {
            fileDdelete(new File(path));
        }
    }

    public static void deleteFile(String path) {
        if (!TextUtils.isEmpty(path)) {
            File file = new File(path);
            // Removes only regular files; a directory path is left alone, unlike DeleteFolderFile.
            if (file.isFile()) {
                file.delete();
            }
        }
    }

    /**
     * Deletes depth-first, children before the directory, because File.delete fails on a non-empty
     * directory. A null listFiles skips the children, and the directory then stays. No result is
     * returned either way.
     */
    public static void fileDdelete(File file) {
        if (file == null || !file.exists()) {
            return;
        }
        if (file.isDirectory()) {
            File[] files = file.listFiles();
            if (files != null) {
                for (File f : files) {
                    fileDdelete(f);
                }
            }
        }
        file.delete();
    }

    /**
     * 活体检测的参数，与 ZhuangHuoActivity.setFaceConfig 相同。
     */
    public static void setFaceConfig() {
        // Takes the SDK's current config object and overwrites the liveness list and random order
        // from BaseApp's static fields, plus fixed quality thresholds. It then writes the config
        // back, so other settings on that object keep their values.
        FaceConfig config = FaceSDKManager.getInstance().getFaceConfig();
        config.setLivenessTypeList(BaseApp.livenessList);
        config.setLivenessRandom(BaseApp.isLivenessRandom);
        config.setBlurnessValue(0.5f);
        config.setBrightnessValue(40);
        config.setCropFaceValue(400);
        config.setHeadPitchValue(10);
        config.setHeadRollValue(10);
        config.setHeadYawValue(10);
        config.setMinFaceSize(200);
        config.setNotFaceValue(0.6f);
        config.setOcclusionValue(0.5f);
        config.setCheckFaceQuality(true);
        config.setFaceDecodeNumberOfThreads(2);
        FaceSDKManager.getInstance().setFaceConfig(config);
    }
}
