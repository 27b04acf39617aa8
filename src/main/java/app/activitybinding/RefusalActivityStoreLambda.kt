package app.activitybinding

import com.lorrara.android.ui.refusal.RefusalActivity

// kind 0 yields the view model store, any other kind the default creation extras.
class RefusalActivityStoreLambda(
  @JvmField val activity: RefusalActivity,
  @JvmField val kind: Int
) : () -> Any {
  /**
   * Any kind other than 0, including negatives, returns the creation extras.
   */
  override fun invoke(): Any =
      when (kind) {
        0 -> activity.viewModelStore
        else -> activity.defaultViewModelCreationExtras
      }
}
