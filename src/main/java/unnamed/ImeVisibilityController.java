/*
 * Each operation picks the configured insets controller first, then the host view's own
 * controller, and uses the base ProgressSet behaviour only when neither exists.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.view.inputmethod.InputMethodManager;

import java.util.concurrent.atomic.AtomicBoolean;

/** Shows and hides the soft keyboard through a {@link WindowInsetsController}, falling back to the base behaviour. */
public final class ImeVisibilityController extends ProgressSet {
	/**
	 * Both fields may be null, and showKeyboard and hideKeyboard check each one before use.
	 */
	public View hostView;
	public WindowInsetsController insetsController;

	@Override
	public final void showKeyboard() {
		View view = hostView;
		if (view != null && Build.VERSION.SDK_INT < 33) {
			InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService("input_method");
			imm.isActive();
		}
		WindowInsetsController controller = insetsController;
		// The configured controller wins even when the view has a different one.
		if (controller != null) {
			controller.show(WindowInsets.Type.ime());
			return;
		}
		if (view != null) {
			controller = view.getWindowInsetsController();
		} else {
			controller = null;
		}
		if (controller != null) {
			controller.show(WindowInsets.Type.ime());
			return;
		}
		super.showKeyboard();
	}

	@Override
	public final void hideKeyboard() {
		WindowInsetsController configured = insetsController;
		final View view = hostView;
		WindowInsetsController controller;
		if (configured != null) {
			controller = configured;
		} else if (view != null) {
			controller = view.getWindowInsetsController();
		} else {
			controller = null;
		}

		if (controller != null) {
			// The flag is handed to the listener; if it is still false right after registration
			// and a view exists, the keyboard is also hidden through InputMethodManager with the
			// view's window token.
			AtomicBoolean controllable = new AtomicBoolean(false);
			ControllableInsetsListener listener = new ControllableInsetsListener(controllable);
			controller.addOnControllableInsetsChangedListener(listener);
			if (!controllable.get() && view != null) {
				Object service = view.getContext().getSystemService("input_method");
				((InputMethodManager)service).hideSoftInputFromWindow(view.getWindowToken(), 0);
			}

			// The listener is removed straight away, so it serves only this one check before the
			// controller hides the IME.
			controller.removeOnControllableInsetsChangedListener(listener);
			controller.hide(WindowInsets.Type.ime());
		} else {
			super.hideKeyboard();
		}

	}

	/**
	 * Arguments pass straight to ProgressSet.
	 */
	public ImeVisibilityController(int i, Object o) {
		super(i, o);
	}
}
