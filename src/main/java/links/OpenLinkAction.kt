package links

import android.app.Activity
import android.content.Intent
import android.net.Uri
import banner.BannerState

/** Opens the banner's link in the browser (kind 1, the banner's link button in ComposeRouteInvoker 9). */
class OpenLinkAction(private val bannerState: BannerState, private val activity: Activity, private val kind: Int) : () -> Unit {
    override fun invoke() {
        activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(bannerState.link)))
    }
}
