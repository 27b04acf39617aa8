// Not built: the default kind of reminder.ExpandAnimationListener, an R8-merged copy of Material's AppBarLayout lift animation (its private fields z, v, r; a ShadowDrawable and errors.ErrorUtils that exist nowhere); the library runs its own, and no app code builds that kind (NoticeShowFragment builds kinds 0 and 1).
import android.graphics.drawable.Drawable;

import com.google.android.material.appbar.AppBarLayout;

import errors.ErrorUtils;
import shape.ShadowDrawable;

import java.util.Iterator;

            default: {
                AppBarLayout layout = (AppBarLayout) target;
                ShadowDrawable elevationDrawable = (ShadowDrawable) other;
                int offset = AppBarLayout.z;
                float floatValue = (Float) animator.getAnimatedValue();
                // The given drawable and the layout's own drawable, when that is a ShadowDrawable,
                // get the same progress.
                elevationDrawable.setProgress(floatValue);
                Drawable drawable = layout.v;
                if (drawable instanceof ShadowDrawable) {
                    ((ShadowDrawable) drawable).setProgress(floatValue);
                }
                Iterator iterator = layout.r.iterator();
                // Any element in layout.r makes this throw.
                if (iterator.hasNext()) {
                    throw ErrorUtils.unexpectedElement(iterator);
                }
            }
