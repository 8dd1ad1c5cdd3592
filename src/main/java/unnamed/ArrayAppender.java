/*
 * Both overloads write element at currentSize and return the array to keep. When the old array had
 * no free slot, that is a larger copy, so callers must store the result and raise their own size.
 */
package unnamed;

import java.lang.reflect.Array;

/**
 * Appends to an array that may have spare room, growing it when full (for ColorStateListParser).
 */
final class ArrayAppender {

    static int[] append(int[] array, int currentSize, int element) {
        if (currentSize + 1 > array.length) {
            // Growth doubles the used size, with a floor of 8: a full array of 3 grows to 8, and a
            // full array of 10 grows to 20.
            int[] bigger = new int[currentSize <= 4 ? 8 : currentSize * 2];
            System.arraycopy(array, 0, bigger, 0, currentSize);
            array = bigger;
        }
        array[currentSize] = element;
        return array;
    }

    @SuppressWarnings("unchecked")
    static <T> T[] append(T[] array, int currentSize, T element) {
        if (currentSize + 1 > array.length) {
            // Array.newInstance with the runtime component type keeps the array's real element
            // class, so the result can go back into the caller's typed field.
            T[] bigger = (T[]) Array.newInstance(array.getClass().getComponentType(), currentSize <= 4 ? 8 : currentSize * 2);
            System.arraycopy(array, 0, bigger, 0, currentSize);
            array = bigger;
        }
        array[currentSize] = element;
        return array;
    }
}
