package com.lorrara.android.common.events

import com.lorrara.android.common.beans.QRCodeData

/** The events of the legacy login screen (the event bus hands them to its onEvent methods). */

/** An account was picked; the login form takes it. */
class AccountSelectedEvent(val account: String)

/** The login succeeded. */
class LoginSuccessEvent

/** A scanned invitation opens registering and joining. */
class OpenRegisterAndJoinEvent(val qrCodeData: QRCodeData?)

/** A scanned cafeteria code opens registering and joining the cafeteria. */
class OpenRegisterAndJoinByCafeteriaEvent(val qrCodeData: QRCodeData?)
