// Not built: the kinds of ui.compose.ActionRunner (an R8-merged Function0) that no app code can build here (see README "Left out"): kinds 6, 7 and the default (with the constructor that picks it), copies of kotlin-reflect and protobuf internals (a message parser's read, a supertype's Java reflection, a member entry); kinds 2, 4 and 5, written for another version's takeaway order (its group info) and a position state that exist nowhere. Kinds 0, 1 and 3 stay in src/main/java. Kept verbatim from the first commit.
package ui.compose

import pickup.PickupScreen
import app.order.mapper.hasMultipleAreasOrLargeGroup
import app.scroll.PositionState
import decl.ClassDecl
import decl.MemberInfo
import members.MemberEntry
import members.MemberFactory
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

    /**
     * This always passes kind 8, which reaches the else branch and builds a MemberEntry.
     */
    constructor(factory: MemberFactory, proto: MemberProto, info: MemberInfo) : this(8, proto, info, factory)

            2 -> {
                (first as Navigator?)?.let {
                    PickupScreen(it, second as String, hasMultipleAreasOrLargeGroup((third as TakeawayOrderItem).groupInfo))
                }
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
