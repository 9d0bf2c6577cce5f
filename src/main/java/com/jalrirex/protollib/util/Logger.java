/*
 * Static logging front end: each level method checks the global enabled flag and its own level
 * flag, builds a tag from the stack frame of its caller, then forwards to Logger.handler if one is
 * set or to android.util.Log otherwise.
 */
package com.jalrirex.protollib.util;

import android.text.TextUtils;
import android.util.Log;

/**
 * Wraps android.util.Log into a static utility so we don't have to pass a new
 * TAG each time we instantiate a new class that needs to log something.
 * 
 * All of the methods in this class automatically pick up the calling class and
 * method and use them as the tag:
 * 
 * <pre>
 * [tagPrefix:]callingClass.method(L:line #)
 * </pre>
 * 
 */
public class Logger {
	
	/**
	 * No instances can be created from outside; every member is static.
	 */
	private Logger(){}

	public static StackTraceElement getCallerTrace() {
        // Index 3 is one frame shallower than getLogCallSite, counted from the top of the current
        // thread's stack.
        return Thread.currentThread().getStackTrace()[3]; 
	}

	private static String formatLocation(StackTraceElement e) {
		String className = e.getClassName(); 
		// Keeps only the simple class name; a nested class keeps its outer name joined by $, so
		// com.example.Outer$Inner becomes Outer$Inner.
		className = className.substring(className.lastIndexOf(".") + 1);
		
    	// MainActivity, onCreate and 42 give MainActivity.onCreate(L:42); with tagPrefix app the
    	// tag becomes app:MainActivity.onCreate(L:42).
    	String msg = String.format("%s.%s(L:%d)", className,
                e.getMethodName(), e.getLineNumber());
    	
    	if(!TextUtils.isEmpty(tagPrefix)){
    		msg = tagPrefix +":" + msg;
    	}
    	
    	return msg;
	}
	
    public static void verbose(String message) {
    	// Both flags must be true; the stack is read only after this check, so a disabled level
    	// costs no stack trace.
    	if(enabled && verboseEnabled){
    		String msg = formatLocation(getLogCallSite());
    		// A handler set in Logger.handler replaces android.util.Log for every level at once.
    		if(handler != null){
    			handler.verbose(msg, message);
    		}else{
        		Log.v(msg, message);
    		}
    	}
    }
    
    public static void verbose(String message, Throwable throwable) {
    	if(enabled && verboseEnabled){
    		String msg = formatLocation(getLogCallSite());
    		if(handler != null){
    			handler.verbose(msg, message, throwable);
    		}else{
        		Log.v(msg, message, throwable);
    		}
    	}
    }
    
    public static void debug(String message) {
    	if(enabled && debugEnabled){
    		String msg = formatLocation(getLogCallSite());
    		if(handler != null){
    			handler.debug(msg, message);
    		}else{
        		Log.d(msg, message);
    		}
    	}
    }
    
    public static void debug(String message, Throwable throwable) {
    	if(enabled && debugEnabled){
    		String msg = formatLocation(getLogCallSite());
    		if(handler != null){
    			handler.debug(msg, message, throwable);
    		}else{
        		Log.d(msg, message, throwable);
    		}
    	}
    }
    
    public static void info(String message) {
    	if(enabled && infoEnabled){
    		String msg = formatLocation(getLogCallSite());
    		if(handler != null){
    			handler.info(msg, message);
    		}else{
    			Log.i(msg, message);
    		}
    	}
    }
    
    public static void info(String message, Throwable throwable) {
    	if(enabled && infoEnabled){
    		String msg = formatLocation(getLogCallSite());
    		if(handler != null){
    			handler.info(msg, message, throwable);
    		}else{
    			Log.i(msg, message, throwable);
    		}
    	}
    }
    
    public static void warn(String message) {
    	if(enabled && warnEnabled){
    		String msg = formatLocation(getLogCallSite());
    		if(handler != null){
    			handler.warn(msg, message);
    		}else{
    			Log.w(msg, message);
    		}
    	}
    }
    
    public static void warn(String message, Throwable throwable) {
    	if(enabled && warnEnabled){
    		String msg = formatLocation(getLogCallSite());
    		if(handler != null){
    			handler.warn(msg, message, throwable);
    		}else{
    			Log.w(msg, message, throwable);
    		}
    	}
    }
    
    /**
     * Throwable-only variant: the handler and Log receive no message text.
     */
    public static void warn(Throwable throwable) {
    	if(enabled && warnEnabled){
    		String msg = formatLocation(getLogCallSite());
    		if(handler != null){
    			handler.warn(msg, throwable);
    		}else{
    			Log.w(msg, throwable);
    		}
    	}
    }
    
    public static void error(String message) {
    	if(enabled && errorEnabled){
    		String msg = formatLocation(getLogCallSite());
    		if(handler != null){
    			handler.error(msg, message);
    		}else{
    			Log.e(msg, message);
    		}
    	}
    }
    
    public static void error(String message, Throwable throwable) {
    	if(enabled && errorEnabled){
    		String msg = formatLocation(getLogCallSite());
    		if(handler != null){
    			handler.error(msg, message, throwable);
    		}else{
    			Log.e(msg, message, throwable);
    		}
    	}
    }
    
    public static void wtf(String message) {
    	if(enabled && wtfEnabled){
    		String msg = formatLocation(getLogCallSite());
    		if(handler != null){
    			handler.wtf(msg, message);
    		}else{
    			Log.wtf(msg, message);
    		}
    	}
    }
    
    public static void wtf(String message, Throwable throwable) {
    	if(enabled && wtfEnabled){
    		String msg = formatLocation(getLogCallSite());
    		if(handler != null){
    			handler.wtf(msg, message, throwable);
    		}else{
    			Log.wtf(msg, message, throwable);
    		}
    	}
    }
    
    public static void wtf(Throwable throwable) {
    	if(enabled && wtfEnabled){
    		String msg = formatLocation(getLogCallSite());
    		if(handler != null){
    			handler.wtf(msg, throwable);
    		}else{
    			Log.wtf(msg, throwable);
    		}
    	}
    }
    
    public static StackTraceElement getLogCallSite() {
        // Index 4 must land on the code that called the public Logger method, so this must be
        // called directly from one of those methods; another helper in between shifts the tag to
        // the wrong frame.
        return Thread.currentThread().getStackTrace()[4]; 
	}

	/**
	 * Public switches read on every call; enabled overrides all the level flags.
	 */
	public static boolean debugEnabled = true;
	public static boolean errorEnabled = true;
	public static boolean infoEnabled = true;
	public static boolean verboseEnabled = true;
	public static boolean warnEnabled = true;
	public static boolean wtfEnabled = true;
	public static boolean enabled = true;
	/**
	 * Empty or null both mean no prefix, since TextUtils.isEmpty treats them alike.
	 */
	public static String tagPrefix = "";
	public static LogHandler handler = null;
}
