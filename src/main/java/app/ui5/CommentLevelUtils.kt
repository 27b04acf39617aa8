/*
 * Renders a two-icon rating control and supplies Int combinatorics. The selector keeps no state:
 * the caller passes the current CommentLevel, a tap reports a different level through
 * onCommentLevelChange, and only the caller's recomposition with that level recolors the icons.
 * countArrangements uses binomial for each count of ways to split a remaining total into a given
 * number of positive parts.
 */
@file:JvmName("CommentLevelUtils")
package app.ui5

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.ui4.ComposeComponents.DrawableIcon as AppIcon
import app.ui4.noRippleClickable as clickableNoIndication
import androidx.compose.foundation.layout.size as iconSize
import api.input.CommentLevel
import app.theme.LocalAppColors

@Composable
@JvmName("CommentLevelSelector")
fun CommentLevelSelector(
    commentLevel: CommentLevel,
    onCommentLevelChange: (CommentLevel) -> Unit,
    modifier: Modifier,
    endPadding: Dp
) {
    Row(modifier, verticalAlignment = Alignment.CenterVertically) {
        // Satisfied colors only the first icon, with the positive color, and Dissatisfied colors
        // only the second, with the negative one; any other level leaves both neutral.
        val (firstColor, secondColor) = when (commentLevel) {
            CommentLevel.Dissatisfied -> Pair(LocalAppColors.current.neutral, LocalAppColors.current.negative)
            CommentLevel.Satisfied -> Pair(LocalAppColors.current.positive, LocalAppColors.current.neutral)
            else -> Pair(LocalAppColors.current.neutral, LocalAppColors.current.neutral)
        }
        val size = 20.dp
        AppIcon(
            2131231386,
            Modifier.iconSize(size).clickableNoIndication(true) {
                // Tapping the level already chosen does nothing, so a level can be switched here
                // but not cleared.
                if (commentLevel != CommentLevel.Satisfied) {
                    onCommentLevelChange(CommentLevel.Satisfied)
                }
            },
            firstColor
        )
        AppIcon(
            2131231282,
            Modifier.padding(start = size, end = endPadding).clickableNoIndication(true) {
                if (commentLevel != CommentLevel.Dissatisfied) {
                    onCommentLevelChange(CommentLevel.Dissatisfied)
                }
            },
            secondColor
        )
    }
}

// n choose k, dividing while multiplying to keep the intermediate values small
fun binomial(n: Int, k: Int): Int {
    // kl is the larger of k and n - k and temp is the smaller, so the loop multiplies only the top
    // temp factors n, n-1, and so on; when k > n the loop never runs and 1 is returned.
    val kl: Int = if (n - k > k) n - k else k
    val temp: Int = if (n - k > k) k else n - k
    var i: Int = n
    var result: Int = 1
    var divisor: Int = 1
    // After each step, result is a product of consecutive integers divided by the factorial of
    // their count, which is a whole number, so each division is exact; binomial(5, 2) gives 5 / 1
    // = 5, then 5 * 4 = 20 and 20 / 2 = 10. Each product must fit in Int.
    while (i > kl) {
        result *= i
        if (divisor <= temp) {
            result /= divisor
            divisor++
        }
        i--
    }
    while (divisor <= temp) {
        result /= divisor
        divisor++
    }
    return result
}

// Adds up, element by element, the combinations whose width at that element is smaller than the given one
fun countArrangements(numElems: IntArray, numDividers: Int, dividersEnabled: Boolean): Int {
    // count starts as the total of all elements and loses each element after its pass (when that
    // element is at least 1), so at position k it holds the total of elements k onward.
    var count: Int = 0
    for (num: Int in numElems) {
        count += num
    }
    val lastIndex: Int = numElems.size - 1
    var counter: Int = 0
    var usedDividers: Int = 0
    var k: Int = 0
    while (k < lastIndex) {
        val dividerBit: Int = 1 shl k
        usedDividers = dividerBit or usedDividers
        var fixedElem = 1
        // Each fixedElem below the element at k is a smaller choice for that position; positions
        // k+1 to lastIndex, freeDividers of them, then share sum, which is what remains of the
        // total.
        while (fixedElem < numElems[k]) {
            val sum = count - fixedElem
            val freeDividers = lastIndex - k
            // This counts the splits of sum into freeDividers positive parts; with sum 5 and 2
            // parts that is binomial(4, 1) = 4 (1+4, 2+3, 3+2, 4+1).
            var combs = binomial(sum - 1, freeDividers - 1)
            // The subtracted binomial counts the splits where every part is at least 2, which
            // exist only when sum is at least twice freeDividers; usedDividers carries bit k
            // during the first pass for k, so that pass never subtracts.
            if (usedDividers == 0 && dividersEnabled) {
                if (sum - freeDividers >= freeDividers) {
                    combs -= binomial(sum - freeDividers - 1, freeDividers - 1)
                }
            }
            // For each value r of one part above numDividers, starting from the largest possible
            // part, sum - (freeDividers - 1), the rest splits into freeDividers - 1 parts in
            // binomial(sum - r - 1, freeDividers - 2) ways; that total is multiplied by
            // freeDividers, one for each part that could hold r, and removed.
            if (freeDividers > 1) {
                var activeDividers = 0
                var remainingDividers = sum - (freeDividers - 1)
                while (remainingDividers > numDividers) {
                    activeDividers += binomial(sum - remainingDividers - 1, freeDividers - 2)
                    remainingDividers--
                }
                combs -= freeDividers * activeDividers
            } else if (sum > numDividers) {
                // With a single part left, that part equals sum, so its one split is dropped when
                // sum exceeds numDividers.
                combs -= 1
            }
            counter += combs
            fixedElem++
            usedDividers = dividerBit.inv() and usedDividers
        }
        count -= fixedElem
        k++
    }
    return counter
}
