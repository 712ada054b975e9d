/*
 * Stand-in for the app's server, which can't be had: a small HTTP server on 127.0.0.1 written from the calls
 * the app makes. Each request is POST <serviceUrl><N> with a form field "cannapedia" holding a JSON object;
 * the reply is JSON. The data live in memory, empty or loaded from a seed file (one JSON array per kind);
 * ids are given out in order and dates are the server's current date.
 */
package server;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ServiceServer
{
	private static final String[] KINDS = { "users", "reviews", "comments", "friendRequests", "friends", "messages", "strains" };

	private final Map<String, List<JSONObject>> data = new LinkedHashMap<String, List<JSONObject>>();
	private HttpServer http;

	/** An empty server, or one holding the seed (JSON text, one array per kind). */
	public ServiceServer(String seed) throws JSONException
	{
		JSONObject json = seed == null ? new JSONObject() : new JSONObject(seed);
		for (String kind : KINDS) {
			List<JSONObject> list = new ArrayList<JSONObject>();
			JSONArray items = json.optJSONArray(kind);
			for (int i = 0; items != null && i < items.length(); i++) {
				list.add(items.getJSONObject(i));
			}
			data.put(kind, list);
		}
	}

	/** Starts on 127.0.0.1 (port 0: any free one) and gives the service URL. */
	public String start(int port) throws IOException
	{
		http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		http.createContext("/", this::handle);
		http.start();
		return getServiceUrl();
	}

	public String getServiceUrl() {
		return "http://127.0.0.1:" + http.getAddress().getPort() + "/cannapedia/service/";
	}

	public void stop() {
		http.stop(0);
	}

	/** The records of one kind, as stored. */
	public synchronized List<JSONObject> list(String kind) {
		return data.get(kind);
	}

	private void handle(HttpExchange exchange) throws IOException
	{
		int status = 200;
		String reply;
		try (InputStream in = exchange.getRequestBody()) {
			String path = exchange.getRequestURI().getPath();
			String service = path.replaceFirst("^.*?(\\d+)$", "$1");
			JSONObject request = new JSONObject();
			for (String field : new String(in.readAllBytes(), StandardCharsets.UTF_8).split("&")) {
				String[] pair = field.split("=", 2);
				if (pair.length == 2 && "cannapedia".equals(URLDecoder.decode(pair[0], StandardCharsets.UTF_8))) {
					request = new JSONObject(URLDecoder.decode(pair[1], StandardCharsets.UTF_8));
				}
			}
			synchronized (this) {
				reply = serve(service, request);
			}
			if (reply == null) {
				status = 404;
				reply = message("0", "no service " + path);
			}
		} catch (JSONException e) {
			status = 400;
			reply = "{\"status\":\"0\",\"msg\":" + JSONObject.quote(e.getMessage()) + "}";
		}
		byte[] bytes = reply.getBytes(StandardCharsets.UTF_8);
		exchange.getResponseHeaders().set("Content-Type", "application/json");
		exchange.sendResponseHeaders(status, bytes.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(bytes);
		}
	}

	private String serve(String service, JSONObject q) throws JSONException
	{
		switch (service) {
			case "5": {
				JSONArray requests = new JSONArray();
				for (JSONObject r : where("friendRequests", "nToUserID", id(q, "nUserID"))) {
					JSONObject from = find("users", "nUserID", id(r, "nFromUserID"));
					requests.put(new JSONObject().put("nRequestID", r.get("nRequestID"))
						.put("Profilename", from == null ? "" : from.optString("sProfileName"))
						.put("sImage", from == null ? "" : from.optString("sImage")));
				}
				return requests.length() == 0 ? message(null, "No friend requests.") : requests.toString();
			}
			case "6": {
				JSONObject r = find("friendRequests", "nRequestID", id(q, "nRequestID"));
				if (r == null || !id(r, "nToUserID").equals(id(q, "nUserID"))) {
					return message("0", "No such friend request.");
				}
				data.get("friendRequests").remove(r);
				boolean accept = "1".equals(q.optString("bAccept"));
				if (accept) {
					data.get("friends").add(new JSONObject().put("nUserID", r.get("nFromUserID")).put("nFriendID", r.get("nToUserID")));
				}
				return message("1", accept ? "Friend request accepted." : "Friend request declined.");
			}
			case "17": {
				if (find("reviews", "nReviewID", id(q, "nReviewID")) == null) {
					return message("0", "No such review.");
				}
				add("comments", "nCommentID", new JSONObject().put("nReviewID", q.opt("nReviewID")).put("nUserID", q.opt("nUserID"))
					.put("nMain_Parent_Comment", q.opt("nMain_Parent_Comment")).put("nParent_Comment", q.opt("nParent_Comment"))
					.put("sComment", q.optString("sComment")).put("comment_date", today()));
				return message("1", "Your comment has been added.");
			}
			case "20": {
				JSONObject review = find("reviews", "nReviewID", id(q, "nReviewID"));
				if (review == null) {
					return message(null, "No such review.");
				}
				JSONObject detail = new JSONObject(review.toString());
				JSONObject user = find("users", "nUserID", id(review, "nUserID"));
				detail.put("sProfileName", user == null ? "" : user.optString("sProfileName")).put("sImage", user == null ? "" : user.optString("sImage"));
				return new JSONObject().put("review_detail", detail).toString();
			}
			case "21": {
				JSONArray comments = new JSONArray();
				for (JSONObject c : where("comments", "nParent_Comment", id(q, "nParent_Comment"))) {
					if (id(c, "nReviewID").equals(id(q, "nReviewID"))) {
						JSONObject user = find("users", "nUserID", id(c, "nUserID"));
						comments.put(new JSONObject().put("nCommentID", c.get("nCommentID")).put("sComment", c.optString("sComment"))
							.put("comment_date", c.optString("comment_date")).put("nUserID", c.opt("nUserID"))
							.put("sProfileName", user == null ? "" : user.optString("sProfileName")).put("Photo", user == null ? "" : user.optString("sImage"))
							.put("CommentCount", where("comments", "nParent_Comment", id(c, "nCommentID")).size()));
					}
				}
				return new JSONObject().put("Comment", comments).toString();
			}
			case "33":
				add("messages", "nMessageID", new JSONObject().put("nFromUserID", q.opt("nFromUserID")).put("nToUserID", q.opt("nToUserID"))
					.put("sSubject", q.optString("sSubject")).put("sMessageBody", q.optString("sMessageBody"))
					.put("nParentMessageID", q.opt("nParentMessageID")).put("dDateCreated", today()));
				return message("1", "Your message has been sent.");
			case "38": {
				JSONObject c = find("comments", "nCommentID", id(q, "nCommentID"));
				if (c == null) {
					return "null";
				}
				JSONObject user = find("users", "nUserID", id(c, "nUserID"));
				return new JSONArray().put(new JSONObject().put("nReviewID", c.opt("nReviewID")).put("nMain_Parent_Comment", c.opt("nMain_Parent_Comment"))
					.put("nParent_Comment", c.opt("nParent_Comment")).put("sProfileName", user == null ? "" : user.optString("sProfileName"))
					.put("comment_date", c.optString("comment_date")).put("Photo", user == null ? "" : user.optString("sImage"))
					.put("sComment", c.optString("sComment"))).toString();
			}
			case "48": {
				for (JSONObject s : data.get("strains")) {
					if (s.optString("sStrainName").equalsIgnoreCase(q.optString("sStrainName").trim())) {
						return message("0", "This strain is already in Cannapedia.");
					}
				}
				add("strains", "nStrainID", new JSONObject().put("nUserID", q.opt("nUserID")).put("sStrainName", q.optString("sStrainName").trim())
					.put("sLineage", q.optString("sLineage")).put("sEffects", q.optString("sEffects")).put("sMedicalUses", q.optString("sMedicalUses")));
				return message("1", "Thank you, your strain has been submitted.");
			}
			case "49":
			case "51": {
				JSONObject user = find("users", "nUserID", id(q, "nUserID"));
				if (user == null) {
					return message(null, "No such user.");
				}
				JSONObject profile = new JSONObject().put("sProfileName", user.optString("sProfileName"));
				return (service.equals("49") ? profile.put("sEmail", user.optString("sEmail")) : profile.put("sImage", user.optString("sImage"))).toString();
			}
			case "50": {
				JSONObject user = find("users", "nUserID", id(q, "nUserID"));
				if (user == null) {
					return message("0", "No such user.");
				}
				user.put("sProfileName", q.optString("sProfileName")).put("sEmail", q.optString("sEmail"));
				boolean complete = !user.optString("sProfileName").trim().isEmpty() && !user.optString("sEmail").trim().isEmpty();
				return new JSONObject(message("1", "Your profile has been saved.")).put("isProfileCompleted", complete ? "1" : "0").toString();
			}
			default:
				return null;
		}
	}

	private static String message(String status, String msg) throws JSONException
	{
		JSONObject reply = new JSONObject();
		if (status != null) {
			reply.put("status", status);
		}
		return reply.put("msg", msg).toString();
	}

	private static String today() {
		return LocalDate.now().toString();
	}

	/** An id as text, whether the app sent it as a number or a string. */
	private static String id(JSONObject o, String key)
	{
		Object value = o.opt(key);
		if (value instanceof Number && ((Number) value).doubleValue() == Math.rint(((Number) value).doubleValue())) {
			return String.valueOf(((Number) value).longValue());
		}
		return value == null ? "" : value.toString();
	}

	private List<JSONObject> where(String kind, String key, String id)
	{
		List<JSONObject> found = new ArrayList<JSONObject>();
		for (JSONObject o : data.get(kind)) {
			if (id(o, key).equals(id)) {
				found.add(o);
			}
		}
		return found;
	}

	private JSONObject find(String kind, String key, String id)
	{
		List<JSONObject> found = where(kind, key, id);
		return found.isEmpty() ? null : found.get(0);
	}

	private void add(String kind, String key, JSONObject record) throws JSONException
	{
		long next = 1;
		for (JSONObject o : data.get(kind)) {
			next = Math.max(next, o.optLong(key) + 1);
		}
		data.get(kind).add(record.put(key, next));
	}
}
