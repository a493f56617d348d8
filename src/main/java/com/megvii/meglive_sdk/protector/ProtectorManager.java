/*
 * Lazily creates one shared manager that loads a helper class by name and calls its methods
 * through reflection. Each wrapper starts from a default result: an empty string, false, or a new
 * empty list. It swaps in the reflected call's return value only when the class was found and the
 * call succeeded. The caught reflective failures are printed rather than thrown. The methods are
 * invoked with a null receiver, so they must be static on the helper class.
 */
package com.megvii.meglive_sdk.protector;

import android.content.Context;

import java.lang.reflect.AccessibleObject;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public final class ProtectorManager {
    /**
     * Stays null when the helper class cannot be loaded; every wrapper checks it first and then
     * falls back to its default result.
     */
    private Class<?> protectorClass;
    /**
     * Created on the first getInstance call and reused afterwards.
     */
    private static ProtectorManager instance = null;

    /**
     * Private, so getInstance is the only way to obtain a manager.
     */
    private ProtectorManager() {
        protectorClass = null;
        try {
            protectorClass = Class.forName("com.megvii.safe.CommonProtectorManager");
            // Opens the declared constructors to reflection, although the wrappers shown only call
            // static methods and never construct the class.
            AccessibleObject.setAccessible(protectorClass.getDeclaredConstructors(), true);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * The synchronized lock keeps two threads that call at once from each creating their own
     * instance.
     */
    public static synchronized ProtectorManager getInstance() {
        if (null == instance) {
            instance = new ProtectorManager();
        }
        return instance;
    }

    public final String getProperty(String key) {
        String result = "";
        if (protectorClass != null) {
            try {
                // getMethod finds only public methods, including inherited ones, that match the
                // exact parameter types given.
                Method declaredMethod = protectorClass.getMethod("getProperty", new Class[]{String.class});
                result = (String) declaredMethod.invoke(null, new Object[]{key});
            } catch (NoSuchMethodException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    public final boolean checkFileExist(String path) {
        boolean exists = false;
        if (protectorClass != null) {
            try {
                Method declaredMethod = protectorClass.getMethod("checkFileExist", new Class[]{String.class});
                // The reflected method's Boolean result is unboxed to a primitive here.
                exists = ((Boolean) declaredMethod.invoke(null, new Object[]{path})).booleanValue();
            } catch (NoSuchMethodException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            }
        }
        return exists;
    }

    public final List<String> execCustom(String command) {
        List arrayList = new ArrayList();
        if (protectorClass != null) {
            try {
                // The reflected method is named exec_cus, which differs from this wrapper's own
                // name.
                Method declaredMethod = protectorClass.getMethod("exec_cus", new Class[]{String.class});
                // Unchecked cast: the elements are not checked to be Strings, so a wrong element
                // type shows up only when the caller reads it.
                arrayList = (List) declaredMethod.invoke(null, new Object[]{command});
            } catch (NoSuchMethodException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            }
        }
        return arrayList;
    }

    public final List<String> checkFilesByPath(String path, List<String> list) {
        List arrayList = new ArrayList();
        if (protectorClass != null) {
            try {
                // Unlike the other wrappers, this uses getDeclaredMethod, which finds a method of
                // any access declared on the class itself but not an inherited one.
                Method declaredMethod = protectorClass.getDeclaredMethod("checkFilesByPath", new Class[]{String.class, List.class});
                arrayList = (List) declaredMethod.invoke(null, new Object[]{path, list});
            } catch (NoSuchMethodException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            }
        }
        return arrayList;
    }

    public final List<String> checkAppList(Context context, List<String> list) {
        List arrayList = new ArrayList();
        if (protectorClass != null) {
            try {
                // The Context is passed through as given; the wrapper does not inspect it.
                Method declaredMethod = protectorClass.getMethod("checkAppList", new Class[]{Context.class, List.class});
                arrayList = (List) declaredMethod.invoke(null, new Object[]{context, list});
            } catch (NoSuchMethodException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            }
        }
        return arrayList;
    }

    public final List<String> getCustomProperties(Context context, String key, List<String> list) {
        List arrayList = new ArrayList();
        if (protectorClass != null) {
            try {
                // The reflected name is getCustomProperty, singular, while this wrapper is named
                // getCustomProperties.
                Method declaredMethod = protectorClass.getMethod("getCustomProperty", new Class[]{Context.class, String.class, List.class});
                arrayList = (List) declaredMethod.invoke(null, new Object[]{context, key, list});
            } catch (NoSuchMethodException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            }
        }
        // An empty list can mean either that nothing was found or that the call failed, because
        // both cases look the same to the caller.
        return arrayList;
    }
}
