/* Part of the backend stand-in (see Server): the data it holds, loaded from stubs/server/seed.json at start. */
package hqk.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class Data {
    static final Gson GSON = new Gson();
    private final JsonObject seed;
    /** SMS codes sent, by phone number. */
    public final Map<String, String> captchas = new HashMap<>();
    /** Agents whose identity was checked, until they set their new password. */
    final Set<String> verified = new HashSet<>();

    Data() throws IOException {
        seed = JsonParser.parseString(new String(Files.readAllBytes(Paths.get("stubs/server/seed.json")),
                StandardCharsets.UTF_8)).getAsJsonObject();
    }

    /** The records of one table of the seed. */
    List<JsonObject> table(String name) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement row : seed.getAsJsonArray(name)) {
            rows.add(row.getAsJsonObject());
        }
        return rows;
    }

    public void insert(String name, JsonObject row) {
        seed.getAsJsonArray(name).add(row);
    }

    void remove(String name, JsonObject row) {
        seed.getAsJsonArray(name).remove(row);
    }

    /** The first row of the table whose field has the value, or null. */
    JsonObject find(String table, String field, String value) {
        for (JsonObject row : table(table)) {
            if (value.equals(text(row, field))) return row;
        }
        return null;
    }

    /** Page number page (from 1; the first when it is no number) of the rows, size rows a page. */
    static <T> List<T> page(List<T> rows, String page, int size) {
        int number;
        try {
            number = Math.max(1, Integer.parseInt(page));
        } catch (NumberFormatException e) {
            number = 1;
        }
        int from = Math.min((number - 1) * size, rows.size());
        return rows.subList(from, Math.min(from + size, rows.size()));
    }

    static String text(JsonObject row, String field) {
        JsonElement value = row.get(field);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    static JsonArray array(List<JsonObject> rows) {
        JsonArray array = new JsonArray();
        rows.forEach(array::add);
        return array;
    }
}
