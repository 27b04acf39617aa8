package callbacks

/**
 * What a PasswordView tells its page on each text change: the valid or the invalid callback runs, with
 * true when the field's state has just flipped.
 */
typealias InputCallback = (Boolean) -> Unit
