// Stand-in for the Reflection library: calls methods by name on Target through
// java.lang.reflect. Type names of RunMethod2 are Java's, "java.lang.int" and the like standing
// for the primitive types.
package anywheresoftware.b4a.agraham.reflection;

import anywheresoftware.b4a.BA;

import java.lang.reflect.Method;

public class Reflection {
    public Object Target;

    public Object GetActivity(BA ba) {
        return ba.getActivity();
    }

    /** Calls the public method name() of Target and returns its result. */
    public Object RunMethod(String method) throws Exception {
        return invoke(method, new Class<?>[0], new Object[0]);
    }

    /** Calls name(arg) on Target, arg being converted from text to the type given by name. */
    public Object RunMethod2(String method, String arg, String type) throws Exception {
        Class<?> c;
        Object v;
        switch (type) {
            case "java.lang.int": c = int.class; v = Integer.valueOf(Integer.parseInt(arg)); break;
            case "java.lang.long": c = long.class; v = Long.valueOf(Long.parseLong(arg)); break;
            case "java.lang.float": c = float.class; v = Float.valueOf(Float.parseFloat(arg)); break;
            case "java.lang.double": c = double.class; v = Double.valueOf(Double.parseDouble(arg)); break;
            case "java.lang.boolean": c = boolean.class; v = Boolean.valueOf(Boolean.parseBoolean(arg)); break;
            case "java.lang.String": c = String.class; v = arg; break;
            default: throw new IllegalArgumentException("unsupported type " + type);
        }
        return invoke(method, new Class<?>[] {c}, new Object[] {v});
    }

    private Object invoke(String method, Class<?>[] types, Object[] args) throws Exception {
        if (Target == null)
            throw new NullPointerException("Reflection.Target is null");
        Method m = Target.getClass().getMethod(method, types);
        m.setAccessible(true);
        return m.invoke(Target, args);
    }
}
