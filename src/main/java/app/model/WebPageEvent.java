/*
 * Carries a public mutable WebPage, null until a caller assigns it.
 */
package app.model;

import com.lorrara.android.common.beans.WebPage;

import app.ui5.CommentRow;

public final class WebPageEvent extends CommentRow {

    public WebPage webPage;
}
