// Stand-in for the JPush Android client API (cn.jpush.android), written for this project: a
// notification as the push client delivers it.
package cn.jpush.android.api;

public class NotificationMessage {

    public String msgId;
    public int notificationId;
    public String notificationTitle;
    public String notificationContent;
    public String notificationExtras;
}
