package zenlabex.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;

import zenlabex.stub.StubServer.Request;
import zenlabex.stub.StubServer.Response;

/**
 * Stores and the SMS provider's route (issue 12). The stores come from stores.json. The SMS
 * provider (its verify/lookup.json, under v1/&lt;key&gt;/) sends nothing: per receptor it keeps the
 * token, the template and the message it would send (state "smsProvider").
 */
final class StoreRoutes {
    /** The key in the app's provider URL. */
    static final String SMS_PROVIDER_KEY = "YOUR_API_KEY";

    private StoreRoutes() {
    }

    static void register(StubServer server) throws Exception {
        server.seed("stores.json");
        server.route("stores", request -> Response.json(server.state.get("stores")), "api/");
        server.route("v1/" + SMS_PROVIDER_KEY + "/verify/lookup.json", request -> lookup(server, request));
    }

    private static Response lookup(StubServer server, Request request) {
        String receptor = request.param("receptor");
        String token = request.param("token");
        JsonObject answer = new JsonObject();
        JsonObject status = new JsonObject();
        answer.add("return", status);
        if (receptor == null || token == null || token.isEmpty() || request.param("template") == null) {
            status.addProperty("status", 400);
            status.addProperty("message", "receptor, token and template are needed");
            return new Response(400, "application/json; charset=utf-8", answer.toString().getBytes(StandardCharsets.UTF_8));
        }
        JsonObject entry = new JsonObject();
        entry.addProperty("receptor", receptor);
        entry.addProperty("token", token);
        entry.addProperty("template", request.param("template"));
        entry.addProperty("message", "ZenlaBex verification code: " + token);
        entry.addProperty("date", System.currentTimeMillis() / 1000);
        server.state.getAsJsonObject("smsProvider").add(receptor, entry);
        status.addProperty("status", 200);
        status.addProperty("message", "OK");
        JsonArray entries = new JsonArray();
        entries.add(entry);
        answer.add("entries", entries);
        return Response.json(answer);
    }
}
