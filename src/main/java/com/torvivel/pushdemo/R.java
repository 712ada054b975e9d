package com.torvivel.pushdemo;

public final class R { 

	public static final class style 
	{

	    public static final int Theme_Titanium = 2130903040;	}

	public static final class attr 
	{	}

	public static final class drawable 
	{

	    public static final int appicon = 2130837504;	    public static final int background = 2130837505;	    public static final int default_d44e27d97b = 2130837506;	}
}
