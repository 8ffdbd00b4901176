/*
 * Reads and writes app data through Android SharedPreferences in three files: BOOLEAN_NAME for
 * flags, USER_NAME for the logged-in user's profile, and FILE_NAME for general values and
 * Gson-encoded objects. The Context comes from UIUtils, BaseApplication or the caller, depending
 * on the method, but the file name alone decides which store is used. Some writes use commit,
 * which blocks until the data is on disk; others go through SharedPreferencesCompat.apply. Objects
 * are keyed by class name, so putObject, getObject and removeObject for the same class share one
 * entry.
 */
package com.smart.trade.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.smart.trade.BaseApplication;
import com.smart.trade.model.LoginResult;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Map;

public class SPUtils {

    /**
     * 保存在手机里面的文件名
     */
    public static final String FILE_NAME = "file_name";
    /**
     * A separate file from FILE_NAME, so clear() and the FILE_NAME removals do not touch flags
     * stored with putBoolean.
     */
    public static final String BOOLEAN_NAME = "boolean_name";

    //************************     存储boolean类型     ***********************
    public static boolean getBoolean(String key, boolean defaultObject) {
        // Returns defaultObject when the key was never stored; SharedPreferences throws
        // ClassCastException if the key holds a non-boolean value.
        SharedPreferences sp = UIUtils.getContext().getSharedPreferences(BOOLEAN_NAME,
                Context.MODE_PRIVATE);
        return sp.getBoolean(key, defaultObject);

    }

    public static void putBoolean(String key, boolean value) {
        SharedPreferences sp = UIUtils.getContext().getSharedPreferences(BOOLEAN_NAME,
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        // commit blocks until the write finishes; its success result is ignored.
        editor.putBoolean(key, value).commit();
    }

    /**
     * 保存用户资料的文件名
     */
    public static final String USER_NAME = "user_file";
    /**
     * 推送ID
     */
    public static final String PUSH_ID = "push_id";
    /**
     * 判断是否登录
     */
    public static final String ISLOGIN = "islogin";

    /**
     * 用户类型
     */
    public static final String LOGIN_TYPE = "login_type";
    /**
     * 云信Token
     */
    public static final String WY_TOKEN = "wy_token";
    /**
     * 云信AccId
     */
    public static final String WY_ACCID = "wy_accid";
    /**
     * login token
     */
    public static final String TOKEN = "token";

    public static final String IS_USER_CHECK = "isUserCheck";

    //******************用户资料*******************/
    /**
     * 用户手机号码
     */
    public static final String PHONE = "phone";

    /**
     * 用户性别
     */
    public static final String SEX = "sex";

    /**
     * 所在分公司
     */
    public static final String BRANCH_CID = "branch_cid";

    /**
     * 用户名
     */
    public static final String NAME = "user_name";

    /**
     * 用户头像
     */
    public static final String PHOTO = "user_photo";

    /**
     * 角色名称
     **/
    public static final String RULE = "rule";

    /**
     * 角色类型
     **/
    public static final String RULE_TYPE = "rule_type";

    /**
     * 角色权限
     **/
    public static final String RULE_AUTH = "rule_auth";

    public static final String MAC_ADDR = "mac_addr";
    public static final String CLIENT_IP = "client_ip";

    /**
     * 是否第一次
     **/
    public static final String ISFIRST = "isFirst";

    /**
     * 是否刷新
     **/
    public static final String IS_REFLUSH = "is_reflush";

    /**
     * 客服电话
     */
    public static final String KEFU_PHONE = "customer_phone";

    /**
     * 往SharedPreferences放入值
     *
     * @param key   key
     * @param value
     */
    public static void put(String key, Object value) {
        // Generic values go to FILE_NAME, the same file that putString, getObject and clear use.
        SharedPreferences sp = BaseApplication.getInstance().getSharedPreferences(FILE_NAME,
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();

        // The runtime type picks the typed setter. Any other type is stored as its toString text;
        // for example, a Double 1.5 becomes the String "1.5". A null value matches no branch and
        // throws NullPointerException at toString.
        if (value instanceof String) {
            editor.putString(key, (String) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else {
            editor.putString(key, value.toString());
        }

        // Uses apply when the reflective lookup found it, otherwise commit.
        SharedPreferencesCompat.apply(editor);
    }

    /**
     * 往SharedPreferences取值
     *
     * @param key   key
     * @param value
     */
    public static Object get(String key, Object value) {
        SharedPreferences sp = BaseApplication.getInstance().getSharedPreferences(FILE_NAME,
                Context.MODE_PRIVATE);

        // The default's type picks the getter, so get(ISFIRST, true) returns a Boolean. A null
        // default or one of an unhandled type, such as Double, returns null without reading. A
        // stored value of a different type makes SharedPreferences throw ClassCastException.
        if (value instanceof String) {
            return sp.getString(key, (String) value);
        } else if (value instanceof Integer) {
            return sp.getInt(key, (Integer) value);
        } else if (value instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) value);
        } else if (value instanceof Float) {
            return sp.getFloat(key, (Float) value);
        } else if (value instanceof Long) {
            return sp.getLong(key, (Long) value);
        }
        return null;
    }

    /**
     * 往SharedPreferences存用户资料值
     *
     */
    public static void putUserInfo(LoginResult.UserBean userInfo) {

        SharedPreferences sp = BaseApplication.getInstance().getSharedPreferences(USER_NAME,
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();

        // A null string field is skipped rather than removed, so the value saved for that key at
        // the last login stays in the file.
        if (userInfo.getUsername() != null) {
            editor.putString(NAME, userInfo.getUsername());
        }
        if (userInfo.getHeadimgurl() != null) {
            editor.putString(PHOTO, userInfo.getHeadimgurl());
        }
        if (userInfo.getPhone() != null) {
            editor.putString(PHONE, userInfo.getPhone());
        }
        if (userInfo.getRule() != null) {
            editor.putString(RULE, userInfo.getRule());
        }
        // Primitive int fields are always written, so a zero here overwrites any earlier value.
        editor.putInt(RULE_TYPE, userInfo.getRule_type());
        editor.putInt(RULE_AUTH, userInfo.getRule_auth());
        editor.putInt(SEX, userInfo.getSex());
        editor.putInt(BRANCH_CID, userInfo.getBranch_cid());

        // commit writes synchronously, so getUserInfo called right after sees the new profile.
        editor.commit();
    }

    /**
     * 从SharedPreferences取得用户资料实体
     */
    public static LoginResult.UserBean getUserInfo() {
        // Reads the same USER_NAME file that putUserInfo writes, through a different Context
        // source. Missing keys give "" for strings and 0 for sex, rule type and rule auth.
        SharedPreferences pref = UIUtils.getContext()
                .getSharedPreferences(USER_NAME, Context.MODE_PRIVATE);
        LoginResult.UserBean userInfo = new LoginResult.UserBean();
        userInfo.setUsername(pref.getString(NAME, ""));
        userInfo.setHeadimgurl(pref.getString(PHOTO, ""));
        userInfo.setPhone(pref.getString(PHONE, ""));
        userInfo.setRule(pref.getString(RULE, ""));
        userInfo.setSex(pref.getInt(SEX, 0));
        userInfo.setRule_type(pref.getInt(RULE_TYPE, 0));
        userInfo.setRule_auth(pref.getInt(RULE_AUTH, 0));
        // Branch defaults to -1 rather than 0, so a branch that was never stored can be told apart
        // from branch 0.
        userInfo.setBranch_cid(pref.getInt(BRANCH_CID, -1));
        return userInfo;
    }

    /**
     * 移除Xml中key对应value值
     *
     * @param key
     */
    public static void remove(String key) {
        // Affects FILE_NAME only; keys in the USER_NAME and BOOLEAN_NAME files are not removed.
        SharedPreferences sp = BaseApplication.getInstance().getSharedPreferences(FILE_NAME,
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.remove(key);
        SharedPreferencesCompat.apply(editor);
    }

    /**
     * Removes only the ISLOGIN key; the token and the profile in USER_NAME remain.
     */
    public static void clearUser(Context context) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME,
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.remove(ISLOGIN);
        SharedPreferencesCompat.apply(editor);
    }

    /**
     * 清空当前文件内容
     */
    public static void clear() {
        // Wipes every key in FILE_NAME, including objects saved with putObject, but leaves the
        // USER_NAME and BOOLEAN_NAME files intact.
        SharedPreferences sp = BaseApplication.getInstance().getSharedPreferences(FILE_NAME,
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.clear();
        SharedPreferencesCompat.apply(editor);
    }

    /**
     * 判断Xml中是否存在key
     *
     * @param context
     * @param key
     * @return
     */
    public static boolean contains(Context context, String key) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME,
                Context.MODE_PRIVATE);
        return sp.contains(key);
    }

    /**
     * 返回 Xml文件中全部的内容
     *
     * @param context
     * @return
     */
    public static Map<String, ?> getAll(Context context) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME,
                Context.MODE_PRIVATE);
        return sp.getAll();
    }

    /**
     * 存储对象
     *
     * @param context
     * @param obj     以JSON形式保存的对象
     */
    public static void putObject(Context context, Object obj) {
        // Serialises obj to JSON and stores it under its class name, so a second object of the
        // same class replaces the first. A null obj throws at getClass.
        Gson gson = new Gson();
        String data = gson.toJson(obj);
        putString(context, getKey(obj.getClass()), data);
    }

    /**
     * 清空当前对象
     *
     * @param context
     * @param cls     类
     */
    public static void removeObject(Context context, Class<?> cls) {
        String key = getKey(cls);
        remove(context, key);
    }

    /**
     * 返回一个对象
     *
     * @param context
     * @return
     */
    public static <T> T getObject(Context context, Class<T> cls) {
        // Returns null when the key is missing, the stored text is empty, or Gson fails to parse
        // it; the parse exception is swallowed.
        String json = getString(context, getKey(cls), null);
        if (TextUtils.isEmpty(json))
            return null;

        try {
            Gson gson = new Gson();
            return gson.fromJson(json, cls);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * 生成Key
     *
     * @param cls
     * @return
     */
    public static String getKey(Class<?> cls) {
        // Uses the fully qualified class name, so renaming or moving the class leaves earlier
        // stored JSON unreachable.
        return cls.getName();
    }

    /**
     * 存储String类型 数据
     *
     * @param context
     * @param key
     * @param string
     */
    public static void putString(Context context, String key, String string) {
        // Written with commit, so it is on disk before the method returns.
        SharedPreferences.Editor e = context.getSharedPreferences(FILE_NAME,
                Context.MODE_PRIVATE).edit();
        e.putString(key, string);
        e.commit();
    }

    /**
     * 获取SharedPreferences的值
     *
     * @param mContext
     * @param key      关键字
     * @param defValue 默认值
     * @return
     */
    public static String getString(Context mContext, String key, String defValue) {
        SharedPreferences settings = mContext.getSharedPreferences(FILE_NAME,
                Context.MODE_PRIVATE);
        return settings.getString(key, defValue);
    }

    /**
     * 移除某个key与value
     */
    public static void remove(Context context, String key) {
        // Unlike remove(String), this overload uses the passed Context and commits synchronously.
        SharedPreferences.Editor e = context.getSharedPreferences(FILE_NAME,
                Context.MODE_PRIVATE).edit();
        e.remove(key);
        e.commit();
    }

    /**
     * 反射来调用SharedPreferences.Editor 的apply 方法
     */
    private static class SharedPreferencesCompat {
        /**
         * apply方法
         */
        private static final Method sApplyMethod = findApplyMethod();

        /**
         * 反射查找apply 方法
         *
         * @return
         */
        private static Method findApplyMethod() {
            // Runs once, when the nested class initialises; a null result makes every later apply
            // call fall back to commit.
            try {
                return SharedPreferences.Editor.class.getMethod("apply");
            } catch (NoSuchMethodException e) {
            }
            return null;
        }

        /**
         * 如果有apply 就使用apply方法，没用就用commit
         */
        public static void apply(SharedPreferences.Editor editor) {
            // Any failure of the reflective call is silently caught and falls through to the
            // commit below, so the edit is still saved.
            try {
                if (sApplyMethod != null) {
                    sApplyMethod.invoke(editor);
                    return;
                }
            } catch (IllegalArgumentException e) {
            } catch (IllegalAccessException e) {
            } catch (InvocationTargetException e) {
            }
            editor.commit();//apply方法如果不存在就使用此语句
        }
    }
}
