package zenlabex.stub;

/**
 * The uiv2 social hub (issue 9).
 */
final class SocialRoutes {
    private SocialRoutes() {
    }

    static void register(StubServer server) throws Exception {
    }
}
