// Not built: navigation's destination display name, lifecycle-livedata's asFlow and OkHttp's response body strip (obfuscated M2.d_2, J2.w_2, ei.G_2), library code merged by R8 under an app name; nothing in the app calls them. Moved verbatim; see README "Left out".
package app.ui5

import android.content.res.Resources
import app.ui2.MultiLambda

/**
 * 大于 0xFFFFFF 的 id 尝试取其资源名，否则或找不到时返回数字字符串
 */
fun getResourceName2(context: M2.d_2, id: Int): String {
    if (id > 16777215) {
        // Only NotFoundException is caught. A missing name falls through to the numeric id.
        try {
            return context.a!!.resources.getResourceName(id)
        } catch (e: Resources.NotFoundException) {
        }
    }
    return id.toString()
}
fun J2.w_2.asFlow(): ph.i {
    return ph.l_2.i(this, MultiLambda(9))
}
/**
 * 用仅保留 b()、a() 信息的 fi.a_2 替换 g 后重新构建
 */
fun ei.G_2.replaceBody(): ei.G_2 {
    val builder: ei.F_2 = this.a()
    val body = this.g
    builder.g = fi.a_2(body.b(), body.a())
    return builder.a()
}
