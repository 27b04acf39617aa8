package app.frozenaccount

/**
 * Which account is frozen (U user, C client member) and from which login it was reached. Passed as
 * the FrozenAccountAndFrom navigation argument; the frozen page's dialog branches on the ordinal.
 */
enum class AccountAndFrom {
    C_FROM_C,
    U_FROM_U,
    U_FROM_C,
    U_FROM_C_IN_ME,
    C_FROM_U,
    C_FROM_U_IN_ME,
    C_FROM_U_REGISTER,
}
