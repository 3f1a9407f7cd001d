package zenlabex.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import zenlabex.stub.StubServer.Request;
import zenlabex.stub.StubServer.Response;

/**
 * Consulting messages, tools and the uiv2 home (issue 8). Each user gets their own copy of the
 * messages in state "consultingMessages" on first use (user.consultingMessages), whose status,
 * comment and task flag the app changes. "{server}" in the seed stands for this server's root URL.
 */
final class ConsultingRoutes {
    private ConsultingRoutes() {
    }

    static void register(StubServer server) throws Exception {
        server.seed("consulting.json");
        server.route("consulting_message_list", request -> {
            JsonObject user = AccountRoutes.userByToken(server, request.bearerToken());
            return user == null ? Response.status(401, "unknown token") : Response.json(messages(server, user));
        }, "api/v3/");
        server.route("change_consulting_message_status", request -> withMessage(server, request, message -> {
            message.addProperty("status", Integer.parseInt(request.param("status")));
            message.addProperty("comment", request.param("comment") == null ? "" : request.param("comment"));
        }), "api/v3/");
        server.route("add_to_task_tools", request -> withMessage(server, request, message -> {
            message.addProperty("isTaskAdded", 1);
            message.addProperty("taskTime", Long.parseLong(request.param("time")));
        }), "api/v3/");
        server.route("tools", request -> {
            if (AccountRoutes.userByToken(server, request.bearerToken()) == null) {
                return Response.status(401, "unknown token");
            }
            JsonObject answer = new JsonObject();
            answer.add("data", resolve(server, server.state.get("tools")));
            return Response.json(answer);
        }, "api/v3/");
        server.route("bashomepage/app.json", request -> {
            JsonObject answer = new JsonObject();
            answer.add("data", resolve(server, server.state.get("homePage")));
            return Response.json(answer);
        });
        server.route("consultingmessages/", request -> {
            JsonObject user = AccountRoutes.userByToken(server, request.path.substring(request.path.lastIndexOf('/') + 1));
            if (user == null) {
                return Response.status(401, "unknown token");
            }
            StringBuilder html = new StringBuilder("<html><head><meta charset=\"utf-8\"></head><body dir=\"rtl\"><ul>");
            for (JsonElement element : messages(server, user)) {
                JsonObject message = element.getAsJsonObject();
                html.append("<li class=\"status-").append(message.get("status").getAsInt()).append("\">روز ")
                        .append(message.get("step").getAsInt()).append(": ").append(escape(message.get("title").getAsString())).append("</li>");
            }
            return Response.html(html.append("</ul></body></html>").toString());
        });
        server.route("toolpages/", request -> {
            String name = request.path.substring(request.path.lastIndexOf('/') + 1);
            for (JsonElement tool : server.state.getAsJsonArray("tools")) {
                if (tool.getAsJsonObject().get("actionValue").getAsString().startsWith("{server}toolpages/" + name + "?")) {
                    return Response.html("<html><head><meta charset=\"utf-8\"></head><body dir=\"rtl\"><h1>"
                            + escape(tool.getAsJsonObject().get("title").getAsString()) + "</h1></body></html>");
                }
            }
            return Response.status(404, "no tool " + name);
        });
    }

    interface Change {
        void apply(JsonObject message);
    }

    /** Applies the change to the caller's message consultingMessageId and answers it as "data". */
    private static synchronized Response withMessage(StubServer server, Request request, Change change) {
        JsonObject user = AccountRoutes.userByToken(server, request.bearerToken());
        if (user == null) {
            return Response.status(401, "unknown token");
        }
        for (JsonElement element : messages(server, user)) {
            JsonObject message = element.getAsJsonObject();
            if (message.get("id").getAsString().equals(request.param("consultingMessageId"))) {
                change.apply(message);
                JsonObject answer = new JsonObject();
                answer.add("data", message);
                return Response.json(answer);
            }
        }
        return Response.status(404, "no message " + request.param("consultingMessageId"));
    }

    static synchronized JsonArray messages(StubServer server, JsonObject user) {
        if (!user.has("consultingMessages")) {
            user.add("consultingMessages", server.state.getAsJsonArray("consultingMessages").deepCopy());
        }
        return user.getAsJsonArray("consultingMessages");
    }

    static JsonElement resolve(StubServer server, JsonElement seed) {
        return JsonParser.parseString(seed.toString().replace("{server}", server.url()));
    }

    static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }
}
