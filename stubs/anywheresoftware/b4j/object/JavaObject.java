// Stand-in for the JavaObject library: calls methods and reads fields of any object or class by
// reflection, and makes event proxies (CreateEvent) that raise <eventname>_event.
package anywheresoftware.b4j.object;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

/**
 * Wraps an object, or after InitializeStatic a Class whose static members it then reaches.
 * RunMethod takes the first declared method, searching up the superclass chain, whose name and
 * argument count match and whose parameter types accept each argument by exact boxed type, so an
 * Integer does not fit a long parameter. CreateEvent answers equals, hashCode and toString itself.
 */
public class JavaObject extends AbsObjectWrapper<Object> {
    /** The module's context: its running activity, else its service or the application. */
    public JavaObject InitializeContext(BA ba) {
        setObject(ba.getContext());
        return this;
    }

    public JavaObject InitializeStatic(String className) throws ClassNotFoundException {
        setObject(Class.forName(className));
        return this;
    }

    private boolean isStatic() {
        return getObject() instanceof Class;
    }

    private Class<?> cls() {
        return isStatic() ? (Class<?>) getObject() : getObject().getClass();
    }

    public Object RunMethod(String name, Object[] args) throws Exception {
        if (args == null)
            args = new Object[0];
        Method m = find(cls(), name, args);
        try {
            return m.invoke(isStatic() ? null : getObject(), args);
        } catch (InvocationTargetException e) {
            throw e.getCause() instanceof Exception ? (Exception) e.getCause() : e;
        }
    }

    public JavaObject RunMethodJO(String name, Object[] args) throws Exception {
        JavaObject jo = new JavaObject();
        jo.setObject(RunMethod(name, args));
        return jo;
    }

    public Object GetField(String name) throws Exception {
        Field f = cls().getField(name);
        return f.get(isStatic() ? null : getObject());
    }

    static Method find(Class<?> c, String name, Object[] args) throws NoSuchMethodException {
        for (Class<?> k = c; k != null; k = k.getSuperclass())
            for (Method m : k.getDeclaredMethods()) {
                if (!m.getName().equals(name) || m.getParameterTypes().length != args.length)
                    continue;
                if (fits(m.getParameterTypes(), args)) {
                    m.setAccessible(true);
                    return m;
                }
            }
        throw new NoSuchMethodException(c.getName() + "." + name);
    }

    static boolean fits(Class<?>[] types, Object[] args) {
        for (int i = 0; i < types.length; i++) {
            Class<?> t = box(types[i]);
            if (args[i] == null ? types[i].isPrimitive() : !t.isInstance(args[i]))
                return false;
        }
        return true;
    }

    static Class<?> box(Class<?> t) {
        if (!t.isPrimitive())
            return t;
        if (t == int.class)
            return Integer.class;
        if (t == boolean.class)
            return Boolean.class;
        if (t == long.class)
            return Long.class;
        if (t == float.class)
            return Float.class;
        if (t == double.class)
            return Double.class;
        if (t == short.class)
            return Short.class;
        if (t == byte.class)
            return Byte.class;
        return Character.class;
    }

    /**
     * An object implementing the interface whose every call raises <eventname>_event with the
     * method's name and arguments; a method with a result returns defaultReturnValue.
     */
    public Object CreateEvent(final BA ba, String interfaceName, String eventName, final Object defaultReturnValue)
            throws ClassNotFoundException {
        final String event = eventName.toLowerCase(BA.cul) + "_event";
        Class<?> itf = Class.forName(interfaceName);
        return Proxy.newProxyInstance(itf.getClassLoader(), new Class<?>[] {itf}, new InvocationHandler() {
            public Object invoke(Object proxy, Method method, Object[] args) {
                if (method.getDeclaringClass() == Object.class) {
                    if (method.getName().equals("equals"))
                        return proxy == args[0];
                    if (method.getName().equals("hashCode"))
                        return System.identityHashCode(proxy);
                    return "JavaObject event " + event;
                }
                Object r = ba.raiseEvent2(proxy, true, event, false, method.getName(), args);
                return method.getReturnType() == void.class ? null : r != null ? r : defaultReturnValue;
            }
        });
    }
}
