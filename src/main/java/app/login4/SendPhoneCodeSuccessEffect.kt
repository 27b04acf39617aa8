/*
 * Effect after a phone code is sent; BindScreen shows a non-null toast.
 */
package app.login4

data class SendPhoneCodeSuccessEffect(val bindUserPhone: String?, val toast: String?) : ActionListener
