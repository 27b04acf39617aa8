// Not built: Ktor's own multipart form builder (formData over FormBuilder's parts, PartData.FormItem/BinaryItem, the
// header value quoting), which R8 merged into this app object; no app code calls it (see README "Left out").
package app.ui5

import app.io.Buffer
import app.io.Source
import io.ktor.client.request.forms.FormBuilder
import app.net.headers.HeaderValueEncoding
import net.jalvovia.HeadersBase
import app.net.parts.PartData

// object AccountScreens2 {
    // Turns the parts collected by the builder into multipart form-data items.
    fun buildFormParts(block: FormBuilder.() -> Unit): ArrayList<PartData> {
        val builder = FormBuilder()
        block(builder)
        // Works on an array copy of the parts the builder collected.
        val values = builder.parts.toTypedArray()
        val list = ArrayList<PartData>()
        for (part in values) {
            var key = part.key
            val value = part.value
            val headers = part.headers
            val partHeaders = HeadersBase(4)
            val disposition = StringBuilder("form-data; name=")
            // A name that needs quoting is quoted before it goes into Content-Disposition.
            if (HeaderValueEncoding.needsQuoting(key)) {
                key = HeaderValueEncoding.quote(key)
            }
            // The disposition built here is added before the part's own headers are copied in.
            partHeaders.appendIfNameAbsent("Content-Disposition", disposition.append(key).toString())
            partHeaders.takeFrom(headers)
            val item: PartData = when (value) {
                is String -> PartData.FormItem(value, {}, partHeaders.build())
                is Number -> PartData.FormItem(value.toString(), {}, partHeaders.build())
                is Boolean -> PartData.FormItem(value.toString(), {}, partHeaders.build())
                is ByteArray -> {
                    partHeaders.appendIfNameAbsent("Content-Length", value.size.toString())
                    // Each call of the provider wraps a new Buffer, so the bytes can be read more
                    // than once.
                    PartData.BinaryItem({ Buffer().apply { write(value) } }, {}, partHeaders.build())
                }
                is Source -> {
                    // The length is known up front only for a Buffer; any other Source is sent
                    // without Content-Length.
                    if (value is Buffer) {
                        partHeaders.appendIfNameAbsent("Content-Length", byteCount(value).toString())
                    }
                    // The provider returns the same Source every time, and disposing the part
                    // closes it.
                    PartData.BinaryItem({ value }, { value.close() }, partHeaders.build())
                }
                else -> error("Unknown form content type: $value")
            }
            list.add(item)
        }
        return list
    }
