package app.model5

import app.model4.Phone

/*
 * GraphQL fragments of the account and meal plan operations, as the interfaces that their data
 * classes in app.model4 implement.
 */

interface ClientSupportInfo {
    val phone: Phone?
    val workWechatUrl: String
}

interface PhoneInfo {
    val number: String
}
