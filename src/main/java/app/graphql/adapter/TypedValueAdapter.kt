package app.graphql.adapter

import api.input.ColorType
import app.order3.BuilderHelpers
import app.order3.ColorValue3
import app.ui5.throwMissingField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

/**
 * 类型修饰值 GraphQL 适配器
 * 
 * 实现 ResponseAdapter 接口，用于将 GraphQL 响应 JSON 数据
 * 映射到 ColorValue3 实体对象（类型 + 值）。
 */
object TypedValueAdapter : Adapter<ColorValue3> {
    /** JSON 字段名列表 */
    val FIELD_NAMES = listOf(
        "type",
        "value"
    )

    /**
     * 从 JSON 读取器解析数据为 ColorValue3 对象
     * 
     * 按字段顺序读取 JSON 数据，处理颜色类型枚举的反序列化逻辑，
     * 创建并返回 ColorValue3 实体。必填字段缺失时由 throwMissingField 抛出异常。
     * 
     * @param reader JSON 读取器，负责读取 JSON 流
     * @param customScalarAdapters 自定义标量适配器映射表
     * @return 解析完成的 ColorValue3 对象
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ColorValue3 {
        // 临时变量存储各字段的解析值
        var type: ColorType? = null
        var value: String? = null

        // 循环读取 JSON 字段，直到读取完成
        while (true) {
            // 根据字段名列表读取下一个字段名
            when (reader.selectName(FIELD_NAMES)) {
                // An unrecognised string maps to UNKNOWN__ instead of failing, so once the key is
                // present type is never null. A JSON null here makes nextString()!! throw
                // NullPointerException.
                0 -> {
                    // 从原始字符串值反查枚举，未匹配时回落为 UNKNOWN__
                    val rawValue = reader.nextString()!!
                    type = BuilderHelpers.entriesIterator(ColorType.Companion).asSequence()
                        .firstOrNull { (it as ColorType).rawValue == rawValue } as ColorType?
                        ?: ColorType.UNKNOWN__
                }
                1 -> {
                    // 读取 value 字段
                    value = StringAdapter.fromJson(reader, customScalarAdapters)
                }
                else -> break  // 所有字段读取完成，退出循环
            }
        }

        // 验证必填字段是否缺失
        if (type == null) throwMissingField(reader, "type")
        // Unlike type, value has no fallback, so an absent value key always ends here.
        if (value == null) throwMissingField(reader, "value")

        // 构建并返回 ColorValue3 对象
        return ColorValue3(
            type = type,
            value = value
        )
    }

    /**
     * 将 ColorValue3 对象序列化为 JSON
     * 
     * 将类型修饰值实体写入 JSON 流。
     * 
     * @param writer JSON 写入器，负责写入 JSON 数据
     * @param customScalarAdapters 自定义标量适配器映射表
     * @param value 要序列化的 ColorValue3 对象
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ColorValue3) {
        writer.name("type")
        // No name("value") call comes before the value string. The key "value" is passed to
        // writeEnumValue with the enum, and the string is written right after it.
        BuilderHelpers.writeEnumValue(value.type, writer, "value")
        StringAdapter.toJson(writer, customScalarAdapters, value.value)
    }

}
