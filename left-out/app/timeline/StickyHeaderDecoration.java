// Not built: role (type 1) of this R8-merged class that is Material's carousel debug decoration, a library-internal type (see README "Left out").
// @@ -12 @@
import android.graphics.Paint;
// @@ -19 @@
import androidx.core.graphics.ColorUtils;
// @@ -25 @@
import com.google.android.material.carousel.CarouselLayoutManager;
// @@ -30 @@
import java.util.ArrayList;
// @@ -31 @@
import java.util.Collections;
// @@ -33 @@
import java.util.List;
// @@ -35 @@
import carousel.CarouselItem;
// @@ -53,7 @@
            case 1:
                Paint paint = new Paint();
                this.cache = paint;
                this.source = Collections.unmodifiableList(new ArrayList());
                paint.setStrokeWidth(5.0f);
                paint.setColor(-65281);
                return;
// @@ -180,12 @@
                // One line per carousel item, coloured between magenta and blue by carouselItem.c.
                // T0() chooses a vertical line at x = b or a horizontal line at y = b.
                Paint paint = (Paint) this.cache;
                paint.setStrokeWidth(recyclerView.getResources().getDimension(2131165458));
                for (CarouselItem carouselItem : (List<CarouselItem>) this.source) {
                    paint.setColor(ColorUtils.blendARGB(-65281, -16776961, carouselItem.c));
                    if (((CarouselLayoutManager) recyclerView.getLayoutManager()).T0()) {
                        canvas.drawLine(carouselItem.b, ((CarouselLayoutManager) recyclerView.getLayoutManager()).y.i(), carouselItem.b, ((CarouselLayoutManager) recyclerView.getLayoutManager()).y.d(), paint);
                    } else {
                        canvas.drawLine(((CarouselLayoutManager) recyclerView.getLayoutManager()).y.f(), carouselItem.b, ((CarouselLayoutManager) recyclerView.getLayoutManager()).y.g(), carouselItem.b, paint);
                    }
                }
