package app.auth3

internal suspend fun PhoneViewModel.handleEvent(phone: String) {
    val repository = repository
    // Dispatches on the declaration position of the SMS type.
    val flow = when (smsType.ordinal) {
        // Reordering SmsType changes routing; ordinals other than 0, 1, 2, 7 and 9 send nothing.
        0, 7, 9 -> repository.sendLoginCode(phone)
        1 -> repository.sendRegisterCode(phone)
        2 -> repository.sendResetCode(phone)
        else -> null
    }
    flow?.collect { handleResult(it) }
}
