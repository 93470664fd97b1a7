/*
 * Part of the stub shop server (see ShopServer): writes maps, lists, strings, numbers and booleans
 * as JSON.
 */
package com.elvevo.stub;

import java.util.List;
import java.util.Map;

class Json {
	static String write(Object value) {
		StringBuilder sb = new StringBuilder();
		write(value, sb);
		return sb.toString();
	}

	private static void write(Object value, StringBuilder sb) {
		if (value == null) {
			sb.append("null");
		} else if (value instanceof Map) {
			sb.append('{');
			String sep = "";
			for (Map.Entry<?, ?> e : ((Map<?, ?>) value).entrySet()) {
				sb.append(sep);
				write(String.valueOf(e.getKey()), sb);
				sb.append(':');
				write(e.getValue(), sb);
				sep = ",";
			}
			sb.append('}');
		} else if (value instanceof List) {
			sb.append('[');
			String sep = "";
			for (Object o : (List<?>) value) {
				sb.append(sep);
				write(o, sb);
				sep = ",";
			}
			sb.append(']');
		} else if (value instanceof Number || value instanceof Boolean) {
			sb.append(value);
		} else {
			sb.append('"');
			for (char c : value.toString().toCharArray()) {
				if (c == '"' || c == '\\') {
					sb.append('\\').append(c);
				} else if (c < 0x20) {
					sb.append(String.format("\\u%04x", (int) c));
				} else {
					sb.append(c);
				}
			}
			sb.append('"');
		}
	}
}
