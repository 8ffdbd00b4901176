package com.umeng.message.api;

/**
 * Stand-in for Umeng push's UPushRegisterCallback (see com.umeng.message.PushAgent).
 */
public interface UPushRegisterCallback {

    void onSuccess(String deviceToken);

    void onFailure(String errCode, String errDesc);
}
