package com.dradadex.xk.base;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/** Inflates a generated binding class through its static inflate(LayoutInflater, ViewGroup, boolean). */
final class Bindings {
    private Bindings() {
    }

    @SuppressWarnings("unchecked")
    static <B extends ViewBinding> B inflate(Class<?> bindingClass, LayoutInflater inflater, ViewGroup parent) {
        try {
            return (B) bindingClass.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class)
                    .invoke(null, inflater, parent, false);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot inflate " + bindingClass.getName(), e);
        }
    }

    /** The binding class that a subclass of base fixes as its type argument. */
    static Class<?> bindingClass(Class<?> subclass, Class<?> base) {
        for (Class<?> c = subclass; c != null; c = c.getSuperclass()) {
            Type t = c.getGenericSuperclass();
            if (t instanceof ParameterizedType && ((ParameterizedType) t).getRawType() == base) {
                return (Class<?>) ((ParameterizedType) t).getActualTypeArguments()[0];
            }
        }
        throw new IllegalStateException(subclass.getName() + " names no binding class");
    }
}
