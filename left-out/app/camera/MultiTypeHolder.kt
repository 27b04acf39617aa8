// Not built: roles of this R8-merged class that implement library-internal types, and the RxPermissions subscription kind that no caller builds (see README "Left out").
// @@ -3,7 +2,0 @@ package app.camera
import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.graphics.drawable.Drawable
import android.os.Parcel
import android.os.RemoteException
// @@ -11,2 +3,0 @@ import android.text.TextUtils
import android.util.Range
import android.util.Size
// @@ -22,5 +12,0 @@ import android.widget.TextView
import androidx.camera.core.impl.CameraInternal
import androidx.camera.core.impl.Config
import androidx.camera.core.impl.DeferrableSurface
import androidx.camera.core.impl.g_2
import androidx.camera.core.impl.i
// @@ -29,8 +14,0 @@ import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.util.Preconditions
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import binary.AnnotationArgumentVisitor
import binary.AnnotationArrayArgumentVisitor
// @@ -39,9 +16,0 @@ import app.tagged.ThreeIconBinding
import body.EmptyBody
import callback.OutputCallback
import cameralifecycle.LifecycleCamera
import cameralifecycle.LifecycleCameraKey
import cameralifecycle.LifecycleCameraRepositoryObserver
import kotlinx.coroutines.channels.BufferOverflow
import collections.CollectionUtils
import kotlin.collections.EmptyList
import collections.MapUtils
// @@ -50,10 +18,0 @@ import com.lorrara.android.common.views.PasswordView
import completion.CompletionCallback
import concurrent.CameraCoordinator
import constants.AnnotationValue
import constants.ClassLiteralValue
import core.CameraInputInfo
import androidx.camera.core.DynamicRange
import coroutines.Builders
import kotlinx.coroutines.CoroutineStart
import descriptors.AnnotationDescriptor
import deserialization.Version
// @@ -61,36 +19,0 @@ import app.util3.DisplayUtils
import dual.DualOutConfig
import executors.CameraExecutors
import androidx.lifecycle.viewmodel.CreationExtras
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SafeFlow
import flow.SharedFlows
import kotlinx.coroutines.flow.StateFlowImpl
import kotlinx.coroutines.flow.SubscribedSharedFlow
import kotlin.jvm.functions.Function0
import futures.Futures
import http.HttpMethod
import loader.AnnotationArgumentCollector
import logging.Logger
import lottie.MutablePair
import metadata.VersionKind
import names.ClassId
import names.Name
import observers.ConsumerObserver
import openid.OpenIdServiceConnection
import openidservice.OpenIdInterface
import openidservice.OpenIdProxy
import ouid.OuidInterface
import ouid.OuidProxy
import pagestate.PageController
import paging.CollectSourceBlock
import paging.DownstreamFlowBlock
import paging.OnSubscriptionBlock
import app.permission.PermissionRequester
import processing.SurfaceEdge
import processing.SurfaceOutputFunction
import processing.SurfaceProcessorInternal
import kotlin.reflect.KClass
import kotlin.DeprecationLevel
import kotlin.Lazy
import rxfunctions.Consumer
// @@ -98,3 +20,0 @@ import scan.ScanPanelBinding
import kotlinx.coroutines.CoroutineScope
import app.device.PreferenceToggleConsumer
import text.Strings
// @@ -102,3 +21,0 @@ import titlebar.TitleBarBinding
import usecase.CameraException
import usecase.CameraUseCaseAdapter
import utils.ThreadChecks
// @@ -107,8 +23,0 @@ import androidx.viewbinding.ViewBinding
import viewmodel.ViewModelProviderImpl
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.ArrayDeque
import java.util.ArrayList
import java.util.HashMap
import java.util.HashSet
import java.util.LinkedHashMap
// @@ -120 +29 @@ import java.util.LinkedHashMap
class MultiTypeHolder : AnnotationArgumentVisitor, ViewBinding, Lazy<Any>, Consumer<Any?> {
// @@ -155,135 +63,0 @@ class MultiTypeHolder : AnnotationArgumentVisitor, ViewBinding, Lazy<Any>, Consu
    /**
     * Kinds 10 and other unlisted kinds differ only in the number passed to
     * OpenIdServiceConnection.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            10 -> {
                primary = null
                secondary = null
                tertiary = null
                quaternary = Any()
                quinary = OpenIdServiceConnection(this, 1)
            }

            // Kind 11 is a camera repository. primary is the lock object, secondary maps camera
            // keys to LifecycleCamera, tertiary maps each owner's observer to its set of camera
            // keys, and quaternary is the active-owner stack. quinary holds the coordinator once
            // attachUseCases sets it.
            11 -> {
                primary = Any()
                secondary = HashMap<Any?, Any?>()
                tertiary = HashMap<Any?, Any?>()
                quaternary = ArrayDeque<Any>()
            }

            else -> {
                primary = null
                secondary = null
                tertiary = null
                quaternary = Any()
                quinary = OpenIdServiceConnection(this, 0)
            }
        }
    }

    constructor(initialState: Map<*, *>) {
        kind = 0
        primary = MapUtils.toMutableMap(initialState)
        secondary = LinkedHashMap<Any, Any>()
        tertiary = LinkedHashMap<Any, Any>()
        quaternary = LinkedHashMap<Any, Any>()
        quinary = StateSnapshotProvider(this, 0)
    }

    constructor(callback: Drawable.Callback) {
        kind = 1
        primary = MutablePair()
        secondary = HashMap<Any, Any>()
        tertiary = HashMap<Any, Any>()
        quinary = ".ttf"
        // Assets can be loaded only through a View's context. Any other callback leaves quaternary
        // null.
        if (callback !is View) {
            Logger.warning("LottieDrawable must be inside of a view for images to work.")
            quaternary = null
        } else {
            val context: Context = (callback as View).getContext()
            quaternary = context.getAssets()
        }
    }

    constructor(method: HttpMethod, url: String) {
        kind = 3
        primary = method
        secondary = url
        quaternary = ArrayList<Any?>()
        quinary = EmptyBody.INSTANCE
    }

    constructor(
        callback: AnnotationArgumentCollector,
        cover: AnnotationArgumentCollector,
        tag: Name,
        replies: ArrayList<*>,
    ) {
        kind = 4
        secondary = callback
        tertiary = cover
        quaternary = tag
        quinary = replies
        primary = callback
    }

    constructor(
        extra: CameraInternal,
        reserved: CameraInternal,
        content: SurfaceProcessorInternal,
    ) {
        kind = 6
        secondary = extra
        tertiary = reserved
        primary = content
    }

    constructor(
        version: Version,
        versionKind: VersionKind,
        level: DeprecationLevel,
        errorCode: Int?,
        message: String?,
    ) {
        kind = 8
        primary = version
        secondary = versionKind
        tertiary = level
        quaternary = errorCode
        quinary = message
    }

    /**
     * The source is collected in a coroutine started with CoroutineStart.LAZY, so no collection
     * happens until that job is started. Its completion is reported through the callback attached
     * below.
     */
    constructor(source: Flow<*>, scope: CoroutineScope) {
        kind = 9
        primary = PageController(0.toByte(), 2)
        val sharedFlow = SharedFlows.mutableSharedFlow(1, Int.MAX_VALUE, BufferOverflow.SUSPEND)
        secondary = sharedFlow
        val actor = OnSubscriptionBlock(this, null)
        tertiary = SubscribedSharedFlow(sharedFlow, actor)
        val deferred = Builders.launch(
            scope,
            null,
            CoroutineStart.LAZY,
            CollectSourceBlock(source, this, null),
            1,
        )
        deferred.invokeOnCompletion(CompletionCallback(this, 17))
        quaternary = deferred
        val broadcast = DownstreamFlowBlock(this, null)
        quinary = SafeFlow(broadcast)
    }

// @@ -307,117 +80,0 @@ class MultiTypeHolder : AnnotationArgumentVisitor, ViewBinding, Lazy<Any>, Consu
    constructor(
        viewModelClass: KClass<*>,
        storeProducer: Function0<*>,
        factoryProducer: Function0<*>,
        extrasProducer: Function0<*>,
    ) {
        kind = 0x1b
        primary = viewModelClass
        secondary = storeProducer
        tertiary = factoryProducer
        quaternary = extrasProducer
    }

    override fun visitEnum(name: Name?, enumClassId: ClassId?, enumEntryName: Name?) {
        (primary as AnnotationArgumentCollector).visitEnum(name, enumClassId, enumEntryName)
    }

    override fun visitAnnotation(classId: ClassId?, name: Name?): AnnotationArgumentVisitor? {
        return (primary as AnnotationArgumentCollector).visitAnnotation(classId, name)
    }

    override fun isInitialized(): Boolean {
        return (quinary as ViewModel?) != null
    }

    @Throws(RemoteException::class)
    fun buildOutputConfig(): g_2 {
        var missingProperties: String
        if ((primary as DeferrableSurface?) == null) {
            missingProperties = " surface"
        } else {
            missingProperties = ""
        }
        if ((secondary as List<*>?) == null) {
            missingProperties = missingProperties + " sharedSurfaces"
        }
        if ((tertiary as Int?) == null) {
            missingProperties = Strings.append(missingProperties, " mirrorMode")
        }
        if ((quaternary as Int?) == null) {
            missingProperties = Strings.append(missingProperties, " surfaceGroupId")
        }
        if ((quinary as DynamicRange?) == null) {
            missingProperties = Strings.append(missingProperties, " dynamicRange")
        }
        // Every missing property is collected before throwing, so one error lists them all. For
        // example, a null surface and a null dynamicRange give "Missing required properties:
        // surface dynamicRange".
        if (!missingProperties.isEmpty()) {
            throw IllegalStateException("Missing required properties:" + missingProperties)
        }
        return g_2(
            primary as DeferrableSurface,
            secondary as List<DeferrableSurface>,
            tertiary as Int,
            quaternary as Int,
            quinary as DynamicRange,
        )
    }

    fun buildResolutionSpec(): i {
        var missingProperties: String
        if ((primary as Size?) == null) {
            missingProperties = " resolution"
        } else {
            missingProperties = ""
        }
        if ((secondary as DynamicRange?) == null) {
            missingProperties = missingProperties + " dynamicRange"
        }
        if ((tertiary as Range<*>?) == null) {
            missingProperties = Strings.append(missingProperties, " expectedFrameRateRange")
        }
        // quaternary, the Config, is not checked and may be null.
        if ((quinary as Boolean?) == null) {
            missingProperties = Strings.append(missingProperties, " zslDisabled")
        }
        if (!missingProperties.isEmpty()) {
            throw IllegalStateException("Missing required properties:" + missingProperties)
        }
        return i(
            primary as Size,
            secondary as DynamicRange,
            tertiary as Range<Int>,
            quaternary as Config?,
            quinary as Boolean,
        )
    }

    /**
     * secondary is told that visiting has ended before the collected value is stored in tertiary's
     * arguments under the name in quaternary. For kind 4 both primary and secondary hold the same
     * collector.
     */
    override fun visitEnd() {
        (secondary as AnnotationArgumentCollector).visitEnd()
        val collector = tertiary as AnnotationArgumentCollector
        val key = quaternary as Name?
        val type = quinary as ArrayList<*>
        // The collected replies list is expected to yield one annotation descriptor.
        val value = CollectionUtils.single(type)
        val annotations = AnnotationValue(value as AnnotationDescriptor)
        (collector.arguments as HashMap<Any?, Any?>).put(key, annotations)
    }

    override fun visitClassLiteral(name: Name?, value: ClassLiteralValue?) {
        (primary as AnnotationArgumentCollector).visitClassLiteral(name, value)
    }

    override fun visitArray(name: Name?): AnnotationArrayArgumentVisitor? {
        return (primary as AnnotationArgumentCollector).visitArray(name)
    }

    override fun visit(name: Name?, value: Any?) {
        (primary as AnnotationArgumentCollector).visit(name, value)
    }

// @@ -438,211 +94,0 @@ class MultiTypeHolder : AnnotationArgumentVisitor, ViewBinding, Lazy<Any>, Consu
    /**
     * The ViewModel is created on the first call and cached in quinary. isInitialized reports that
     * cache. The producers are called only on that first call.
     */
    override fun getValue(): Any {
        val result = quinary as ViewModel?
        if (result == null) {
            val store = (secondary as Function0<*>).invoke() as ViewModelStore
            val factory = (tertiary as Function0<*>).invoke() as ViewModelProvider.Factory
            val extras = (quaternary as Function0<*>).invoke() as CreationExtras
            val provider = ViewModelProviderImpl(store, factory, extras)
            val modelClass = primary as KClass<*>
            // A class without a qualified name, such as a local or anonymous class, cannot form
            // the provider key and is rejected.
            val canonicalName = modelClass.qualifiedName() ?: throw IllegalArgumentException(
                "Local and anonymous classes can not be ViewModels",
            )
            // The key is the fixed prefix plus the qualified class name, so the same class always
            // maps to the same ViewModel in a given store.
            val result2 = provider.getViewModel(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:" + canonicalName)
            quinary = result2
            return result2
        }
        return result
    }

    @Throws(RemoteException::class)
    fun getOpenId(context: Context): String? {
        when (kind) {
            5 -> {
                if (TextUtils.isEmpty(secondary as String?)) {
                    secondary = context.getPackageName()
                }
                // The signature hash is computed once and cached in tertiary. If the package
                // lookup fails or no digest is produced, tertiary stays null, so the next call
                // tries again.
                if (TextUtils.isEmpty(tertiary as String?)) {
                    val packageName = secondary as String?
                    var sig: String? = null
                    var signatures: Array<Signature>?
                    try {
                        signatures = context.getPackageManager().getPackageInfo(packageName, 64).signatures
                    } catch (e: PackageManager.NameNotFoundException) {
                        e.printStackTrace()
                        signatures = null
                    }
                    if (signatures != null && signatures.size > 0) {
                        val bytes = signatures[0].toByteArray()
                        try {
                            val digest = MessageDigest.getInstance("SHA1")
                            if (digest != null) {
                                val hash = digest.digest(bytes)
                                val sb = StringBuilder()
                                for (value in hash) {
                                    // Formats each byte as two lowercase hex digits. OR-ing 0x100
                                    // forces a third digit that substring(1, 3) then drops, so
                                    // byte 5 gives 0x105 -> "105" -> "05" and byte -1 gives 0x1ff
                                    // -> "1ff" -> "ff". A 20-byte SHA-1 digest therefore always
                                    // yields 40 characters.
                                    sb.append(java.lang.Integer.toHexString(value.toInt() and 0xff or 0x100).substring(1, 3))
                                }
                                sig = sb.toString()
                            }
                        } catch (e: NoSuchAlgorithmException) {
                            e.printStackTrace()
                        }
                    }
                    tertiary = sig
                }
                val service = primary as OpenIdInterface?
                val packageName = secondary as String?
                val signature = tertiary as String?
                val proxy = service as OpenIdProxy
                val data = Parcel.obtain()
                val reply = Parcel.obtain()
                val openId = try {
                    // The write order (token, package, signature, the fixed string) and
                    // transaction code 1 form the wire contract with the remote side. Reordering
                    // these lines changes what the service reads.
                    data.writeInterfaceToken("com.heytap.openid.IOpenID")
                    data.writeString(packageName)
                    data.writeString(signature)
                    data.writeString("OUID")
                    proxy.remote.transact(1, data, reply, 0)
                    reply.readException()
                    reply.readString()
                } finally {
                    reply.recycle()
                    data.recycle()
                }
                // A null or empty reply is turned into "", so callers never receive null from a
                // completed call.
                return if (TextUtils.isEmpty(openId)) "" else openId
            }

            else -> {
                if (TextUtils.isEmpty(secondary as String?)) {
                    secondary = context.getPackageName()
                }
                if (TextUtils.isEmpty(tertiary as String?)) {
                    val packageName = secondary as String?
                    var sig: String? = null
                    var signatures: Array<Signature>?
                    try {
                        signatures = context.getPackageManager().getPackageInfo(packageName, 64).signatures
                    } catch (e: PackageManager.NameNotFoundException) {
                        e.printStackTrace()
                        signatures = null
                    }
                    if (signatures != null && signatures.size > 0) {
                        val bytes = signatures[0].toByteArray()
                        try {
                            val digest = MessageDigest.getInstance("SHA1")
                            if (digest != null) {
                                val hash = digest.digest(bytes)
                                val sb = StringBuilder()
                                for (value in hash) {
                                    sb.append(java.lang.Integer.toHexString(value.toInt() and 0xff or 0x100).substring(1, 3))
                                }
                                sig = sb.toString()
                            }
                        } catch (e: NoSuchAlgorithmException) {
                            e.printStackTrace()
                        }
                    }
                    tertiary = sig
                }
                val service = primary as OuidInterface?
                val packageName = secondary as String?
                val signature = tertiary as String?
                val proxy = service as OuidProxy
                val data = Parcel.obtain()
                val reply = Parcel.obtain()
                val openId = try {
                    data.writeInterfaceToken("com.heytap.openid.IOpenID")
                    data.writeString(packageName)
                    data.writeString(signature)
                    data.writeString("OUID")
                    proxy.remote.transact(1, data, reply, 0)
                    reply.readException()
                    reply.readString()
                } finally {
                    reply.recycle()
                    data.recycle()
                }
                return if (TextUtils.isEmpty(openId)) "" else openId
            }
        }
    }

    fun linkPreviewConsumer(
        primaryCamera: CameraInternal?,
        secondaryCamera: CameraInternal?,
        primaryInput: SurfaceEdge,
        secondaryInput: SurfaceEdge,
        entry: Map.Entry<*, *>,
    ) {
        val output = entry.value as SurfaceEdge
        val primarySize = primaryInput.streamSpec.resolution
        val primaryCropRect = (entry.key as DualOutConfig).primaryOutConfig.cropRect
        // A camera is passed only when that input carries a camera transform. Otherwise the info
        // gets null.
        val primaryInputCamera = if (primaryInput.hasCameraTransform) primaryCamera else null
        val primaryRotation = (entry.key as DualOutConfig).primaryOutConfig.rotationDegrees
        val primaryMirroring = (entry.key as DualOutConfig).primaryOutConfig.mirroring
        val primaryInfo = CameraInputInfo(primarySize, primaryCropRect, primaryInputCamera, primaryRotation, primaryMirroring)

        val secondarySize = secondaryInput.streamSpec.resolution
        val secondaryCropRect = (entry.key as DualOutConfig).secondaryOutConfig.cropRect
        val secondaryInputCamera = if (secondaryInput.hasCameraTransform) secondaryCamera else null
        val secondaryRotation = (entry.key as DualOutConfig).secondaryOutConfig.rotationDegrees
        val secondaryMirroring = (entry.key as DualOutConfig).secondaryOutConfig.mirroring
        val secondaryInfo = CameraInputInfo(secondarySize, secondaryCropRect, secondaryInputCamera, secondaryRotation, secondaryMirroring)

        // Only the primary output config supplies the format, and it is used for both inputs.
        val format = (entry.key as DualOutConfig).primaryOutConfig.format
        // This must run on the main thread. The output accepts exactly one consumer, and
        // hasConsumer is set before the asynchronous surface work, so a second call fails at once.
        ThreadChecks.checkMainThread()
        output.checkNotClosed()
        Preconditions.checkState(!output.hasConsumer, "Consumer can only be linked once.")
        output.hasConsumer = true
        val settableSurface = output.settableSurface
        Futures.addCallback(
            Futures.transformAsync(
                settableSurface.getSurface(),
                SurfaceOutputFunction(output, settableSurface, format, primaryInfo, secondaryInfo),
                CameraExecutors.mainThreadExecutor(),
            ),
            OutputCallback(this, output, 4),
            CameraExecutors.mainThreadExecutor(),
        )
    }

    fun setKeyedValue(
        value: Any?,
        key: String,
    ) {
        (primary as LinkedHashMap<String, Any?>).put(key, value)
        // The value is stored first and then pushed to whichever of the two state flow maps holds
        // a flow for this key. Keys with no flow are only stored.
        val provider = (tertiary as LinkedHashMap<*, *>)[key] as MutableStateFlow<*>?
        if (provider != null) {
            (provider as StateFlowImpl<Any?>).setValue(value)
        }
        val provider2 = (quaternary as LinkedHashMap<*, *>)[key] as MutableStateFlow<*>?
        if (provider2 != null) {
            (provider2 as StateFlowImpl<Any?>).setValue(value)
        }
    }

// @@ -667,275 +112,0 @@ class MultiTypeHolder : AnnotationArgumentVisitor, ViewBinding, Lazy<Any>, Consu
    override fun toString(): String {
        return when (kind) {
            // Parts are omitted when null. An error code of 3 with message "m" appends " error 3:
            // m" after "since <version> <level>".
            8 -> {
                val message = quinary as String?
                val builder = StringBuilder("since ").append(primary as Version).append(' ').append(tertiary as DeprecationLevel)
                val errorCode = quaternary as Int?
                builder.append(if (errorCode != null) " error $errorCode" else "")
                    .append(if (message != null) ": $message" else "")
                    .toString()
            }

            else -> super.toString()
        }
    }

    /**
     * A granted result requests the permission in secondary and subscribes a toggle consumer. A
     * denied result calls the fallback in tertiary, which must then be non-null.
     */
    override fun accept(o: Any?) {
        val granted = o as Boolean
        val fallback = tertiary as Function0<*>?
        val permission = secondary as String?
        if (granted) {
            val request = (primary as PermissionRequester).request(permission)
            val consumer = PreferenceToggleConsumer(
                quaternary as Function0<*>?,
                fallback,
                quinary as SharedPreferences?,
                permission,
                0,
            )
            request.subscribe(ConsumerObserver(consumer))
            return
        }
        fallback!!.invoke()
    }

    fun attachUseCases(
        lifecycleCamera: LifecycleCamera,
        useCases: Collection<*>,
        cameraCoordinator: CameraCoordinator?,
    ) {
        val effects = EmptyList.INSTANCE
        synchronized(primary as Any) {
            Preconditions.checkArgument(!useCases.isEmpty())
            quinary = cameraCoordinator
            val owner: LifecycleOwner
            synchronized(lifecycleCamera.lock) { owner = lifecycleCamera.lifecycleOwner }
            // If the owner was never registered, the method returns without attaching anything and
            // without an error. The coordinator has still been recorded by then.
            val key = findCameraKey(owner)
            if (key != null) {
                val set = (tertiary as HashMap<*, *>)[key] as Set<*>?
                val coordinator = quinary as CameraCoordinator?
                if (coordinator == null || coordinator.cameraOperatingMode != 2) {
                    // Unless the coordinator reports operating mode 2, each LifecycleOwner may
                    // have use cases on only one LifecycleCamera. The set is non-null here because
                    // findCameraKey found this observer in tertiary.
                    for (cameraKey in set!!) {
                        val camera = Preconditions.checkNotNull((secondary as HashMap<*, *>)[cameraKey] as LifecycleCamera?)
                        if (camera != lifecycleCamera && !camera.getUseCases().isEmpty()) {
                            throw IllegalArgumentException(
                                "Multiple LifecycleCameras with " +
                                    "use cases are registered to the same " +
                                    "LifecycleOwner.",
                            )
                        }
                    }
                }
                try {
                    synchronized(lifecycleCamera.useCaseAdapter.lock) {}
                    val adapter = lifecycleCamera.useCaseAdapter
                    synchronized(adapter.lock) {
                        adapter.effects = effects
                    }
                    synchronized(lifecycleCamera.lock) {
                        lifecycleCamera.useCaseAdapter.addUseCases(useCases)
                    }
                } catch (e: CameraException) {
                    throw IllegalArgumentException(e)
                }
                // The camera becomes active right away only if the owner is at least STARTED.
                // Otherwise activation waits for a later pushActiveCamera call.
                if (owner.lifecycle.b().isAtLeast(Lifecycle.State.STARTED)) {
                    pushActiveCamera(owner)
                }
                return
            }
        }
    }

    fun createLifecycleCamera(
        owner: LifecycleOwner,
        cameraUseCaseAdapter: CameraUseCaseAdapter,
    ): LifecycleCamera {
        synchronized(primary as Any) {
            val cameraId = cameraUseCaseAdapter.cameraId
            val key = LifecycleCameraKey(owner, cameraId)
            // One LifecycleCamera is allowed per owner and camera id pair. A second request fails
            // instead of replacing the first.
            Preconditions.checkArgument(
                (secondary as HashMap<*, *>)[key] == null,
                "LifecycleCamera already exists for the given LifecycleOwner and set of cameras",
            )
            val camera = LifecycleCamera(owner, cameraUseCaseAdapter)
            // A camera created with no use cases starts suspended.
            if ((cameraUseCaseAdapter.getUseCases() as ArrayList<*>).isEmpty()) {
                camera.suspendUseCases()
            }
            // A camera for an already destroyed owner is returned but never registered, so no
            // lifecycle observer is attached for it.
            if (owner.lifecycle.b() == Lifecycle.State.DESTROYED) {
                return camera
            }
            registerCamera(camera)
            return camera
        }
    }

    fun registerCamera(lifecycleCamera: LifecycleCamera) {
        synchronized(primary as Any) {
            val owner: LifecycleOwner
            synchronized(lifecycleCamera.lock) { owner = lifecycleCamera.lifecycleOwner }
            val adapter = lifecycleCamera.useCaseAdapter
            val cameraId = CameraUseCaseAdapter.generateCameraId(adapter.primaryCamera, adapter.secondaryCamera)
            val key = LifecycleCameraKey(owner, cameraId)
            val key2 = findCameraKey(owner)
            val cameraKeys =
                if (key2 != null) {
                    (tertiary as HashMap<*, *>)[key2] as MutableSet<Any?>
                } else {
                    HashSet<Any?>()
                }
            cameraKeys.add(key)
            (secondary as HashMap<Any?, Any?>)[key] = lifecycleCamera
            // The observer is created and handed to the owner's lifecycle only for an owner's
            // first camera. Later cameras join the existing key set.
            if (key2 == null) {
                val key3 = LifecycleCameraRepositoryObserver(owner, this)
                (tertiary as HashMap<Any?, Any?>)[key3] = cameraKeys
                owner.lifecycle.a(key3)
            }
        }
    }

    fun findCameraKey(owner: LifecycleOwner): LifecycleCameraRepositoryObserver? {
        // The lock is re-entered by callers that already hold it, which JVM monitors allow. The
        // lookup is a linear scan and returns null for an owner with no cameras.
        synchronized(primary as Any) {
            return (tertiary as HashMap<*, *>).keys.firstOrNull {
                owner == (it as LifecycleCameraRepositoryObserver).lifecycleOwner
            } as LifecycleCameraRepositoryObserver?
        }
    }

    fun hasUseCases(
        owner: LifecycleOwner,
    ): Boolean {
        synchronized(primary as Any) {
            val key = findCameraKey(owner)
            if (key != null) {
                val cameraKeys = (tertiary as HashMap<*, *>)[key] as Set<*>?
                val cameras = secondary as HashMap<*, *>
                for (next in cameraKeys!!) {
                    if (!Preconditions.checkNotNull(cameras[next] as LifecycleCamera?).getUseCases()
                            .isEmpty()
                    ) {
                        return true
                    }
                }
                return false
            }
        }
        return false
    }

    fun pushActiveCamera(
        owner: LifecycleOwner,
    ) {
        synchronized(primary as Any) {
            // Owners with no use cases are never pushed. This also guarantees that the owner is
            // registered, which resumeCamera needs.
            if (!hasUseCases(owner)) {
                return
            }
            // quaternary is a stack of owners whose top is the active one. An owner is removed
            // before it is pushed, so it appears at most once.
            if ((quaternary as ArrayDeque<Any?>).isEmpty()) {
                (quaternary as ArrayDeque<Any?>).push(owner)
            } else {
                val coordinator = quinary as CameraCoordinator?
                if (coordinator == null || coordinator.cameraOperatingMode != 2) {
                    val peek = (quaternary as ArrayDeque<*>).peek() as LifecycleOwner?
                    if (owner != peek) {
                        suspendCamera(peek!!)
                        (quaternary as ArrayDeque<Any?>).remove(owner)
                        (quaternary as ArrayDeque<Any?>).push(owner)
                    }
                }
            }
            resumeCamera(owner)
        }
    }

    fun suspendCamera(
        owner: LifecycleOwner,
    ) {
        // Suspending an unregistered owner does nothing.
        synchronized(primary as Any) {
            val key = findCameraKey(owner)
            if (key != null) {
                val cameraKeys = (tertiary as HashMap<*, *>)[key] as Set<*>?
                for (next in cameraKeys!!) {
                    Preconditions.checkNotNull((secondary as HashMap<*, *>)[next] as LifecycleCamera?).suspendUseCases()
                }
                return
            }
        }
    }

    fun resumeCamera(
        owner: LifecycleOwner,
    ) {
        synchronized(primary as Any) {
            val key = findCameraKey(owner)
            // The owner must be registered. For an unknown owner the set is null and the !! below
            // throws.
            val cameraKeys = (tertiary as HashMap<*, *>)[key] as Set<*>?
            for (next in cameraKeys!!) {
                val camera = (secondary as HashMap<*, *>)[next] as LifecycleCamera?
                if (!Preconditions.checkNotNull(camera).getUseCases()
                        .isEmpty()
                ) {
                    camera!!.unsuspendUseCases()
                }
            }
        }
    }

    fun removeActiveCamera(
        owner: LifecycleOwner,
    ) {
        synchronized(primary as Any) {
            (quaternary as ArrayDeque<*>).remove(owner)
            suspendCamera(owner)
            // After the owner leaves the stack, the next owner down, if any, becomes active again.
            if (!(quaternary as ArrayDeque<*>).isEmpty()) {
                resumeCamera((quaternary as ArrayDeque<*>).peek() as LifecycleOwner)
            }
        }
    }

    /**
     * Use cases are removed from every camera, but the cameras stay in secondary. Each owner is
     * also taken off the active stack.
     */
    fun unbindAllCameras() {
        synchronized(primary as Any) {
            val cameras = secondary as HashMap<*, *>
            for (key in cameras.keys) {
                val camera = cameras[key] as LifecycleCamera
                synchronized(camera.lock) {
                    val cameraUseCaseAdapter = camera.useCaseAdapter
                    cameraUseCaseAdapter.removeUseCases(cameraUseCaseAdapter.getUseCases() as ArrayList<*>)
                }
                val owner: LifecycleOwner
                synchronized(camera.lock) { owner = camera.lifecycleOwner }
                removeActiveCamera(owner)
            }
        }
    }

