/*
 * Wraps the default SharedPreferences of the application context behind one instance per
 * application object. It writes booleans with apply and reads strings, plus Gson-decoded objects
 * built from those strings.
 */
package com.belmevik.skool.sharef

import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager
import com.google.gson.Gson

/**
 * The one manager over the app's default SharedPreferences.
 */
class AppPreferenceManager private constructor(private val context: Context) {
    private val preferences: SharedPreferences =
        PreferenceManager.getDefaultSharedPreferences(context)

    fun setBoolean(key: String, value: Boolean) {
        // apply updates the in-memory values at once and writes to disk in the background, so a
        // read right after sees the new value.
        preferences.edit().putBoolean(key, value).apply()
    }

    fun getString(key: String): String? = preferences.getString(key, null)

    /**
     * Reads the JSON stored under [key] into [classOfT]; null when nothing is stored.
     */
    fun getObject(key: String, classOfT: Class<*>): Any? {
        val json = getString(key) ?: return null
        // A new Gson is built on each call; text that is not valid JSON for classOfT makes
        // fromJson throw instead of returning null.
        return Gson().fromJson(json, classOfT)
    }

    companion object {
        private var instance: AppPreferenceManager? = null

        fun getInstanced(context: Context): AppPreferenceManager {
            val application = context.applicationContext
            // Identity, not equals, decides: a different application object replaces the instance,
            // and the same one keeps it.
            if (instance?.context !== application) {
                instance = AppPreferenceManager(application)
            }
            return instance!!
        }
    }
}
