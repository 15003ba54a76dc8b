package unnamed

/** GET_USER_INFO answer as the sync reads it. */
class UserInfoDto(
    @field:JsonName("user_id") private val id: String? = null,
    @field:JsonName("user_name") private val name: String? = null,
    @field:JsonName("user_image") private val image: String? = null,
) {
    fun id(): String? = id
    fun name(): String? = name
    fun image(): String? = image
}
