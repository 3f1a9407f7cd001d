package zenlabex.stub;

/**
 * The web app's pages (issue 4).
 */
final class WebAppRoutes {
    private WebAppRoutes() {
    }

    static void register(StubServer server) throws Exception {
    }
}
