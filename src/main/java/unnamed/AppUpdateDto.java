/*
 * Carries an app-update response, mapping the JSON keys content, file_url, updatetype, versionname
 * and title into five final fields. The public constructors take the fields in the order title,
 * versionName, content, updateType, fileUrl. That order differs from the declaration order, and it
 * also fixes the mask bits. All five fields take part in equals, hashCode and toString, so
 * equality and hashing look at the same data.
 */
package unnamed;

public final class AppUpdateDto {
    @JsonName("content")
    private final String content;
    @JsonName("file_url")
    private final String fileUrl;
    @JsonName("updatetype")
    private final Integer updateType;
    @JsonName("versionname")
    private final String versionName;
    @JsonName("title")
    private final String title;

    public AppUpdateDto() {
        // Mask 31 is binary 11111, so all five arguments are replaced by null and every field
        // starts null.
        this(null, null, null, null, null, 31, null);
    }

    public final String getFileUrl() {
        return this.fileUrl;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AppUpdateDto)) {
            return false;
        }
        AppUpdateDto appUpdateDto = (AppUpdateDto) obj;
        // Fields are compared in constructor order, the same order that hashCode folds and
        // toString prints.
        return ej0.Il(this.title, appUpdateDto.title) && ej0.Il(this.versionName, appUpdateDto.versionName) && ej0.Il(this.content, appUpdateDto.content) && ej0.Il(this.updateType, appUpdateDto.updateType) && ej0.Il(this.fileUrl, appUpdateDto.fileUrl);
    }

    @Override
    public final int hashCode() {
        String title = this.title;
        // The hash is ((((title*31 + versionName)*31 + content)*31 + updateType)*31 + fileUrl,
        // with null fields counted as 0, so an all-null object hashes to 0.
        int titleHash = (title == null ? 0 : title.hashCode()) * 31;
        String versionName = this.versionName;
        int versionNameHash = (titleHash + (versionName == null ? 0 : versionName.hashCode())) * 31;
        String content = this.content;
        int contentHash = (versionNameHash + (content == null ? 0 : content.hashCode())) * 31;
        Integer updateType = this.updateType;
        int updateTypeHash = (contentHash + (updateType == null ? 0 : updateType.hashCode())) * 31;
        String fileUrl = this.fileUrl;
        return updateTypeHash + (fileUrl != null ? fileUrl.hashCode() : 0);
    }

    public final String getContent() {
        return this.content;
    }

    public final String getVersionName() {
        return this.versionName;
    }

    public final Integer getUpdateType() {
        return this.updateType;
    }

    public final String getTitle() {
        return this.title;
    }

    @Override
    public final String toString() {
        String title = this.title;
        String versionName = this.versionName;
        String content = this.content;
        Integer updateType = this.updateType;
        String fileUrl = this.fileUrl;
        return "AppUpdateDto(title=" + title + ", versionName=" + versionName + ", content=" + content + ", updateType=" + updateType + ", fileUrl=" + fileUrl + ")";
    }

    public AppUpdateDto(String title, String versionName, String content, Integer updateType, String fileUrl) {
        this.title = title;
        this.versionName = versionName;
        this.content = content;
        this.updateType = updateType;
        this.fileUrl = fileUrl;
    }

    // bits of mask mark the arguments that take their default
    public AppUpdateDto(String title, String versionName, String content, Integer updateType, String fileUrl, int mask, ph marker) {
        // Bits follow constructor order: 1 title, 2 versionName, 4 content, 8 updateType, 16
        // fileUrl. For example, mask 24 nulls updateType and fileUrl and keeps the other three.
        this((mask & 1) != 0 ? null : title, (mask & 2) != 0 ? null : versionName, (mask & 4) != 0 ? null : content, (mask & 8) != 0 ? null : updateType, (mask & 16) != 0 ? null : fileUrl);
    }
}
