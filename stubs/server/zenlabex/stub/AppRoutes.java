package zenlabex.stub;

import com.google.gson.JsonObject;

/**
 * Registers the routes that the app calls, grouped by the part of the app that calls them.
 */
final class AppRoutes {
    private AppRoutes() {
    }

    static void register(StubServer server) throws Exception {
        startRoutes(server);
        AccountRoutes.register(server);
        CatalogueRoutes.register(server);
        FileRoutes.register(server);
        WebAppRoutes.register(server);
        OnBoardingRoutes.register(server);
        ConsultingRoutes.register(server);
        SocialRoutes.register(server);
        StoreRoutes.register(server);
    }

    /** The launcher: initial_data hands the web app's root and the cache setting. */
    private static void startRoutes(StubServer server) {
        server.route("initial_data", request -> {
            JsonObject settings = server.state.getAsJsonObject("settings");
            JsonObject answer = new JsonObject();
            answer.addProperty("BASE_URL", server.url() + settings.get("webAppPath").getAsString());
            answer.addProperty("CLEAR_CACHE", settings.get("clearCache").getAsBoolean());
            return StubServer.Response.json(answer);
        }, "api/", "api/v2/", "api/v3/", "api/v4/", "api/v5/");
    }
}
