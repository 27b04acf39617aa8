package com.lorrara.android.toolkit.wechat;

import android.content.Context;

import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/** Whether WeChat is on the device (the WeChat SDK's check, as the pay page makes it). */
public final class WechatUtils {
    private WechatUtils() {
    }

    public static boolean isWechatInstalled(Context context) {
        return WXAPIFactory.createWXAPI(context, null).isWXAppInstalled();
    }
}
