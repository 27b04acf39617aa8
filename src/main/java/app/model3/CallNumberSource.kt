package app.model3

/**
 * length() is a separate int, not derived from getNumber() here.
 */
interface CallNumberSource {
    val code: String
    val latestCallTime: String
    val number: String
    val waitingNumber: Int
    val isLoopWaitingNumber: Boolean
}
