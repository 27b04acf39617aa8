// Not built: roles of this R8-merged class that implement library-internal types (see README "Left out").
import app.state.IntValueHolder
import app.network4.NetworkCallbackAdapter

import app.dialog.CancelableDialog

import reminder.ReminderFragment

import app.network.SdkConnectivitySupplier

import app.collection.LongArrayMap

import app.balance.NoArgsConstructorCreator
import app.balance.SingletonComponentImpl

import android.content.Context
import android.content.Intent
import android.hardware.camera2.CameraCharacteristics
import android.media.Image
import android.media.ImageReader
import android.net.ConnectivityManager
import android.net.Network
import android.os.Trace
import android.text.TextUtils
import android.util.Log
import android.view.Surface
import android.widget.EditText

import androidx.camera.core.impl.ImageReaderProxy
import androidx.camera.core.impl.Quirks
import androidx.camera.core.internal.compat.quirk.IncorrectJpegMetadataQuirk
import androidx.camera.core.internal.compat.quirk.LowMemoryQuirk
import androidx.core.util.Preconditions

import com.amap.api.col._3sl.S0_2
import com.google.gson.InstanceCreator
import com.google.gson.ReflectionAccessFilter
import com.google.gson.internal.ObjectConstructor
import com.google.gson.reflect.TypeToken
import com.lorrara.android.common.views.MESwitch

import app.support.RegistryBuilder

import app.typecheck.TypeHead

import app.ui6.AppLog
import app.ui6.HashUtils
import app.ui6.ModuleConfig
import app.ui6.Suppliers

import app.trace.TraceNames

import app.annotations.ReportLevelLookup
import app.join.JoinAccountFragment
import app.join.JoinFragment
import app.join.RealNameEditFragment
import app.orders.view.CafeteriaPayFragment
import app.orders.view.PayResultObserver
import app.orders.view.ScanPayFragment
import app.dispatch2.ApiException
import app.dispatch2.ResultException
import app.checkout.lambda.TaggedFunction
import app.caldenor.TaggedCallback
import app.camera2.MultiTaskHandler
import app.checkout.api.HashCombiner
import app.repo2.NodeEquivalence
import app.stream.ResultConsumer
import app.stream.Streams
import app.disposal.DisposableRef
import app.consumers.ResultMapper
import app.suppliers.LazySupplier
import app.quirks.DeviceQuirkRegistry
import app.executors.HandlerExecutor
import app.executors.SerialExecutor
import app.lookup.ServiceLookup
import app.characteristics.CharacteristicsCompat
import app.rangeprofiles.RangeProfiles
import app.cache.BoundedFactory
import app.functions.BackBlock
import android.webkit.ValueCallback
import app.backhandler.BackEventCollector
import app.backhandler.BackHandlerCallback
import app.channelfactory.ChannelFactory
import app.buffered.BufferedEvents
import app.buffered.OverflowStrategy
import app.descriptor.DeclarationRef
import app.descriptor.TypeParamDescriptor
import app.equivalence.DescriptorEquivalence
import app.lambdas.PairMatcher
import app.schedulers.ComputationScheduler
import app.operators.PollingFlow
import app.mainthread.MainSchedulers
import app.errors.ErrorConsumer
import app.vision.InputFrame
import app.scanner.FrameScanner
import app.tasks.ContinuationEntry
import app.tasks.PendingTask
import app.tasks.TaskCallback
import app.tasks.TaskThreads
import app.callbacks.MultiCallback
import app.handlers.MainHandlerProvider
import app.pointer.PointerIds
import app.pointer.PointerSample
import app.selection.CrossStatus
import app.textselection.SelectionInfo
import app.reflection.ReflectionMessages
import app.creators.TypeBoundCreator
import app.setcreators.SetCreator
import app.queuecreators.QueueCreator
import app.listcreators.ListCreator
import app.mapcreators.ConcurrentMapCreator
import app.mapcreators.NavigableMapCreator
import app.linkedmaps.LinkedMapCreator
import app.netcallback.DefaultNetworkCallback
import app.requests.LoadRequest

import java.lang.reflect.Constructor
import java.lang.reflect.Modifier
import java.lang.reflect.ParameterizedType
import java.util.ArrayDeque
import java.util.Collections
import java.util.EnumMap
import java.util.EnumSet
import java.util.Queue
import java.util.SortedMap
import java.util.SortedSet
import java.util.WeakHashMap
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentNavigableMap
import java.util.concurrent.locks.ReentrantLock

import app.nullness.CodeEnum
import app.nullness.CashierBaseScreen
import app.nullness.Jsr305Config

import yh.CoroutineLauncher
import yh.WorkHandle
import yh.WorkHandleBase

import app.imaging.ActivityRetainedComponentImpl
import app.imaging.Closeable2
import app.imaging.ImageAvailableRelay
import app.imaging.MediaImageProxy
import app.imaging.RegistrationScope
import app.imaging.SaverState
class TaggedHolder : RegistrationScope, ResultConsumer, NodeEquivalence, LazySupplier, ResultMapper, ImageReaderProxy {
    constructor(settings: Jsr305Config, reportLevelLookup: ReportLevelLookup) {
        kind = 21
        primary = settings
        secondary = reportLevelLookup
        // The flag is true when the settings are disabled or the lookup reports IGNORE for that
        // annotation name.
        flag = settings.isDisabled || reportLevelLookup.invoke(CashierBaseScreen.annotationName) == CodeEnum.IGNORE
    }

    constructor(callback: ValueCallback) {
        kind = 2
        primary = callback
        secondary = Suppliers.memoize(BoundedFactory(256))
    }

    constructor(map: LongArrayMap, listener: S0_2) {
        kind = 12
        primary = map
        secondary = listener
    }

    /**
     * Kind 13 keeps a weak-keyed set and a strong HashSet, which removeListener and toString use.
     * Kinds not listed here get a ReentrantLock and an empty list.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            13 -> {
                primary = Collections.newSetFromMap(WeakHashMap<Any, Boolean>())
                secondary = HashSet<Any>()
            }
            14 -> {
                primary = Any()
            }
            20 -> {
                primary = androidx.compose.runtime.d_2.g(0)
                flag = true
            }
            else -> {
                primary = ReentrantLock()
                secondary = ArrayList<Any>()
            }
        }
    }

    constructor(imageReader: ImageReader) {
        kind = 22
        secondary = Any()
        primary = imageReader
    }

    constructor(executor: Executor) {
        kind = 1
        val quirks: Quirks = DeviceQuirkRegistry.all
        // When LowMemoryQuirk is present, the executor is wrapped in SerialExecutor; otherwise it
        // is used as given.
        primary = if (DeviceQuirkRegistry.all.get(LowMemoryQuirk::class.java) != null) SerialExecutor(executor) else executor
        secondary = quirks
        // The flag is true when the device quirks include IncorrectJpegMetadataQuirk.
        flag = quirks.contains(IncorrectJpegMetadataQuirk::class.java)
    }

    constructor(context: Context) {
        kind = 0
        secondary = HashSet<Any>()
        primary = NetworkCallbackAdapter(SdkConnectivitySupplier(ServiceLookup(context, 4, false)), ConnectivityListener(this))
    }

    constructor(characteristics: CharacteristicsCompat) {
        kind = 18
        primary = characteristics
        secondary = io.sentry.clientreport.a_2.k(characteristics)
        // A null capability list leaves the flag false. Otherwise the flag is true only if the
        // list contains the value 18.
        val capabilities = characteristics.get(CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES) as IntArray?
        var hasCapability = false
        if (capabilities != null) {
            for (capability in capabilities) {
                if (capability == 18) {
                    hasCapability = true
                    break
                }
            }
        }
        flag = hasCapability
    }

    constructor(glide: com.bumptech.glide.b_2, modules: ArrayList<*>, moduleConfig: ModuleConfig) {
        kind = 10
        primary = glide
        secondary = modules
    }

    constructor(scope: CoroutineScope, flag: Boolean, onBack: BackBlock, callback: BackHandlerCallback) {
        kind = 9
        this.flag = flag
        // Event channel that the collector job launched in the next step reads from.
        primary = ChannelFactory.create(-2, 4, OverflowStrategy.SUSPEND)
        secondary = CoroutineLauncher.launch(scope, null, null, BackEventCollector(callback, onBack, this, null), 3)
    }

    fun getCrossedState(): CrossStatus {
        val info = secondary as SelectionInfo
        val start = info.startOffset
        val end = info.endOffset
        // The order of the offsets decides the result. For example, start 3 and end 7 give
        // NOT_CROSSED, 7 and 3 give CROSSED, and 5 and 5 give COLLAPSED.
        return if (start < end) CrossStatus.NOT_CROSSED
               else if (start > end) CrossStatus.CROSSED
               else CrossStatus.COLLAPSED
    }

    /**
     * Closes the event channel with a CancellationException and then cancels the launched
     * collector job.
     */
    fun cancel() {
        (primary as BufferedEvents).cancelWith(CancellationException("onBack cancelled"), true)
        (secondary as WorkHandleBase).cancel(null)
    }

    /**
     * Uses the first sample whose id matches. When no sample matches, the result is false.
     */
    fun isSelectedAt(pointerId: Long): Boolean {
        val listener = secondary as S0_2
        val samples = listener.b as List<PointerSample>
        val it = samples.iterator()
        var sample: PointerSample? = null
        while (true) {
            if (!it.hasNext()) {
                sample = null
                break
            }
            sample = it.next()
            if (PointerIds.matches(sample.id, pointerId)) break
        }
        return sample?.pressed ?: false
    }

    fun removeListener(request: LoadRequest?): Boolean {
        // A null request is reported as removed without touching either set.
        if (request == null) {
            return true
        }
        val removed = (primary as MutableSet<Any?>).remove(request)
        // Both sets are always updated, so no short-circuiting here.
        val isRemoved = (secondary as HashSet<Any?>).remove(request) || removed
        // clear() runs only for a request that was actually held in one of the sets.
        if (isRemoved) {
            request.clear()
        }
        return isRemoved
    }

                val ticks = Streams.interval(1L, 1L, ComputationScheduler.shared)
    override fun getMaxImages(): Int = synchronized(secondary as Any) {
        (primary as ImageReader).maxImages
    }

    override fun acquireLatestImage(): Closeable2? {
        // All ImageReader access goes through the lock object that the ImageReader constructor
        // stores in secondary, so acquire, listener changes and close never overlap.
        synchronized(secondary as Any) {
            var image: Image? = null
            try {
                image = (primary as ImageReader).acquireLatestImage()
            } catch (exception: RuntimeException) {
                // Only a RuntimeException with exactly this message is swallowed, and the method
                // then returns null. Any other RuntimeException is rethrown unchanged.
                if ("ImageReaderContext is not initialized" != exception.message) {
                    throw exception
                }
            }
            if (image != null) {
                return MediaImageProxy(image)
            }
        }
        return null
    }

    override fun setOnImageAvailableListener(listener: ImageReaderProxy.OnImageAvailableListener, executor: Executor) {
        synchronized(secondary as Any) {
            // The flag records whether a listener is attached. It is false while one is set, and
            // true after clearOnImageAvailableListener and at construction.
            flag = false
            val relay = ImageAvailableRelay(this, executor, listener)
            val handler = MainHandlerProvider.instance()
            (primary as ImageReader).setOnImageAvailableListener(relay, handler)
        }
    }

    override fun getHeight(): Int = synchronized(secondary as Any) {
        (primary as ImageReader).height
    }

    override fun processImage(frame: SaverState) {
        val image = frame.proxy.mediaImage()
        // Frames are skipped while the flag is set, so only one scan is in flight. The flag is
        // raised before the scan starts; nothing in this method clears it.
        if (image != null && !flag) {
            val inputFrame = InputFrame.fromMediaImage(image, frame.info.rotationDegrees())
            flag = true
            val scanner = secondary as FrameScanner
            val scanTask = scanner.process(inputFrame)
            val width = inputFrame.width
            val height = inputFrame.height
            val resultMapper = MultiCallback(scanner, width, height)
            val mainExecutor: HandlerExecutor = TaskThreads.main
            val mappedTask = PendingTask()
            val entry = ContinuationEntry(mainExecutor, resultMapper, mappedTask)
            // The continuation entry is queued before flush() so that the mapped task receives the
            // scan result.
            scanTask.queue.add(entry)
            scanTask.flush()
            val onScanned = TaggedFunction(this, 19)
            mappedTask.addOnSuccessListener(mainExecutor, TaggedCallback(onScanned, 2))
            mappedTask.addOnFailureListener(mainExecutor, CancelableDialog(1))
            mappedTask.addOnCompleteListener(MultiTaskHandler(this, frame, 1))
        }
    }

    override fun getSurface(): Surface = synchronized(secondary as Any) {
        (primary as ImageReader).surface
    }

    override fun getWidth(): Int = synchronized(secondary as Any) {
        (primary as ImageReader).width
    }

    override fun getImageFormat(): Int = synchronized(secondary as Any) {
        (primary as ImageReader).imageFormat
    }

    override fun acquireNextImage(): Closeable2? {
        synchronized(secondary as Any) {
            var image: Image? = null
            try {
                image = (primary as ImageReader).acquireNextImage()
            } catch (exception: RuntimeException) {
                // Same rule as acquireLatestImage: only this exact message is swallowed and turned
                // into a null result.
                if ("ImageReaderContext is not initialized" != exception.message) {
                    throw exception
                }
            }
            if (image != null) {
                return MediaImageProxy(image)
            }
        }
        return null
    }

    override fun clearOnImageAvailableListener() {
        synchronized(secondary as Any) {
            flag = true
            (primary as ImageReader).setOnImageAvailableListener(null, null)
        }
    }

    override fun close() {
        synchronized(secondary as Any) {
            (primary as ImageReader).close()
        }
    }

    override fun isEquivalent(c1: TypeHead, c2: TypeHead): Boolean {
        val matchFlag = flag
        val firstDeclaration = primary as DeclarationRef
        val secondDeclaration = secondary as DeclarationRef
        // Equal heads match at once. Other pairs match only if both declarations are type
        // parameters, and the descriptor equivalence then decides. Everything else is unequal.
        if (c1 == c2) {
            return true
        }
        val first = c1.declaration()
        val second = c2.declaration()
        if (first is TypeParamDescriptor && second is TypeParamDescriptor) {
            return DescriptorEquivalence.INSTANCE.areEquivalentTypeParams(
                first, second, matchFlag, PairMatcher(firstDeclaration, secondDeclaration, 3)
            )
        }
        return false
    }

    override fun get(): Any {
        // The flag marks a registry build in progress. Re-entering get() from inside the build
        // fails fast here instead of recursing.
        if (flag) {
            throw IllegalStateException("Recursive Registry initialization! In your AppGlideModule and LibraryGlideModules, Make sure you're using the provided Registry rather calling glide.getRegistry()!")
        }
        Trace.beginSection(TraceNames.clip("Glide registry"))
        flag = true
        try {
            return RegistryBuilder.build(primary as com.bumptech.glide.b_2, secondary as ArrayList<*>)
        } finally {
            flag = false
            Trace.endSection()
        }
    }

    fun registerNetworkCallback() {
        // Registration is skipped when it is already done or no listeners are held. A failed
        // registration leaves the flag false, so a later call retries.
        if (flag || (secondary as HashSet<*>).isEmpty()) {
            return
        }
        val adapter = primary as NetworkCallbackAdapter
        val connectivitySupplier = adapter.connectivitySupplier as SdkConnectivitySupplier
        val activeNetwork: Network? = (connectivitySupplier.get() as ConnectivityManager).activeNetwork
        // The connection state is seeded from the current active network before the callback is
        // registered. A missing network (null) counts as disconnected.
        adapter.isConnected = activeNetwork != null
        flag = try {
            (connectivitySupplier.get() as ConnectivityManager).registerDefaultNetworkCallback(adapter.networkCallback as DefaultNetworkCallback)
            true
        } catch (exception: RuntimeException) {
            if (Log.isLoggable("ConnectivityMonitor", 5)) {
                AppLog.warn("ConnectivityMonitor", "Failed to register callback", exception)
            }
            false
        }
    }

    fun enqueue(callback: TaskCallback) {
        // The queue is created lazily on first use, under the same lock that drain uses.
        synchronized(primary as Any) {
            if (secondary == null) {
                secondary = ArrayDeque<Any?>()
            }
            ((secondary as ArrayDeque<Any?>).add(callback))
        }
    }

    fun drain(task: PendingTask) {
        synchronized(primary as Any) {
            // Only one caller drains at a time. The flag is claimed under the lock, and a caller
            // that finds a drain already running, or no queue yet, returns at once without
            // waiting.
            if (secondary == null || flag) {
                return
            }
            flag = true
        }
        while (true) {
            var next: TaskCallback? = null
            // Each callback is polled under the lock but run outside it. This lets a callback call
            // enqueue without deadlocking, and lets other threads add work while the drain is
            // running.
            synchronized(primary as Any) {
                next = (secondary as ArrayDeque<Any?>).poll() as TaskCallback?
                if (next == null) {
                    // The flag is cleared under the same lock that saw the queue empty. A callback
                    // added after this point is not run by this call; it waits for the next drain.
                    flag = false
                    return
                }
            }
            next!!.onComplete(task)
        }
    }

            val job: WorkHandle? = secondary as WorkHandleBase?
        (primary as IntValueHolder).setIntValue(0)
    /**
     * Picks the instance creator for the given type: a creator registered for the type or its raw
     * type first, then enum collections, then a no-args
     * constructor, then a default collection or map, and finally an unsafe allocation if allowed.
     */
    fun createInstanceCreator(token: TypeToken<*>): ObjectConstructor<*> {
        val type = token.type
        val rawType = token.rawType
        val instanceCreators = primary as Map<*, *>
        if (instanceCreators[type] != null) {
            return ObjectConstructor { (instanceCreators[type] as InstanceCreator<*>).createInstance(type) }
        } else if (instanceCreators[rawType] != null) {
            return ObjectConstructor { (instanceCreators[rawType] as InstanceCreator<*>).createInstance(type) }
        } else {
            var defaultInstanceCreator: ObjectConstructor<*>? = null
            // EnumSet and EnumMap are handled before the constructor lookup. EnumSet is abstract,
            // and EnumMap has no no-args constructor.
            if (EnumSet::class.java.isAssignableFrom(rawType)) {
                defaultInstanceCreator = SingletonComponentImpl(type, 16)
            } else if (rawType == EnumMap::class.java) {
                defaultInstanceCreator = TypeBoundCreator(type, 10)
            }
            if (defaultInstanceCreator != null) {
                return defaultInstanceCreator
            }
            val filter = com.google.gson.internal.d_2.f(secondary as List<*>)
            val defaultConstructorCreator: ObjectConstructor<*>? = run creator@{
                // Abstract types skip the no-args constructor path and fall through to the
                // collection defaults.
                if (Modifier.isAbstract(rawType.modifiers)) {
                    return@creator null
                }
                val declaredConstructor: Constructor<*> = try {
                    rawType.getDeclaredConstructor()
                } catch (exception: NoSuchMethodException) {
                    return@creator null
                }
                val allow = ReflectionAccessFilter.FilterResult.ALLOW
                // Unless the filter is ALLOW, the constructor must already be accessible. Under
                // BLOCK_ALL it must also be public. Otherwise a creator carrying the message is
                // returned instead of throwing here.
                if (filter != allow && (!com.google.gson.internal.q_2.a.a(null, declaredConstructor) ||
                        filter == ReflectionAccessFilter.FilterResult.BLOCK_ALL && !Modifier.isPublic(declaredConstructor.modifiers))
                ) {
                    val message = "Unable to invoke no-args constructor of " + rawType +
                            "; constructor is not accessible and ReflectionAccessFilter does not permit making it accessible. Register an InstanceCreator or a TypeAdapter for this type, change the visibility of the constructor or adjust the access filter."
                    return@creator com.google.gson.internal.e_2(message, 1)
                }
                // Only ALLOW may force accessibility. If that fails, the failure is wrapped in a
                // creator together with the message.
                if (filter == allow) {
                    val accessError: String? = try {
                        declaredConstructor.isAccessible = true
                        null
                    } catch (exception: Exception) {
                        "Failed making constructor '" + ReflectionMessages.describeConstructor(declaredConstructor) +
                                "' accessible; either increase its visibility or write a custom InstanceCreator or TypeAdapter for its declaring type: " +
                                exception.message + ReflectionMessages.troubleshootingSuffix(exception)
                    }
                    if (accessError != null) {
                        return@creator com.google.gson.internal.f_2(accessError, 1)
                    }
                }
                NoArgsConstructorCreator(declaredConstructor, 19)
            }
            if (defaultConstructorCreator != null) {
                return defaultConstructorCreator
            }
            // Subtypes are tested before their supertypes: SortedSet before Set, and
            // ConcurrentNavigableMap before ConcurrentMap. A collection type that matches none of
            // them falls back to ListCreator.
            defaultInstanceCreator = if (Collection::class.java.isAssignableFrom(rawType)) {
                if (SortedSet::class.java.isAssignableFrom(rawType)) {
                    io.sentry.hints.i(9)
                } else if (Set::class.java.isAssignableFrom(rawType)) {
                    SetCreator()
                } else if (Queue::class.java.isAssignableFrom(rawType)) {
                    QueueCreator()
                } else {
                    ListCreator()
                }
            } else if (Map::class.java.isAssignableFrom(rawType)) {
                if (ConcurrentNavigableMap::class.java.isAssignableFrom(rawType)) {
                    NavigableMapCreator()
                } else if (ConcurrentMap::class.java.isAssignableFrom(rawType)) {
                    ConcurrentMapCreator()
                } else if (SortedMap::class.java.isAssignableFrom(rawType)) {
                    MultiCallback(10)
                } else if (type !is ParameterizedType || String::class.java
                        .isAssignableFrom(TypeToken.get(type.actualTypeArguments[0]).rawType)
                ) {
                    com.amap.api.col._3sl.b0_2(10)
                } else {
                    LinkedMapCreator()
                }
            } else {
                null
            }
            if (defaultInstanceCreator != null) {
                return defaultInstanceCreator
            }
            // Interfaces and abstract classes get a descriptive message before any Unsafe
            // allocation is attempted.
            val message = describeUninstantiable(rawType)
            if (message != null) {
                return com.google.gson.internal.f_2(message, 0)
            }
            // Allocation without a constructor requires ALLOW. The flag then selects Unsafe
            // allocation; without it, a creator carrying an explanatory message is returned.
            if (filter == ReflectionAccessFilter.FilterResult.ALLOW) {
                defaultInstanceCreator = if (flag) {
                    TypeBoundCreator(rawType, 9)
                } else {
                    val exceptionMessage =
                        ("Unable to create instance of $rawType; usage of JDK Unsafe is disabled. Registering an " + "InstanceCreator or a TypeAdapter for this type, adding a no-args constructor, or enabling usage of JDK Unsafe " + "may fix this problem.")
                    var exceptionMessage2 = exceptionMessage
                    // A class with no declared constructors at all also gets a hint about keeping
                    // the no-args constructor in R8.
                    if (rawType.declaredConstructors.size == 0) {
                        exceptionMessage2 =
                            HashCombiner.concat(exceptionMessage, " Or adjust your R8 configuration to keep the " + "no-args constructor of the class.")
                    }
                    com.google.gson.internal.e_2(exceptionMessage2, 0)
                }
                return defaultInstanceCreator
            } else {
                return com.google.gson.internal.g_2("Unable to create instance of $rawType; ReflectionAccessFilter does not " + "permit using reflection or Unsafe. Register an InstanceCreator or a TypeAdapter for this type " + "or adjust the access filter to allow using reflection.")
            }
        }
    }
    override fun toString(): String {
        when (kind) {
            11 -> {
                return (primary as Map<*, *>).toString()
            }
            13 -> {
                // numRequests reports the size of the weak-keyed set, and isPaused reports the
                // flag.
                return HashUtils.appendEnd(
                    "}",
                    StringBuilder().append(super.toString()).append("{numRequests=").append((primary as Set<*>).size)
                        .append(", isPaused="),
                    flag
                )
            }
            19 -> {
                return "SingleSelectionLayout(isStartHandle=$flag, " +
                        "crossed=${getCrossedState()}, info=\n\t${secondary})"
            }
            21 -> {
                return "JavaTypeEnhancementState(jsr305=${primary}, getReportLevelForAnnotation=${secondary})"
            }
            else -> return super.toString()
        }
    }
    companion object {
        @Volatile
        @JvmField
        var instance: TaggedHolder? = null

        @JvmStatic
        fun findMatchingRange(
            range1: ActivityRetainedComponentImpl,
            set: LinkedHashSet<*>,
            set1: HashSet<*>
        ): ActivityRetainedComponentImpl? {
            var range: ActivityRetainedComponentImpl? = null
            // A requested encoding of 1 never yields a match. Candidates with encoding 1 are
            // skipped, and the first compatible candidate in the set's insertion order wins.
            if (range1.encoding != 1) {
                val it = (set as LinkedHashSet<ActivityRetainedComponentImpl>).iterator()
                while (true) {
                    if (!it.hasNext()) break
                    val next = it.next()
                    // Every candidate must be non-null and fully specified; otherwise the
                    // precondition throws.
                    Preconditions.checkNotNull(next, "Fully specified DynamicRange cannot be null.")
                    val encoding = next.encoding
                    Preconditions.checkState(next.isFullySpecified(), "Fully specified DynamicRange must have fully defined encoding.")
                    if (encoding != 1) {
                        if (isCompatibleInSet(range1, next, set1)) {
                            range = next
                            break
                        }
                    }
                }
            }
            return range
        }

        @JvmStatic
        fun isCompatibleInSet(
            range1: ActivityRetainedComponentImpl,
            range2: ActivityRetainedComponentImpl,
            set: HashSet<*>
        ): Boolean {
            // A candidate that is absent from the set is never compatible. The two toString()
            // results are discarded.
            return if (!set.contains(range2)) {
                range1.toString()
                range2.toString()
                false
            } else {
                isCompatible(range1, range2)
            }
        }

        /**
         * Returns whether range1 can be satisfied by the fully specified range2.
         */
        @JvmStatic
        fun isCompatible(range1: ActivityRetainedComponentImpl, range2: ActivityRetainedComponentImpl): Boolean {
            Preconditions.checkState(range2.isFullySpecified(), "Fully specified range is not actually fully specified.")

            val encoding1 = range1.encoding
            val bitDepth1 = range1.bitDepth

            val encoding2 = range2.encoding
            val bitDepth2 = range2.bitDepth

            // Encoding 2 never matches a candidate with encoding 1.
            if (encoding1 == 2 && encoding2 == 1) {
                return false
            }

            // Encoding 0 or 2 in range1 accepts any candidate encoding, and bitDepth 0 accepts any
            // depth. For example, range1 (0, 10) matches (3, 10) but not (3, 8).
            return !(encoding1 != 2 && encoding1 != 0 && encoding1 != encoding2 || bitDepth1 != 0 && bitDepth1 != bitDepth2)
        }

        /**
         * Try to describe the uninstantiable object type by checking if the type is an interface or
         * abstract class. Return null if we fail to determine so.
         */
        @JvmStatic
        fun describeUninstantiable(type: Class<*>): String? {
            val modifiers = type.modifiers
            return if (Modifier.isInterface(modifiers)) {
                /* Type is an interface. */
                ("Interfaces can't be instantiated! Register an InstanceCreator or a TypeAdapter for this type. Interface name: "
                        + type.name)
            } else if (Modifier.isAbstract(modifiers)) {
                /* Type is an abstract class. */
                ("Abstract classes can't be instantiated! Adjust the R8 configuration or register an InstanceCreator or a"
                        + " TypeAdapter for this type. Class name: " + type.name) + "\nSee " + "https://github.com/google/gson/blob/main/Troubleshooting.md#" + "r8-abstract-class"
            } else null
        }

        @JvmStatic
        fun applyConstraint(
            set: HashSet<Any?>,
            range: ActivityRetainedComponentImpl,
            resolver: io.sentry.clientreport.a_2
        ) {
            // The set must hold at least one constraint on entry.
            Preconditions.checkState(!set.isEmpty(), "Cannot update already-empty constraints.")

            val constraints = (resolver.b as RangeProfiles).constraintsFor(range)
            // An empty constraint list leaves the set unchanged. The old set is copied first so
            // that the error message can list it after retainAll.
            if (!constraints.isEmpty()) {
                // constraints.retainAll() already gets the intersection. If that is empty, then the
                // constraints have nothing in common.
                val oldConstraints = HashSet<Any?>(set)
                set.retainAll(constraints)
                // An empty intersection means the range conflicts with the existing constraints,
                // so the call fails instead of leaving an empty set.
                if (set.isEmpty()) {
                    val dynamicRangeString = TextUtils.join("\n  ", constraints)
                    val oldConstraintString = TextUtils.join("\n  ", oldConstraints)
                    throw IllegalArgumentException(
                        "Constraints of " + "dynamic range cannot be combined with existing constraints.\n" +
                                "Dynamic range:\n  ${range}\n" +
                                "Constraints:\n" +
                                "  $dynamicRangeString\n" +
                                "Existing constraints:\n" +
                                "  $oldConstraintString"
                    )
                }
            }
        }

        @JvmStatic
        fun getInstance(context: Context): TaggedHolder {
            // Double-checked locking: instance is volatile, so the unlocked first check is safe.
            // Only the application context is passed on to the holder.
            if (this.instance == null) {
                synchronized(TaggedHolder::class.java) {
                    if (this.instance == null) {
                        this.instance = TaggedHolder(context.applicationContext)
                    }
                }
            }
            return this.instance!!
        }
    }
}
