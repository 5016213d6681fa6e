/*
 * Stand-in backend for tests: one request as the route handlers see it (query, JSON body, headers).
 * Start the backend with StandInServer.start() (see StandInServer).
 */
package co.garrarex.standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class Call {

    private final HttpExchange exchange;
    private final Map<String, String> query = new HashMap<>();
    private final JsonObject body;
    private final JsonElement json;
    private final String text;

    Call(HttpExchange exchange) throws IOException {
        this.exchange = exchange;
        String raw = exchange.getRequestURI().getRawQuery();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                String name = eq < 0 ? pair : pair.substring(0, eq);
                String value = eq < 0 ? "" : pair.substring(eq + 1);
                query.put(URLDecoder.decode(name, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
            }
        }
        text = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
        json = text.isBlank() || type.startsWith("application/x-www-form-urlencoded") ? null
                : StandInServer.GSON.fromJson(text, JsonElement.class);
        body = json != null && json.isJsonObject() ? json.getAsJsonObject() : new JsonObject();
    }

    /** A query parameter, or null. */
    String query(String name) {
        return query.get(name);
    }

    /** Every value of a query parameter that repeats (a list), in order. */
    List<String> queries(String name) {
        List<String> out = new java.util.ArrayList<>();
        String raw = exchange.getRequestURI().getRawQuery();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0 && URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8).equals(name)) {
                out.add(URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return out;
    }

    /** A query parameter that must be there, else 400. */
    String requireQuery(String name) {
        String value = query.get(name);
        if (value == null || value.isEmpty()) throw new StandInServer.Failure(400, name + " is required");
        return value;
    }

    /** A string member of the JSON body that must be there, else 400. */
    String field(String name) {
        JsonElement value = body.get(name);
        if (value == null || value.isJsonNull()) throw new StandInServer.Failure(400, name + " is required");
        return value.getAsString();
    }

    /** A member of the JSON body (an array, say), or null. */
    JsonElement json(String name) {
        return body.get(name);
    }

    /** A boolean member of the JSON body, or the fallback when absent. */
    boolean flag(String name, boolean fallback) {
        JsonElement value = body.get(name);
        return value == null || value.isJsonNull() ? fallback : value.getAsBoolean();
    }

    /** A field of a form body (application/x-www-form-urlencoded), or null. */
    String form(String name) {
        if (text == null) return null;
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0 && URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8).equals(name)) {
                return URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            }
        }
        return null;
    }

    /** The whole JSON body (an object, array or bare value), or null when there is none. */
    JsonElement json() {
        return json;
    }

    String header(String name) {
        return exchange.getRequestHeaders().getFirst(name);
    }

    /** Every value of a header (the app may send Authorization twice). */
    List<String> headers(String name) {
        List<String> values = exchange.getRequestHeaders().get(name);
        return values == null ? Collections.emptyList() : values;
    }
}
