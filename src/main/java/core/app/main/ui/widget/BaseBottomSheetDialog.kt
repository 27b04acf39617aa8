package core.app.main.ui.widget

import android.content.Context
import butterknife.ButterKnife
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * A bottom sheet whose content is the layout [getContentViewId] names; its views are bound (its
 * `_ViewBinding`) before the subclass's constructor goes on.
 */
abstract class BaseBottomSheetDialog(context: Context) : BottomSheetDialog(context) {
    init {
        setContentView(getContentViewId())
        ButterKnife.bind(this)
    }

    abstract fun getContentViewId(): Int
}
