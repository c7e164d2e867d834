/*
 * Passes every call on the proxy straight to the wrapped object by reflection, so callers reach
 * the target only through its interfaces.
 */
package com.fs.lib_common.network;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

/**
 * Wraps a service implementation; getProxy() returns it as the service interfaces it implements.
 */
public class ServiceProxy implements InvocationHandler {
    private final Object target;

    public ServiceProxy(Object target) {
        this.target = target;
    }

    public Object getProxy() {
        // getInterfaces lists only the interfaces declared directly by the target's class; those a
        // superclass implements are not exposed.
        return Proxy.newProxyInstance(target.getClass().getClassLoader(), target.getClass().getInterfaces(), this);
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        try {
            return method.invoke(target, args);
        } catch (InvocationTargetException e) {
            // Unwraps the reflection wrapper so the caller receives the exception the target
            // method itself threw.
            throw e.getCause();
        }
    }
}
