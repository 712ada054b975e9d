/*
 * Root activity for the app; it takes all its behaviour from TiRootActivity.
 */
package com.renralor.cannapedia;

import org.appcelerator.titanium.TiRootActivity;

public final class CannapediaActivity extends TiRootActivity
{
}
