/*
 * Copies, clones and splices arrays of any element type through java.lang.reflect.Array, so the
 * same code serves object and primitive arrays. insertArray and cloneArray both end in copyOfRange
 * or System.arraycopy, so every non-null result is a new array.
 */
package com.melvavel.jimsdk.utils;

import androidx.annotation.Nullable;

import java.lang.reflect.Array;

public class ArrayUtil {

    @Nullable
    public static byte[] copyOfRangeBytes(@Nullable byte[] original, int from, int to) {
        return (byte[]) copyOfRange(original, from, to);
    }
    /**
     * Returns a new array holding array1 with array2's elements spliced in before position index,
     * which must lie in 0..len1. A null array counts as length 0. When array1 is empty, only index
     * 0 is accepted and a copy of array2 comes back; when array2 is empty, a copy of array1 comes
     * back. For example, array1 {1,2,3}, index 1 and array2 {9,8} give {1,9,8,2,3}.
     */
    @Nullable
    public static Object insertArray(@Nullable Object array1, int index, @Nullable Object array2, Class type) {
        if (array1 == null && array2 == null) {
            return null;
        }
        int len1 = getLength(array1);
        int len2 = getLength(array2);

        if (len1 == 0) {
            if (index != 0) {
                throw new IndexOutOfBoundsException("Index: " + index + ", array1 Length: 0");
            }
            return cloneArray(array2);
        }

        if (len2 == 0) {
            return cloneArray(array1);
        }
        if (index > len1 || index < 0) {
            throw new IndexOutOfBoundsException("Index: " + index + ", array1 Length: " + len1);
        }
        // The result takes array1's component type, so array2's elements must be storable in it or
        // arraycopy throws.
        Object newArray = Array.newInstance(array1.getClass().getComponentType(), len1 + len2);

        if (index == len1) {
            System.arraycopy(array1, 0, newArray, 0, len1);
            System.arraycopy(array2, 0, newArray, len1, len2);
        } else if (index == 0) {
            System.arraycopy(array2, 0, newArray, 0, len2);
            System.arraycopy(array1, 0, newArray, len2, len1);
        } else {
            System.arraycopy(array1, 0, newArray, 0, index);
            System.arraycopy(array2, 0, newArray, index, len2);
            System.arraycopy(array1, index, newArray, index + len2, len1 - index);
        }
        return newArray;
    }

    /**
     * Clamps from up to 0 and to down to the array length, then copies the span between them; an
     * empty or inverted span yields a zero-length array of the same component type. For example,
     * length 5, from 2 and to 10 give the 3 elements at 2, 3 and 4.
     */
    @Nullable
    public static Object copyOfRange(@Nullable Object original, int from, int to) {
        if (original == null) {
            return null;
        }

        if (from < 0) {
            from = 0;
        }

        int originalLength = getLength(original);

        int newLength = (to > originalLength ? originalLength : to) - from;

        Class componentType = original.getClass().getComponentType();

        if (newLength <= 0) {
            return Array.newInstance(componentType, 0);
        }

        Object copy = Array.newInstance(componentType, newLength);
        System.arraycopy(original, from, copy, 0, newLength);
        return copy;
    }

    @Nullable
    public static Object cloneArray(@Nullable Object array) {
        if (array == null) {
            return null;
        }
        return copyOfRange(array, 0, getLength(array));
    }
    @Nullable
    public static byte[] insertBytes(@Nullable byte[] array1, int index, @Nullable byte[] array2) {
        Object insertArray = insertArray(array1, index, array2, byte.class);
        if (insertArray == null) {
            return null;
        }
        return (byte[]) insertArray;
    }

    /**
     * Returns the length of the specified array. This method can deal with
     * {@link Object} and primitive arrays.
     *
     * @param array The array to retrieve the length from, may be <code>null</code>.
     * @return The length of the array, or <code>0</code> if the array is  <code>null</code>.
     * @throws IllegalArgumentException If the argument is not an array.
     */
    public static int getLength(@Nullable Object array) {
        if (array == null) {
            return 0;
        }
        return Array.getLength(array);
    }
}
