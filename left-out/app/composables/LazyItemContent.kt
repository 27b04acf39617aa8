// Not built: kinds 1 and 3 of this R8-merged lambda are library internals (Compose text's typeface resolution that keeps the resolved result, Compose's ViewStructure dimensions for autofill); no app code builds them (see README "Left out").
import A1.I_2
import A1.u_2
import android.graphics.Typeface
import android.view.ViewStructure
// class LazyItemContent(@JvmField val target: Any?, @JvmField val kind: Int) : Lambda<Any?>(4), Function4<Any?, Any?, Any?, Any?, Any?> {
            1 -> {
                val fontFamily = p1 as A1.j_2
                val fontWeight = p2 as u_2
                val fontStyle = (p3 as A1.q_2).a
                val fontSynthesis = (p4 as A1.r_2).a
                val intrinsics = target as E1.c_2
                val result = (intrinsics.e as A1.k_2).b(fontFamily, fontWeight, fontStyle, fontSynthesis)
                val typeface: Typeface
                // Only a result that is not I_2 is stored in intrinsics.j; an I_2 result leaves it
                // unchanged.
                if (result !is I_2) {
                    // Remember the pending result so later typeface changes can be detected
                    val tracker = i4.d_2(result, intrinsics.j)
                    intrinsics.j = tracker
                    typeface = tracker.d as Typeface
                } else {
                    typeface = result.a as Typeface
                }
                typeface
            }
            3 -> {
                val left = (p1 as Number).toInt()
                val top = (p2 as Number).toInt()
                val right = (p3 as Number).toInt()
                val bottom = (p4 as Number).toInt()
                (target as ViewStructure).setDimens(left, top, 0, 0, right - left, bottom - top)
                Unit
            }
