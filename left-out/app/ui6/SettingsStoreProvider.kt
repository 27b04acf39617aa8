// Not built: CameraX's ProcessCameraProvider.getInstance (its shared initialisation future, lock and Futures.transform, all under obfuscated names) copied under an app name; nothing in the app calls it (the camera pages use the real ProcessCameraProvider). Moved verbatim; see README "Left out".
package app.ui6

import android.content.Context
import androidx.core.util.Preconditions

object SettingsStoreProvider {

    @JvmStatic
    fun getSettingsStore(context: Context): D.b_2 {
        // A null context throws NullPointerException here.
        Preconditions.checkNotNull(context)
        val provider = Q.e_2.g

        // The initialization future is created once and shared
        val dataStore = synchronized(provider.a) {
            // Checked and stored under the lock on provider.a, so concurrent first calls share one
            // instance.
            provider.b ?: f6.m4_2.a(Db.e_2(provider, z.u_2(context), 5)).also {
                provider.b = it
            }
        }

        return D.j_2.g(
            dataStore,
            C8.a_2(A0.B0_2(context, 19), 17),
            T5.b_2.c()
        )
    }
}
