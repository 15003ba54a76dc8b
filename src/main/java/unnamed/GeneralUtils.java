/*
 * Grouped static helpers with no shared state beyond LOCK and the api29Usable flag: precondition
 * checks, Room cursor column lookup, sRGB colour blending, WorkManager chain cancellation and
 * enum-code conversion, AAC AudioSpecificConfig parsing, a five-int packed entry layout,
 * serialized-blob decoding, drawable-to-bitmap rendering, subtitle cue emission, elevation
 * propagation and style merging. The logging methods all funnel through formatLogMessage under
 * LOCK. The blob decoders and throwIfFailure pass every throwable out unchecked through rethrow.
 */
package unnamed;

import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.work.impl.WorkDatabase;
import androidx.work.impl.WorkDatabase_Impl;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.math.BigDecimal;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.WeakHashMap;

public abstract class GeneralUtils {

	/**
	 * Starts true and is set to false the first time the direct layout-suppression call fails
	 * below API 29, so later calls on those devices do nothing.
	 */
	public static boolean api29Usable = true;
	/**
	 * Indexed by the 4-bit AAC sampling frequency index 0 to 12; index 15 is an escape handled in
	 * parseSamplingFrequencyIndex, and 13 and 14 are rejected there.
	 */
	public static final int[] SAMPLE_RATES = new int[]{96000, 88200, 64000, 48000, 44100, 32000, 24000, 22050, 16000, 12000, 11025, 8000, 7350};
	/**
	 * Indexed by the 4-bit channel configuration; -1 marks configurations parseAudioSpecificConfig
	 * rejects as malformed.
	 */
	public static final int[] CHANNEL_COUNTS = new int[]{0, 1, 2, 3, 4, 5, 6, 8, -1, -1, -1, 7, 8, -1, 8, -1};
	/**
	 * Monitor taken by every log method and again inside formatLogMessage; Java monitors are
	 * reentrant, so the nested acquire does not block.
	 */
	public static final Object LOCK = new Object();
	public static final ParameterKey CHECKED_KEY = new ParameterKey("android.widget.extra.CHECKED");

	public static final void RenderContent(final OverlayState initialState, final DrawConfig enabledState, int duration, final NodeComposer composer, final int changed, final int defaultMask) {
		composer.startRestartGroup(491792371);
		// Each parameter contributes a "changed" bit from the composer, or the alternative
		// "unchanged" bit, OR-ed with the caller's changed mask.
		final int dirty = (composer.changed(initialState) ? 4 : 2) | changed | (composer.changed(enabledState) ? 256 : 128);
		final int durationDefault = defaultMask & 0x8;
		// When bit 0x8 of defaultMask is set, duration is treated as defaulted and its change is
		// not queried. The block is skipped only when the masked bits equal exactly 0x2492 and the
		// composer allows skipping.
		if ((((durationDefault != 0 ? dirty | 0xC00 : dirty | (composer.changed(duration) ? 2048 : 1024)) | 0x6000) & 0x2493) == 0x2492 && composer.getSkipping()) {
			composer.skipToGroupEnd();
		} else {
			if (durationDefault != 0) {
				// Defaulted duration becomes 1 before it is written into the node.
				duration = 1;
			}
			composer.startReplaceableGroup(135631275);
			composer.endGroup(false);
			final NodeFactory factory = NodeFactory.INSTANCE;
			composer.startReplaceableGroup(-1115894518);
			composer.startReplaceableGroup(1886828752);
			composer.startNode();
			// A fresh node is built through the factory only while inserting; on recomposition the
			// existing node is reused and only updated.
			if (!composer.inserting) {
				composer.useNode();
			} else {
				composer.createNode(new FactoryFunction(factory, 0));
			}
			// Each updateNode pairs a value with the lambda that applies it to the node. Duration
			// is boxed in an IntValue.
			ProtoEnums.updateNode(composer, initialState, SharedLambdas.UPDATE_STATE);
			ProtoEnums.updateNode(composer, enabledState, SharedLambdas.UPDATE_CONFIG);
			ProtoEnums.updateNode(composer, new IntValue(duration), SharedLambdas.UPDATE_DURATION);
			ProtoEnums.updateNode(composer, null, SharedLambdas.UPDATE_EXTRA);
			composer.endGroup(true);
			composer.endGroup(false);
			composer.endGroup(false);
		}
		final ChildState scope = composer.endRestartGroup();
		if (scope != null) {
			// The restart scope keeps a binding of the same arguments, so a later restart can
			// re-run this method with them.
			scope.anchorState = new GroupRenderBinding(initialState, enabledState, duration, changed, defaultMask);
		}
	}

	/**
	 * These guards differ only in which helper they hand the failure to; each returns normally
	 * when its condition holds.
	 */
	public static void checkState(boolean condition) {
		if (!condition) {
			Log2.failState();
		}
	}

	public static void checkStateWithMessage(String errorMessage, boolean condition) {
		if (!condition) {
			ErrorHelper.argumentError(errorMessage);
		}
	}

	public static void checkWithMessage(String errorMessage, boolean condition) {
		if (!condition) {
			ErrorHelper.stateError(errorMessage);
		}
	}

	public static void checkArgument(boolean condition) {
		if (!condition) {
			Log2.fail();
		}
	}

	public static void checkNotNull(Object value) {
		if (value == null) {
			Log2.fail();
		}
	}

	public static void checkNotNullWithMessage(Object value, String errorMessage) {
		if (value == null) {
			ErrorHelper.stateError(errorMessage);
		}
	}

	public static void requireNonNullWithMessage(Object value, String errorMessage) {
		if (value == null) {
			NullErrors.throwNull(errorMessage);
		}
	}

	public static void checkIndex(int index, int size) {
		if (index < 0 || index >= size) {
			throw new IndexOutOfBoundsException();
		}
	}

	/**
	 * Falls back to the backtick-quoted form of the name, since a column may be reported with its
	 * quotes; -1 when neither form matches.
	 */
	public static final int findColumnIndex(Cursor cursor, String columnName) {
		final int columnIndex = cursor.getColumnIndex(columnName);
		if (columnIndex >= 0) {
			return columnIndex;
		}
		final int columnIndex2 = cursor.getColumnIndex("`" + columnName + "`");
		if (columnIndex2 >= 0) {
			return columnIndex2;
		}
		return -1;
	}

	public static final int getColumnIndexOrThrow(Cursor cursor, String columnName) {
		final int index = findColumnIndex(cursor, columnName);
		if (index >= 0) {
			return index;
		}
		// The list of available columns only feeds the error message. If collecting it fails, the
		// text "unknown" is used instead.
		String availableColumns;
		try {
			final String[] columnNames = cursor.getColumnNames();
			final StringBuilder builder = new StringBuilder();
			builder.append("");
			final int length = columnNames.length;
			int count = 0;
			for (int i = 0; i < length; i++) {
				final String name = columnNames[i];
				if (++count > 1) {
					builder.append(", ");
				}
				TextJoin.appendElement(builder, name, null);
			}
			builder.append("");
			availableColumns = builder.toString();
		} catch (Exception e) {
			Log.d("RoomCursorUtil", "Cannot collect column names for debug purposes", e);
			availableColumns = "unknown";
		}
		ErrorHelper.joinedArgumentError("column '", columnName, "' does not exist. Available columns: ", availableColumns);
		// Reached only after the error helper has been called for a missing column.
		return 0;
	}

	// Interpolates in linear light, then converts back to sRGB.
	public static int blendColors(int fromColor, final float factor, int toColor) {
		if (fromColor == toColor || factor <= 0.0f) {
			return fromColor;
		}
		if (factor >= 1.0f) {
			return toColor;
		}
		// Channels are unpacked from ARGB, scaled to 0..1 and linearised; alpha is blended
		// directly, without linearisation.
		final float fromAlpha = (fromColor >> 24 & 0xff) / 255.0f;
		final float fromRed = srgbToLinear((fromColor >> 16 & 0xff) / 255.0f);
		final float fromGreen = srgbToLinear((fromColor >> 8 & 0xff) / 255.0f);
		final float fromBlue = srgbToLinear((fromColor & 0xff) / 255.0f);
		final float toRed = srgbToLinear((toColor >> 16 & 0xff) / 255.0f);
		final float toGreen = srgbToLinear((toColor >> 8 & 0xff) / 255.0f);
		final float toBlue = srgbToLinear((toColor & 0xff) / 255.0f);
		final float alpha = MathHelper.lerp((toColor >> 24 & 0xff) / 255.0f, fromAlpha, factor, fromAlpha);
		final float red = MathHelper.lerp(toRed, fromRed, factor, fromRed);
		final float green = MathHelper.lerp(toGreen, fromGreen, factor, fromGreen);
		final float blue = MathHelper.lerp(toBlue, fromBlue, factor, fromBlue);
		final float red255 = linearToSrgb(red) * 255.0f;
		final float green255 = linearToSrgb(green) * 255.0f;
		final float blue255 = linearToSrgb(blue) * 255.0f;
		// Worked case: black to opaque white at factor 0.5 meets at linear 0.5, which converts
		// back to about 0.735 sRGB, so each colour channel rounds to 188.
		final int alphaBits = Math.round(alpha * 255.0f) << 24;
		final int rgBits = Math.round(red255) << 16 | alphaBits | Math.round(green255) << 8;
		return Math.round(blue255) | rgBits;
	}

	/**
	 * Standard sRGB transfer curve: linear segment below 0.04045, 2.4 power above.
	 */
	public static float srgbToLinear(final float value) {
		if (value <= 0.04045f) {
			return value / 12.92f;
		}
		return (float) Math.pow((value + 0.055f) / 1.055f, 2.4000000953674316);
	}

	/**
	 * Inverse of srgbToLinear, with the break at 0.0031308 and exponent 1/2.4.
	 */
	public static float linearToSrgb(final float value) {
		if (value <= 0.0031308f) {
			return value * 12.92f;
		}
		return (float) (Math.pow(value, 0.4166666567325592) * 1.0549999475479126 - 0.054999999701976776);
	}

	public static final boolean longsEqual(final long first, final long second) {
		return first == second;
	}

	public static final void cancelWorkChain(final WorkRuntime runtime, final String workId) {
		final WorkDatabase database = runtime.database;
		final ImageRequestBuilder workSpecs = new ImageRequestBuilder(database);
		final SplashHelper dependencies = new SplashHelper(database);
		// Used as a stack, so the chain is walked depth-first from workId. There is no visited
		// set, so a dependent reachable along two paths is processed once per path.
		final ArrayList pending = SetFactory.newArrayList(new String[]{workId});
		while (!pending.isEmpty()) {
			final String id = (String) ListUtils.removeLast(pending);
			final WorkState state = workSpecs.getState(id);
			// The bound statement runs for this id only when the work has not already succeeded or
			// failed. Dependents are pushed whatever the state.
			if (state != WorkState.SUCCEEDED && state != WorkState.FAILED) {
				final WorkDatabase db = (WorkDatabase_Impl) workSpecs.database;
				db.assertNotMainThread();
				final SharedStatement statement = (WorkStatement) workSpecs.statement;
				final SqlStatement bound = statement.acquire();
				bound.bindString(1, id);
				try {
					// The statement is executed in its own transaction per id, and it is released
					// back to the shared statement even if execution throws.
					db.beginTransaction();
					try {
						bound.execute();
						db.setTransactionSuccessful();
					} finally {
						db.endTransaction();
					}
				} finally {
					statement.release(bound);
				}
			}
			pending.addAll(dependencies.getDependents(id));
		}
		final WorkProcessor processor = runtime.processor;
		WorkerHandle handle;
		// Recording the cancelled id and detaching its worker happen together under the processor
		// lock. The interrupt is sent after the lock is released.
		synchronized (processor.lock) {
			LogTags.get().debug(WorkProcessor.TAG, "Processor cancelling " + workId);
			processor.cancelledIds.add(workId);
			handle = processor.detachWorker(workId);
		}
		WorkProcessor.interrupt(workId, handle, 1);
		// Every registered scheduler is told to cancel the root id only, not the dependents walked
		// above.
		for (androidx.work.impl.Scheduler scheduler : (List<androidx.work.impl.Scheduler>) runtime.schedulers) {
			scheduler.cancel(workId);
		}
	}

	public static final boolean resolveDefault(final ContextHolder holder) {
		// The fold result is not used; the method returns true for every holder.
		final kotlinx.coroutines.ThreadContextElement result = (kotlinx.coroutines.ThreadContextElement) holder.context.fold(null, SharedLambdas.CONTEXT_FOLD);
		return true;
	}

	public static AacConfig parseAudioSpecificConfig(final BitReader reader, final boolean forceReadToEnd) throws ParseFailure {
		// A 5-bit object type of 31 is an escape: six more bits follow, offset by 32.
		int objectType = reader.readBits(5);
		if (objectType == 31) {
			objectType = reader.readBits(6) + 32;
		}
		int sampleRate = parseSamplingFrequencyIndex(reader);
		int channelConfig = reader.readBits(4);
		// The codec string is built from the first object type read, before any extension type
		// replaces it below.
		final String codecs = StringUtils2.joinPrefix(objectType, "mp4a.40.");
		// Types 5 and 29 carry an extension sampling frequency and a second object type. Only an
		// extension type of 22 carries its own channel configuration.
		if (objectType == 5 || objectType == 29) {
			sampleRate = parseSamplingFrequencyIndex(reader);
			final int extensionType = reader.readBits(5);
			objectType = extensionType == 31 ? reader.readBits(6) + 32 : extensionType;
			if (objectType == 22) {
				channelConfig = reader.readBits(4);
			}
		}
		// Only with forceReadToEnd is the type-specific config read and validated. Otherwise
		// parsing stops after the common header.
		if (forceReadToEnd) {
			if (objectType != 1 && objectType != 2 && objectType != 3 && objectType != 4 && objectType != 6 && objectType != 7 && objectType != 17) {
				switch (objectType) {
					case 19:
					case 20:
					case 21:
					case 22:
					case 23:
						break;
					default:
						throw ParseFailure.unsupported("Unsupported audio object type: " + objectType);
				}
			}
			if (reader.readBit()) {
				logWarningMessage("AacUtil", "Unexpected frameLengthFlag = 1");
			}
			if (reader.readBit()) {
				reader.skipBits(14);
			}
			final boolean extensionFlag = reader.readBit();
			// A channel configuration of 0 is reported as unsupported here and yields null.
			// Without forceReadToEnd it instead maps to CHANNEL_COUNTS[0], which is 0 channels.
			if (channelConfig == 0) {
				ErrorHelper.unsupportedError();
				return null;
			}
			if (objectType == 6 || objectType == 20) {
				reader.skipBits(3);
			}
			if (extensionFlag) {
				if (objectType == 22) {
					reader.skipBits(16);
				}
				if (objectType == 17 || objectType == 19 || objectType == 20 || objectType == 23) {
					reader.skipBits(3);
				}
				reader.skipBits(1);
			}
			switch (objectType) {
				case 17:
				case 19:
				case 20:
				case 21:
				case 22:
				case 23: {
					// For these object types a 2-bit epConfig follows; values 2 and 3 are refused.
					final int epConfig = reader.readBits(2);
					if (epConfig == 2 || epConfig == 3) {
						throw ParseFailure.unsupported("Unsupported epConfig: " + epConfig);
					}
					break;
				}
				default:
					break;
			}
		}
		// channelConfig is 4 bits wide, so the lookup stays within the 16-entry table. For
		// example, config 7 gives 8 channels, and 8 gives -1, which is rejected.
		final int channelCount = CHANNEL_COUNTS[channelConfig];
		if (channelCount == -1) {
			throw ParseFailure.malformed(null, null);
		}
		return new AacConfig(codecs, sampleRate, channelCount);
	}

	public static int parseSamplingFrequencyIndex(final BitReader reader) throws ParseFailure {
		final int index = reader.readBits(4);
		// Index 15 means an explicit 24-bit rate follows; enough bits must remain to read it.
		if (index == 15) {
			if (reader.bitsLeft() < 24) {
				throw ParseFailure.malformed(null, "AAC header insufficient data");
			}
			return reader.readBits(24);
		}
		if (index >= 13) {
			throw ParseFailure.malformed(null, "AAC header wrong Sampling Frequency Index");
		}
		// For example, index 3 returns 48000 and index 4 returns 44100.
		return SAMPLE_RATES[index];
	}

	// Each slot entry occupies five consecutive ints.
	public static final int getPayload(final int[] array, final int index) {
		// Int 1 of an entry packs a 26-bit payload in its low bits and flags or a kind in its
		// upper six bits.
		return array[index * 5 + 1] & 0x3FFFFFF;
	}

	public static final int getEntryField2(final int[] array, final int index) {
		return array[index * 5 + 2];
	}

	public static final int computeWeight(final int[] array, final int index) {
		final int base = index * 5;
		final int offset = array[base + 4];
		int weight;
		// The shift is arithmetic, so a set sign bit gives a negative kind and falls to the
		// default weight 3. For example, 0x30000000 gives kind 3, weight 2, plus the offset in int
		// 4.
		switch (array[base + 1] >> 28) {
			case 1:
			case 2:
			case 4:
				weight = 1;
				break;
			case 3:
			case 5:
			case 6:
				weight = 2;
				break;
			case 0:
				weight = 0;
				break;
			default:
				weight = 3;
				break;
		}
		return weight + offset;
	}

	public static final void setEntryIndex(final int index, final int value, final int[] array) {
		// The value must be non-negative and below the 26-bit mask. The write keeps the upper six
		// bits of int 1 and replaces only the payload.
		if (value >= 0 && value < 67108863) {
			final int position = index * 5 + 1;
			array[position] = value | array[position] & 0xFC000000;
			return;
		}
		ErrorHelper.argumentError("Failed requirement.");
	}

	public static final void setEntryValue(final int index, final int value, final int[] array) {
		if (value >= 0) {
			// Int 3 holds a non-negative value; negative input goes to the argument error instead.
			array[index * 5 + 3] = value;
			return;
		}
		ErrorHelper.argumentError("Failed requirement.");
	}

	public static final boolean hasFlag28(final int[] array, final int index) {
		return (array[index * 5 + 1] & 0x10000000) != 0x0;
	}

	public static final boolean hasFlag29(final int[] array, final int index) {
		return (array[index * 5 + 1] & 0x20000000) != 0x0;
	}

	public static final boolean hasFlag30(final int[] array, final int index) {
		return (array[index * 5 + 1] & 0x40000000) != 0x0;
	}

	public static final boolean hasFlag26(final int[] array, final int index) {
		return (array[index * 5 + 1] & 0x4000000) != 0x0;
	}

	/**
	 * Codes 0 to 5 map in order to ENQUEUED, RUNNING, SUCCEEDED, FAILED, BLOCKED and CANCELLED;
	 * stateToInt is its inverse by ordinal.
	 */
	public static final WorkState intToState(final int value) {
		if (value == 0) {
			return WorkState.ENQUEUED;
		}
		if (value == 1) {
			return WorkState.RUNNING;
		}
		if (value == 2) {
			return WorkState.SUCCEEDED;
		}
		if (value == 3) {
			return WorkState.FAILED;
		}
		if (value == 4) {
			return WorkState.BLOCKED;
		}
		if (value == 5) {
			return WorkState.CANCELLED;
		}
		ErrorHelper.argumentError(StringUtils2.joinAround(value, "Could not convert ", " to State"));
		return null;
	}

	public static final int stateToInt(final WorkState state) {
		final int ordinal = state.ordinal();
		if (ordinal == 0) {
			return 0;
		}
		if (ordinal == 1) {
			return 1;
		}
		if (ordinal == 2) {
			return 2;
		}
		if (ordinal == 3) {
			return 3;
		}
		if (ordinal == 4) {
			return 4;
		}
		if (ordinal == 5) {
			return 5;
		}
		ErrorHelper.noBranchError();
		return 0;
	}

	/**
	 * Stored codes start at 0, while the returned values start at 1. The same offset applies to
	 * network type and backoff policy.
	 */
	public static final int intToOutOfQuotaPolicy(final int value) {
		if (value == 0) {
			return 1;
		}
		if (value == 1) {
			return 2;
		}
		ErrorHelper.argumentError(StringUtils2.joinAround(value, "Could not convert ", " to OutOfQuotaPolicy"));
		return 0;
	}

	public static final int intToNetworkType(final int value) {
		if (value == 0) {
			return 1;
		}
		if (value == 1) {
			return 2;
		}
		if (value == 2) {
			return 3;
		}
		if (value == 3) {
			return 4;
		}
		if (value == 4) {
			return 5;
		}
		// Code 5 converts only on API 30 and above; on older devices it falls through to the
		// error.
		if (Build.VERSION.SDK_INT >= 30 && value == 5) {
			return 6;
		}
		ErrorHelper.argumentError(StringUtils2.joinAround(value, "Could not convert ", " to NetworkType"));
		return 0;
	}

	public static final int intToBackoffPolicy(final int value) {
		if (value == 0) {
			return 1;
		}
		if (value == 1) {
			return 2;
		}
		ErrorHelper.argumentError(StringUtils2.joinAround(value, "Could not convert ", " to BackoffPolicy"));
		return 0;
	}

	public static void logError(String tag, String message, Throwable throwable) {
		synchronized (LOCK) {
			Log.e(tag, formatLogMessage(message, throwable));
		}
	}

	public static void logErrorMessage(String tag, String message) {
		synchronized (LOCK) {
			Log.e(tag, formatLogMessage(message, null));
		}
	}

	public static void logInfo(String tag, String message) {
		synchronized (LOCK) {
			Log.i(tag, formatLogMessage(message, null));
		}
	}

	public static void logDebug(String tag, String message) {
		synchronized (LOCK) {
			Log.d(tag, formatLogMessage(message, null));
		}
	}

	public static void logWarning(String tag, String message, Throwable throwable) {
		synchronized (LOCK) {
			Log.w(tag, formatLogMessage(message, throwable));
		}
	}

	public static void logWarningMessage(String tag, String message) {
		synchronized (LOCK) {
			Log.w(tag, formatLogMessage(message, null));
		}
	}

	public static String formatLogMessage(final String str, final Throwable t) {
		String replace;
		if (t != null) {
			synchronized (GeneralUtils.LOCK) {
				Throwable cause = t;
				// Walks the whole cause chain. An UnknownHostException anywhere in it replaces the
				// stack trace with a short note, and the trace is built only if none is found.
				while (true) {
					if (cause == null) {
						replace = Log.getStackTraceString(t).trim().replace("\t", "    ");
						break;
					}
					if (cause instanceof UnknownHostException) {
						replace = "UnknownHostException (no network)";
						break;
					}
					cause = cause.getCause();
				}
			}
		} else {
			replace = null;
		}
		// For example, "Failed" with a trace "A\nB" becomes "Failed\n  A\n  B\n". A null throwable
		// or empty trace returns the message unchanged.
		if (!TextUtils.isEmpty(replace)) {
			final StringBuilder sb = new StringBuilder(str);
			sb.append("\n  ");
			sb.append(replace.replace("\n", "\n  "));
			sb.append('\n');
			return sb.toString();
		}
		return str;
	}

	// Fills two weights for a crossfade: the first fades out over [0, 0.5], the second fades in over [0.5, 1].
	public static void computeCrossfade(float fraction, float[] weights) {
		// For example, fraction 0.25 gives weights 0.5 and 0, and 0.75 gives 0 and 0.5.
		if (fraction <= 0.5f) {
			weights[0] = 1.0f - fraction * 2.0f;
			weights[1] = 0.0f;
			return;
		}
		weights[0] = 0.0f;
		weights[1] = fraction * 2.0f - 1.0f;
	}

	/**
	 * Turns a binary-search miss into the index where location would be inserted, and returns the
	 * index of a match unchanged.
	 */
	public static final int insertionIndex(ArrayList list, final int location, int size) {
		final int searchIndex = binarySearchIndex(list, location, size);
		if (searchIndex >= 0) {
			return searchIndex;
		}
		return -(searchIndex + 1);
	}

	/**
	 * Entries must be sorted by location, and a negative stored location is read as counted from
	 * size. On a miss the result is -(insertion point + 1); for locations 2, 5, 9 and target 6 it
	 * returns -3, which insertionIndex turns into 2.
	 */
	public static final int binarySearchIndex(final ArrayList list, final int location, int size) {
		int low = 0;
		int high = list.size() - 1;
		while (low <= high) {
			final int mid = low + high >>> 1;
			int entryLocation = ((AnchorEntry) list.get(mid)).location;
			if (entryLocation < 0) {
				entryLocation += size;
			}
			final int comparison = Compare.compare(entryLocation, location);
			if (comparison < 0) {
				low = mid + 1;
			} else {
				if (comparison <= 0) return mid;
				high = mid - 1;
			}
		}
		low++;
		return -low;
	}

	public static final NetworkRequestWrapper deserializeIntPairs(final byte[] array) {
		try {
			// Below API 28, or for an empty array, a wrapper holding null is returned without
			// reading anything.
			if (Build.VERSION.SDK_INT >= 28 && array.length != 0) {
				final ByteArrayInputStream byteStream = new ByteArrayInputStream(array);
				NetworkRequestWrapper result;
				try {
					final ObjectInputStream objectStream = new ObjectInputStream(byteStream);
					try {
						// Layout is a count and that many ints, then a second count and its ints.
						// The two arrays are passed to buildRequest in the opposite order from how
						// they are read.
						final int firstCount = objectStream.readInt();
						final int[] first = new int[firstCount];
						for (int i = 0; i < firstCount; i++) {
							first[i] = objectStream.readInt();
						}
						final int secondCount = objectStream.readInt();
						final int[] second = new int[secondCount];
						for (int i = 0; i < secondCount; i++) {
							second[i] = objectStream.readInt();
						}
						result = SetFactory.buildRequest(second, first);
					} catch (Throwable e) {
						TypeFilters.closeFinally(objectStream, e);
						throw e;
					}
					objectStream.close();
				} catch (Throwable e) {
					TypeFilters.closeFinally(byteStream, e);
					throw e;
				}
				byteStream.close();
				return result;
			}
			return new NetworkRequestWrapper(null);
		} catch (Throwable undeclared) {
			throw rethrow(undeclared);
		}
	}

	/**
	 * Pairs with toFailure: a failure is stored as an ExceptionHolder value, and this rethrows its
	 * exception when the holder is found.
	 */
	public static final void throwIfFailure(final Object o) {
		if (o instanceof ExceptionHolder) {
			throw rethrow(((ExceptionHolder) o).exception);
		}
	}

	public static final ExceptionHolder toFailure(final Throwable t) {
		return new ExceptionHolder(t);
	}

	public static ProtoEnums createVariant(int type) {
		// Only type 1 yields a cut variant; 0 and every other value yield a rounded one.
		if (type != 0) {
			if (type != 1) {
				return new RoundedVariant();
			}
			return new CutVariant();
		}
		return new RoundedVariant();
	}

	// True unless the byte is a UTF-8 continuation byte.
	public static boolean isUtf8CharStart(byte b) {
		return b > -65;
	}

	public static Bitmap toBitmap(Drawable drawable, Bitmap.Config config, TargetSize size, ScaleMode scale, boolean allowInexactSize) {
		if (drawable instanceof BitmapDrawable) {
			final Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
			// The drawable's own bitmap is reused only when its config matches the requested one,
			// with null and HARDWARE both treated as ARGB_8888, and when either inexact size is
			// allowed or the size multiplier is exactly 1.
			if (bitmap.getConfig()
					== (config != null && config != Bitmap.Config.HARDWARE ? config : Bitmap.Config.ARGB_8888)) {
				if (allowInexactSize) {
					return bitmap;
				}
				final int width = bitmap.getWidth();
				final int height = bitmap.getHeight();
				final TargetSize original = TargetSize.ORIGINAL;
				if (ProtoEnums.computeSizeMultiplier(width, height, Compare.areEqual(size, original) ? bitmap.getWidth() : SizeResolver.toPixels(size.width, scale),
						Compare.areEqual(size, original) ? bitmap.getHeight() : SizeResolver.toPixels(size.height, scale), scale) == 1.0) {
					return bitmap;
				}
			}
		}
		final Drawable mutated = drawable.mutate();
		final Bitmap.Config defaultConfig = SizeResolver.DEFAULT_CONFIG;
		final boolean isBitmapDrawable = mutated instanceof BitmapDrawable;
		BitmapDrawable heightSource = null;
		BitmapDrawable widthSource;
		if (isBitmapDrawable) {
			widthSource = (BitmapDrawable) mutated;
		} else {
			widthSource = null;
		}
		Bitmap widthBitmap;
		int width;
		if (widthSource != null && (widthBitmap = widthSource.getBitmap()) != null) {
			width = widthBitmap.getWidth();
		} else {
			width = mutated.getIntrinsicWidth();
		}
		// A missing or non-positive intrinsic size falls back to 512 on that axis. For example, a
		// drawable reporting -1 by -1 is sized from a 512 by 512 base.
		int height = 512;
		if (width <= 0) {
			width = 512;
		}
		if (isBitmapDrawable) {
			heightSource = (BitmapDrawable) mutated;
		}
		Bitmap heightBitmap;
		int intrinsicHeight;
		if (heightSource != null && (heightBitmap = heightSource.getBitmap()) != null) {
			intrinsicHeight = heightBitmap.getHeight();
		} else {
			intrinsicHeight = mutated.getIntrinsicHeight();
		}
		if (intrinsicHeight > 0) {
			height = intrinsicHeight;
		}
		final TargetSize original = TargetSize.ORIGINAL;
		final double multiplier = ProtoEnums.computeSizeMultiplier(width, height, Compare.areEqual(size, original) ? width : SizeResolver.toPixels(size.width, scale),
				Compare.areEqual(size, original) ? height : SizeResolver.toPixels(size.height, scale), scale);
		final int bitmapWidth = Rounding.roundToInt(width * multiplier);
		final int bitmapHeight = Rounding.roundToInt(multiplier * height);
		final Bitmap result = Bitmap.createBitmap(bitmapWidth, bitmapHeight,
				config == null || config == Bitmap.Config.HARDWARE ? Bitmap.Config.ARGB_8888 : config);
		// The drawable's bounds are saved, set to the new bitmap size for drawing, then restored,
		// so the caller's drawable keeps its layout.
		final Rect bounds = mutated.getBounds();
		final int left = bounds.left;
		final int top = bounds.top;
		final int right = bounds.right;
		final int bottom = bounds.bottom;
		mutated.setBounds(0, 0, bitmapWidth, bitmapHeight);
		mutated.draw(new Canvas(result));
		mutated.setBounds(left, top, right, bottom);
		return result;
	}

	public static final LinkedHashSet deserializeUriSet(final byte[] array) {
		try {
			final LinkedHashSet set = new LinkedHashSet<>();
			if (array.length == 0) {
				return set;
			}
			final ByteArrayInputStream byteStream = new ByteArrayInputStream(array);
			try {
				// An IOException while reading is printed and swallowed, so the set returned holds
				// the entries read before the error.
				try {
					final ObjectInputStream objectStream = new ObjectInputStream(byteStream);
					try {
						// Layout is a count followed, per entry, by a UTF URI string and a
						// boolean, which become one UriTrigger each; insertion order is kept.
						final int count = objectStream.readInt();
						for (int i = 0; i < count; ++i) {
							final Uri uri = Uri.parse(objectStream.readUTF());
							final boolean triggerForDescendants = objectStream.readBoolean();
							set.add(new UriTrigger(Objects.requireNonNull(uri), triggerForDescendants));
						}
					} catch (Throwable e) {
						TypeFilters.closeFinally(objectStream, e);
						throw e;
					}
					objectStream.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			} catch (Throwable e) {
				TypeFilters.closeFinally(byteStream, e);
				throw e;
			}
			byteStream.close();
			return set;
		} catch (Throwable undeclared) {
			throw rethrow(undeclared);
		}
	}

	public static void emitCues(TimedText subtitle, OutputWindow options, CueConsumer output) {
		final long startTimeUs = options.startTimeUs;
		int index = 0;
		int startIndex;
		// This sentinel start time means no start: every event is emitted from index 0 and no
		// partial cue is produced.
		if (startTimeUs == -9223372036854775807L) {
			startIndex = 0;
		} else {
			startIndex = subtitle.nextEventIndex(startTimeUs);
			if (startIndex == -1) {
				startIndex = subtitle.eventCount();
			}
			// If the event before the found index sits exactly at the start time, it is included,
			// so no partial cue is needed for it.
			if (startIndex > 0 && subtitle.eventTime(startIndex - 1) == startTimeUs) {
				startIndex--;
			}
		}
		boolean emittedPartial = false;
		// Cues already active at the start time are emitted as a partial cue from the start to the
		// next event.
		if (startTimeUs != -9223372036854775807L && startIndex < subtitle.eventCount()) {
			final List cues = subtitle.cuesAt(startTimeUs);
			final long nextEventTime = subtitle.eventTime(startIndex);
			if (!cues.isEmpty()) {
				final long start = options.startTimeUs;
				if (start < nextEventTime) {
					output.accept(new TimedCues(start, nextEventTime - start, cues));
					emittedPartial = true;
				}
			}
		}
		for (int i = startIndex; i < subtitle.eventCount(); i++) {
			emitEvent(subtitle, i, output);
		}
		// With outputAll the earlier events are emitted too. When a partial cue was emitted, the
		// event containing the start is split, and its first half runs from its event time up to
		// the start. For events at 0, 10 and 20 and start 15, if nextEventIndex(15) gives 2, this
		// emits 15 for 5, then event 0, then 10 for 5.
		if (options.outputAll) {
			if (emittedPartial) {
				startIndex--;
			}
			for (; index < startIndex; index++) {
				emitEvent(subtitle, index, output);
			}
			if (emittedPartial) {
				final List cues = subtitle.cuesAt(startTimeUs);
				final long eventTime = subtitle.eventTime(startIndex);
				final long duration = startTimeUs - subtitle.eventTime(startIndex);
				output.accept(new TimedCues(eventTime, duration, cues));
			}
		}
	}

	public static void emitEvent(TimedText subtitle, int index, CueConsumer output) {
		final long eventTime = subtitle.eventTime(index);
		final List cues = subtitle.cuesAt(eventTime);
		if (!cues.isEmpty()) {
			// Non-empty cues on the last event have no following event to end them, so the failure
			// helper is called and nothing is emitted.
			if (index == subtitle.eventCount() - 1) {
				Log2.fail();
				return;
			}
			final long duration = subtitle.eventTime(index + 1) - subtitle.eventTime(index);
			// Events whose next event time is not later produce no output.
			if (duration > 0L) {
				output.accept(new TimedCues(eventTime, duration, cues));
			}
		}
	}

	public static void suppressLayoutCompat(ViewGroup group, boolean suppress) {
		// On API 29 and above the call is made directly. Below that it is tried once, and a
		// NoSuchMethodError disables further attempts through api29Usable.
		if (Build.VERSION.SDK_INT >= 29) {
			LayoutSuppressor.suppress(group, suppress);
			return;
		}
		if (api29Usable) {
			try {
				LayoutSuppressor.suppress(group, suppress);
				return;
			} catch (NoSuchMethodError e) {
				api29Usable = false;
				return;
			}
		}
	}

	public static void updateParentElevation(ViewGroup group) {
		final Drawable background = group.getBackground();
		if (background instanceof ElevatedDrawable) {
			setParentElevation(group, (ElevatedDrawable) background);
		}
	}

	// Sums the elevation of all ancestor views into the drawable's state.
	public static void setParentElevation(View view, ElevatedDrawable drawable) {
		final ElevationOverlay overlay = drawable.elevationState.overlay;
		if (overlay != null && overlay.enabled) {
			ViewParent parent = view.getParent();
			float elevation = 0.0f;
			// Only ancestors that are Views count; the walk stops at the first non-View parent,
			// such as the view root.
			for (; parent instanceof View; parent = parent.getParent()) {
				final View ancestor = (View) parent;
				final WeakHashMap animators = ViewCompatState.animatorMap;
				elevation += ViewElevations.getElevation(ancestor);
			}
			final ElevationState state = drawable.elevationState;
			// The drawable is refreshed only when the summed elevation actually changes.
			if (state.parentElevation != elevation) {
				state.parentElevation = elevation;
				drawable.refreshZ();
			}
		}
	}

	public static void applyElevation(ViewGroup group, float elevation) {
		final Drawable background = group.getBackground();
		if (background instanceof ElevatedDrawable) {
			((ElevatedDrawable) background).setElevation(elevation);
		}
	}

	public static StyleSpec resolveStyle(StyleSpec style, String[] styleIds, Map styles) {
		int i = 0;
		if (style == null) {
			if (styleIds == null) {
				return null;
			}
			// With no base style and a single id, the shared map entry itself is returned, not a
			// copy. Several ids are merged into a new StyleSpec in array order.
			if (styleIds.length == 1) {
				return (StyleSpec) styles.get(styleIds[0]);
			}
			if (styleIds.length > 1) {
				final StyleSpec merged = new StyleSpec();
				final int length = styleIds.length;
				for (; i < length; i++) {
					merged.inherit((StyleSpec) styles.get(styleIds[i]));
				}
				return merged;
			}
		} else {
			// A non-null base style is modified in place by inheriting from each listed style. A
			// null or empty id array leaves it unchanged, and a null style with an empty array
			// returns null.
			if (styleIds != null && styleIds.length == 1) {
				style.inherit((StyleSpec) styles.get(styleIds[0]));
				return style;
			}
			if (styleIds != null && styleIds.length > 1) {
				final int length = styleIds.length;
				for (; i < length; i++) {
					style.inherit((StyleSpec) styles.get(styleIds[i]));
				}
			}
		}
		return style;
	}

	public static BigDecimal parseBigDecimal(String value) {
		checkNumberLength(value);
		final BigDecimal decimal = new BigDecimal(value);
		// Length is checked before parsing and scale after. For example, "1E-10000" has scale
		// 10000 and is rejected.
		if (Math.abs((long) decimal.scale()) >= 10000L) {
			throw new NumberFormatException("Number has unsupported scale: ".concat(value));
		}
		return decimal;
	}

	public static void checkNumberLength(String value) {
		if (value.length() > 10000) {
			// The message shows only the first 30 characters; the length check guarantees there
			// are at least that many.
			throw new NumberFormatException("Number string too large: " + value.substring(0, 30) + "...");
		}
	}

	/**
	 * T is inferred as an unchecked type at each call site, so checked throwables pass without
	 * being declared. The return type lets callers write throw rethrow(...) so the compiler sees
	 * the branch end.
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
