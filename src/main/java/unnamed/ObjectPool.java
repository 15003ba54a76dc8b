/*
 * Keeps reusable objects in a fixed-size array used as a stack. The sized constructor sets mode 0,
 * in which pop expects non-null entries; the no-argument constructor sets mode 1 with 256 slots.
 * Pushes into a full pool are dropped silently.
 */
package unnamed;

public class ObjectPool {
    public final Object[] elements;
    public int count;
    public final int mode;

    /**
     * A size of zero or less is reported through Assertions.reportIllegalArgument, and no array is
     * created.
     */
    public ObjectPool(int size) {
        mode = 0;
        if (size <= 0) {
            Assertions.reportIllegalArgument("The max pool size must be > 0");
            throw null;
        }
        elements = new Object[size];
    }

    /**
     * No duplicate check is made. With size 2, pushing a, b and then c keeps a and b, and c is
     * dropped.
     */
    public void push(SolverRow element) {
        if (count < elements.length) {
            elements[count] = element;
            count++;
        }
    }

    /**
     * Last in, first out: after pushing a and b, pop returns b and then a, and returns null once
     * the pool is empty.
     */
    public Object pop() {
        Object result;
        switch (mode) {
            case 0:
                if (count > 0) {
                    int index = count - 1;
                    result = elements[index];
                    // a pooled element must not be null in this mode
                    result.getClass();
                    // The slot is cleared so the pool holds no reference to an object it has
                    // handed out.
                    elements[index] = null;
                    count--;
                } else {
                    result = null;
                }
                return result;
            default:
                if (count > 0) {
                    int i = count - 1;
                    Object element = elements[i];
                    elements[i] = null;
                    count = i;
                    return element;
                }
                return null;
        }
    }

    /**
     * Checks by identity, not equals. A duplicate is passed to Assertions.reportIllegalState, and
     * if that returns, the result is false; a full pool also gives false.
     */
    public boolean addIfAbsent(Object obj) {
        for (int i = 0; i < count; i++) {
            if (elements[i] == obj) {
                Assertions.reportIllegalState("Already in the pool!");
                return false;
            }
        }
        if (count < elements.length) {
            elements[count] = obj;
            count++;
            return true;
        }
        return false;
    }

    public ObjectPool() {
        mode = 1;
        elements = new Object[256];
    }
}
