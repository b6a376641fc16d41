/*
 * Sends JSON POST requests through one HTTP client that all calls share, built when the class
 * loads. postJson resolves the URL, adds default headers, then config headers, then the account's
 * authorization. It then builds and encodes the JSON body, runs the call synchronously and parses
 * a 2xx reply as JSON. Failed calls and other statuses surface as ApiException.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public abstract class ApiClient {
	/**
	 * Stays null if parsing fails; postJson then encodes the body as UTF-8 and sends it with no
	 * media type.
	 */
	public static final MediaType jsonMediaType;

	public static final HttpClient client;

	static {
		RequestDispatcher dispatcher = new RequestDispatcher();
		synchronized (dispatcher) {}
		dispatcher.promoteAndExecute();
		synchronized (dispatcher) {
			dispatcher.maxRequests = 128;
		}
		dispatcher.promoteAndExecute();
		ClientBuilder clientBuilder = new ClientBuilder();
		clientBuilder.dispatcher = dispatcher;
		clientBuilder.store = new DeviceStore(64);
		HttpUtil.checkDuration();
		clientBuilder.connectTimeout = 30000;
		HttpUtil.checkDuration();
		clientBuilder.readTimeout = 30000;
		HttpUtil.checkDuration();
		clientBuilder.writeTimeout = 30000;
		client = new HttpClient(clientBuilder);

		MediaType mediaType = null;
		try {
			mediaType = MediaType.parse("application/json; charset=utf-8");
		} catch (IllegalArgumentException ignored) {}
		jsonMediaType = mediaType;
	}

	@SuppressWarnings("unchecked")
	public static JsonBody postJson(Account account, String url, JsonBody body, RequestConfig config) {
		if (config == null) config = new RequestConfig(7);
		String baseUrl = (String) config.value;
		if (!url.startsWith("http")) {
			if (baseUrl == null || baseUrl.isEmpty()) {
				throw new ApiException("缺少 baseURL: ".concat(url), null, url, null, null);
			}
			if (baseUrl.endsWith("/")) baseUrl = baseUrl.substring(0, baseUrl.length() - 1);
			if (!url.startsWith("/")) {
				url = "/" + url;
			}
			url = baseUrl.concat(url);
		}
		String urlStr = url;
		// Used only in error messages; calls without an account report a placeholder name.
		String username = account != null ? account.username : "未知用户名";
		RequestBuilder builder = new RequestBuilder(0);
		String httpUrlStr;
		{
			// WebSocket schemes are requested over plain HTTP(S)
			if (urlStr.regionMatches(true, 0, "ws:", 0, 3)) {
				httpUrlStr = "http:".concat(urlStr.substring(3));
			} else if (urlStr.regionMatches(true, 0, "wss:", 0, 4)) {
				httpUrlStr = "https:".concat(urlStr.substring(4));
			} else {
				httpUrlStr = urlStr;
			}
		}
		final UrlBuilder urlBuilder = new UrlBuilder();
		urlBuilder.parse(null, httpUrlStr);
		builder.url = urlBuilder.build();

		for (Map.Entry<String, String> entry : RequestHeaders.defaults.entrySet()) {
			String key = entry.getKey();
			String val = entry.getValue();
			builder.headers.add(key, val);
		}

		// config.headers must be a non-null String map, since the HashMap copy constructor throws
		// on null. The copy's iteration order is unspecified, so these headers are added in no
		// fixed order.
		Map<String, String> map = (Map<String, String>) config.headers;
		Map<String, String> copy = new HashMap<>(map);

		for (Map.Entry<String, String> entry : copy.entrySet()) {
			String key = entry.getKey();
			String val = entry.getValue();
			builder.headers.add(key, val);
		}

		if (account != null) {
			String authorization = Objects.toString(account.token, "unknown");
			builder.headers.add("authorization", authorization);
		}

		String bodyStr;
		JsonBody data = body;
		JsonBody defaultData = (JsonBody) config.defaultBody;
		// With neither body the request sends "{}", and with one body that one is sent. With both,
		// the given body and then the default body are merged into a new JsonBody.
		if (data == null && defaultData == null) {
			bodyStr = "{}";
		} else if (data == null) {
			bodyStr = defaultData.json.toString();
		} else if (defaultData == null) {
			bodyStr = data.json.toString();
		} else {
			JsonBody finalData = new JsonBody();
			finalData.merge(data);
			finalData.merge(defaultData);
			bodyStr = finalData.json.toString();
		}

		MediaType mediaType = jsonMediaType;

		Charset charset = StandardCharsets.UTF_8;
		// A parseable declared charset is used for encoding. Otherwise the media type is re-parsed
		// with "; charset=utf-8" appended and UTF-8 is kept, and if that parse fails the body goes
		// out with no media type.
		if (mediaType != null) {
			Charset charsetObj;
			try {
				String str = mediaType.charset;
				if (str != null) {
					charsetObj = Charset.forName(str);
				} else {
					charsetObj = null;
				}
			} catch (IllegalArgumentException e) {
				charsetObj = null;
			}

			if (charsetObj == null) {
				MediaType withCharset = null;
				try {
					withCharset = MediaType.parse(mediaType + "; charset=utf-8");
				} catch (IllegalArgumentException ignored) {}
				mediaType = withCharset;
			} else {
				charset = charsetObj;
			}
		}

		byte[] bodyBytes = bodyStr.getBytes(charset);
		int len = bodyBytes.length;
		long size = bodyBytes.length;
		long count = len;
		// offset/count bounds check on the encoded body
		if (count < 0L || 0L > size || size < count) {
			throw new ArrayIndexOutOfBoundsException();
		}
		builder.method("POST", new ByteArrayBody(mediaType, len, bodyBytes, 2));

		String responseBodyStr = "{}";
		try {
			HttpRequest request = builder.build();
			HttpCall call = new HttpCall(client, request);
			call.transmitter = new CallTransmitter(client, call);
			try (HttpResponse response = call.execute()) {
				responseBodyStr = response.body.string();
				int code = response.code;
				// Any status outside 200–299, e.g. 404, throws ApiException with the formatted
				// reply, URL, user name and request body. The response is closed before the catch
				// below runs.
				if (code < 200 || code >= 300) {
					throw new ApiException("Request failed with status " + response.code, Helpers.formatBody(responseBodyStr), urlStr, username, bodyStr);
				}
				return new JsonBody(responseBodyStr);
			}
		} catch (Exception e) {
			// ApiException from the status check passes through unchanged; any other exception is
			// wrapped with its message.
			if (e instanceof ApiException) {
				throw (ApiException) e;
			}

			throw new ApiException("请求异常: " + e.getMessage(), Helpers.formatBody(responseBodyStr), urlStr, username, bodyStr);
		}
	}
}
