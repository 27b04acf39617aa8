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

import actions.EmailListAction
import com.lorrara.android.common.views.EmailView
import com.lorrara.android.home.MainActivity
import model.Attachment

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

// Kinds 3 (an email view's suffix list through an EmailListAction and MainActivity.runAfterKeyboardHide) and 4
// (an attachment id through model.Attachment): another version's roles whose classes exist nowhere; no caller builds them.
            3 -> {
                val view = receiver as EmailView
                val emails = payload as List<*>
                val context = view.context
                // Only a MainActivity can run the action, so any other context does nothing. The
                // action waits until the keyboard is hidden.
                if (context is MainActivity) {
                    context.runAfterKeyboardHide(EmailListAction(context, emails, index, view))
                }
                Unit
            }
            4 -> {
                val block = receiver as (Any?, Int) -> Any?
                val attachment = payload as Attachment
                val id = attachment.item.id
                block.invoke(id, index)
                Unit
            }
