// Not built: kinds of this R8-merged collector class that only library code builds (see README "Left out").
// Kept verbatim from the first commit of src/main/java/app/flow/MessageHandler.kt: the kind 25 (SlidingPaneLayout's
// own folding-feature observer under obfuscated names), and kotlinx.coroutines' and paging's own flow plumbing under
// app names: the channel constructor and kind 14 (a channel flow's sending collector), 11 (a forwarding collector),
// 13 with collectRequest, 15 with invokeSafely, 16 and 17 (paging's hint requests, event channel and Compose state
// holder). Library-internal roles; the real libraries carry them.
import androidx.core.view.animation.PathInterpolatorCompat
import androidx.slidingpanelayout.widget.SlidingPaneLayout
import app.channel.EventTrigger
import app.collect.Collector
import app.paging.PagingState
import app.compose.ComposeStateHolder
import app.camera.MultiTypeHolder
import app.executor.TaskExecutor
import app.channel.EventChannel
import app.channel.ChannelClosedException
import app.request.FlowRequest
import app.paging.EventSink
import app.paging.PagingEvent

        25 -> {
            val info = value as androidx.window.layout.g_2
            val holder = target as androidx.slidingpanelayout.widget.c_2
            val adapter = holder.d
            // With no adapter the layout info is dropped and nothing is animated.
            if (adapter != null) {
                val slidingPaneLayout = adapter.b as SlidingPaneLayout
                slidingPaneLayout.u = info
                val config: b3.t_2 = b3.e_2()
                // c gets 300 and d gets a path interpolator with control points (0.2, 0) and (0,
                // 1). The config is applied before the layout request.
                config.c = 300L
                config.d = PathInterpolatorCompat.create(0.2f, 0.0f, 0.0f, 1.0f)
                b3.x.a(slidingPaneLayout, config)
                slidingPaneLayout.requestLayout()
            }
        }
        // The value is passed through unchanged to the wrapped collector.
        11 -> (target as Collector).emit(value)
        13 -> collectRequest(value as FlowRequest)
        14 -> {
            val channel = target as EventChannel
            channel.send(value)
        }
        15 -> invokeSafely(value as PagingEvent)
        // The value must be Unit, or the cast fails.
        16 -> (target as EventTrigger).trigger(value as Unit)
        // The value must be a PagingState, and it replaces the holder's current state.
        17 -> (target as ComposeStateHolder).state.value = value as PagingState
    /**
     * Kind 14 forwards every emitted value to the channel with send, which may suspend.
     */
    constructor(channel: EventChannel) : this(channel, 14)
    suspend fun collectRequest(request: FlowRequest) {
        val pair = target as MultiTypeHolder
        val buffer = pair.secondary as SlotBuffer
        // The request goes into the buffer before the executor runs it.
        buffer.put(request)
        val executor = pair.primary as TaskExecutor
        executor.execute(request)
    }
    suspend fun invokeSafely(event: PagingEvent) {
        // If the channel is closed, send throws. The event is then dropped and the collector keeps
        // running.
        try {
            val parent = target as EventSink
            parent.channel.send(event)
        } catch (e: ChannelClosedException) {
        }
    }
