/*
 * Client-side Binder proxy that turns each interface call into one remote transaction. Every
 * method takes a fresh Parcel from obtainParcel, writes its arguments in a fixed order and sends
 * them under its own transaction code. Calls with no result end in transactVoid. Calls with a
 * result use transactAndRead, read the reply, then recycle it before returning. The write order
 * and the codes form the wire contract with the remote side, so reordering writes or changing a
 * code makes the far end read the wrong fields.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

import java.util.ArrayList;
import java.util.List;

public final class MeasurementServiceProxy extends BinderBase implements MeasurementServiceInterface {
    @Override // unnamed.MeasurementServiceInterface
    public final void logEvent(PropertyParcel property, AppInfoParcel appInfo) {
        Parcel parcel = obtainParcel();
        ParcelHelper.writeParcelable(parcel, property);
        ParcelHelper.writeParcelable(parcel, appInfo);
        transactVoid(parcel, 2);
    }

    @Override // unnamed.MeasurementServiceInterface
    public final void setConditionalProperty(ParcelableSession parcelableSession, AppInfoParcel appInfo) {
        Parcel parcel = obtainParcel();
        ParcelHelper.writeParcelable(parcel, parcelableSession);
        ParcelHelper.writeParcelable(parcel, appInfo);
        transactVoid(parcel, 12);
    }

    @Override // unnamed.MeasurementServiceInterface
    public final String getAppInstanceId(AppInfoParcel appInfo) {
        Parcel parcel = obtainParcel();
        ParcelHelper.writeParcelable(parcel, appInfo);
        Parcel reply = transactAndRead(parcel, 11);
        String readString = reply.readString();
        reply.recycle();
        return readString;
    }

    @Override // unnamed.MeasurementServiceInterface
    public final List getUserProperties(String str, String str2, boolean flag, AppInfoParcel appInfo) {
        Parcel parcel = obtainParcel();
        parcel.writeString(str);
        parcel.writeString(str2);
        ClassLoader classLoader = ParcelHelper.classLoader;
        parcel.writeInt(flag ? 1 : 0);
        ParcelHelper.writeParcelable(parcel, appInfo);
        Parcel reply = transactAndRead(parcel, 14);
        ArrayList createTypedArrayList = reply.createTypedArrayList(PropertyParcel.CREATOR);
        reply.recycle();
        return createTypedArrayList;
    }

    @Override // unnamed.MeasurementServiceInterface
    public final void setTaskListener(AppInfoParcel appInfo, TaskParcel task) {
        Parcel parcel = obtainParcel();
        ParcelHelper.writeParcelable(parcel, appInfo);
        ParcelHelper.writeParcelable(parcel, task);
        transactVoid(parcel, 30);
    }

    @Override // unnamed.MeasurementServiceInterface
    public final SessionInfoParcel getSessionInfo(AppInfoParcel appInfo) {
        Parcel parcel = obtainParcel();
        ParcelHelper.writeParcelable(parcel, appInfo);
        Parcel reply = transactAndRead(parcel, 21);
        SessionInfoParcel sessionInfo = (SessionInfoParcel) ParcelHelper.readParcelable(reply, SessionInfoParcel.CREATOR);
        reply.recycle();
        return sessionInfo;
    }

    @Override // unnamed.MeasurementServiceInterface
    public final void resetData(AppInfoParcel appInfo) {
        Parcel parcel = obtainParcel();
        ParcelHelper.writeParcelable(parcel, appInfo);
        transactVoid(parcel, 26);
    }

    @Override // unnamed.MeasurementServiceInterface
    public final List getConditionalProperties(String str, String str2, String str3) {
        Parcel parcel = obtainParcel();
        parcel.writeString(null);
        parcel.writeString(str2);
        parcel.writeString(str3);
        Parcel reply = transactAndRead(parcel, 17);
        ArrayList createTypedArrayList = reply.createTypedArrayList(ParcelableSession.CREATOR);
        reply.recycle();
        return createTypedArrayList;
    }

    @Override // unnamed.MeasurementServiceInterface
    public final void registerTrigger(AppInfoParcel appInfo, Bundle bundle, TriggerCallback callback) {
        Parcel parcel = obtainParcel();
        ParcelHelper.writeParcelable(parcel, appInfo);
        ParcelHelper.writeParcelable(parcel, bundle);
        ParcelHelper.writeBinder(parcel, callback);
        transactVoid(parcel, 31);
    }

    @Override // unnamed.MeasurementServiceInterface
    public final void initialize(AppInfoParcel appInfo) {
        Parcel parcel = obtainParcel();
        ParcelHelper.writeParcelable(parcel, appInfo);
        transactVoid(parcel, 4);
    }

    @Override // unnamed.MeasurementServiceInterface
    public final void endSession(AppInfoParcel appInfo) {
        Parcel parcel = obtainParcel();
        ParcelHelper.writeParcelable(parcel, appInfo);
        transactVoid(parcel, 20);
    }

    @Override // unnamed.MeasurementServiceInterface
    public final void setCurrentScreen(long value, String str, String str2, String str3) {
        Parcel parcel = obtainParcel();
        parcel.writeLong(value);
        parcel.writeString(str);
        parcel.writeString(str2);
        parcel.writeString(str3);
        transactVoid(parcel, 10);
    }

    @Override // unnamed.MeasurementServiceInterface
    public final void beginSession(AppInfoParcel appInfo) {
        Parcel parcel = obtainParcel();
        ParcelHelper.writeParcelable(parcel, appInfo);
        transactVoid(parcel, 6);
    }

    @Override // unnamed.MeasurementServiceInterface
    public final void pauseSession(AppInfoParcel appInfo) {
        Parcel parcel = obtainParcel();
        ParcelHelper.writeParcelable(parcel, appInfo);
        transactVoid(parcel, 27);
    }

    @Override // unnamed.MeasurementServiceInterface
    public final List getUserPropertiesByName(String str, String str2, String str3, boolean flag) {
        Parcel parcel = obtainParcel();
        parcel.writeString(null);
        parcel.writeString(str2);
        parcel.writeString(str3);
        ClassLoader classLoader = ParcelHelper.classLoader;
        parcel.writeInt(flag ? 1 : 0);
        Parcel reply = transactAndRead(parcel, 15);
        ArrayList createTypedArrayList = reply.createTypedArrayList(PropertyParcel.CREATOR);
        reply.recycle();
        return createTypedArrayList;
    }

    @Override // unnamed.MeasurementServiceInterface
    public final void setEventListener(AppInfoParcel appInfo, ListenerParcel listener, EventCallback callback) {
        Parcel parcel = obtainParcel();
        ParcelHelper.writeParcelable(parcel, appInfo);
        ParcelHelper.writeParcelable(parcel, listener);
        ParcelHelper.writeBinder(parcel, callback);
        transactVoid(parcel, 29);
    }

    @Override // unnamed.MeasurementServiceInterface
    public final byte[] performBytes(String str, ParcelableEvent parcelableEvent) {
        Parcel parcel = obtainParcel();
        ParcelHelper.writeParcelable(parcel, parcelableEvent);
        parcel.writeString(str);
        Parcel reply = transactAndRead(parcel, 9);
        byte[] createByteArray = reply.createByteArray();
        reply.recycle();
        return createByteArray;
    }

    @Override // unnamed.MeasurementServiceInterface
    public final void clearData(AppInfoParcel appInfo) {
        Parcel parcel = obtainParcel();
        ParcelHelper.writeParcelable(parcel, appInfo);
        transactVoid(parcel, 18);
    }

    @Override // unnamed.MeasurementServiceInterface
    public final void publishEvent(ParcelableEvent parcelableEvent, AppInfoParcel appInfo) {
        Parcel parcel = obtainParcel();
        ParcelHelper.writeParcelable(parcel, parcelableEvent);
        ParcelHelper.writeParcelable(parcel, appInfo);
        transactVoid(parcel, 1);
    }

    @Override // unnamed.MeasurementServiceInterface
    public final void setDefaultEventParams(Bundle bundle, AppInfoParcel appInfo) {
        Parcel parcel = obtainParcel();
        ParcelHelper.writeParcelable(parcel, bundle);
        ParcelHelper.writeParcelable(parcel, appInfo);
        transactVoid(parcel, 19);
    }

    @Override // unnamed.MeasurementServiceInterface
    public final void disableAnalytics(AppInfoParcel appInfo) {
        Parcel parcel = obtainParcel();
        ParcelHelper.writeParcelable(parcel, appInfo);
        transactVoid(parcel, 25);
    }

    @Override // unnamed.MeasurementServiceInterface
    public final List getConditionalUserProperties(String str, String str2, AppInfoParcel appInfo) {
        Parcel parcel = obtainParcel();
        parcel.writeString(str);
        parcel.writeString(str2);
        ParcelHelper.writeParcelable(parcel, appInfo);
        Parcel reply = transactAndRead(parcel, 16);
        ArrayList createTypedArrayList = reply.createTypedArrayList(ParcelableSession.CREATOR);
        reply.recycle();
        return createTypedArrayList;
    }

    /**
     * The descriptor string names the remote interface; it is passed to BinderBase along with the
     * 2.
     */
    public MeasurementServiceProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.measurement.internal.IMeasurementService", 2);
    }
}
