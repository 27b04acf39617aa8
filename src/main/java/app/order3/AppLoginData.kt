package app.order3

data class AppLoginData(
   val appLoginV1: AppLoginV1,
): F4.u_2{
   /**
    * Prints as "Data", the same label DeleteUserFaceData uses.
    */
   override fun toString(): String = "Data(appLoginV1=$appLoginV1)"
}
