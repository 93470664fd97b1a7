/*
 * Stand-in for the shop's API server, which can't be had here: a small working replacement on the
 * JDK's com.sun.net.httpserver, with in-memory data seeded from stubs/data/seed.txt. Every reply is
 * computed from that data and the request. It answers the three URL forms of the act/op dispatcher
 * (/api/act:op.in?, /mobile/act:op.in?, /mobile/index.php?act=&op=) and the legacy /api.php?c=&a=.
 * POSTs are urlencoded or multipart; uploaded files are kept in memory and served under /data/upload/.
 * Run by the tests in-process, and by the start command through main().
 */
package com.elvevo.stub;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ShopServer {
	private final HttpServer server;
	private final Map<String, Function<Map<String, String>, Object>> routes = new HashMap<>();
	/** Rows of each table, seeded from seed.txt: "table<TAB>field=value<TAB>...". */
	final Map<String, List<Map<String, String>>> tables = new HashMap<>();
	/** The SMS codes "sent", by phone: the stub's stand-in for the phone network. */
	private final Map<String, String> smsCodes = new HashMap<>();
	private final SecureRandom random = new SecureRandom();
	/** Uploaded files by the path they are served under (/data/upload/...); kept in memory. */
	final Map<String, byte[]> uploads = new ConcurrentHashMap<>();

	public ShopServer(int port) throws IOException {
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		seed();
		server.createContext("/", this::serve);
		server.createContext("/data/upload/", this::serveImage);
		server.createContext("/attachment/", this::serveImage);
		server.setExecutor(Executors.newCachedThreadPool(r -> {
			Thread t = new Thread(r, "stub-server");
			t.setDaemon(true);
			return t;
		}));
		new Member(this).register();
		new Store(this).register();
		new Goods(this).register();
		new Order(this).register();
		new Personal(this).register();
		new Points(this).register();
		new Circle(this).register();
		new Ask(this).register();
		new Pet(this).register();
		new Former(this).register();
		server.start();
	}

	public static void main(String[] args) throws IOException {
		ShopServer s = new ShopServer(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
		System.out.println("stub server at " + s.url());
	}

	public String url() {
		return "http://127.0.0.1:" + server.getAddress().getPort();
	}

	public void stop() {
		server.stop(0);
	}

	/** The last SMS code sent to a phone, or null. */
	public String smsCode(String phone) {
		return smsCodes.get(phone);
	}

	String sendSms(String phone) {
		String code = String.valueOf(100000 + random.nextInt(900000));
		smsCodes.put(phone, code);
		return code;
	}

	String newKey() {
		return Long.toHexString(random.nextLong()) + Long.toHexString(random.nextLong());
	}

	void route(String actOp, Function<Map<String, String>, Object> handler) {
		routes.put(actOp, handler);
	}

	/** The rows of a table whose field has the given value. */
	List<Map<String, String>> where(String table, String field, String value) {
		List<Map<String, String>> rows = new ArrayList<>();
		for (Map<String, String> row : table(table)) {
			if (value != null && value.equals(row.get(field))) {
				rows.add(row);
			}
		}
		return rows;
	}

	/** The next id of a table: one more than the largest in the given field. */
	String nextId(String table, String field) {
		int id = 0;
		for (Map<String, String> row : table(table)) {
			id = Math.max(id, count(row.get(field)));
		}
		return String.valueOf(id + 1);
	}

	/** Page size of the lists when the request gives none. */
	static final int PAGE_SIZE = 10;

	static boolean empty(String value) {
		return value == null || value.trim().isEmpty();
	}

	/** An integer, or -1 when it is not one. */
	static int count(String value) {
		try {
			return Integer.parseInt(value.trim());
		} catch (RuntimeException e) {
			return -1;
		}
	}

	static double number(String value) {
		try {
			return Double.parseDouble(value);
		} catch (RuntimeException e) {
			return 0;
		}
	}

	static String money(double value) {
		return String.format(Locale.ROOT, "%.2f", value);
	}

	/** The member whose key is given, or null. */
	Map<String, String> member(Map<String, String> p) {
		return p.get("key") == null || p.get("key").isEmpty() ? null : find("member", "key", p.get("key"));
	}

	public List<Map<String, String>> table(String name) {
		return tables.computeIfAbsent(name, k -> new ArrayList<>());
	}

	Map<String, String> find(String table, String field, String value) {
		if (value == null) {
			return null;
		}
		for (Map<String, String> row : table(table)) {
			if (value.equals(row.get(field))) {
				return row;
			}
		}
		return null;
	}

	private void seed() throws IOException {
		try (InputStream in = ShopServer.class.getResourceAsStream("/seed.txt")) {
			for (String line : new String(in.readAllBytes(), StandardCharsets.UTF_8).split("\n")) {
				String[] cells = line.split("\t");
				if (line.isBlank() || line.startsWith("#")) {
					continue;
				}
				Map<String, String> row = new LinkedHashMap<>();
				for (int i = 1; i < cells.length; i++) {
					int eq = cells[i].indexOf('=');
					row.put(cells[i].substring(0, eq), cells[i].substring(eq + 1).replace("{server}", url()));
				}
				table(cells[0]).add(row);
			}
		}
	}

	private void serve(HttpExchange ex) throws IOException {
		Map<String, String> params = new HashMap<>();
		parseQuery(ex.getRequestURI().getRawQuery(), params);
		byte[] body = ex.getRequestBody().readAllBytes();
		String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
		if (type.startsWith("application/x-www-form-urlencoded")) {
			parseQuery(new String(body, StandardCharsets.UTF_8), params);
		} else if (type.startsWith("multipart/form-data")) {
			parseMultipart(body, type, params);
		}
		String path = ex.getRequestURI().getPath();
		String actOp = null;
		if (path.matches("/(api|mobile)/[^/:]+:[^/]+\\.in")) {
			actOp = path.substring(path.indexOf('/', 1) + 1, path.length() - 3);
			if (params.containsKey("op")) {
				actOp = actOp.substring(0, actOp.indexOf(':') + 1) + params.get("op");
			}
		} else if (path.equals("/mobile/index.php")) {
			actOp = params.get("act") + ":" + params.get("op");
		} else if (path.equals("/api.php")) {
			actOp = "legacy/" + params.get("c") + ":" + params.get("a");
		} else {
			actOp = "page" + path;
		}
		Function<Map<String, String>, Object> handler = routes.get(actOp);
		if (handler == null) {
			reply(ex, 404, "text/plain", ("no such endpoint: " + actOp).getBytes(StandardCharsets.UTF_8));
			return;
		}
		Object result;
		synchronized (this) {
			result = handler.apply(params);
		}
		if (result instanceof String) {
			reply(ex, 200, "text/html; charset=utf-8", ((String) result).getBytes(StandardCharsets.UTF_8));
		} else {
			reply(ex, 200, "application/json; charset=utf-8", Json.write(result).getBytes(StandardCharsets.UTF_8));
		}
	}

	/**
	 * An uploaded file when there is one under the path, else the same placeholder picture for every
	 * image. A size suffix the app puts after a picture's name ("x.png@360w_146h_1") is left out.
	 */
	private void serveImage(HttpExchange ex) throws IOException {
		String path = ex.getRequestURI().getPath().replaceFirst("@[^/]*$", "");
		byte[] file = uploads.get(path);
		if (file != null) {
			String type = URLConnection.guessContentTypeFromName(path);
			reply(ex, 200, type == null ? "application/octet-stream" : type, file);
			return;
		}
		try (InputStream in = ShopServer.class.getResourceAsStream("/placeholder.png")) {
			reply(ex, 200, "image/png", in.readAllBytes());
		}
	}

	private static void parseQuery(String query, Map<String, String> into) {
		if (query == null) {
			return;
		}
		for (String pair : query.split("&")) {
			if (pair.isEmpty()) {
				continue;
			}
			int eq = pair.indexOf('=');
			String k = eq < 0 ? pair : pair.substring(0, eq);
			String v = eq < 0 ? "" : pair.substring(eq + 1);
			into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
		}
	}

	/**
	 * The parts of a multipart/form-data body: text fields go into params; each file part is kept in
	 * uploads under /data/upload/tmp/<random><its extension>, and its field gets that path (the
	 * endpoint that takes the file moves it to where it belongs); a field sent with several files
	 * (uploadImg[]) gets their paths as a comma list.
	 */
	private void parseMultipart(byte[] body, String type, Map<String, String> into) {
		Matcher boundary = Pattern.compile("boundary=\"?([^\";]+)").matcher(type);
		if (!boundary.find()) {
			return;
		}
		// ISO-8859-1 keeps every byte as one char, so file bytes come back out unchanged
		String text = new String(body, StandardCharsets.ISO_8859_1);
		for (String part : text.split(Pattern.quote("--" + boundary.group(1)))) {
			int headerEnd = part.indexOf("\r\n\r\n");
			if (headerEnd < 0) {
				continue;
			}
			String headers = utf8(part.substring(0, headerEnd));
			String content = part.substring(headerEnd + 4);
			if (content.endsWith("\r\n")) {
				content = content.substring(0, content.length() - 2);
			}
			Matcher name = Pattern.compile("[;\\s]name=\"([^\"]*)\"").matcher(headers);
			Matcher file = Pattern.compile("filename=\"([^\"]*)\"").matcher(headers);
			if (!name.find()) {
				continue;
			}
			if (!file.find()) {
				into.put(name.group(1), utf8(content));
			} else if (!content.isEmpty()) {
				Matcher ext = Pattern.compile("\\.[A-Za-z0-9]{1,5}$").matcher(file.group(1));
				String path = "/data/upload/tmp/" + newKey() + (ext.find() ? ext.group().toLowerCase() : "");
				uploads.put(path, content.getBytes(StandardCharsets.ISO_8859_1));
				into.merge(name.group(1), path, (first, next) -> first + "," + next);
			}
		}
	}

	private static String utf8(String latin1) {
		return new String(latin1.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
	}

	private static void reply(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
		ex.getResponseHeaders().set("Content-Type", type);
		ex.sendResponseHeaders(status, bytes.length);
		try (OutputStream out = ex.getResponseBody()) {
			out.write(bytes);
		}
	}

	/** Reply of the current API: {"code":200,"login":"1","datas":{...}}. */
	static Map<String, Object> ok(Map<String, ?> datas) {
		Map<String, Object> m = new LinkedHashMap<>();
		m.put("code", 200);
		m.put("login", "1");
		m.put("datas", datas);
		return m;
	}

	/** Error of the current API; login "0" when the member's key is not valid. */
	static Map<String, Object> error(String message, boolean loggedIn) {
		Map<String, Object> datas = new LinkedHashMap<>();
		datas.put("error", message);
		datas.put("login", loggedIn ? "1" : "0");
		Map<String, Object> m = ok(datas);
		m.put("code", 400);
		m.put("login", loggedIn ? "1" : "0");
		return m;
	}

	/** Page pageNo (from 1; missing or not a number: 1) of the items, size to a page. */
	static <T> List<T> page(List<T> items, String pageNo, int size) {
		int from = (int) Math.min(items.size(), (long) (Math.max(1, count(pageNo)) - 1) * size);
		return new ArrayList<>(items.subList(from, Math.min(items.size(), from + size)));
	}

	/** A list reply with one page of the items: {"code":200,"hasmore":b,"page_total":i,"datas":[…]}. */
	static Map<String, Object> paged(String pageNo, List<?> items, int size) {
		int total = (items.size() + size - 1) / size;
		return map("code", 200, "hasmore", Math.max(1, count(pageNo)) < total, "page_total", total, "datas", page(items, pageNo, size));
	}

	/**
	 * A list paged as the shop's lists ask: page = page size (PAGE_SIZE when none), curpage = page
	 * number; datas is the given map with the page under listKey.
	 */
	static Map<String, Object> paged(Map<String, String> p, Map<String, Object> datas, String listKey, List<?> items) {
		Map<String, Object> reply = paged(p.get("curpage"), items, count(p.get("page")) < 1 ? PAGE_SIZE : count(p.get("page")));
		datas.put(listKey, reply.get("datas"));
		reply.put("datas", datas);
		return reply;
	}

	static Map<String, Object> map(Object... kv) {
		Map<String, Object> m = new LinkedHashMap<>();
		for (int i = 0; i < kv.length; i += 2) {
			m.put((String) kv[i], kv[i + 1]);
		}
		return m;
	}
}
