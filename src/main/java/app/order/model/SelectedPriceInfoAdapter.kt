package app.order.model

/** The price option the user picked; SwitchLambda 26 puts it into the order detail state as loaded. */
class SelectedPriceInfoAdapter(val priceInfo: Any?)
