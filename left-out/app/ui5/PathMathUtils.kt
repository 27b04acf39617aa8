// Not built: Compose UI's velocity tracker (pointer trail update, dot product, least-squares polynomial fit) and navigation's Navigator.Name lookup, merged by R8 under an app name over obfuscated library types; nothing in the app calls them. Moved verbatim; see README "Left out".
package app.ui5

import checks.Preconditions
import collections.ArrayConverter
import kotlin.collections.EmptyList
import navigation.NavigatorCache
import navigation.NavigatorName
import pointer.PointerEvent
import pointer.PointerEventUtils
import tracking.TrailState
import kotlin.math.min
import kotlin.math.sqrt

fun updateTrail(trail: TrailState, pointerEvent: PointerEvent) {
    // The locals swap names, so x values end up in trail.xPath and y values in trail.yPath.
    val xPath = trail.yPath
    val yPath = trail.xPath
    // A start event clears both paths so samples from an earlier gesture do not mix into this one.
    if (PointerEventUtils.isStart(pointerEvent)) {
        ArrayConverter.fill(yPath.points, null)
        yPath.count = 0
        ArrayConverter.fill(xPath.points, null)
        xPath.count = 0
        trail.lastTime = 0L
    }

    val time = pointerEvent.timeMillis

    if (!PointerEventUtils.isEnd(pointerEvent)) {
        val points = pointerEvent.points ?: EmptyList
        val size = points.size
        var i = 0
        while (i < size) {
            val point = points[i]
            val id = point.id
            val packedPosition = point.position
            // The high 32 bits carry the float bits of x and the low 32 bits those of y.
            val x = Float.fromBits((packedPosition shr 32).toInt())
            val y = Float.fromBits((packedPosition and 0xFFFFFFFFL).toInt())
            yPath.add(id, x)
            xPath.add(id, y)
            i++
        }

        val packedPosition = pointerEvent.packedPosition
        val x = Float.fromBits((packedPosition shr 32).toInt())
        val y = Float.fromBits((packedPosition and 0xFFFFFFFFL).toInt())
        yPath.add(time, x)
        xPath.add(time, y)
    }

    // An end event arriving more than 40 ms after the previous event discards the collected
    // samples.
    if (PointerEventUtils.isEnd(pointerEvent) && (time - trail.lastTime) > 40) {
        ArrayConverter.fill(yPath.points, null)
        yPath.count = 0
        ArrayConverter.fill(xPath.points, null)
        xPath.count = 0
        trail.lastTime = 0L
    }

    // Set on every event, including right after a reset.
    trail.lastTime = time
}

/**
 * Sized by v1: v2 must be at least as long or indexing throws, and extra v2 entries are ignored.
 */
fun dotProduct(v1: FloatArray, v2: FloatArray): Float {
    var result = 0f
    val size = v1.size
    for (i in 0 until size) {
        result += v1[i] * v2[i]
    }
    return result
}

/**
 * Names are cached per class. A missing or empty annotation throws IllegalArgumentException on
 * every call, since nothing is cached on failure.
 */
fun getNavigatorName(c: Class<*>): String {
    val nameCache = NavigatorCache.names
    var name = nameCache[c] as String?
    if (name == null) {
        val annotation = c.getAnnotation(NavigatorName::class.java)
        name = annotation?.value
        if (name == null || name.length <= 0) {
            throw IllegalArgumentException("No @Navigator.Name annotation found for ".plus(c.simpleName))
        }
        nameCache[c] = name
    }
    return name
}

/**
 * Least-squares fit of degree min(2, numPoints - 1) over the first numPoints entries of x and y.
 * Coefficients go to result[0..degree], constant first. One point gives a constant, two a line,
 * three or more a parabola.
 */
fun fitPolynomial(x: FloatArray, y: FloatArray, numPoints: Int, result: FloatArray) {
    if (numPoints == 0) {
        Preconditions.fail("At least one point must be provided")
    }
    val orderK = min(2, numPoints - 1)
    val order = orderK + 1

    // Vandermonde formula
    // Transposed to apply some shortcuts in the upcoming steps
    val vandermonde = Array(order) { FloatArray(numPoints) }
    for (index in 0 until numPoints) {
        vandermonde[0][index] = 1f
        for (j in 1 until order) {
            vandermonde[j][index] = vandermonde[j - 1][index] * x[index]
        }
    }

    // Gram-Schmidt orthogonalized + normalized base of vectors (p_i)
    val base = Array(order) { FloatArray(numPoints) }
    // Row i holds the projections of the vandermonde vectors on base vector i,
    // computed only for j >= i.
    val vandermondeInBase = Array(order) { FloatArray(order) }

    // Build the orthogonalized base using the Gram-Schmidt process
    for (i in 0 until order) {
        val basisI = base[i]
        System.arraycopy(vandermonde[i], 0, basisI, 0, numPoints)
        // Subtract the projections of all previous basis vectors
        for (j in 0 until i) {
            val basisJ = base[j]
            // basisJ is already unit length, so the dot product is the projection coefficient with
            // no division. Projecting the partly reduced basisI is the modified Gram-Schmidt form.
            val proj = dotProduct(basisI, basisJ)
            // Reminder - numPoints(basisI) == numPoints(basisJ)
            for (k in 0 until numPoints) {
                basisI[k] -= basisJ[k] * proj
            }
        }
        var mag = sqrt(dotProduct(basisI, basisI))
        // Avoid dividing by zero for degenerate vectors.
        if (mag < 0.000001f) {
            mag = 0.000001f
        }
        val invMag = 1f / mag
        for (k in 0 until numPoints) {
            basisI[k] *= invMag
        }
        // Terms below the diagonal are 0 by orthogonality, so they are not computed.
        for (j in 0 until order) {
            vandermondeInBase[i][j] = if (j < i) {
                0f
            } else {
                dotProduct(basisI, vandermonde[j])
            }
        }
    }

    // Solve for the coefficients by back-substitution
    for (i in orderK downTo 0) {
        var yValue = dotProduct(base[i], y)
        val vandermondeRow = vandermondeInBase[i]
        // subtract the contributions of the coefficients already solved
        for (j in order - 1 downTo (i + 1)) {
            yValue -= result[j] * vandermondeRow[j]
        }
        // For a non-degenerate vector the diagonal entry equals its magnitude before normalising,
        // so this division undoes that scaling.
        result[i] = yValue / vandermondeRow[i]
    }
}
