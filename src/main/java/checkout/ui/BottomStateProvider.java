/*
 * Lazily supplies a drawable for a BottomStateComponent, chosen by kind: 0 gives the enabled icon,
 * 1 the tinted disabled product-action icon, 2 the enabled background, 3 the disabled background,
 * 4 the schedule-unavailable icon from resources, and any other kind the loading icon. Kinds 0, 2,
 * 3 and the default all delegate to static factories on the component.
 */
package checkout.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.res.ResourcesCompat;

import app.checkout.CheckoutSdk;
import app.ui5.ThemeHelper;
import com.lorrara.checkout.android.R;
import com.lorrara.checkout.android.widget.BottomStateComponent;
import kotlin.jvm.functions.Function0;

public final class BottomStateProvider implements Function0 {
    public final int kind;
    public final BottomStateComponent component;

    public BottomStateProvider(BottomStateComponent component, int kind) {
        this.kind = kind;
        this.component = component;
    }

    @Override
    public Object invoke() {
        Drawable forResourceId;
        BottomStateComponent component = this.component;
        switch (this.kind) {
            case 0:
                return BottomStateComponent.createEnabledIcon(component);
            case 1:
                BottomStateComponent component2 = this.component;
                int i = R.drawable.ic_product_action_disabled;
                int num = BottomStateComponent.INITIAL_VALUE;
                Context context = component2.getContext();
                // Without a context, kind 1 returns null instead of building the drawable.
                if (context != null) {
                    // Tinting goes through ThemeHelper, using the checkout SDK's deviceInfo.
                    forResourceId = ThemeHelper.getTintedDrawable(
                            i,
                            CheckoutSdk.INSTANCE.deviceInfo,
                            context
                    );
                } else {
                    forResourceId = null;
                }
                return forResourceId;
            case 2:
                return BottomStateComponent.createEnabledBackground(component);
            case 3:
                return BottomStateComponent.createDisabledBackground(component);
            case 4:
                BottomStateComponent component3 = this.component;
                int num2 = BottomStateComponent.INITIAL_VALUE;
                // Kind 4 requires getContext() to be non-null, because it reads the theme from the
                // context directly; the drawable itself can still be null if the resource lookup
                // yields none.
                return ResourcesCompat.getDrawable(
                        component3.getResources(),
                        R.drawable.ic_baseline_schedule_day_unavailable_24,
                        component3.getContext().getTheme()
                );
            default:
                return BottomStateComponent.createLoadingIcon(component);
        }
    }
}
