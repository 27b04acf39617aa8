package app.order3

data class DeleteUserFaceData(
   val deleteUserFaceV1: DeleteUserFaceV1,
): F4.u_2{
   /**
    * Prints as "Data", the same label AppLoginData uses, so logs don't tell them apart.
    */
   override fun toString(): String = "Data(deleteUserFaceV1=$deleteUserFaceV1)"
}
