/*
 * Immutable result of an update check: whether an update is needed or forced, plus the download
 * URL, version name, title and body text. equals, hashCode and toString cover all six fields.
 */
package unnamed;

public final class AppUpdateInfo {
    public final String content;
    public final boolean forceUpdate;
    public final String title;
    public final boolean needUpdate;
    public final String downloadUrl;
    public final String versionName;

    public AppUpdateInfo(boolean needUpdate, boolean forceUpdate, String downloadUrl, String versionName, String title, String content) {
        this.needUpdate = needUpdate;
        this.forceUpdate = forceUpdate;
        this.downloadUrl = downloadUrl;
        this.versionName = versionName;
        this.title = title;
        this.content = content;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof AppUpdateInfo) {
                AppUpdateInfo other = (AppUpdateInfo) obj;
                // versionName is compared through its own equals rather than ej0.Il, so it must be
                // non-null whenever this object is compared with a different one.
                if (this.needUpdate == other.needUpdate && this.forceUpdate == other.forceUpdate && ej0.Il(this.downloadUrl, other.downloadUrl) && this.versionName.equals(other.versionName) && ej0.Il(this.title, other.title) && ej0.Il(this.content, other.content)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from needUpdate's hash times 31 and folds in forceUpdate. It then folds
        // downloadUrl, versionName and title through the helpers with multiplier 31. content's own
        // hash is added last, so content must be non-null here.
        int flagsHash = StringUtils2.hashCombine(Boolean.hashCode(this.needUpdate) * 31, 31, this.forceUpdate);
        int downloadUrlHash = HashUtil.hashCombine(this.downloadUrl, flagsHash, 31);
        int versionNameHash = HashUtil.hashCombine(this.versionName, downloadUrlHash, 31);
        int titleHash = HashUtil.hashCombine(this.title, versionNameHash, 31);
        return this.content.hashCode() + titleHash;
    }

    @Override
    public final String toString() {
        return "AppUpdateInfo(needUpdate=" + this.needUpdate + ", forceUpdate=" + this.forceUpdate + ", downloadUrl=" + this.downloadUrl + ", versionName=" + this.versionName + ", title=" + this.title + ", content=" + this.content + ")";
    }
}
