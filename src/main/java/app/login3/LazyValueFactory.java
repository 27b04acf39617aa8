package app.login3;

import app.auth5.BindEffectKinds;
import app.theme.TypographyDefaults;

import com.amap.api.maps.AMapOptions;


import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Supplier chosen by index. Some cases return shared instances, and others build a new object on
 * each call.
 */
public final class LazyValueFactory implements Function0 {
    public final int index;

    public LazyValueFactory(int i) {
        index = i;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (index) {
            case 2:
                // A new AMapOptions is built on every call, with zoom controls and rotate and tilt
                // gestures turned off.
                return new AMapOptions().zoomControlsEnabled(false).rotateGesturesEnabled(false).tiltGesturesEnabled(false);
            case 3:
                // Cases 3 and 7 return a boxed Integer 2, and case 4 returns Unit.
                return 2;
            case 4:
                return unit;
            case 18:
                return BindEffectKinds.otherEffect;
            case 19:
                return BindEffectKinds.bindEffect;
            case 20:
                return BindEffectKinds.unbindEffect;
            case 21:
                return BindEffectKinds.unauthorizedEffect;
            case 23:
                return androidx.compose.runtime.d_2.g(0);
            case 25:
                return TypographyDefaults.INSTANCE;
            // The other indexes are left out (left-out/app/login3/LazyValueFactory.java); no app code builds them.
            default:
                return unit;
        }
    }
}
