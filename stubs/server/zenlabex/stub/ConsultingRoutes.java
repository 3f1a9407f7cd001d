package zenlabex.stub;

/**
 * Consulting messages, tools and the uiv2 home (issue 8).
 */
final class ConsultingRoutes {
    private ConsultingRoutes() {
    }

    static void register(StubServer server) throws Exception {
    }
}
