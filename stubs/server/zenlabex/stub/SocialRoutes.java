package zenlabex.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import zenlabex.stub.StubServer.Response;

/**
 * The uiv2 social hub (issue 9): bashomepage/social.json, computed from the members
 * ("socialUsers") and their questions ("socialPosts", newest first) with the answers on them; the
 * top users are those whose answers got the most plus scores. "{server}" in the seed stands for
 * this server's root URL.
 */
final class SocialRoutes {
    private SocialRoutes() {
    }

    static void register(StubServer server) throws Exception {
        server.seed("social.json");
        server.route("bashomepage/social.json", request -> {
            Map<Integer, JsonObject> users = new HashMap<>();
            for (JsonElement user : ConsultingRoutes.resolve(server, server.state.get("socialUsers")).getAsJsonArray()) {
                users.put(user.getAsJsonObject().get("id").getAsInt(), user.getAsJsonObject());
            }
            Map<Integer, Integer> scores = new HashMap<>();
            List<JsonObject> posts = new ArrayList<>();
            for (JsonElement element : ConsultingRoutes.resolve(server, server.state.get("socialPosts")).getAsJsonArray()) {
                JsonObject post = element.getAsJsonObject();
                post.add("user", users.get(post.remove("user_id").getAsInt()));
                for (JsonElement comment : post.getAsJsonArray("comments")) {
                    int author = comment.getAsJsonObject().remove("user_id").getAsInt();
                    comment.getAsJsonObject().add("user", users.get(author));
                    scores.merge(author, comment.getAsJsonObject().get("plus_score").getAsInt(), Integer::sum);
                }
                posts.add(post);
            }
            posts.sort(Comparator.comparingInt((JsonObject post) -> -post.get("id").getAsInt()));
            List<Integer> ranked = new ArrayList<>(scores.keySet());
            ranked.sort(Comparator.comparingInt((Integer id) -> -scores.get(id)).thenComparing(id -> id));
            JsonArray topUsers = new JsonArray();
            ranked.forEach(id -> topUsers.add(users.get(id)));
            JsonArray recent = new JsonArray();
            posts.forEach(recent::add);
            JsonObject questions = new JsonObject();
            questions.add("most_recent_questions", recent);
            questions.add("top_users", topUsers);
            JsonObject data = new JsonObject();
            data.add("questions", questions);
            JsonObject answer = new JsonObject();
            answer.add("data", data);
            return Response.json(answer);
        });
    }
}
