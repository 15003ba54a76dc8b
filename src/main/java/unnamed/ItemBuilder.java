package unnamed;

/**
 * Builds the track items shown for a track group (media3 TrackInfo.Factory): one item per track of
 * the group, with the renderer's support for it.
 */
public interface ItemBuilder {
    ImmutableArrayList buildItems(int rendererIndex, TrackGroupSet group, int[] formatSupport);
}
