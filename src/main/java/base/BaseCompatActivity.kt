package base

import android.app.Dialog
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatActivity

/** An activity that can block its screen with a loading spinner while a payment starts. */
abstract class BaseCompatActivity : AppCompatActivity() {
    private var loading: Dialog? = null

    fun showLoading(show: Boolean) {
        if (show) {
            val dialog = loading ?: Dialog(this).apply {
                setContentView(ProgressBar(context))
                setCancelable(false)
            }
            loading = dialog
            dialog.show()
        } else {
            loading?.dismiss()
        }
    }
}
