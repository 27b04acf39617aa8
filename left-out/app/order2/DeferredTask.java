// Not built: roles of library internals that R8 merged into app.order2.DeferredTask (see README "Left out"):
// ResourcesCompat's font callback, the side sheet's settle, and two CameraX session callbacks, under obfuscated
// names; nothing in the app builds these kinds.
package app.order2;

import androidx.camera.core.impl.Q_2;
import androidx.core.content.res.ResourcesCompat;
import app.capture.SessionHolder;
import com.google.android.material.sidesheet.SideSheetBehavior;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.LinkedHashSet;

final class DeferredTask {
    public final void run() {
        switch (kind) {
            case 1:
                ResourcesCompat.FontCallback.b((ResourcesCompat.FontCallback) this.object, this.index);
                return;
            case 2: {
                SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) this.object;
                int i = this.index;
                // Skipped when p yields no view.
                View view = (View) sideSheetBehavior.p.get();
                if (view != null) {
                    sideSheetBehavior.z(view, i, false);
                    return;
                }
                return;
            }
            case 4:
                ((androidx.camera.core.impl.l_2) this.object).a(this.index);
                return;
            case 5: {
                AbstractCollection<SessionHolder> sessions = (LinkedHashSet) this.object;
                int i2 = this.index;
                for (SessionHolder session : sessions) {
                    // Only index 5 triggers callbacks: for each session, under its lock, only when
                    // active and when the callback list is non-null. Any other index only
                    // dereferences each session.
                    if (i2 == 5) {
                        synchronized (session.lock) {
                            if (session.isActive()) {
                                ArrayList callbacks = session.callbacks;
                                if (callbacks != null) {
                                    for (Q_2 callback : (ArrayList<Q_2>) callbacks) {
                                        callback.a();
                                    }
                                }
                            }
                        }
                    } else {
                        session.getClass();
                    }
                }
                return;
            }
        }
    }
}
