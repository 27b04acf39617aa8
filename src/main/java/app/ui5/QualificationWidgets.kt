package app.ui5

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material3.Button
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import app.fillinfo.FillInfoEvent
import app.fillinfo.FillInfoViewModel
import app.model4.KeyValueItem
import app.order.model.Qualification
import app.settings.HomeSection
import app.theme.LocalAppColors
import app.ui4.MessageState
import app.ui4.TitleBar
import coil.compose.AsyncImage
import com.lorrara.android.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// The pieces of the qualification and fill-info pages (QualificationScreens).

/** The qualification page's bar: back leaves a section for the list on page 1, and the page on page 0. */
@Composable
fun QualificationTopBar(showDivider: Boolean, title: String, pagerState: PagerState, onPageBack: () -> Unit, onBack: () -> Unit) {
    Column {
        TitleBar(title = title, onBack = { if (pagerState.currentPage > 0) onPageBack() else onBack() })
        if (showDivider) HorizontalDivider(color = LocalAppColors.current.divider)
    }
}

/** Page 0 lists the sections; a tap shows that section's pictures on page 1. */
@Composable
fun QualificationPager(
    contentPadding: PaddingValues,
    pagerState: PagerState,
    qualification: Qualification,
    scope: CoroutineScope,
    listState: LazyListState,
    sectionState: MutableState<HomeSection>,
) {
    HorizontalPager(pagerState, Modifier.fillMaxSize().padding(contentPadding), userScrollEnabled = false) { page ->
        if (page == 0) {
            Column(Modifier.fillMaxSize()) {
                QualificationDetails(qualification) {}
                for (section in listOf(HomeSection.FoodSafe, HomeSection.BusinessLicense, HomeSection.SanitationCertificate)) {
                    Text(
                        sectionTitle(section),
                        Modifier.fillMaxWidth().clickable {
                            sectionState.value = section
                            scope.launch { pagerState.animateScrollToPage(1) }
                        }.padding(16.dp),
                        color = LocalAppColors.current.textPrimary,
                    )
                }
            }
        } else {
            LazyColumn(Modifier.fillMaxSize(), listState, verticalArrangement = Arrangement.spacedBy(12.dp)) {
                // The food-safety section also lists its assessment's items (rating, date, ...) as text.
                if (sectionState.value == HomeSection.FoodSafe) items(qualification.assessment?.itemList.orEmpty().map { it as KeyValueItem }) {
                    Text("${it.key}: ${it.value}", Modifier.padding(horizontal = 16.dp), color = LocalAppColors.current.textPrimary)
                }
                // Each picture under its name; a restaurant with no sanitation certificate on file shows the page's text for it.
                val pictures = sectionPictures(qualification, sectionState.value)
                if (pictures.isEmpty() && sectionState.value == HomeSection.SanitationCertificate) item {
                    Text(stringResource(R.string.unit_sanitation_certificate_empty), Modifier.padding(16.dp), color = LocalAppColors.current.textHint)
                }
                items(pictures) { (name, url) ->
                    if (name.isNotEmpty()) Text(name, Modifier.padding(horizontal = 16.dp), color = LocalAppColors.current.textPrimary)
                    AsyncImage(model = url, contentDescription = name, modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp))
                }
            }
        }
    }
}

@Composable
private fun sectionTitle(section: HomeSection): String = when (section) {
    HomeSection.FoodSafe -> stringResource(2131952304)
    HomeSection.BusinessLicense -> stringResource(2131951889)
    HomeSection.SanitationCertificate -> stringResource(2131953053)
    HomeSection.Home -> ""
}

/** A section's pictures, each with its name: the assessment's icon, the licences, or the sanitation certificates. */
private fun sectionPictures(qualification: Qualification, section: HomeSection): List<Pair<String, String>> = when (section) {
    HomeSection.FoodSafe -> listOfNotNull(qualification.assessment?.iconURL?.let { "" to it })
    HomeSection.BusinessLicense -> qualification.businessLicenseUrlMap.toList() +
        listOf(qualification.shanghaiBusinessLicenseUrl).filter { it.isNotEmpty() }.map { "" to it }
    HomeSection.SanitationCertificate -> qualification.sanitationCertificateUrlMap.toList()
    HomeSection.Home -> emptyList()
}

/** The restaurant's business address; a tap hands the qualification on. */
@Composable
fun QualificationDetails(qualification: Qualification, onQualificationClick: (Qualification) -> Unit) {
    Text(
        qualification.businessAddress,
        Modifier.fillMaxWidth().clickable { onQualificationClick(qualification) }.padding(16.dp),
        color = LocalAppColors.current.textSecondary,
    )
}

/** The fill-info page's submit button: it needs a name, and waits while the name is saved. */
@Composable
fun FillInfoSubmitBar(title: String, isLoading: Boolean, onSubmit: () -> Unit) {
    Button(onSubmit, Modifier.fillMaxWidth().padding(16.dp), enabled = title.isNotBlank() && !isLoading) {
        Text(stringResource(R.string.confirm))
    }
}

/** The name so far; a tap opens the sheet to type it. */
@Composable
fun FillInfoForm(title: String, onShowSheet: () -> Unit) {
    Row(Modifier.fillMaxWidth().clickable(onClick = onShowSheet).padding(16.dp)) {
        Text(title, color = LocalAppColors.current.textPrimary)
    }
}

/** The sheet where the name is typed; confirming keeps it and closes the sheet. */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun FillInfoSheetContent(viewModel: FillInfoViewModel, sheetState: ModalBottomSheetState, scope: CoroutineScope) {
    var text by remember { mutableStateOf(viewModel.titleText.value.orEmpty()) }
    Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        OutlinedTextField(text, { text = it }, Modifier.fillMaxWidth(), singleLine = true)
        Button({
            viewModel.titleText.value = text
            scope.launch { sheetState.hide() }
        }, Modifier.fillMaxWidth()) { Text(stringResource(R.string.confirm)) }
    }
}

/** A failed save shows its message; a saved name leaves the page. */
fun handleFillInfoEvent(event: FillInfoEvent, messageState: MessageState, navigator: NavHostController) {
    when (event) {
        is FillInfoEvent.Message -> messageState.show(event.text)
        FillInfoEvent.Saved -> navigator.popBackStack()
    }
}
