package app.balance;

/**
 * Which account a balance or bill page shows.
 */
public enum AccountScene {
    USER,
    SUBSIDY,
    MEAL_POINT,
    SPECIAL_ACCOUNT,
    CHECKOUT_PERSONAL_BALANCE,
    HOME
}
