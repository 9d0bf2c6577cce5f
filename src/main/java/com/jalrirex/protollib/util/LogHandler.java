/*
 * Receiver that Logger forwards each log call to when Logger.handler is set, in place of
 * android.util.Log; the first argument is the caller location tag Logger builds, the second the
 * message, with one group of methods per level.
 */
package com.jalrirex.protollib.util;

public interface LogHandler {

	void verbose(String msg, String message);

	void verbose(String msg, String message, Throwable throwable);

	void debug(String msg, String message);

	void debug(String msg, String message, Throwable throwable);

	void info(String msg, String message);

	void info(String msg, String message, Throwable throwable);

	void error(String msg, String message);

	void error(String msg, String message, Throwable throwable);

	void warn(String msg, String message);

	void warn(String msg, String message, Throwable throwable);

	void warn(String msg, Throwable throwable);

	void wtf(String msg, String message);

	void wtf(String msg, String message, Throwable throwable);

	void wtf(String msg, Throwable throwable);

}
