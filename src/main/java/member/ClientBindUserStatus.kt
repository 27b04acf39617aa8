package member

/** How a client member account stands with its bound user: none, bound but not yet authorized, or bound. */
enum class ClientBindUserStatus {
    CLIENT_UNBIND_USER,
    CLIENT_BIND_UNAUTHORIZED_USER,
    CLIENT_BIND_USER,
}
