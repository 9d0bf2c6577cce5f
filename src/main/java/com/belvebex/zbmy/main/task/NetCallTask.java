/*
 * Runs one server request per task instance: doInBackground calls the subclass's call, which goes
 * through post or upload and then data to unwrap the envelope. The outcome is kept in state and
 * result, and onPostExecute routes result to onSuccess or onError. Server refusals travel as
 * ServerError so failure can see their data; raw keeps the last answer text for cache and the
 * cached-text parsers.
 */
package com.belvebex.zbmy.main.task;

import android.os.AsyncTask;
import android.util.Log;

import com.belvebex.zbmy.main.config.ApiUrls;
import com.ocean.net.NetCallBack;
import com.ocean.util.NetConUtil;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Base of the network tasks: {@link #call} runs off the main thread and posts to the data server;
 * the callback then gets {@code onSuccess(result)} or {@code onError(result)} on the main thread.
 * The server answers {@code {"result":"1","data":...}}; any other result is an error whose
 * {@code data.message} reaches onError.
 */
public class NetCallTask extends AsyncTask<Object, Void, Object> {
	public static final int STATE_SUCCESS = 1, STATE_FAIL = 0;
	protected final String TAG = getClass().getSimpleName();
	protected NetCallBack callBack;
	/**
	 * Starts as STATE_FAIL and becomes success only after call returns without throwing.
	 */
	protected int state = STATE_FAIL;
	/**
	 * Written in doInBackground and read by onPostExecute; on failure it holds whatever failure
	 * returned.
	 */
	protected Object result;
	protected String errorMessage;
	/** The raw text of the last answer. */
	protected String raw;

	public NetCallTask() {
	}

	public NetCallTask(NetCallBack callBack) {
		this.callBack = callBack;
	}

	/** An error answer of the server: its message and its data object. */
	protected static class ServerError extends Exception {
		final JSONObject data;

		ServerError(JSONObject data) {
			super(data.optString("message", "请求失败"));
			this.data = data;
		}
	}

	@Override
	protected Object doInBackground(Object... params) {
		// ServerError is caught before the general Exception, so refusals keep their data; I/O,
		// JSON and cast errors reach the second handler and get null data.
		try {
			result = call(params);
			state = STATE_SUCCESS;
		} catch (ServerError e) {
			state = STATE_FAIL;
			result = failure(e.data, e.getMessage());
		} catch (Exception e) {
			handleException(e);
			state = STATE_FAIL;
			result = failure(null, errorMessage);
		}
		return result;
	}

	/** The request and the reading of its answer. */
	protected Object call(Object... params) throws Exception {
		return null;
	}

	/** What onError gets: the message, unless a task reports a struct (data is null for a network failure). */
	protected Object failure(JSONObject data, String message) {
		return message;
	}

	protected void handleException(Exception e) {
		Log.e(TAG, String.valueOf(e));
		errorMessage = "网络连接失败，请稍后再试";
	}

	@Override
	protected void onPostExecute(Object o) {
		// A task built without a callback still runs; its result is simply dropped.
		if (callBack == null) return;
		if (state == STATE_SUCCESS) callBack.onSuccess(new Object[] {result});
		else callBack.onError(new Object[] {result});
	}

	/** Posts the name/value pairs as JSON to url and returns the answer's data (raw keeps the text). */
	protected Object post(String url, Object... nameValues) throws Exception {
		JSONObject json = new JSONObject();
		// Arguments are read in name/value pairs; with an odd count the last name is ignored, e.g.
		// five arguments give pairs 0-1 and 2-3. A null value makes org.json drop the key.
		for (int i = 0; i + 1 < nameValues.length; i += 2) json.put((String) nameValues[i], nameValues[i + 1]);
		// raw is set before data parses it, so it holds the text even when the answer is an error.
		return data(raw = NetConUtil.sendPostRequestByJson(url, ApiUrls.buildParams(json)));
	}

	/** Posts a file's bytes to url with the parameters in the query; returns the answer's data. */
	protected Object upload(String url, File file, Map<String, ?> params) throws Exception {
		// The file name and parameter values are URL-encoded but the keys are not; e.g. "a b.jpg"
		// with {uid: 7} gives url?name=a+b.jpg&uid=7.
		StringBuilder q = new StringBuilder(url).append("?name=").append(URLEncoder.encode(file.getName(), "UTF-8"));
		for (Map.Entry<String, ?> e : params.entrySet())
			q.append('&').append(e.getKey()).append('=').append(URLEncoder.encode(String.valueOf(e.getValue()), "UTF-8"));
		HttpURLConnection c = (HttpURLConnection) new URL(q.toString()).openConnection();
		try {
			c.setRequestMethod("POST");
			c.setDoOutput(true);
			c.setRequestProperty("Content-Type", "application/octet-stream");
			try (OutputStream out = c.getOutputStream(); InputStream in = new FileInputStream(file)) {
				out.write(readAll(in));
			}
			// getInputStream throws for an HTTP error status, which doInBackground reports as the
			// network message.
			try (InputStream in = c.getInputStream()) {
				return data(raw = new String(readAll(in), StandardCharsets.UTF_8));
			}
		} finally {
			c.disconnect();
		}
	}

	/** All the bytes of a stream. */
	static byte[] readAll(InputStream in) throws IOException {
		ByteArrayOutputStream b = new ByteArrayOutputStream();
		byte[] buf = new byte[8192];
		for (int n; (n = in.read(buf)) != -1; ) b.write(buf, 0, n);
		return b.toByteArray();
	}

	/** The data of an answer's envelope; throws ServerError for an error answer. */
	static Object data(String text) throws Exception {
		JSONObject job = new JSONObject(text);
		// optString turns a numeric 1 into "1", so both forms count as success; a missing result
		// is an error.
		if (!"1".equals(job.optString("result"))) {
			JSONObject d = job.optJSONObject("data");
			// When the error answer has no data object, one is built from the top-level message or
			// a default text.
			throw new ServerError(d != null ? d : new JSONObject().put("message", job.optString("message", "请求失败")));
		}
		return job.opt("data");
	}

	/** The "lists" array of an answer's data object (also the data itself when it is an array). */
	static JSONArray lists(Object data) {
		return data instanceof JSONArray ? (JSONArray) data : data instanceof JSONObject ? ((JSONObject) data).optJSONArray("lists") : null;
	}

	/** The "lists" array of a cached answer, or null when there is none. */
	static JSONArray cachedLists(String text) {
		try {
			// Bad JSON and error envelopes both become null, so readers of cached text need no
			// exception handling.
			return lists(data(text));
		} catch (Exception e) {
			return null;
		}
	}

	/** An empty list instead of null, so callbacks can read the result's size. */
	static <T> List<T> orEmpty(List<T> list) {
		return list != null ? list : new ArrayList<T>();
	}

	/** Writes the last answer's raw text to each cache path. */
	protected void cache(String... paths) {
		// Each path is written on its own; a failure is only logged, so the other paths are still
		// written and the task still succeeds.
		for (String p : paths) {
			try {
				File f = new File(p);
				if (f.getParentFile() != null) f.getParentFile().mkdirs();
				try (OutputStream out = new FileOutputStream(f)) {
					// raw must already hold an answer, so subclasses call cache after post.
					out.write(raw.getBytes(StandardCharsets.UTF_8));
				}
			} catch (Exception e) {
				Log.e(TAG, "cache " + p + ": " + e);
			}
		}
	}
}
