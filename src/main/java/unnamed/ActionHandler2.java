/*
 * Handles the value passed to accept in one of two ways, fixed by the constructor. Kind 0 treats
 * the value as an Event and copies payload's offset and length into the event's LoaderArgs while
 * the args are still pending. Kind 1 pushes payload to a ResultSink.
 */
package unnamed;

public final class ActionHandler2 implements ValueCallback
{
   public final int kind;
   public final Update payload;
   
   public ActionHandler2(Request request, Update payload)
   {
      this.kind = 0;
      this.payload = payload;
   }
   
   public ActionHandler2(Update payload)
   {
      this.kind = 1;
      this.payload = payload;
   }
   
   @Override
   public final void accept(Object o)
   {
      int kind = this.kind;
      Update payload = this.payload;
      
      switch (kind) {
      
         case 0:
         {
            final var node = (Event)(Message) o;
            Stamped snippet = node.entry;
            if(snippet != null)
            {
               LoaderArgs args = (LoaderArgs) snippet.value;
               // A position of -1 marks the args as pending; any other position leaves the entry
               // as it is. The rebuilt args go into a new Stamped that keeps the old tag.
               if(args.position == -1L)
               {
                  LoaderArgsBuilder builder = args.toBuilder();
                  builder.offset = payload.offset;
                  builder.length = payload.length;
                  LoaderArgs newArgs = new LoaderArgs(builder);
                  node.entry = new Stamped(newArgs, (String) snippet.tag);
               }
            }

            final int offset = payload.offset;
            break;
         }
         
         default:
         {
            ResultSink listener = (ResultSink)o;
            listener.push(payload);
         }
      }
   }
}
