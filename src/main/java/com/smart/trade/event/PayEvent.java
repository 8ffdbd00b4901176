package com.smart.trade.event;

/**
 * Result of a WeChat payment: the BaseResp error code and its text.
 */
public class PayEvent {
    private int errorCode;
    private String errorString;

    public PayEvent(int errorCode, String errorString) {
        this.errorCode = errorCode;
        this.errorString = errorString;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorString() {
        return errorString;
    }
}
