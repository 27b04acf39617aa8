package coupon

/** The coupon state the route switch hands its page (ComposeRouteInvoker 27). */
class CouponState
