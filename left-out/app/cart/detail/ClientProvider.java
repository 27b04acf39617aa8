// Not built: roles of this R8-merged class that implement library-internal types (see README "Left out").
// @@ -3,4 +3,3 @@ package app.cart.detail;
import android.content.Context;
import com.google.android.gms.common.e_2;
import app.delegate.DelegatingHolder;
// @@ -10,21 +8,0 @@ public abstract class ClientProvider
    /**
     * A null ctx returns null. After the first call, the cached client is returned and ctx and pkg
     * are ignored.
     */
    public static e_2 getClient(Context ctx, String pkg) {
        if (ctx == null) { return null; }
        if (e_2.c == null) {
            DelegatingHolder holder;
            // The lock ensures only one holder is created under concurrent first calls.
            synchronized (DelegatingHolder.class) {
                if (DelegatingHolder.instance == null) {
                    DelegatingHolder.instance = new DelegatingHolder(ctx, pkg);
                }
                holder = DelegatingHolder.instance;
            }
            e_2.d = holder;
            e_2.c = new e_2(7);
        }
        return e_2.c;
    }
