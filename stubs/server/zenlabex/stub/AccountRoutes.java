/*
 * Registers handlers on the StubServer for the account endpoints, each under one or more path
 * prefixes. All accounts and codes live as JSON in the server's shared state, in "users" and
 * "sms", and the handlers change those objects in place. A phone sign-in first needs a code stored
 * by send_sms. findOrCreate gives a new user the id one above the highest present and a random
 * token, and tests call it directly to seed accounts.
 */
package zenlabex.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.UUID;

import zenlabex.stub.StubServer.Request;
import zenlabex.stub.StubServer.Response;

/**
 * Accounts: SMS codes, sign-in and sign-up, the user's profile and push token, the privacy policy page. No SMS is sent: the
 * server keeps, per phone, the code and the message text it would send (state "sms").
 */
public final class AccountRoutes {
    /** A phone may ask for a new code once in this window. */
    public static final long RESEND_WINDOW_MS = 2 * 60 * 1000;
    /** The SMS texts put the code at the positions the sign-in screens read: 33 (v5) and 39 (v2). */
    static final String SMS_PREFIX_V5 = "<#> Your ZenlaBex login code is: ";
    static final String SMS_PREFIX_V2 = "<#> Welcome to ZenlaBex! Your code is: ";
    private static final SecureRandom RANDOM = new SecureRandom();

    private AccountRoutes() {
    }

    static void register(StubServer server) {
        server.route("send_sms", request -> sendSms(server, request, SMS_PREFIX_V2), "api/v2/");
        server.route("send_sms", request -> sendSms(server, request, SMS_PREFIX_V5), "api/v5/");
        server.route("send_code", request -> data(codeMatches(server, request.param("phone"), request.param("code"))), "api/v2/", "api/v5/");
        server.route("signin_user", request -> signIn(server, request), "api/v5/");
        server.route("saveuser", request -> saveUser(server, request), "api/", "api/v2/");
        server.route("fcm_user", request -> {
            JsonObject user = userById(server, request.param("user_id"));
            if (user == null) {
                return Response.json(result(false, "unknown user"));
            }
            user.addProperty("fcm_token", request.param("fcm_token"));
            return Response.json(result(true, "saved"));
        }, "api/", "api/v2/", "api/v5/");
        server.route("update_token_api", request -> {
            JsonObject user = userByToken(server, request.bearerToken());
            if (user == null) {
                return Response.status(401, "unknown token");
            }
            user.addProperty("app_version", request.param("appVersionCode"));
            return Response.json(result(true, "updated"));
        }, "api/v3/");
        server.route("get_user_info", request -> {
            JsonObject user = userById(server, request.param("user_id"));
            JsonObject info = new JsonObject();
            info.addProperty("city_id", user == null ? 0 : user.get("city_id").getAsInt());
            info.addProperty("birthday", user == null ? "0" : user.get("birthday").getAsString());
            return Response.json(info);
        }, "api/", "api/v2/");
        server.route("cities", request -> Response.json(server.state.get("cities")), "api/", "api/v2/");
        server.route("privacy-policy", request -> Response.html("<html><head><meta charset=\"utf-8\"><title>Privacy Policy</title></head>"
                + "<body><h1>Privacy Policy</h1><p>ZenlaBex keeps your phone number or e-mail only to sign you in.</p></body></html>"));
    }

    private static Response sendSms(StubServer server, Request request, String prefix) {
        String phone = request.param("phone");
        JsonObject sms = server.state.getAsJsonObject("sms");
        long now = System.currentTimeMillis();
        JsonObject last = phone == null ? null : sms.getAsJsonObject(phone);
        if (phone == null || phone.length() != 11 || (last != null && now - last.get("sentAt").getAsLong() < RESEND_WINDOW_MS)) {
            return data(false);
        }
        String code = String.format("%04d", RANDOM.nextInt(10000));
        JsonObject entry = new JsonObject();
        entry.addProperty("code", code);
        entry.addProperty("sentAt", now);
        entry.addProperty("message", prefix + code + "\nZenlaBex");
        sms.add(phone, entry);
        return data(true);
    }

    private static boolean codeMatches(StubServer server, String phone, String code) {
        JsonObject entry = phone == null ? null : server.state.getAsJsonObject("sms").getAsJsonObject(phone);
        return entry != null && entry.get("code").getAsString().equals(code);
    }

    private static Response signIn(StubServer server, Request request) {
        JsonObject user;
        if (request.param("phone") != null) {
            if (!codeMatches(server, request.param("phone"), request.param("code"))) {
                return Response.json(result(false, "wrong code"));
            }
            user = findOrCreate(server, "mobile", request.param("phone"));
        } else {
            String email = request.param("email");
            String googleToken = request.param("google_token");
            if (email == null || googleToken == null || googleToken.equals("Bearer null")) {
                return Response.json(result(false, "no Google account"));
            }
            user = findOrCreate(server, "email", email);
        }
        JsonObject data = new JsonObject();
        data.addProperty("id", user.get("id").getAsInt());
        data.addProperty("token", user.get("token").getAsString());
        JsonObject answer = result(true, "signed in");
        answer.add("data", data);
        return Response.json(answer);
    }

    private static Response saveUser(StubServer server, Request request) {
        String key = request.param("email") != null && !request.param("email").isEmpty() ? "email" : "mobile";
        String value = request.param(key);
        if (value == null || value.isEmpty()) {
            return Response.json(result(false, "mobile or email needed"));
        }
        JsonObject user = findOrCreate(server, key, value);
        if (request.param("city_id") != null && !request.param("city_id").isEmpty()) {
            user.addProperty("city_id", Integer.parseInt(request.param("city_id")));
        }
        if (request.param("birthday") != null && !request.param("birthday").isEmpty()) {
            user.addProperty("birthday", request.param("birthday"));
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("user_id", user.get("id").getAsInt());
        answer.addProperty("token", user.get("token").getAsString());
        return Response.json(answer);
    }

    /** The user whose field has the value, created with a new id and token when there is none. */
    public static synchronized JsonObject findOrCreate(StubServer server, String field, String value) {
        JsonArray users = server.state.getAsJsonArray("users");
        int nextId = 1;
        for (JsonElement element : users) {
            JsonObject user = element.getAsJsonObject();
            if (user.has(field) && user.get(field).getAsString().equals(value)) {
                return user;
            }
            nextId = Math.max(nextId, user.get("id").getAsInt() + 1);
        }
        JsonObject user = new JsonObject();
        user.addProperty("id", nextId);
        user.addProperty("mobile", field.equals("mobile") ? value : "");
        user.addProperty("email", field.equals("email") ? value : "");
        user.addProperty("token", UUID.randomUUID().toString());
        user.addProperty("city_id", 0);
        user.addProperty("birthday", "0");
        user.addProperty("vip", false);
        user.add("lessons", new JsonArray());
        users.add(user);
        return user;
    }

    public static JsonObject userById(StubServer server, String id) {
        for (JsonElement element : server.state.getAsJsonArray("users")) {
            if (element.getAsJsonObject().get("id").getAsString().equals(id)) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    public static JsonObject userByToken(StubServer server, String token) {
        for (JsonElement element : server.state.getAsJsonArray("users")) {
            if (element.getAsJsonObject().has("token") && element.getAsJsonObject().get("token").getAsString().equals(token)) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    static Response data(boolean value) {
        JsonObject answer = new JsonObject();
        answer.addProperty("data", value);
        return Response.json(answer);
    }

    static JsonObject result(boolean ok, String message) {
        JsonObject answer = new JsonObject();
        answer.addProperty("result", ok);
        answer.addProperty("message", message);
        return answer;
    }
}
