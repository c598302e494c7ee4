/*
 * Stand-in for the partner API server, which can't be had here: a small HTTP server on 127.0.0.1
 * that keeps its state in memory, seeded from a JSON file (stubs/seed.json is a sample). Every call
 * needs the seed's bearer token and does its work on that state. A form's "_method" field stands
 * for the verb it names, as the app sends it.
 */
package partnerapi;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.FileReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.BufferedReader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PartnerApiServer {
    private static final Pattern TRIP = Pattern.compile("/api/provider/trip/(\\d+)(/rate)?");
    private static final List<String> ON_TRIP = Arrays.asList("ACCEPTED", "STARTED", "ARRIVED", "PICKEDUP", "DROPPED");

    public final JsonObject state;
    /** Each call as "METHOD path", in the order it came. */
    public final List<String> calls = new ArrayList<>();
    private final HttpServer server;

    public PartnerApiServer(String seedFile) throws IOException {
        try (FileReader reader = new FileReader(seedFile)) {
            state = new JsonParser().parse(reader).getAsJsonObject();
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    /** The entry of a state list whose key has this value, or null. */
    public synchronized JsonObject find(String list, String key, Object value) {
        for (JsonElement item : state.getAsJsonArray(list)) {
            JsonElement field = item.getAsJsonObject().get(key);
            if (field != null && !field.isJsonNull() && field.getAsString().equals(String.valueOf(value))) {
                return item.getAsJsonObject();
            }
        }
        return null;
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        Map<String, String> params = new HashMap<>();
        parse(exchange.getRequestURI().getRawQuery(), params);
        try (BufferedReader body = new BufferedReader(new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8))) {
            parse(body.readLine(), params);
        }
        String method = params.getOrDefault("_method", exchange.getRequestMethod());
        String path = exchange.getRequestURI().getPath();
        calls.add(method + " " + path);
        int status = 200;
        JsonElement answer;
        try {
            if (!("Bearer " + state.get("token").getAsString()).equals(exchange.getRequestHeaders().getFirst("Authorization"))) {
                throw new ApiError(401, "Unauthenticated.");
            }
            answer = route(method, path, params);
        } catch (ApiError e) {
            status = e.status;
            answer = message("error", e.getMessage());
        }
        byte[] bytes = answer.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length);
        exchange.getResponseBody().write(bytes);
        exchange.close();
    }

    private static void parse(String encoded, Map<String, String> params) throws IOException {
        if (encoded == null || encoded.isEmpty()) return;
        for (String pair : encoded.split("&")) {
            String[] kv = pair.split("=", 2);
            params.put(URLDecoder.decode(kv[0], "UTF-8"), kv.length > 1 ? URLDecoder.decode(kv[1], "UTF-8") : "");
        }
    }

    private JsonElement route(String method, String path, Map<String, String> params) {
        JsonObject provider = state.getAsJsonObject("provider");
        int me = provider.get("id").getAsInt();
        Matcher trip = TRIP.matcher(path);
        if (trip.matches()) {
            JsonObject request = find("requests", "id", trip.group(1));
            if (request == null) throw new ApiError(404, "Request not found");
            if (trip.group(2) != null) return rate(request, me, params);
            if (method.equals("DELETE")) {
                if (!request.has("rejected_by")) request.add("rejected_by", new JsonArray());
                request.getAsJsonArray("rejected_by").add(me);
                return message("message", "Request rejected");
            }
            if (!"SEARCHING".equals(text(request, "status"))) throw new ApiError(409, "Request is no longer open");
            request.addProperty("status", "ACCEPTED");
            request.addProperty("provider_id", me);
            return withUser(request);
        }
        if (method.equals("PUT") && path.startsWith("/api/provider/card/")) {
            JsonObject card = card(path.substring("/api/provider/card/".length()));
            for (JsonElement each : state.getAsJsonArray("cards")) {
                each.getAsJsonObject().addProperty("is_default", each == card ? 1 : 0);
            }
            return message("message", "Default card changed");
        }
        switch (method + " " + path) {
            case "GET /api/provider/trip":
                return status(provider, me);
            case "POST /api/provider/profile/available": {
                String service = params.get("service_status");
                if (!"active".equals(service) && !"offline".equals(service)) throw new ApiError(422, "Unknown service status");
                provider.addProperty("service_status", service);
                return message("service_status", service);
            }
            case "GET /api/provider/card":
                return state.get("cards");
            case "POST /api/provider/card":
                return addCard(String.valueOf(params.get("token")));
            case "DELETE /api/provider/card/destroy":
                state.getAsJsonArray("cards").remove(card(params.get("card_id")));
                return message("message", "Card deleted");
            case "POST /api/provider/profile/password":
                if (!provider.get("password").getAsString().equals(params.get("old_password"))) {
                    throw new ApiError(422, "Current password is incorrect");
                }
                if (!String.valueOf(params.get("password")).equals(params.get("password_confirmation"))) {
                    throw new ApiError(422, "Password confirmation does not match");
                }
                provider.addProperty("password", params.get("password"));
                return message("message", "Password updated");
            case "GET /api/provider/summary":
                return summary(me);
            case "GET /api/provider/requests/upcoming/details":
                return withUser(scheduled("booking_id", params.get("booking_id"), me));
            case "POST /api/provider/cancel":
                scheduled("id", params.get("id"), me).addProperty("status", "CANCELLED");
                return message("message", "Booking cancelled");
            case "GET /api/provider/requests/history": {
                JsonArray history = new JsonArray();
                for (JsonObject request : trips(me)) {
                    if ("COMPLETED".equals(text(request, "status"))) history.add(request);
                }
                return history;
            }
            case "GET /api/provider/myrefers":
                return referrals(text(provider, "referral_code"));
            default:
                throw new ApiError(404, "Not found");
        }
    }

    /** The provider's trip in hand, else (while it is active) the requests offered to it. */
    private JsonObject status(JsonObject provider, int me) {
        JsonArray requests = new JsonArray();
        for (JsonObject request : trips(me)) {
            String status = text(request, "status");
            if (ON_TRIP.contains(status) || "COMPLETED".equals(status) && request.get("provider_rated").getAsInt() == 0) {
                requests.add(entry(request));
                break;
            }
        }
        if (requests.size() == 0 && "active".equals(text(provider, "service_status"))) {
            for (JsonElement item : state.getAsJsonArray("requests")) {
                JsonObject request = item.getAsJsonObject();
                JsonArray rejected = request.getAsJsonArray("rejected_by");
                if ("SEARCHING".equals(text(request, "status")) && (rejected == null || !rejected.contains(provider.get("id")))) {
                    requests.add(entry(request));
                }
            }
        }
        JsonObject answer = message("service_status", text(provider, "service_status"));
        answer.add("requests", requests);
        return answer;
    }

    /** A trip with the seconds left to answer it, counted from when it was first offered. */
    private JsonObject entry(JsonObject request) {
        long now = System.currentTimeMillis();
        if (!request.has("offered_at")) request.addProperty("offered_at", now);
        long left = state.get("request_timeout").getAsLong() - (now - request.get("offered_at").getAsLong()) / 1000;
        JsonObject entry = new JsonObject();
        entry.add("request_id", request.get("id"));
        entry.addProperty("time_left_to_respond", Math.max(0, left));
        entry.add("request", withUser(request));
        return entry;
    }

    private JsonElement rate(JsonObject request, int me, Map<String, String> params) {
        if (request.get("provider_id").getAsInt() != me || !"COMPLETED".equals(text(request, "status"))) {
            throw new ApiError(404, "No finished trip to rate");
        }
        int rating = Integer.parseInt(params.getOrDefault("rating", "0"));
        if (rating < 1 || rating > 5) throw new ApiError(422, "Rating must be from 1 to 5");
        request.addProperty("provider_rated", 1);
        request.addProperty("user_rating", rating);
        request.addProperty("user_comment", params.get("comment"));
        JsonObject answer = message("message", "Rated");
        answer.add("request_id", request.get("id"));
        return answer;
    }

    /** The gateway's token is tok_BRAND_LASTFOUR_reference; the first card saved is the default. */
    private JsonElement addCard(String token) {
        String[] part = token.split("_");
        if (part.length != 4 || !part[0].equals("tok") || part[2].length() != 4) throw new ApiError(422, "Invalid card token");
        JsonArray cards = state.getAsJsonArray("cards");
        JsonObject card = new JsonObject();
        card.addProperty("card_id", "card_" + UUID.randomUUID().toString().substring(0, 8));
        card.addProperty("brand", part[1]);
        card.addProperty("last_four", part[2]);
        card.addProperty("is_default", cards.size() == 0 ? 1 : 0);
        cards.add(card);
        return message("message", "Card added");
    }

    private JsonObject card(String id) {
        JsonObject card = find("cards", "card_id", id);
        if (card == null) throw new ApiError(404, "Card not found");
        return card;
    }

    private JsonObject scheduled(String key, String value, int me) {
        JsonObject request = find("requests", key, value);
        if (request == null || request.get("provider_id").getAsInt() != me || !"SCHEDULED".equals(text(request, "status"))) {
            throw new ApiError(404, "Booking not found");
        }
        return request;
    }

    private JsonObject summary(int me) {
        int rides = 0, scheduled = 0, canceled = 0;
        double revenue = 0;
        for (JsonObject request : trips(me)) {
            switch (text(request, "status")) {
                case "COMPLETED":
                    rides++;
                    revenue += request.getAsJsonObject("payment").get("total").getAsDouble();
                    break;
                case "SCHEDULED":
                    scheduled++;
                    break;
                case "CANCELLED":
                    canceled++;
                    break;
            }
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("rides", rides);
        answer.addProperty("revenue", revenue);
        answer.addProperty("scheduled_rides", scheduled);
        answer.addProperty("cancel_rides", canceled);
        return answer;
    }

    /**
     * The providers and riders who signed up with this provider's code, in the app's shape; no
     * success for a provider without a code.
     */
    private JsonObject referrals(String code) {
        if (code.isEmpty()) return message("success", "false");
        JsonObject earning = new JsonObject();
        earning.add("amount", state.get("referral_amount"));
        earning.add("referproviders", referred("providers", code));
        earning.add("referusersbyprovider", referred("users", code));
        JsonArray data = new JsonArray();
        if (earning.getAsJsonArray("referproviders").size() + earning.getAsJsonArray("referusersbyprovider").size() > 0) {
            data.add(earning);
        }
        JsonObject answer = message("success", "true");
        answer.add("data", data);
        return answer;
    }

    private JsonArray referred(String list, String code) {
        JsonArray people = new JsonArray();
        for (JsonElement person : state.getAsJsonArray(list)) {
            if (code.equals(text(person.getAsJsonObject(), "referral_by"))) people.add(person);
        }
        return people;
    }

    private List<JsonObject> trips(int me) {
        List<JsonObject> trips = new ArrayList<>();
        for (JsonElement item : state.getAsJsonArray("requests")) {
            JsonElement provider = item.getAsJsonObject().get("provider_id");
            if (provider != null && provider.getAsInt() == me) trips.add(item.getAsJsonObject());
        }
        return trips;
    }

    private JsonObject withUser(JsonObject request) {
        JsonObject copy = request.deepCopy();
        copy.add("user", find("users", "id", request.get("user_id")));
        return copy;
    }

    private static String text(JsonObject object, String key) {
        JsonElement value = object.get(key);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    private static JsonObject message(String key, String value) {
        JsonObject answer = new JsonObject();
        answer.addProperty(key, value);
        return answer;
    }

    private static class ApiError extends RuntimeException {
        final int status;

        ApiError(int status, String message) {
            super(message);
            this.status = status;
        }
    }
}
