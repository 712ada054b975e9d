/*
 * Provides the application stylesheet with all behavior inherited unchanged from TiStylesheet.
 */
package com.torvivel.pushdemo;

import org.appcelerator.titanium.TiStylesheet;

public final class ApplicationStylesheet extends TiStylesheet 
{
}
