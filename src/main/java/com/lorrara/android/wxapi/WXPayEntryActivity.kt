/*
 * Receives WeChat payment results and turns them into app events. The SDK hands the launching
 * intent's result to onResp. For every pay response, onResp posts a PayResultEvent carrying the
 * error code, and on success it also posts a PaySuccessEvent before closing the activity.
 */
package com.lorrara.android.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.lorrara.android.common.utils.LogUtils
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import app.event.EventBus
import wechat.PayResultEvent
import wechat.PaySuccessEvent

class WXPayEntryActivity : Activity(), IWXAPIEventHandler {
    var wxApi: IWXAPI? = null;

    override protected fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState);
        // No app id is passed to the factory here.
        wxApi = WXAPIFactory.createWXAPI(this, null);
        wxApi?.handleIntent(getIntent(), this);
    }

    override protected fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        wxApi?.handleIntent(intent, this);
    }

    override fun onReq(req: BaseReq) {
        var bundle = Bundle()
        req.toBundle(bundle);
        LogUtils.logString("${bundle}");
    }

    override fun onResp(resp: BaseResp) {
        var bundle = Bundle();
        resp.toBundle(bundle);
        LogUtils.logString("${bundle}");
        if (resp.type == ConstantsAPI.COMMAND_PAY_BY_WX) {
            // The result event goes out for every code, cancel included, and before the success
            // event.
            EventBus.getDefault().post(PayResultEvent().apply { errCode = resp.errCode });
            when(resp.errCode) {
                BaseResp.ErrCode.ERR_OK -> {
                    EventBus.getDefault().post(PaySuccessEvent());
                }
                // A user cancel posts nothing beyond the PayResultEvent and is not logged.
                BaseResp.ErrCode.ERR_USER_CANCEL -> {
                }
                else -> {
                    LogUtils.logObject(resp.errCode);
                }
            }
        }
        // Runs for every response, including ones that are not payments.
        finish();
    }
}
