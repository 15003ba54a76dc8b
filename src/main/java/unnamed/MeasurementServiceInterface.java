/*
 * Declares the calls a client proxy makes on the remote measurement service as an IInterface, so
 * each call crosses a Binder boundary. Most calls carry an AppInfoParcel for the calling app.
 * getConditionalProperties, setCurrentScreen, getUserPropertiesByName and performBytes take plain
 * strings, a long or an event instead.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;

import java.util.List;

/** com.google.android.gms.measurement.internal.IMeasurementService, as the proxy calls it. */
public interface MeasurementServiceInterface extends IInterface {
    void logEvent(PropertyParcel property, AppInfoParcel appInfo);
    void setConditionalProperty(ParcelableSession parcelableSession, AppInfoParcel appInfo);
    String getAppInstanceId(AppInfoParcel appInfo);
    /**
     * Returns a raw List, so the element type is left for the caller to cast.
     */
    List getUserProperties(String str, String str2, boolean flag, AppInfoParcel appInfo);
    void setTaskListener(AppInfoParcel appInfo, TaskParcel task);
    SessionInfoParcel getSessionInfo(AppInfoParcel appInfo);
    void resetData(AppInfoParcel appInfo);
    List getConditionalProperties(String str, String str2, String str3);
    void registerTrigger(AppInfoParcel appInfo, Bundle bundle, TriggerCallback callback);
    void initialize(AppInfoParcel appInfo);
    void endSession(AppInfoParcel appInfo);
    void setCurrentScreen(long value, String str, String str2, String str3);
    void beginSession(AppInfoParcel appInfo);
    void pauseSession(AppInfoParcel appInfo);
    List getUserPropertiesByName(String str, String str2, String str3, boolean flag);
    void setEventListener(AppInfoParcel appInfo, ListenerParcel listener, EventCallback callback);
    /**
     * The only call here that returns raw bytes rather than a parcel, list, string or nothing.
     */
    byte[] performBytes(String str, ParcelableEvent parcelableEvent);
    void clearData(AppInfoParcel appInfo);
    void publishEvent(ParcelableEvent parcelableEvent, AppInfoParcel appInfo);
    void setDefaultEventParams(Bundle bundle, AppInfoParcel appInfo);
    void disableAnalytics(AppInfoParcel appInfo);
    List getConditionalUserProperties(String str, String str2, AppInfoParcel appInfo);
}
