package unnamed

/** GET_USER_INFO answer as the login screen reads it (same JSON as [UserInfoDto]). */
class UserInfoResponse(
    @field:JsonName("user_id") val userId: String? = null,
    @field:JsonName("user_name") val userName: String? = null,
    @field:JsonName("user_image") val userImage: String? = null,
)
