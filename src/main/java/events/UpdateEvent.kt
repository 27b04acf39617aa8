package events

/** Posted on the event bus once the user's account data changed (a new mobile number is bound). */
class UpdateEvent
