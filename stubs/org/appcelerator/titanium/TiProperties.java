/* Stand-in for Titanium Mobile (not the real runtime): string properties kept in SharedPreferences, so they persist. */
package org.appcelerator.titanium;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Strings only; Titanium's TiProperties also keeps booleans, ints and doubles.
 */
public class TiProperties
{
	private final SharedPreferences preferences;

	public TiProperties(Context context, String name)
	{
		preferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
	}

	public String getString(String key, String defaultValue)
	{
		return preferences.getString(key, defaultValue);
	}

	public void setString(String key, String value)
	{
		preferences.edit().putString(key, value).commit();
	}

	public void removeProperty(String key)
	{
		preferences.edit().remove(key).commit();
	}
}
