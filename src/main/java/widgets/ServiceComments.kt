package widgets

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import api.input.CommentLevel
import app.event2.LevelPicker

/** The on-site service comment of the rating list: its title and level. */
@Composable
fun OnsiteServiceComment(level: CommentLevel, title: String, onLevel: (CommentLevel) -> Unit, modifier: Modifier = Modifier) {
    Column(modifier) {
        Text(title)
        LevelPicker(level, onLevel)
    }
}
