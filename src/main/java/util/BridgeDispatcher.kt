package util

import android.widget.Toast
import app.di.BaseActivity

/**
 * Hands an activity the message of its resume-time check (BaseActivity's flag check, through
 * TaggedFunction 21): a non-blank message is shown to the user. (Guess: the check's coroutine is
 * not in the tree; only the message string reaches this dispatcher.)
 */
object BridgeDispatcher {
    @JvmStatic
    fun dispatch(handler: BaseActivity, message: String) {
        if (message.isNotBlank()) handler.runOnUiThread { Toast.makeText(handler, message, Toast.LENGTH_LONG).show() }
    }
}
