/*
 * Stores and reads single values in the private "share_data" preference file. putPreference
 * chooses the typed put method from the value's runtime type, stores any other type as its
 * toString, and saves through EditorApplier. EditorApplier calls Editor.apply found by reflection
 * and falls back to commit. getPreference chooses the typed getter from the default value's
 * runtime type, so the default must have the same type the value was stored with.
 */
package com.dravelin.preference;

import android.content.Context;
import android.content.SharedPreferences;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class SharedPrefs {

    public SharedPrefs() {
        super();
    }

    // Uses Editor.apply() when it exists, otherwise falls back to commit()
    private static class EditorApplier {
        /**
         * Looked up once, when the nested class is first used; it stays null if Editor has no
         * apply method.
         */
        private static final Method APPLY_METHOD = findApplyMethod();

        private static Method findApplyMethod() {
            Method applyMethod = null;
            try {
                applyMethod = SharedPreferences.Editor.class.getMethod("apply");
            } catch (NoSuchMethodException ex) {}
            return applyMethod;
        }

        public static void apply(SharedPreferences.Editor editor) {
            try {
                if (APPLY_METHOD != null) {
                    // A successful call returns early so commit is not also run; any reflection
                    // failure falls through to commit.
                    APPLY_METHOD.invoke(editor);
                    return;
                }
            } catch (IllegalArgumentException ex) {
            } catch (IllegalAccessException ex) {
            } catch (InvocationTargetException ex) {}
            editor.commit();
        }
    }

    public static void putPreference(Context context, String key, Object object) {
        SharedPreferences pref = context.getSharedPreferences("share_data",Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        if (object instanceof String) {
            editor.putString(key, (String) object);
        }else if(object instanceof Integer){
            editor.putInt(key, (Integer) object);
        }else if(object instanceof Boolean){
            editor.putBoolean(key, (Boolean) object);
        }else if(object instanceof Float){
            editor.putFloat(key, (Float) object);
        }else if(object instanceof Long){
            editor.putLong(key, (Long) object);
        }else {
            // A null object also reaches this branch, where toString throws NullPointerException.
            editor.putString(key, object.toString());
        }
        EditorApplier.apply(editor);
    }

    public static Object getPreference(Context context, String key,Object defaultObject) {
        SharedPreferences pref = context.getSharedPreferences("share_data", Context.MODE_PRIVATE);
        Object object=null;
        // The default's type also decides which typed getter reads the stored value.
        if(defaultObject instanceof String){
            object= pref.getString(key, (String)defaultObject);
        }else if(defaultObject instanceof Integer){
            object = pref.getInt(key, (Integer) defaultObject);
        }else if(defaultObject instanceof Boolean){
            object = pref.getBoolean(key, (Boolean) defaultObject);
        }else if(defaultObject instanceof Float){
            object = pref.getFloat(key, (Float) defaultObject);
        }else if(defaultObject instanceof Long){
            object = pref.getLong(key, (Long) defaultObject);
        }else{
            // A default of any other type, including null, yields null even when the key is
            // stored.
            object = null;
        }
        return object;
    }

}
