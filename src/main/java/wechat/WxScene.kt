package wechat

/** The scene a message opened from WeChat names in its "scene" field (WXEntryActivity). */
enum class WxScene {
    TAKEAWAY_ORDER_GIFT,
    UNKNOWN
}
