// Not built: roles of this R8-merged class that implement library-internal types (see README "Left out").
import binding.BillDetailBinding
import client.plugins.ClientPluginKey
import navhost.NavigationCallback
import androidx.navigation.NavBackStackEntry
import navigation.NavDestination
import android.os.Bundle
import java.net.SocketTimeoutException
import java.nio.ByteBuffer
import java.nio.channels.ReadableByteChannel
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.job
            2 -> {
                val readCount = first as Ref.IntRef
                val sc = second as ReadableByteChannel
                val call = third as BillDetailBinding
                val requestContext = fourth as CoroutineContext
                input as ByteBuffer
                // Whatever read returns is stored in readCount, including -1 at end of stream, so
                // the caller must check for it.
                val readCountTemp = try {
                    sc.read(input)
                } catch (t: Throwable) {
                    // 优先使用协程的取消原因；超时异常需转换后再抛出
                    val cause = runCatching { requestContext.job.getCancellationException() }.getOrNull() ?: t
                    throw if (cause is SocketTimeoutException) ClientPluginKey.timeoutError(call, cause) else cause
                }
                readCount.element = readCountTemp
            }

            4 -> {
                first as Ref.BooleanRef
                second as NavigationCallback
                third as NavDestination
                fourth as Bundle
                input as NavBackStackEntry
                // The flag is set before navigate is called, so it is already true while
                // navigation runs, and stays true even if navigate throws.
                first.element = true
                second.navigate(third, fourth, input, emptyList())
            }

