/*
 * Describes one event as independent boolean flags plus an optional push payload; receivers test
 * the flags they handle, and nothing here stops several flags being true on one instance.
 */
package com.lanvalor.ntocc.bean;

/**
 * EventBus 事件：前后台切换、登录、切到运单页、推送消息。
 */
public class EventBean {
    /**
     * All six flags start false, so a new instance raises nothing until a setter turns one on.
     */
    private boolean inapp;
    private boolean outapp;
    private boolean order;
    private boolean login;
    private boolean push;
    private boolean readmessage;
    /**
     * Null until setPushMessageBean is called; setting the push flag does not fill it, so check
     * for null before use.
     */
    private PushMessageBean pushMessageBean;

    public boolean isInapp() {
        return inapp;
    }

    public void setInapp(boolean inapp) {
        this.inapp = inapp;
    }

    public boolean isOutapp() {
        return outapp;
    }

    public void setOutapp(boolean outapp) {
        this.outapp = outapp;
    }

    public boolean isOrder() {
        return order;
    }

    public void setOrder(boolean order) {
        this.order = order;
    }

    public boolean isLogin() {
        return login;
    }

    public void setLogin(boolean login) {
        this.login = login;
    }

    public boolean isPush() {
        return push;
    }

    public void setPush(boolean push) {
        this.push = push;
    }

    public boolean isReadmessage() {
        return readmessage;
    }

    public void setReadmessage(boolean readmessage) {
        this.readmessage = readmessage;
    }

    public PushMessageBean getPushMessageBean() {
        return pushMessageBean;
    }

    public void setPushMessageBean(PushMessageBean pushMessageBean) {
        this.pushMessageBean = pushMessageBean;
    }
}
