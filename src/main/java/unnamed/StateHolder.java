/*
 * Serves many unrelated roles through two shared fields, an Object storage and an int count, whose
 * types and meanings are set by the constructor used. The roles are a parsed set of layout states
 * and variants, a lazily loaded codec list, a provider of logging objects, growable long and int
 * buffers, a weakly held bitmap cache, a variable-length integer reader, a list cursor, a
 * bottom-sheet click action and an alert dialog builder. Each method casts storage to the type its
 * role expects, and none checks which role a holder has. Calling a method meant for another role
 * therefore fails, typically with a ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.util.Log;
import android.util.SparseArray;
import android.util.Xml;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.TextView;

import android.widget.ListView;

import com.belnotia.audio.log.LogDatabase;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import org.xmlpull.v1.XmlPullParserException;

public class StateHolder implements CodecProvider, ViewCommand, ObjectProvider {
    /**
     * Role-specific payload: a SparseArray of StateConfig, MediaCodecInfo[] or null, AppModule,
     * long[] or int[], a LinkedHashMap of bitmap lists, DataReader, ArrayList,
     * BottomSheetBehavior, DialogParams, ConnectionStatus or Entry[].
     */
    public Object storage;
    /**
     * Role-specific int: used length of the array buffers, list cursor, puts since the last cache
     * trim, bytes read, MediaCodecList kind, provider selector, bottom-sheet state, theme id or
     * layout resource id.
     */
    public int count;

    /**
     * Reads a state set from XML. States go into storage keyed by their id, each with the variants
     * that follow it, and count gets a layout resource id. Parsing stops at the end of the
     * document or at the StateSet end tag. Read or parse errors are printed and keep the states
     * read so far.
     */
    public StateHolder(Context context, XmlResourceParser xmlResourceParser) {
        this.count = -1;
        this.storage = new SparseArray();
        new SparseArray();
        // count stays -1 unless styleable index 0 is present, in which case it takes that resource
        // id.
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(Xml.asAttributeSet(xmlResourceParser), LayoutAttrs.attrs);
        int indexCount = obtainStyledAttributes.getIndexCount();
        for (int i = 0; i < indexCount; i++) {
            int index = obtainStyledAttributes.getIndex(i);
            if (index == 0) {
                this.count = obtainStyledAttributes.getResourceId(index, this.count);
            }
        }
        try {
            int eventType = xmlResourceParser.getEventType();
            StateConfig stateConfig = null;
            while (true) {
                // Event codes follow XmlPullParser: 0 is start of document, 1 end of document, 2
                // start tag and 3 end tag.
                if (eventType != 1) {
                    if (eventType != 0) {
                        if (eventType != 2) {
                            // Returns with the parser still on the StateSet end tag, so nothing
                            // after it is read.
                            if (eventType == 3 && "StateSet".equals(xmlResourceParser.getName())) {
                                return;
                            }
                        } else {
                            String name = xmlResourceParser.getName();
                            switch (name) {
                                case "LayoutDescription":
                                case "StateSet":
                                    break;
                                case "State":
                                    // A State whose id is already stored replaces the earlier one,
                                    // and it becomes the target for the Variant tags that follow.
                                    StateConfig state = new StateConfig(context, xmlResourceParser);
                                    SparseArray sparseArray = (SparseArray) this.storage;
                                    sparseArray.put(state.id, state);
                                    stateConfig = state;
                                    break;
                                case "Variant":
                                    // A Variant seen before any State is still parsed, then
                                    // dropped.
                                    VariantConfig variantConfig = new VariantConfig(context, xmlResourceParser);
                                    if (stateConfig != null) {
                                        stateConfig.variants.add(variantConfig);
                                        break;
                                    } else {
                                        break;
                                    }
                                default:
                                    // Unknown tags are only logged at verbose level; scanning
                                    // continues into their children.
                                    StringBuilder sb = new StringBuilder("unknown tag ");
                                    sb.append(name);
                                    Log.v("ConstraintLayoutStates", sb.toString());
                                    break;
                            }
                        }
                    } else {
                        xmlResourceParser.getName();
                    }
                    eventType = xmlResourceParser.next();
                } else {
                    return;
                }
            }
        } catch (XmlPullParserException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public MediaCodecInfo getCodecInfo(int i) {
        MediaCodecInfo[] codecInfos = (MediaCodecInfo[]) this.storage;
        if (codecInfos == null) {
            codecInfos = new MediaCodecList(this.count).getCodecInfos();
            this.storage = codecInfos;
        }
        return codecInfos[i];
    }

    @Override
    public boolean isFeatureSupported(String feature, String mimeType, MediaCodecInfo.CodecCapabilities codecCapabilities) {
        return codecCapabilities.isFeatureSupported(feature);
    }

    @Override
    public int getCodecCount() {
        MediaCodecInfo[] codecInfos = (MediaCodecInfo[]) this.storage;
        if (codecInfos == null) {
            codecInfos = new MediaCodecList(this.count).getCodecInfos();
            this.storage = codecInfos;
        }
        return codecInfos.length;
    }

    @Override
    public boolean isFeatureRequired(String feature, MediaCodecInfo.CodecCapabilities codecCapabilities) {
        return codecCapabilities.isFeatureRequired(feature);
    }

    @Override
    public Object get() {
        AppModule appModule = (AppModule) this.storage;
        AppContext appContext = appModule.appContext;
        int i = this.count;
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    throw new AssertionError(i);
                }
                return new LogSerializer();
            }
            return (LogDatabase) DatabaseBuilders.databaseBuilder(appContext.context, LogDatabase.class, "behavior_logs.db").build();
        }
        Context context = appContext.context;
        LogDatabase logDatabase = (LogDatabase) appModule.databaseProvider.get();
        Interpreter logDao = logDatabase.logDao();
        // A null DAO goes to ErrorReporter.fail; if that returns, the method returns null.
        if (logDao != null) {
            return new EventReporter(context, logDao, (LogSerializer) appModule.gsonProvider.get());
        }
        ErrorReporter.fail("Cannot return null from a non-@Nullable @Provides method");
        return null;
    }

    /**
     * Appends to the long buffer, doubling its length once count has reached it; e.g. 32 values in
     * 32 slots grow to 64 before the 33rd is written.
     */
    public void appendLong(long value) {
        int size = this.count;
        long[] values = ((long[]) this.storage).length == size ? Arrays.copyOf((long[]) this.storage, size * 2) : (long[]) this.storage;
        this.storage = values;
        int index = this.count;
        this.count = index + 1;
        values[index] = value;
    }

    /**
     * Storage is a BottomSheetBehavior and count is the state to move it to; returning true marks
     * the click as handled.
     */
    @Override
    public boolean onViewClick(View view) {
        ((BottomSheetBehavior) this.storage).setState(this.count);
        return true;
    }

    /**
     * Returns a layout id, not a position. It is the layout of the first variant of state i whose
     * bounds admit a width and height of -1, or the state's default layout if none does; an
     * unknown id gives -1. For i of -1, the state with the smallest id (valueAt(0)) is used
     * instead, and there no matching variant gives -1 rather than the default.
     */
    public int findStateIndex(int i) {
        int index = 0;
        if (-1 == i) {
            SparseArray states = (SparseArray) this.storage;
            StateConfig stateConfig = i == -1 ? (StateConfig) states.valueAt(0) : (StateConfig) states.get(-1);
            if (stateConfig == null) {
                return -1;
            }
            while (true) {
                if (index >= stateConfig.variants.size()) {
                    index = -1;
                    break;
                }
                VariantConfig variant = (VariantConfig) stateConfig.variants.get(index);
                // a variant matches when none of its bounds excludes a width and height of -1
                if ((Float.isNaN(variant.minWidth) || !(-1.0f < variant.minWidth))
                        && (Float.isNaN(variant.minHeight) || !(-1.0f < variant.minHeight))
                        && (Float.isNaN(variant.maxWidth) || !(-1.0f > variant.maxWidth))
                        && (Float.isNaN(variant.maxHeight) || !(-1.0f > variant.maxHeight))) {
                    break;
                }
                index++;
            }
            if (-1 == index) {
                return -1;
            }
            return index == -1 ? stateConfig.defaultLayoutId : ((VariantConfig) stateConfig.variants.get(index)).layoutId;
        }
        SparseArray states = (SparseArray) this.storage;
        StateConfig stateConfig = (StateConfig) states.get(i);
        if (stateConfig == null) {
            return -1;
        }
        while (true) {
            if (index >= stateConfig.variants.size()) {
                index = -1;
                break;
            }
            VariantConfig variant = (VariantConfig) stateConfig.variants.get(index);
            // E.g. a variant with every bound NaN matches, while one with minWidth 100 fails
            // because -1 lies below it.
            if ((Float.isNaN(variant.minWidth) || !(-1.0f < variant.minWidth))
                    && (Float.isNaN(variant.minHeight) || !(-1.0f < variant.minHeight))
                    && (Float.isNaN(variant.maxWidth) || !(-1.0f > variant.maxWidth))
                    && (Float.isNaN(variant.maxHeight) || !(-1.0f > variant.maxHeight))) {
                break;
            }
            index++;
        }
        return index == -1 ? stateConfig.defaultLayoutId : ((VariantConfig) stateConfig.variants.get(index)).layoutId;
    }

    /**
     * Adds a weakly held bitmap to the list for cacheKey, creating the list on first use. Lists
     * stay ordered by the entries' sampleSize from largest to smallest. The new entry goes before
     * the first entry whose sampleSize is at most i, or replaces that entry if it holds the same
     * bitmap. E.g. sizes [8, 4, 2] and a different bitmap with i of 4 give [8, 4, 4, 2].
     */
    public synchronized void put2(CacheKey cacheKey, Bitmap bitmap, Map map, int i) {
        ArrayList arrayList = (ArrayList) ((LinkedHashMap) this.storage).get(cacheKey);
        if (arrayList == null) {
            arrayList = new ArrayList();
            ((LinkedHashMap) this.storage).put(cacheKey, arrayList);
        }
        int identityHashCode = System.identityHashCode(bitmap);
        BitmapEntry bitmapEntry = new BitmapEntry(identityHashCode, new WeakReference(bitmap), map, i);
        int size = arrayList.size();
        int position = 0;
        while (true) {
            if (position >= size) {
                arrayList.add(bitmapEntry);
                break;
            }
            // An entry counts as the same bitmap when both its identity hash matches and its weak
            // reference still points at this bitmap.
            BitmapEntry existing = (BitmapEntry) arrayList.get(position);
            if (i < existing.sampleSize) {
                position++;
            } else if (existing.hash != identityHashCode || existing.ref.get() != bitmap) {
                arrayList.add(position, bitmapEntry);
                break;
            } else {
                arrayList.set(position, bitmapEntry);
                break;
            }
        }
        // count counts puts since the last trim. The put that finds it at 10, the 11th, runs
        // trimCache, which resets it to 0.
        int operations = this.count;
        this.count = operations + 1;
        if (operations >= 10) {
            trimCache();
        }
    }

    /**
     * Reads one variable-length integer of the kind EBML uses. The number of leading zero bits in
     * the first byte says how many more bytes follow. That marker bit is cleared, and the
     * following bytes are appended big-endian. count grows by the bytes consumed.
     */
    public long readVarLong(ExtractorInputStream extractorInputStream) {
        DataReader dataReader = (DataReader) this.storage;
        byte[] buffer = dataReader.buffer;
        int index = 0;
        extractorInputStream.readFully(buffer, 0, 1, false);
        int first = dataReader.buffer[0] & 0xff;
        // A zero first byte has no length marker and yields Long.MIN_VALUE without adding to
        // count.
        if (first == 0) {
            return Long.MIN_VALUE;
        }
        int mask = 128;
        int extraBytes = 0;
        // E.g. first byte 0x41 has one leading zero, so mask ends at 64, one more byte is read and
        // value starts at 1. A following byte 0x02 gives 258, and count grows by 2. A first byte
        // of 0x01 means 7 more bytes.
        while ((first & mask) == 0) {
            mask >>= 1;
            extraBytes++;
        }
        long value = first & ~mask;
        extractorInputStream.readFully(dataReader.buffer, 1, extraBytes, false);
        while (index < extraBytes) {
            index++;
            value = (dataReader.buffer[index] & 0xff) + (value << 8);
        }
        this.count += extraBytes + 1;
        return value;
    }

    /**
     * Drops cleared weak entries and resets count first. A key is removed outright when its list
     * is empty or holds only a cleared bitmap. Longer lists lose their cleared entries and are
     * removed if nothing is left.
     */
    public void trimCache() {
        this.count = 0;
        Iterator it = ((LinkedHashMap) this.storage).values().iterator();
        while (it.hasNext()) {
            ArrayList arrayList = (ArrayList) it.next();
            if (arrayList.size() <= 1) {
                BitmapEntry bitmapEntry = (BitmapEntry) CollectionUtils.firstOrNull(arrayList);
                if ((bitmapEntry != null ? bitmapEntry.ref.get() : null) == null) {
                    it.remove();
                }
            } else {
                int size = arrayList.size();
                int removed = 0;
                // Removing shifts later entries left, so index subtracts the removals so far. E.g.
                // [A, cleared, B, cleared] is read at indexes 0, 1, 1, 2 and ends as [A, B].
                for (int i = 0; i < size; i++) {
                    int index = i - removed;
                    if (((BitmapEntry) arrayList.get(index)).ref.get() == null) {
                        arrayList.remove(index);
                        removed++;
                    }
                }
                if (arrayList.isEmpty()) {
                    it.remove();
                }
            }
        }
    }

    /**
     * Appends to the int buffer, doubling its length once count reaches it. When built by
     * initByKind the buffer starts at 10 slots, so the 11th value grows it to 20.
     */
    public void appendInt(int value) {
        int size = this.count;
        int[] values = size >= ((int[]) this.storage).length ? Arrays.copyOf((int[]) this.storage, ((int[]) this.storage).length * 2) : (int[]) this.storage;
        this.storage = values;
        int index = this.count;
        this.count = index + 1;
        values[index] = value;
    }

    /**
     * Removes and returns the last int. count must be positive; on an empty buffer count drops to
     * -1 and the read throws.
     */
    public int popInt() {
        int[] values = (int[]) this.storage;
        int index = this.count - 1;
        this.count = index;
        return values[index];
    }

    /**
     * Storage is an ArrayList and count is the cursor; true while the cursor is still inside the
     * list.
     */
    public boolean hasNext() {
        return this.count < ((ArrayList) this.storage).size();
    }

    /**
     * Appends all values at once, growing to the larger of double the length and the needed size.
     * With 32 slots and count 30, adding 5 gives 64 slots and adding 40 gives 70.
     */
    public void appendLongs(long[] values) {
        int newSize = this.count + values.length;
        if (newSize > ((long[]) this.storage).length) {
            this.storage = Arrays.copyOf((long[]) this.storage, Math.max(((long[]) this.storage).length * 2, newSize));
        }
        System.arraycopy(values, 0, (long[]) this.storage, this.count, values.length);
        this.count = newSize;
    }

    /**
     * An out-of-range index builds an "Invalid index i, size is n" message and passes it to
     * ErrorReporter.appendSize; if that returns, the result is 0.
     */
    public long getLong(int i) {
        if (i < 0 || i >= this.count) {
            int size = this.count;
            StringBuilder formatMessage = StringUtils2.formatMessage(i, "Invalid index ", ", size is ");
            ErrorReporter.appendSize(size, formatMessage);
            return 0L;
        }
        return ((long[]) this.storage)[i];
    }

    @Override
    public boolean isEnabled() {
        return true;
    }

    /**
     * Storage holds DialogParams and count the theme id; creates a DialogBuilder and copies the
     * params into its controller.
     */
    public DialogBuilder build() {
        DialogBuilder dialogBuilder = new DialogBuilder(((DialogParams) this.storage).context, this.count);
        DialogParams dialogParams = (DialogParams) this.storage;
        AlertDialogController alertDialogController = dialogBuilder.controller;
        // A custom view takes the place of title and icon, which are applied only when no view is
        // set. If the controller already has its title or icon views, they are updated at once.
        View view = dialogParams.view;
        if (view != null) {
            alertDialogController.customView = view;
        } else {
            CharSequence charSequence = dialogParams.title;
            if (charSequence != null) {
                alertDialogController.title = charSequence;
                TextView textView = alertDialogController.titleView;
                if (textView != null) {
                    textView.setText(charSequence);
                }
            }
            Drawable drawable = dialogParams.icon;
            if (drawable != null) {
                alertDialogController.icon = drawable;
                ImageView imageView = alertDialogController.iconView;
                if (imageView != null) {
                    // Visibility 0 is View.VISIBLE.
                    imageView.setVisibility(0);
                    alertDialogController.iconView.setImageDrawable(drawable);
                }
            }
        }
        CharSequence message = dialogParams.message;
        if (message != null) {
            alertDialogController.message = message;
            TextView messageView = alertDialogController.messageView;
            if (messageView != null) {
                messageView.setText(message);
            }
        }
        // Only the positive (-1) and negative (-2) buttons are set here, each only when its label
        // is present.
        CharSequence positiveText = dialogParams.positiveText;
        if (positiveText != null) {
            alertDialogController.setButton(-1, positiveText, dialogParams.positiveListener);
        }
        CharSequence negativeText = dialogParams.negativeText;
        if (negativeText != null) {
            alertDialogController.setButton(-2, negativeText, dialogParams.negativeListener);
        }
        // A list is built when items or an adapter is given. A supplied adapter wins; otherwise
        // the items are wrapped in a StableIdArrayAdapter using the single- or multi-choice item
        // layout, with text1 as the text view.
        if (dialogParams.items != null || dialogParams.adapter != null) {
            ListView listView = (ListView) dialogParams.inflater.inflate(alertDialogController.listLayout, null);
            int itemLayout = dialogParams.isSingleChoice ? alertDialogController.singleChoiceItemLayout : alertDialogController.multiChoiceItemLayout;
            ListAdapter listAdapter = dialogParams.adapter;
            if (listAdapter != null) {
                alertDialogController.listAdapter = listAdapter;
            } else {
                alertDialogController.listAdapter = new StableIdArrayAdapter(dialogParams.context, itemLayout, android.R.id.text1, dialogParams.items);
            }
            alertDialogController.checkedItem = dialogParams.checkedItem;
            if (dialogParams.itemClickListener != null) {
                listView.setOnItemClickListener(new DialogItemClickListener(dialogParams, alertDialogController));
            }
            if (dialogParams.isSingleChoice) {
                // Choice mode 1 is ListView's single choice.
                listView.setChoiceMode(1);
            }
            alertDialogController.listView = listView;
        }
        FrameLayout frameLayout = dialogParams.customFrame;
        if (frameLayout != null) {
            alertDialogController.frameLayout = frameLayout;
            alertDialogController.frameHidden = false;
        }
        // Every build makes the dialog cancelable and cancelable by an outside touch, and clears
        // the cancel and dismiss listeners. A key listener is set only when the params carry one.
        dialogBuilder.setCancelable(true);
        dialogBuilder.setCanceledOnTouchOutside(true);
        dialogBuilder.setOnCancelListener(null);
        dialogBuilder.setOnDismissListener(null);
        if (dialogParams.keyListener != null) {
            dialogBuilder.setOnKeyListener(dialogParams.keyListener);
        }
        return dialogBuilder;
    }

    /**
     * Holds a ConnectionStatus, first passed to ApiFactory.requireNonNull, together with a
     * caller-chosen int.
     */
    public StateHolder(ConnectionStatus connectionStatus, int i) {
        ApiFactory.requireNonNull(connectionStatus);
        this.storage = connectionStatus;
        this.count = i;
    }

    /**
     * Sets up storage for the role picked by i (see initByKind); count starts at 0.
     */
    public StateHolder(int i, boolean flag) {
        initByKind(i, flag);
    }

    /**
     * A long buffer with i slots and count 0, for appendLong, appendLongs and getLong.
     */
    public StateHolder(int i) {
        initSized(i);
    }

    /**
     * Stores storage and count exactly as given, e.g. an AppModule with a provider selector, a
     * BottomSheetBehavior with a target state or an ArrayList with a start position.
     */
    public StateHolder(int i, Object obj) {
        this.storage = obj;
        this.count = i;
    }

    /**
     * Dialog builder setup for theme argument 0, resolved through DialogBuilder.resolveTheme
     * before the two-argument constructor runs.
     */
    public StateHolder(Context context) {
        this(context, DialogBuilder.resolveTheme(context, 0));
    }

    /**
     * The params get a ContextThemeWrapper on the resolved theme. count keeps i as passed, and
     * build later hands it to DialogBuilder.
     */
    public StateHolder(Context context, int i) {
        this.storage = new DialogParams(new ContextThemeWrapper(context, DialogBuilder.resolveTheme(context, i)));
        this.count = i;
    }

    public StateHolder(int i, Entry[] entries) {
        this.count = i;
        this.storage = entries;
    }

    /**
     * Leaves storage null and count 0. In that state the codec methods load MediaCodecList kind 0,
     * the regular codecs.
     */
    public StateHolder() {
    }

    /**
     * Kind 5 gives a long buffer of 32 slots, 7 the LinkedHashMap bitmap cache, 9 a DataReader(8)
     * for readVarLong, and any other kind an int buffer of 10 slots.
     */
    private void initByKind(int i, boolean flag) {
        if (i != 5) {
            if (i != 7) {
                if (i != 9) {
                    this.storage = new int[10];
                    return;
                } else {
                    this.storage = new DataReader(8);
                    return;
                }
            }
            this.storage = new LinkedHashMap();
            return;
        }
        initSized(32);
    }

    private void initSized(int i) {
        this.storage = new long[i];
    }
}
