package com.flyjingfish.android_aop_annotation;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ProceedJoinPoint {
    // Target method to invoke.
    public Method d;
    // Class declaring the target method.
    @NotNull
    public Class<?> c;
    // Receiver the target method is invoked on.
    @Nullable
    public Object b;
    // Arguments last passed to the target method.
    @Nullable
    public Object[] a;
    public AopMethod e;
    // When set, the target method is not invoked.
    public boolean g;
    // Expected argument count; zero or less disables the check.
    public int h;
    public OnInvokeListener f;

    public interface OnInvokeListener{
        void a(Object result);
    }

    @NotNull
    public AopMethod a() {
        return e;
    }

    // Invokes the target method with the given arguments and notifies the listener.
    @Nullable
    public Object c(Object... args) {
        this.a = args;
        if (h > 0 && (args == null || args.length != h)) {
            throw new IllegalArgumentException("proceed 所参数个数不对");
        }
        Object result = null;
        try {
            if (!g) {
                result = this.d.invoke(b, args);
            }
            if (f != null){
                f.a(result);
            }
            return result;
        } catch (IllegalAccessException ex) {
            throw new RuntimeException(ex);
        } catch (InvocationTargetException ex) {
            throw new RuntimeException(ex.getTargetException());
        }
    }

    public void setOnInvokeListener(OnInvokeListener listener) {
        this.f = listener;
    }

    // Invokes the target method again with the stored arguments.
    @Nullable
    public Object b(){
        return c(a);
    }
}
