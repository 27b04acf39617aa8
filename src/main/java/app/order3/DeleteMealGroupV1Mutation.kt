/*
 * Describes the DeleteMealGroupV1 GraphQL mutation for the Apollo runtime. It pairs the operation
 * text, its fixed id and its name with the adapter that parses the reply and the code that writes
 * the input variable. When the mutation runs, serializeVariables writes a single "input" entry.
 * The reply is selected through the ResponseFields fragment as one success flag and is read back
 * by the adapter that adapter() returns.
 */
package app.order3

import api.input.DeleteMealGroupV1Input
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import app.graphql.adapter.DeleteMealGroupDataAdapter
import app.graphql.adapters.GraphQlTypeAdapter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.ObjectType

/**
 * Because this is a data class, two mutations with equal input compare equal and share a hash
 * code.
 */
data class DeleteMealGroupV1Mutation(val input: DeleteMealGroupV1Input) : Mutation<DeleteMealGroupV1Data> {//标签组id
    /**
     * Builds a root field named data on the Mutation type with no arguments or sub-selections of
     * its own; the nested fields come only from document().
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Mutation").build()).build()

    //初始化函数类型适配器(标签组数据类型适配器)
    override fun adapter(): Adapter<DeleteMealGroupV1Data> =
        DeleteMealGroupDataAdapter.obj()

    //初始化运行ID（运行的哈希值）
    override fun id(): String =
        "eaab0f5938143c0c782fff6031c60a8f4becb5e693de8f3d05adbb5570866898"

    //初始化文档
    override fun document(): String =
        "mutation DeleteMealGroupV1(\$input: DeleteMealGroupV1Input!) { deleteMealGroupV1(input: \$input) { ...ResponseFields } }  fragment ResponseFields on Response { success }"

    //重写方法（序列化变量数据）
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        //写入input字段名
        writer.name("input")
        //序列化input数据
        GraphQlTypeAdapter.mealGroupIdAdapter.obj().toJson(writer, customScalarAdapters, input)
    }

    //获取文档名称
    override fun name(): String =
        "DeleteMealGroupV1"
}
