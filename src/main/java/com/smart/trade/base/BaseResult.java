package com.smart.trade.base;

import java.io.Serializable;

/**
 * Reply envelope. code 1 means success; presenters set -2 themselves for a network error.
 */
public class BaseResult implements Serializable {
    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
