package com.belvebex.zbmy.main.auth;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;

/**
 * Encodes a credential pair (account or mobile or user name, then password) for the server.
 * Rule: p = Base64(first + ":" + second) (UTF-8, standard alphabet, padded); the result is
 * p + "." + hex MD5 of (p + ":credential-pair"), lower case. The server splits at ".", checks
 * the MD5, decodes p and splits it at the first ":".
 */
public class AuthUtil {
	public static String encrypt(String[] pair) {
		String p = Base64.getEncoder().encodeToString((pair[0] + ":" + pair[1]).getBytes(StandardCharsets.UTF_8));
		try {
			byte[] md5 = MessageDigest.getInstance("MD5").digest((p + ":credential-pair").getBytes(StandardCharsets.UTF_8));
			return p + "." + String.format("%032x", new BigInteger(1, md5));
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}
}
