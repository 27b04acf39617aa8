// Not built: library roles of this R8-merged class that no app code builds (Sentry's debug-meta loader, request URL and Compose layout-node reader, Ktor's OkHttp callback, Retrofit's executor call wrapper, Gson body converter and call adapter, kotlin-reflect's annotation loader, ZXing's Reed-Solomon encoder, Glide's disk-cache write locks, CameraX's camera manager and session close, Lottie's frame info callback, the AMap gesture info, a Play services client, Compose's node vector), and two app roles of another version that nothing builds (the scan-pay poller of a ScanPayFragment with pollResult/showResult, a pay router's dialog result); see README "Left out".
// @@ -5,5 +4,0 @@
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraDevice
import android.hardware.camera2.CameraManager
import android.os.Bundle
// @@ -13,21 +8,4 @@
import androidx.core.util.Preconditions
import androidx.fragment.app.DialogResultListener
import animation.FrameInfo
import application.MainApplication
import base.BasePage
import base.PageAction
import binding.ViewRootBinding
import calendar.CalendarClickListener
import calendar.CalendarFragment
import cameracompat.AvailabilityCallbackWrapper
import cameracompat.CameraAccessFailure
import cameracompat.CameraManagerParams
import camerainternal.CameraAvailabilityCallback
import camerainternal.CameraImpl
import camerainternal.CaptureSessionHandle
import camerainternal.ExecutorStateCallback
import checks.ArgumentChecks
import classes.MissingClasses
import collection.NodeVector
import com.amap.api.col.core.MapGestureHost
import com.autonavi.base.ae.gmap.gesture.EAMapPlatformGestureInfo
// @@ -35,3 +13,2 @@
import com.google.gson.JsonIOException
import com.google.gson.Strictness
import com.google.gson.TypeAdapter
// @@ -41,2 +17,0 @@
import com.lorrara.android.common.beans.RefundStatus as QrPayStatus
import com.lorrara.android.common.beans.ScanPayResultModel
// @@ -44 +18,0 @@
import com.lorrara.android.common.utils.LoadCallback
// @@ -47 +20,0 @@
import com.lorrara.checkout.core.android.log.SdkLog
// @@ -49,16 +22,3 @@
import common.ProtoExtensions
import common.TextChecks
import config.ClientSettings
import consumers.ItemConsumer
import continuations.ResultContinuation
import coordinates.LayoutBounds
import coroutines.CancelledState
import coroutines.PendingContinuation
import decoding.AnnotationDecoder
import descriptor.AnnotationModel
import deserialization.AnnotationSource
import deserialization.CallableKind
import deserialization.ClassContainerInfo
import deserialization.ConstantSource
import deserialization.ContainerInfo
import disposables.Subscription
// @@ -68,50 +28,3 @@
import executor.CallbackExecutor
import failures.WrappedIOException
import futures.FutureResultCallback
import geometry.Rectangle
import gsonstream.JsonTokenReader
import gsonstream.TokenKind
import http.BomReader
import http.HttpCall
import http.HttpCallback
import http.HttpResponse
import http.ResponseContent
import io.sentry.ILogger
import io.sentry.SentryLevel
import layout.LayoutTreeNode
import layout.NodeLayoutDelegate
import listeners.RetryClickListener
import locks.WriteLock
import locks.WriteLockPool
import metadata.NameTable
import modules.ModuleInfo
import pay.PayRouter
import proto.AnnotationProto
import proto.AnnotationValueProto
import proto.ConstructorProto
import proto.EnumEntryProto
import proto.FunctionProto
import proto.PropertyProto
import proto.TypeParameterProto
import proto.TypeProto
import proto.ValueParameterProto
import protobuf.ProtoMessage
import reactive.SingleSubscriber
import reedsolomon.FieldPolynomial
import reedsolomon.GaloisField
import request.RequestData
import rest.BodyConverter
import rest.CallWrapper
import rest.ExecutorCall
import rest.RestCall
import scanpay.ScanPayFragment
import searchlist.SearchResultAdapter
import serialization.ExtensionProtocol
import tasks.CompletionListener
import tasks.PendingTask
import tasks.TaskSource
import timeouts.TimeoutErrors
import types.ExpectedType
import upgrade.UpgradeView
import util.Lists
import util.NullChecks
// @@ -119,9 +31,0 @@
import java.io.IOException
import java.lang.reflect.AccessibleObject
import java.lang.reflect.Field
import java.lang.reflect.Type
import java.net.MalformedURLException
import java.net.SocketTimeoutException
import java.net.URI
import java.net.URL
import java.nio.charset.Charset
// @@ -131 +34,0 @@
import java.util.Enumeration
// @@ -133,2 +35,0 @@
import java.util.Properties
import java.util.concurrent.Executor
// @@ -141,0 +43,2 @@
// @@ -144,6 +47 @@
    IDebugMetaLoader,
    HttpCallback,
    CallWrapper,
    BodyConverter,
    CompletionListener,
    SingleSubscriber,
// @@ -151,5 +49 @@
    AnnotationSource,
    ConstantSource,
    ItemConsumer,
    DialogResultListener,
    FutureResultCallback {
// @@ -165,0 +60,4 @@
// @@ -184,5 +81,0 @@
    constructor(name: String?, settings: ClientSettings?, uploadClient: LogUploadClient?) {
        kind = 16
        secondary = name
        primary = settings
    }
// @@ -202,252 +94,0 @@
    constructor(module: ModuleInfo, missingClasses: MissingClasses?, protocol: ExtensionProtocol) {
        kind = 14
        primary = protocol
        secondary = AnnotationDecoder(module, missingClasses)
    }

    constructor(url: String?, headers: HashMap<*, *>?) {
        kind = 21
        // A null url fails with this message before any parsing.
        NullChecks.requireNonNull(url, "url is required")
        try {
            primary = URI.create(url).toURL()
        } catch (e: MalformedURLException) {
            // Only a MalformedURLException from toURL gets this message. A syntax error in
            // URI.create already surfaces as IllegalArgumentException.
            throw IllegalArgumentException("Failed to compose the Sentry's server URL.", e)
        }
        secondary = headers
    }

    constructor(logger: ILogger, kind: Int) {
        this.kind = kind
        when (kind) {
            22 -> {
                secondary = null
                primary = logger
                try {
                    // If the field is missing, secondary stays null and fetchLayoutPosition
                    // returns null. If setAccessible fails, secondary still holds the field, and
                    // its later read fails and is logged there.
                    val declaredField: AccessibleObject =
                        LayoutTreeNode::class.java.getDeclaredField("layoutDelegate")
                    secondary = declaredField
                    declaredField.isAccessible = true
                } catch (e: Exception) {
                    logger.log(SentryLevel.WARNING, "Could not find LayoutNode.layoutDelegate field")
                }
            }

            else -> {
                val classLoader = TaggedDispatcher::class.java.classLoader
                primary = logger
                // The class loader is null when the class was loaded by the bootstrap loader, so
                // the system loader is used instead.
                secondary = classLoader ?: ClassLoader.getSystemClassLoader()
            }
        }
    }

    constructor(field: GaloisField) {
        kind = 2
        primary = field
        val list = ArrayList<Any?>()
        secondary = list
        // The cache starts with the degree-0 generator, the constant 1, so index 0 is always
        // present before the loop extends it.
        list.add(FieldPolynomial(field, intArrayOf(1)))
    }

    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            12 -> {
                primary = HashMap<Any?, Any?>()
                secondary = WriteLockPool(0)
            }

            // The node vector starts with room for 16 nodes.
            23 -> primary = NodeVector(arrayOfNulls<LayoutTreeNode>(16))

            else -> {
                primary = FrameInfo()
                secondary = null
            }
        }
    }

    constructor(value: AnimationValue?) {
        kind = 5
        primary = FrameInfo()
        secondary = value
    }

    constructor(requestData: RequestData, continuation: PendingContinuation<*>?) {
        kind = 1
        primary = requestData
        secondary = continuation
    }

    constructor(context: Context, params: CameraManagerParams?) {
        kind = 28
        // "camera" is the camera system service name. A null result is stored as is.
        primary = context.getSystemService("camera") as CameraManager?
        secondary = params
    }

    constructor(mapView: MapGestureHost?) {
        kind = 15
        secondary = mapView
        primary = EAMapPlatformGestureInfo()
    }

    fun invokeWithArgs(
        startFrame: Float,
        endFrame: Float,
        startValue: Any?,
        endValue: Any?,
        linearKeyframeProgress: Float,
        interpolatedKeyframeProgress: Float,
        overallProgress: Float
    ): Any? {
        // The same FrameInfo is overwritten on every call, so a caller must not keep a reference
        // to it across calls.
        val frameInfo = primary as FrameInfo
        frameInfo.startFrame = startFrame
        frameInfo.endFrame = endFrame
        frameInfo.startValue = startValue
        frameInfo.endValue = endValue
        frameInfo.linearKeyframeProgress = linearKeyframeProgress
        frameInfo.interpolatedKeyframeProgress = interpolatedKeyframeProgress
        frameInfo.overallProgress = overallProgress
        return getCallResult(frameInfo)
    }

    fun resolveDescriptor(proto: AnnotationProto, nameResolver: NameTable): AnnotationModel {
        return (secondary as AnnotationDecoder).deserializeAnnotation(proto, nameResolver)
    }

    override fun onFailure(e: Throwable?) {
    }

    @Throws(CameraAccessFailure::class)
    fun openCamera2(
        cameraId: String,
        executor: Executor,
        callback: CameraDevice.StateCallback
    ) {
        Preconditions.checkNotNull(executor)
        Preconditions.checkNotNull(callback)
        val stateCallback = ExecutorStateCallback(executor, callback)
        val params = secondary as CameraManagerParams
        try {
            (primary as CameraManager).openCamera(cameraId, stateCallback, params.handler)
        } catch (e: CameraAccessException) {
            throw CameraAccessFailure(e)
        }
    }

    override fun onDialogResult(bundle: Bundle, requestKey: String) {
        // Only the "confirm" key resumes with true; any other key resumes with false. A failure
        // while resuming is logged and flushed, and the dialog flag is still cleared.
        val c1 = secondary as ResultContinuation<Boolean>
        val e = runCatching {
            c1.resumeWith(Result.success(requestKey == "confirm"))
        }.exceptionOrNull()
        if (e != null) {
            SdkLog.logError("show error", e)
            SdkLog.flush()
        }
        (primary as PayRouter).isDialogShowing = false
    }

    fun registerAvailability(executor: CallbackExecutor, callback: CameraAvailabilityCallback) {
        val params = secondary as CameraManagerParams
        var wrapper: AvailabilityCallbackWrapper?
        synchronized(params.callbackMap) {
            wrapper = params.callbackMap.get(callback) as AvailabilityCallbackWrapper?
            if (wrapper == null) {
                wrapper = AvailabilityCallbackWrapper(executor, callback)
                params.callbackMap.put(callback, wrapper)
            }
        }
        (primary as CameraManager).registerAvailabilityCallback(wrapper!!, params.handler)
    }

    fun releaseLock(safeKey: String) {
        // The reference count and map removal are done under this object's monitor. The lock
        // itself is unlocked only after the monitor is left, so the unlock never runs while other
        // threads are blocked on this monitor.
        val writeLock = synchronized(this) {
            val locks = primary as HashMap<Any?, Any?>
            val found = locks.get(safeKey)
            ArgumentChecks.checkNotNull(found, "Argument must not be null")
            val lock = found as WriteLock
            val interestedThreads = lock.interestedThreads
            // Releasing more times than acquired throws instead of letting the count go negative.
            if (interestedThreads < 1) {
                throw IllegalStateException(
                    "Cannot release a lock that is not held, safeKey: " + safeKey +
                        ", interestedThreads: " + lock.interestedThreads
                )
            }
            lock.interestedThreads = interestedThreads - 1
            // When the last interested thread releases, the lock leaves the map. It goes back to
            // the pool only while the pool holds fewer than 10, so at most 10 are kept for reuse.
            if (lock.interestedThreads == 0) {
                val removed = locks.remove(safeKey) as WriteLock
                if (!removed.equals(lock)) {
                    throw IllegalStateException(
                        "Removed the wrong lock, expected to remove: " + lock +
                            ", but actually removed: " + removed + ", safeKey: " + safeKey
                    )
                }
                val pool = secondary as WriteLockPool
                synchronized(pool.queue) {
                    if (pool.queue.size < 10) {
                        pool.queue.offer(removed)
                    }
                }
            }
            lock
        }
        writeLock.lock.unlock()
    }

    fun unregisterAvailability(
        callback: CameraManager.AvailabilityCallback?
    ) {
        var wrapper: AvailabilityCallbackWrapper?
        if (callback != null) {
            val params = secondary as CameraManagerParams
            synchronized(params.callbackMap) {
                // The wrapper is removed from the map and marked disabled under its own lock
                // before the platform unregister call. A null callback passes null through to it.
                wrapper = params.callbackMap.remove(callback) as AvailabilityCallbackWrapper?
            }
        } else {
            wrapper = null
        }
        val found = wrapper
        if (found != null) {
            synchronized(found.lock) {
                found.disabled = true
            }
        }
        (primary as CameraManager).unregisterAvailabilityCallback(found)
    }

    override fun wrapExecutor(call: RestCall): Any {
        // Without an executor the call is returned unwrapped.
        val executor = secondary as Executor?
        if (executor == null) {
            return call
        }
        return ExecutorCall(executor, call)
    }

    override fun collectAnnotations(container: ContainerInfo, proto: PropertyProto): List<AnnotationModel> {
        val annotations: List<AnnotationProto> = emptyList()
        return annotations.map { resolveDescriptor(it, container.nameResolver as NameTable) }
    }

// @@ -457 +98 @@
        LogUtils.log(appInfo)
// @@ -459 +100 @@
            upgradeView.showUpgrade(appInfo)
// @@ -465 +106 @@
            upgradeView.onCheckFinished()
// @@ -471 +112 @@
        upgradeView.onCheckFinished()
// @@ -474,7 +115 @@
    override fun loadPropertyAnnotations(proto: TypeProto, nameResolver: NameTable): ArrayList<AnnotationModel> {
        val list = proto.getExtension((primary as ExtensionProtocol).typeAnnotation) as List<AnnotationProto>?
        val annotations = list ?: emptyList()
        return annotations.mapTo(ArrayList(annotations.size)) { resolveDescriptor(it, nameResolver) }
    }

    override fun publishEvent(d: Subscription?) {
// @@ -482 +116,0 @@
            11 -> (primary as ScanPayFragment).disposables.add(d)
// @@ -489,46 +122,0 @@
    override fun onResponse(call: HttpCall, response: HttpResponse) {
        // For a cancelled call the continuation is not resumed here.
        if (!call.canceled) {
            (secondary as PendingContinuation<Any?>).resumeWith(Result.success(response))
        }
    }

    override fun resolveTypeList(proto: TypeParameterProto, nameResolver: NameTable): ArrayList<AnnotationModel> {
        val list = proto.getExtension((primary as ExtensionProtocol).typeParameterAnnotation) as List<AnnotationProto>?
        val annotations = list ?: emptyList()
        return annotations.mapTo(ArrayList(annotations.size)) { resolveDescriptor(it, nameResolver) }
    }

    override fun loadFunctionAnnotations(container: ContainerInfo, proto: PropertyProto): List<AnnotationModel> {
        val annotations: List<AnnotationProto> = emptyList()
        return annotations.map { resolveDescriptor(it, container.nameResolver as NameTable) }
    }

    override fun loadCallableAnnotations(
        container: ContainerInfo,
        proto: ProtoMessage,
        kind: CallableKind
    ): List<AnnotationModel> {
        val protocol = primary as ExtensionProtocol
        val list: List<AnnotationProto>?
        if (proto is ConstructorProto) {
            list = proto.getExtension(protocol.constructorAnnotation) as List<AnnotationProto>?
        } else if (proto is FunctionProto) {
            list = proto.getExtension(protocol.functionAnnotation) as List<AnnotationProto>?
        } else {
            // A property proto must come with a property, getter or setter kind. Any other kind,
            // or any other message type, throws.
            if (proto !is PropertyProto) {
                throw IllegalStateException("Unknown message: $proto")
            }
            list = when (kind) {
                CallableKind.PROPERTY -> proto.getExtension(protocol.propertyAnnotation) as List<AnnotationProto>?
                CallableKind.PROPERTY_GETTER -> proto.getExtension(protocol.propertyGetterAnnotation) as List<AnnotationProto>?
                CallableKind.PROPERTY_SETTER -> proto.getExtension(protocol.propertySetterAnnotation) as List<AnnotationProto>?
                else -> throw IllegalStateException("Unsupported callable kind with property proto")
            }
        }
        val annotations = list ?: emptyList()
        return annotations.map { resolveDescriptor(it, container.nameResolver as NameTable) }
    }

// @@ -539,135 +126,0 @@
    override fun readFromJson(o: Any?): Any? {
        val body = o as ResponseContent
        // The decoding reader is cached on the body, so a second read reuses it rather than
        // building one from the source again. The charset comes from the content type and falls
        // back to UTF-8 when none is given.
        var reader = body.reader
        if (reader == null) {
            val source = body.source()
            val contentType = body.contentType()
            val charset: Charset
            if (contentType != null) {
                charset = contentType.charset(null) ?: Charsets.UTF_8
            } else {
                charset = Charsets.UTF_8
            }
            reader = BomReader(source, charset)
            body.reader = reader
        }
        val jsonReader = JsonTokenReader(reader)
        jsonReader.setStrictness(Strictness.LEGACY_STRICT)
        val result: Any?
        try {
            result = (secondary as TypeAdapter<*>).read(jsonReader)
            // Trailing content after the first JSON value is rejected rather than ignored.
            if (jsonReader.peek() != TokenKind.END_DOCUMENT) {
                throw JsonIOException("JSON document was not fully consumed.")
            }
        } finally {
            // The body is closed whether reading succeeds, fails, or is rejected for trailing
            // data.
            body.close()
        }
        return result
    }

    override fun loadDefaultValue(container: ContainerInfo, proto: PropertyProto, expectedType: ExpectedType): Any? {
        return null
    }

    override fun onComplete(task: PendingTask) {
        ((secondary as AnnotationDecoder).entries as MutableMap<Any?, Any?>).remove(primary as TaskSource)
    }

    override fun loadDebugMeta(): List<Properties>? {
        val logger = primary as ILogger
        val list = ArrayList<Properties>()
        try {
            val resources: Enumeration<URL> =
                (secondary as ClassLoader).getResources("sentry-debug-meta.properties")
            while (resources.hasMoreElements()) {
                val url = resources.nextElement()
                try {
                    url.openStream().use { stream ->
                        val properties = Properties()
                        properties.load(stream)
                        list.add(properties)
                        logger.log(SentryLevel.INFO, "Debug Meta Data Properties loaded from %s", url)
                    }
                } catch (e: RuntimeException) {
                    logger.log(SentryLevel.ERROR, e, "%s file is malformed.", url)
                }
            }
        } catch (e: IOException) {
            logger.log(SentryLevel.ERROR, e, "Failed to load %s", "sentry-debug-meta.properties")
        }
        // An empty result is returned as null, never as an empty list.
        if (list.isEmpty()) {
            logger.log(SentryLevel.INFO, "No %s file was found.", "sentry-debug-meta.properties")
            return null
        }
        return list
    }

    override fun loadReceiverAnnotations(
        container: ContainerInfo,
        proto: ProtoMessage,
        kind: CallableKind
    ): List<AnnotationModel> {
        if (proto !is FunctionProto) {
            if (proto !is PropertyProto) {
                throw IllegalStateException("Unknown message: $proto")
            }
            when (kind) {
                CallableKind.PROPERTY, CallableKind.PROPERTY_GETTER, CallableKind.PROPERTY_SETTER -> {}
                else -> throw IllegalStateException(
                    "Unsupported callable kind with property proto for receiver annotations: $kind"
                )
            }
        }
        val annotations: List<AnnotationProto> = emptyList()
        return annotations.map { resolveDescriptor(it, container.nameResolver as NameTable) }
    }

    override fun loadTypeAnnotations(container: ContainerInfo, proto: EnumEntryProto): List<AnnotationModel> {
        val list = proto.getExtension((primary as ExtensionProtocol).enumEntryAnnotation) as List<AnnotationProto>?
        val annotations = list ?: emptyList()
        return annotations.map { resolveDescriptor(it, container.nameResolver as NameTable) }
    }

    override fun onRequestFailed(call: HttpCall, e: IOException) {
        var error: Throwable = e
        val continuation = secondary as PendingContinuation<Any?>
        // A cancelled continuation is not resumed, so a late failure for a cancelled request is
        // dropped.
        if (PendingContinuation.STATE.get(continuation) is CancelledState) {
            return
        }
        val requestData = primary as RequestData
        // A wrapped IOException reports its cause. A socket timeout whose message mentions
        // "connect" (in any case) becomes a connect timeout, and any other socket timeout becomes
        // a read timeout.
        if (e is WrappedIOException) {
            val cause = e.cause
            if (cause != null) {
                error = cause
            }
        } else if (e is SocketTimeoutException) {
            val message = e.message
            if (message != null && message.contains("connect", ignoreCase = true)) {
                error = TimeoutErrors.connectTimeout(requestData, e)
            } else {
                error = TimeoutErrors.readTimeout(requestData, e)
            }
        }
        continuation.resumeWith(Result.failure(error))
    }

    override fun loadConstant(container: ContainerInfo, proto: PropertyProto, expectedType: ExpectedType): Any? {
        // Returns null when the property carries no compile-time value.
        val value = ProtoExtensions.getExtensionOrNull(proto, (primary as ExtensionProtocol).compileTimeValue)
            as AnnotationValueProto?
            ?: return null
        return (secondary as AnnotationDecoder).resolveValue(expectedType, value, container.nameResolver as NameTable)
    }

// @@ -676,2 +128,0 @@
            11 -> (primary as ScanPayFragment).pollResult(secondary as String)

// @@ -683 +134 @@
                    val adapter: SearchResultAdapter = activity.resultAdapter
// @@ -686,4 +137,4 @@
                    activity.emptyView.setText(2131953065)
                    activity.emptyView.setCompoundDrawablesWithIntrinsicBounds(0, 2131231476, 0, 0)
                    activity.emptyLayout.visibility = View.VISIBLE
                    activity.errorView.visibility = View.GONE
// @@ -691 +142 @@
                    val adapter: SearchResultAdapter = activity.resultAdapter
// @@ -694,3 +145,3 @@
                    activity.emptyLayout.visibility = View.GONE
                    activity.errorView.visibility = View.VISIBLE
                    activity.errorView.setOnClickListener(RetryClickListener(activity, 21))
// @@ -704 +155 @@
                    callback.onError(e)
// @@ -707,2 +158,2 @@
                    fragment.errorView.visibility = View.VISIBLE
                    fragment.errorView.setOnClickListener(CalendarClickListener(fragment, 1))
// @@ -719 +170 @@
                LogUtils.logError(e)
// @@ -726,12 +176,0 @@
            11 -> {
                val model = o as ScanPayResultModel
                val fragment = primary as ScanPayFragment
                if (model.qrPayStatus == QrPayStatus.NeedPolling) {
                    fragment.pollResult(secondary as String)
                } else {
                    fragment.showResult(model)
                    fragment.setPolling(false)
                    fragment.loadingView.visibility = View.GONE
                }
            }

// @@ -742 +181 @@
                LogUtils.logMessage("search keyword=" + primary as String)
// @@ -749 +188 @@
                val date = DateUtils2.formatDate(fragment.selectedDate)
// @@ -759 +198 @@
                fragment.calendarItems = list
// @@ -762 +201 @@
                    callback.onLoaded(list)
// @@ -764 +203 @@
                    CalendarFragment.render(fragment)
// @@ -772,24 +211,2 @@
                LogUtils.log(result)
                page.runAction(PageAction(page, 6))
            }

            else -> {
                val camera = secondary as CameraImpl
                // The device is closed only once no sessions remain, and only for state ordinal 1
                // or 4, 5, or 6 with a nonzero error code. Every other state returns after
                // removing the session.
                camera.pendingSessions.remove(primary as CaptureSessionHandle)
                val ordinal = camera.state.ordinal
                if (ordinal != 1 && ordinal != 4) {
                    if (ordinal != 5 && (ordinal != 6 || camera.errorCode == 0)) {
                        return
                    }
                    camera.toString()
                }
                if (camera.pendingSessions.isEmpty()) {
                    if (camera.cameraDevice != null) {
                        camera.toString()
                        camera.cameraDevice!!.close()
                        camera.cameraDevice = null
                    }
                }
// @@ -800,24 +216,0 @@
    override fun loadClassAnnotations(container: ClassContainerInfo): ArrayList<AnnotationModel> {
        val list = container.classProto.getExtension((primary as ExtensionProtocol).classAnnotation) as List<AnnotationProto>?
        val annotations = list ?: emptyList()
        return annotations.mapTo(ArrayList(annotations.size)) {
            resolveDescriptor(it, container.nameResolver as NameTable)
        }
    }

    override fun responseType(): Type {
        return primary as Type
    }

    override fun loadValueParameterAnnotations(
        container: ContainerInfo,
        callableProto: ProtoMessage,
        kind: CallableKind,
        index: Int,
        proto: ValueParameterProto
    ): List<AnnotationModel> {
        val list = proto.getExtension((primary as ExtensionProtocol).parameterAnnotation) as List<AnnotationProto>?
        val annotations = list ?: emptyList()
        return annotations.map { resolveDescriptor(it, container.nameResolver as NameTable) }
    }

// @@ -830,135 +222,0 @@
    // Writes the Reed-Solomon error correction bytes into the tail of dataBytes.
    fun computeErrorCorrection(neccEccBytes: Int, dataBytes: IntArray) {
        val field = primary as GaloisField
        if (neccEccBytes == 0) {
            throw IllegalArgumentException("No error correction bytes")
        }
        // dataBytes holds the data codewords followed by room for the ECC bytes. For example, size
        // 5 with neccEccBytes 2 leaves 3 data codewords, and the ECC is written to indices 3 and
        // 4.
        val numDataCodewords = dataBytes.size - neccEccBytes
        if (numDataCodewords <= 0) {
            throw IllegalArgumentException("No data bytes provided")
        }
        val cachedGenerators = secondary as ArrayList<FieldPolynomial>
        if (neccEccBytes >= cachedGenerators.size) {
            var lastGenerator = Lists.getFromEnd(cachedGenerators, 1) as FieldPolynomial
            // Cache index d holds the generator of degree d. Each pass multiplies the previous
            // generator by the factor x + expTable[d - 1 + generatorBase], because addition and
            // subtraction are the same in this field. With a cache of size 1 and neccEccBytes 2,
            // the generators of degree 1 and 2 are appended.
            for (d in cachedGenerators.size..neccEccBytes) {
                val factor = IntArray(2)
                factor[0] = 1
                factor[1] = field.expTable[d - 1 + field.generatorBase]
                lastGenerator = lastGenerator.multiply(FieldPolynomial(field, factor))
                cachedGenerators.add(lastGenerator)
            }
        }
        val generator = cachedGenerators[neccEccBytes]
        var infoCoefficients = IntArray(numDataCodewords)
        System.arraycopy(dataBytes, 0, infoCoefficients, 0, numDataCodewords)
        if (numDataCodewords == 0) {
            throw IllegalArgumentException()
        }
        // Leading zero coefficients are dropped so the polynomial's degree is its real degree,
        // which the division below depends on. An all-zero message becomes the single coefficient
        // 0.
        if (numDataCodewords > 1 && infoCoefficients[0] == 0) {
            var firstNonZero = 1
            while (firstNonZero < numDataCodewords && infoCoefficients[firstNonZero] == 0) {
                firstNonZero++
            }
            if (firstNonZero == numDataCodewords) {
                infoCoefficients = intArrayOf(0)
            } else {
                val trimmedLength = numDataCodewords - firstNonZero
                val trimmed = IntArray(trimmedLength)
                System.arraycopy(infoCoefficients, firstNonZero, trimmed, 0, trimmedLength)
                infoCoefficients = trimmed
            }
        }
        if (neccEccBytes < 0) {
            throw IllegalArgumentException()
        }
        val length = infoCoefficients.size
        // Appending neccEccBytes zero coefficients multiplies the message by x^neccEccBytes. The
        // remainder of dividing that by the generator is then the ECC.
        val shifted = IntArray(length + neccEccBytes)
        for (i in 0 until length) {
            shifted[i] = field.multiply(infoCoefficients[i], 1)
        }
        var info = FieldPolynomial(field, shifted)
        if (!field.equals(generator.field)) {
            throw IllegalArgumentException("GenericGFPolys do not have same GenericGF field")
        }
        if (generator.isZero()) {
            throw IllegalArgumentException("Divide by 0")
        }
        var quotient = field.zero
        val inverseDenominator = field.inverse(generator.getCoefficient(generator.getDegree()))
        // Long division. Each step cancels the highest term of info with the generator scaled by
        // the inverse of the generator's leading coefficient. The loop stops once info's degree
        // drops below the generator's degree or info becomes zero.
        while (info.getDegree() >= generator.getDegree() && !info.isZero()) {
            val degreeDifference = info.getDegree() - generator.getDegree()
            val scale = field.multiply(info.getCoefficient(info.getDegree()), inverseDenominator)
            val term = generator.multiplyByMonomial(degreeDifference, scale)
            quotient = quotient.addOrSubtract(field.buildMonomial(degreeDifference, scale))
            info = info.addOrSubtract(term)
        }
        // Index 1 holds the remainder of the division.
        val remainder = arrayOf(quotient, info)[1]
        val coefficients = remainder.coefficients
        // The remainder has fewer than neccEccBytes coefficients when its top terms are zero.
        // Those slots are zero-filled so the ECC stays right-aligned. With neccEccBytes 4 and a
        // 3-coefficient remainder, dataBytes[numDataCodewords] becomes 0 and the remainder fills
        // the next three slots.
        val numZeroCoefficients = neccEccBytes - coefficients.size
        for (i in 0 until numZeroCoefficients) {
            dataBytes[numDataCodewords + i] = 0
        }
        System.arraycopy(
            coefficients,
            0,
            dataBytes,
            numDataCodewords + numZeroCoefficients,
            coefficients.size
        )
    }

    @Throws(CameraAccessFailure::class)
    fun fetchCharacteristics(cameraId: String): CameraCharacteristics {
        try {
            return (primary as CameraManager).getCameraCharacteristics(cameraId)
        } catch (e: CameraAccessException) {
            throw CameraAccessFailure(e)
        }
    }

    @Throws(CameraAccessFailure::class)
    fun emptyMemberSet(): Set<*> {
        return Collections.EMPTY_SET
    }

    fun fetchLayoutPosition(node: LayoutTreeNode): Rectangle? {
        // Returns null when the field could not be found at construction or reading it fails. A
        // read failure is logged.
        val field = secondary as Field?
        if (field != null) {
            try {
                val coordinator = (field.get(node) as NodeLayoutDelegate).outerCoordinator()
                return LayoutBounds.windowBounds(coordinator)
            } catch (e: Exception) {
                (primary as ILogger).log(SentryLevel.WARNING, "Could not fetch position for LayoutNode", e)
                return null
            }
        }
        return null
    }

    fun getCallResult(frameInfo: FrameInfo?): Any? {
        // frameInfo is ignored; the value given at construction is returned every time.
        return secondary as AnimationValue?
    }

// @@ -1042,14 +299,0 @@
            }
        }

        @JvmStatic
        fun clearLayoutFlags(node: LayoutTreeNode) {
            node.resetState()
            node.isMarked = false
            val children: NodeVector = node.children()
            val content = children.content
            val size = children.size
            // Only the first size entries are visited, since the content array can be longer than
            // the number of children. The recursion goes depth first over the whole subtree.
            for (i in 0 until size) {
                clearLayoutFlags(content[i] as LayoutTreeNode)
