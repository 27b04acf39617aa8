package ui.compose

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.analytics.OrderType
import api.input.PageLocation
import pickup.PickupScreen
import app.checkout.lambda.OrderViewModel
import app.checkout.lambda.PayEvent
import app.list.ItemList
import app.order.mapper.hasMultipleAreasOrLargeGroup
import app.order.model.CafeteriaOrder
import app.order.model.TakeawayOrderItem
import app.scroll.PositionState
import app.ui6.TrackingScreen
import com.lorrara.checkout.android.model.refund.BalanceDetail
import decl.ClassDecl
import decl.MemberInfo
import members.MemberEntry
import members.MemberFactory
import androidx.navigation.NavHostController as Navigator
import protos.MemberProto
import reflection.ClassHolder
import reflection.ReflectionError
import reflection.TypeOwner
import reflection.javaClassOf
import scope.ScopeContext
import settings.ProtoSettings
import types.ReflectType
import wire.BaseMessageParser
import wire.MessageParser
import java.io.ByteArrayInputStream
import java.lang.reflect.Type

/**
 * Dispatches on kind. Each branch casts first, second and third to its own types, so pairing the
 * wrong arguments with a kind throws ClassCastException on invoke.
 */
class ActionRunner(private val kind: Int, private val first: Any?, private val second: Any?, private val third: Any?) : () -> Any? {

    /**
     * This always passes kind 8, which reaches the else branch and builds a MemberEntry.
     */
    constructor(factory: MemberFactory, proto: MemberProto, info: MemberInfo) : this(8, proto, info, factory)

    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                (second as MutableState<Boolean>).value = true
                (third as MutableIntState).intValue = (first as BalanceDetail).type
                return Unit
            }
            1 -> {
                val orderNo = second as String
                val navigator = first as Navigator?
                if (navigator != null) {
                    TrackingScreen.trackPageEvent(navigator, PageLocation.Lorrara_Home_Sub, OrderType.Takeaway, orderNo)
                }
                (third as OrderViewModel?)?.sendEvent(PayEvent(true, orderNo))
                return Unit
            }
            2 -> {
                (first as Navigator?)?.let {
                    PickupScreen(it, second as String, hasMultipleAreasOrLargeGroup((third as TakeawayOrderItem).groupInfo))
                }
                return Unit
            }
            3 -> {
                val order = second as CafeteriaOrder
                val navigator = first as Navigator?
                if (navigator != null) {
                    TrackingScreen.trackPageEvent(navigator, PageLocation.Lorrara_Home_Sub, OrderType.CafeteriaStandard, order.orderNo)
                }
                (third as OrderViewModel?)?.sendEvent(PayEvent(false, order.orderNo))
                return Unit
            }
            4 -> {
                val isLargeFormat = hasMultipleAreasOrLargeGroup((first as TakeawayOrderItem).groupInfo)
                @Suppress("UNCHECKED_CAST")
                (second as (String, Boolean) -> Any?)(third as String, isLargeFormat)
                return Unit
            }
            5 -> {
                @Suppress("UNCHECKED_CAST")
                val getIndex = first as (Int) -> Any?

                getIndex((second as ItemList).let { foodItems ->
                    if (foodItems.size == 1) 0
                    else (third as PositionState).currentIndex
                })
                return Unit
            }
            6 -> {
                val parser = first as MessageParser
                val input = second as ByteArrayInputStream
                // The scope owner's settings must be ProtoSettings for the extensions lookup.
                val extensions = ((third as ScopeContext).owner.settings as ProtoSettings).extensions
                return (parser as BaseMessageParser).readMessage(input, extensions)
            }
            7 -> {
                val reflectType = first as ReflectType
                val owner = second as TypeOwner
                val holder = third as ClassHolder

                val supertype = reflectType.typeConstructor().declaredClassifier()
                if (supertype !is ClassDecl) {
                    throw ReflectionError("Supertype not a class: $supertype")
                }

                val superclass = javaClassOf(supertype) ?: throw ReflectionError("Unsupported superclass of $owner: $supertype")

                val jClass = holder.jClass
                // A direct superclass uses the generic superclass; otherwise the type is looked up
                // among the interfaces.
                val type: Type = if (jClass.superclass == superclass) {
                    jClass.genericSuperclass!!
                } else {
                    val superInterfaces: Array<Class<*>> = jClass.interfaces
                    val index: Int = superInterfaces.indexOf(superclass)
                    if (index < 0) {
                        throw ReflectionError("No superclass of $owner in Java reflection for $supertype")
                    }
                    // genericInterfaces has the same order as interfaces, so the same index gives
                    // the generic form.
                    jClass.genericInterfaces[index]!!
                }
                return type
            }
            else -> {
                // Covers kind 8 and any other unmatched value.
                return MemberEntry(third as MemberFactory, first as MemberProto, second as MemberInfo)
            }
        }
    }
}
