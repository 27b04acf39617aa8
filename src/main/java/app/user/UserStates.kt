package app.user

import app.request.UserState

/** Whether the signed-in user's account is frozen. */
fun isUserFrozen(state: UserState?): Boolean = state == UserState.USER_STATE_FROZEN
