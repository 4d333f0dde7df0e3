/*
 * Wraps an injected SharedPreferences with string and boolean getters and setters, and stores the
 * allowed-forms list as one JSON string under formsAccess. Every write uses apply, so the
 * in-memory value changes at once while the disk write happens in the background. clearAll, and
 * removePreference with formsAccess, also drop that list.
 */
package com.fenvarix.handandstonetexas.formcommons.pattern;

import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class PreferenceHelper {

    private final SharedPreferences sharedPreferences;
    private final String FORMS_ACCESS = "formsAccess";

    @Inject
    public PreferenceHelper(SharedPreferences sharedPreferences) {
        this.sharedPreferences = sharedPreferences;


    }

    public void putPreferences(String key, String val) {
        this.sharedPreferences.edit().putString(key, val).apply();
    }

    /**
     * Performs the same write as putBoolPreferences, so the two names are interchangeable.
     */
    public void putPreferences(String key, boolean val) {
        this.sharedPreferences.edit().putBoolean(key, val).apply();
    }

    public void putBoolPreferences(String key, boolean val) {
        this.sharedPreferences.edit().putBoolean(key, val).apply();
    }


    public boolean getPreferences(String key, boolean defVal) {
        return this.sharedPreferences.getBoolean(key, false);
    }

    public boolean getBoolPreferences(String key, boolean defval) {
        return this.sharedPreferences.getBoolean(key, false);
    }


    public String getPreferences(String key) {
        return this.sharedPreferences.getString(key, "");
    }

    public String getPreferences(String key, String defValue) {
        return this.sharedPreferences.getString(key, defValue);
    }


    public boolean isKeyAvailable(String key) {

        // Counts a key as available only when it is present and its string value is non-empty, so
        // a key saved as an empty string reads as unavailable.
        return this.sharedPreferences.contains(key) && this.getPreferences(key).length() > 0;
    }


    public void removePreference(String key) {
        this.sharedPreferences.edit().remove(key).apply();
    }

    public void clearAll() {
        this.sharedPreferences.edit().clear().apply();
    }



    /**
     * Serializes the list with Gson as a JSON array string, for example ["a","b"], and saves it
     * under formsAccess, replacing any earlier list.
     */
    public void saveListAllowedForms(List<String> values) {
        Gson gson = new Gson();
        Type listType = new TypeToken<List<String>>() {
        }.getType();
        String savedAs = gson.toJson(values, listType);
        Timber.d("saved as %s ", savedAs);
        this.putPreferences(FORMS_ACCESS, savedAs);
    }

    public List<String> getListAllowedForms() {
        Gson gson = new Gson();
        // Parses the saved formsAccess string back into a list of strings using the same TypeToken
        // as the save.
        String savedStr = this.getPreferences(FORMS_ACCESS);
        Type listType = new TypeToken<List<String>>() {
        }.getType();
        return gson.fromJson(savedStr, listType);
    }
}
