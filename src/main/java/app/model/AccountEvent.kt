/*
 * A CommentRow subtype that is built from an account string.
 */
package app.model

import app.ui5.CommentRow

class AccountEvent(account: String) : CommentRow()
