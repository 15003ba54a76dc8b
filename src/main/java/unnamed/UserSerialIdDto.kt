package unnamed

/** ACCOUNT_GET_USER_SERIAL_ID answer. */
class UserSerialIdDto(@field:JsonName("user_serial_id") val userSerialId: Int? = null)
