package app.ui5

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.Saver
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import app.navigation.popBackStackIfPresent
import androidx.navigation.NavHostController as Navigator
import app.regulation.RegulationViewModel
import app.theme2.ColorPalette
import app.theme2.color
import com.lorrara.android.data.model.Comment
import com.lorrara.android.data.model.Regulation

@Composable
fun RegulationScreen(
    navigator: Navigator,
    regulationViewModel: RegulationViewModel = hiltViewModel(),
) {
    // A null regulation means there is nothing to show, so the screen pops itself instead of
    // rendering an empty layout.
    val regulation = regulationViewModel.regulation
    if (regulation == null) {
        navigator.popBackStackIfPresent()
    } else {
        RegulationContent(
            regulation = regulation,
            onBack = { navigator.onBack() },
            onSelect = { comment -> navigator.onSelectComment(comment) },
        )
    }
}

@Composable
fun RegulationContent(
    regulation: Regulation,
    onBack: () -> Unit,
    onSelect: (Comment) -> Unit,
) {
    Scaffold(
        topBar = {
            Column {
                // Back button
                Card(
                    modifier = Modifier.padding(start = 23.dp, top = 27.dp),
                    colors = CardDefaults.cardColors(containerColor = Color.Transparent),
                    elevation = CardDefaults.cardElevation(defaultElevation = 0.dp),
                    shape = RoundedCornerShape(16.dp),
                    onClick = onBack,
                ) {
                    Icon(
                        painter = painterResource(2131230976),
                        contentDescription = null,
                        tint = Color.Unspecified,
                    )
                }

                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(
                        text = regulation.label.orEmpty(),
                        color = ColorPalette.Black.color,
                        fontSize = 23.sp,
                        fontWeight = FontWeight.Bold,
                        modifier = Modifier
                            .padding(start = 28.dp, top = 18.dp)
                            .weight(1.0f),
                    )
                }
            }
        },
    ) { _ ->
        Column {
            Text(
                text = "反馈详情",
                color = ColorPalette.Tertiary.color,
                fontSize = 13.sp,
                modifier = Modifier.padding(start = 21.dp, top = 15.dp),
            )

            Spacer(modifier = Modifier.size(6.dp))

            LazyColumn(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(start = 15.dp, end = 15.dp),
                verticalArrangement = Arrangement.spacedBy(20.dp),
                contentPadding = PaddingValues(vertical = 30.dp),
            ) {
                // Each comment becomes its own lazy item, so only the visible rows are composed.
                regulation.commentArr.forEach { comment ->
                    item {
                        Row(
                            modifier = Modifier.clickable { onSelect(comment) },
                            verticalAlignment = Alignment.CenterVertically,
                            horizontalArrangement = Arrangement.spacedBy(10.dp),
                        ) {
                            // The bar colour comes from the regulation, not the comment, so every
                            // row shares it. An unknown or null code falls back to red.
                            val questionColor =
                                ColorPalette.fromCode(regulation.ratingColor)?.color
                                    ?: ColorPalette.Red.color

                            Card(
                                modifier = Modifier
                                    .size(width = 45.dp, height = 10.dp),
                                colors = CardDefaults.cardColors(containerColor = Color.Transparent),
                                elevation = CardDefaults.cardElevation(defaultElevation = 0.dp),
                                shape = RoundedCornerShape(6.dp),
                            ) {
                                Box(
                                    modifier = Modifier
                                        .fillMaxSize()
                                        .background(questionColor),
                                )
                            }

                            // The mark depends only on isPositive(): a check for positive comments
                            // and a cross for all others.
                            Text(
                                text = if (comment.isPositive())
                                    "\u2714"
                                else
                                    "\u2716",
                            )

                            Column(
                                verticalArrangement = Arrangement.spacedBy(2.dp),
                            ) {
                                Text(
                                    text = comment.content.orEmpty(),
                                    fontSize = 10.sp,
                                    fontWeight = FontWeight.Medium,
                                )
                                // Details that are null, empty or only whitespace add no second
                                // line. Non-empty details are shown trimmed.
                                comment.detail?.trim()?.let { detail ->
                                    if (detail.isNotEmpty()) {
                                        Text(
                                            text = detail,
                                            color = ColorPalette.Secondary.color,
                                            fontSize = 10.sp,
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
