package app.cart.detail;

import android.content.Context;
import com.google.android.gms.common.e_2;
import app.delegate.DelegatingHolder;
import app.res.StringResources;
import com.lorrara.android.common.MyApplication;
import androidx.compose.runtime.Composer;

public abstract class ClientProvider
{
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

    public static final String getString(Composer composer, int i) {
        return BindCardAdapter.resourcesOf(composer).getString(i);
    }
    /** The same string under the other names the compiled-form screens call. */
    public static final String getString3(Composer composer, int i) {
        return StringResources.get(composer, i);
    }

    public static final String resolveString(Composer composer, int i) {
        return StringResources.get(composer, i);
    }

    public static final String stringResource(Composer composer, int i) {
        return StringResources.get(composer, i);
    }

    public static final String b(Composer composer, int i) {
        return StringResources.get(composer, i);
    }

    /** Outside a composer (the Kotlin screens): the string from the application's resources. */
    public static final String getString3(int i) {
        return MyApplication.appContext.getString(i);
    }

    public static final String getString(int i) {
        return MyApplication.appContext.getString(i);
    }
}
