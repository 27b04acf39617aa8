package repository

import android.view.View
import android.widget.EditText
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import titlebar.ToolbarBinding

/** View binding of the variable settings screen: its back button, input and title bar. */
class AuthRepository(
    val rootView: ConstraintLayout,
    val back: ImageView,
    val input: EditText,
    val toolbar: ToolbarBinding,
) : ViewBinding {
    override fun getRoot(): View = rootView
}
