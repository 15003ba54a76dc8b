/*
 * An immutable entry that holds a name, a cover URL and a video URL, each tagged with a vq1 name.
 * The constructor rejects null values, so hashCode can call the fields directly. equals compares
 * the fields in order through ej0.Il, and toString prints all three.
 */
package unnamed;

public final class WatchItemDto {
	@vq1("name")
	private final String name;

	@vq1("cover_url")
	private final String coverUrl;

	@vq1("video_url")
	private final String videoUrl;

	public WatchItemDto(String name, String coverUrl, String videoUrl) {
		// Each getClass call throws NullPointerException on a null argument.
		name.getClass();
		coverUrl.getClass();
		videoUrl.getClass();
		this.name = name;
		this.coverUrl = coverUrl;
		this.videoUrl = videoUrl;
	}

	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof WatchItemDto)) {
			return false;
		}
		WatchItemDto nj = (WatchItemDto) obj;
		if (!ej0.Il(this.name, nj.name)) {
			return false;
		}
		if (!ej0.Il(this.coverUrl, nj.coverUrl)) {
			return false;
		}
		if (!ej0.Il(this.videoUrl, nj.videoUrl)) {
			return false;
		}
		return true;
	}

	public final int hashCode() {
		// name is multiplied by 31, coverUrl is then folded in through hashStep, and the hash of
		// videoUrl is added last.
		int i = this.name.hashCode() * 31;
		int i1 = HashUtil.hashStep(this.coverUrl, i, 31);
		return this.videoUrl.hashCode() + i1;
	}

	public final String toString() {
		String name = this.name;
		String coverUrl = this.coverUrl;
		String videoUrl = this.videoUrl;
		return StringUtils2.appendAndBuild(StringFormatUtils.builderOf("WatchItemDto(name=", name, ", coverUrl=", coverUrl, ", videoUrl="), videoUrl, ")");
	}

	public final String getName() {
		return this.name;
	}

	public final String getVideoUrl() {
		return this.videoUrl;
	}

	public final String getCoverUrl() {
		return this.coverUrl;
	}
}
