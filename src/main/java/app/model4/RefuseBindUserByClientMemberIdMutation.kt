/*
 * Describes the variable-free RefuseBindUserByClientMemberId mutation for Apollo, whose only
 * selected result is a success flag through ResponseFields. No variables are serialised, and the
 * adapter reads the data object into RefuseBindUserData.
 */
package app.model4

import app.graphql.adapter2.RefuseBindUserAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.ObjectType

class RefuseBindUserByClientMemberIdMutation : Mutation<RefuseBindUserData> {

    override fun name(): String = "RefuseBindUserByClientMemberId"

    override fun id(): String = "95042a9c9b8e366f9b5989bee365c6e470770095fa0df73f6b257bbb5c075bb1"

    /**
     * document() declares no variables, so nothing is written.
     */
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean
    ) {}

    override fun adapter(): Adapter<RefuseBindUserData> = RefuseBindUserAdapter.obj()

    override fun document(): String =
        "mutation RefuseBindUserByClientMemberId { refuseBindUserByClientMemberId { ...ResponseFields } }  fragment ResponseFields on Response { success }"

    /**
     * With no state to compare, all instances are equal and share the one hash code below.
     */
    override fun equals(other: Any?): Boolean =
        other != null && other.javaClass == RefuseBindUserByClientMemberIdMutation::class.java

    override fun hashCode(): Int = RefuseBindUserByClientMemberIdMutation::class.hashCode()

    /**
     * Root data field of type Mutation, with no arguments or selections.
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Mutation").build()).build()
}
