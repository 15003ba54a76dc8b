/*
 * Holds one sign-in response read from JSON. taskId, status, errorType and uuid are final and come
 * from the constructors, while success stays mutable and is filled only by the JSON reader. The
 * no-arg constructor goes through the mask constructor, so every final field starts null. equals,
 * hashCode and toString cover only the four final fields, so two objects that differ just in
 * success compare equal and hash alike.
 */
package unnamed;

public final class AccountSignInDto {
    @JsonName("task_id")
    private final String taskId;

    @JsonName("status")
    private final String status;

    @JsonName("error_type")
    private final Integer errorType;

    @JsonName("uuid")
    private final String uuid;

    /** "true" or "1" when the server says the sign-in succeeded; set only by the JSON reader. */
    @JsonName("success")
    private String success;

    public final String getSuccess() {
        return this.success;
    }

    public AccountSignInDto() {
        // Mask 15 is binary 1111, which sets all four bits, so taskId, status, errorType and uuid
        // all become null; the marker argument is not read.
        this(null, null, null, null, 15, null);
    }

    public final String getStatus() {
        return this.status;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AccountSignInDto)) {
            return false;
        }
        AccountSignInDto accountSignInDto = (AccountSignInDto) obj;
        return ej0.Il(this.taskId, accountSignInDto.taskId) && ej0.Il(this.status, accountSignInDto.status) && ej0.Il(this.errorType, accountSignInDto.errorType) && ej0.Il(this.uuid, accountSignInDto.uuid);
    }

    @Override
    public final int hashCode() {
        String taskId = this.taskId;
        // Folds the fields as ((taskId*31 + status)*31 + errorType)*31 + uuid, counting a null as
        // 0, so an all-null object hashes to 0.
        int taskIdHash = (taskId == null ? 0 : taskId.hashCode()) * 31;
        String status = this.status;
        int statusHash = (taskIdHash + (status == null ? 0 : status.hashCode())) * 31;
        Integer errorType = this.errorType;
        int errorTypeHash = (statusHash + (errorType == null ? 0 : errorType.hashCode())) * 31;
        String uuid = this.uuid;
        return errorTypeHash + (uuid != null ? uuid.hashCode() : 0);
    }

    public final Integer getErrorType() {
        return this.errorType;
    }

    public final String getUuid() {
        return this.uuid;
    }

    @Override
    public final String toString() {
        String taskId = this.taskId;
        String status = this.status;
        Integer errorType = this.errorType;
        String uuid = this.uuid;
        return "AccountSignInDto(taskId=" + taskId + ", status=" + status + ", errorType=" + errorType + ", uuid=" + uuid + ")";
    }

    public AccountSignInDto(String taskId, String status, Integer errorType, String uuid) {
        this.taskId = taskId;
        this.status = status;
        this.errorType = errorType;
        this.uuid = uuid;
    }

    // bits of mask mark the arguments that take their default
    public AccountSignInDto(String taskId, String status, Integer errorType, String uuid, int mask, ph marker) {
        // For example, mask 5 (bits 1 and 4) nulls taskId and errorType and passes status and uuid
        // through unchanged.
        this((mask & 1) != 0 ? null : taskId, (mask & 2) != 0 ? null : status, (mask & 4) != 0 ? null : errorType, (mask & 8) != 0 ? null : uuid);
    }
}
