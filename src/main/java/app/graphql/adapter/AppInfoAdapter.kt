package app.graphql.adapter

import app.order3.AppProtocolV1
import app.ui5.throwMissingField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

/**
 * GraphQL AppInfo 字段适配器
 * 
 * 实现 ResponseAdapter 接口，用于将 GraphQL 响应 JSON 数据
 * 映射到 AppProtocolV1 实体对象，包含应用协议信息。
 */
object AppInfoAdapter : Adapter<AppProtocolV1> {
    
    /** JSON 字段名列表 */
    val FIELD_NAMES = listOf(
        "agreement",
        "appAuthority",
        "appId",
        "disclaimer",
        "version"
    )

    /**
     * 从 JSON 读取器解析数据为 AppProtocolV1 对象
     * 
     * 按字段顺序读取 JSON 数据，创建应用协议信息实体。
     * 必填字段缺失时由 throwMissingField 抛出异常。
     * 
     * @param reader JSON 读取器，负责读取 JSON 流
     * @param customScalarAdapters 自定义标量适配器映射表
     * @return 解析完成的 AppProtocolV1 对象
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AppProtocolV1 {
        // 临时变量存储各字段的解析值
        var agreement: String? = null
        var appAuthority: String? = null
        var appId: String? = null
        var disclaimer: String? = null
        var version: String? = null

        // 循环读取 JSON 字段，直到读取完成
        while (true) {
            // 根据字段名列表读取下一个字段名
            when (reader.selectName(FIELD_NAMES)) {
                // selectName returns the index of the matched name in FIELD_NAMES, so each branch
                // number must equal that name's list position. Reordering the list without
                // renumbering stores values in the wrong variables. A repeated key keeps its last
                // value, since each branch simply overwrites.
                0 -> agreement = StringAdapter.fromJson(reader, customScalarAdapters)  // 读取 agreement 字段（协议内容）
                1 -> appAuthority = StringAdapter.fromJson(reader, customScalarAdapters)  // 读取 appAuthority 字段（应用权限）
                2 -> appId = StringAdapter.fromJson(reader, customScalarAdapters)  // 读取 appId 字段（应用 ID）
                3 -> disclaimer = StringAdapter.fromJson(reader, customScalarAdapters)  // 读取 disclaimer 字段（免责声明）
                4 -> version = StringAdapter.fromJson(reader, customScalarAdapters)  // 读取 version 字段（协议版本）
                else -> break  // 所有字段读取完成，退出循环
            }
        }

        // 验证必填字段是否缺失
        if (agreement == null) throwMissingField(reader, "agreement")
        // The checks run only after the whole object is read, because a key may appear anywhere in
        // it. If several fields are absent, the first one checked, agreement, is the one reported.
        if (appAuthority == null) throwMissingField(reader, "appAuthority")
        if (appId == null) throwMissingField(reader, "appId")
        if (disclaimer == null) throwMissingField(reader, "disclaimer")
        if (version == null) throwMissingField(reader, "version")

        // 构建并返回 AppProtocolV1 对象
        return AppProtocolV1(
            agreement = agreement,
            appAuthority = appAuthority,
            appId = appId,
            disclaimer = disclaimer,
            version = version
        )
    }

    /**
     * 将 AppProtocolV1 对象序列化为 JSON
     * 
     * 将应用协议信息实体写入 JSON 流。
     * 
     * @param writer JSON 写入器，负责写入 JSON 数据
     * @param customScalarAdapters 自定义标量适配器映射表
     * @param value 要序列化的 AppProtocolV1 对象
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AppProtocolV1) {
        // Keys go out in FIELD_NAMES order. fromJson accepts any order, so this order only fixes
        // the output layout.
        writer.name("agreement")
        StringAdapter.toJson(writer, customScalarAdapters, value.agreement)
        writer.name("appAuthority")
        StringAdapter.toJson(writer, customScalarAdapters, value.appAuthority)
        writer.name("appId")
        StringAdapter.toJson(writer, customScalarAdapters, value.appId)
        writer.name("disclaimer")
        StringAdapter.toJson(writer, customScalarAdapters, value.disclaimer)
        writer.name("version")
        StringAdapter.toJson(writer, customScalarAdapters, value.version)
    }

}
