/*
 * A single Function1 picks its behaviour from the constructor's kind, and a when block runs one
 * branch per invocation. Some branches only cast the argument and return Unit or true. Others turn
 * response data into lists, set fields on builder or receiver objects, read one property, or
 * return a copy of a MeState with loading flags changed. Each branch casts p1 to its own fixed
 * type, so an argument of the wrong type throws ClassCastException. Any kind outside 0 to 28 falls
 * to the else branch, which also expects a MeState.
 */
package app.ui4

import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import app.auth4.LoadedResultState
import app.auth5.MeState
import app.balance.api.SafeCallRunner
import app.cart.detail.CombinationAdapter
import app.cart.detail.MealPlanMapper
import app.model4.LogoutClientMemberData
import app.model4.LogoutData
import app.model4.LogoutUserData
import app.order.model.AftersaleReason
import app.order.model.ClientFaceFlag
import app.order3.ConsumptionMapData
import app.order3.AftersaleReasonData
import com.lorrara.android.common.beans.CorpForFilter

class CancelAftersaleResultAdapter(private val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> { val v = p1 as Boolean; return Unit }
            1 -> { val v = p1 as PanelState; return true }
            2 -> { val v = p1 as PanelState; return true }
            3 -> { val v = p1 as J2.F_2; v.b = true; return Unit }
            4 -> { val v = p1 as SaverResult; return true }
            5 -> { val v = p1 as SaverResult; return true }
            6 -> { val v = p1 as ContentDrawScope; return Unit }
            7 -> { val v = p1 as text.style.L_2; return Unit }
            8 -> {
                val listData = p1 as ConsumptionMapData
                // The try inside mapNotNull drops only the items whose mapping throws instead of
                // failing the whole list: if three items come in and the second throws, two meal
                // plans are returned.
                return listData.consumptionMapItems.mapNotNull { item ->
                    try {
                        MealPlanMapper.toMealPlanForMap(item)
                    } catch (e: Exception) {
                        null
                    }
                }
            }
            9 -> {
                val listData = p1 as AftersaleReasonData
                // Reasons are filtered the same way, so one bad entry removes only itself, and
                // each kept reason takes its fields from id, name and remark.
                return listData.userOrderAftersaleReasonListV1
                    .mapNotNull { item ->
                        try {
                            val reasonData = item
                            AftersaleReason(
                                reasonId = reasonData.id,
                                isOthers = reasonData.name,
                                comment = reasonData.remark
                            )
                        } catch (e: Exception) {
                            null
                        }
                    }
            }
            10 -> {
                val receiver = p1 as De.i0_2
                // Both fields get 60000, and b is then called with twice that, 120000. The static
                // a call runs before each assignment.
                val sec1 = 60000L
                De.i0_2.a(sec1)
                receiver.a = sec1
                De.i0_2.a(sec1)
                receiver.b = sec1
                receiver.b(2 * sec1)
                return Unit
            }

            11 -> {
                val block = p1 as Fe.c_2
                // The client value is cast to Rh.d_2, so any other type stored there throws here
                // before the block runs.
                Ve.c_2.a(block, SafeCallRunner.lazyClient.value as Rh.d_2)
                return Unit
            }

            12 -> {
                val builder = p1 as Rh.i
                // Six flags on the builder are switched on, and nothing else on it is changed.
                builder.a = true
                builder.d = true
                builder.j = true
                builder.k = true
                builder.f = true
                builder.c = true
                return Unit
            }

            13 -> {
                val mixedCorp = p1 as CorpForFilter
                return mixedCorp.namespace
            }

            14 -> { val v = p1 as text.style.L_2; return Unit }
            15 -> {
                val data = p1 as LogoutClientMemberData
                return CombinationAdapter.e(data.logoutClientMember)
            }
            16 -> {
                val data = p1 as LogoutUserData
                return CombinationAdapter.e(data.logoutUser)
            }
            17 -> {
                val data = p1 as LogoutData
                return data.logout.a
            }
            // Branches 18 to 28 each return a new MeState from copy, changing only the flags named
            // and leaving the state passed in unchanged.
            18 -> { val s = p1 as MeState; return s.copy(loading = false) }
            19 -> { val s = p1 as MeState; return s.copy(loading = false) }
            20 -> { val s = p1 as MeState; return s.copy(loading = true) }
            21 -> { val s = p1 as MeState; return s.copy(loading = false) }
            22 -> { val s = p1 as MeState; return s.copy(loading = true) }
            23 -> { val s = p1 as MeState; return s.copy(loading = false) }
            24 -> { val s = p1 as MeState; return s.copy(logoutLoading = true) }
            25 -> { val s = p1 as MeState; return s.copy(logoutLoading = false) }
            26 -> { val s = p1 as MeState; return s.copy(logoutClientMemberLoading = true) }
            27 -> { val s = p1 as MeState; return s.copy(logoutClientMemberLoading = false) }
            // Besides clearing the loading flag, this branch replaces clientFaceFlag with a loaded
            // result whose face verification is false.
            28 -> { val s = p1 as MeState; return s.copy(logoutClientMemberLoading = false, clientFaceFlag = LoadedResultState(data = ClientFaceFlag(clientFaceVerify = false))) }
            else -> { val s = p1 as MeState; return s.copy(logoutUserLoading = true) }
        }
    }
}
