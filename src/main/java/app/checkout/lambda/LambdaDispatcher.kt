/*
 * Runs many small callbacks through one Function1 object. Each instance stores an integer id and
 * two captured values, and invoke casts those values and its single argument to the types that id
 * expects, then runs one branch. The branches cover navigation after a meal plan pick or a payment
 * result, input filters and throttles, face-frame checks that end in a Base64 JPEG, locale
 * changes, request headers, notification conversion and state copies for the meal menu. Callers
 * must pair each id with captured values of the matching types, because a wrong pairing fails with
 * a ClassCastException only when invoke runs.
 */
package app.checkout.lambda

import app.R
import app.cart.detail.getPasswordModifySuccess
import app.cart.detail.getSavedBoolean
import app.cart.detail.applyNumberUpdate
import app.auth4.unwrapValue
import app.auth4.LoadedResultState
import app.auth4.UiState as ResultState
import app.auth2.LoginViewModel
import app.auth2.DoEmailLoginEvent as EmailLoginEvent
import app.auth3.HomeViewModel as AuthHomeViewModel
import app.auth3.PendingCallbackCoroutine
import app.auth3.VerifyCodeEvent
import androidx.camera.core.ImageProxy as SaverState
import app.camera2.ImageAnalyzerHolder
import app.mealplan.CartViewModel
import app.checkout.CheckoutSdk
import app.checkout3.OrderConfirmViewModel as PayResultViewModel
import app.checkout3.PayFinishEvent as AddressRemark
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import app.functions.CheckedChangeHandler
import app.invitation.InvitationStartEffect
import app.invitation.InvitationViewModel
import account.join.JoinViewModel
import account.join.StepRunner
import app.mealplan.MealRestaurantState
import app.mealplan.MenuViewModel
import app.mealplan.DiningUiEvent
import app.mealplan.ProductUpdatedEvent
import app.mealplan.openMealPlan
import app.meal.MealState
import androidx.navigation.NavDestination as Destination
import androidx.navigation.NavDestination.Companion.hierarchy
import androidx.navigation.NavGraph as DestinationGraph
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavOptionsBuilder as NavOptionsScope
import androidx.navigation.NavHostController as Navigator
import app.navigation3.FlagResetEffect
import app.order.HomeViewModel
import app.order.DisposableAction
import app.order.model.CartProduct
import app.order.model.FaceDetectTips
import app.order.model.MealPlan
import app.order.model.OpenTime
import app.order.model.MealPlanDetailWrapperV1
import app.order.model.OrderRemind
import app.order.model.RestaurantV1
import app.order.model.UINotice
import app.order.model.WaitingNumberUi
import app.enummap.OrderComponents.isTakeaway
import app.order5.PayBackData
import app.order3.NotificationListV1
import app.order3.NotificationListData
import app.checkout2.BalanceAccountPicker as RefundListener
import app.auth.repository.AuthRepository
import app.scan.AnalyzeEvent
import app.scan.ScanScreen
import app.scan.SessionViewModel
import app.settings.LocaleLanguageWriter
import app.settings.OrderAction
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State as ReadableState
import app.ui6.LocaleUtils
import app.protocol.ProtocolHandler
import app.network2.RequestType
import app.errors.BaseViewModel
import ui.compose.ComposeLambda
import ui.compose.ProxyItemLambda
import ui.compose.ComposeItemLambda
import ui.iteration.StateListIterator
import androidx.compose.foundation.lazy.LazyListScope
import app.state.items
import androidx.compose.foundation.pager.PagerState as ListScrollState
import I0.e_2 as ComposableLambda
import androidx.compose.runtime.snapshots.SnapshotStateList as ObservableList
import androidx.compose.ui.platform.SoftwareKeyboardController as TextInputService
import companylogin.CompanyLoginViewModel
import companylogin.DoCompanyLoginEvent
import io.ktor.util.StringValuesBuilder as BaseHeadersBuilder
import net.jalvovia.HopByHop
import io.ktor.http.HeadersBuilder as RequestHeadersBuilder
import com.google.mlkit.vision.face.Face as DetectedFace
import com.google.mlkit.vision.common.InputImage
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.SavedStateHandle
import com.google.android.gms.common.internal.Preconditions
import com.lorrara.checkout.sdk.RequestAuthentication
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.YuvImage
import android.net.Uri
import android.os.SystemClock
import android.provider.MediaStore
import android.util.Base64
import java.io.ByteArrayOutputStream
import java.io.FileNotFoundException
import java.io.IOException
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import kotlin.math.abs

/**
 * Any id not matched below, including 12, 13, 24, 25 and anything above 28, falls into the final
 * else branch. That branch expects a RestaurantV1 and a List<WaitingNumberUi>.
 */
class LambdaDispatcher : Function1<Any?, Any?> {
    /**
     * Selects which branch of invoke runs. It is fixed at construction and never changes.
     */
    @JvmField
    val lambdaId: Int
    /**
     * The two captured values that the chosen branch casts back to concrete types. Their meaning
     * differs for every id, so each one is only valid for the branch it was built for.
     */
    @JvmField
    val capturedFirst: Any?
    @JvmField
    val capturedSecond: Any?

    constructor(secondValue: Any?, navigator: Navigator, id: Int) {
        // This constructor takes the navigator as its second parameter but stores it in
        // capturedFirst, so branches 0, 1, 9, 14 and 15 read the navigator from capturedFirst.
        lambdaId = id
        capturedSecond = secondValue
        capturedFirst = navigator
    }

    /**
     * Stores the values in parameter order, for branches whose first captured value is not a
     * navigator.
     */
    constructor(firstValue: Any?, secondCaptured: Any?, id: Int) {
        lambdaId = id
        capturedFirst = firstValue
        capturedSecond = secondCaptured
    }

    /**
     * Returns Unit for plain side-effect callbacks. For the other ids it returns the value the
     * caller needs: a DisposableAction, a FlagResetEffect, a copied MealState or
     * MealRestaurantState, or true.
     */
    override fun invoke(arg: Any?): Any? {
        when (lambdaId) {
            0 -> {
                val navigator = capturedFirst as Navigator
                val mealPlanId = capturedSecond as String
                val mealPlan = arg as MealPlan
                // Passes the plan's first open time, or null when openTimeList is empty, so a plan
                // with no open times still opens.
                navigator.openMealPlan(mealPlan, mealPlanId, mealPlan.openTimeList.firstOrNull() as OpenTime?, OrderAction.MealPlan)
                return Unit
            }
            1 -> {
                val viewModel = capturedSecond as PayResultViewModel
                val navigator = capturedFirst as Navigator
                val payment = arg as PayBackData
                val takeaway = isTakeaway(payment.orderType)
                val orderNo = payment.orderNo
                val success = payment.success
                val message = payment.message
                // The event is sent whether or not the payment succeeded. Only success leaves the
                // screen, so a failed payment keeps the user on this page to see the message.
                viewModel.sendEvent(AddressRemark(orderNo, takeaway, success, message))
                if (success) {
                    navigator.popBackStack()
                }
                return Unit
            }
            2 -> {
                val textState = capturedFirst as ReadableState<*>
                val refund = capturedSecond as RefundListener
                val lazyScope = arg as LazyListScope
                // The captured state's current value is read once here. The item count and the
                // item content both come from this same list snapshot.
                val value = textState.value as List<*>
                val size = value.size
                val proxy = ProxyItemLambda(value, 0)
                val item = ComposeItemLambda(value, refund, 0)
                // Registers one lazy item per list element, with no key. The proxy and the item
                // lambda share the list and the refund listener.
                lazyScope.items(size, null, proxy, ComposableLambda(item, -632812321, true))
                return Unit
            }
            3 -> {
                val config = capturedFirst as ComposeLambda
                val state = capturedSecond as MutableState<String>
                val newText = arg as String
                // Accept only numbers with at most two decimal places
                if (newText.length == 0 || newText.toDoubleOrNull() != null) {
                    val list = newText.split(".")
                    if (list.size <= 2 && (list.size == 1 || list[1].length <= 2)) {
                        state.value = newText
                        // The callback is only told about accepted text, and it receives the value
                        // just stored.
                        config.invoke(state.value)
                    }
                }
                return Unit
            }
            4 -> {
                val holder = capturedFirst as ImageAnalyzerHolder
                val saver = capturedSecond as SaverState
                // The frame's image must be present, because the NV21 buffer below is copied from
                // its planes.
                val buffers = saver.image!!
                var height = saver.height
                val width = saver.width
                val faces = arg as List<DetectedFace>
                val closed = holder.closed
                val updater = holder.processor
                val callback = holder.analyzer
                // The shared closed flag stops any more frames from being handled once one frame
                // has been captured. After that, every call returns without sending tips.
                if (!closed.get()) {
                    if (faces.isNotEmpty()) {
                        // Only the first detected face is checked. Any extra faces are ignored.
                        val face = faces[0]
                        val bounds = face.boundingBox
                        val halfWidth = width / 2
                        val halfHeight = height / 2
                        val centerX = bounds.centerX()
                        val centerY = bounds.centerY()
                        // The offsets are the distance from the frame center as a fraction of each
                        // side. For example, in a 640 by 480 frame, a face centered at (400, 240)
                        // gives 80 / 640 = 0.125 horizontally and 0 vertically, so it counts as
                        // centered.
                        val offsetX = abs(centerX - halfWidth).toFloat() / width
                        val offsetY = abs(centerY - halfHeight).toFloat() / height
                        // If the face is off center by more than 15 percent on either axis, this
                        // frame sends no tip and is simply skipped.
                        if (!(offsetX > 0.15f) && !(offsetY > 0.15f)) {
                            val leftEyeRaw = face.leftEyeOpenProbability
                            val defaultProbability = 0.0f
                            // A probability outside 0 to 1 is replaced by 0, so it then fails the
                            // 0.7 eyes-open threshold below.
                            val leftEyeValue = if (!(leftEyeRaw < 0.0f) && !(leftEyeRaw > 1.0f)) face.leftEyeOpenProbability else null
                            val leftEye = leftEyeValue ?: 0.0f
                            val rightEyeRaw = face.rightEyeOpenProbability
                            val rightEyeValue = if (!(rightEyeRaw < 0.0f) && !(rightEyeRaw > 1.0f)) rightEyeRaw else null
                            val rightEye = rightEyeValue ?: defaultProbability
                            if (!(leftEye < 0.7f) && !(rightEye < 0.7f)) {
                                val boundsWidth = bounds.width()
                                // The area ratio is the face box area over the frame area. For
                                // example, a 200 by 200 box in a 640 by 480 frame gives 40000 /
                                // 307200, about 0.13, which is below 0.2, so the too-small tip is
                                // sent.
                                if ((bounds.height() * boundsWidth).toFloat() / (width * height) < 0.2f) {
                                    updater.invoke(FaceDetectTips(R.string.scan_face_tips3, R.string.scan_face_tips4))
                                } else {
                                    val yaw = face.headEulerAngleY
                                    val pitch = face.headEulerAngleX
                                    val roll = face.headEulerAngleZ
                                    // The face must be turned at most 15 degrees sideways and
                                    // tilted at most 10 degrees up, down or sideways before the
                                    // frame is accepted.
                                    if (!(abs(yaw) > 15.0f) && !(abs(pitch) > 10.0f) && !(abs(roll) > 10.0f)) {
                                        // Setting the flag before the slow conversion keeps later
                                        // frames from starting a second capture while this one is
                                        // being encoded.
                                        closed.set(true)
                                        // Build an NV21 frame: Y plane, then V, then U
                                        val plane0 = buffers.planes[0].buffer
                                        val plane1 = buffers.planes[1].buffer
                                        val plane2 = buffers.planes[2].buffer
                                        val size0 = plane0.remaining()
                                        val size1 = plane1.remaining()
                                        val size2 = plane2.remaining()
                                        val totalSize = size0 + size1 + size2
                                        var yuv = ByteArray(totalSize)
                                        plane0.get(yuv, 0, size0)
                                        // The third plane is written before the second one, which
                                        // gives the V-then-U order named above.
                                        plane2.get(yuv, size0, size2)
                                        plane1.get(yuv, size0 + size2, size1)
                                        val rotation = saver.imageInfo.rotationDegrees
                                        // A rotation of 0, or any value other than 90, 180 or 270,
                                        // leaves the buffer and its dimensions unchanged.
                                        if (rotation != 90) {
                                            if (rotation == 180) {
                                                val flipped = ByteArray(totalSize)
                                                val pixelCount = width * height
                                                val halfPixels = pixelCount / 2
                                                for (idx in 0 until pixelCount) {
                                                    // For 180 degrees, the luma bytes are reversed. For
                                                    // example, with 8 pixels, byte 0 moves to index 7
                                                    // and byte 7 moves to index 0.
                                                    flipped[pixelCount - 1 - idx] = yuv[idx]
                                                }
                                                val progression = 0 until halfPixels step 2
                                                var k = progression.first
                                                val last = progression.last
                                                val step = progression.step
                                                // Each chroma pair is moved to the mirrored pair
                                                // slot and its two bytes keep their order. For
                                                // example, with 8 pixels, the pair at 8 and 9 goes
                                                // to 10 and 11.
                                                if (step > 0 && k <= last || step < 0 && last <= k) {
                                                    while (true) {
                                                        val p = pixelCount + halfPixels
                                                        val src = pixelCount + k
                                                        flipped[p - 2 - k] = yuv[src]
                                                        flipped[p - 1 - k] = yuv[src + 1]
                                                        if (k == last) {
                                                            break
                                                        }
                                                        k += step
                                                    }
                                                }
                                                yuv = flipped
                                            } else if (rotation == 270) {
                                                val pixelCount = width * height
                                                val rotated = ByteArray(totalSize)
                                                for (row in 0 until height) {
                                                    for (col in 0 until width) {
                                                        // For 270 degrees, pixel (row, col) lands in column
                                                        // row of output row width - col - 1. The output is
                                                        // height wide and width tall.
                                                        rotated[(width - col - 1) * height + row] = yuv[row * width + col]
                                                    }
                                                }
                                                val halfW = width / 2
                                                val halfH = height / 2
                                                for (rowHalf in 0 until halfH) {
                                                    for (colHalf in 0 until halfW) {
                                                        val srcIndex = pixelCount + rowHalf * width + colHalf * 2
                                                        // Chroma is handled as interleaved pairs, one pair
                                                        // per 2 by 2 block, and each pair is placed using
                                                        // the same rotation on the half-size grid.
                                                        val dstIndex = pixelCount + ((halfW - colHalf - 1) * halfH + rowHalf) * 2
                                                        rotated[dstIndex] = yuv[srcIndex]
                                                        rotated[dstIndex + 1] = yuv[srcIndex + 1]
                                                    }
                                                }
                                                yuv = rotated
                                            }
                                        } else {
                                            val pixelCount = width * height
                                            val rotated = ByteArray(totalSize)
                                            for (row in 0 until height) {
                                                for (col in 0 until width) {
                                                    // For 90 degrees, pixel (row, col) lands in output
                                                    // row col at column height - row - 1. For example,
                                                    // with width 4 and height 2, pixel (0, 0) moves to
                                                    // index 1.
                                                    rotated[height - row - 1 + col * height] = yuv[row * width + col]
                                                }
                                            }
                                            val halfW = width / 2
                                            val halfH = height / 2
                                            for (rowHalf in 0 until halfH) {
                                                for (colHalf in 0 until halfW) {
                                                    val srcIndex = pixelCount + rowHalf * width + colHalf * 2
                                                    // The chroma pairs follow the same 90-degree mapping
                                                    // on the halfW by halfH grid, and both bytes of each
                                                    // pair move together.
                                                    val dstIndex = pixelCount + (halfH - rowHalf - 1 + colHalf * halfH) * 2
                                                    rotated[dstIndex] = yuv[srcIndex]
                                                    rotated[dstIndex + 1] = yuv[srcIndex + 1]
                                                }
                                            }
                                            yuv = rotated
                                        }
                                        // A quarter turn swaps the sides. For example, a 640 by
                                        // 480 frame at 90 or 270 degrees is encoded as 480 wide
                                        // and 640 tall. At 0 or 180 degrees the size stays the
                                        // same.
                                        val outWidth = if (rotation != 90 && rotation != 270) width else height
                                        if (rotation == 90 || rotation == 270) {
                                            height = width
                                        }
                                        val outHeight = height
                                        // The YuvImage wraps the rotated buffer with the output
                                        // size. No row strides are given, so the rows are read as
                                        // tightly packed.
                                        val image = YuvImage(yuv, 17, outWidth, outHeight, null)
                                        val stream = ByteArrayOutputStream()
                                        // The whole frame is compressed at JPEG quality 100.
                                        image.compressToJpeg(Rect(0, 0, outWidth, outHeight), 100, stream)
                                        // NO_WRAP keeps the Base64 text on one line before it is
                                        // passed to the analyzer callback.
                                        val encoded = Base64.encodeToString(stream.toByteArray(), Base64.NO_WRAP)
                                        callback.invoke(encoded)
                                    } else {
                                        updater.invoke(FaceDetectTips(R.string.scan_face_tips_head_pose_head, R.string.scan_face_tips_head_pose))
                                    }
                                }
                            } else {
                                // Eyes below the open threshold get the same head-pose tip as a
                                // badly turned head.
                                updater.invoke(FaceDetectTips(R.string.scan_face_tips_head_pose_head, R.string.scan_face_tips_head_pose))
                            }
                        }
                    } else {
                        // The no-face tip is sent for every frame without a face until the flag
                        // closes.
                        updater.invoke(FaceDetectTips(R.string.scan_tips_no_face, R.string.scan_face_tips1))
                    }
                }
                return Unit
            }
            5 -> {
                val callback = capturedFirst as Function1<String, Any?>
                val timestampState = capturedSecond as MutableLongState
                val message = arg as String
                // The time comes from the wall clock, so a change to the device clock can shift
                // the throttle window.
                val now = System.currentTimeMillis()
                val cameraProvider = ScanScreen.cameraProvider
                // Forward at most one message per second
                if (now - timestampState.longValue > 1000L) {
                    timestampState.longValue = now
                    callback.invoke(message)
                }
                return Unit
            }
            6 -> {
                val viewModel = capturedFirst as SessionViewModel
                val context = capturedSecond as Context
                // A null uri, as when the picker is cancelled, does nothing.
                val uri = arg as Uri?
                if (uri != null) {
                    // ML Kit reads the picked image, turned upright by its EXIF orientation.
                    try {
                        val frame = InputImage.fromFilePath(context, uri)
                        // If the file cannot be opened, the IOException is caught and no
                        // AnalyzeEvent is sent.
                        viewModel.sendEvent(AnalyzeEvent(frame))
                    } catch (e: IOException) {
                    }
                    return Unit
                }
                return Unit
            }
            7 -> {
                val owner = capturedFirst as LifecycleOwner
                val viewModel = capturedSecond as HomeViewModel
                // The view model starts observing the owner's lifecycle as soon as this runs. The
                // returned DisposableAction is built from the same owner and view model, and is
                // handed back to the caller as the lambda's result.
                owner.lifecycle.addObserver(viewModel)
                return DisposableAction(owner, viewModel, 0)
            }
            8 -> {
                val scope = capturedFirst as CoroutineScope
                val viewModel = capturedSecond as InvitationViewModel
                val value = arg as SavedStateHandle
                val success = value.getPasswordModifySuccess()
                // Only an explicit true starts the effect. A null or false flag does nothing.
                if (success == true) {
                    scope.launch(block = InvitationStartEffect(viewModel))
                }
                return Unit
            }
            9 -> {
                val route = capturedSecond as Destination
                val navHost = capturedFirst as Navigator
                val options = arg as NavOptionsScope
                // Both the enter and exit animations are set to 0 for this navigation.
                options.anim {
                    enter = 0
                    exit = 0
                }
                // If the current destination is in the route's hierarchy, nothing more changes.
                // Otherwise the back stack pops to the graph's start destination with state saved.
                if (route is DestinationGraph && route.hierarchy.none { it == navHost.currentDestination }) {
                    options.popUpTo(navHost.graph.findStartDestination().id) {
                        saveState = true
                    }
                }
                return Unit
            }
            10 -> {
                val scope = capturedFirst as CoroutineScope
                val viewModel = capturedSecond as JoinViewModel
                val value = arg as SavedStateHandle
                val success = value.getPasswordModifySuccess()
                // As in branch 8, only a true flag runs StepRunner on the captured scope.
                if (success == true) {
                    scope.launch { StepRunner(viewModel).invoke(this) }
                }
                return Unit
            }
            11 -> {
                val callback = capturedFirst as CheckedChangeHandler
                val remind = capturedSecond as OrderRemind
                val checked = arg as Boolean
                // Forwards the reminder's id and time together with the new checked state.
                callback.onCheckedChange(remind.id, remind.time, checked)
                return Unit
            }
            14 -> {
                val navigator = capturedFirst as Navigator
                val state = capturedSecond as MutableState<Boolean?>
                // The saved "isForce" value, which may be null, is copied into state before the
                // effect object is built from that same state.
                state.value = getSavedBoolean(navigator, "isForce")
                return FlagResetEffect(2, state)
            }
            15 -> {
                val context = capturedSecond as Context
                val navigator = capturedFirst as Navigator
                val intValue = arg as Int
                // runBlocking blocks the calling thread until the language is written. This makes
                // sure the locale is applied and the screen popped only after the new value is
                // stored.
                runBlocking { LocaleLanguageWriter(context, intValue).write() }
                LocaleUtils.applyLocale(context)
                navigator.popBackStack()
                return Unit
            }
            16 -> {
                val scope = capturedFirst as CoroutineScope
                val response = capturedSecond as ListScrollState
                val integer = arg as Int
                // scrollToPage suspends, so it is launched in the captured scope instead of being
                // called directly from this callback.
                scope.launch { response.scrollToPage(integer) }
                return Unit
            }
            17 -> {
                val fallback = capturedFirst as ResultState
                val list = capturedSecond as ArrayList<*>
                val state = arg as MealState
                // Returns a new MealState rather than changing the old one. The captured fallback
                // becomes uiState and the captured list is wrapped as the loaded date state.
                return state.copy(uiState = fallback, dateState = LoadedResultState(list))
            }
            18 -> {
                val viewModel = capturedFirst as CompanyLoginViewModel
                val inputService = capturedSecond as TextInputService
                val domain = viewModel.domain
                // The current input values are read when the callback fires, so the event carries
                // what is on screen at submit time.
                val userName = viewModel.inputState.value as String
                val password = viewModel.passwordState.value as String
                viewModel.sendEvent(DoCompanyLoginEvent(domain, userName, password))
                // The keyboard is hidden after the event is sent.
                inputService.hide()
                return Unit
            }
            19 -> {
                val authRepository = capturedFirst as AuthRepository
                val stateKey = capturedSecond as String
                val data = arg as NotificationListData
                // The repository's notices map is keyed by stateKey. Each call replaces that key's
                // list completely instead of adding to it.
                val map = authRepository.notices as LinkedHashMap<String, ObservableList<UINotice>>
                val notifications = data.notificationListV1
                val list = ArrayList<UINotice>()

                // Entries that fail to convert are skipped
                for (item in notifications) {
                    var notice: UINotice? = null
                    try {
                        val entry = item as NotificationListV1
                        notice = UINotice(
                            entry.id,
                            entry.title,
                            entry.content,
                            Instant.ofEpochMilli(entry.createTime.toLong())
                                .atZone(ZoneId.systemDefault())
                                .toLocalDateTime()
                                .format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"))
                        )
                    } catch (e: Exception) {
                    }
                    if (notice != null) {
                        // Duplicate notifications are kept, and order follows the response.
                        list.add(notice)
                    }
                }
                val noticeList = ObservableList<UINotice>()
                noticeList.addAll(list)
                map[stateKey] = noticeList
                // The true result tells the caller the list was stored, even when it ended up
                // empty.
                return true
            }
            20 -> {
                val viewModel = capturedFirst as LoginViewModel
                val inputService = capturedSecond as TextInputService
                val email = viewModel.emailState.value as String
                val password = viewModel.passwordState.value as String
                val firstLogin = viewModel.firstLogin
                // Reads the email, password and firstLogin flag at the moment of the call.
                viewModel.sendEvent(EmailLoginEvent(email, password, firstLogin))
                inputService.hide()
                return Unit
            }
            21 -> {
                val scope = capturedFirst as CoroutineScope
                val viewModel = capturedSecond as AuthHomeViewModel
                val value = arg as SavedStateHandle
                val success = value.getPasswordModifySuccess()
                if (success == true) {
                    // Like branches 8 and 10, the coroutine starts only for a true flag.
                    scope.launch { PendingCallbackCoroutine(viewModel).invoke() }
                }
                return Unit
            }
            22 -> {
                val viewModel = capturedFirst as AuthHomeViewModel
                val state = capturedSecond as MutableState<String>
                val text = arg as String
                state.value = text
                // Each change is stored first. The code is sent whenever the text is exactly 6
                // characters, so another edit that keeps it at 6 sends it again.
                if (state.value.length == 6) {
                    val value = state.value
                    viewModel.sendEvent(VerifyCodeEvent(value))
                }
                return Unit
            }
            23 -> {
                val callback = capturedFirst as Function2<CartViewModel, Boolean, Any?>
                val cartViewModel = capturedSecond as CartViewModel
                val checked = arg as Boolean
                // Passes the captured cart view model and the new checked state straight to the
                // callback.
                callback.invoke(cartViewModel, checked)
                return Unit
            }
            26 -> {
                val protocol = capturedFirst as ProtocolHandler
                val requestType = capturedSecond as RequestType
                val headers = arg as RequestHeadersBuilder
                val headerNames = HopByHop.HOP_BY_HOP_HEADERS
                val tBuilder: BaseHeadersBuilder = headers
                // append adds a value rather than replacing one, so a header already set on the
                // builder ends up with two values.
                tBuilder.append("Accept-Language", protocol.language as String)
                val authentication = protocol.authentication as RequestAuthentication?
                val ssoToken = authentication?.ssoToken ?: ""
                tBuilder.append("x-mcco-sso-token", ssoToken)
                // Only PAY requests get the six payment headers below. Each missing field is sent
                // as an empty string.
                if (requestType == RequestType.PAY) {
                    val merchantId = authentication?.merchantId ?: ""
                    tBuilder.append("x-mcco-merchant-id", merchantId)
                    val nonceStr = authentication?.nonceStr ?: ""
                    tBuilder.append("x-mcco-nonce-str", nonceStr)
                    val timestamp = authentication?.timestamp ?: ""
                    tBuilder.append("x-mcco-timestamp", timestamp)
                    val signature = authentication?.signature ?: ""
                    tBuilder.append("x-mcco-signature", signature)
                    val slipToken = authentication?.paymentSlipToken ?: ""
                    tBuilder.append("x-mcco-slip-token", slipToken)
                    // The caller type comes from the SDK's current auth config, read each time a
                    // request is built.
                    tBuilder.append("x-mcco-caller-type", CheckoutSdk.getAuthConfig().callerType.type)
                }
                return Unit
            }
            27 -> {
                val viewModel = capturedFirst as MenuViewModel
                val event = capturedSecond as DiningUiEvent
                val state = arg as MealRestaurantState
                val cartItems = viewModel.cartRepository.items
                val changed = ArrayList<CartProduct>()
                // Walks the live cart list through its iterator. The event is cast to
                // ProductUpdatedEvent on each pass, so it is only checked when the cart has items.
                val wrapper = cartItems.listIterator() as StateListIterator
                while (true) {
                    if (!wrapper.hasNext()) {
                        break
                    }
                    val item = wrapper.next()
                    // Keeps every cart line whose productId matches the updated product. An empty
                    // cart gives an empty loaded list.
                    if ((item as CartProduct).productId == (event as ProductUpdatedEvent).productId) {
                        changed.add(item)
                    }
                }
                val changedList = changed.toMutableList()
                return state.copy(changedCartList = LoadedResultState(changedList))
            }
            28 -> {
                val viewModel = capturedFirst as MenuViewModel
                val products = capturedSecond as List<WaitingNumberUi>
                val state = arg as MealRestaurantState
                // The uiState must already hold a MealPlanDetailWrapperV1. Every restaurant in it
                // is rebuilt with the waiting numbers.
                val result = unwrapValue(state.uiState) as MealPlanDetailWrapperV1
                val restaurants: Iterable<RestaurantV1> = result.restaurantList
                // The size is only a starting capacity for the list. It defaults to 10 when the
                // restaurant list does not report a size.
                val size = if (restaurants is Collection<*>) restaurants.size else 10
                val updated = ArrayList<RestaurantV1>(size)
                for (restaurant in restaurants) {
                    updated.add(restaurant.applyNumberUpdate(products))
                }
                // The repository gets the updated restaurants before the new state is returned, so
                // both hold the same numbers.
                viewModel.cartRepository.updateRestaurants(updated)
                val cafeteria = result.cafeteria
                val updatedResult = MealPlanDetailWrapperV1(updated, cafeteria)
                val header = state.headerState
                val newState: MealRestaurantState
                // The header restaurant is only updated when it is already loaded. Otherwise the
                // header state is copied as it is.
                if (header is LoadedResultState) {
                    val headerRestaurant = (unwrapValue(header) as RestaurantV1).applyNumberUpdate(products)
                    val loadedHeader = LoadedResultState(headerRestaurant)
                    newState = state.copy(uiState = LoadedResultState(updatedResult), headerState = loadedHeader)
                } else {
                    newState = state.copy(uiState = LoadedResultState(updatedResult))
                }
                return newState
            }
            else -> {
                val restaurant = capturedFirst as RestaurantV1
                val products = capturedSecond as List<WaitingNumberUi>
                val state = arg as MealRestaurantState
                val updatedRestaurant = restaurant.applyNumberUpdate(products)
                // Replaces only the header with the captured restaurant after it takes the waiting
                // numbers. The other parts of the state are copied as they are.
                return state.copy(headerState = LoadedResultState(updatedRestaurant))
            }
        }
    }
}
