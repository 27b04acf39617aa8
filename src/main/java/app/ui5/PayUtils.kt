/*
 * Renders styled Compose text and starts an in-app payment. StyledText maps an app font config
 * onto Compose text parameters. startPay picks a payment path from the PayInfo2 payType string:
 * one path hands a PayDelegate to a background executor, one builds a PayReq for the WXAPI client,
 * and any other value only shows a toast. startPay never calls isWeChatPaySupported itself.
 */
package app.ui5

import android.app.Activity
import android.os.AsyncTask
import android.widget.Toast
import androidx.compose.runtime.Composable
import androidx.fragment.app.FragmentActivity
import app.R
import app.ui6.TextStyles
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import androidx.compose.material.Text
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import androidx.compose.ui.text.font.FontWeight as FontFamilyHolder
import androidx.compose.ui.text.font.FontFamily as FontFamilyValue
import androidx.compose.ui.graphics.Color as Color2
import androidx.compose.ui.Modifier
import payment.PayDelegate
import app.payment3.PayCallback
import app.payment3.PayInfo2
import androidx.compose.ui.text.style.TextIndent
import font.FontWeight as FontWeightLevel
import font.TextStyle as TextStyleConfig

@Composable
fun StyledText(
    modifier: Modifier = Modifier,
    textStyle: TextStyleConfig,
    text: String,
    colorHex0: String = "#FFFFFF",
    textColor: Color2? = null,
    textIndent: TextIndent? = null,
    maxLines: Int = 3,
    lineHeight: TextUnit = TextUnit.Unspecified,
    fontFamily: FontFamilyValue = FontFamilyValue.Default
) {
    // Sizes shrink by 4 percent before becoming sp, so a config size of 25 renders at 24sp.
    val scaledSize = (textStyle.size * 0.96f).sp

    // Only Medium maps to a medium weight; every other config level falls back to Normal.
    val fontWeight = if (textStyle.weight == FontWeightLevel.Medium) {
        FontFamilyHolder.Medium
    } else {
        FontFamilyHolder.Normal
    }

    // An explicit textColor wins over the hex string, which defaults to white; text past maxLines
    // is cut with an ellipsis.
    Text(
        text = text,
        modifier = modifier,
        color = textColor ?: CommonUtils.parseColor(colorHex0),
        fontSize = scaledSize,
        fontWeight = fontWeight,
        fontFamily = fontFamily,
        lineHeight = lineHeight,
        overflow = TextOverflow.Ellipsis,
        softWrap = true,
        style = TextStyle(textIndent = textIndent),
        maxLines = maxLines
    )
}

fun isWeChatPaySupported(activity: Activity): Boolean {
    // Both checks must pass: the app must be installed, and its supported API level must reach the
    // fixed threshold.
    return WXAPIFactory.createWXAPI(activity, null).isWXAppInstalled &&
            WXAPIFactory.createWXAPI(activity, null).wxAppSupportAPI >= 570425345
}

fun startPay(context: FragmentActivity, payInfo: PayInfo2, callback: PayCallback) {
    when (payInfo.payType) {
        "aliPay" -> {
            // The delegate gets the activity, order data and callback; SERIAL_EXECUTOR runs it off
            // the main thread, one queued task at a time.
            val delegate = PayDelegate(context, payInfo, callback)
            @Suppress("DEPRECATION")
            AsyncTask.SERIAL_EXECUTOR.execute(delegate)
        }

        "wechatPay" -> {
            val api: IWXAPI = WXAPIFactory.createWXAPI(context, payInfo.appid)
            // The client is created and registered with the order's own appid before the request
            // is sent.
            api.registerApp(payInfo.appid)
            val request = PayReq().apply {
                appId = payInfo.appid
                partnerId = payInfo.partnerid
                prepayId = payInfo.prepayid
                packageValue = payInfo.packageValue
                nonceStr = payInfo.noncestr
                timeStamp = payInfo.timestamp
                sign = payInfo.sign
            }
            api.sendReq(request)
        }

        else -> {
            Toast.makeText(context, context.getString(R.string.err_no_params), Toast.LENGTH_LONG)
                .show()
        }
    }
}
