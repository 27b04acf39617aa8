package api.input

/**
 * 删除通知
 *
 * @property id id
 * @constructor 创建删除通知
 */
data class DeleteNotificationV1Input(val id: String)
