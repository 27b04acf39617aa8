/*
 * Returns a composable lambda that lays out the client account screen inside the padding it
 * receives, using only the caller's strings, flags and callbacks. The account object decides
 * whether a clickable row that calls onBack appears, and it is passed to MemberStatus together
 * with onVerify, onDismiss and userId. onRetry fires from the subtitle text, and onConfirm is
 * reached only through the lambda given to the final d call. Apart from the remembered scroll
 * state, nothing is kept between recompositions.
 */
package app.account

import android.support.v4.media.session.d
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.R
import app.order.model.ClientMemberAccount
import app.ui.common.ResourceIcon
import app.ui.common.VisibleIf
import app.ui.common.cardBackground
import app.ui.common.paddingTop
import app.util.hasText

// Content of the client account screen, laid out inside the given padding.
fun clientAccountScreenContent(
  title: String,
  showActionButton: Boolean,
  showDivider: Boolean,
  primaryText: String,
  secondaryText: String,
  onConfirm: (String, String) -> Unit,
  isEnabled: Boolean,
  label: String,
  account: ClientMemberAccount,
  onBack: () -> Unit,
  subtitle: String,
  onRetry: () -> Unit,
  onVerify: () -> Unit,
  onDismiss: () -> Unit,
  userId: String,
): @Composable (PaddingValues) -> Unit = { paddingValues ->
  Column(
    modifier = Modifier.verticalScroll(rememberScrollState(), true).padding(paddingValues),
    horizontalAlignment = Alignment.CenterHorizontally,
  ) {
    // Clip comes before background so the background is painted inside the clipped shape; in the
    // other order it would paint outside the shape.
    Column(
      modifier = Modifier.padding(start = 16.dp, top = 32.dp, end = 16.dp)
        .fillMaxWidth()
        .clip(MaterialTheme.shapes.g)
        .background(MaterialTheme.colorScheme.w),
    ) {
      // Each of the three texts is composed through VisibleIf only when hasText accepts it, in the
      // order label, secondaryText, primaryText.
      VisibleIf(hasText(label)) {
        Text(text = label)
      }
      VisibleIf(hasText(secondaryText)) {
        Text(text = secondaryText)
      }
      VisibleIf(hasText(primaryText)) {
        Text(text = primaryText)
      }
      // The whole row is clickable and calls onBack, not just the icon; when isNavigable is false
      // the row is not composed at all.
      if (account.isNavigable) {
        Row(
          modifier = Modifier.fillMaxWidth()
            .heightIn(min = 56.dp)
            .clickable { onBack() }
            .padding(horizontal = 16.dp),
          verticalAlignment = Alignment.CenterVertically,
        ) {
          // weight(1f) gives the text the leftover width, which pushes the icon to the row's end.
          Text(
            text = stringResource(2131951959),
            modifier = Modifier.weight(1f),
            style = MaterialTheme.typography.g,
          )
          ResourceIcon(R.drawable.mtrl_ic_arrow_forward, tint = MaterialTheme.colorScheme.d)
        }
      }
    }

    d(
      stringResource(R.string.account_screen_title),
      title,
      Modifier.padding(start = 16.dp, top = 32.dp, end = 16.dp)
        .cardBackground(MaterialTheme.colorScheme.w, MaterialTheme.shapes.g),
    )
    VisibleIf(showActionButton) {
      Text(text = subtitle, modifier = Modifier.clickable(onClick = onRetry))
    }
    // The showDivider flag decides whether the MemberStatus block is shown.
    VisibleIf(showDivider) {
      MemberStatus(account, onVerify, onDismiss, userId)
    }
    // The last argument sends onConfirm the title plus primaryText when isEnabled is true,
    // otherwise secondaryText; for example, isEnabled false with secondaryText "x" gives
    // onConfirm(title, "x").
    d(
      stringResource(R.string.account_user_id_label),
      stringResource(R.string.account_detail),
      Modifier.paddingTop(12.dp)
        .padding(start = 16.dp, top = 30.dp, end = 16.dp, bottom = 56.dp)
        .cardBackground(MaterialTheme.colorScheme.w, MaterialTheme.shapes.g),
      { onConfirm(title, if (isEnabled) primaryText else secondaryText) },
    )
  }
}
