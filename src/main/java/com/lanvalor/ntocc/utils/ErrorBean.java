/*
 * Carries the status code and message of an API response. The public fields and matching getters
 * and setters allow either direct access or bean-style filling, and toString prints both values
 * for logging.
 */
package com.lanvalor.ntocc.utils;

/**
 * 接口返回的状态和提示：status 0 为成功；9999 网络错误，8888 解析失败（见 MyStringCallback）。
 */
public class ErrorBean {
    public int status;
    public String msg;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    @Override
    public String toString() {
        return "ErrorBean{status=" + status + ", msg='" + msg + "'}";
    }
}
