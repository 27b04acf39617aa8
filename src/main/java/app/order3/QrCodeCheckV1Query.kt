package app.order3

import api.input.QrCodeCheckV1Input
import app.dispatch2.ModeDispatcher
import app.graphql.adapter.QrCodeCheckAdapter
import app.graphql.adapters.GraphqlAdapter

/**
 * As a data class, queries with equal input are equal and share a hashCode.
 */
data class QrCodeCheckV1Query(
    val input: QrCodeCheckV1Input
) : GraphQlQuery {

    override fun adapter(): ModeDispatcher = Adapters.b(QrCodeCheckAdapter.INSTANCE)

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.run {
            // The field name must be written before the value; the document declares $input as
            // non-null.
            p0("input")
            val value: QrCodeCheckV1Input = input
            Adapters.b(GraphqlAdapter.qrCodeCheckV1InputAdapter)
                .u(this, customScalarAdapters, value)
        }
    }

    override val operationId: String
        get() = "2a74470078c209f41c533db55d975b632c8c5a8230c440af8dddb7cc6723747c"

    override val document: String
        get() = "query QrCodeCheckV1($input: QrCodeCheckV1Input!) { qrCodeCheckV1(input: $input) { ...QrCodeCheckResultV1Fields } }  fragment QrCodeCheckResultV1Fields on QrCodeCheckResultV1 { bizData command qrCodeType viewData }"

    override fun name(): String = "QrCodeCheckV1"
}
