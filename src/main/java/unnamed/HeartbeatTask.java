/*
 * Runs one of three jobs as a Callable, chosen by kind. Kind 0 drains every stored heartbeat into
 * a versioned JSON document and returns it gzip-compressed and Base64-encoded. Kind 1 records one
 * heartbeat for the current time. Any other kind parses a composition from a byte stream. Kinds 0
 * and 1 lock the same HeartbeatHolder, so these two jobs do not interleave on one holder.
 */
package unnamed;

import android.util.Base64OutputStream;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.zip.GZIPOutputStream;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class HeartbeatTask implements Callable
{
    public final int kind;
    public final Object payload;
    
    public HeartbeatTask(int kind, Object payload)
    {
        this.kind = kind;
        this.payload = payload;
    }
    
    @Override
    public final Object call() throws IOException, JSONException
    {
        int kind = this.kind;
        Object payload = this.payload;
        
        switch(kind)
        {
            case 0:
            {
                final var holder = (HeartbeatHolder)payload;
                
                synchronized(holder)
                {
                    final var storage = (HeartbeatStorage) holder.storageProvider.get();
                    final var heartbeatEntries = storage.collectEntries();
                    
                    // The entries are cleared right after they are read, under the holder lock, so
                    // each heartbeat is reported by at most one drain.
                    storage.clearEntries();
                    
                    final var outerArray = new JSONArray();

                    for(int i = 0; i < heartbeatEntries.size(); ++i)
                    {
                        HeartbeatEntry 
                            heartbeatEntry = (HeartbeatEntry) 
                            heartbeatEntries.get(i);
                        final var entryObj = new JSONObject();
                        entryObj.put("agent", heartbeatEntry.agent);
    
                        final var datesArray = new JSONArray(heartbeatEntry.dates);
                        entryObj.put("dates", datesArray);
                        outerArray.put(entryObj);
                    }
                    
                    // The result has the shape
                    // {"heartbeats":[{"agent":...,"dates":[...]}],"version":"2"}; with no stored
                    // entries, heartbeats is an empty array.
                    final var heartbeatObj = new JSONObject();
                    heartbeatObj.put("heartbeats", outerArray);
                    heartbeatObj.put("version", "2");
                    
                    // gzip the JSON written above, then Base64-encode it
                    final var bos = new ByteArrayOutputStream();
        
                    // URL_SAFE | NO_WRAP | NO_PADDING
                    final var b64 = new Base64OutputStream(bos, 8|2 | 1);
                    
                    // Resources close in reverse order, so the gzip stream writes its trailer into
                    // b64 before b64 itself is closed. bos is read only after both have closed, so
                    // the returned string holds the whole encoded output.
                    try(b64; GZIPOutputStream gzipStream = new GZIPOutputStream(b64))
                    {
                        gzipStream.write(heartbeatObj.toString().getBytes("UTF-8"));
                    }
                    
                    return bos.toString("UTF-8");
                }
            }
            case 1:
            {
                final var holder = (HeartbeatHolder)payload;
                
                synchronized(holder)
                {
                    final var storage = (HeartbeatStorage) holder.storageProvider.get();
                    long millis = System.currentTimeMillis();
                    final var heartbeatState = (HeartbeatState) holder.stateProvider.get();
                    
                    Container container = heartbeatState.container;
                    
                    Set items;
                    synchronized((HashSet) container.items)
                    {
                        items = Collections.unmodifiableSet((HashSet) container.items);
                    }
                    
                    String storeCode;
                    
                    // Example: when items are present, the stored code is agent + ' ' +
                    // HeartbeatState.format(items); when the set is empty, it is just agent.
                    if(!items.isEmpty())
                    {
                        StringBuilder sb = new StringBuilder().append(heartbeatState.agent);
                        sb.append(' ');
                        
                        Set currentItems;
                        // The set is read again under its own lock before it is formatted,
                        // separately from the emptiness check above.
                        synchronized((HashSet) container.items)
                        {
                            currentItems = Collections.unmodifiableSet((HashSet) container.items);
                        }
                        sb.append(HeartbeatState.format(currentItems));
                        
                        storeCode = sb.toString();
                    }
                    else
                    {
                        storeCode = heartbeatState.agent;
                    }
                    
                    // The time stored is the one taken before the state was read; kind 1 then
                    // returns null.
                    storage.storeHeartbeat(millis, storeCode);

                    return null;
                }
            }
            
            default:
            {
                final var bais = (ByteArrayInputStream)payload;
                return CompositionLoader.fromJson(bais, null);
            }
        }
    }
}
