/*
 * Holds an integer kind and two untyped slots, primary and secondary, whose contents depend on the
 * constructor used; each instance method casts the slots to the types its constructor stored and
 * fails with ClassCastException on any other kind. The paths pair up as follows: addParam and
 * toString work on kind 7 (a list and an owner object); getUnmodifiableMap on kind 5;
 * applyParameters and getResult on kind 6; createExtractor on kind 3; loadFromFile on the
 * Context-built kind 10; and getLongPreference and insertInTransaction on a database in primary.
 * writeBytesAtomically is a standalone static helper.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Rect;
import android.os.Handler;
import android.widget.LinearLayout;

import androidx.core.provider.FontsContractCompat;
import androidx.viewpager2.widget.ViewPager2;
import androidx.work.impl.WorkDatabase;

import com.belnotia.audio.view.ExploreBannerView;
import com.google.android.gms.internal.measurement.zzdq;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Holds a kind tag and two slots whose contents depend on the constructor that was used.
 */
public class TypedDelegate implements as2 {

    /**
     * Set once by each constructor; only toString branches on it, so kind 7 gets its own text
     * while every other kind uses Object.toString.
     */
    public final int kind;
    public Object primary;
    public Object secondary;

    /**
     * primary becomes the "widget" file under the app's files directory and secondary the t90
     * parser that loadFromFile uses to read a WidgetDailySnapshot.
     */
    public TypedDelegate(Context context) {
        this.kind = 10;
        t90 parser = new t90();
        File file = new File(context.getFilesDir(), "widget");
        pl0 defaultValue = ee2.l;
        this.primary = file;
        this.secondary = parser;
    }

    /**
     * The list in primary collects the entries addParam appends, and the object in secondary
     * supplies the class name printed by toString.
     */
    public TypedDelegate(Object instance) {
        this.kind = 7;
        this.secondary = instance;
        this.primary = new ArrayList();
    }

    public TypedDelegate(ExploreBannerView exploreBannerView, LinearLayout bannerContainer, ViewPager2 bannerPager) {
        this.kind = 9;
        this.primary = bannerContainer;
        this.secondary = bannerPager;
    }

    public TypedDelegate(WorkDatabase workDatabase) {
        this.kind = 0;
        this.primary = workDatabase;
        this.secondary = new c2(workDatabase);
    }

    /**
     * The qt0 in primary is the holder that applyParameters fills, and the ku1 in secondary is
     * what getResult returns.
     */
    public TypedDelegate(ku1 value) {
        this.kind = 6;
        this.primary = new qt0();
        this.secondary = value;
    }

    /**
     * Kind 5 starts with an empty HashMap and a null secondary, so getUnmodifiableMap builds its
     * snapshot on first call; kind 6 has no ku1, so getResult returns null; any other kind gets
     * two Rect objects.
     */
    public TypedDelegate(int kind) {
        this.kind = kind;
        switch (kind) {
            case 5:
                this.primary = new HashMap();
                return;
            case 6:
                this.primary = new qt0();
                this.secondary = null;
                return;
            default:
                this.primary = new Rect();
                this.secondary = new Rect();
                return;
        }
    }

    /**
     * The AtomicBoolean in secondary is both the lock and the flag createExtractor uses to
     * remember that the extension class was not found.
     */
    public TypedDelegate(ap supplier) {
        this.kind = 3;
        this.primary = supplier;
        this.secondary = new AtomicBoolean(false);
    }

    public TypedDelegate(Object primary, int kind, Object secondary) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    public TypedDelegate(AppMeasurementDynamiteService appMeasurementDynamiteService, zzdq delegate) {
        this.kind = 12;
        this.secondary = appMeasurementDynamiteService;
        this.primary = delegate;
    }

    /**
     * Only the kind is set; both slots stay null and the boolean is not stored.
     */
    public TypedDelegate(int kind, boolean flag) {
        this.kind = kind;
    }

    /**
     * Writes the bytes through an atomic file; on any failure it writes a temp file and moves it into place.
     */
    public static void writeBytesAtomically(File file, byte[] bytes) throws IOException {
        // The parent directory is created first so that both the atomic write and the temp-file
        // fallback have somewhere to write.
        File parentFile = file.getParentFile();
        if (parentFile != null) parentFile.mkdirs();
        try {
            cn2 atomicFile = new cn2(file);
            FileOutputStream fos = atomicFile.llll();
            try {
                fos.write(bytes);
                fos.flush();
                atomicFile.ll1(fos);
            } catch (IOException e) {
                // atomicFile.lll is called with the stream before the IOException is rethrown; the
                // outer catch then catches it and starts the fallback.
                atomicFile.lll(fos);
                throw e;
            }
        } catch (Throwable e) {
            File directory = file.getParentFile();
            File tempFile = new File(directory, file.getName() + ".tmp");
            qz.lIII(tempFile, bytes);
            // If the rename succeeds nothing else runs; otherwise the missing-source and
            // failed-delete cases throw dz, a directory source only creates the target directory,
            // and a file source is copied by stream, with the temp file deleted after either of
            // the last two.
            if (!tempFile.renameTo(file)) {
                if (!tempFile.exists()) {
                    throw new dz(tempFile, null, "The source file doesn't exist.");
                }
                if (file.exists() && !file.delete()) {
                    throw new dz(tempFile, file, "Tried to overwrite the destination, but failed to delete it.");
                }
                if (!tempFile.isDirectory()) {
                    File targetParent = file.getParentFile();
                    if (targetParent != null) targetParent.mkdirs();
                    FileInputStream fis = new FileInputStream(tempFile);
                    try {
                        FileOutputStream fos = new FileOutputStream(file);
                        try {
                            gz2.Il(fis, fos);
                        } catch (Throwable th) {
                            // On failure, rz2.II is given the stream and the error before it is
                            // rethrown, and the outer handler does the same for the input stream,
                            // so neither stream is left open.
                            rz2.II(fos, th);
                            throw th;
                        }
                        fos.close();
                    } catch (Throwable th) {
                        rz2.II(fis, th);
                        throw th;
                    }
                    fis.close();
                } else if (!file.mkdirs()) {
                    throw new t5(tempFile, file, "Failed to create target directory.");
                }
                tempFile.delete();
            }
        }
    }

    @Override
    public p32 I(br2 value) {
        // Calls lIII on the p32 in primary, applies lI1I with the secondary string and the value
        // to the returned object, and returns that object.
        p32 copy = ((p32) this.primary).lIII();
        copy.lI1I((String) this.secondary, value);
        return copy;
    }

    public Object applyParameters(float first, float second, Object firstValue, Object secondValue, float third, float fourth, float fifth) {
        // The same qt0 is reused on every call, so each call overwrites the seven values written
        // by the previous one.
        qt0 holder = (qt0) this.primary;
        holder.l = first;
        holder.I = second;
        holder.ll = firstValue;
        holder.lI = secondValue;
        holder.l1 = third;
        holder.Il = fourth;
        holder.II = fifth;
        return getResult(holder);
    }

    public Object getResult(qt0 holder) {
        // The holder argument is not read; the method returns the ku1 stored in secondary, which
        // is null for an instance built with kind 6 alone.
        return (ku1) this.secondary;
    }

    /**
     * The snapshot is built once from the map in primary and then cached in secondary, so entries
     * added to the HashMap later do not appear in it; synchronized keeps two threads from building
     * separate snapshots.
     */
    public synchronized Map getUnmodifiableMap() {
        if (this.secondary == null) {
            this.secondary = Collections.unmodifiableMap(new HashMap((HashMap) this.primary));
        }
        return (Map) this.secondary;
    }

    /**
     * The entry is built from the name, "=" and String.valueOf(value), so a null value is stored
     * as "null".
     */
    public void addParam(Object value, String name) {
        ((ArrayList) this.primary).add(HashUtil.concat(name, "=", String.valueOf(value)));
    }

    public Long getLongPreference(String key) {
        // The key is bound to the single ? placeholder at index 1.
        nm1 acquire = nm1.l(1, "SELECT long_value FROM Preference where `key`=?");
        acquire.II(1, key);
        mm1 database = (mm1) this.primary;
        database.I();
        Cursor cursor = database.lIl(acquire);
        // Returns null when no row matches or when long_value is SQL NULL; the finally block
        // closes the cursor and calls acquire.I1 even when reading throws.
        try {
            Long value = null;
            if (cursor.moveToFirst()) {
                if (!cursor.isNull(0)) {
                    value = Long.valueOf(cursor.getLong(0));
                }
            }
            return value;
        } finally {
            cursor.close();
            acquire.I1();
        }
    }

    public ExtractorInterface createExtractor(Object... args) {
        Constructor constructor;
        // Looking up the constructor is serialised on the flag object, and once a
        // ClassNotFoundException sets the flag, every later call skips the lookup and returns
        // null.
        synchronized (this.secondary) {
            if (!((AtomicBoolean) this.secondary).get()) {
                try {
                    constructor = ((ap) this.primary).lI();
                } catch (ClassNotFoundException unused) {
                    ((AtomicBoolean) this.secondary).set(true);
                    constructor = null;
                } catch (Exception e) {
                    // Any other exception during lookup is not remembered, so the next call tries
                    // again.
                    throw new RuntimeException("Error instantiating extension", e);
                }
            } else {
                constructor = null;
            }
        }
        if (constructor == null) {
            return null;
        }
        // The instance is created outside the lock; a failure in the extractor's constructor is
        // wrapped in IllegalStateException.
        try {
            return (ExtractorInterface) constructor.newInstance(args);
        } catch (Exception e2) {
            throw new IllegalStateException("Unexpected error creating extractor", e2);
        }
    }

    public WidgetDailySnapshot loadFromFile(File file) {
        // Returns null for a missing or empty file, when e12.III1 is true for the content, or when
        // reading or parsing throws anything at all.
        if (file.exists() && file.length() != 0) {
            try {
                String content = qz.lIl1(file, f1.l);
                if (!e12.III1(content)) {
                    return (WidgetDailySnapshot) ((t90) this.secondary).I(WidgetDailySnapshot.class, content);
                }
            } catch (Throwable unused) {
            }
        }
        return null;
    }

    public void dispatchResult(k20 result) {
        Handler handler = (Handler) this.secondary;
        FontsContractCompat.FontRequestCallback callback = (FontsContractCompat.FontRequestCallback) this.primary;
        int i = result.I;
        // A code of 0 posts a q60 carrying result.l; any other code posts an IlIl1I carrying that
        // code; in both cases the callback runs from the handler's queue, not on the calling
        // thread.
        if (i == 0) {
            handler.post(new q60(callback, 5, result.l));
        } else {
            handler.post(new IlIl1I(i, 1, callback));
        }
    }

    public void insertInTransaction(uc1 preference) {
        mm1 database = (mm1) this.primary;
        database.I();
        database.ll();
        try {
            ((c2) this.secondary).l1(preference);
            database.lI1();
        } finally {
            database.llI();
        }
    }

    @Override
    public String toString() {
        // For kind 7, entries print in insertion order between braces after the secondary's simple
        // class name; for example, entries "a=1" and "b=2" on a Foo give "Foo{a=1, b=2}".
        switch (this.kind) {
            case 7: {
                StringBuilder builder = new StringBuilder(100);
                builder.append(this.secondary.getClass().getSimpleName());
                builder.append('{');
                int size = ((ArrayList) this.primary).size();
                for (int i = 0; i < size; i++) {
                    builder.append((String) ((ArrayList) this.primary).get(i));
                    if (i < size - 1) builder.append(", ");
                }
                builder.append('}');
                return builder.toString();
            }
            default:
                return super.toString();
        }
    }
}
