package app.ui6

import Pe.A_2
import Pe.C_2
import Pe.D_2
import Pe.a_2
import We.q_2
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.order3.CategoryComment

@Composable
fun ProductSection(product : CategoryComment, modifier: Modifier) {
    ContentBorderDrawerHolder(
        modifier,
        contentSpacing = 4.dp,
        header = { CategoryCommentHeader(product) }
    ) {
        CategoryCommentBody(product)
    }
}

/**
 * Keys and values go to a_2.d with different third arguments. A name with no values is still added
 * with an empty list.
 */
fun toFormBody(parameters: q_2): A_2 {
    val encodedParameters = C_2(4)
    parameters.names().forEach { key ->
        val values = parameters.q(key) ?: emptyList()
        val encodedKey = a_2.d(0, 0, 15, key)
        val encodedValues = values.map {
            a_2.d(0, 0, 11, it)
        }
        encodedParameters.i0(encodedKey, encodedValues)
    }
    return D_2(encodedParameters.b, true)
}
