/*
 * Forwards fields of a PlaybackSnapshot to a ResultSink, with kind choosing which sink method is
 * called and which snapshot values it gets. The object passed to accept must be a ResultSink, or
 * the cast fails.
 */
package unnamed;

public final class FieldWriter implements Callback2 {
   /**
    * Values 0 to 8 pick a specific callback; any other value sends the track list taken from the
    * snapshot's track selection.
    */
   public final int kind;
   public final PlaybackSnapshot source;

   public FieldWriter(PlaybackSnapshot var1, int var2) {
      this.kind = var2;
      this.source = var1;
   }

   @Override
   public final void accept(Object var1) {
      int var2 = this.kind;
      PlaybackSnapshot var3 = this.source;
      ResultSink var4 = (ResultSink)var1;
      switch(var2) {
      case 0:
         var4.onLoadingChanged(var3.isLoading);
         return;
      case 1:
         var4.onPlayerStateChanged(var3.playbackState, var3.playWhenReady);
         return;
      case 2:
         var4.onPlaybackStateChanged(var3.playbackState);
         return;
      case 3:
         var4.onPlayWhenReadyChanged(var3.playWhenReadyReason, var3.playWhenReady);
         return;
      case 4:
         var4.onSuppressionReasonChanged(var3.suppressionReason);
         return;
      case 5:
         // Playing status comes from a method call on the snapshot, not from a stored field.
         var4.onIsPlayingChanged(var3.isPlaying());
         return;
      case 6:
         var4.onParametersChanged(var3.parameters);
         return;
      case 7:
         var4.onErrorChanged(var3.error);
         return;
      case 8:
         var4.onError(var3.error);
         return;
      default:
         var4.onTracksChanged((TrackList)var3.trackSelection.tracks);
      }
   }
}
