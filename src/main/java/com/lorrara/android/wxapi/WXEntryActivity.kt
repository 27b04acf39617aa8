/*
 * Receives WeChat SDK callbacks for this app: onCreate and onNewIntent pass the launching intent
 * to the SDK, which then calls onReq or onResp on this activity. onReq handles a message opened
 * from WeChat by reading its JSON extension string and choosing a scene by name. For the gift
 * scene it opens one of two MainActivity classes with a deep link that carries the gift URL.
 * onResp only logs and closes the activity.
 */
package com.lorrara.android.wxapi

import app.di.AccountSession
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.lorrara.android.common.utils.LogUtils
import com.lorrara.android.home.MainActivity
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import org.json.JSONObject
import wechat.WxScene

class WXEntryActivity : Activity(), IWXAPIEventHandler {
    private var wxApi: IWXAPI? = null;

    override protected fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState);
        // The same app id string goes to the factory and to registerApp, and registration happens
        // before the first handleIntent.
        wxApi = WXAPIFactory.createWXAPI(this, "WECHAT_APP_ID", false);
        wxApi!!.registerApp("WECHAT_APP_ID");
        wxApi!!.handleIntent(getIntent(), this);
    }

    override protected fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent pointing at the newest launch before the SDK parses it.
        setIntent(intent);
        wxApi?.handleIntent(intent, this);
    }

    override fun onReq(req: BaseReq) {
        var bundle = Bundle();
        req.toBundle(bundle);
        // The whole request bundle is logged before any filtering by type.
        LogUtils.logString("${bundle}");
        if (req.getType() == ConstantsAPI.COMMAND_SHOWMESSAGE_FROM_WX) {
            if (req is ShowMessageFromWX.Req) {
                try {
                    // Any failure below, such as messageExt not being JSON or lacking scene,
                    // params or url, is caught and logged, and nothing is opened.
                    var msgExt = req.message.messageExt;
                    var jsonObject = JSONObject(msgExt);
                    var scene = jsonObject.getString("scene");
                    // A scene string that matches no enum name falls back to UNKNOWN, which only
                    // logs the extension.
                    var sceneEnum = WxScene.values().find { it.name == scene } ?: WxScene.UNKNOWN;
                    var intent:Intent;
                    when(sceneEnum) {
                        WxScene.TAKEAWAY_ORDER_GIFT -> {
                            var params = jsonObject.getJSONObject("params");
                            var url = params.getString("url");
                            // With an access token the deep link goes to the home MainActivity,
                            // otherwise to the v4 MainActivity; both get the same view action and
                            // URI.
                            if (AccountSession.getInstance(this).hasAccessToken()) {
                                intent = Intent(this, MainActivity::class.java);
                                intent.action = Intent.ACTION_VIEW;
                                // Uri.encode escapes the gift URL so its own ? and & stay inside
                                // the url parameter; for example, a?b=1&c=2 becomes
                                // a%3Fb%3D1%26c%3D2.
                                intent.data = Uri.parse("exampleapp://app.example/gift?url=${Uri.encode(url)}");
                                LogUtils.logString("LLLLL:${intent}");
                                startActivity(intent);
                            } else {
                                intent = Intent(this, com.lorrara.android.v4.MainActivity::class.java);
                                intent.action = Intent.ACTION_VIEW;
                                intent.data = Uri.parse("exampleapp://app.example/gift?url=${Uri.encode(url)}");
                                LogUtils.logString("LLLLL:${intent}");
                                startActivity(intent);
                            }
                        }
                        WxScene.UNKNOWN -> {
                            LogUtils.logString("LLLLL:${msgExt}");
                        }
                    }
                } catch (t: Exception) {
                    LogUtils.logThrowable(t);
                }
            }
        }
    }

    override fun onResp(resp: BaseResp) {
        var bundle = Bundle();
        resp.toBundle(bundle);
        LogUtils.logString("${bundle}");
        // Every response ends this activity, whatever its type or result.
        finish();
    }
}
