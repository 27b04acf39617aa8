package app.http.plugin

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBinding
import app.caldenor.TaggedCallback
import app.di.PageHost
import app.websocket.Result
import app.websocket.SocketListener
import kotlinx.coroutines.channels.ReceiveChannel
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.WebSocket
import okhttp3.logging.HttpLoggingInterceptor

/**
 * View roles under one name. [bind] and [fromView] wrap an included frame (the network-error and
 * loading frames, the mobile page), whose root is also [frameView]. The (kind, root, second, third)
 * form holds a page's views: kind 13 the temporary card page (root, its card image [view]), kind 22
 * the address picker (root, its sliding panel [view], [content]),
 * kind 26 the code page of the email bind form (root, [codeGoBtn], [mobileView]). The (view, host)
 * form runs a paged list inside [view]: it finds the list and its pull-to-refresh layout, and a pull
 * asks the [PageHost] to refresh. The (logger, kind) form is the websocket connection (kinds 17, 18).
 */
class DiskCacheWriter : ViewBinding {
    @JvmField val kind: Int
    @JvmField val first: Any?
    @JvmField val second: Any?
    @JvmField val third: Any?
    @JvmField var host: PageHost? = null

    constructor(kind: Int, first: Any?, second: Any?, third: Any?) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
    }

    constructor(view: View, host: PageHost) {
        kind = 0
        this.host = host
        first = view
        second = findView(view, RecyclerView::class.java)
        // The list takes the host's look: its layout manager (without one the list lays out no row) and divider.
        (second as RecyclerView?)?.run { layoutManager = host.adapter; addItemDecoration(host.emptyView) }
        val refreshLayout = findView(view, SwipeRefreshLayout::class.java)
        refreshLayout?.setOnRefreshListener(TaggedCallback(this, 0))
        third = refreshLayout
    }

    /**
     * Kinds 17 and 18: the app's websocket connection (the socket view models' [connect], [send],
     * [close]), its requests logged by [first], the shared HTTP logger.
     */
    constructor(logger: HttpLoggingInterceptor, kind: Int) : this(kind, logger, null, null)

    /** The open socket, null while none is. */
    @JvmField var connection: WebSocket? = null

    /** Opens the socket at [url], its events going to [listener]; returns the listener's queue of them. */
    fun connect(listener: SocketListener, url: String = SOCKET_URL): ReceiveChannel<Result> {
        close()
        val client = OkHttpClient.Builder().proxy(app.ui4.savedProxy()).addInterceptor(first as HttpLoggingInterceptor).build()
        connection = client.newWebSocket(Request.Builder().url(url).build(), listener)
        return listener.channel
    }

    /** Sends one text frame; false when no socket is open or it refuses the frame. */
    fun send(text: String): Boolean = connection?.send(text) ?: false

    fun close() {
        connection?.close(1000, null)
        connection = null
    }

    val frameView: Any? get() = first
    val view: Any? get() = second
    val content: Any? get() = third
    val codeGoBtn: Any? get() = second
    val mobileView: Any? get() = third
    val recyclerView: Any? get() = second
    val listView: Any? get() = second
    /** Kind 24, the balance row's activity switch: its row and the row's activity binding. */
    val activityRow: Any? get() = second
    val firstView: Any? get() = first
    val activityInfo: Any? get() = third

    override fun getRoot(): View = first as View

    companion object {
        /** The push socket of the backend (a placeholder host, as the GraphQL endpoints are). */
        const val SOCKET_URL = "wss://gateway.example/ws"

        /** An included frame: its root must be a FrameLayout. */
        @JvmStatic
        fun bind(view: View): DiskCacheWriter {
            val frame = view as FrameLayout
            return DiskCacheWriter(1, frame, null, null)
        }

        @JvmStatic
        fun fromView(view: View): DiskCacheWriter = bind(view)

        private fun <T : View> findView(view: View, type: Class<T>): T? {
            if (type.isInstance(view)) return type.cast(view)
            if (view is ViewGroup) {
                for (i in 0 until view.childCount) {
                    findView(view.getChildAt(i), type)?.let { return it }
                }
            }
            return null
        }
    }
}
