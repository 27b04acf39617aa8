package app.order3

import app.graphql.adapter.AboutUsAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

/**
 * The about page's copyright text and regulations. No document of it is in the tree: this one is
 * built from the fields its adapters read (a guess at the server's contract, see README).
 */
class AboutUsUIV1Query : Query<AboutUsData> {
    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Query").build()).build()

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {}

    override fun id(): String = name()

    override fun name() = "AboutUsUIV1"

    override fun adapter(): Adapter<AboutUsData> = AboutUsAdapter.obj()

    override fun document(): String = "query AboutUsUIV1 { aboutUsUIV1 { copyrightText regulations { " +
        "items { name urlInfo { displayUrl downloadUrl } } name type urlInfo { displayUrl downloadUrl } } } }"
}
