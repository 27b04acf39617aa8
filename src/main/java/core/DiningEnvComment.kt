package core

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import api.input.CommentLabelType
import api.input.CommentLevel
import app.event2.LabelPicker
import app.event2.LevelPicker
import app.event2.isResponded
import app.order3.CategoryComment

/** The dining environment comment of the rating list: its title and level, and its labels once rated or expanded. */
@Composable
fun DiningEnvComment(comment: CategoryComment, expanded: Boolean, onLevel: (CommentLevel) -> Unit, onLabel: (CommentLabelType) -> Unit) {
    Column(Modifier.padding(horizontal = 28.dp, vertical = 12.dp)) {
        Text(comment.content.title)
        LevelPicker(comment.level, onLevel)
        if (expanded || comment.level.isResponded()) LabelPicker(comment.labelComments.map { it.type to it.level }, onLabel)
    }
}
