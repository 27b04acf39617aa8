package address

/** The address state the route switch hands its page (ComposeRouteInvoker 17). */
class AddressState
