package app.ui6

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.theme.AppTheme
import tracing.FileReadInit
import util.Res
import widget.Modifiers
import widget.Widgets
import java.io.File
import java.io.FileDescriptor
import java.io.FileInputStream
import java.io.FileNotFoundException

object NoticeBarScreens {

    @Composable
    fun NoticeBar(
        noticeBar: model.NoticeBar,
        modifier: Modifier,
        onView: () -> Unit
    ) {
        Box(
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp)
        ) {
            Row(
                modifier = Modifiers.cardBackground(
                    Modifier
                        .padding(top = 8.dp)
                        .fillMaxWidth()
                        .heightIn(min = 70.dp),
                    AppTheme.LocalColors.current.card,
                    AppTheme.LocalShapes.current.card
                ).padding(start = 74.dp, top = 18.dp, bottom = 18.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Column(Modifier.weight(1.0f)) {
                    Text(
                        text = noticeBar.title,
                        color = AppTheme.LocalColors.current.textPrimary,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = AppTheme.LocalTypography.current.title
                    )
                    Text(
                        text = noticeBar.type,
                        color = AppTheme.LocalColors.current.textSecondary,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = AppTheme.LocalTypography.current.body
                    )
                }
                Widgets.textButton(
                    text = Res.string(currentComposer, 2131953330),
                    onClick = onView,
                    modifier = Modifier
                        .padding(start = 16.dp, end = 12.dp)
                        .heightIn(min = 32.dp),
                    backgroundColor = AppTheme.LocalColors.current.primary,
                    contentPadding = PaddingValues(horizontal = 16.dp)
                )
            }
            // Drawn after the row, so it paints on top of the card.
            Widgets.image(
                2131231240,
                Modifier
                    .align(Alignment.BottomStart)
                    .padding(start = 12.dp, bottom = 6.dp)
            )
        }
    }

    /**
     * Wraps the stream for Sentry file I/O tracing. A FileNotFoundException from opening the file
     * is passed on to the caller.
     */
    @Throws(FileNotFoundException::class)
    fun openTracedFile(file: File?, `in`: FileInputStream?): io.sentry.instrumentation.file.d_2 {
        return io.sentry.instrumentation.file.d_2(
            io.sentry.instrumentation.file.d_2.a(
                file,
                `in`
            )
        )
    }

    fun openTracedDescriptor(`in`: FileInputStream?, fd: FileDescriptor?): io.sentry.instrumentation.file.d_2 {
        // The parent span comes from one of two sources, chosen by io.sentry.util.f_2.a. It can be
        // null, and then readSpan is null too.
        val span =
            if (io.sentry.util.f_2.a) io.sentry.S0_2.b()
                .y() else io.sentry.S0_2.b().u()
        val readSpan = span?.q("file.read")
        // Only a descriptor is known here, so no File is passed.
        return io.sentry.instrumentation.file.d_2(
            FileReadInit(
                null,
                readSpan,
                `in`,
                io.sentry.S0_2.b().x()
            ), fd
        )
    }

    /**
     * Same as openTracedFile, but a null path becomes a null File instead of failing.
     */
    @Throws(FileNotFoundException::class)
    fun openTracedPath(`in`: FileInputStream?, path: String?): io.sentry.instrumentation.file.d_2 {
        return io.sentry.instrumentation.file.d_2(
            io.sentry.instrumentation.file.d_2.a(
                if ((path != null)) File(path) else null,
                `in`
            )
        )
    }
}
