/*
 * Pairs an approval assessment rule with its supervision settings.
 */
package app.model4

public data class Qualification(
  /**
   * 簽核規則
   */
  public val assessment: Assessment2,
  public val supervision: Supervision,
)
