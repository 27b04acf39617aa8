// Not built: a kind of this R8-merged collector class that only library code builds (see README "Left out").
// Kept verbatim from the first commit of src/main/java/app/flow/MessageHandler.kt: the kind 25 (SlidingPaneLayout's
// own folding-feature observer under obfuscated names, a library-internal role) and its imports.
import androidx.core.view.animation.PathInterpolatorCompat
import androidx.slidingpanelayout.widget.SlidingPaneLayout

        25 -> {
            val info = value as androidx.window.layout.g_2
            val holder = target as androidx.slidingpanelayout.widget.c_2
            val adapter = holder.d
            // With no adapter the layout info is dropped and nothing is animated.
            if (adapter != null) {
                val slidingPaneLayout = adapter.b as SlidingPaneLayout
                slidingPaneLayout.u = info
                val config: b3.t_2 = b3.e_2()
                // c gets 300 and d gets a path interpolator with control points (0.2, 0) and (0,
                // 1). The config is applied before the layout request.
                config.c = 300L
                config.d = PathInterpolatorCompat.create(0.2f, 0.0f, 0.0f, 1.0f)
                b3.x.a(slidingPaneLayout, config)
                slidingPaneLayout.requestLayout()
            }
        }
