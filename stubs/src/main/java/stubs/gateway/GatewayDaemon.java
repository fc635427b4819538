package stubs.gateway;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Stand-in for the gateway protocol daemon: a line server on 127.0.0.1 answering the admin
 * client's "get option" and "set option=value" requests from a store of key=value lines (the
 * configuration and counters of the gateway). Every request line is appended to a log file.
 * Keys are the options with whitespace runs collapsed. Replies read "mma code key=value"; code
 * 11 is "not found", 8 "refused", 1 "not authenticated".
 *
 * Behaviour beyond storing: "user passwd" authenticates the connection when it equals the site
 * password (before a site password is set, as at first setup, every connection may set); "config channel NAME type" adds the channel to (or, empty, removes it from) the
 * index list "config channel N type/name" (a new channel starts from default settings); any "... server run" also sets its
 * "server state" to Active or Inactive; "shutdown" ends the daemon. A store holding
 * "fixture refuse create=TRUE" refuses channel creation with code 8.
 *
 * Start: java stubs.gateway.GatewayDaemon [--port 2585] [--store file] [--log file]
 */
public class GatewayDaemon {

    /** Settings a new channel starts with. */
    private static final String[][] NEW_CHANNEL = {
        {"configisvalid", "FALSE"}, {"chanisfixed", "FALSE"}, {"server autostart", "FALSE"},
        {"server run", "FALSE"}, {"server state", "Inactive"}, {"retain", "FALSE"},
        {"networkdsc", ""}, {"lookups enabled", "FALSE"}, {"aliasformat", ""},
        {"headerstyle 0 code", "0"}, {"dirSync objectAccess", "READ"},
        {"dirSync attrAccess", "READ"}, {"dirSync type", "None"},
        {"dirSync configisvalid", "FALSE"}};

    /** Settings a daemon has before its first configuration: the router and the directory. */
    private static final String[][] FIRST_START = {
        {"config router configisvalid", "TRUE"}, {"config router server autostart", "TRUE"},
        {"config router server run", "FALSE"}, {"config router server state", "Inactive"},
        {"config router pollinterval", "1"}, {"config router retain", "FALSE"},
        {"config directory ping", "TRUE"}, {"config directory dirisfixed", "TRUE"},
        {"config directory synchronization server run", "FALSE"}, {"config lock", "FALSE"}};

    private final Map<String, String> store = new TreeMap<>();
    private final File storeFile;
    private final PrintWriter log;
    private final ServerSocket server;

    public GatewayDaemon(int port, File storeFile, File logFile) throws IOException {
        this.storeFile = storeFile;
        if (storeFile.exists()) {
            BufferedReader in = new BufferedReader(new FileReader(storeFile));
            String line;
            while ((line = in.readLine()) != null) {
                int eq = line.indexOf('=');
                if (eq > 0 && !line.startsWith("#"))
                    store.put(key(line.substring(0, eq)), line.substring(eq + 1));
            }
            in.close();
        }
        for (String[] d : FIRST_START)
            store.putIfAbsent(d[0], d[1]);
        log = new PrintWriter(new FileWriter(logFile, true), true);
        server = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
    }

    static String key(String option) {
        return option.trim().replaceAll("\\s+", " ");
    }

    /** Accepts connections until shutdown; each connection is served on its own thread. */
    public void serve() {
        try {
            while (true) {
                final Socket s = server.accept();
                new Thread(() -> session(s)).start();
            }
        } catch (IOException e) {
            // closed by shutdown
        }
    }

    public void shutdown() {
        try {
            server.close();
        } catch (IOException e) {
        }
    }

    private void session(Socket s) {
        boolean[] authenticated = {false};
        try (Socket sock = s) {
            BufferedReader in = new BufferedReader(new InputStreamReader(sock.getInputStream()));
            PrintWriter out = new PrintWriter(sock.getOutputStream(), true);
            String line;
            while ((line = in.readLine()) != null) {
                log.println(line);
                String reply = answer(line, authenticated);
                out.println(reply);
                if (reply.startsWith("mma 0 shutdown")) {
                    shutdown();
                    return;
                }
            }
        } catch (IOException e) {
            // client went away
        }
    }

    synchronized String answer(String line, boolean[] authenticated) {
        if (line.startsWith("get ")) {
            String k = key(line.substring(4));
            if (k.equals("user authenticated"))
                return reply(0, k, authenticated[0] ? "TRUE" : "FALSE");
            String v = store.get(k);
            return v == null ? reply(11, k, "") : reply(0, k, v);
        }
        if (!line.startsWith("set ") || line.indexOf('=') < 0)
            return reply(25, "request", "unknown request");
        int eq = line.indexOf('=');
        String k = key(line.substring(4, eq));
        String v = line.substring(eq + 1);
        if (k.equals("user passwd")) {
            authenticated[0] = v.equals(store.getOrDefault("config directory site passwd", ""));
            return authenticated[0] ? reply(0, k, "") : reply(1, k, "wrong password");
        }
        if (!authenticated[0] && store.containsKey("config directory site passwd"))
            return reply(1, k, "not authenticated");
        if (k.equals("shutdown"))
            return reply(0, k, "");
        String[] w = k.split(" ");
        if (w.length == 4 && k.startsWith("config channel ") && w[3].equals("type")
                && !w[2].matches("\\d+")) {
            if (v.length() > 0 && "TRUE".equals(store.get("fixture refuse create")))
                return reply(8, k, "channel " + w[2] + " refused");
            List<String[]> list = channels();
            list.removeIf(c -> c[1].equals(w[2]));
            if (v.length() > 0) {
                for (String[] d : NEW_CHANNEL)
                    store.putIfAbsent("config channel " + w[2] + " " + d[0], d[1]);
                list.add(new String[] {v, w[2]});
            } else {
                store.keySet().removeIf(x -> x.startsWith("config channel " + w[2] + " "));
            }
            store.keySet().removeIf(x -> x.matches("config channel \\d+ (type|name)"));
            for (int i = 0; i < list.size(); i++) {
                store.put("config channel " + i + " type", list.get(i)[0]);
                store.put("config channel " + i + " name", list.get(i)[1]);
            }
        }
        if (v.length() > 0 || !(w.length == 4 && w[3].equals("type")))
            store.put(k, v);
        if (k.endsWith(" server run"))
            store.put(k.substring(0, k.length() - 3) + "state",
                      "TRUE".equals(v) ? "Active" : "Inactive");
        save();
        return reply(0, k, v);
    }

    private List<String[]> channels() {
        List<String[]> list = new ArrayList<>();
        for (int i = 0; store.containsKey("config channel " + i + " name"); i++)
            list.add(new String[] {store.get("config channel " + i + " type"),
                                   store.get("config channel " + i + " name")});
        return list;
    }

    private static String reply(int code, String key, String value) {
        return "mma " + code + " " + key.replace(' ', '_') + "=" + value;
    }

    private void save() {
        try (PrintWriter w = new PrintWriter(new FileWriter(storeFile))) {
            for (Map.Entry<String, String> e : store.entrySet())
                w.println(e.getKey() + "=" + e.getValue());
        } catch (IOException e) {
            log.println("# cannot save " + storeFile + ": " + e.getMessage());
        }
    }

    public static void main(String[] args) throws IOException {
        int port = 2585;
        File store = new File("/var/opt/SUNWmail/gtw/mmad.conf");
        File logFile = new File("/var/opt/SUNWmail/gtw/mmad.log");
        for (int i = 0; i + 1 < args.length; i += 2) {
            if (args[i].equals("--port")) port = Integer.parseInt(args[i + 1]);
            else if (args[i].equals("--store")) store = new File(args[i + 1]);
            else if (args[i].equals("--log")) logFile = new File(args[i + 1]);
        }
        new GatewayDaemon(port, store, logFile).serve();
    }
}
