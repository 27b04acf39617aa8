package wechat

/** The WeChat pay answer (errCode 0 paid, -2 cancelled), posted by WXPayEntryActivity to the pay screens. */
class PayResultEvent {
    @JvmField
    var errCode: Int = 0
}
