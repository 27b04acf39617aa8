// Not built: Compose's graphics-layer drawing for software canvases and a bounds-in-root helper, library code under obfuscated names merged into an app file; nothing in the app calls it; see README "Left out".
package app.cart.detail

import android.graphics.Paint
import androidx.compose.ui.graphics.drawscope.DrawScope

/**
 * Draws [layer] into the canvas of [target]. On canvases that are not hardware accelerated the
 * layer's offset, alpha, blend mode, transform and clip are applied here.
 */
fun drawLayer(target: DrawScope, layer: X0.b_2) {
    val context = target.Z().u()
    val parentLayer = target.Z().c as X0.b_2?

    val props = layer.a

    // When s is set nothing is drawn and a() is not called.
    if (layer.s) return

    layer.a()

    if (!props.g()) {
        try { layer.a.p(layer.b, layer.c, layer, layer.e) } catch (e: Throwable) { /* best-effort */ }
    }

    val elevated = props.H() > 0.0f
    if (elevated) {
        // r() is balanced by h() at the end of the method.
        context.r()
    }

    val canvas = U0.e_2.a(context)
    val useHardwareDirect = canvas.isHardwareAccelerated

    if (!useHardwareDirect) {
        val bounds = layer.t
        val place = layer.u
        // t and u each pack two ints, x in the high 32 bits and y in the low 32 bits. Bounds
        // (10,20) and size (100,50) give left 10, top 20, right 110, bottom 70.
        val px1 = (bounds shr 32).toInt().toFloat() // left
        val py1 = (bounds and 0xffffffffL).toInt().toFloat() // top
        val px2 = (place shr 32).toInt() + px1 // right
        val py2 = (place and 0xffffffffL).toInt() + py1 // bottom
        val hasTransform = props.G()
        val alpha = props.a()
        val blendMode = props.J()

        // An offscreen layer is needed for partial alpha, a blend mode other than 3, or r() == 1.
        // Both branches are balanced by restore() at the end.
        val needsOffscreen =
            alpha < 1.0f || blendMode != 3 || props.r() == 1
        if (needsOffscreen) {
            // The Paint is created once and cached on the layer.
            val frame = layer.p ?: U0.M_2.h().also { layer.p = it }
            frame.y(alpha)
            frame.z(blendMode)
            frame.B(null)
            canvas.saveLayer(px1, py1, px2, py2, frame.c as Paint)
        } else {
            canvas.save()
        }

        // translate to the layer origin first
        canvas.translate(px1, py1)
        canvas.concat(hasTransform)
    }

    // Clip to the layer's outline only on the software path.
    val ready = !useHardwareDirect && layer.w

    // This e() is paired with p() after drawing, so the outline clip covers only this layer.
    if (ready) {
        context.e()
        when (val content = layer.d()) {
            is U0.H_2 -> {
                U0.r_2.l(context, content.n())
            }

            is U0.I_2 -> {
                var tempPath = layer.m
                if (tempPath != null) {
                    // The cached path is rewound rather than reallocated on every draw.
                    tempPath.a.rewind()
                } else {
                    tempPath = U0.m_2.a()
                    layer.m = tempPath
                }
                U0.K_2.b(tempPath, content.e)
                context.t(tempPath)
            }

            is U0.G_2 -> {
                context.t(content.e)
            }
        }
    }

    // Record this layer as a dependency of the parent layer.
    if (parentLayer != null) {
        val r = parentLayer.r
        if (!r.a) {
            U0.C_2.a("Only add dependencies during a tracking")
        }
        // A single dependency sits in r.b. The second one promotes both into a K_2 stored in r.d,
        // and r.b is cleared.
        val previous = r.d as X.K_2?
        if (previous != null) {
            previous.a(layer)
        } else if (r.b != null) {
            val tracker = X.K_2().apply {
                a(r.b as X0.b_2)
                a(layer)
            }
            r.d = tracker
            r.b = null
        } else {
            r.b = layer
        }

        val hasParentChildDependency: Boolean
        val currentTracker = r.e as X.K_2?
        hasParentChildDependency = if (currentTracker != null) {
            // q is incremented only when the layer was not already tracked. A match on r.c clears
            // r.c instead.
            !currentTracker.l(layer)
        } else {
            if (r.c !== layer) {
                true
            } else {
                r.c = null
                false
            }
        }
        if (hasParentChildDependency) {
            layer.q++
        }
    }

    if (!U0.e_2.a(context).isHardwareAccelerated) {
        var batch = layer.o
        if (batch == null) {
            batch = W0.b_2()
            layer.o = batch
        }

        val middle = batch.b
        val originClean = layer.b
        val scaleClean = layer.c
        val layerSurfaceArea = f6.s_2.d(layer.u)
        // save the current draw context to restore it afterwards
        val previousCanvas = middle.u()
        val savedDensity = middle.z()
        val savedLayoutDirection = middle.B()
        val savedLayer = middle.c
        val savedSize = middle.F()

        middle.Q(originClean)
        middle.R(scaleClean)
        middle.P(context)
        middle.S(layerSurfaceArea)
        middle.c = layer
        context.e()

        // The finally block restores all five fields of middle and pops e() even when layer.e
        // throws.
        try {
            layer.e(batch)
        } finally {
            context.p()
            middle.Q(savedDensity)
            middle.R(savedLayoutDirection)
            middle.P(previousCanvas)
            middle.S(savedSize)
            middle.c = savedLayer
        }
    } else {
        val providerData = layer.a
        providerData.x(context)
    }

    if (ready) {
        context.p()
    }

    if (elevated) {
        context.h()
    }

    if (!useHardwareDirect) {
        canvas.restore()
    }
}

/**
 * Maps the corners of the rectangle from [j1.p0_2.g] for [coords] through [j1.y_2.D] and
 * returns the resulting bounds.
 */
fun computeBoundsInRoot(coords: j1.y_2): T0.c_2 {
    val rect = j1.p0_2.g(coords)
    val topLeft = coords.D(rect.c())
    // The rect's c and d are packed as raw float bits, x high and y low, matching the unpacking
    // below.
    val bottomRight = coords.D(
        (rect.c.toRawBits().toLong() shl 32) or (rect.d.toRawBits().toLong() and 0xffffffffL)
    )
    return T0.c_2(
        Float.fromBits((topLeft shr 32).toInt()), Float.fromBits((topLeft and 0xffffffffL).toInt()),
        Float.fromBits((bottomRight shr 32).toInt()), Float.fromBits((bottomRight and 0xffffffffL).toInt())
    )
}
