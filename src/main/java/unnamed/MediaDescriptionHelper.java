/*
 * Static helpers that forward one-to-one to MediaDescription.Builder setters and MediaDescription
 * getters. A caller creates a builder with newBuilder, applies setters to it in place, calls
 * build, and reads fields back through the getters. The annotations mark the builder or
 * description argument as non-null and every field value as nullable. The class keeps no state;
 * each helper only delegates to the platform object passed in.
 */
package unnamed;

import android.graphics.Bitmap;
import android.media.MediaDescription;
import android.net.Uri;
import android.os.Bundle;

/** Wrappers around the android.media.MediaDescription builder and accessor APIs. */
public abstract class MediaDescriptionHelper {

    @androidx.annotation.NonNull
    public static MediaDescription.Builder newBuilder() { return new MediaDescription.Builder(); }

    /**
     * The setters return void and drop the builder's own return value, so calls cannot be chained;
     * they change the given builder directly.
     */
    public static void setMediaId(@androidx.annotation.NonNull MediaDescription.Builder b, @androidx.annotation.Nullable String id) { b.setMediaId(id); }

    public static void setTitle(@androidx.annotation.NonNull MediaDescription.Builder b, @androidx.annotation.Nullable CharSequence value) { b.setTitle(value); }

    public static void setSubtitle(@androidx.annotation.NonNull MediaDescription.Builder b, @androidx.annotation.Nullable CharSequence value) { b.setSubtitle(value); }

    public static void setDescription(@androidx.annotation.NonNull MediaDescription.Builder b, @androidx.annotation.Nullable CharSequence value) { b.setDescription(value); }

    public static void setIconBitmap(@androidx.annotation.NonNull MediaDescription.Builder b, @androidx.annotation.Nullable Bitmap bitmap) { b.setIconBitmap(bitmap); }

    public static void setIconUri(@androidx.annotation.NonNull MediaDescription.Builder b, @androidx.annotation.Nullable Uri uri) { b.setIconUri(uri); }

    public static void setExtras(@androidx.annotation.NonNull MediaDescription.Builder b, @androidx.annotation.Nullable Bundle extras) { b.setExtras(extras); }

    @androidx.annotation.NonNull
    public static MediaDescription build(@androidx.annotation.NonNull MediaDescription.Builder b) { return b.build(); }

    /**
     * These getters pass the stored value straight through, including null for a field never set.
     */
    @androidx.annotation.Nullable public static CharSequence getTitle(@androidx.annotation.NonNull MediaDescription d) { return d.getTitle(); }
    @androidx.annotation.Nullable public static CharSequence getSubtitle(@androidx.annotation.NonNull MediaDescription d) { return d.getSubtitle(); }
    @androidx.annotation.Nullable public static CharSequence getDescription(@androidx.annotation.NonNull MediaDescription d) { return d.getDescription(); }
    @androidx.annotation.Nullable public static Bitmap getIconBitmap(@androidx.annotation.NonNull MediaDescription d) { return d.getIconBitmap(); }
    @androidx.annotation.Nullable public static Uri getIconUri(@androidx.annotation.NonNull MediaDescription d) { return d.getIconUri(); }
    @androidx.annotation.Nullable public static Bundle getExtras(@androidx.annotation.NonNull MediaDescription d) { return d.getExtras(); }
    /**
     * Returns the media id given to setMediaId, or null if none was set.
     */
    @androidx.annotation.Nullable public static String getMediaId(@androidx.annotation.NonNull MediaDescription d) { return d.getMediaId(); }
}
