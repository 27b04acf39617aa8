/*
 * Pairs a CommentLevel with a CommentLabelType to classify a comment.
 */
package app.model3;

import api.input.CommentLabelType;
import api.input.CommentLevel;

public interface CommentInfo {
    CommentLevel level();

    CommentLabelType getType();
}
