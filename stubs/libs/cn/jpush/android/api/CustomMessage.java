// Stand-in for the JPush Android client API (cn.jpush.android), written for this project: a
// custom (in-app) message as the push client delivers it.
package cn.jpush.android.api;

public class CustomMessage {

    public String messageId;
    public String title;
    public String message;
    public String extra;
}
