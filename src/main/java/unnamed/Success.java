package unnamed;

/** Successful result carrying the user's serial id. */
public final class Success extends ApiResult {
  public final int userSerialId;

  /**
   * Equality and hashCode depend only on userSerialId.
   */
  public Success(int userSerialId) {
    this.userSerialId = userSerialId;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) { return true; }
    if (!(other instanceof Success)) { return false; }
    Success that = (Success) other;
    return this.userSerialId == that.userSerialId;
  }

  @Override
  public int hashCode() {
    return Integer.hashCode(userSerialId);
  }

  @Override
  public String toString() {
    // For example, 42 gives "Success(userSerialId=42)".
    return StringUtils2.format(userSerialId, "Success(userSerialId=", ")");
  }
}
