/*
 * Stand-in for the game pay server (the real one is not rebuilt here): a small HTTP server on
 * 127.0.0.1, ports 8080 and 8888, and HTTPS on 8443 with the key the build makes in
 * target/stub-tls.p12, that keeps everything in memory and answers the SDK's calls from what it is
 * sent. The SDK's host names reach it through stubs/hosts (-Djdk.net.hosts.file).
 * Run it alone with main(); tests use start() and stop().
 */
package payserver;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsExchange;
import com.sun.net.httpserver.HttpsServer;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * Serves the SDK's requests from three listeners that share one synchronized handler: handle
 * records each request in calls, then picks an answer by the last segment of the path and sends
 * 403 with no body when answer gives null or throws, as it does for an unknown name, a duplicate
 * account, a wrong password, an unknown channel or a body missing a field. State lives in memory
 * for the life of one instance, so a login succeeds only after a register for that account on the
 * same server. Device ids depend on the imei, mac and model fields, so a second init for the same
 * device returns the same id.
 */
public class PayServer implements HttpHandler {

	/** One request that reached the server. */
	public record Call(String host, String path, String body, boolean secure) {
	}

	private static final String SERVER_URL = "https://gm.paysdk.example:8443/sdk";

	/** The key store that the build makes with keytool; tests trust it as javax.net.ssl.trustStore. */
	private static final String KEY_STORE = "target/stub-tls.p12";
	private static final char[] KEY_STORE_PASSWORD = "stand-in".toCharArray();

	/** Per channel: way, AliPayShowed, TenPayShowed, WechatPayShowed, BankPayShowed. */
	private static final Map<String, int[]> PAY_WAYS = Map.of(
			"mi", new int[] { 1, 1, 0, 1, 1 },
			"ordinary", new int[] { 0, 1, 1, 1, 1 });

	public final List<Call> calls = new CopyOnWriteArrayList<>();
	/** The activation reports posted to api.example, kept apart from the SDK's own activation. */
	public final List<String> reports = new CopyOnWriteArrayList<>();

	private final Map<String, String> deviceIds = new HashMap<>();
	private final Map<String, String> passwords = new HashMap<>();
	private final Map<String, JsonObject> users = new HashMap<>();
	private final List<HttpServer> servers = new ArrayList<>();

	public static PayServer start() throws IOException {
		PayServer payServer = new PayServer();
		for (int port : new int[] { 8080, 8888, 8443 }) {
			InetSocketAddress address = new InetSocketAddress("127.0.0.1", port);
			HttpServer server = port == 8443 ? HttpsServer.create(address, 0) : HttpServer.create(address, 0);
			if (server instanceof HttpsServer) {
				((HttpsServer) server).setHttpsConfigurator(new HttpsConfigurator(tls()));
			}
			server.createContext("/", payServer);
			server.start();
			payServer.servers.add(server);
		}
		return payServer;
	}

	private static SSLContext tls() throws IOException {
		try (InputStream in = new FileInputStream(KEY_STORE)) {
			KeyStore keys = KeyStore.getInstance("PKCS12");
			keys.load(in, KEY_STORE_PASSWORD);
			KeyManagerFactory factory = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
			factory.init(keys, KEY_STORE_PASSWORD);
			SSLContext context = SSLContext.getInstance("TLS");
			context.init(factory.getKeyManagers(), null, null);
			return context;
		} catch (GeneralSecurityException e) {
			throw new IOException(e);
		}
	}

	public void stop() {
		for (HttpServer server : servers) {
			server.stop(0);
		}
	}

	public static void main(String[] args) throws IOException {
		start();
		System.out.println("Stand-in pay server on 127.0.0.1:8080, 127.0.0.1:8888 and https 127.0.0.1:8443");
	}

	@Override
	public synchronized void handle(HttpExchange exchange) throws IOException {
		String host = exchange.getRequestHeaders().getFirst("Host");
		String path = exchange.getRequestURI().getPath();
		String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
		calls.add(new Call(host, path, body, exchange instanceof HttpsExchange));
		String answer;
		try {
			answer = answer(host, path.substring(path.lastIndexOf('/') + 1), body);
		} catch (RuntimeException e) { // a body without the fields the call needs
			answer = null;
		}
		if (answer == null) {
			exchange.sendResponseHeaders(403, -1);
		} else {
			byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
			exchange.sendResponseHeaders(200, bytes.length);
			try (OutputStream out = exchange.getResponseBody()) {
				out.write(bytes);
			}
		}
		exchange.close();
	}

	/** The answer to one call, or null where the server refuses it. */
	private String answer(String host, String name, String body) {
		switch (name) {
		case "init": { // a device id for each device
			JsonObject device = JsonParser.parseString(body).getAsJsonObject();
			String key = device.get("imei") + "/" + device.get("mac") + "/" + device.get("model");
			String deviceId = deviceIds.computeIfAbsent(key, k -> "D" + (deviceIds.size() + 1));
			return json("device_id", deviceId);
		}
		case "activate":
			if (host != null && host.startsWith("api.example")) {
				reports.add(body);
				return "{}";
			}
			JsonObject init = new JsonObject();
			init.addProperty("serverurl", SERVER_URL);
			init.addProperty("login_url", "/login");
			init.addProperty("register_url", "/register");
			init.addProperty("changepassword_url", "/changepassword");
			init.addProperty("payways", "alipay,unionpay,tenpay,wftwxpay");
			init.addProperty("alipay_wap_url", "/alipay_wap");
			init.addProperty("dipurl", "/dip");
			init.addProperty("noturl", "/notify");
			init.addProperty("exiturl", "/exit");
			return init.toString();
		case "register": {
			JsonObject request = JsonParser.parseString(body).getAsJsonObject();
			String account = request.get("login_account").getAsString();
			if (users.containsKey(account)) {
				return null;
			}
			JsonObject user = new JsonObject();
			user.addProperty("ACCOUNT_ID", users.size() + 1);
			user.addProperty("LOGIN_ACCOUNT", account);
			users.put(account, user);
			passwords.put(account, request.get("password").getAsString());
			return user.toString();
		}
		case "login": {
			JsonObject request = JsonParser.parseString(body).getAsJsonObject();
			String account = request.get("login_account").getAsString();
			boolean known = request.get("password").getAsString().equals(passwords.get(account));
			return known ? users.get(account).toString() : null;
		}
		case "alipay_sign": {
			String orderInfo = "out_trade_no=\"" + order(body, "cp_order_id") + "\"&total_fee=\""
					+ order(body, "total_fee") + "\"";
			JsonObject sign = new JsonObject();
			sign.addProperty("order_info", orderInfo);
			sign.addProperty("sign", sha256(orderInfo));
			sign.addProperty("sign_type", "SHA256");
			return sign.toString();
		}
		case "unionpay_sign":
			return json("order_info", "TN" + order(body, "cp_order_id") + "-" + order(body, "total_fee"));
		case "tenpay_sign":
			return json("order_info", page("http://gm.paysdk.example:8080/tenpay/pay", body));
		case "wftwxpay_sign":
			return page("http://sdk-server.example:8080/wftwxpay/pay", body);
		case "getPayWayV2": {
			String channel = URLDecoder.decode(body.replaceFirst("^channel=", ""), StandardCharsets.UTF_8);
			int[] ways = PAY_WAYS.get(channel);
			if (ways == null) {
				return null;
			}
			JsonObject info = new JsonObject();
			info.addProperty("way", ways[0]);
			info.addProperty("AliPayShowed", ways[1]);
			info.addProperty("TenPayShowed", ways[2]);
			info.addProperty("WechatPayShowed", ways[3]);
			info.addProperty("BankPayShowed", ways[4]);
			return info.toString();
		}
		default:
			return null;
		}
	}

	private static String order(String body, String field) {
		return JsonParser.parseString(body).getAsJsonObject().get(field).getAsString();
	}

	private static String page(String address, String body) {
		return address + "?out_trade_no=" + order(body, "cp_order_id") + "&total_fee="
				+ order(body, "total_fee");
	}

	private static String json(String name, String value) {
		return new Gson().toJson(Map.of(name, value));
	}

	private static String sha256(String text) {
		try {
			byte[] digest = MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8));
			return Base64.getEncoder().encodeToString(digest);
		} catch (NoSuchAlgorithmException e) {
			throw new IllegalStateException(e);
		}
	}
}
