// Not built: roles of this R8-merged class that implement library-internal types (see README "Left out").
// @@ -23,2 +28,2 @@ import java.util.Collections
class NoticeProcessor(val androidDefaultUA: Int) : mf.d_2<Any, Any>, a0.z_2, b3.s_2, vi.b_2,
    com.google.android.material.textfield.w_2, OnTaskReadyListener, jf.o_2<Any>, mf.a_2<Any, Any, Any> {
// @@ -116,18 +121 @@ class NoticeProcessor(val androidDefaultUA: Int) : mf.d_2<Any, Any>, a0.z_2, b3.
    override fun a(toDraw: Float): Float {
        return toDraw
    }

    /**
     * Codes 3 to 6 pick a router call, and every other code calls e(). The flag is ignored.
     */
    override fun b(router: b3.r_2, target: b3.t_2, flag: Boolean) {
        when (androidDefaultUA) {
            3 -> router.d(target)
            4 -> router.b(target)
            5 -> router.c(target)
            6 -> router.a()
            else -> router.e()
        }
    }

