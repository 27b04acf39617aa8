package app.graphql.adapter

import app.order3.CrossGroupCombination
import app.order3.Groups2
import app.order3.Group2
import app.ui5.throwMissingField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

/**
 * GraphQL 数据适配器
 *
 * 用于将 GraphQL 查询结果解析为 Groups2 对象。
 *
 * 字段映射关系：
 *   - "crossGroupCombinations" -> crossGroupCombinations 属性
 *   - "groups"                 -> groups 属性
 */
object GroupCombinationAdapter : Adapter<Groups2> {

    /**
     * JSON 字段名列表
     * 用于 JSON 流式解析时的字段匹配
     */
    val FIELD_NAMES = listOf(
        "crossGroupCombinations",
        "groups"
    )

    /**
     * 从 JSON 读取器解析数据到 Groups2 对象
     *
     * 解析流程：
     *   1. 使用循环和 when 表达式按字段名读取 JSON
     *   2. 数组字段逐项读取到列表中
     *   3. 构造 Groups2 对象并返回
     *
     * 必填字段缺失时由 throwMissingField 抛出异常。
     *
     * @param reader GraphQL 响应 JSON 读取器，负责读取 JSON 流
     * @param customScalarAdapters 自定义标量适配器映射表
     * @return 解析完成的 Groups2 对象
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Groups2 {
        // 可变变量存储解析结果（仅在构造对象前使用）
        var crossGroupCombinations: ArrayList<CrossGroupCombination>? = null
        var groups: ArrayList<Group2>? = null

        // 循环读取 JSON 字段，直到读取完成
        while (true) {
            // 根据字段名列表读取下一个字段名
            when (reader.selectName(FIELD_NAMES)) {
                0 -> {
                    // 解析 crossGroupCombinations：逐项读取 AffectedGroups3 数组
                    val adapter = AffectedGroupsAdapter3.obj()
                    reader.beginArray()
                    val list = ArrayList<CrossGroupCombination>()
                    // The list is stored before its items are read, so even an empty array yields
                    // an empty list and passes the required check below. Only an absent key leaves
                    // the field null.
                    crossGroupCombinations = list
                    // hasNext() turns false at the closing bracket, and endArray() then consumes
                    // it. beginArray and endArray must stay paired, or the reader is left inside
                    // the array.
                    while (reader.hasNext()) {
                        list.add(adapter.fromJson(reader, customScalarAdapters))
                    }
                    reader.endArray()
                }
                1 -> {
                    // 解析 groups：逐项读取 OptionGroup 数组
                    val adapter = OptionGroupAdapter.obj()
                    reader.beginArray()
                    val list = ArrayList<Group2>()
                    // The same rule applies here: an empty groups array is kept as an empty list,
                    // not treated as missing.
                    groups = list
                    while (reader.hasNext()) {
                        list.add(adapter.fromJson(reader, customScalarAdapters))
                    }
                    reader.endArray()
                }
                else -> break // 所有字段读取完成，退出循环
            }
        }

        // 验证必填字段是否缺失
        if (crossGroupCombinations == null) throwMissingField(reader, "crossGroupCombinations")
        if (groups == null) throwMissingField(reader, "groups")

        // 返回构造的 Groups2 对象
        return Groups2(
            crossGroupCombinations,
            groups
        )
    }

    /**
     * 将 Groups2 对象序列化为 JSON
     *
     * 序列化流程：
     *   1. 按字段名顺序写入 JSON 字段
     *   2. 数组字段逐项使用元素适配器写入
     *
     * @param writer JSON 写入器，负责写入 JSON 数据
     * @param customScalarAdapters 自定义标量适配器映射表
     * @param value 要序列化的 Groups2 对象
     */
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Groups2
    ) {
        // 写入 crossGroupCombinations 字段
        writer.name("crossGroupCombinations")
        val crossGroupAdapter = AffectedGroupsAdapter3.obj()
        val crossGroupCombinations: Iterable<CrossGroupCombination> = value.crossGroupCombinations
        // Each list is written as a JSON array in its own order, with one element adapter call per
        // item. An empty list writes [].
        writer.beginArray()
        for (item in crossGroupCombinations) {
            crossGroupAdapter.toJson(writer, customScalarAdapters, item)
        }
        writer.endArray()

        // 写入 groups 字段
        writer.name("groups")
        val groupAdapter = OptionGroupAdapter.obj()
        val groups: Iterable<Group2> = value.groups
        writer.beginArray()
        for (item in groups) {
            groupAdapter.toJson(writer, customScalarAdapters, item)
        }
        writer.endArray()
    }
}
