// Not built: Coil's image source (a closable source whose reads fail once it is closed, closing its delegate quietly) under app and obfuscated names; the coil library carries its own; nothing in the app builds it.
package app.session3

import app.ui6.PushConfigHelper
import y3.BitmapConfigs

// 持有一个可显式关闭的数据源
class ClosableSession(private val delegate: xi.k_2?, override val session: PushConfigHelper) : SessionSource() {
    private var closed = false
    
    /**
     * Both methods lock this instance, so getClient cannot return the delegate once close has
     * finished.
     */
    @Synchronized
    override fun getClient(): xi.k_2 {
        if (closed) throw IllegalStateException("closed")
        // Without a delegate there is nothing to open; this always fails with a NullPointerException.
        if (delegate == null) xi.o_2.a.W(
            null!!
        )
        return delegate!!
    }

    @Synchronized
    override fun close() {
        closed = true
        delegate?.let { BitmapConfigs.closeQuietly(it) }
    }
}
