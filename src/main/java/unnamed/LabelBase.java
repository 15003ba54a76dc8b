/*
 * Holds label text that toString returns as is.
 */
package unnamed;

public abstract class LabelBase implements MetadataEntry
{
   public final String text;
   
   public LabelBase(String text)
   {
      this.text = text;
   }
   
   public String toString()
   {
      return this.text;
   }
}
