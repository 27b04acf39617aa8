/*
 * A CommentRow subtype that carries a non-null ScanPayResultModel as model.
 */
package app.model

import com.lorrara.android.common.beans.ScanPayResultModel
import app.ui5.CommentRow

class ScanPayResultEvent(val model: ScanPayResultModel) : CommentRow()
