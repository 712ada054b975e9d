/*
 * Empty Titanium stylesheet subclass that the application installs during onCreate.
 */
package com.renralor.cannapedia;

import org.appcelerator.titanium.TiStylesheet;

public final class ApplicationStylesheet extends TiStylesheet
{
}
