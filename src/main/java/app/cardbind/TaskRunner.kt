/*
 * Runs one deferred action picked by an integer kind, first casting the stored target and argument
 * to the types that kind expects. Most kinds pass the argument to one method of the target. Others
 * do more work inline: selecting a pickup address in a list, routing survey-page bridge messages,
 * querying a scanned card number, marking closet boxes as opening and asking the server to open
 * them, handling business messages pushed to the main activity, and binding a camera preview and
 * analyzer. Any kind without its own branch goes to the section-title branch. A kind paired with
 * the wrong values therefore throws a cast exception when it runs.
 */
package app.cardbind

import androidx.camera.core.ImageAnalysis
import analyzer.AnalyzerAdapter
import android.app.Activity
import android.graphics.Typeface
import android.os.AsyncTask
import android.text.TextUtils
import android.webkit.GeolocationPermissions
import android.widget.RelativeLayout
import androidx.core.content.res.ResourcesCompat
import app.di.AccountSession
import app.di.BaseActivity
import app.di.BaseFragment2
import app.di.JsonConfig
import app.di.OaidCertCallback
import androidx.camera.core.CameraSelector
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import app.bill.convert.CheckoutHelper
import app.bill.convert.PayResultMapper
import app.closet.web.BoxOpenObserver
import app.closet.web.ClosetFragment
import com.bumptech.glide.Glide
import com.google.gson.JsonParseException
import com.lorrara.android.common.api.requests.ClosetApiRequest
import com.lorrara.android.common.api.requests.LorraraRequest
import com.lorrara.android.common.api.requests.OpenClosetBoxCallback
import com.lorrara.android.common.barcode.ZXingScannerView
import com.lorrara.android.common.beans.ApiKeyV2
import com.lorrara.android.common.beans.Bill
import com.lorrara.android.common.beans.BoxStatus
import com.lorrara.android.common.beans.Closet
import com.lorrara.android.common.beans.ClosetClickBean
import com.lorrara.android.common.beans.ClosetStatus
import com.lorrara.android.common.beans.DineinOrder
import com.lorrara.android.common.beans.EntityCard
import com.lorrara.android.common.beans.MultiCorpAddress
import com.lorrara.android.common.beans.NotificationModel
import com.lorrara.android.common.beans.OAIDCert
import com.lorrara.android.common.beans.OrderDetailItem
import com.lorrara.android.common.beans.TempMultiCorpAddress
import com.lorrara.android.common.utils.AppUpdateBinding
import com.lorrara.android.common.utils.DeviceIdHelper
import com.lorrara.android.common.utils.LogUtils
import com.lorrara.android.common.utils.StringUtils
import com.lorrara.android.common.views.ViewMarker as SectionTab
import com.lorrara.android.common.views.SectionTitleSelectView
import com.lorrara.android.home.MainActivity
import com.lorrara.android.message.MiPushMessageReceiver
import com.lorrara.android.ui.survey.BridgeMessage
import com.lorrara.android.v3.ws.NeedUserPay
import com.lorrara.checkout.sdk.RequestAuthentication
import com.xiaomi.mipush.sdk.MiPushMessage
import com.google.zxing.Result
import app.model.ScanPayResultEvent
import app.model.ToggleEvent
import app.json.JsonProvider
import app.lambda.SwitchLambda
import network.RetryPolicy
import app.order.detail.TwoTextViewHolder
import paycallback.CheckoutListener
import payment.PayResultHandler
import com.google.common.util.concurrent.ListenableFuture
import restaurant.rating.ui.CommentViewHolder
import restaurant.rating.ui.RestaurantRatingAdapter
import reminder.NotificationListFragment
import app.cart.remark.MultiCorpAddressAdapter
import androidx.camera.core.resolutionselector.ResolutionSelector
import androidx.camera.core.resolutionselector.ResolutionStrategy
import app.caldenor.CaldeNorFragment2
import app.orders.view.CafeteriaScanFragment
import app.orders.view.QrCodeController
import io.reactivex.Single
import survey.JsBridge
import survey.SurveyEvent
import text.MessageText
import app.ui5.CollectionUtils2
import util.SpanUtils
import app.websocket.TargetType
import com.lorrara.android.ws.WSMessage

// Runs one of several deferred actions, selected by [opcode], on [target] and [arg].
class TaskRunner(
    @JvmField val target: Any?,
    @JvmField val arg: Any?,
    @JvmField val opcode: Int,
) : Runnable {
    /**
     * The suppression covers the unchecked cast of the box-open observer to SingleObserver<Any> in
     * kind 18.
     */
    @Suppress("UNCHECKED_CAST")
    override fun run() {
        // Every branch casts target and arg with a plain `as`, so a null or mismatched value
        // throws before the action starts.
        when (opcode) {
            0 -> {
                val client = target as CardWebViewClient
                val card = arg as EntityCard
                // Kind 0 passes the card's number to the web view client's owner so it can finish
                // scanning.
                client.owner.finishScanning(card.cardNumber)
            }
            1 -> {
                val url = target as String
                val fragment = arg as CaldeNorFragment2
                // Width and height are read when the task runs, so the URL carries the card view's
                // size at that moment.
                val w = fragment.cardView.width
                val h = fragment.cardView.height
                val sized = StringUtils.appendSizeParams(w, h, url)
                // Glide.with(fragment) ties the load to the fragment's lifecycle.
                val glide = Glide.with(fragment)
                val request = glide.load(sized)
                request.into(fragment.cardView)
            }
            2 -> {
                val address = target as MultiCorpAddress
                val adapter = arg as MultiCorpAddressAdapter
                // Kind 2 acts only when the tapped address is not yet selected, so tapping a
                // selected address changes nothing.
                if (!address.isSelected()) {
                    address.isSelected = true
                    val panel = adapter.listener!!
                    // An address item stays selected only when its uniqueId matches and its remark
                    // equals the tapped remark, with two empty remarks counting as equal. Every
                    // other address item and every temporary item is cleared. Example: for a tap
                    // on {A, ""}, item {A, ""} is selected, while {A, "Door 3"} and {B, ""} are
                    // cleared.
                    for (item in panel.dragCallback!!) {
                        when (item) {
                            is MultiCorpAddress -> {
                                if (item.uniqueId.equals(address.uniqueId)) {
                                    if (StringUtils.isEmptyString(item.remark)) {
                                        item.setSelected(StringUtils.isEmptyString(address.remark))
                                    } else if (StringUtils.isEmptyString(address.remark)) {
                                        item.setSelected(false)
                                    } else {
                                        val isRemarksEqual = item.remark.equals(address.remark)
                                        item.setSelected(isRemarksEqual)
                                    }
                                } else {
                                    item.setSelected(false)
                                }
                            }
                            is TempMultiCorpAddress -> item.setSelected(false)
                        }
                    }
                    // The adapter is notified once, after every flag is set, so the list redraws
                    // in its final state.
                    panel.slideAnimator!!.notifyDataSetChanged()
                    // Location and remark are joined with no separator, so "North Gate" and "Door
                    // 3" show as "North GateDoor 3". The remark is then stored as the panel's
                    // corpName.
                    val displayStr = address.pickUpLocation + address.remark
                    panel.titleView!!.text = displayStr
                    panel.corpAddressUniqueId = address.uniqueId
                    panel.corpName = address.remark
                }
            }
            3 -> {
                val callback = target as OaidCertCallback
                val oaidCert = arg as OAIDCert
                val cert = DeviceIdHelper.certInited
                // Kind 3 fetches device ids using the account's context and the certificate's PEM
                // text.
                DeviceIdHelper.fetchDeviceIds(callback.account.context, oaidCert.certPEM)
            }
            4 -> {
                val callback = target as GeolocationPermissions.Callback
                val origin = arg as String
                // Kind 4 allows geolocation for the origin. With retain set to false, the WebView
                // does not remember the grant beyond this request.
                callback.invoke(origin, true, false)
            }
            5 -> {
                val message = target as BridgeMessage
                val bridge = arg as JsBridge
                val type = message.type
                val payload = message.payload
                // The message type is compared with each SurveyEvent name after removing
                // underscores and ignoring case. For example, "closePage" and "CLOSEPAGE" both
                // match CLOSE_PAGE. A type with no match becomes UNKNOWN.
                val eventKey = SurveyEvent.entries.find { event ->
                    event.name.replace("_", "", false).equals(type, ignoreCase = true)
                } ?: SurveyEvent.UNKNOWN
                when (eventKey) {
                    SurveyEvent.CLOSE_PAGE -> {
                        bridge.navigator.invoke()
                    }
                    SurveyEvent.SHOW_SURVEY_SUBMIT_DIALOG -> {
                        bridge.router.invoke()
                    }
                    SurveyEvent.SHOW_TOAST -> {
                        // The toast and data-change callbacks fire only when the payload field is
                        // non-null; otherwise the message is dropped.
                        payload.message?.let { bridge.state.invoke(it) }
                    }
                    SurveyEvent.SURVEY_DATA_CHANGED -> {
                        payload.hasData?.let { bridge.store.invoke(it) }
                    }
                    // An unrecognised type triggers no bridge callback.
                    SurveyEvent.UNKNOWN -> {
                        "WebView : $type"
                    }
                }
            }
            11 -> {
                val scannerView = target as ZXingScannerView
                val result = arg as Result
                // The handler is read before it is cleared, so this result goes to it while no
                // later decode can reach it.
                val handler = scannerView.resultHandler
                scannerView.resultHandler = null
                // Stopping the preview halts further frames while this result is processed.
                scannerView.stopCameraPreview()
                // The legacy card scanner (com.lorrara.android.card.entity.bind) handles its own result.
                if (handler is com.lorrara.android.card.entity.bind.ScannerFragment) {
                    handler.handleResult(result)
                    return
                }
                // Any other non-null handler is cast to CardScannerFragment and throws if it is a
                // different type. A null handler ends the task with nothing done.
                if (handler != null) {
                    val fragment: BaseFragment2 = handler as CardScannerFragment
                    val cardNumber = result.text
                    // AppUpdateBinding with kind 1, bound to the fragment and the scanned number,
                    // receives the /card/query response.
                    val callback = AppUpdateBinding(fragment, cardNumber, 1)
                    val request = LorraraRequest(6)
                    request.putStringParam("cardNumber", cardNumber)
                    request.putStringParam("type", "white")
                    request.listener = callback
                    request.retryPolicy = RetryPolicy(3000, 1)
                    // The query runs on the AsyncTask thread pool and is then handed to the
                    // fragment through addTask.
                    request.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, "/card/query")
                    fragment.addTask(request)
                }
            }
            // Kinds 6-10, 14, 16, 17, 23-25, 27 and 28 were the library's own tasks (CameraX surface
            // processors and deferrable surfaces, LiveData, a sparse-array and a callback registry
            // helper) merged into this class; the libraries run them themselves and nothing here
            // builds them (their lines are in left-out/).
            12 -> {
                // Kind 12 shows the pass-through push message as a dialog over the activity.
                MiPushMessageReceiver.showPassThroughDialog(target as Activity, arg as MiPushMessage)
            }
            // Kind 13 removes the given notification from the list fragment.
            13 -> {
                (target as NotificationListFragment)
                    .removeNotification(arg as NotificationModel)
            }
            15 -> {
                val item = target as OrderDetailItem
                val holder = arg as TwoTextViewHolder
                val activity = item.activity
                // Kind 15 replaces the subtitle text with a span that SpanUtils.buildSpan builds
                // from the item's activity.
                val builder = SpanUtils.buildSpan(holder.subtitleView, activity, "", true)
                holder.subtitleView.text = builder
            }
            18 -> {
                val fragment = target as ClosetFragment
                val bean = arg as ClosetClickBean
                val closetOrder = fragment.closetOrder
                // Kind 18 acts only while the closet order is not cleared; otherwise it shows a
                // resource toast.
                if (!closetOrder.isClosetCleared) {
                    val boxNumbers = bean.boxNumbers
                    // The web page is told which boxes are opening before any request is sent.
                    // Boxes ["3","7"] in closet "C1" give javascript:app.openingClosetBox([3,7],
                    // 'C1').
                    fragment.callJs(
                        "javascript:app.openingClosetBox([" + boxNumbers.joinToString(",") + "], '" +
                            bean.closetId + "')"
                    )
                    val closetId = bean.closetId
                    val closet = fragment.closetMap.keys.firstOrNull { it.closetId == closetId }
                    // When no key in closetMap has this closetId, a toast is shown and the keys
                    // and id are logged, then the task stops. The JavaScript call above has
                    // already run at that point.
                    if (closet == null) {
                        fragment.showToast("\u53d1\u751f\u9519\u8bef\uff0c\u8bf7\u91cd\u65b0\u6253\u5f00\u53d6\u9910\u9875")
                        val keys = fragment.closetMap.keys
                        LogUtils.error("closetMap=" + keys + " closetId = " + bean.closetId)
                        return
                    }
                    val boxNumbers1 = bean.boxNumbers
                    val statusByCloset = fragment.closetStatusMap
                    var status = statusByCloset[closet.closetId]
                    // An existing status for this closet is reused with its closet refreshed;
                    // otherwise a new one is created and stored under the closet id. In both paths
                    // each box number is parsed to Int and recorded as OPENING, replacing any
                    // earlier state for that box. A non-numeric number throws
                    // NumberFormatException.
                    if (status != null) {
                        status.setCloset(closet)
                        for (number in boxNumbers1) {
                            val intValue = number.toInt()
                            val statusMap = status.statusMap
                            val boxStatus = BoxStatus(intValue)
                            boxStatus.state = BoxStatus.BoxState.OPENING
                            statusMap[intValue] = boxStatus
                        }
                    } else {
                        status = ClosetStatus()
                        status.setCloset(closet)
                        for (number in boxNumbers1) {
                            val intValue = number.toInt()
                            val statusMap = status.statusMap
                            val boxStatus = BoxStatus(intValue)
                            boxStatus.state = BoxStatus.BoxState.OPENING
                            statusMap[intValue] = boxStatus
                        }
                        statusByCloset[closet.closetId] = status
                    }
                    // The w1 flag comes from the closet version. closetId must parse as a Long or
                    // this line throws.
                    val isW1 = Closet.getTypeByVersion(closet.closetVersion) == "w1"
                    val closetIdLong = closetId.toLong()
                    val orderId = fragment.closetOrder.orderId
                    val boxNumbers2 = bean.boxNumbers
                    val observer = BoxOpenObserver(fragment, status, bean, isW1, closetId)
                    // Subscribes the observer to a one-shot open-box request.
                    Single.create<Any> { emitter ->
                            val request = ClosetApiRequest()
                            request.putParam(closetIdLong, "closetId")
                            request.putStringParam("orderId", orderId)
                            // boxNumberList is added only for a non-empty list, joined by commas,
                            // such as "3,7".
                            if (!CollectionUtils2.isEmpty(boxNumbers2)) {
                                request.putStringParam("boxNumberList", TextUtils.join(",", boxNumbers2))
                            }
                            // OpenClosetBoxCallback gets the emitter, so the server response
                            // completes the Single and reaches BoxOpenObserver.
                            request.listener = OpenClosetBoxCallback(emitter, 0)
                            request.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, "/orders/openClosetBox")
                    }.subscribe(observer as io.reactivex.SingleObserver<Any>)
                } else {
                    fragment.showToastRes(2131952302)
                }
            }
            19 -> {
                val host = target as BaseActivity
                val body = arg as WSMessage
                // Kind 19 maps the message type to a TargetType by value, defaulting to Unknown.
                // Null data is normalized as an empty string.
                val targetType = TargetType.entries.find { it.value == body.type } ?: TargetType.Unknown
                val json = MessageText.normalize(body.data ?: "")
                // Only MainActivity parses the message. Any other activity posts ToggleEvent(true)
                // for every type except TargetEcardV2.
                if (host is MainActivity) {
                    try {
                        LogUtils.logString("handleBusinessMessage: target=" + targetType.name + "\njsonString=" + json)
                        when (targetType) {
                            // Unknown types return without posting anything.
                            TargetType.Unknown -> return
                            TargetType.TargetEcard -> {
                                // In the foreground, the message is parsed as a Bill and posted as
                                // a scan-pay result, and a null parse posts nothing. In the
                                // background, only a toggle is posted.
                                if (host.isInForeground()) {
                                    val bill = JsonConfig.gson.fromJson(json, Bill::class.java) ?: return
                                    val model = PayResultMapper.toScanPayResult(bill)
                                    host.postEvent(ScanPayResultEvent(model))
                                } else {
                                    host.postEvent(ToggleEvent(true))
                                }
                            }
                            TargetType.TargetEcardV2 -> {
                                // TargetEcardV2 is handled only in the foreground, as a
                                // DineinOrder; in the background nothing is posted.
                                if (host.isInForeground()) {
                                    val order = JsonConfig.gson.fromJson(json, DineinOrder::class.java) ?: return
                                    val model = PayResultMapper.dineinToScanPayResult(order)
                                    host.postEvent(ScanPayResultEvent(model))
                                }
                            }
                            // Refund and order-transaction messages post a toggle whether or not
                            // the activity is in the foreground.
                            TargetType.TargetBalanceRefund -> host.postEvent(ToggleEvent(true))
                            TargetType.TargetOrderTx -> host.postEvent(ToggleEvent(true))
                            TargetType.TargetNeedUserPay -> {
                                if (host.isInForeground()) {
                                    var pay: NeedUserPay? = null
                                    // Any Moshi failure is logged and leaves pay null, so no
                                    // payment starts.
                                    try {
                                        pay = JsonProvider.moshi.adapter(NeedUserPay::class.java).fromJson(json)
                                    } catch (e: Exception) {
                                        LogUtils.logThrowable(e)
                                    }
                                    if (pay != null) {
                                        val session = AccountSession.getInstance(host)
                                        // CheckoutHelper is initialised before startPayment. The
                                        // authentication combines the session's access token with
                                        // the message's client, corp and user ids and its
                                        // signature.
                                        CheckoutHelper.init(host)
                                        val accessToken = session.accessToken
                                        CheckoutHelper.startPayment(
                                            host,
                                            pay.paymentToken,
                                            RequestAuthentication(
                                                accessToken,
                                                pay.clientId,
                                                pay.corpId,
                                                pay.userId,
                                                pay.signature,
                                            ),
                                            CheckoutListener(3),
                                            CheckoutListener(4),
                                            PayResultHandler(host, pay, 5),
                                        )
                                    }
                                }
                            }
                        }
                    } catch (e: JsonParseException) {
                        // Gson parse errors from the Ecard branches are logged here, and the whole
                        // message is dropped.
                        LogUtils.logThrowable(e)
                    }
                } else if (TargetType.TargetEcardV2 != targetType) {
                    host.postEvent(ToggleEvent(true))
                }
            }
            20 -> {
                val adapter = target as RestaurantRatingAdapter
                val holder = arg as CommentViewHolder
                val commentText = holder.commentText
                // Kind 20 centres only one-line comments. With animateStars set, the text slides
                // by half the free width over 300 ms. Example: an item 1000 px wide with text 400
                // px wide moves 300 px.
                if (commentText.lineCount == 1) {
                    if (adapter.animateStars) {
                        val offset = (holder.itemView.width - commentText.width) / 2
                        commentText.animate()
                            .translationX(offset.toFloat())
                            .setDuration(300L)
                            .start()
                    } else {
                        // The rule branch requires a RelativeLayout parent; any other layout
                        // params type throws here.
                        val params = commentText.getLayoutParams() as RelativeLayout.LayoutParams
                        params.addRule(RelativeLayout.CENTER_HORIZONTAL)
                        commentText.setLayoutParams(params)
                    }
                }
            }
            // Kind 21 sends the API key to the QR code controller.
            21 -> {
                (target as QrCodeController)
                    .sendQrCode(arg as ApiKeyV2)
            }
            22 -> {
                val binder = target as ListenableFuture<*>
                val fragment = arg as CafeteriaScanFragment
                // get() blocks until the provider future completes and rethrows its failure as an
                // exception.
                val cameraBinder = binder.get() as ProcessCameraProvider
                // One selector using the highest available resolution is shared by preview and
                // analysis.
                val resolutionSelector = ResolutionSelector.Builder()
                    .setResolutionStrategy(ResolutionStrategy.HIGHEST_AVAILABLE_STRATEGY).build()
                val previewBuilder = Preview.Builder()
                previewBuilder.setResolutionSelector(resolutionSelector)
                val preview = previewBuilder.build()
                preview.setSurfaceProvider(fragment.previewView.surfaceProvider)
                val analysisBuilder = ImageAnalysis.Builder()
                analysisBuilder.setResolutionSelector(resolutionSelector)
                // Keep-only-latest drops frames while the analyzer is busy, so analysis never
                // works through a queue of stale frames.
                analysisBuilder.setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
                val analysis = analysisBuilder.build()
                // The analyzer runs on the fragment's cameraExecutor, wrapped around SwitchLambda
                // built with the fragment and 14.
                analysis.setAnalyzer(
                    fragment.cameraExecutor,
                    AnalyzerAdapter(SwitchLambda(fragment, 14))
                )
                try {
                    // Unbinding first releases earlier use cases, so binding again does not clash
                    // with ones already bound.
                    cameraBinder.unbindAll()
                    val backCamera = CameraSelector.DEFAULT_BACK_CAMERA
                    // bindToLifecycle ties the back camera to the fragment's lifecycle and stores
                    // the returned Camera in cameraController.
                    fragment.cameraController = cameraBinder.bindToLifecycle(fragment, backCamera, preview, analysis)
                } catch (e: Exception) {
                    // A binding failure is only logged, and the camera stays unbound.
                    LogUtils.log("local", "Use case binding failed", null, LogUtils.stackTraceToString(e), null)
                }
            }
            // Kind 26 delivers the loaded typeface to the font callback.
            26 -> {
                (target as ResourcesCompat.FontCallback).onFontRetrieved(arg as Typeface)
            }
            else -> {
                (target as SectionTitleSelectView)
                    .animateExpand(false, arg as SectionTab)
            }
        }
    }
}
