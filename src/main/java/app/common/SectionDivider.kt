package app.common

import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** A thin line between two sections of a sheet. */
@Composable
fun SectionDivider(modifier: Modifier = Modifier) = HorizontalDivider(modifier)
