package app.graphql.adapter

import app.order3.BuilderHelpers
import app.order3.RfidToProductIdMapping
import app.order3.RfidMapping
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

/**
 * RFID 映射 GraphQL 适配器
 * 
 * 实现 ResponseAdapter 接口，用于将 GraphQL 响应 JSON 数据
 * 映射到 RfidMapping 实体对象，表示 RFID 到产品 ID 的映射关系。
 */
object RfidMappingAdapter : Adapter<RfidMapping> {
    /** JSON 字段名列表 */
    val FIELD_NAMES = listOf(
        "rfidToProductIdMapping"
    )

    /**
     * 从 JSON 读取器解析数据为 RfidMapping 对象
     * 
     * 读取可为空的 RFID 映射列表，创建 RFID 映射实体。
     * 
     * @param reader JSON 读取器，负责读取 JSON 流
     * @param customScalarAdapters 自定义标量适配器映射表
     * @return 解析完成的 RfidMapping 对象
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RfidMapping {
        // 临时变量存储 RFID 映射列表
        var rfidToProductIdMapping: List<RfidToProductIdMapping>? = null

        // 循环读取 JSON 字段，直到读取完成
        while (true) {
            // 根据字段名列表读取下一个字段名
            when (reader.selectName(FIELD_NAMES)) {
                // This field has no required check. If the key is absent, the mapping stays null
                // and is passed on as null. Each list element is read through KeyValuesAdapter by
                // way of fromJsonType.
                0 -> rfidToProductIdMapping = BuilderHelpers.fromJsonType(KeyValuesAdapter.obj(), reader, customScalarAdapters)  // 读取 rfidToProductIdMapping 字段（RFID 映射列表）
                else -> break  // 所有字段读取完成，退出循环
            }
        }

        // 构建并返回 RfidMapping 对象
        return RfidMapping(
            rfidToProductIdMapping = rfidToProductIdMapping
        )
    }

    /**
     * 将 RfidMapping 对象序列化为 JSON
     * 
     * 将 RFID 映射实体写入 JSON 流。
     * 
     * @param writer JSON 写入器，负责写入 JSON 数据
     * @param customScalarAdapters 自定义标量适配器映射表
     * @param value 要序列化的 RfidMapping 对象
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RfidMapping) {
        writer.name("rfidToProductIdMapping")
        // Writing uses listAdapter over the same element adapter, so a list written here has the
        // shape fromJson reads.
        BuilderHelpers.toAdapter(KeyValuesAdapter.obj()).toJson(writer, customScalarAdapters, value.rfidToProductIdMapping)
    }

}
