/*
 * Apollo query that sends one QrCodeCheckV1Input and reads back bizData, command, qrCodeType and
 * viewData through QrCodeCheckAdapter into QrCodeCheckData. As a data class, two queries with
 * equal input are equal and hash alike.
 */
package app.order3

import api.input.QrCodeCheckV1Input
import app.graphql.adapter.QrCodeCheckAdapter
import app.graphql.adapters.GraphqlAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.ObjectType

data class QrCodeCheckV1Query(
    val input: QrCodeCheckV1Input
) : Query<QrCodeCheckData> {
    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Query").build()).build()


    override fun adapter(): Adapter<QrCodeCheckData> = QrCodeCheckAdapter.obj()

    /**
     * withDefaultValues is not consulted; the input is always written.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        writer.run {
            // The field name must be written before its value, and it matches the $input variable
            // declared in document().
            name("input")
            val value: QrCodeCheckV1Input = input
            // Encoding uses GraphqlAdapter.QrCodeCheckAdapter, not the response adapter of the
            // same simple name that adapter() returns.
            GraphqlAdapter.QrCodeCheckAdapter.obj()
                .toJson(this, customScalarAdapters, value)
        }
    }

    override fun id(): String =
        "2a74470078c209f41c533db55d975b632c8c5a8230c440af8dddb7cc6723747c"

    /**
     * The dollar signs are escaped so Kotlin keeps $input literal instead of treating it as string
     * interpolation.
     */
    override fun document(): String =
        "query QrCodeCheckV1(\$input: QrCodeCheckV1Input!) { qrCodeCheckV1(input: \$input) { ...QrCodeCheckResultV1Fields } }  fragment QrCodeCheckResultV1Fields on QrCodeCheckResultV1 { bizData command qrCodeType viewData }"

    override fun name(): String = "QrCodeCheckV1"
}
