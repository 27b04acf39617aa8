/*
 * Describes the argument-free UserDebtOrderUIListV1 query, which lists a user's debt orders. Each
 * listed order carries its display name and type, order number and time, order type, price text,
 * product infos, a total count text, a colored status text, a target time and a time text. The
 * adapter from adapter() parses this reply into UserDebtOrderList.
 */
package app.order3

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import app.graphql.adapter.DebtOrderListAdapter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.ObjectType

/**
 * The class has no properties, so equality is written by hand instead of coming from a data class.
 */
class UserDebtOrderUIListV1Query : Query<UserDebtOrderList> {
    /**
     * Builds a root field named data on the Query type, with no arguments or selections.
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Query").build()).build()

    //初始化函数类型适配器
    override fun adapter(): Adapter<UserDebtOrderList> =
        DebtOrderListAdapter.obj()

    //初始化运行ID
    override fun id(): String =
        "a3e187356a41783a293e5b46bb99be3a037a14bb1b84aa560dd4b7027f66bb67"

    //初始化文档 （查询用户未结订单信息）
    override fun document(): String =
        "query UserDebtOrderUIListV1 { userDebtOrderUIListV1 { ...UserOrderListItemUIInfoV1Fields } }  fragment OrderListProductUIInfoFields on OrderListProductUIInfo { count productId productName restaurantId restaurantName }  fragment ColorFields on Color { type value }  fragment TextUIFields on TextUI { color { ...ColorFields } text }  fragment UserOrderListItemUIInfoV1Fields on UserOrderListItemUIInfoV1 { displayName displayType orderNo orderTime orderType priceText productInfos { ...OrderListProductUIInfoFields } productTotalCountText status { ...TextUIFields } targetTime timeText }"

    //重写方法来序列化变量数据（无变量）
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    }

    //初始化判断相等提供的对象
    override fun equals(`object`: Any?): Boolean {
        //返回判断提供的对象是否符合条件
        return `object` != null && `object`.javaClass == UserDebtOrderUIListV1Query::class.java
    }

    //重写方法获取当前UserDebtOrderUIListV1Query类的hash
    override fun hashCode(): Int {
        // Every instance hashes to the hash of the class object. This matches equals, which
        // accepts any object whose runtime class is exactly this one, so all instances count as
        // one key.
        return UserDebtOrderUIListV1Query::class.hashCode()
    }

    //获取文档名称
    override fun name(): String =
        "UserDebtOrderUIListV1"
}
