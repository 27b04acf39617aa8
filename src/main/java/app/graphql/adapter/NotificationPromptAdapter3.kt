package app.graphql.adapter

import app.order3.PromptInfo
import app.ui5.throwMissingField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

/**
 * GraphQL 通知提示字段适配器
 * 
 * 实现 ResponseAdapter 接口，用于将 GraphQL 响应 JSON 数据
 * 映射到 PromptInfo 实体对象，表示是否显示通知设置提示。
 */
object NotificationPromptAdapter3 : Adapter<PromptInfo> {
    /** JSON 字段名列表 */
    val FIELD_NAMES = listOf(
        "isNotificationSettingPrompt"
    )

    /**
     * 从 JSON 读取器解析数据为 PromptInfo 对象
     * 
     * 按字段顺序读取 JSON 数据，创建通知提示信息实体。
     * 必填字段缺失时由 throwMissingField 抛出异常。
     * 
     * @param reader JSON 读取器，负责读取 JSON 流
     * @param customScalarAdapters 自定义标量适配器映射表
     * @return 解析完成的 PromptInfo 对象
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PromptInfo {
        // 临时变量存储各字段的解析值
        var isNotificationSettingPrompt: Boolean? = null

        // 循环读取 JSON 字段，直到读取完成
        while (true) {
            // 根据字段名列表读取下一个字段名
            when (reader.selectName(FIELD_NAMES)) {
                // Only index 0 is mapped, so any other selectName result ends the loop. The flag
                // has no default: false is kept as read, while an absent key reaches
                // throwMissingField below.
                0 -> isNotificationSettingPrompt = BooleanAdapter.fromJson(reader, customScalarAdapters)  // 读取 isNotificationSettingPrompt 字段（是否显示通知设置提示）
                else -> break  // 所有字段读取完成，退出循环
            }
        }

        // 验证必填字段是否缺失
        if (isNotificationSettingPrompt == null) throwMissingField(reader, "isNotificationSettingPrompt")

        // 构建并返回 PromptInfo 对象
        return PromptInfo(
            isNotificationSettingPrompt
        )
    }

    /**
     * 将 PromptInfo 对象序列化为 JSON
     * 
     * 将通知提示信息实体写入 JSON 流。
     * 
     * @param writer JSON 写入器，负责写入 JSON 数据
     * @param customScalarAdapters 自定义标量适配器映射表
     * @param value 要序列化的 PromptInfo 对象
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PromptInfo) {
        // The single key is written under the same name fromJson looks up, so this adapter can
        // read the output back.
        writer.name("isNotificationSettingPrompt")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.isNotificationSettingPrompt)
    }

}
