package zenlabex.stub;

/**
 * Stores and the SMS provider's route (issue 12).
 */
final class StoreRoutes {
    private StoreRoutes() {
    }

    static void register(StubServer server) throws Exception {
    }
}
