package screens

import androidx.compose.runtime.Composable
import app.ui5.ArrowItem

/** The invitation page's row for the signed-in company ([corpName]); a tap runs [onClick] (the company sheet). */
@Composable
fun ProfileSection(corpName: String?, subtitle: String?, onClick: () -> Unit) = ArrowItem(corpName.orEmpty(), onClick)
