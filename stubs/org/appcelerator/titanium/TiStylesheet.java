/* Stand-in for Titanium Mobile (not the real runtime): the app's compiled stylesheet; this app's is empty. */
package org.appcelerator.titanium;

public class TiStylesheet
{
}
