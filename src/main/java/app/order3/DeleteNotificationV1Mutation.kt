package app.order3

import api.input.DeleteNotificationV1Input
import app.graphql.adapter.DeleteNotificationAdapter
import app.graphql.adapters.GraphQlTypeAdapter

data class DeleteNotificationV1Mutation(val input: DeleteNotificationV1Input) : F4.s_2 {
    override fun a() = F4.c_2.b(DeleteNotificationAdapter)

    /**
     * Fixed hash that goes with the query text in c(); change both together.
     */
    override fun b(): String = "990e17de41ecbff00261ce9e8955425a963ec7aa1b0fc4cd8855fdce7520818a"

    override fun c(): String = "mutation DeleteNotificationV1(\$input: DeleteNotificationV1Input!) { deleteNotificationV1(input: \$input) { ...ResponseFields } }  fragment ResponseFields on Response { success }"

    override fun d(writer: J4.g_2, customScalarAdapters: F4.j_2) {
        // Writes the one required $input variable under the key input, through idAdapter.
        writer.p0("input")
        F4.c_2.b(GraphQlTypeAdapter.idAdapter).u(writer, customScalarAdapters, input)
    }

    override fun name(): String = "DeleteNotificationV1"
}
