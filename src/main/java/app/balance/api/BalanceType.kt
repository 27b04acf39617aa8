package app.balance.api

/** The balance account types by the names the backend gives them (as in the account list's "MealPoint"). */
enum class BalanceType(val type: String) {
    PERSONAL_BALANCE("PersonalBalance"),
    SUBSIDY("Subsidy"),
    MEAL_POINT("MealPoint"),
}
