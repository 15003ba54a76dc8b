/*
 * Stores an array of PlaylistState ad groups and compares, hashes and prints them. The static
 * block builds two shared defaults: lI, an empty group returned for negative indices, and NONE, a
 * state with zero groups. equals and hashCode both depend only on the group count and the
 * element-wise contents of the array, so they agree with each other. toString renders each group's
 * per-entry state codes and durations.
 */
package unnamed;

import java.util.Arrays;

public final class AdPlaybackState {
    public static final PlaylistState lI;
    public static final AdPlaybackState NONE;
    public final int adGroupCount;
    public final PlaylistState[] adGroups;

    static {
        // The template is empty, so every copy below has length 0 and both fill calls cover the
        // empty range 0 to 0. lI ends up with the same empty arrays but 0 instead of -1 as its
        // first argument.
        PlaylistState playlistState = new PlaylistState(-1, new int[0], new MediaFormat2[0], new long[0], new String[0]);
        int length = playlistState.trackTypes.length;
        int[] copyOf = Arrays.copyOf(playlistState.trackTypes, 0);
        Arrays.fill(copyOf, length, 0, 0);
        long[] copyOf2 = Arrays.copyOf(playlistState.durations, 0);
        Arrays.fill(copyOf2, length, 0, -9223372036854775807L);
        lI = new PlaylistState(0, copyOf, (MediaFormat2[]) Arrays.copyOf(playlistState.formats, 0), copyOf2, (String[]) Arrays.copyOf(playlistState.ids, 0));
        NONE = new AdPlaybackState(new PlaylistState[0]);
        Util.intToStringMaxRadix(1);
        Util.intToStringMaxRadix(2);
        Util.intToStringMaxRadix(3);
        Util.intToStringMaxRadix(4);
    }

    public AdPlaybackState(PlaylistState[] playlistStateArr) {
        // The array is stored without copying, so later changes the caller makes to its elements
        // show through this state.
        this.adGroupCount = playlistStateArr.length;
        this.adGroups = playlistStateArr;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj != null && getClass() == obj.getClass()) {
                AdPlaybackState adPlaybackState = (AdPlaybackState) obj;
                // Arrays.equals compares groups pairwise with their own equals, so two states
                // holding equal groups in the same order are equal even when the arrays are
                // distinct objects.
                if (this.adGroupCount == adPlaybackState.adGroupCount && Arrays.equals(this.adGroups, adPlaybackState.adGroups)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // For NONE the count is 0, giving (0 + 1) * 961 = 961. Arrays.hashCode of an empty array
        // is 1, so its hash is 962.
        int i = ((this.adGroupCount * 29791) + 1) * 961;
        return Arrays.hashCode(this.adGroups) + i;
    }

    public final PlaylistState getAdGroup(int i) {
        // Any negative index returns the shared empty group lI. An index at or past adGroupCount
        // is not checked and throws ArrayIndexOutOfBoundsException.
        if (i < 0) {
            return lI;
        }
        return this.adGroups[i];
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("AdPlaybackState(adsId=null, adResumePositionUs=");
        sb.append(0L).append(", adGroups=[");
        int i = 0;
        while (true) {
            PlaylistState[] playlistStateArr = this.adGroups;
            if (i < playlistStateArr.length) {
                sb.append("adGroup(timeUs=");
                sb.append(0L);
                sb.append(", ads=[");
                playlistStateArr[i].getClass();
                // Entries are walked by trackTypes length, and durations is read at the same
                // index, so each group needs at least as many durations as track types. Codes map
                // 0 to '_', 1 to 'R', 2 to 'S', 3 to 'P', 4 to '!' and anything else to '?'. Types
                // [1,3] with durations [5,7] print ad(state=R, durationUs=5), ad(state=P,
                // durationUs=7).
                for (int i2 = 0; i2 < playlistStateArr[i].trackTypes.length; i2++) {
                    sb.append("ad(state=");
                    int i3 = playlistStateArr[i].trackTypes[i2];
                    if (i3 != 0) {
                        if (i3 != 1) {
                            if (i3 != 2) {
                                if (i3 != 3) {
                                    if (i3 != 4) {
                                        sb.append('?');
                                    } else {
                                        sb.append('!');
                                    }
                                } else {
                                    sb.append('P');
                                }
                            } else {
                                sb.append('S');
                            }
                        } else {
                            sb.append('R');
                        }
                    } else {
                        sb.append('_');
                    }
                    sb.append(", durationUs=");
                    sb.append(playlistStateArr[i].durations[i2]);
                    sb.append(')');
                    if (i2 < playlistStateArr[i].trackTypes.length - 1) {
                        sb.append(", ");
                    }
                }
                sb.append("])");
                if (i < playlistStateArr.length - 1) {
                    sb.append(", ");
                }
                i++;
            } else {
                sb.append("])");
                return sb.toString();
            }
        }
    }
}
