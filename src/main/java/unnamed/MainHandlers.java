/*
 * Builds an asynchronous Handler for a Looper, using Handler.createAsync on API 28 and later and a
 * reflective constructor before that. The static initialiser uses it to set up a MainDispatcher on
 * the main looper.
 */
package unnamed;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

public abstract class MainHandlers {
	private static volatile Choreographer choreographer;

	// Creates an asynchronous Handler for the looper, via reflection where the API is hidden.
	public static final Handler createMainHandler(Looper looper) {
		try {
			if (Build.VERSION.SDK_INT >= 28) {
				Class[] parameterTypes = new Class[]{Looper.class};
				Method createAsync = Handler.class.getDeclaredMethod("createAsync", parameterTypes);
				Object handler = createAsync.invoke((Object)null, looper);
				return (Handler)handler;
			} else {
				Constructor<Handler> constructor;
				try {
					constructor = Handler.class.getDeclaredConstructor(Looper.class, Handler.Callback.class, Boolean.TYPE);
				} catch (NoSuchMethodException e) {
					// Without that constructor, this falls back to a regular synchronous handler.
					return new Handler(looper);
				}

				// The true argument requests asynchronous messages; the Callback is null.
				return constructor.newInstance(looper, null, true);
			}
		} catch (Throwable e) {
			// Any failure is rethrown as-is without a checked-exception declaration.
			throw sneakyThrow(e);
		}
	}

	// Rethrows a checked exception without declaring it.
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

	static {
		Object result;
		try {
			Handler handler = createMainHandler(Looper.getMainLooper());
			result = new MainDispatcher(handler, false);
		} catch (Throwable e) {
			// Catching here keeps class initialisation from failing; the dispatcher then becomes
			// null.
			result = new FailedResult(e);
		}

		MainDispatcher dispatcher = (MainDispatcher)(result instanceof FailedResult ? null : result);
	}
}
