package app.cart.detail

import app.order.model.NotificationSetting

/** Whether any of the setting's reminders is switched on. */
fun NotificationSetting.isOpened(): Boolean = accountChangedRemind || arrivedRemind || aftersaleRemind
