package app.model

/** The call status of a cafeteria waiting ticket, by the number the waiting data carries (callStatus). */
enum class CafeteriaCallStatus(val value: Int) {
    UnKnown(0),
    Making(1),
    Calling(2),
}
