package address

import app.order.model.CommonAddress
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/** The address state the route switch hands its page (ComposeRouteInvoker 17); [records] are the saved addresses the address section lists. */
class AddressState(val records: ImmutableList<CommonAddress> = persistentListOf())
