/*
 * Holds built-in type adapters as static constants, each built once when the class initializes,
 * most of them paired with the Java type they handle. Fields initialize in textual order with the
 * static block included, so each initializer can only rely on constants declared above it.
 */
package unnamed;

import java.net.InetAddress;
import java.net.URI;
import java.net.URL;
import java.util.BitSet;
import java.util.Currency;
import java.util.Locale;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicIntegerArray;

public abstract class TypeAdapterRegistry {
    /**
     * Several adapters are wrapped in AdapterWrapper with the same second argument before binding,
     * whereas String, URL, URI, UUID and Locale take their adapter directly.
     */
    public static final TypeBinding classAdapter = new TypeBinding(Class.class, new AdapterWrapper(new ClassAdapter(), 2), 0);
    public static final TypeBinding bitSetAdapter = new TypeBinding(BitSet.class, new AdapterWrapper(new BitSetAdapter(), 2), 0);
    /**
     * Stored without a Class binding, like objectAdapter, the big-number adapters and
     * numberAdapter.
     */
    public static final EnumAdapter enumAdapter = new EnumAdapter();
    /**
     * Primitive bindings register both the primitive and the boxed class, so int and Integer map
     * to one adapter instance.
     */
    public static final PrimitiveTypeBinding booleanAdapter = new PrimitiveTypeBinding(Boolean.TYPE, Boolean.class, new BooleanAdapter());
    public static final PrimitiveTypeBinding byteAdapter = new PrimitiveTypeBinding(Byte.TYPE, Byte.class, new ByteAdapter());
    public static final PrimitiveTypeBinding shortAdapter = new PrimitiveTypeBinding(Short.TYPE, Short.class, new ShortAdapter());
    public static final PrimitiveTypeBinding intAdapter = new PrimitiveTypeBinding(Integer.TYPE, Integer.class, new IntAdapter());
    public static final TypeBinding atomicIntegerAdapter = new TypeBinding(AtomicInteger.class, new AdapterWrapper(new AtomicIntegerAdapter(), 2), 0);
    public static final TypeBinding atomicBooleanAdapter = new TypeBinding(AtomicBoolean.class, new AdapterWrapper(new AtomicBooleanAdapter(), 2), 0);
    public static final TypeBinding atomicIntegerArrayAdapter = new TypeBinding(AtomicIntegerArray.class, new AdapterWrapper(new AtomicIntegerArrayAdapter(), 2), 0);
    public static final ObjectAdapter objectAdapter = new ObjectAdapter();

    static {
        // Constructed eagerly without keeping a reference.
        new FloatAdapter();
        new DoubleAdapter();
    }

    public static final PrimitiveTypeBinding characterAdapter = new PrimitiveTypeBinding(Character.TYPE, Character.class, new CharacterAdapter());
    public static final BigDecimalAdapter bigDecimalAdapter = new BigDecimalAdapter();
    public static final BigIntegerAdapter bigIntegerAdapter = new BigIntegerAdapter();
    public static final NumberAdapter numberAdapter = new NumberAdapter();
    public static final TypeBinding stringAdapter = new TypeBinding(String.class, new StringAdapter(), 0);
    public static final TypeBinding stringBuilderAdapter = new TypeBinding(StringBuilder.class, new StringBuilderAdapter(), 0);
    public static final TypeBinding stringBufferAdapter = new TypeBinding(StringBuffer.class, new StringBufferAdapter(), 0);
    public static final TypeBinding urlAdapter = new TypeBinding(URL.class, new UrlAdapter(), 0);
    public static final TypeBinding uriAdapter = new TypeBinding(URI.class, new UriAdapter(), 0);
    /**
     * Here and for jsonElementAdapter the third argument is 1, while the other TypeBindings pass
     * 0.
     */
    public static final TypeBinding inetAddressAdapter = new TypeBinding(InetAddress.class, new InetAddressAdapter(), 1);
    public static final TypeBinding uuidAdapter = new TypeBinding(UUID.class, new UuidAdapter(), 0);
    public static final TypeBinding currencyAdapter = new TypeBinding(Currency.class, new AdapterWrapper(new CurrencyAdapter(), 2), 0);
    /**
     * Built from the adapter and a flag only, with no Class, unlike the TypeBindings.
     */
    public static final MultiTypeBinding calendarAdapter = new MultiTypeBinding(new CalendarAdapter(), 1);
    public static final TypeBinding localeAdapter = new TypeBinding(Locale.class, new LocaleAdapter(), 0);
    public static final JsonElementFactory jsonElementFactory = new JsonElementFactory();
    /**
     * Reuses the jsonElementFactory instance, so the field and this binding are one object; the
     * factory must stay declared above this line.
     */
    public static final TypeBinding jsonElementAdapter = new TypeBinding(JsonElementNode.class, jsonElementFactory, 1);
    public static final TypeTokenFactory typeTokenFactory = new TypeTokenFactory();
}
