/*
 * Handles the two buttons of MealPlanEntranceDialog. Mode 0 (close button) cancels the dialog. Any
 * other mode (back button) animates from the second list back to the first.
 */
package app.pay.dialog

import android.view.View

/**
 * Click listener for MealPlanEntranceDialog.
 */
class DialogClickListener(private val dialog: MealPlanEntranceDialog, private val mode: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (mode) {
            0 -> {
                // Cancel dialog
                dialog.cancel()
            }
            else -> {
                // Animate filter list transition
                val duration: Long = dialog.animDuration
                // Fades the back button out and hides it at the end through HideOnEndListener mode
                // 0. At the same time it slides `firstList` back to x = 0 and pushes `secondList`
                // right by the container width. All three animations share `animDuration` (150
                // ms).
                dialog.backBtn.animate()
                    .alpha(0.0f)
                    .setDuration(duration)
                    .setListener(HideOnEndListener(0, dialog.backBtn))
                    .start()
                dialog.firstList.animate().translationX(0.0f).setDuration(duration).start()
                dialog.secondList.animate().translationX(dialog.listLayout.width.toFloat()).setDuration(duration).start()
            }
        }
    }
}
