/*
 * Implements several unrelated interfaces in one class. The int kind passed at construction picks
 * the behavior of read, newContainer, createExecutor and toString, and the other instance methods
 * ignore it. The fourteen KIND_ constants are shared instances for kinds 1 to 14, and other kinds
 * come only from the public constructor. Two static helpers stand apart: getBufferSize maps an int
 * code to a fixed size, and createChatIntent builds the launch Intent for the chat activity.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.graphics.Color;

import com.belnotia.audio.controller.ChatAIActivity;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.TreeMap;
import java.util.concurrent.Executor;

public class ValueType implements ValueReader, ByteArrayCopier, SnapshotMutationPolicy, SessionTypeCheck, ExecutorFactory, LifecycleCallbacks {
    public static final ValueType KIND_1 = new ValueType(1);
    public static final ValueType KIND_2 = new ValueType(2);
    public static final ValueType KIND_3 = new ValueType(3);
    public static final ValueType KIND_4 = new ValueType(4);
    public static final ValueType KIND_5 = new ValueType(5);
    public static final ValueType KIND_6 = new ValueType(6);
    public static final ValueType KIND_7 = new ValueType(7);
    public static final ValueType KIND_8 = new ValueType(8);
    public static final ValueType KIND_9 = new ValueType(9);
    public static final ValueType KIND_10 = new ValueType(10);
    public static final ValueType KIND_11 = new ValueType(11);
    public static final ValueType KIND_12 = new ValueType(12);
    public static final ValueType KIND_13 = new ValueType(13);
    public static final ValueType KIND_14 = new ValueType(14);
    public final int kind;

    public ValueType(int i) {
        this.kind = i;
    }

    /**
     * Codes resolve as follows: 20 gives 63750 and 30 gives 2250000. Code 6 breaks out to the
     * shared 768000, like 18. An unlisted code such as 13 reaches Log2.unreachable and returns 0.
     */
    public static int getBufferSize(int i) {
        if (i != 20) {
            if (i != 30) {
                switch (i) {
                    case 5:
                        return 80000;
                    case 6:
                        break;
                    case 7:
                        return 192000;
                    case 8:
                        return 2250000;
                    case 9:
                        return 40000;
                    case 10:
                        return 100000;
                    case 11:
                        return 16000;
                    case 12:
                        return 7000;
                    default:
                        switch (i) {
                            case 14:
                                return 3062500;
                            case 15:
                                return 8000;
                            case 16:
                                return 256000;
                            case 17:
                                return 336000;
                            case 18:
                                return 768000;
                            default:
                                Log2.unreachable();
                                return 0;
                        }
                }
                return 768000;
            }
            return 2250000;
        }
        return 63750;
    }

    public static Intent createChatIntent(Context mContext, String sessionName, String sessionId, String body, String source, String subject, List subj, int flags) {
        // Only read; the value itself is not used.
        int defaultValue = ChatAIActivity.DEFAULT_ZERO;
        // Each set flag bit discards one argument: 4 sessionId, 16 body, 32 source, 64 subject,
        // 128 subj; e.g. flags 20 nulls sessionId and body.
        if ((flags & 4) != 0) {
            sessionId = null;
        }

        // Bit 8 inverts into isReadOnly: when it is clear, the flag is true, so flags 0 opens
        // read-only.
        boolean readOnly = (flags & 8) == 0;
        if ((flags & 16) != 0) {
            body = null;
        }

        if ((flags & 32) != 0) {
            source = null;
        }

        if ((flags & 64) != 0) {
            subject = null;
        }

        if ((flags & 128) != 0) {
            subj = null;
        }

        // questionWord is always a fresh ArrayList, empty when subj is null, so that extra is
        // never null even though the others may be.
        Intent intent = new Intent(mContext, ChatAIActivity.class).putExtra("sessionType", sessionName).putExtra("sessionId", sessionId).putExtra("isReadOnly", readOnly).putExtra("message", body).putExtra("topicTitle", source).putExtra("welcomeWord", subject).putExtra("questionWord", new ArrayList(subj == null ? EmptyLists.INSTANCE : subj));
        intent.getClass();
        return intent;
    }

    @Override
    public Object read(JsonTokenReader reader, float f) {
        double i;
        double red;
        double green;
        double blue;
        switch (this.kind) {
            case 2:
                // A color may come bare or wrapped in an array; only peek code 1 triggers
                // beginArray, and the matching endArray runs only in that case.
                boolean arrayStart = reader.peek() == 1;
                if (arrayStart) {
                    reader.beginArray();
                }

                red = reader.nextDouble();
                green = reader.nextDouble();
                blue = reader.nextDouble();
                // A fourth number is read only when the next token has kind 7; otherwise alpha
                // defaults to 1.0.
                if (reader.peek() == 7) {
                    i = reader.nextDouble();
                } else {
                    i = 1.0D;
                }

                if (arrayStart) {
                    reader.endArray();
                }

                // Components given in the 0..1 range are scaled up to 0..255.
                if (red <= 1.0D && green <= 1.0D && blue <= 1.0D) {
                    red *= 255.0D;
                    green *= 255.0D;
                    blue *= 255.0D;
                    if (i <= 1.0D) {
                        i *= 255.0D;
                    }
                }

                // Casts truncate: reading [0.5, 0.2, 1.0] scales to 127.5, 51 and 255 with alpha
                // 255, giving argb(255, 127, 51, 255).
                return Color.argb((int) i, (int) red, (int) green, (int) blue);
            case 7:
                return JsonValues.readFloat(reader) * f;
            case 8:
                // Rounds to an int, so this kind yields a boxed Integer while kind 7 yields a
                // Float.
                return Math.round(JsonValues.readFloat(reader) * f);
            default:
                return JsonValues.readScaled(reader, f);
        }
    }

    public Signature[] getSignatures(PackageManager packageManager, String str) throws PackageManager.NameNotFoundException {
        // A package name that is not installed throws NameNotFoundException to the caller.
        return packageManager.getPackageInfo(str, 64).signatures;
    }

    @Override
    public byte[] copyRange(byte[] bytes, int offset, int length) {
        // The end index is offset + length; a range past the array end is zero-padded, and a
        // negative length throws IllegalArgumentException.
        return Arrays.copyOfRange(bytes, offset, offset + length);
    }

    @Override
    public boolean isSessionType(Class clazz) {
        return ProtoMessage.class.isAssignableFrom(clazz);
    }

    @Override
    public Object newContainer() {
        switch (this.kind) {
            // Only kind 21 gives a deque; every other kind, including all KIND_ constants, gives a
            // TreeMap.
            case 21:
                return new ArrayDeque();
            default:
                return new TreeMap();
        }
    }

    @Override
    public Object createExecutor(CalendarSheetBinding container) {
        switch (this.kind) {
            case 5:
                {
                    // Kind 5 and the default differ only in the qualifier class used for lookup;
                    // getClass makes a null result throw before wrapping.
                    Object executor = container.resolve(new QualifiedKey(ExecutorMarker.class, Executor.class));
                    executor.getClass();
                    return Step.wrap((Executor) executor);
                }
            default:
                {
                    Object executor = container.resolve(new QualifiedKey(MarkerAnnotation.class, Executor.class));
                    executor.getClass();
                    return Step.wrap((Executor) executor);
                }
        }
    }

    @Override
    public ProtoMessageInfo getMessageInfo(Class clazz) {
        // Non-message classes go to Checks.fail; message info comes from the default instance, and
        // any exception there is logged and turned into null.
        if (ProtoMessage.class.isAssignableFrom(clazz)) {
            try {
                return (ProtoMessageInfo) ProtoMessage.defaultInstanceOf(clazz.asSubclass(ProtoMessage.class)).invokeMethod(3);
            } catch (Exception ex) {
                Log2.error("Unable to get message info for " + clazz.getName(), ex);
                return null;
            }
        } else {
            Checks.fail("Unsupported message type: " + clazz.getName());
            return null;
        }
    }

    @Override
    public boolean equivalent(Object first, Object second) {
        // Identity comparison, matching the name the kind-11 toString reports.
        return first == second;
    }

    /**
     * These lifecycle callbacks do nothing for any kind.
     */
    public void onRestore(RestoreData state) {
    }

    public void onPause() {
    }

    public void onDestroy() {
    }

    @Override
    public String toString() {
        switch (this.kind) {
            // Only kind 11 has a custom name; other kinds fall back to Object.toString.
            case 11:
                return "ReferentialEqualityPolicy";
            default:
                return super.toString();
        }
    }
}
