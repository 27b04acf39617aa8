package app.order3

import api.input.DeleteMealGroupV1Input
import app.dispatch2.ModeDispatcher
import app.graphql.Adapters
import app.graphql.CustomScalarAdapters
import app.graphql.GraphQlMutation
import app.graphql.JsonWriter
import app.graphql.adapter.DeleteMealGroupDataAdapter
import app.graphql.adapters.GraphQlTypeAdapter

/**
 * The data class compares instances by input only. "input" must be written just before its value
 * and must match the document's $input variable. The response keeps only the success flag of
 * Response.
 */
data class DeleteMealGroupV1Mutation(val input: DeleteMealGroupV1Input) : GraphQlMutation {//标签组id
    //初始化函数类型适配器(标签组数据类型适配器)
    override val adapter: ModeDispatcher
        get() = Adapters.obj(DeleteMealGroupDataAdapter)

    //初始化运行ID（运行的哈希值）
    override val operationId: String
        get() = "eaab0f5938143c0c782fff6031c60a8f4becb5e693de8f3d05adbb5570866898"

    //初始化文档
    override val document: String
        get() = "mutation DeleteMealGroupV1(\$input: DeleteMealGroupV1Input!) { deleteMealGroupV1(input: \$input) { ...ResponseFields } }  fragment ResponseFields on Response { success }"

    //重写方法（序列化变量数据）
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        //写入input字段名
        writer.name("input")
        //序列化input数据
        Adapters.obj(GraphQlTypeAdapter.mealGroupIdAdapter).writeTo(writer, customScalarAdapters, input)
    }

    //获取文档名称
    override val name: String
        get() = "DeleteMealGroupV1"
}
