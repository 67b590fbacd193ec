// Part of the backend stand-in: its in-memory state. data.json is one JSON object whose members are the
// collections (arrays of records whose fields are named as the app's model classes name them, e.g.
// "users", "cities") or other values (e.g. "category_cache"); requests read and change this copy.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class Store {

    private final JsonObject root;
    /** Uploaded files by name, served at /files/<name>. */
    private final Map<String, byte[]> files = new ConcurrentHashMap<>();

    Store(File dataFile) throws IOException {
        if (!dataFile.isFile()) {
            throw new IOException("backend data file not found: " + dataFile.getAbsolutePath());
        }
        root = read(dataFile);
        // Each area seeds its own records in data/<area>.json beside the data file; collections are joined.
        File[] parts = new File(dataFile.getParentFile(), "data").listFiles((dir, name) -> name.endsWith(".json"));
        if (parts != null) {
            java.util.Arrays.sort(parts);
            for (File part : parts) {
                for (java.util.Map.Entry<String, JsonElement> e : read(part).entrySet()) {
                    if (e.getValue().isJsonArray() && root.has(e.getKey()) && root.get(e.getKey()).isJsonArray()) {
                        root.getAsJsonArray(e.getKey()).addAll(e.getValue().getAsJsonArray());
                    } else {
                        root.add(e.getKey(), e.getValue());
                    }
                }
            }
        }
    }

    private static JsonObject read(File file) throws IOException {
        return JsonParser.parseString(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    /** The top-level value of that name (e.g. an object of lists), or null. */
    public JsonElement get(String name) {
        return root.get(name);
    }

    /** The records of a collection, in stored order (an empty collection is created if absent). */
    public List<JsonObject> list(String collection) {
        List<JsonObject> items = new ArrayList<>();
        for (JsonElement item : array(collection)) {
            items.add(item.getAsJsonObject());
        }
        return items;
    }

    /** The records whose field has that value (compared as text). */
    public List<JsonObject> where(String collection, String field, String value) {
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject item : list(collection)) {
            if (value != null && value.equals(text(item, field))) {
                items.add(item);
            }
        }
        return items;
    }

    /** The records whose field has that value, newest (last added) first. */
    public List<JsonObject> newest(String collection, String field, String value) {
        List<JsonObject> items = where(collection, field, value);
        Collections.reverse(items);
        return items;
    }

    /** The first record whose field has that value, or null. */
    public JsonObject first(String collection, String field, String value) {
        List<JsonObject> items = where(collection, field, value);
        return items.isEmpty() ? null : items.get(0);
    }

    public JsonObject byId(String collection, String id) {
        return first(collection, "id", id);
    }

    /** The id the next record added to the collection without one gets: one above the highest numeric id. */
    public int nextId(String collection) {
        int max = 0;
        for (JsonObject other : list(collection)) {
            try {
                max = Math.max(max, Integer.parseInt(id(other)));
            } catch (NumberFormatException ignored) {
            }
        }
        return max + 1;
    }

    /** The record of that id; fails with the text missing when there is none. */
    public JsonObject found(String collection, String id, String missing) {
        JsonObject item = byId(collection, id);
        if (item == null) {
            throw new Backend.Fail(missing);
        }
        return item;
    }

    /** Adds a record, giving it the next numeric id when it has none; returns it. */
    public JsonObject insert(String collection, JsonObject item) {
        if (!item.has("id")) {
            item.addProperty("id", nextId(collection));
        }
        array(collection).add(item);
        return item;
    }

    public boolean remove(String collection, JsonObject item) {
        return array(collection).remove(item);
    }

    /** Keeps the uploaded bytes under that name; returns the address they are served at. */
    public String upload(String name, byte[] bytes) {
        files.put(name, bytes);
        return "https://api.recruit.example/files/" + name;
    }

    /** The bytes uploaded under that name, or null. */
    public byte[] file(String name) {
        return files.get(name);
    }

    /** A field's value as text, or null when absent or JSON null. */
    public static String text(JsonObject item, String field) {
        JsonElement value = item.get(field);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    public static String id(JsonObject item) {
        return text(item, "id");
    }

    /** True for no text or only white space. */
    public static boolean blank(String text) {
        return text == null || text.trim().isEmpty();
    }

    /** The name a user is shown by: the full name, else the user name; "" for no user. */
    public static String name(JsonObject user) {
        if (user == null) {
            return "";
        }
        return blank(text(user, "fullname")) ? text(user, "username") : text(user, "fullname");
    }

    /** The time as records carry it, "yyyy-MM-dd HH:mm". */
    public static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ROOT).format(new Date());
    }

    /** The date as records carry it, "yyyy-MM-dd". */
    public static String today() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(new Date());
    }

    public static JsonArray array(List<JsonObject> items) {
        JsonArray array = new JsonArray();
        for (JsonObject item : items) {
            array.add(item);
        }
        return array;
    }

    private JsonArray array(String collection) {
        if (!root.has(collection)) {
            root.add(collection, new JsonArray());
        }
        return root.getAsJsonArray(collection);
    }
}
