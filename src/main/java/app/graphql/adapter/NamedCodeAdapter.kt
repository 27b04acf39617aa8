package app.graphql.adapter

import app.order3.Segment5
import app.ui5.throwMissingField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

/**
 * 命名代码 GraphQL 适配器
 * 
 * 实现 ResponseAdapter 接口，用于将 GraphQL 响应 JSON 数据
 * 映射到 Segment5 实体对象（包含代码、ID 和名称）。
 */
object NamedCodeAdapter : Adapter<Segment5> {
    /** JSON 字段名列表 */
    val FIELD_NAMES = listOf(
        "code",
        "id",
        "name"
    )

    /**
     * 从 JSON 读取器解析数据为 Segment5 对象
     * 
     * 按字段顺序读取 JSON 数据，创建实体。
     * 必填字段缺失时由 throwMissingField 抛出异常。
     * 
     * @param reader JSON 读取器，负责读取 JSON 流
     * @param customScalarAdapters 自定义标量适配器映射表
     * @return 解析完成的 Segment5 对象
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Segment5 {
        // 临时变量存储各字段的解析值
        var code: String? = null
        var id: String? = null
        var name: String? = null

        // 循环读取 JSON 字段，直到读取完成
        while (true) {
            // 根据字段名列表读取下一个字段名
            when (reader.selectName(FIELD_NAMES)) {
                // Indices 0 to 2 follow FIELD_NAMES. A repeated key overwrites the earlier value,
                // and any other selectName result ends the loop.
                0 -> code = StringAdapter.fromJson(reader, customScalarAdapters)  // 读取 code 字段
                1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)  // 读取 id 字段
                2 -> name = StringAdapter.fromJson(reader, customScalarAdapters)  // 读取 name 字段
                else -> break  // 所有字段读取完成，退出循环
            }
        }

        // 验证必填字段是否缺失
        if (code == null) throwMissingField(reader, "code")
        // All three fields are required. The first absent one, in the order code, id, name, is the
        // one reported.
        if (id == null) throwMissingField(reader, "id")
        if (name == null) throwMissingField(reader, "name")

        // 构建并返回 Segment5 对象
        return Segment5(
            code = code,
            id = id,
            name = name
        )
    }

    /**
     * 将 Segment5 对象序列化为 JSON
     * 
     * 将实体写入 JSON 流。
     * 
     * @param writer JSON 写入器，负责写入 JSON 数据
     * @param customScalarAdapters 自定义标量适配器映射表
     * @param value 要序列化的 Segment5 对象
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Segment5) {
        // The output keys match the input keys one for one, so this output is accepted by
        // fromJson.
        writer.name("code")
        StringAdapter.toJson(writer, customScalarAdapters, value.code)
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }

}
