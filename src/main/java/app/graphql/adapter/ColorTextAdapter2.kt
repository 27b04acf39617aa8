package app.graphql.adapter

import app.order3.ColorValue2
import app.order3.Value
import app.ui5.throwMissingField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

/**
 * 颜色文本 GraphQL 适配器
 * 
 * 实现 ResponseAdapter 接口，用于将 GraphQL 响应 JSON 数据
 * 映射到 Value 实体对象，表示颜色和文本的组合值。
 */
object ColorTextAdapter2 : Adapter<Value> {
    /** JSON 字段名列表 */
    val FIELD_NAMES = listOf(
        "color",
        "text"
    )

    /**
     * 从 JSON 读取器解析数据为 Value 对象
     * 
     * 按字段顺序读取 JSON 数据，包括嵌套的 ColorValue2 对象，
     * 创建颜色和文本组合值实体。必填字段缺失时由 throwMissingField 抛出异常。
     * 
     * @param reader JSON 读取器，负责读取 JSON 流
     * @param customScalarAdapters 自定义标量适配器映射表
     * @return 解析完成的 Value 对象
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Value {
        // 临时变量存储各字段的解析值
        var color: ColorValue2? = null
        var text: String? = null

        // 循环读取 JSON 字段，直到读取完成
        while (true) {
            // 根据字段名列表读取下一个字段名
            when (reader.selectName(FIELD_NAMES)) {
                // color is a nested object handed to KeyValueTypeAdapter. This loop expects the
                // reader to be past that object when it calls selectName again.
                0 -> color = KeyValueTypeAdapter.obj().fromJson(reader, customScalarAdapters)  // 读取 color 字段（嵌套的颜色值对象）
                1 -> text = StringAdapter.fromJson(reader, customScalarAdapters)  // 读取 text 字段（文本值）
                else -> break  // 所有字段读取完成，退出循环
            }
        }

        // 验证必填字段是否缺失
        if (color == null) throwMissingField(reader, "color")
        // Both fields are required. A missing color is reported before a missing text.
        if (text == null) throwMissingField(reader, "text")

        // 构建并返回 Value 对象
        return Value(
            color = color,
            text = text
        )
    }

    /**
     * 将 Value 对象序列化为 JSON
     * 
     * 将颜色文本组合值实体写入 JSON 流，包括嵌套的 ColorValue2 对象。
     * 
     * @param writer JSON 写入器，负责写入 JSON 数据
     * @param customScalarAdapters 自定义标量适配器映射表
     * @param value 要序列化的 Value 对象
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Value) {
        writer.name("color")
        // The same KeyValueTypeAdapter writes color, so the nested shape matches what fromJson
        // reads.
        KeyValueTypeAdapter.obj().toJson(writer, customScalarAdapters, value.color)
        writer.name("text")
        StringAdapter.toJson(writer, customScalarAdapters, value.text)
    }

}
