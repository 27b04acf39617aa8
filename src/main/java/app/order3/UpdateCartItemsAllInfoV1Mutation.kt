/*
 * Describes the UpdateCartItemsAllInfoV1 GraphQL mutation, which sends a CartBasicV1Input and
 * reads back a cart summary. serializeVariables writes the key "input" first and then its value,
 * so the JSON object reads input: {...}. The document selects two parts: itemsSummary, with each
 * cart item's number, count, selection flag, original item number and product number, and summary,
 * with actual and total price, cart version, the hidden-price flags, a sync flag, the item count
 * and meal point prices. The adapter from adapter() parses that reply into
 * UpdateCartItemsAllInfoV1Data.
 */
package app.order3

import api.input.CartBasicV1Input
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import app.graphql.adapter.UpdateCartItemsAllInfoAdapter
import app.graphql.adapters.CompositeAdapter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.ObjectType

//更新购物车订单信息数据对象
data class UpdateCartItemsAllInfoV1Mutation(val input: CartBasicV1Input) : Mutation<UpdateCartItemsAllInfoV1Data> {//更新购物车订单信息的输入
    /**
     * Builds a root field named data on the Mutation type, with no selections of its own. Because
     * this is a data class, mutations with equal input are equal.
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Mutation").build()).build()

    //初始化函数类型适配器(更新购物车订单信息的数据适配器)
    override fun adapter(): Adapter<UpdateCartItemsAllInfoV1Data> =
        UpdateCartItemsAllInfoAdapter.obj()

    //初始化运行ID(运行哈希值)
    override fun id(): String =
        "30233e8cf832be48966a73eb7608af43f4d8c36767ec13df61c6e1ace8e987d6"

    //初始化文档(更新购物车订单信息)
    override fun document(): String =
        "mutation UpdateCartItemsAllInfoV1(\$input: CartBasicV1Input!) { updateCartItemsAllInfoV1(input: \$input) { ...CartAndItemsSummaryV1Fields } }  fragment CartItemSummaryV1Fields on CartItemSummaryV1 { cartItemNo count noSelected originCartItemNo productUniqNo }  fragment MealPointPriceV1Fields on MealPointPriceV1 { id name quantity }  fragment MealPointInfoV1Fields on MealPointInfoV1 { mealPointPrices { ...MealPointPriceV1Fields } total }  fragment CartSummaryV1Fields on CartSummaryV1 { actualPrice cartVersion isHiddenPrice isNeedSync itemsCount mealPointInfo { ...MealPointInfoV1Fields } originalIsHiddenPrice totalPrice }  fragment CartAndItemsSummaryV1Fields on CartAndItemsSummaryV1 { itemsSummary { ...CartItemSummaryV1Fields } summary { ...CartSummaryV1Fields } }"

    //重写方法来序列化变量数据
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        //写入input字段名
        writer.name("input")
        //序列化input数据
        CompositeAdapter.bizTypeFilterAdapter.obj().toJson(writer, customScalarAdapters, input)
    }

    //获取文档名称
    override fun name(): String =
        "UpdateCartItemsAllInfoV1"
}
