// Stand-in for the MMKV key-value store (com.tencent:mmkv ships only native libraries, which the JVM
// build cannot load). It keeps exactly the members the app calls and stores the values for real, in
// a properties file under the app's files folder, written on every change.
package com.tencent.mmkv;

import android.content.Context;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Properties;

public final class MMKV {
  private static File root;
  private static MMKV defaultInstance;

  private final File file;
  private final Properties values = new Properties();
  private String lastKey;

  private MMKV(File file) {
    this.file = file;
    if (file.exists()) {
      try (InputStream in = new FileInputStream(file)) {
        values.load(in);
      } catch (IOException e) {
        throw new IllegalStateException("cannot read " + file, e);
      }
    }
  }

  /** Sets the folder the stores live in; returns its path. */
  public static synchronized String initialize(Context context) {
    root = new File(context.getFilesDir(), "mmkv");
    root.mkdirs();
    defaultInstance = null;
    return root.getAbsolutePath();
  }

  public static synchronized MMKV defaultMMKV() {
    if (root == null) throw new IllegalStateException("You should Call MMKV.initialize() first.");
    if (defaultInstance == null) defaultInstance = new MMKV(new File(root, "mmkv.default"));
    return defaultInstance;
  }

  /** Whether the key holds a value; remembers the key for {@link #I()}. */
  public synchronized boolean l(String key) {
    lastKey = key;
    return values.containsKey(key);
  }

  /** The int stored under the key, 0 when there is none. */
  public synchronized int ll(String key) {
    return decodeInt(key);
  }

  public synchronized int decodeInt(String key) {
    String v = values.getProperty(key);
    return v == null ? 0 : Integer.parseInt(v);
  }

  /** The boolean stored under the key last asked with {@link #l(String)}, false when there is none. */
  public synchronized boolean I() {
    return lastKey != null && Boolean.parseBoolean(values.getProperty(lastKey));
  }

  /** Stores an int under the key. */
  public synchronized boolean Il(int value, String key) {
    values.setProperty(key, Integer.toString(value));
    return save();
  }

  /** Writes the store to its file. */
  public synchronized void l1() {
    save();
  }

  public synchronized boolean containsKey(String key) {
    return values.containsKey(key);
  }

  public synchronized int decodeInt(String key, int defaultValue) {
    String v = values.getProperty(key);
    return v == null ? defaultValue : Integer.parseInt(v);
  }

  public synchronized boolean decodeBool(String key, boolean defaultValue) {
    String v = values.getProperty(key);
    return v == null ? defaultValue : Boolean.parseBoolean(v);
  }

  public synchronized long decodeLong(String key, long defaultValue) {
    String v = values.getProperty(key);
    return v == null ? defaultValue : Long.parseLong(v);
  }

  public synchronized double decodeDouble(String key, double defaultValue) {
    String v = values.getProperty(key);
    return v == null ? defaultValue : Double.parseDouble(v);
  }

  public synchronized String decodeString(String key, String defaultValue) {
    String v = values.getProperty(key);
    return v == null ? defaultValue : v;
  }

  public synchronized boolean encode(String key, Object value) {
    values.setProperty(key, String.valueOf(value));
    return save();
  }

  public synchronized void removeValueForKey(String key) {
    values.remove(key);
    save();
  }

  private boolean save() {
    try (OutputStream out = new FileOutputStream(file)) {
      values.store(out, null);
      return true;
    } catch (IOException e) {
      return false;
    }
  }
}
