package zenlabex.stub;

/**
 * The uiv2 onboarding page (issue 7).
 */
final class OnBoardingRoutes {
    private OnBoardingRoutes() {
    }

    static void register(StubServer server) throws Exception {
    }
}
