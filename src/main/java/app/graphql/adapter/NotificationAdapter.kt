/*
 * Converts a single notification JSON object to a NotificationListV1 and back for Apollo. fromJson
 * matches keys against FIELD_NAMES and stores each value in a nullable local. Once the object
 * ends, every field is checked with throwMissingField before the object is built. The two enum
 * fields are looked up by raw string, and the nested extra object is handed to
 * OrderInfoPairAdapter. toJson writes the same ten keys in the same order, with some keys written
 * through BuilderHelpers.
 */
package app.graphql.adapter

import api.input.OrderType2
import api.input.PlatformType
import app.order3.BuilderHelpers
import app.order3.Extra6
import app.order3.NotificationListV1
import app.ui5.throwMissingField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

/**
 * GraphQL 通知列表项适配器
 * 
 * 实现 ResponseAdapter 接口，用于将 GraphQL 响应 JSON 数据
 * 映射到 NotificationListV1 实体对象，表示通知列表项。
 */
object NotificationAdapter : Adapter<NotificationListV1> {
    /** JSON 字段名列表 */
    val FIELD_NAMES = listOf(
        "actionType",
        "content",
        "createTime",
        "extra",
        "id",
        "isRead",
        "startTime",
        "subTitle",
        "title",
        "type"
    )

    /**
     * 从 JSON 读取器解析数据为 NotificationListV1 对象
     * 
     * 按字段顺序读取 JSON 数据，处理枚举类型的反序列化逻辑，
     * 创建并返回通知列表项实体。必填字段缺失时由 throwMissingField 抛出异常。
     * 
     * @param reader JSON 读取器，负责读取 JSON 流
     * @param customScalarAdapters 自定义标量适配器映射表
     * @return 解析完成的 NotificationListV1 对象
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NotificationListV1 {
        // 临时变量存储各字段的解析值
        var actionType: OrderType2? = null
        var content: String? = null
        var createTime: String? = null
        var extra: Extra6? = null
        var id: String? = null
        var isRead: Boolean? = null
        var startTime: String? = null
        var subTitle: String? = null
        var title: String? = null
        var type: PlatformType? = null

        // 循环读取 JSON 字段，直到读取完成
        while (true) {
            // 根据字段名列表读取下一个字段名
            when (reader.selectName(FIELD_NAMES)) {
                // Each branch number is the field's position in FIELD_NAMES, so reordering or
                // inserting names there means renumbering these branches. Any result not listed
                // here ends the loop.
                0 -> {
                    // 处理 actionType 字段的枚举反序列化，未匹配时回落为 UNKNOWN__
                    val rawValue = reader.nextString()!!
                    // The match is an exact rawValue comparison. A string the client has no entry
                    // for, such as a new server value, becomes UNKNOWN__ instead of failing. A
                    // JSON null fails earlier, at the !! above.
                    actionType = OrderType2.entries.firstOrNull { it.rawValue == rawValue } ?: OrderType2.UNKNOWN__
                }
                1 -> content = StringAdapter.fromJson(reader, customScalarAdapters)  // 读取 content 字段（通知内容）
                // createTime is read as a raw string instead of through StringAdapter, and a JSON
                // null throws at the !!. startTime below is read the same way.
                2 -> createTime = reader.nextString()!!  // 读取 createTime 字段（创建时间）
                // obj() wraps the adapter so the nested value is read as its own JSON object.
                3 -> extra = OrderInfoPairAdapter.obj().fromJson(reader, customScalarAdapters)  // 读取 extra 字段（额外信息）
                4 -> id = StringAdapter.fromJson(reader, customScalarAdapters)  // 读取 id 字段（通知 ID）
                5 -> isRead = BooleanAdapter.fromJson(reader, customScalarAdapters)  // 读取 isRead 字段（是否已读）
                6 -> startTime = reader.nextString()!!  // 读取 startTime 字段（开始时间）
                7 -> subTitle = StringAdapter.fromJson(reader, customScalarAdapters)  // 读取 subTitle 字段（子标题）
                8 -> title = StringAdapter.fromJson(reader, customScalarAdapters)  // 读取 title 字段（标题）
                // Uses the same raw-value lookup as actionType, falling back to
                // PlatformType.UNKNOWN__.
                9 -> {
                    // 处理 type 字段的枚举反序列化，未匹配时回落为 UNKNOWN__
                    val rawValue = reader.nextString()!!
                    type = PlatformType.entries.firstOrNull { it.rawValue == rawValue } ?: PlatformType.UNKNOWN__
                }
                else -> break  // 所有字段读取完成，退出循环
            }
        }

        // 验证必填字段是否缺失
        if (actionType == null) throwMissingField(reader, "actionType")
        // The checks run only after the loop, so the key order in the JSON does not matter. A key
        // that never appears is reported here by its JSON name.
        if (content == null) throwMissingField(reader, "content")
        if (createTime == null) throwMissingField(reader, "createTime")
        if (extra == null) throwMissingField(reader, "extra")
        if (id == null) throwMissingField(reader, "id")
        if (isRead == null) throwMissingField(reader, "isRead")
        if (startTime == null) throwMissingField(reader, "startTime")
        if (subTitle == null) throwMissingField(reader, "subTitle")
        if (title == null) throwMissingField(reader, "title")
        if (type == null) throwMissingField(reader, "type")

        // 构建并返回 NotificationListV1 对象
        return NotificationListV1(
            actionType = actionType,
            content = content,
            createTime = createTime,
            extra = extra,
            id = id,
            isRead = isRead,
            startTime = startTime,
            subTitle = subTitle,
            title = title,
            type = type
        )
    }

    /**
     * 将 NotificationListV1 对象序列化为 JSON
     * 
     * 将通知列表项实体写入 JSON 流。
     * 
     * @param writer JSON 写入器，负责写入 JSON 数据
     * @param customScalarAdapters 自定义标量适配器映射表
     * @param value 要序列化的 NotificationListV1 对象
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NotificationListV1) {
        writer.name("actionType")
        // Enums are written as rawValue, the same string fromJson matches on.
        writer.value(value.actionType.rawValue)
        writer.name("content")
        StringAdapter.toJson(writer, customScalarAdapters, value.content)
        writer.name("createTime")
        // createTime is written as a plain string value, mirroring the nextString read.
        writer.value(value.createTime)
        writer.name("extra")
        OrderInfoPairAdapter.obj().toJson(writer, customScalarAdapters, value.extra)
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("isRead")
        // The helper receives the next key, "startTime", as its last argument. No separate
        // writer.name call for startTime follows in this method.
        BuilderHelpers.writeBooleanAdapter(value.isRead, BooleanAdapter, writer, customScalarAdapters,
            "startTime")
        // The startTime value is written here, relying on the helper call above to have emitted
        // its key.
        writer.value(value.startTime)
        writer.name("subTitle")
        StringAdapter.toJson(writer, customScalarAdapters, value.subTitle)
        writer.name("title")
        StringAdapter.toJson(writer, customScalarAdapters, value.title)
        writer.name("type")
        // The type enum is written as rawValue, like actionType.
        writer.value(value.type.rawValue)
    }

}
