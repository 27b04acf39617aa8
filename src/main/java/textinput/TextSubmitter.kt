package textinput

import callbacks.SubmitCallback

/** Takes a finished text input (BillDispatcher's last kind hands it each submitted text). */
fun interface TextSubmitter {
    fun submit(text: String, callback: SubmitCallback)
}
