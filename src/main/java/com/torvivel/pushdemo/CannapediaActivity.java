/*
 * Provides the app's root activity, with behavior taken entirely from TiRootActivity.
 */
package com.torvivel.pushdemo;

import org.appcelerator.titanium.TiRootActivity;

public final class CannapediaActivity extends TiRootActivity {}
