package app.model4

import app.graphql.adapter2.CancelUnregisterUserDataAdapter

public class CancelUnregisterUserMutation : F4.s_2 {
  public override fun name(): String = "CancelUnregisterUser"

  /**
   * The mutation takes no variables, so d() writes nothing.
   */
  public override fun b(): String =
      "04b00dff9de0eb7688075cb76e54144d0082813e59778edc15343d3615ca6755"

  public override fun c(): String =
      "mutation CancelUnregisterUser { cancelUnregisterUser { ...ResponseFields } }  fragment ResponseFields on Response { success }"

  public override fun d(writer: J4.g_2, customScalarAdapters:
      F4.j_2): Unit {
  }

  public override fun a(): H8.g_2 =
      F4.c_2.b(CancelUnregisterUserDataAdapter)

  /**
   * Every instance equals every other, since there is no state to compare. hashCode returns the
   * class hash to match.
   */
  public override fun equals(other: Any?): Boolean = other != null && other::class ==
      CancelUnregisterUserMutation::class

  public override fun hashCode(): Int = CancelUnregisterUserMutation::class.hashCode()
}
