/*
 * Carries one push message as six string fields with getters and setters. It implements
 * Serializable so an instance can be written to an object stream. No serialVersionUID is declared,
 * so the JVM derives one from the class shape, and adding or removing fields makes older
 * serialized forms unreadable.
 */
package com.lanvalor.ntocc.bean;

import java.io.Serializable;

/**
 * 极光推送的附加数据（type、params 等）和通知内容。
 */
public class PushMessageBean implements Serializable {
    private String type;
    private String params;
    private String content;
    /**
     * pushTime and isSystem are strings, not a date or a boolean, so compare or parse them as
     * text.
     */
    private String pushTime;
    private String isSystem;
    private String name;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getParams() {
        return params;
    }

    public void setParams(String params) {
        this.params = params;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getPushTime() {
        return pushTime;
    }

    public void setPushTime(String pushTime) {
        this.pushTime = pushTime;
    }

    public String getIsSystem() {
        return isSystem;
    }

    public void setIsSystem(String isSystem) {
        this.isSystem = isSystem;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
