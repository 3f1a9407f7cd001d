package zenlabex.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import zenlabex.stub.StubServer.Request;
import zenlabex.stub.StubServer.Response;

/**
 * Courses, episodes, VIP plans and payment. Payment is a billing stand-in: it records the order
 * (state "orders") and answers with its gateway page, which says the order is unpaid; nothing here
 * marks an order paid. A user owns a course that is free, that a paid order bought, or that is a
 * VIP course while a paid VIP order is in force.
 */
public final class CatalogueRoutes {
    static final int RECIPE_CATEGORY = 24;
    static final int VIP_PRICE = 9;

    private CatalogueRoutes() {
    }

    static void register(StubServer server) throws Exception {
        server.seed("catalogue.json");
        String[] all = {"api/", "api/v2/", "api/v3/", "api/v5/"};
        server.route("first_page", request -> {
            JsonObject page = new JsonObject();
            page.add("ordered", array(sorted(server, Comparator.comparingInt((JsonObject c) -> -sales(server, c)))));
            page.add("newest", array(sorted(server, Comparator.comparingInt((JsonObject c) -> -c.get("id").getAsInt()))));
            page.add("special", array(filter(server, CatalogueRoutes::isVipCourse)));
            return Response.json(page);
        }, all);
        server.route("categories", request -> Response.json(server.state.get("categories")), all);
        server.route("category/", request -> {
            int id = Integer.parseInt(lastSegment(request));
            return Response.json(array(filter(server, c -> c.getAsJsonObject("lesson_category").get("id").getAsInt() == id)));
        }, all);
        server.route("new_lessons/", request -> Response.json(data(array(sorted(server,
                Comparator.comparingInt((JsonObject c) -> -c.get("id").getAsInt()))))), all);
        server.route("ordered_lessons/", request -> Response.json(data(array(sorted(server,
                Comparator.comparingInt((JsonObject c) -> -sales(server, c)))))), all);
        server.route("search_lesson", request -> {
            String text = request.param("search") == null ? "" : request.param("search").trim();
            return Response.json(array(filter(server, c -> !text.isEmpty() && (c.get("title").getAsString().contains(text)
                    || c.get("description").getAsString().contains(text)))));
        }, all);
        server.route("user_lessons", request -> {
            JsonObject user = AccountRoutes.userById(server, request.param("user_id"));
            return Response.json(array(filter(server, c -> user != null && owns(server, user, c) && c.get("price").getAsInt() != 0)));
        }, all);
        server.route("special_user", request -> {
            JsonObject user = AccountRoutes.userById(server, request.param("user_id"));
            JsonArray vipCourses = array(filter(server, CatalogueRoutes::isVipCourse));
            JsonObject answer = data(vipCourses);
            answer.addProperty("isSpecial", user != null && isVip(server, user));
            answer.add("special_lessons", data(vipCourses));
            JsonArray categories = new JsonArray();
            for (JsonElement category : server.state.getAsJsonArray("categories")) {
                int id = category.getAsJsonObject().get("id").getAsInt();
                for (JsonElement course : vipCourses) {
                    if (course.getAsJsonObject().getAsJsonObject("lesson_category").get("id").getAsInt() == id) {
                        categories.add(category);
                        break;
                    }
                }
            }
            answer.add("lesson_category", categories);
            return Response.json(answer);
        }, all);
        server.route("special_price", request -> Response.json(server.state.get("vip_costs")), all);
        server.route("pay_vip", request -> {
            JsonObject order = newOrder(server, request.param("user_id"), "vip");
            order.addProperty("vip_id", Integer.parseInt(request.param("vip_id")));
            return Response.json(gateway(server, order));
        }, all);
        server.route("pay", request -> {
            JsonObject body = request.json().getAsJsonObject();
            String mobile = null;
            JsonArray lessons = new JsonArray();
            for (String key : body.keySet()) {
                if (body.get(key).isJsonArray()) {
                    lessons = body.getAsJsonArray(key);
                } else if (body.get(key).isJsonPrimitive()) {
                    mobile = body.get(key).getAsString();
                }
            }
            JsonObject user = mobile == null || mobile.isEmpty() ? null : AccountRoutes.findOrCreate(server, "mobile", mobile);
            JsonObject order = newOrder(server, user == null ? "0" : user.get("id").getAsString(), "course");
            order.add("lessons", lessons);
            return Response.json(gateway(server, order));
        }, all);
        server.route("pay/gateway/", request -> {
            JsonObject order = order(server, Integer.parseInt(lastSegment(request)));
            return Response.html("<html><body><h1>Payment</h1><p>Order " + order.get("id") + ": "
                    + (order.get("paid").getAsBoolean() ? "paid" : "unpaid") + "</p></body></html>");
        });
        server.route("episodes", request -> {
            JsonObject user = AccountRoutes.userById(server, request.param("user_id"));
            JsonObject course = course(server, request.param("lesson_id"));
            JsonArray parts = new JsonArray();
            JsonArray episodes = course == null ? null : server.state.getAsJsonObject("episodes").getAsJsonArray(course.get("id").getAsString());
            if (episodes != null) {
                boolean owned = user != null ? owns(server, user, course) : course.get("price").getAsInt() == 0;
                for (JsonElement episode : episodes) {
                    JsonObject part = episode.getAsJsonObject().deepCopy();
                    part.addProperty("video", owned ? server.url() + "images/videos/" + part.get("video").getAsString() : "");
                    parts.add(part);
                }
            }
            return Response.json(parts);
        }, all);
        server.route("check_user_lesson", request -> {
            JsonObject user = AccountRoutes.userById(server, request.param("user_id"));
            JsonObject course = course(server, request.param("lesson_id"));
            return Response.json(new JsonPrimitive(user != null && course != null && owns(server, user, course) ? "Ok" : "No"));
        }, all);
        server.route("add_lesson_viewed", request -> {
            JsonObject course = course(server, request.param("lesson_id"));
            if (course == null) {
                return Response.json(AccountRoutes.result(false, "unknown course"));
            }
            course.addProperty("views", (course.has("views") ? course.get("views").getAsInt() : 0) + 1);
            return Response.json(AccountRoutes.result(true, "viewed"));
        }, all);
        server.route("add_comment", request -> {
            JsonObject course = course(server, request.param("lesson_id"));
            String description = request.param("description");
            if (course == null || description == null || description.trim().length() < 10) {
                return Response.status(422, "comment too short");
            }
            JsonObject comment = new JsonObject();
            comment.addProperty("user_id", request.param("user_id"));
            comment.addProperty("lesson_id", course.get("id").getAsInt());
            comment.addProperty("description", description);
            server.state.getAsJsonArray("comments").add(comment);
            return Response.json(AccountRoutes.result(true, "comment saved"));
        }, all);
    }

    static boolean isVipCourse(JsonObject course) {
        return course.get("package_type").getAsInt() == 2 || course.get("price").getAsInt() == VIP_PRICE;
    }

    static boolean isVip(StubServer server, JsonObject user) {
        for (JsonElement element : server.state.getAsJsonArray("orders")) {
            JsonObject order = element.getAsJsonObject();
            if (order.get("paid").getAsBoolean() && order.get("type").getAsString().equals("vip")
                    && order.get("user_id").getAsString().equals(user.get("id").getAsString())) {
                return true;
            }
        }
        return false;
    }

    public static boolean owns(StubServer server, JsonObject user, JsonObject course) {
        if (course.get("price").getAsInt() == 0 || (isVipCourse(course) && isVip(server, user))) {
            return true;
        }
        for (JsonElement element : server.state.getAsJsonArray("orders")) {
            JsonObject order = element.getAsJsonObject();
            if (order.get("paid").getAsBoolean() && order.get("type").getAsString().equals("course")
                    && order.get("user_id").getAsString().equals(user.get("id").getAsString())
                    && order.getAsJsonArray("lessons").contains(course.get("id"))) {
                return true;
            }
        }
        return false;
    }

    private static int sales(StubServer server, JsonObject course) {
        int sales = 0;
        for (JsonElement element : server.state.getAsJsonArray("orders")) {
            JsonObject order = element.getAsJsonObject();
            if (order.get("paid").getAsBoolean() && order.has("lessons") && order.getAsJsonArray("lessons").contains(course.get("id"))) {
                sales++;
            }
        }
        return sales;
    }

    private static synchronized JsonObject newOrder(StubServer server, String userId, String type) {
        JsonArray orders = server.state.getAsJsonArray("orders");
        JsonObject order = new JsonObject();
        order.addProperty("id", orders.size() + 1);
        order.addProperty("user_id", userId);
        order.addProperty("type", type);
        order.addProperty("paid", false);
        orders.add(order);
        return order;
    }

    private static JsonObject gateway(StubServer server, JsonObject order) {
        JsonObject answer = new JsonObject();
        answer.addProperty("url", server.url() + "pay/gateway/" + order.get("id").getAsInt());
        return answer;
    }

    private static JsonObject order(StubServer server, int id) {
        return server.state.getAsJsonArray("orders").get(id - 1).getAsJsonObject();
    }

    public static JsonObject course(StubServer server, String id) {
        for (JsonElement element : server.state.getAsJsonArray("courses")) {
            if (element.getAsJsonObject().get("id").getAsString().equals(id)) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    private static List<JsonObject> filter(StubServer server, java.util.function.Predicate<JsonObject> keep) {
        List<JsonObject> courses = new ArrayList<>();
        for (JsonElement element : server.state.getAsJsonArray("courses")) {
            if (keep.test(element.getAsJsonObject())) {
                courses.add(served(server, element.getAsJsonObject()));
            }
        }
        return courses;
    }

    /** The course as the lists send it: its teaser, if it has one, as a URL under images/videos/. */
    private static JsonObject served(StubServer server, JsonObject course) {
        JsonObject copy = course.deepCopy();
        if (!copy.get("video").getAsString().isEmpty()) {
            copy.addProperty("video", server.url() + "images/videos/" + copy.get("video").getAsString());
        }
        return copy;
    }

    private static List<JsonObject> sorted(StubServer server, Comparator<JsonObject> order) {
        List<JsonObject> courses = filter(server, c -> true);
        courses.sort(order);
        return courses;
    }

    private static JsonArray array(List<JsonObject> courses) {
        JsonArray array = new JsonArray();
        courses.forEach(array::add);
        return array;
    }

    private static JsonObject data(JsonArray array) {
        JsonObject answer = new JsonObject();
        answer.add("data", array);
        return answer;
    }

    static String lastSegment(Request request) {
        String path = request.path.endsWith("/") ? request.path.substring(0, request.path.length() - 1) : request.path;
        return path.substring(path.lastIndexOf('/') + 1);
    }
}
