package standin;

/** Slow downloads (files.example/slow/NAME): the file of Routes.file after a pause, so a task can be seen running. */
final class DownRoutes {
    static final String[] HOSTS = {};

    private DownRoutes() { }

    static StandIn register(StandIn s) {
        return s.route("files.example", "/slow/", r -> {
            Thread.sleep(1500);
            return Routes.file(r);
        });
    }
}
