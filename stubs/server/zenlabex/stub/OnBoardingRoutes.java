package zenlabex.stub;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import zenlabex.stub.StubServer.Response;

/**
 * The uiv2 onboarding page (issue 7): a plain page under ddd/ whose buttons call the screen's
 * Android bridge (pay(years), showResult, showToast, goToMainActivity). Its title and VIP plans
 * come from state "onboarding", seeded from onboarding.json.
 */
final class OnBoardingRoutes {
    private OnBoardingRoutes() {
    }

    static void register(StubServer server) throws Exception {
        server.seed("onboarding.json");
        server.route("ddd/", request -> {
            JsonObject page = server.state.getAsJsonObject("onboarding");
            StringBuilder html = new StringBuilder("<html><body><h1>")
                    .append(page.get("title").getAsString()).append("</h1>");
            for (JsonElement element : page.getAsJsonArray("plans")) {
                JsonObject plan = element.getAsJsonObject();
                html.append("<button onclick=\"Android.pay(").append(plan.get("years").getAsInt()).append(")\">")
                        .append(plan.get("label").getAsString()).append("</button>");
            }
            html.append("<button onclick=\"Android.showResult()\">Result</button>")
                    .append("<button onclick=\"Android.showToast('See you soon')\">Later</button>")
                    .append("<button onclick=\"Android.goToMainActivity()\">Continue</button>")
                    .append("</body></html>");
            return Response.html(html.toString());
        });
    }
}
