// Not built: newPayloadFrame, OkHttp's HTTP/2 frame constructor (obfuscated ei.D_2, ei.u_2, fi.c_2), merged by R8 into app/ui5/ClientInfoUi.kt; nothing in the app calls it. Moved verbatim; see README "Left out".
package app.ui5

import ei.D_2
import ei.u_2
import fi.c_2
internal fun newPayloadFrame(size: Int, type: u_2, data: ByteArray): D_2 {
    c_2.a(data.size, 0, size)
    return D_2(size, type, data)
}
