/*
 * Serializable holder exposing a list of PushMessageBean through a public field.
 */
package com.lanvalor.ntocc.bean;

import java.io.Serializable;
import java.util.List;

public class PushDataBean implements Serializable {
    public List<PushMessageBean> list;

    public PushDataBean(List<PushMessageBean> list) {
        this.list = list;
    }
}
