/* Stand-in for the EasyHttp library (com.hjq.http; not served by any registry): helpers for threads, tags and generic types. */
package com.hjq.http;

import android.os.Handler;
import android.os.Looper;

import com.hjq.http.listener.OnHttpListener;
import com.hjq.http.model.ResponseClass;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;

/**
 * Helpers shared by the requests.
 */
public final class EasyUtils {

    private static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());

    private EasyUtils() {}

    public static boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    /**
     * Posts the runnable to the main thread.
     */
    public static void post(Runnable runnable) {
        MAIN_HANDLER.post(runnable);
    }

    /**
     * Posts the runnable to the main thread, to run after the delay.
     */
    public static void postDelayed(Runnable runnable, long delayMillis) {
        MAIN_HANDLER.postDelayed(runnable, delayMillis);
    }

    /**
     * Runs the runnable now when on the main thread, else posts it there.
     */
    public static void runOnMain(Runnable runnable) {
        if (isMainThread()) {
            runnable.run();
        } else {
            MAIN_HANDLER.post(runnable);
        }
    }

    /**
     * The tag string of an object: a String is its own tag, anything else its class and identity.
     */
    public static String getObjectTag(Object object) {
        if (object == null) {
            return null;
        }
        if (object instanceof String) {
            return (String) object;
        }
        return object.getClass().getName() + "@" + Integer.toHexString(System.identityHashCode(object));
    }

    /**
     * The type argument that the object's class gives to OnHttpListener or ResponseClass, followed up
     * the class hierarchy; Object when it cannot be told.
     */
    public static Type getGenericType(Object object) {
        if (object == null) {
            return Object.class;
        }
        Type type = find(object.getClass(), object instanceof ResponseClass ? ResponseClass.class : OnHttpListener.class);
        return type == null || type instanceof TypeVariable ? Object.class : type;
    }

    /**
     * Finds the first type argument of target as seen from type, or null when type does not reach it.
     */
    private static Type find(Type type, Class<?> target) {
        Class<?> raw = rawClass(type);
        if (raw == null) {
            return null;
        }
        if (raw == target) {
            return type instanceof ParameterizedType ? ((ParameterizedType) type).getActualTypeArguments()[0] : null;
        }
        Type[] supers = concat(raw.getGenericInterfaces(), raw.getGenericSuperclass());
        for (Type superType : supers) {
            Class<?> superRaw = rawClass(superType);
            if (superRaw == null || !target.isAssignableFrom(superRaw)) {
                continue;
            }
            Type result = find(superType, target);
            if (result instanceof TypeVariable && type instanceof ParameterizedType) {
                // The argument is one of this class's own type variables: use what the subclass gave it.
                TypeVariable<?>[] variables = raw.getTypeParameters();
                for (int i = 0; i < variables.length; i++) {
                    if (variables[i].equals(result)) {
                        return ((ParameterizedType) type).getActualTypeArguments()[i];
                    }
                }
            }
            return result;
        }
        return null;
    }

    private static Type[] concat(Type[] interfaces, Type superclass) {
        Type[] all = new Type[interfaces.length + 1];
        System.arraycopy(interfaces, 0, all, 0, interfaces.length);
        all[interfaces.length] = superclass;
        return all;
    }

    private static Class<?> rawClass(Type type) {
        if (type instanceof Class) {
            return (Class<?>) type;
        }
        if (type instanceof ParameterizedType) {
            return (Class<?>) ((ParameterizedType) type).getRawType();
        }
        return null;
    }
}
