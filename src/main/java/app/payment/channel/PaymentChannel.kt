/*
 * Implements four payment channels in one class, selected by an integer kind. Kind 0 launches a
 * bank app with an RSA-encrypted token, kind 1 calls the Alipay SDK, kind 2 only logs, and any
 * other kind sends a WeChat pay request. Each method branches on kind, and the companion holds one
 * shared instance per kind plus the most recently created WeChat API object. isInstalled and
 * isInApp describe a channel, while pay carries it out and returns whether that step reported
 * success.
 */
package app.payment.channel

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.IBinder
import android.util.Base64
import android.view.View
import android.view.inputmethod.InputMethodManager

import com.alipay.sdk.app.PayTask
import com.lorrara.checkout.android.model.ABCPayData
import com.lorrara.checkout.android.model.AliPayData
import com.lorrara.checkout.android.model.AliPayResult
import com.lorrara.checkout.android.model.WxPayData
import com.lorrara.checkout.android.third_pay.PayData
import com.lorrara.checkout.core.android.log.SdkLog
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.UnsupportedEncodingException
import java.security.GeneralSecurityException
import java.security.KeyFactory
import java.security.PublicKey
import java.security.interfaces.RSAPublicKey
import java.security.spec.X509EncodedKeySpec

import javax.crypto.Cipher

import kotlinx.coroutines.delay

/**
 * Any kind other than 0, 1 or 2 takes the same path as 3 in every method.
 */
internal class PaymentChannel(val kind: Int) : PaymentChannelHandler {
    override fun isInstalled(activity: Activity): Boolean {
        when(this.kind) {
            0 -> {
                var installed: Boolean
                try {
                    // Flag 1 is PackageManager.GET_ACTIVITIES. The app counts as installed only at
                    // versionCode 15 or higher, and any exception, including a missing package,
                    // yields false.
                    installed = activity.applicationContext.packageManager.getPackageInfo("com.android.bankabc", 1).versionCode >= 15
                } catch(ignored: Exception) {
                    installed = false
                }
                return installed
            }
            // The Alipay and browser channels need no installed app, so they report true.
            1, 2 -> {
                return true
            }
            else -> {
                var installed = false
                try {
                    // The presence of the package is enough here and no version is checked;
                    // NameNotFoundException leaves the result false.
                    if(activity.packageManager.getPackageInfo("com.tencent.mm", 0) != null) {
                        installed = true
                    }
                }
                catch(ignored: PackageManager.NameNotFoundException) {
                }
                return installed
            }
        }
    }

    override fun isInApp(): Boolean {
        // Kinds 0 and 3 and any unknown kind give true; only kinds 1 and 2 give false.
        when(this.kind) {
            0 -> {
                return true
            }
            1 -> {
                return false
            }
            2 -> {
                return false
            }
            3 -> {
                return true
            }
        }
        return true
    }

    override suspend fun pay(activity: Activity, data: PayData): Boolean {
        when(this.kind) {
            0 -> {
                val abcPayData: ABCPayData = data as ABCPayData
                SdkLog.logInfo("调用农行支付，支付数据" + abcPayData)
                val packageName: String = activity.getPackageName()
                SdkLog.logInfo("调用农行支付，packageName:" + packageName + ", className:" + activity.getComponentName()
                    .getClassName())
                val token = abcPayData.token
                // Hides the soft keyboard before leaving the app. Flag 2 is
                // InputMethodManager.HIDE_NOT_ALWAYS, and a null anywhere along the chain skips
                // the step.
                val inputManager = activity.getSystemService("input_method") as InputMethodManager?
                if (inputManager != null) {
                    val currentFocus: View? = activity.currentFocus
                    if (currentFocus != null) {
                        val windowToken: IBinder? = currentFocus.applicationWindowToken
                        if (windowToken != null) {
                            inputManager.hideSoftInputFromWindow(windowToken, 2)
                        }
                    }
                }
                // The plaintext joins a callback activity name, the order token and the current
                // time in milliseconds as ampersand-separated key=value pairs.
                val plainText: String =
                    "CallbackID=com.lorrara.checkout.android.ui.activity.AbcPayCallbackActivity&Method=pay&TokenID=" +
                        token + "&TimeStamp=" + System.currentTimeMillis()
                var encrypted = ""
                var bytes: ByteArray?
                try {
                    bytes = plainText.toByteArray(Charsets.UTF_8)
                } catch(unused: UnsupportedEncodingException) {
                    unused.printStackTrace()
                    bytes = null
                }
                // Flag 0 is Base64.DEFAULT. The decoded bytes are read below as an X.509-encoded
                // RSA public key.
                val encoded =
                    Base64.decode("MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEA59D5YKIxd6oTGOQAnwpeeJGDWMJDFN6kjLmX32fLjETFaPIszuqoiKgs7YaZdvL8LtvSMhdcVca3qm6h6JZO9AP7pweo+rQgFar5ZuA/0pf3tKnGD2WJbs/XbnXrWDqUH6N3TTjjYY7BBPGrJHSfK1JaIbi2kp00VKsB5EWM2owblXBcQ/AOhiRfV6aqVLLvrm5jryLmO9GxJg3wsoxjGQ19BVhK1jg/HnqsdomKBdQlka+SE82I3tq3JEv8umZzGhxOV/YXIlUnNJzAkzLOWU96r5Bn/nQzjtqzhU1svHnPGt6XEWVAMI/9vUNERA8QUhEHcxgnospP9yllntKLyQIDAQAB",
                        0)
                val spec = X509EncodedKeySpec(encoded)
                val len: Int = bytes!!.size
                val outputStream = ByteArrayOutputStream()
                try {
                    val key: PublicKey = KeyFactory.getInstance("RSA").generatePublic(spec)
                    // Block size is the modulus length in bytes minus the 11 bytes of PKCS#1 padding
                    val blockSize: Int = ((key as RSAPublicKey).modulus.bitLength() + 7) / 8 - 11
                    val cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding")
                    cipher.init(Cipher.ENCRYPT_MODE, key)
                    // Each pass encrypts at most blockSize bytes with its own doFinal, which also
                    // resets the cipher for the next chunk, and then appends the ciphertext. For
                    // example, with a 2048-bit modulus blockSize is 245, so 300 bytes become
                    // chunks of 245 and 55 bytes and produce 512 bytes of output.
                    var offset = 0
                    var chunkIndex = 0
                    while (true) {
                        val remaining = len - offset
                        if (remaining <= 0) {
                            val block = outputStream.toByteArray()
                            outputStream.close()
                            // Flag 2 is Base64.NO_WRAP, so the result contains no line breaks.
                            encrypted = Base64.encodeToString(block, 2)
                            break
                        }
                        val cache: ByteArray = if (remaining > blockSize) {
                            cipher.doFinal(bytes, offset, blockSize)
                        } else {
                            cipher.doFinal(bytes, offset, remaining)
                        }
                        outputStream.write(cache, 0, cache.size)
                        chunkIndex++
                        offset = chunkIndex * blockSize
                    }
                } catch(e: GeneralSecurityException) {
                    // Only a crypto failure returns false, and it does so before the bank app is
                    // touched.
                    SdkLog.logInfo("农行支付参数加密失败：" + e)
                    return false
                } catch(ignored: IOException) {
                }
                // The encrypted text is wrapped in a small JSON object under the param field.
                val s: String = "{\"appID\":\"YOUR_APP_ID\",\"param\":\"" + encrypted + "\"}"
                try {
                    val packageManager: PackageManager = activity.getPackageManager()
                    val packageInfo: PackageInfo = packageManager.getPackageInfo("com.android.bankabc", 0)
                    // Looks up the bank package's launcher activities so that an explicit intent
                    // can name the first one.
                    val intent = Intent("android.intent.action.MAIN", null as Uri?)
                    intent.addCategory("android.intent.category.LAUNCHER")
                    intent.setPackage(packageInfo.packageName)
                    val next: ResolveInfo? =
                        packageManager.queryIntentActivities(intent, 0)
                            .iterator().next()
                    if (next != null) {
                        val activityInfo: ActivityInfo = next.activityInfo
                        val targetPackage: String = activityInfo.packageName
                        val targetName: String = activityInfo.name
                        val launchIntent: Intent = Intent("android.intent.action.MAIN")
                        launchIntent.addCategory("android.intent.category.LAUNCHER")
                        // The JSON payload reaches the bank app through this extra.
                        launchIntent.putExtra("to_bankabc_param", s)
                        launchIntent.setComponent(ComponentName(targetPackage, targetName))
                        activity.startActivity(launchIntent)
                    }
                } catch(unused: PackageManager.NameNotFoundException) {
                    unused.printStackTrace()
                }
                // True here means a launch was attempted after encryption succeeded. It carries no
                // payment result, and a NameNotFoundException above still ends up at this line.
                return true
            }
            1 -> {
                val aliPayData: AliPayData = data as AliPayData;
                val orderInfo = aliPayData.orderInfo;
                val task: PayTask = PayTask(activity);
                val payV2 = task.payV2(orderInfo, true);
                val aliPayResult: AliPayResult = AliPayResult(payV2);
                val result: String? = aliPayResult.result;
                SdkLog.logMessage("支付宝支付结果：" + result);
                // Only the status string 9000 counts as success; null or any other value returns
                // false.
                val success: Boolean = result == "9000";
                return success;
            }
            2 -> {
                SdkLog.logInfo("通过系统浏览器跳转到第三方钱包h5，无需实现支付功能")
                // No SDK call is made, so this channel reports true at once.
                return true
            }
            else -> {
                val weChatData: WxPayData = data as WxPayData;
                // The API object is created and registered with the app id from the pay data, then
                // stored in the shared wxApi field.
                val iApp: IWXAPI = WXAPIFactory.createWXAPI(activity.getApplicationContext(), weChatData.appId);
                iApp.registerApp(weChatData.appId);
                wxApi = iApp;
                // Suspends for 500 ms after registration. wxApi is then read again, so if another
                // call replaced it in the meantime, that object sends the request.
                delay(500L);
                val iApp2: IWXAPI? = wxApi;
                if (iApp2 != null) {
                    // The fields map one to one from WxPayData, except that package goes into
                    // packageValue and paySign goes into sign.
                    val req: PayReq = PayReq();
                    req.appId = weChatData.appId;
                    req.partnerId = weChatData.partnerId;
                    req.prepayId = weChatData.prepayId;
                    req.packageValue = weChatData.`package`;
                    req.nonceStr = weChatData.nonceStr;
                    req.timeStamp = weChatData.timeStamp;
                    req.sign = weChatData.paySign;
                    // The value returned is the result of sendReq itself, not a later payment
                    // outcome.
                    val success: Boolean = iApp2.sendReq(req);
                    return success;
                }
                return false
            }
        }
    }

    companion object {
        /**
         * This field is shared across all instances, and only the WeChat branch of pay writes it.
         */
        var wxApi: IWXAPI? = null
        /**
         * One instance per kind; PaymentRouter registers these four.
         */
        val abcChannel: PaymentChannel = PaymentChannel(0)
        val aliPayChannel: PaymentChannel = PaymentChannel(1)
        val walletH5Channel: PaymentChannel = PaymentChannel(2)
        val weChatChannel: PaymentChannel = PaymentChannel(3)
    }
}
