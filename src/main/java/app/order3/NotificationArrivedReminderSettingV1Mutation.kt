/*
 * Describes a GraphQL mutation that sets the arrived-reminder notification setting and reads back
 * a success flag. The caller supplies the input. The client writes it through serializeVariables
 * under the name input, sends document() or the fixed id(), and parses the reply with adapter().
 * Equality and hashing depend only on input.
 */
package app.order3

import api.input.NotificationArrivedReminderSettingV1Input
import com.apollographql.apollo.api.CustomScalarAdapters
import app.graphql.adapter.NotificationReminderSettingAdapter
import app.graphql.adapters.GraphQlTypeAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.ObjectType

class NotificationArrivedReminderSettingV1Mutation(
    val input: NotificationArrivedReminderSettingV1Input,
) : Mutation<NotificationArrivedReminderSettingV1Data> {
    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Mutation").build()).build()

    override fun adapter(): Adapter<NotificationArrivedReminderSettingV1Data> {
        return NotificationReminderSettingAdapter.instance.obj()
    }

    override fun id(): String {
        return "83cbff9ef274f7f174acbbfe448a1294f29cd2f855ceac22bed648dd3c8fa243"
    }

    override fun document(): String {
        // ${'$'} inserts a literal dollar sign, so $input stays GraphQL variable syntax instead of
        // becoming a Kotlin template.
        return "mutation NotificationArrivedReminderSettingV1(${'$'}input: NotificationArrivedReminderSettingV1Input!) { notificationArrivedReminderSettingV1(input: ${'$'}input) { ...ResponseFields } }  fragment ResponseFields on Response { success }"
    }

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        // The name written here must match the $input declared in document(), since that variable
        // is declared non-null.
        writer.name("input")
        val adapter = GraphQlTypeAdapter.onOffSourceKindAdapter.obj()
        adapter.toJson(writer, customScalarAdapters, input)
    }

    override fun equals(other: Any?): Boolean {
        return this === other || (other is NotificationArrivedReminderSettingV1Mutation &&
                input == other.input)
    }

    override fun hashCode(): Int {
        return input.hashCode()
    }

    override fun name(): String {
        return "NotificationArrivedReminderSettingV1"
    }

    override fun toString(): String {
        return "NotificationArrivedReminderSettingV1Mutation(input=$input)"
    }
}
