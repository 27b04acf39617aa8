/*
 * Carries a label, a raw List of addresses and a MultiCorpAddressFinalValue, all public, mutable
 * and initially null.
 */
package app.model;

import com.lorrara.android.common.beans.MultiCorpAddressFinalValue;

import app.ui5.CommentRow;

import java.util.List;

public final class MultiCorpAddressState extends CommentRow {

    public String label;
    public List addresses;
    public MultiCorpAddressFinalValue finalValue;
}
