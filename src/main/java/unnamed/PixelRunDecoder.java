/*
 * Reads runs from a BitStream; each run gives an index into the four-entry colors table and a
 * length. decode fills rows width pixels at a time and steps y by two between rows, until the
 * stream or the height runs out.
 */
package unnamed;

import android.graphics.Rect;

import java.util.Arrays;

/**
 * Decodes run-length coded 2-bit pixels into a pixel array, filling every other row.
 */
public final class PixelRunDecoder
{
   public final int[] colors;
   
   public int[] buffer;
   public int runIndex;
   public int pixelIndex;
   public boolean enabled;
   public boolean flipped;
   public Rect bounds;

   public PixelRunDecoder()
   {
      this.colors = new int[4];
   }
   
   public int lastColor = -1;
   public int lastIndex = -1;
   
   public static int safeGet(int[] colors, int index)
   {
      return index >= 0 && index < colors.length ? colors[index] : colors[0];
   }
   
   public static int packAlpha(int color, int alpha)
   { return alpha * 17 << 24 | color & 16777215; }
   
   public final void decode(BitStream bitStream, boolean isInterleaved, Rect bounds, int[] pixels)
   {
      final int width = bounds.width();
      final int height = bounds.height();
      
      /*
       * If interleaved is set, start at Y=0 (writes on even rows),
       * otherwise start at Y=1 (writes on odd rows).
       */
      int y = !isInterleaved ? 1 : 0;
      int startIndex = y * width;
      
      while(true)
      {
         int x = 0;
         while(true)
         {
            int limit = 1;
            int code = 0;
            int colorIndex;
            int runLength;
            // Read nibbles until the code is large enough to hold a run
            while(true)
            {
               // Each nibble read multiplies limit by 4, so codes of 1, 2, 3 or 4 nibbles stop at
               // limits 4, 16, 64 and 256. Example: a first nibble of 9 gives code 9 >= 4, so
               // color 1 and run 2. Nibbles 0,0,0,1 give code 1, below 4, so the run fills the
               // rest of the row.
               if(code >= limit || limit > 64)
               {
                  colorIndex = code & 3;
                  runLength = code < 4 ? width : code >> 2;
                  break;
               }
               if(bitStream.bitsLeft() < 4)
               {
                  colorIndex = -1;
                  runLength = 0;
                  break;
               }
               code = code << 4 | bitStream.readBits(4);
               limit <<= 2;
            }
            
            // With fewer than 4 bits left, decoding stops and the rest of pixels stays untouched.
            if(colorIndex < 0)
               return;
            
            // Runs are clipped at the row end, so a long run never spills into the next row.
            int runDelta = Math.min(runLength, width - x);
            
            if(runDelta > 0)
            {
               int endIndex = startIndex + runDelta;
               Arrays.fill(pixels, startIndex, endIndex, this.colors[colorIndex]);
               x += runDelta;
               startIndex = endIndex;
            }
            
            if(x >= width)
            {
               y += 2;
               if(y >= height)
                  return;
               
               startIndex = y * width;
               // Each row starts at a byte boundary. pixels must hold at least width * height
               // entries.
               bitStream.byteAlign();
               break;
            }
         }
      }
   }
}
