/*
 * Holds the app-specific C2D_MESSAGE permission name as a string constant.
 */
package com.torvivel.pushdemo;

public final class Manifest { 
 
	 public static final class permission{
		public static final String C2D_MESSAGE = "com.torvivel.pushdemo.permission.C2D_MESSAGE";
	}
}
