/*
 * Generated-style message with one map field, preferences_. Its per-kind operations (schema info,
 * new instance, builder, default, parser) are served by dynamicMethod. parseFrom gets an instance
 * from dynamicMethod, merges the stream into it through the registered schema, and freezes it. It
 * reports I/O and nested data failures as InvalidDataException. The map starts as a shared empty
 * instance and is copied on the first write through mutablePreferences.
 */
package unnamed;

import java.io.FileInputStream;
import java.io.IOException;
import java.util.Collections;
import java.util.Map;

public final class UserPreferences extends
		MessageBase
{
	private static final UserPreferences DEFAULT_INSTANCE = new UserPreferences();
	public static final int PREFERENCES_FIELD_NUMBER = 1;
	private static volatile MessageParser PARSER;

	static {
		// Registration runs at class load, so the default instance is available before any parse
		// or builder call.
		MessageBase.registerDefaultInstance(UserPreferences.class,
											UserPreferences.DEFAULT_INSTANCE);
	}

	// Name is looked up by the "preferences_" field descriptor below
	private PreferenceMap preferences_ = PreferenceMap.EMPTY;

	@Override
	public final Object dynamicMethod(final int i) {
		// The code is first mapped by HashUtil.toIndex, so callers' values need not match these
		// case labels.
		return switch (HashUtil.toIndex(i)) {
			case 0 -> Byte.valueOf((byte)1);
			case 1 -> null;
			case 2 -> {
				final Object[] fieldInfo = {"preferences_",
											PreferenceEntryDefaults.DEFAULT_ENTRY};
				yield new Provider(
						UserPreferences.DEFAULT_INSTANCE, "", fieldInfo);
			}
			case 3 -> new UserPreferences();
			case 4 -> new PreferencesBuilder(
						UserPreferences.DEFAULT_INSTANCE);
			case 5 -> UserPreferences.DEFAULT_INSTANCE;
			case 6 -> {
				// Double-checked locking. The volatile read skips the lock once PARSER is set, and
				// the second read inside the lock stops two threads from each installing a parser.
				MessageParser parser = UserPreferences.PARSER;
				if (parser == null) {
					synchronized (UserPreferences.class) {
						parser = UserPreferences.PARSER;
						if (parser == null) {
							parser = new DefaultParser();
							UserPreferences.PARSER = parser;
						}
					}
				}
				yield parser;
			}
			default -> {
				Assertions.unreachable();
				yield null;
			}
		};
	}

	public static PreferencesBuilder newBuilder() {
		return (PreferencesBuilder)(MessageBuilderBase)UserPreferences.DEFAULT_INSTANCE.dynamicMethod(
				5);
	}

	public static UserPreferences parseFrom(final FileInputStream inputStream) throws InvalidDataException {
		final UserPreferences defaultInstance = UserPreferences.DEFAULT_INSTANCE;
		final ByteInput codedInput = new ByteInput(
				inputStream);
		final ExtensionLookup instance = ExtensionLookup.getInstance();
		final MessageBase messageBase = (MessageBase)defaultInstance.dynamicMethod(
				4);
		try {
			final SchemaRegistry registry = SchemaRegistry.DEFAULT;
			final SchemaHandler schemaFor = registry.getSchema(
					messageBase.getClass());
			Allocation allocation;
			// An allocation already attached to the input is reused. Otherwise one is made around
			// it.
			if ((allocation = codedInput.allocation) == null) {
				allocation = new Allocation(codedInput);
			}
			schemaFor.mergeFrom(messageBase, allocation, instance);
			// Freezing comes after a successful merge, so a half-merged message never becomes
			// immutable.
			schemaFor.makeImmutable(messageBase);
		}
		catch (final IOException ex) {
			// A data error wrapped in an IOException or RuntimeException is unwrapped and rethrown
			// directly. Other IOExceptions are converted, and other runtime exceptions pass
			// through unchanged.
			if (ex.getCause() instanceof InvalidDataException) {
				throw (InvalidDataException)ex.getCause();
			}
			throw new InvalidDataException(
					ex.getMessage());
		}
		catch (final RuntimeException ex2) {
			if (ex2.getCause() instanceof InvalidDataException) {
				throw (InvalidDataException)ex2.getCause();
			}
			throw ex2;
		}
		// A message that parsed but is missing required content is rejected the same way as bad
		// data.
		if (!messageBase.isInitialized()) {
			final Throwable throwable = new IncompleteMessageException();
			throw new InvalidDataException(
					throwable.getMessage());
		}
		return (UserPreferences)messageBase;
	}

	public final Map getPreferences() {
		// The read-only view means callers cannot change the shared map. Writes must go through
		// mutablePreferences.
		return Collections.unmodifiableMap(this.preferences_);
	}

	public final PreferenceMap mutablePreferences() {
		PreferenceMap preferences = this.preferences_;
		// Copy on write: the first call replaces the shared immutable map with a mutable copy, and
		// later calls return that same copy.
		if (!preferences.isMutable) {
			preferences = preferences.mutableCopy();
			this.preferences_ = preferences;
		}
		return preferences;
	}
}
