package app.graphql.adapter

import app.order3.BorderSize8
import app.order3.BuilderHelpers
import app.ui5.throwMissingField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

/**
 * 边界大小 GraphQL 适配器
 * 
 * 实现 ResponseAdapter 接口，用于将 GraphQL 响应 JSON 数据
 * 映射到 BorderSize8 实体对象，表示元素在各边的边界大小。
 */
object BoundsAdapter : Adapter<BorderSize8> {
    /** JSON 字段名列表 */
    val FIELD_NAMES = listOf(
        "bottom",
        "bottomRate",
        "h",
        "left",
        "leftRate",
        "right",
        "rightRate",
        "top",
        "topRate",
        "w"
    )

    /**
     * 从 JSON 读取器解析数据为 BorderSize8 对象
     * 
     * 按字段顺序读取 JSON 数据，创建并返回 BorderSize8 实体。
     * 必填字段缺失时由 throwMissingField 抛出异常。
     * 
     * @param reader JSON 读取器，负责读取 JSON 流
     * @param customScalarAdapters 自定义标量适配器映射表
     * @return 解析完成的 BorderSize8 对象
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BorderSize8 {
        // 临时变量存储各字段的解析值
        var bottom: Int? = null
        var bottomRate: String? = null
        // The JSON keys "h" and "w" are stored as height and width. The missing-field messages and
        // toJson use the short keys.
        var height: Int? = null
        var left: Int? = null
        var leftRate: String? = null
        var right: Int? = null
        var rightRate: String? = null
        var top: Int? = null
        var topRate: String? = null
        // The four sides, h and w are Int, while the *Rate fields are kept as String exactly as
        // read.
        var width: Int? = null

        // 循环读取 JSON 字段，直到读取完成
        while (true) {
            // 根据字段名列表读取下一个字段名
            when (reader.selectName(FIELD_NAMES)) {
                // Branch numbers follow FIELD_NAMES, which is sorted by key, so "h" sits at index
                // 2 between bottomRate and left. Adding a key means renumbering every later
                // branch.
                0 -> bottom = IntAdapter.fromJson(reader, customScalarAdapters)  // 读取 bottom 字段（底部边界大小）
                1 -> bottomRate = StringAdapter.fromJson(reader, customScalarAdapters)  // 读取 bottomRate 字段（底部边界比例）
                2 -> height = IntAdapter.fromJson(reader, customScalarAdapters)  // 读取 h 字段（高度）
                3 -> left = IntAdapter.fromJson(reader, customScalarAdapters)  // 读取 left 字段（左边界大小）
                4 -> leftRate = StringAdapter.fromJson(reader, customScalarAdapters)  // 读取 leftRate 字段（左边界比例）
                5 -> right = IntAdapter.fromJson(reader, customScalarAdapters)  // 读取 right 字段（右边界大小）
                6 -> rightRate = StringAdapter.fromJson(reader, customScalarAdapters)  // 读取 rightRate 字段（右边界比例）
                7 -> top = IntAdapter.fromJson(reader, customScalarAdapters)  // 读取 top 字段（顶部边界大小）
                8 -> topRate = StringAdapter.fromJson(reader, customScalarAdapters)  // 读取 topRate 字段（顶部边界比例）
                9 -> width = IntAdapter.fromJson(reader, customScalarAdapters)  // 读取 w 字段（宽度）
                else -> break  // 所有字段读取完成，退出循环
            }
        }

        // 验证必填字段是否缺失
        if (bottom == null) throwMissingField(reader, "bottom")
        if (bottomRate == null) throwMissingField(reader, "bottomRate")
        if (height == null) throwMissingField(reader, "h")
        if (left == null) throwMissingField(reader, "left")
        if (leftRate == null) throwMissingField(reader, "leftRate")
        if (right == null) throwMissingField(reader, "right")
        if (rightRate == null) throwMissingField(reader, "rightRate")
        if (top == null) throwMissingField(reader, "top")
        if (topRate == null) throwMissingField(reader, "topRate")
        if (width == null) throwMissingField(reader, "w")

        // 构建并返回 BorderSize8 对象
        return BorderSize8(
            bottom = bottom,
            bottomRate = bottomRate,
            height = height,
            left = left,
            leftRate = leftRate,
            right = right,
            rightRate = rightRate,
            top = top,
            topRate = topRate,
            width = width
        )
    }

    /**
     * 将 BorderSize8 对象序列化为 JSON
     * 
     * 将边界大小实体写入 JSON 流。
     * 
     * @param writer JSON 写入器，负责写入 JSON 数据
     * @param customScalarAdapters 自定义标量适配器映射表
     * @param value 要序列化的 BorderSize8 对象
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BorderSize8) {
        writer.name("bottom")
        // writeIntAdapter receives the name of the following field, here "bottomRate". No separate
        // name("bottomRate") call appears before the string after it.
        BuilderHelpers.writeIntAdapter(value.bottom, IntAdapter, writer, customScalarAdapters,
            "bottomRate")
        StringAdapter.toJson(writer, customScalarAdapters, value.bottomRate)
        writer.name("h")
        // The height call passes "left" and the left call passes "leftRate", so these two lines
        // cover four keys with no name() call between them. Moving a field means changing the
        // passed names too.
        BuilderHelpers.writeIntAdapter(value.height, IntAdapter, writer, customScalarAdapters, "left")
        BuilderHelpers.writeIntAdapter(value.left, IntAdapter, writer, customScalarAdapters, "leftRate")
        StringAdapter.toJson(writer, customScalarAdapters, value.leftRate)
        writer.name("right")
        BuilderHelpers.writeIntAdapter(value.right, IntAdapter, writer, customScalarAdapters, "rightRate")
        StringAdapter.toJson(writer, customScalarAdapters, value.rightRate)
        writer.name("top")
        BuilderHelpers.writeIntAdapter(value.top, IntAdapter, writer, customScalarAdapters, "topRate")
        StringAdapter.toJson(writer, customScalarAdapters, value.topRate)
        writer.name("w")
        // w is the last field, so it goes through IntAdapter directly with no following name to
        // pass.
        IntAdapter.toJson(writer, customScalarAdapters, value.width)
    }

}
