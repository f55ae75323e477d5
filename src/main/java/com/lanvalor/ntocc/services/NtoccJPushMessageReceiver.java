/*
 * Handles JPush callbacks in two ways. Custom messages become local notifications, and a tap on
 * one goes to ToMainActivityBroadcastReceiver with the notification id, the raw extras and the
 * message text. Taps on notifications that JPush displayed itself are handled directly in
 * onNotifyMessageOpened. It parses the extras JSON into a PushMessageBean, then either posts it on
 * EventBus to a running MainActivity or launches StartActivity with the raw strings. The remaining
 * overrides only delegate to the base receiver.
 */
package com.lanvalor.ntocc.services;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.support.v4.app.NotificationCompat;
import android.text.TextUtils;

import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import com.lanvalor.ntocc.R;
import com.lanvalor.ntocc.StartActivity;
import com.lanvalor.ntocc.bean.EventBean;
import com.lanvalor.ntocc.bean.PushMessageBean;
import com.lanvalor.ntocc.utils.AppUtils;
import com.lanvalor.ntocc.utils.Constant;
import com.lanvalor.ntocc.utils.GsonUtil;

import org.greenrobot.eventbus.EventBus;

public class NtoccJPushMessageReceiver extends JPushMessageReceiver {


    @Override
    public Notification getNotification(Context context, NotificationMessage message) {
        return super.getNotification(context, message);
    }

    /**
     * 收到自定义消息的回调,用户自定义的内容
     */
    @Override
    public void onMessage(Context context, CustomMessage customMessage) {
        super.onMessage(context, customMessage);

        // Seconds since the epoch, cast to int, serve as the notification id, the channel id and
        // the PendingIntent request code. Two messages arriving in the same second share all
        // three, so the later one replaces the earlier notification.
        final int notificationId = (int) (System.currentTimeMillis() / 1000);

        // Explicit broadcast to the app's own receiver. The extra keys must match those read in
        // ToMainActivityBroadcastReceiver.onReceive.
        Intent clickintent = new Intent(context, ToMainActivityBroadcastReceiver.class);
        clickintent.putExtra("notificationId", notificationId);
        clickintent.putExtra("pushextras", customMessage.extra);
        clickintent.putExtra("pushecontent", customMessage.message);

        NotificationManager mNM = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        // Channels exist only from API 26. There a new channel is registered for each message,
        // named after the message text. Its id must equal the one given to the builder below, or
        // the notification is not shown.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel("" + notificationId, customMessage.message,
                    NotificationManager.IMPORTANCE_DEFAULT);
            notificationChannel.enableVibration(true);
            notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);

            mNM.createNotificationChannel(notificationChannel);
        }

        // Using notificationId as the request code keeps each notification's PendingIntent
        // distinct. With FLAG_UPDATE_CURRENT, a matching existing one gets its extras replaced.
        PendingIntent intent = PendingIntent.getBroadcast(context, notificationId, clickintent,
                PendingIntent.FLAG_UPDATE_CURRENT);


        // 标准的建造 Notification 的方法
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "" + notificationId);

        builder.setContentTitle(customMessage.title)
                .setContentText(customMessage.message)
                .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher))
                .setSmallIcon(R.mipmap.ic_launcher_small)
                .setWhen(System.currentTimeMillis())
                .setTicker("您有新的消息")// 通知首次出现在通知栏时显示的文字
                .setDefaults(Notification.DEFAULT_ALL)// 使用默认的声音、灯光与振动
                .setAutoCancel(true)// 设置点击后取消Notification
                .setContentIntent(intent);// 设置PendingIntent

        Notification notify = builder.build();

        // 用mNM的notify方法通知用户生成标题栏消息通知
        mNM.notify(notificationId, notify);
    }

    /**
     * 用户点击打开通知后的回调
     */
    @Override
    public void onNotifyMessageOpened(Context context, NotificationMessage notificationMessage) {
        // Starts from an empty bean so content can still be set when notificationExtras is null or
        // empty. Otherwise the extras are parsed as JSON into the bean.
        PushMessageBean pushMessageBean = new PushMessageBean();
        if (!TextUtils.isEmpty(notificationMessage.notificationExtras)) {
            pushMessageBean = GsonUtil.gsonIntance().gsonToBean(notificationMessage.notificationExtras, PushMessageBean.class);
        }
        pushMessageBean.setContent(notificationMessage.notificationContent);
        EventBean eventBean = new EventBean();
        eventBean.setLogin(false);
        eventBean.setOrder(false);
        eventBean.setPush(true);
        // Unlike the broadcast-receiver path, this event is marked readmessage as well as push.
        eventBean.setReadmessage(true);
        eventBean.setPushMessageBean(pushMessageBean);
        // MainActivity is checked by its fully qualified name. If it is running, the event goes
        // over EventBus. If not, StartActivity receives the unparsed strings under the same keys
        // that onMessage uses.
        if (AppUtils.isAppRunning(context, Constant.appPackageName + ".MainActivity")) {
            EventBus.getDefault().post(eventBean);
        } else {
            Intent i = new Intent(context, StartActivity.class);
            i.putExtra("pushextras", notificationMessage.notificationExtras);
            i.putExtra("pushecontent", notificationMessage.notificationContent);
            // FLAG_ACTIVITY_NEW_TASK is required because a receiver's context is not an Activity.
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(i);
        }
    }

    @Override
    public void onNotifyMessageArrived(Context context, NotificationMessage message) {
        super.onNotifyMessageArrived(context, message);
    }


}
