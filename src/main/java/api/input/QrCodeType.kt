package api.input

/**
 * A GraphQL enum of the schema; a raw value the app does not know reads as UNKNOWN__.
 */
enum class QrCodeType(val rawValue: String) {
    Cafeteria("Cafeteria"),
    CafeteriaCall("CafeteriaCall"),
    CafeteriaRestaurantOrder("CafeteriaRestaurantOrder"),
    ContractPartyInvitationV3("ContractPartyInvitationV3"),
    ContractPartyInvitationV4("ContractPartyInvitationV4"),
    DineInPayment("DineInPayment"),
    RestaurantPayment("RestaurantPayment"),
    ShangMiPayment("ShangMiPayment"),
    UNKNOWN__("UNKNOWN__")
}
