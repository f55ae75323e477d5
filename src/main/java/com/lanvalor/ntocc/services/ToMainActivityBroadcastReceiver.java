/*
 * Handles taps on the notifications built in NtoccJPushMessageReceiver.onMessage. It dismisses the
 * tapped notification and rebuilds a PushMessageBean from the extras JSON and message text in the
 * intent. If the payload has no push time, it stamps the current local time. It then delivers the
 * bean over EventBus to a running MainActivity, or launches StartActivity with the raw strings.
 */
package com.lanvalor.ntocc.services;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.lanvalor.ntocc.StartActivity;
import com.lanvalor.ntocc.bean.EventBean;
import com.lanvalor.ntocc.bean.PushMessageBean;
import com.lanvalor.ntocc.utils.AppUtils;
import com.lanvalor.ntocc.utils.Constant;
import com.lanvalor.ntocc.utils.GsonUtil;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;

public class ToMainActivityBroadcastReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // The id is the one put in by onMessage; when that extra is absent, -1 is passed to
        // cancel.
        nm.cancel(intent.getIntExtra("notificationId", -1));
        String pushextras = intent.getStringExtra("pushextras");
        String pushecontent = intent.getStringExtra("pushecontent");
        PushMessageBean pushMessageBean = new PushMessageBean();
        // If the extras are null or empty the bean stays empty and only its content is filled.
        if (!TextUtils.isEmpty(pushextras)) {
            pushMessageBean =
                    GsonUtil.gsonIntance().gsonToBean(pushextras, PushMessageBean.class);
        }
        pushMessageBean.setContent(pushecontent);
        // A missing or empty pushTime becomes the current device time, formatted as yyyy-MM-dd
        // HH:mm:ss in the default time zone.
        if (TextUtils.isEmpty(pushMessageBean.getPushTime())) {
            Date currentTime = new Date();
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            String dateString = formatter.format(currentTime);
            pushMessageBean.setPushTime(dateString);
        }
        EventBean eventBean = new EventBean();
        eventBean.setLogin(false);
        eventBean.setOrder(false);
        eventBean.setPush(true);
        // readmessage is left unset here, unlike in onNotifyMessageOpened.
        eventBean.setPushMessageBean(pushMessageBean);
        if (AppUtils.isAppRunning(context, Constant.appPackageName+".MainActivity")) {
            EventBus.getDefault().post(eventBean);
        } else {
            // StartActivity gets the original strings, not the bean, so the fallback pushTime set
            // above is not passed on.
            Intent i = new Intent(context, StartActivity.class);
            i.putExtra("pushextras", pushextras);
            i.putExtra("pushecontent", pushecontent);
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(i);
        }
    }
}
