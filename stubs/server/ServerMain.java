/*
 * Stand-in for the app's own server (not in the repo): the program. One port on 127.0.0.1
 * serves HTTP (HttpApi) and the WebSocket upgrade on /, /ws and /api/ws (Hub).
 *   java ... server.ServerMain [--port N] [--data DIR] [--registration-mode MODE]
 * --port: 8080 unless given (0 = any free port). --data: a folder for the state (users, stored
 * messages) and the operator's files (see Config); without it everything is kept in memory.
 * Tests use new ServerMain(...).start(0), port() and stop().
 */
package server;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.websocket.server.WebSocketCreator;
import org.eclipse.jetty.websocket.server.WebSocketUpgradeHandler;

public final class ServerMain {
    public static final String HOST = "127.0.0.1";
    public static final int DEFAULT_PORT = 8080;

    private final Hub hub;
    private final Config config;
    private final VerificationCodes codes = new VerificationCodes();
    private Server server;
    private ServerConnector connector;

    /** A server that keeps its state in memory. */
    public ServerMain() throws IOException {
        this(null);
    }

    /** A server that keeps its state in dataDir (made if missing), or in memory when it is null. */
    public ServerMain(Path dataDir) throws IOException {
        if (dataDir != null) {
            Files.createDirectories(dataDir);
        }
        hub = new Hub(dataDir);
        config = new Config(dataDir);
    }

    public static void main(String[] args) throws Exception {
        int port = DEFAULT_PORT;
        Path data = null;
        String mode = null;
        for (int i = 0; i < args.length; i++) {
            String arg = args[i];
            if (i + 1 >= args.length) {
                usage("missing value after " + arg);
            }
            switch (arg) {
                case "--port":
                    port = Integer.parseInt(args[++i]);
                    break;
                case "--data":
                    data = Path.of(args[++i]);
                    break;
                case "--registration-mode":
                    mode = args[++i];
                    break;
                default:
                    usage("unknown option " + arg);
            }
        }
        ServerMain main = new ServerMain(data);
        if (mode != null) {
            main.config().setRegistrationMode(mode);
        }
        main.start(port);
        Runtime.getRuntime().addShutdownHook(new Thread(() -> {
            try {
                main.stop();
            } catch (Exception e) {
                Log.info("stop failed: " + e);
            }
        }));
        main.server.join();
    }

    private static void usage(String problem) {
        System.err.println(problem);
        System.err.println("usage: server.ServerMain [--port N] [--data DIR] [--registration-mode MODE]");
        System.exit(2);
    }

    /** Starts serving on HOST:port (0 = a free port); returns the port bound. */
    public synchronized int start(int port) throws Exception {
        if (server != null) {
            throw new IllegalStateException("already started");
        }
        Server jetty = new Server();
        ServerConnector http = new ServerConnector(jetty);
        http.setHost(HOST);
        http.setPort(port);
        jetty.addConnector(http);
        WebSocketCreator creator = (upgradeRequest, upgradeResponse, callback) -> new Connection(hub);
        WebSocketUpgradeHandler upgrade = WebSocketUpgradeHandler.from(jetty, container -> {
            container.setIdleTimeout(Duration.ofSeconds(120));
            container.setMaxTextMessageSize(16L * 1024 * 1024);
            container.addMapping("/", creator);
            container.addMapping("/ws", creator);
            container.addMapping("/api/ws", creator);
        });
        upgrade.setHandler(new HttpApi(config, codes, hub));
        jetty.setHandler(upgrade);
        jetty.start();
        server = jetty;
        connector = http;
        Log.info("listening on http://" + HOST + ":" + port() + " (WebSocket on /, /ws, /api/ws)");
        return port();
    }

    /** The port bound, or -1 before start. */
    public synchronized int port() {
        return connector == null ? -1 : connector.getLocalPort();
    }

    public synchronized void stop() throws Exception {
        if (server == null) {
            return;
        }
        hub.closeAll();
        server.stop();
        server = null;
        connector = null;
        Log.info("stopped");
    }

    public Hub hub() {
        return hub;
    }

    public Config config() {
        return config;
    }
}
