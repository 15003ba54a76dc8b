/*
 * Static pass-throughs gathered in one class: five view lookups that all go to
 * ViewBindings.findChildViewById, Kotlin collection helpers, Guava index checks and an
 * accessibility delegate setter, plus attach, which routes a coroutine exception that no handler
 * took. None of the helpers keeps state, so they can be called in any order.
 */
package unnamed;

import android.view.View;
import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.ViewCompat;
import androidx.viewbinding.ViewBindings;
import java.util.ArrayList;
import java.util.List;

/**
 * R8-merged: the view-binding child lookup under several names, kotlin.collections helpers and
 * Guava index checks. Still to come: attach(Pipeline, CompletionFailure) (slice 04), render(...)
 * (slice 11).
 */
public class ViewBinder {
    /**
     * Each of the five lookups gives the same result whatever its name: the matching view, or null
     * when there is none.
     */
    public static View findChildViewById(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    public static View findView(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    public static View findChildById(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    public static View findRequiredView(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    public static View findOptionalView(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    @SafeVarargs
    public static <T> List<T> listOf(T... elements) {
        return kotlin.collections.CollectionsKt.listOf(elements);
    }

    /**
     * toList copies the array, while asList and asIterable wrap it, so later writes to the array
     * show through those two.
     */
    public static <T> List<T> toList(T[] elements) {
        return kotlin.collections.ArraysKt.toList(elements);
    }

    public static <T> List<T> asList(T[] elements) {
        return kotlin.collections.ArraysKt.asList(elements);
    }

    public static <T> Iterable<T> asIterable(T[] elements) {
        return kotlin.collections.ArraysKt.asIterable(elements);
    }

    @SafeVarargs
    public static <T> ArrayList<T> arrayListOf(T... elements) {
        return kotlin.collections.CollectionsKt.arrayListOf(elements);
    }

    public static <T> List<T> singleton(T element) {
        return kotlin.collections.CollectionsKt.listOf(element);
    }

    public static <T> List<T> singleItem(T element) {
        return kotlin.collections.CollectionsKt.listOf(element);
    }

    /**
     * The int is boxed to an Integer before Kotlin's single-element list is made.
     */
    public static List<Integer> singletonList(int element) {
        return kotlin.collections.CollectionsKt.listOf(element);
    }

    /**
     * One less than the size, so an empty list gives -1.
     */
    public static int getLastIndex(List<?> list) {
        return kotlin.collections.CollectionsKt.getLastIndex(list);
    }

    public static void throwIndexOverflow() {
        kotlin.collections.CollectionsKt.throwIndexOverflow();
    }

    public static void throwCountOverflow() {
        kotlin.collections.CollectionsKt.throwCountOverflow();
    }

    /**
     * Returns index when 0 <= index < size; with size 3, index 3 throws IndexOutOfBoundsException
     * here but passes checkPositionIndex, which also allows index == size.
     */
    public static int checkIndex(int index, int size) {
        return com.google.common.base.Preconditions.checkElementIndex(index, size);
    }

    public static int checkPositionIndex(int index, int size) {
        return com.google.common.base.Preconditions.checkPositionIndex(index, size);
    }

    public static void setAccessibilityDelegate(View view, AccessibilityDelegateCompat delegate) {
        ViewCompat.setAccessibilityDelegate(view, delegate);
    }

    /** Kotlin's buildList: freezes the filled builder. */
    public static GrowableList buildList(GrowableList builder) {
        return builder.build();
    }

    /**
     * A coroutine's exception no one else handles (kotlinx handleCoroutineException): the context's
     * exception handler takes it if there is one, else the service handlers and then the thread's
     * uncaught-exception handler.
     */
    public static void attach(Pipeline context, Throwable exception) {
        // A null context skips straight to the service providers.
        Throwing handler = context != null ? context.get(DefaultServiceProvider.KEY) : null;
        if (handler instanceof Rethrowable) {
            try {
                ((Rethrowable) handler).rethrow(exception);
                // Only a rethrow that completes normally ends the routing here.
                return;
            } catch (Throwable t) {
                // A handler that throws the same exception is not attached to itself, since
                // addSuppressed rejects self-suppression with IllegalArgumentException.
                if (t != exception) {
                    exception.addSuppressed(t);
                }
            }
        }
        // Each provider gets the exception; anything it throws, including a failed cast, is
        // swallowed so the next provider still runs.
        for (Object provider : ServiceProviders.providers) {
            try {
                ((Rethrowable) provider).rethrow(exception);
            } catch (Throwable ignored) {
            }
        }
        // The current thread's uncaught handler gets the exception last unless the context handler
        // returned normally.
        Thread thread = Thread.currentThread();
        thread.getUncaughtExceptionHandler().uncaughtException(thread, exception);
    }
}
