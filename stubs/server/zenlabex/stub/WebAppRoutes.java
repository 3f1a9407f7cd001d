package zenlabex.stub;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import zenlabex.stub.StubServer.Response;

/**
 * The web app's pages (issue 4), under the root that initial_data hands out as BASE_URL:
 * home/<token> for a known user's token, a plain page whose links and buttons call what the app's
 * shells offer (the Android and AudioRecorder objects and their URL schemes); and the pages that
 * notifications and deep links open, a plain page naming its path for any path under one of the
 * sections in state "webApp".
 */
final class WebAppRoutes {
    private WebAppRoutes() {
    }

    static void register(StubServer server) throws Exception {
        server.seed("webapp.json");
        server.route("home/", request -> {
            JsonObject user = AccountRoutes.userByToken(server, request.path.substring("home/".length()));
            return user == null ? Response.status(401, "unknown token") : Response.html(home(server, user));
        });
        for (JsonElement section : server.state.getAsJsonObject("webApp").getAsJsonArray("sections")) {
            server.route(section.getAsString(), request -> Response.html(page(request.path,
                    "<p><a href=\"" + server.url() + "\">" + escape(server.url()) + "</a></p>")));
        }
    }

    private static String home(StubServer server, JsonObject user) {
        JsonObject webApp = server.state.getAsJsonObject("webApp");
        JsonObject notice = webApp.getAsJsonObject("notice");
        JsonObject data = new JsonObject();
        data.addProperty("actionValue", notice.get("actionValue").getAsString());
        String images = server.url() + "images/";
        String notification = "sendnotification://?NOTIFICATION_TYPE_TAG=" + encode(notice.get("type").getAsString())
                + "&NOTIFICATION_TITLE_TAG=" + encode(notice.get("title").getAsString())
                + "&NOTIFICATION_BODY_TAG=" + encode(notice.get("body").getAsString())
                + "&NOTIFICATION_IMAGE_URL_TAG=" + encode(images + notice.get("image").getAsString())
                + "&NOTIFICATION_DATA_OBJECT_TAG=" + encode(data.toString());
        String mobile = user.has("mobile") ? user.get("mobile").getAsString() : "";
        StringBuilder sections = new StringBuilder();
        for (JsonElement section : webApp.getAsJsonArray("sections")) {
            sections.append("<a href=\"").append(server.url()).append(section.getAsString()).append("1\">").append(section.getAsString()).append("</a> ");
        }
        return page("home", """
                <p>%s</p>
                <p>%s</p>
                <button onclick="Android.showToast('خوش آمدید')">toast</button>
                <button onclick="Android.openExternalBrowser('%s')">browser</button>
                <button onclick="Android.cancelNotification('0')">cancel notification</button>
                <button onclick="Android.sharetoinstagram('%s')">share image</button>
                <button onclick="Android.signOut()">sign out</button>
                <p><a href="copytoclipboard://%s">copy</a> <a href="tel:%s">call</a> <a href="rate:">rate</a>
                <a href="share:">share</a> <a href="%s">notify</a>
                <a href="activity://zenlabex.com.uiv3.privacyPolicy.PrivacyPolicyActivity">privacy</a></p>
                <button onclick="AudioRecorder.startRecording()">record</button>
                <button onclick="document.getElementById('voice').src = 'data:audio/mp4;base64,' + AudioRecorder.stopRecording()">stop</button>
                <audio id="voice" controls></audio>
                <input type="file" accept="image/*,video/*">
                """.formatted(escape(mobile), sections, server.url() + "page/about",
                images + webApp.get("shareImage").getAsString(), escape(mobile),
                webApp.get("supportPhone").getAsString(), escape(notification)));
    }

    private static String page(String title, String body) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + escape(title) + "</title></head><body><h1>"
                + escape(title) + "</h1>\n" + body + "</body></html>";
    }

    private static String encode(String value) {
        return URLEncoder.encode(value, StandardCharsets.UTF_8);
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;").replace("'", "&#39;");
    }
}
