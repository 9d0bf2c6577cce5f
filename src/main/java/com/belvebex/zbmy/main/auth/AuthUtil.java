/*
 * Builds one credential token from a two-element array in a single pass, with no state kept
 * between calls.
 */
package com.belvebex.zbmy.main.auth;

import android.util.Base64;

import com.ocean.security.MD5Tool;

import java.nio.charset.StandardCharsets;

/**
 * Encodes a credential pair (account or mobile or user name, then password) for the server.
 * Rule: p = Base64(first + ":" + second) (UTF-8, standard alphabet, padded); the result is
 * p + "." + hex MD5 of (p + ":credential-pair"), lower case. The server splits at ".", checks
 * the MD5, decodes p and splits it at the first ":".
 */
public class AuthUtil {
	public static String encrypt(String[] pair) {
		// Only pair[0] and pair[1] are read, and a null element is joined as the text "null".
		// NO_WRAP keeps the Base64 on one line, so the token has no line breaks.
		String p = Base64.encodeToString((pair[0] + ":" + pair[1]).getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
		return p + "." + MD5Tool.md5(p + ":credential-pair");
	}
}
