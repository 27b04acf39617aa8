package wechat

/** A WeChat payment that went through (errCode 0), posted by WXPayEntryActivity after its PayResultEvent. */
class PaySuccessEvent
