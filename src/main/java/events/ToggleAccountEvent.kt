package events

/** Posted on the event bus when the signed-in account is switched; the notice list reloads on it. */
class ToggleAccountEvent
