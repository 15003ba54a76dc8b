/*
 * Bundles many unrelated callbacks into one class whose behavior is picked by an integer kind
 * fixed at construction. Each interface method switches on that kind and falls back to a default
 * branch. The static helpers append values to a prefix and always throw, so callers can report an
 * error in one line. Component creation returns Firebase executors and a user-agent publisher
 * backed by one lazily created registry, and the inset handlers turn system bar sizes or a fixed
 * height into view padding.
 */
package unnamed;

import android.view.View;

import com.belnotia.audio.controller.EditProfileActivity;
import com.google.firebase.components.Lazy;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ScheduledExecutorService;

public final class ComponentDispatcher implements Mapper, EventListener, ComponentFactory, ValueCallback, InsetsListener, OnFinishedListener, Descriptor {
   /**
    * Read by every kind-dependent method; a kind with no matching case takes that method's default
    * branch.
    */
   public final int kind;

   /**
    * Values are appended straight after the prefix with no separator, so prefix "bad " with 1 and
    * 2 gives "bad 12"; the method never returns normally.
    */
   public static void throwStateError(Object first, Object second, String prefix) {
      StringBuilder builder = new StringBuilder(prefix);
      builder.append(first);
      builder.append(second);
      throw new IllegalStateException(builder.toString());
   }

   public static void throwIndexArgument(int index, String prefix) {
      StringBuilder builder = new StringBuilder(prefix);
      builder.append(index);
      String message = builder.toString();
      throw new IllegalArgumentException(message);
   }

   public static void throwArgument(Object value, String prefix) {
      StringBuilder builder = new StringBuilder(prefix);
      builder.append(value);
      String message = builder.toString();
      throw new IllegalArgumentException(message);
   }

   /**
    * FileNotFoundException is checked, yet this method declares nothing; sneakyThrow rethrows it
    * unchecked, so callers compile without a catch or throws clause.
    */
   public static void throwFileNotFound(Object value, String prefix) {
      StringBuilder builder = new StringBuilder(prefix);
      builder.append(value);
      prefix = builder.toString();
      FileNotFoundException error = new FileNotFoundException(prefix);
      throw sneakyThrow(error);
   }

   /**
    * Unlike throwFileNotFound, the IOException here is declared, so callers must catch or declare
    * it.
    */
   public static void throwIo(Object value, String prefix) throws IOException {
      StringBuilder builder = new StringBuilder(prefix);
      builder.append(value);
      String message = builder.toString();
      IOException error = new IOException(message);
      throw error;
   }

   /**
    * Same concatenation with four values: prefix "x" with 1, 2, 3 and 4 yields "x1234".
    */
   public static void throwStateFormat(String prefix, Object first, Object second, Object third, Object fourth) {
      StringBuilder builder = new StringBuilder(prefix);
      builder.append(first);
      builder.append(second);
      builder.append(third);
      builder.append(fourth);
      prefix = builder.toString();
      throw new IllegalStateException(prefix);
   }

   /**
    * Only a closing double quote is added after the value; the prefix must end with the opening
    * one for the value to appear quoted.
    */
   public static void throwQuotedArgument(Object value, String prefix) {
      StringBuilder builder = new StringBuilder(prefix);
      builder.append(value);
      builder.append('"');
      prefix = builder.toString();
      throw new IllegalArgumentException(prefix.toString());
   }

   public ComponentDispatcher(int kind) {
      this.kind = kind;
   }

   @Override
   public final void onFinished() {
      StoryCache instance = StoryCache.INSTANCE;
      if (!StoryCache.active) {
         StoryCache.setActive(true);
      }
   }

   @Override
   public final void onEvent(Object listener, SparseKeySet flags) {
      ResultSink sink = (ResultSink)listener;
   }

   @Override
   public Object apply(Object input) {
      switch(this.kind) {
         case 10:
            return new Engine((Clock)input);
         case 24:
            NamedValue pair = (NamedValue)input;
            StringBuilder builder = new StringBuilder();
            builder.append(pair.name);
            builder.append(": ");
            builder.append(pair.value);
            return builder.toString();
         default:
            return (MapperResult)input;
      }
   }

   @Override
   public final void accept(Object listener) {
      int currentKind = this.kind;
      ResultSink sink = (ResultSink)listener;
      switch(currentKind) {
         case 11:
            UninitializedMessageException timeout = new UninitializedMessageException("Player release timed out.");
            sink.onPlayerError(new PlayerError(2, timeout, 1003));
         default:
      }
   }

   @Override
   public final Object create(CalendarSheetBinding container) {
      switch(this.kind) {
         case 0:
            Set versions = container.setOf(QualifiedKey.of(VersionEntry.class));
            // Lazily created shared registry, guarded by double-checked locking
            VersionRegistry registry = VersionRegistry.instance;
            if (registry == null) {
               synchronized (VersionRegistry.class) {
                  // Re-read under the lock so a thread that lost the race reuses the registry the
                  // winner stored instead of creating a second one.
                  registry = VersionRegistry.instance;
                  if (registry == null) {
                     registry = new VersionRegistry(0);
                     VersionRegistry.instance = registry;
                  }
               }
            }
            return new UserAgentPublisher(versions, registry);
         case 5:
            return (ScheduledExecutorService)((Lazy) LibraryInternals.get(ExecutorsRegistrar.class, "BG_EXECUTOR")).get();
         case 6:
            return (ScheduledExecutorService)((Lazy) LibraryInternals.get(ExecutorsRegistrar.class, "BLOCKING_EXECUTOR")).get();
         case 7:
            return (ScheduledExecutorService)((Lazy) LibraryInternals.get(ExecutorsRegistrar.class, "LITE_EXECUTOR")).get();
         case 8:
            // The release build read an unused ExecutorsRegistrar static here.
            // Kind 8 returns the same shared instance every time, not a new executor.
            return SharedExecutor.INSTANCE;
         default:
            return LibraryInternals.call(FirebaseInstallationsRegistrar.class, "lambda$getComponents$0", container);
      }
   }

   @Override
   public final WindowInsets2 onApplyWindowInsets(View view, WindowInsets2 insets) {
      switch(this.kind) {
         case 4:
            // The release build read an unused EditProfileActivity static here.
            InsetValue bars = insets.impl.getInsets(7);
            int top = bars.top;
            int bottom = bars.bottom;
            view.setPadding(view.getPaddingLeft(), top, view.getPaddingRight(), bottom);
            return insets;
         default:
            // Fails with NullPointerException when view is null, before any padding is touched.
            view.getClass();
            // The release build read the unused entries of an enum here.
            // 60 dp converted to pixels and truncated, so density 2.0 gives 120 and density 1.33
            // gives 79.
            int bottomPadding = (int)(60.0F * view.getResources().getDisplayMetrics().density);
            view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), bottomPadding);
            return insets;
      }
   }

   @Override
   public ExtractorInterface[] createModules() {
      switch(this.kind) {
         case 22:
            // Kind 22 gets an AC-3 stream extractor, and every other kind an MPEG-TS container
            // extractor, each in a new one-element array per call.
            return new ExtractorInterface[]{new Ac3Extractor()};
      }

      // Flag 1 emits subtitle data raw, so no subtitle parser factory is needed.
      TsExtractor extractor = new TsExtractor(1, null, new TimestampAdjuster(0), new ExtractorOutputProvider());
      ExtractorInterface[] extractors = new ExtractorInterface[]{extractor};
      return extractors;
   }

   /**
    * owner is not stored, so the object behaves like one built with the one-argument constructor.
    */
   public ComponentDispatcher(int kind, Object owner) {
      this.kind = kind;
   }

   // Rethrows a checked exception without declaring it
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // Erasure leaves the cast to T unchecked at runtime, so the throwable propagates as is; the
      // return type only lets callers write throw.
      throw (T) thrown;
   }
}
