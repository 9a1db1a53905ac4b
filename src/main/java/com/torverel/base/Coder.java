package com.torverel.base;

import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.Charset;

/**
 * URL encoding and decoding of strings; null stays null.
 */
public class Coder {

	public static String getEncodeStr(String str, String charset) {
		return str == null ? null : URLEncoder.encode(str, Charset.forName(charset));
	}

	public static String getDecodeStr(String str, String charset) {
		return str == null ? null : URLDecoder.decode(str, Charset.forName(charset));
	}
}
