/*
 * Holds one terms record in which only displayVersion, state and version are required and the
 * other seven fields may be null. Its toString replaces the data-class default, labels the output
 * Terms and prints all ten fields in declaration order.
 */
package app.model4

import app.model4.Agreement
import app.model4.CloseTime
import app.model4.Timestamp
import app.model4.Privacy
import app.model4.PublishTime
import app.model4.Summary
import app.model4.UpdateTime
import app.request.TermsState

public data class Terms3(
  public val agreement: Agreement?,
  public val closeTime: CloseTime?,
  public val createTime: Timestamp?,
  public val displayVersion: String,
  public val privacy: Privacy?,
  public val publishTime: PublishTime?,
  public val state: TermsState,
  public val summary: Summary?,
  public val updateTime: UpdateTime?,
  public val version: String,
) {
  override fun toString(): String =
      "Terms(agreement=$agreement, closeTime=$closeTime, createTime=$createTime, displayVersion=$displayVersion" +
          ", privacy=$privacy, publishTime=$publishTime, state=$state, summary=$summary, updateTime=$updateTime" +
          ", version=$version)"
}
