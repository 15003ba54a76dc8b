/*
 * Runs one action on target, picked by kind when invoke is called. The actions save a preference,
 * look up the Application's factory, close a popup menu, decode an image into a drawable, read
 * fragment arguments, refresh screens, collect input views, inflate a splash view, enqueue a
 * WorkManager chain, or cancel and reschedule background jobs. The cast applied to target depends
 * on kind, so a task must be built with the target type its kind expects. Every throwable raised
 * inside a branch reaches the caller through sneakyThrow.
 */
package unnamed;

import kotlin.Unit;
import android.app.Application;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorSpace;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.work.impl.WorkDatabase;
import androidx.work.impl.WorkDatabase_Impl;

import com.belnotia.audio.controller.BiblePopupMenu;
import com.belnotia.audio.controller.SplashActivity;
import com.belnotia.audio.login.controller.ForgotPasswordActivity;
import com.belnotia.audiobook.R;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * kind selects the branch of invoke and target is the object that branch acts on; both are fixed
 * at construction.
 */
public final class BackgroundTask implements Listener {
  public final int kind;
  public final Object target;

  public BackgroundTask(int kind, Object target) {
    this.kind = kind;
    this.target = target;
  }

  /**
   * Action branches return Unit. Lookup branches return their value: a factory, a boolean, a list,
   * a view group or a DecodeResult. Kind 5 returns null.
   */
  @Override
  public final Object invoke() {
    try {
      int kind = this.kind;
      // i is the cycle flag in kind 11 and the job index in the default branch.
      int i = 0;
      Unit unit = Unit.INSTANCE;
      Object target = this.target;
      switch (kind) {
          case 0: {
              // Stores the value produced by the preference's valueSource under the
              // update_later_day key of its store.
              StringPreference preference = ((UpdateLaterAction) target).preference;
              ((PreferenceStore) preference.store).putString("update_later_day", (String) ((Listener) preference.valueSource).run());
              return unit;
          }
          case 1: {
              Context applicationContext = ((Context) target).getApplicationContext();
              Application application;
              // An application context that is already an Application is used directly; otherwise
              // the wrapper walk below runs.
              if (!(applicationContext instanceof Application)) {
                  // Walk the wrapper chain until an Application is found.
                  Context context = applicationContext;
                  do {
                      // A context that is not a wrapper means the chain ended without an
                      // Application, and the failure is reported with the original application
                      // context.
                      if (!(context instanceof ContextWrapper)) {
                          StateErrors.fail(applicationContext, "Could not find an Application in the given context: ");
                          return null;
                      }
                      context = ((ContextWrapper) context).getBaseContext();
                  } while (!(context instanceof Application));
                  application = (Application) context;
              } else {
                  application = (Application) applicationContext;
              }
              // The Application found is used to look up the component whose factory provider
              // supplies the result.
              return ((AppComponent) (FactoryEntryPoint) ComponentLookup.fromApplication(application)).factoryProvider.get();
          }
          case 2: {
              BiblePopupMenu menu = (BiblePopupMenu) target;
              BiblePopupMenu current = BiblePopupMenu.current;
              // Alpha is restored only when the menu had overridden it. The flag is cleared before
              // cleanup, so a later call leaves the view's alpha alone.
              if (menu.alphaOverridden) {
                  menu.anchorView.setAlpha(menu.restoreAlpha);
              }
              menu.alphaOverridden = false;
              menu.cleanup();
              return unit;
          }
          case 3: {
              BitmapDecoder decoder = (BitmapDecoder) target;
              BitmapFactory.Options options = new BitmapFactory.Options();
              DecodeOptions decodeOptions = decoder.options;
              DecodeSource source = decoder.source;
              ByteSource rawSource = source.source();
              // catchingSource keeps any error raised while reading, and after each BitmapFactory
              // pass below it is checked and rethrown.
              CatchingSource catchingSource = new CatchingSource(rawSource);
              BufferedByteSource buffered = new BufferedByteSource(catchingSource);
              options.inJustDecodeBounds = true;
              // The bounds pass reads from a peek of the buffer, so only size, MIME type and
              // config are filled in and the bytes stay available for the EXIF read and the full
              // decode.
              BufferedByteSource boundsSource = buffered.peek();
              BitmapFactory.decodeStream(new SourceInputStream(boundsSource, 1), null, options);
              Exception boundsException = catchingSource.exception;
              if (boundsException != null) {
                  throw boundsException;
              }
              options.inJustDecodeBounds = false;
              Paint paint = BitmapPaints.PAINT;
              String outMimeType = options.outMimeType;
              Set supportedTypes = ExifMimeTypes.SUPPORTED;
              ExifInfo exifInfo;
              // Orientation is read only for MIME types in ExifMimeTypes.SUPPORTED; any other type
              // gets ExifInfo.NONE.
              if (outMimeType != null && ExifMimeTypes.SUPPORTED.contains(outMimeType)) {
                  boolean debug = ExifReader.DEBUG;
                  BufferedByteSource exifSource = buffered.peek();
                  SourceInputStream exifStream = new SourceInputStream(exifSource, 1);
                  ExifInputStream exifInput = new ExifInputStream(exifStream);
                  ExifReader reader = new ExifReader(exifInput);
                  ExifValue flipValue = reader.getAttribute("Orientation");
                  int flipOrientation;
                  // A missing or unparsable Orientation value counts as 1, which gives no flip and
                  // zero degrees below.
                  if (flipValue != null) {
                      try {
                          flipOrientation = flipValue.intValue(reader.byteOrder);
                      } catch (NumberFormatException e) {
                          flipOrientation = 1;
                      }
                  } else {
                      flipOrientation = 1;
                  }
                  // Values 2, 4, 5 and 7 mark a mirrored image.
                  boolean flipped = flipOrientation == 2 || flipOrientation == 7 || flipOrientation == 4 || flipOrientation == 5;
                  ExifValue rotationValue = reader.getAttribute("Orientation");
                  int rotationOrientation;
                  if (rotationValue != null) {
                      try {
                          rotationOrientation = rotationValue.intValue(reader.byteOrder);
                      } catch (NumberFormatException e) {
                          rotationOrientation = 1;
                      }
                  } else {
                      rotationOrientation = 1;
                  }
                  int degrees;
                  // For example, orientation 7 is flipped and maps to 90 degrees, so the image is
                  // mirrored and then turned a quarter turn.
                  switch (rotationOrientation) {
                      case 3:
                      case 4:
                          degrees = 180;
                          break;
                      case 5:
                      case 8:
                          degrees = 270;
                          break;
                      case 6:
                      case 7:
                          degrees = 90;
                          break;
                      default:
                          degrees = 0;
                          break;
                  }
                  exifInfo = new ExifInfo(degrees, flipped);
              } else {
                  exifInfo = ExifInfo.NONE;
              }
              int rotationDegrees = exifInfo.rotationDegrees;
              boolean isFlipped = exifInfo.isFlipped;
              Exception exifException = catchingSource.exception;
              if (exifException != null) {
                  throw exifException;
              }
              options.inMutable = false;
              ColorSpace colorSpace = decodeOptions.colorSpace;
              Context context = decodeOptions.context;
              TargetSize size = decodeOptions.size;
              if (colorSpace != null) {
                  options.inPreferredColorSpace = colorSpace;
              }
              options.inPremultiplied = decodeOptions.premultipliedAlpha;
              Bitmap.Config config = decodeOptions.config;
              // A flip or rotation later redraws the bitmap through a Canvas into a new bitmap, so
              // a missing or HARDWARE config is replaced with ARGB_8888.
              if ((isFlipped || rotationDegrees > 0) && (config == null || config == Bitmap.Config.HARDWARE)) {
                  config = Bitmap.Config.ARGB_8888;
              }
              // RGB_565 is used only when it is allowed, only for JPEG sources, and only in place
              // of ARGB_8888.
              if (decodeOptions.allowRgb565 && config == Bitmap.Config.ARGB_8888 && Checks.areEqual(options.outMimeType, "image/jpeg")) {
                  config = Bitmap.Config.RGB_565;
              }
              Bitmap.Config outConfig = options.outConfig;
              Bitmap.Config halfFloatConfig = Bitmap.Config.RGBA_F16;
              // A half-float source keeps RGBA_F16 unless HARDWARE was requested.
              options.inPreferredConfig = outConfig == halfFloatConfig && config != Bitmap.Config.HARDWARE ? halfFloatConfig
                      : config;
              SourceMetadata metadata = source.metadata();
              // A resource decoded at its original size is scaled by BitmapFactory from the
              // resource density to the display density, with no sampling.
              if (metadata instanceof ResourceMetadata && Checks.areEqual(size, TargetSize.ORIGINAL)) {
                  options.inSampleSize = 1;
                  options.inScaled = true;
                  options.inDensity = ((ResourceMetadata) metadata).density;
                  options.inTargetDensity = context.getResources().getDisplayMetrics().densityDpi;
              } else {
                  int outWidth = options.outWidth;
                  if (outWidth > 0) {
                      int outHeight = options.outHeight;
                      if (outHeight > 0) {
                          int srcWidth;
                          // For 90 or 270 degrees width and height swap, so the target is compared
                          // with the image as it will be shown.
                          if (rotationDegrees != 90 && rotationDegrees != 270) {
                              srcWidth = outWidth;
                          } else {
                              srcWidth = outHeight;
                          }
                          // From here on outWidth holds the source height after rotation.
                          if (rotationDegrees != 90 && rotationDegrees != 270) {
                              outWidth = outHeight;
                          }
                          ScaleMode scale = decodeOptions.scale;
                          TargetSize original = TargetSize.ORIGINAL;
                          int dstWidth;
                          if (Checks.areEqual(size, original)) {
                              dstWidth = srcWidth;
                          } else {
                              dstWidth = Dimensions.toPx(size.width, scale);
                          }
                          int dstHeight;
                          if (Checks.areEqual(size, original)) {
                              dstHeight = outWidth;
                          } else {
                              dstHeight = Dimensions.toPx(size.height, scale);
                          }
                          // Example: a 4000 by 3000 source with a 1000 by 1000 target gives
                          // widthSample highestOneBit(4) = 4 and heightSample highestOneBit(3) =
                          // 2.
                          int widthSample = Integer.highestOneBit(srcWidth / dstWidth);
                          int heightSample = Integer.highestOneBit(outWidth / dstHeight);
                          int ordinal = scale.ordinal();
                          int sample;
                          // Scale ordinal 0 takes the smaller sample and ordinal 1 the larger, so
                          // the example gives sample 2 under ordinal 0; any other ordinal goes to
                          // Errors.noWhenBranchMatched.
                          if (ordinal != 0) {
                              if (ordinal != 1) {
                                  Errors.noWhenBranchMatched();
                                  return null;
                              }
                              sample = Math.max(widthSample, heightSample);
                          } else {
                              sample = Math.min(widthSample, heightSample);
                          }
                          // A result below 1, for example when the target is larger than the
                          // source, is raised to 1, the smallest valid inSampleSize.
                          if (sample < 1) {
                              sample = 1;
                          }
                          options.inSampleSize = sample;
                          double sampleSize = sample;
                          // The remaining scale is measured against the sampled size: with sample
                          // 2 the example gives 1000 / 2000 = 0.5 and 1000 / 1500 = 2/3.
                          double widthScale = dstWidth / (srcWidth / sampleSize);
                          double heightScale = dstHeight / (outWidth / sampleSize);
                          int scaleOrdinal = scale.ordinal();
                          double factor;
                          // Ordinal 0 keeps the larger ratio and ordinal 1 the smaller, so in the
                          // example ordinal 0 yields 2/3.
                          if (scaleOrdinal != 0) {
                              if (scaleOrdinal != 1) {
                                  Errors.noWhenBranchMatched();
                                  return null;
                              }
                              factor = Math.min(widthScale, heightScale);
                          } else {
                              factor = Math.max(widthScale, heightScale);
                          }
                          // With allowInexactSize, upscaling is dropped by capping the factor at
                          // 1.
                          if (decodeOptions.allowInexactSize && factor > 1.0) {
                              factor = 1.0;
                          }
                          boolean unscaled;
                          if (factor == 1.0) {
                              unscaled = true;
                          } else {
                              unscaled = false;
                          }
                          options.inScaled = !unscaled;
                          // BitmapFactory scales by inTargetDensity / inDensity. One side is
                          // pinned at Integer.MAX_VALUE and the other carries the factor, which
                          // keeps both values within int range; for 2/3 this gives inDensity
                          // MAX_VALUE and inTargetDensity 1431655765.
                          if (!unscaled) {
                              if (factor > 1.0) {
                                  options.inDensity = MathUtils.roundToInt(2.147483647E09 / factor);
                                  options.inTargetDensity = Integer.MAX_VALUE;
                              } else {
                                  options.inDensity = Integer.MAX_VALUE;
                                  options.inTargetDensity = MathUtils.roundToInt(2.147483647E09 * factor);
                              }
                          }
                      } else {
                          // When the bounds pass found no positive size, the image decodes at full
                          // size with no scaling.
                          options.inSampleSize = 1;
                          options.inScaled = false;
                      }
                  } else {
                      options.inSampleSize = 1;
                      options.inScaled = false;
                  }
              }
              Bitmap bitmap;
              // If decoding throws, the buffer is closed through closeFinally with that error
              // before it propagates; on success it is closed normally below.
              try {
                  bitmap = BitmapFactory.decodeStream(new SourceInputStream(buffered, 1), null, options);
              } catch (Throwable e) {
                  try {
                      throw e;
                  } finally {
                      MetadataDecoder.closeFinally(buffered, e);
                  }
              }
              buffered.close();
              // A read error caught during the full decode is thrown even if a bitmap came back.
              Exception decodeException = catchingSource.exception;
              if (decodeException != null) {
                  throw decodeException;
              }
              DecodeResult result;
              if (bitmap != null) {
                  // The bitmap is tagged with the display density of the same Resources that are
                  // later passed to BitmapDrawable.
                  bitmap.setDensity(context.getResources().getDisplayMetrics().densityDpi);
                  if (isFlipped || rotationDegrees > 0) {
                      Matrix matrix = new Matrix();
                      float centerX = bitmap.getWidth() / 2.0F;
                      float centerY = bitmap.getHeight() / 2.0F;
                      // The mirror is applied before the rotation, and both turn about the centre.
                      if (isFlipped) {
                          matrix.postScale(-1.0F, 1.0F, centerX, centerY);
                      }
                      if (rotationDegrees > 0) {
                          matrix.postRotate(rotationDegrees, centerX, centerY);
                      }
                      float boundsWidth = bitmap.getWidth();
                      float boundsHeight = bitmap.getHeight();
                      RectF bounds = new RectF(0.0F, 0.0F, boundsWidth, boundsHeight);
                      // A turn about the centre can move the bounds off the origin, so they are
                      // mapped and shifted back to 0,0. For example, a 400 by 300 bitmap turned 90
                      // degrees maps to left 50 and top -50, and is translated by -50, 50.
                      matrix.mapRect(bounds);
                      float left = bounds.left;
                      if (left != 0.0F || bounds.top != 0.0F) {
                          matrix.postTranslate(-left, -bounds.top);
                      }
                      Bitmap transformed;
                      // A quarter turn needs a canvas with width and height swapped, so the
                      // example gets a 300 by 400 bitmap; a null config falls back to ARGB_8888.
                      if (rotationDegrees != 90 && rotationDegrees != 270) {
                          int width = bitmap.getWidth();
                          int height = bitmap.getHeight();
                          Bitmap.Config bitmapConfig = bitmap.getConfig();
                          transformed = Bitmap.createBitmap(width, height,
                                  bitmapConfig == null ? Bitmap.Config.ARGB_8888 : bitmapConfig);
                      } else {
                          int height = bitmap.getHeight();
                          int width = bitmap.getWidth();
                          Bitmap.Config bitmapConfig = bitmap.getConfig();
                          transformed = Bitmap.createBitmap(height, width,
                                  bitmapConfig == null ? Bitmap.Config.ARGB_8888 : bitmapConfig);
                      }
                      new Canvas(transformed).drawBitmap(bitmap, matrix, BitmapPaints.PAINT);
                      // The source bitmap is recycled once it is drawn, and only the transformed
                      // copy is kept.
                      bitmap.recycle();
                      bitmap = transformed;
                  }
                  Resources resources = context.getResources();
                  BitmapDrawable drawable = new BitmapDrawable(resources, bitmap);
                  // The result is marked as sampled when the decode shrank or rescaled the image.
                  boolean sampled = options.inSampleSize > 1 || options.inScaled;
                  result = new DecodeResult(drawable, sampled);
              } else {
                  // A null bitmap with no captured read error is reported through
                  // Errors.illegalState.
                  Errors.illegalState("BitmapFactory returned a null bitmap. Often this means BitmapFactory could not decode the image data read from the input source (e.g. network, disk, or memory) as it's not encoded as a valid image format.");
                  result = null;
              }
              return result;
          }
          case 4: {
              // Reads the holy flag from the fragment's arguments, and it is false when absent.
              return ((BaseFragment) target).getArgs().getBoolean("holy", false);
          }
          case 5: {
              ((BaseActivity) target).reportFullyDrawn();
              return null;
          }
          case 6: {
              ((ExploreFavouritesFragment) target).loadFavourites();
              return unit;
          }
          case 7: {
              ExploreListenHistoryFragment mediaBrowser = (ExploreListenHistoryFragment) target;
              // While a load is running, only the refresh indicator is stopped. Otherwise paging
              // restarts at page 1 with paging re-enabled before the next fetch.
              if (mediaBrowser.loadingInProgress) {
                  ExploreBinding binding = mediaBrowser.binding;
                  binding.refreshLayout.setRefreshing(false);
              } else {
                  mediaBrowser.page = 1;
                  mediaBrowser.pagingEnabled = true;
                  mediaBrowser.fetchNextPage();
              }
              return unit;
          }
          case 8: {
              ForgotPasswordBinding binding = ((ForgotPasswordActivity) target).binding;
              // An unset binding is reported through Checks.throwUninitialized instead of building
              // the list.
              if (binding == null) {
                  Checks.throwUninitialized("binding");
                  throw null;
              }
              // The four inputs are returned in this fixed order.
              return ListUtils.listOf(new EditText[]{binding.firstInput, binding.secondInput, binding.thirdInput, binding.fourthInput});
          }
          case 9: {
              HomeFragment dateAdapter = (HomeFragment) target;
              List categories = HomeFragment.CATEGORIES;
              // Daily content, favourites and views are reloaded in this order, and the adapter is
              // notified last.
              dateAdapter.loadDailyContent(true);
              dateAdapter.loadFavorites();
              dateAdapter.refreshViews();
              ItemAdapter adapter = dateAdapter.adapter;
              if (adapter == null) {
                  Checks.throwUninitialized("adapter");
                  throw null;
              }
              adapter.notifyChanged();
              return unit;
          }
          case 10: {
              // The splash layout is inflated with the owning SplashActivity as its context and
              // with no parent view.
              View view = View.inflate((SplashActivity) ((SplashHelper) target).owner, R.layout.splash_screen_view, null);
              return (ViewGroup) view;
          }
          case 11: {
              WorkChain chain = (WorkChain) target;
              String tag = ContinuationEnqueuer.TAG;
              WorkManagerCore workManager = chain.workManager;
              WorkDatabase database = workManager.database;
              // A chain has a cycle when one of its own ids is among its prerequisites.
              HashSet visited = new HashSet<>();
              visited.addAll(chain.ids);
              HashSet prerequisites = WorkChain.prerequisitesFor(chain);
              Iterator iterator = visited.iterator();
              while (true) {
                  if (!iterator.hasNext()) {
                      visited.removeAll(chain.ids);
                      break;
                  }
                  // The first of the chain's own ids found among the prerequisites sets i to 1 and
                  // ends the scan.
                  if (prerequisites.contains((String) iterator.next())) {
                      i = 1;
                      break;
                  }
              }
              if (i == 0) {
                  androidx.work.Configuration configuration = workManager.configuration;
                  // The check and the enqueue share one transaction. If either throws, the
                  // transaction ends without being marked successful and nothing is committed.
                  database.beginTransaction();
                  boolean needsScheduling;
                  try {
                      Preconditions.checkEnqueue(database, configuration, chain);
                      needsScheduling = ContinuationEnqueuer.enqueue(chain);
                      database.setTransactionSuccessful();
                  } finally {
                      database.endTransaction();
                  }
                  // Schedulers run only after the transaction has ended, and only when enqueue
                  // returned true.
                  if (needsScheduling) {
                      WorkScheduling.schedule(configuration, database, workManager.schedulers);
                  }
              } else {
                  // A cycle is reported through ComponentDispatcher.throwStateError and nothing is
                  // enqueued.
                  ComponentDispatcher.throwStateError(chain, ")", "WorkContinuation has cycles (");
                  unit = null;
              }
              return unit;
          }
          default: {
              WorkManagerCore workManager = (WorkManagerCore) target;
              WorkDatabase database = workManager.database;
              Context context = workManager.context;
              String tag = JobSchedulerHelper.TAG;
              // On API 34 and above, the namespaced scheduler is cleared in addition to the
              // default one.
              if (Build.VERSION.SDK_INT >= 34) {
                  NamespacedJobs.scheduler(context).cancelAll();
              }
              JobScheduler jobScheduler = (JobScheduler) context.getSystemService("jobscheduler");
              ArrayList jobs = JobSchedulerHelper.pendingJobs(context, jobScheduler);
              // Each pending job found for this context is cancelled by its id; a null or empty
              // list skips the loop.
              if (jobs != null && !jobs.isEmpty()) {
                  int size = jobs.size();
                  while (i < size) {
                      Object job = jobs.get(i);
                      i++;
                      JobSchedulerHelper.cancelJob(jobScheduler, ((JobInfo) job).getId());
                  }
              }
              WorkSpecStore store = new WorkSpecStore(database);
              WorkDatabase storeDatabase = (WorkDatabase_Impl) store.database;
              // The reset update must run off the main thread and inside its own transaction.
              storeDatabase.assertNotMainThread();
              SharedStatement statement = (ResetStatement) store.resetStatement;
              CompiledStatement compiled = statement.acquire();
              try {
                  storeDatabase.beginTransaction();
                  try {
                      compiled.executeUpdateDelete();
                      storeDatabase.setTransactionSuccessful();
                  } finally {
                      storeDatabase.endTransaction();
                  }
              } finally {
                  // The compiled statement is released in the outer finally, so it goes back to
                  // the shared statement even when the update or commit throws.
                  statement.release(compiled);
              }
              // Scheduling starts only after the reset transaction has ended.
              WorkScheduling.schedule(workManager.configuration, database, workManager.schedulers);
              return unit;
          }
      }
    }
    catch (Throwable throwable) {
      // Checked exceptions, such as those the decode branch throws, leave invoke as they are, with
      // no wrapper.
      throw sneakyThrow(throwable);
    }
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
