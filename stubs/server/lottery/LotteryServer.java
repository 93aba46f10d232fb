// Stand-in for the lottery's server: answers the app's requests on this machine (https on
// 127.0.0.1:443 for lottery-api.example, http on 127.0.0.1:80 for lottery-results.example) from a
// JSON data file: {"categories": [names], "days": {"yyyy-MM-dd": {"draws": [4 draws, each
// {number4, number5, photo} or null], "repeat": {number4, number5}}}}; photos from stubs/server/uploads.
package lottery;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class LotteryServer {
    private static final char[] PASSWORD = "changeit".toCharArray();
    private static final Path UPLOADS = Paths.get("stubs/server/uploads");
    private static volatile Path data;
    private static HttpServer http;
    private static HttpsServer https;

    /** Serves from the data file, starting the servers unless they run. */
    public static synchronized void start(Path dataFile) throws Exception {
        data = dataFile;
        if (http != null) {
            return;
        }
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (InputStream in = Files.newInputStream(Paths.get("stubs/server/server.p12"))) {
            keys.load(in, PASSWORD);
        }
        KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keyManagers.init(keys, PASSWORD);
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(keyManagers.getKeyManagers(), null, null);
        https = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 0);
        https.setHttpsConfigurator(new HttpsConfigurator(ssl));
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 80), 0);
        for (HttpServer server : new HttpServer[] {http, https}) {
            server.createContext("/", LotteryServer::handle);
            server.start();
        }
    }

    public static synchronized void stop() {
        if (http != null) {
            http.stop(0);
            https.stop(0);
            http = null;
            https = null;
        }
    }

    private static void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        byte[] body;
        int status = 200;
        try (InputStream in = exchange.getRequestBody()) {
            Map<String, String> form = parseForm(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            if (path.contains("/admin/uploads/")) {
                Path photo = UPLOADS.resolve(path.substring(path.lastIndexOf('/') + 1));
                body = Files.exists(photo) ? Files.readAllBytes(photo) : new byte[0];
                status = body.length > 0 ? 200 : 404;
            } else {
                JSONObject reply = reply(path, form, new JSONObject(new String(Files.readAllBytes(data), StandardCharsets.UTF_8)));
                body = reply == null ? new byte[0] : reply.toString().getBytes(StandardCharsets.UTF_8);
                status = reply == null ? 404 : 200;
            }
        } catch (JSONException e) {
            body = e.toString().getBytes(StandardCharsets.UTF_8);
            status = 500;
        }
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static JSONObject reply(String path, Map<String, String> form, JSONObject db) throws JSONException {
        JSONObject days = db.getJSONObject("days");
        JSONObject reply = new JSONObject().put("error", false);
        if (path.endsWith("/today_result_list.php")) {
            String date = form.get("c_date");
            if (date == null) {
                return new JSONObject().put("error", true).put("message", "Required parameters are missing");
            }
            JSONObject day = days.optJSONObject(date);
            for (int draw = 1; draw <= 4; draw++) {
                JSONObject result = day == null ? null : day.getJSONArray("draws").optJSONObject(draw - 1);
                reply.put("result" + draw, result == null ? new JSONArray() : new JSONArray().put(result));
            }
            JSONObject repeat = day == null ? null : day.optJSONObject("repeat");
            return reply.put("result5", repeat == null ? new JSONArray() : new JSONArray().put(repeat));
        }
        JSONArray rows = new JSONArray();
        if (path.endsWith("/all_cetegory.php")) {
            JSONArray names = db.getJSONArray("categories");
            for (int i = 0; i < names.length(); i++) {
                rows.put(new JSONObject().put("cat_name", names.getString(i)));
            }
            return reply.put("result", rows);
        }
        if (path.endsWith("/repeat_search_new.php")) {
            List<String> dates = new ArrayList<>();
            days.keys().forEachRemaining(dates::add);
            dates.sort(null);
            for (int i = dates.size() - 1; i >= 0; i--) {
                JSONArray draws = days.getJSONObject(dates.get(i)).getJSONArray("draws");
                JSONObject row = new JSONObject().put("c_date", dates.get(i));
                boolean any = false;
                for (int draw = 1; draw <= 4; draw++) {
                    JSONObject result = draws.optJSONObject(draw - 1);
                    row.put("t" + draw, result == null ? "" : result.optString("number5"));
                    any |= result != null;
                }
                if (any) {
                    rows.put(row);
                }
            }
            return reply.put("result", rows);
        }
        return null;
    }

    private static Map<String, String> parseForm(String body) {
        Map<String, String> form = new HashMap<>();
        for (String pair : body.split("&")) {
            int equals = pair.indexOf('=');
            if (equals > 0) {
                form.put(URLDecoder.decode(pair.substring(0, equals), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(equals + 1), StandardCharsets.UTF_8));
            }
        }
        return form;
    }
}
