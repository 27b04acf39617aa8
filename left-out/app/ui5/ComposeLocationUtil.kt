// Not built: accompanist-permissions' internals (the lifecycle observers that refresh permission states on resume,
// and a status's shouldShowRationale), merged by R8 into object app.ui5.ComposeLocationUtil; nothing in the app calls
// them. Moved verbatim from that object; see README "Left out".
package app.ui5

import app.permissions.DeniedStatus
import app.permissions.GrantedStatus
import app.permissions.PermissionState
import app.permissions.PermissionStatus
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver

    @Composable
    public fun ObserveListOnResume(permissions: List<PermissionState>) {
        val lifecycleEvent = Lifecycle.Event.ON_RESUME
        // Keyed on the list, so a new list builds a new observer. The DisposableEffect then
        // removes the old one before adding it.
        val observer = remember(permissions) {
            LifecycleEventObserver { _, event ->
                if (event == lifecycleEvent) {
                    permissions.forEach { it.refreshStatus() }
                }
            }
        }
        val lifecycle = LocalLifecycleOwner.current.lifecycle
        DisposableEffect(lifecycle, observer) {
            // A lifecycle that is already resumed delivers ON_RESUME right away, so statuses are
            // refreshed once on first composition too.
            lifecycle.addObserver(observer)
            onDispose {
                lifecycle.removeObserver(observer)
            }
        }
    }

    @Composable
    public fun ObservePermissionOnResume(
        permissionState: PermissionState,
        lifecycleEvent: Lifecycle.Event = Lifecycle.Event.ON_RESUME,
    ) {
        val observer = remember(permissionState) {
            LifecycleEventObserver { _, event ->
                if (event == lifecycleEvent) {
                    permissionState.refreshStatus()
                }
            }
        }
        val lifecycle = LocalLifecycleOwner.current.lifecycle
        DisposableEffect(lifecycle, observer) {
            lifecycle.addObserver(observer)
            onDispose {
                lifecycle.removeObserver(observer)
            }
        }
    }


    fun PermissionStatus.shouldShowRationale(): Boolean {
        return when (this) {
            // A granted permission never needs a rationale.
            GrantedStatus -> false
            is DeniedStatus -> this.shouldShowRationale
        }
    }
