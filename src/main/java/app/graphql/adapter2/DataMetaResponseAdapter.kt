/*
 * Converts the data/meta envelope LoginByAuthWayView to and from JSON. data goes to
 * SignedTicketAdapter and meta to ResultStatusAdapter, each wrapped in obj().nullable(). No field
 * here is required: a part that is missing or null simply stays null.
 */
package app.graphql.adapter2

import app.model4.ClientMemberTicketData
import app.model4.LoginByAuthWayView
import app.model4.Meta
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

/**
 * @see LoginByAuthWayView
 * */
object DataMetaResponseAdapter : Adapter<LoginByAuthWayView> {
    private val RESPONSE_NAMES = listOf("data", "meta")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): LoginByAuthWayView {
        var data: ClientMemberTicketData? = null
        var meta: Meta? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> data = SignedTicketAdapter.obj().nullable().fromJson(
                        reader,
                        customScalarAdapters)
                1 -> meta = ResultStatusAdapter.obj().nullable().fromJson(
                        reader,
                        customScalarAdapters)
                else -> break
            }
        }
        // Example: {"meta":{"code":0,"msg":"ok"}} gives data = null and meta = Meta(code = 0, msg
        // = "ok"), while an empty object gives both null.
        return LoginByAuthWayView(
                data = data,
                meta = meta
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: LoginByAuthWayView
    ) {
        // toJson always writes both names, using JSON null for an absent part.
        writer.name("data")
        SignedTicketAdapter.obj().nullable().toJson(
                writer,
                customScalarAdapters,
                value.data)
        writer.name("meta")
        ResultStatusAdapter.obj().nullable().toJson(
                writer,
                customScalarAdapters,
                value.meta)
    }
}
