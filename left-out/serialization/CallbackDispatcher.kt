// Not built: roles of this R8-merged class that implement library-internal types (see README "Left out").
// Kept verbatim from the first commit of src/main/java/serialization/CallbackDispatcher.kt: kind 0 builds the
// element descriptors of kotlinx.serialization's enum descriptor (serialization/PluginGeneratedDescriptor.kt,
// left out whole), kind 5 resets an OkHttp HTTP/2 stream. Nothing in the app builds either kind.
package serialization

import descriptors.EntryKind
import descriptors.TypeDescriptor

import http2.Http2Session
import http2.StreamErrorCode

import java.io.IOException

import support.DeviceInfoAdapter

class CallbackDispatcher {
    override fun invoke(): Any {
        return when (kind) {
            0 -> {
                val serialName = receiver as String
                val descriptor: PluginGeneratedSerialDescriptor = payload as PluginGeneratedDescriptor
                // Builds one descriptor per element, using index as the count. Names are
                // qualified, so "Color" with element "RED" gives "Color.RED".
                Array<TypeDescriptor>(index) { i ->
                    DeviceInfoAdapter.buildDescriptor(serialName + "." + descriptor.elementNames[i], EntryKind.INSTANCE, arrayOf())
                }
            }

            5 -> {
                val session = receiver as Http2Session
                val message = payload as StreamErrorCode
                try {
                    // If writing the reset fails, the whole session is closed with PROTOCOL_ERROR,
                    // not just this stream.
                    session.writer.resetStream(index, message)
                } catch (e: IOException) {
                    session.close(StreamErrorCode.PROTOCOL_ERROR, StreamErrorCode.PROTOCOL_ERROR, e)
                }
                Unit
            }

        }
    }
}
