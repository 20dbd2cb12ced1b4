/*
 * Wraps the private UserSession SharedPreferences file. Every value, including flags and counters,
 * is stored and read as a string through the private get and set helpers, and each getter supplies
 * its own default when its key is absent. loginUser writes the username, full name and app token
 * together, and isLoggedIn only tests whether the username key exists. MySingleton reads the saved
 * server on each request and uses it in place of DEFAULT_SERVER in outgoing URLs.
 */
package ir.velvodor.autoban;

import android.content.Context;
import android.content.SharedPreferences;

/** The app's settings and its logged-in user, kept in SharedPreferences. */
public class SessionHandler {
    /**
     * Every instance opens the same named file, so values written through one SessionHandler are
     * visible through all others in the process.
     */
    private static final String PREF_NAME = "UserSession";
    private static final String KEY_USERNAME = "username";
    private static final String KEY_FULL_NAME = "full_name";
    private static final String KEY_APP_TOKEN = "apptoken";
    private static final String KEY_DEVICE_TOKEN = "devicetoken";
    private static final String KEY_DEVICE_NAME = "devicename";
    private static final String KEY_AUTOSAVE = "autosave";
    private static final String KEY_SILENT = "silent";
    private static final String KEY_VIBRATE = "vibrate";
    private static final String KEY_SMS = "sms";
    private static final String KEY_RINGTONE = "ringtone";
    private static final String KEY_PICNO = "picno";
    private static final String KEY_CONNTYPE = "conntype";
    private static final String KEY_LOCALE = "curlocale";
    private static final String KEY_SERVER = "server";

    /** The web server that the code names; a saved server setting takes its place. */
    public static final String DEFAULT_SERVER = "http://203.0.113.10";

    private final SharedPreferences mPreferences;

    public SessionHandler(Context mContext) {
        // MODE_PRIVATE limits the file to this app.
        mPreferences = mContext.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    private String get(String key, String defaultValue) {
        return mPreferences.getString(key, defaultValue);
    }

    private void set(String key, String value) {
        // apply updates the in-memory values at once and writes to disk in the background, so a
        // get that follows sees the new value even before the write finishes.
        mPreferences.edit().putString(key, value).apply();
    }

    public void loginUser(String username, String fullName, String apptoken) {
        // One editor covers all three keys, so they are applied together.
        mPreferences.edit()
                .putString(KEY_USERNAME, username)
                .putString(KEY_FULL_NAME, fullName)
                .putString(KEY_APP_TOKEN, apptoken)
                .apply();
    }

    public boolean isLoggedIn() {
        // Only the key's presence is tested, so a stored empty username still counts as logged in.
        return mPreferences.contains(KEY_USERNAME);
    }

    public User getUserDetails() {
        User user = new User();
        // Missing values come back as empty strings rather than null.
        user.username = get(KEY_USERNAME, "");
        user.fullName = get(KEY_FULL_NAME, "");
        user.apptoken = get(KEY_APP_TOKEN, "");
        user.devicetoken = get(KEY_DEVICE_TOKEN, "");
        user.devicename = get(KEY_DEVICE_NAME, "");
        return user;
    }

    /**
     * This stores the value that getUserDetails returns as devicetoken.
     */
    public void changeCheshmitoken(String devicetoken) {
        set(KEY_DEVICE_TOKEN, devicetoken);
    }

    /**
     * This stores the value that getUserDetails returns as devicename.
     */
    public void changeCheshminame(String devicename) {
        set(KEY_DEVICE_NAME, devicename);
    }

    public String getAutosave() {
        // The on/off settings read "0" until a value is saved.
        return get(KEY_AUTOSAVE, "0");
    }

    public void setAutosave(String autosave) {
        set(KEY_AUTOSAVE, autosave);
    }

    public String getSilent() {
        return get(KEY_SILENT, "0");
    }

    public void setSilent(String silent) {
        set(KEY_SILENT, silent);
    }

    public String getVibrate() {
        return get(KEY_VIBRATE, "0");
    }

    public void setVibrate(String vibrate) {
        set(KEY_VIBRATE, vibrate);
    }

    public String getSms() {
        return get(KEY_SMS, "0");
    }

    public void setSms(String sms) {
        set(KEY_SMS, sms);
    }

    /** The ring tone's name in res/raw, or "not set". */
    public String getSettings() {
        return get(KEY_RINGTONE, "not set");
    }

    public String getPicno() {
        // The value is text that defaults to "1"; callers that need a number must parse it.
        return get(KEY_PICNO, "1");
    }

    public void setPicno(String picno) {
        set(KEY_PICNO, picno);
    }

    /** "int" while pictures come from the web server, "loc" once the doorbell rang on the local network. */
    public String getConntype() {
        return get(KEY_CONNTYPE, "int");
    }

    public void setConntype(String conntype) {
        set(KEY_CONNTYPE, conntype);
    }

    public String getCurlocale() {
        // The locale reads "en" until one is saved.
        return get(KEY_LOCALE, "en");
    }

    public String getServer() {
        // With no saved server this returns DEFAULT_SERVER, and MySingleton's rewrite then
        // replaces the prefix with itself, leaving URLs unchanged.
        return get(KEY_SERVER, DEFAULT_SERVER);
    }

    public void setServer(String server) {
        set(KEY_SERVER, server);
    }
}
