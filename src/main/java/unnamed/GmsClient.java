package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Connection state of a Play services client. Service connection events arrive as handler
 * messages: 4 and 5 bind failed, 6 disconnected, 7 connected (obj is a ConnectionTask2).
 * States: 1 disconnected, 3 connecting, 4 connected.
 */
public class GmsClient {
    public final Object stateLock = new Object();
    public final Object brokerLock = new Object();
    public final AtomicInteger connectCount = new AtomicInteger(0);
    public final Handler handler;
    public int state = 1;
    public boolean connectingBindFailed;
    public GmsServiceBroker serviceBroker;

    public GmsClient(Looper looper) {
        this.handler = new Handler(looper) {
            @Override
            public void handleMessage(Message msg) {
                onMessage(msg);
            }
        };
    }

    void onMessage(Message msg) {
        if (msg.arg1 != connectCount.get() && msg.what != 7) {
            return;
        }
        switch (msg.what) {
            case 7:
                ((Runnable) msg.obj).run();
                break;
            case 4:
            case 5:
            case 6:
                setState(1);
                onDisconnected(msg.what == 6 ? 0 : msg.arg2);
                break;
            default:
                break;
        }
    }

    public final void setState(int newState) {
        synchronized (stateLock) {
            state = newState;
        }
    }

    public void onConnected() {
        setState(4);
    }

    /** errorCode 0 means the service went away after connecting. */
    public void onDisconnected(int errorCode) {
    }
}
