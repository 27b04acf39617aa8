/*
 * Runs a one-time setup step for five activity types once a context is available, with kind
 * choosing the activity: 0 refusal, 1 shell, 2 about, 3 high-layer, and any other value main. Each
 * branch casts the stored activity, so a kind that does not match that activity throws
 * ClassCastException. The injected flag is set before the component is fetched, so later callbacks
 * on the same activity do nothing.
 */
package app.activitybinding;

import android.content.Context;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;

import app.constants.ConstantsProvider;
import app.launch.BaseInjectActivity;
import app.launch.LaunchHandler;
import app.launch.LaunchStarter;
import cafeteria.call.CallComponent;

import com.lorrara.android.compatiblev3.AboutActivity;
import com.lorrara.android.ui.refusal.RefusalActivity;
import com.lorrara.android.v3.ShellActivity;
import com.lorrara.android.v4.HighLayerActivity;
import com.lorrara.android.v4.MainActivity;

public final class ActivityInjector implements OnContextAvailableListener {
    public final int kind;
    public final ComponentActivity activity;

    public ActivityInjector(ComponentActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context host) {
        switch (this.kind) {
            case 0:
                RefusalActivity refusalActivity = (RefusalActivity) this.activity;
                // Only the component lookup happens here. getClass() discards its result, so the
                // visible effect is creating or fetching the component, and a null component
                // throws NullPointerException.
                if (!refusalActivity.injected) {
                    refusalActivity.injected = true;
                    ((ActivityBinder) refusalActivity.generatedComponent()).getClass();
                    return;
                }
                return;
            case 1:
                ShellActivity shellActivity = (ShellActivity) this.activity;
                if (!shellActivity.injected) {
                    shellActivity.injected = true;
                    ((CallComponent) shellActivity.generatedComponent()).getClass();
                    return;
                }
                return;
            case 2:
                AboutActivity aboutActivity = (AboutActivity) this.activity;
                if (!aboutActivity.injected) {
                    aboutActivity.injected = true;
                    ((ConstantsProvider) aboutActivity.generatedComponent()).getClass();
                    return;
                }
                return;
            case 3:
                HighLayerActivity highLayerActivity = (HighLayerActivity) this.activity;
                if (!highLayerActivity.injected) {
                    highLayerActivity.injected = true;
                    ((LaunchHandler) highLayerActivity.generatedComponent()).getClass();
                    return;
                }
                return;
            default:
                // Kind 4 and every unknown kind land here, so the switch never rejects a bad kind;
                // only the cast can.
                BaseInjectActivity mainActivity = (MainActivity) this.activity;
                if (!mainActivity.injected) {
                    mainActivity.injected = true;
                    ((LaunchStarter) mainActivity.generatedComponent()).getClass();
                    return;
                }
                return;
        }
    }
}
