// Stand-in for the app's backend: the in-memory JSON record store behind the stand-in server.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Records by collection. A nested path (/customers/5/notes) is the collection of its last part
 * ("notes") whose records keep the parent's id (customer_id 5). Dates are "yyyy-MM-dd HH:mm:ss" UTC.
 */
final class Store {

    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss").withZone(ZoneOffset.UTC);
    private static final Pattern GROUP = Pattern.compile("(filter|sort|asn)\\[(\\d+)]\\[(\\w+)](\\[\\d+])?");
    private static final Pattern REL = Pattern.compile("rel\\[(\\w+)](?:\\[(\\w+)])?");

    final Map<String, Map<String, JsonObject>> collections = new LinkedHashMap<>();

    /** Where a path points: a collection key, its parent field and id when nested, and a record id. */
    static final class Ref {
        String key, parentField, parentId, id;
    }

    Ref resolve(String path) {
        String[] seg = path.replaceAll("^/+|/+$", "").split("/+");
        Ref ref = new Ref();
        List<String> parts = new ArrayList<>();
        for (int i = seg[0].matches("v\\d+") ? 1 : 0; i < seg.length; i++) {
            if (!parts.isEmpty() && (seg[i].matches("\\d+") || collection(String.join("/", parts)).containsKey(seg[i]))) {
                if (i == seg.length - 1) {
                    ref.id = seg[i];
                } else {
                    ref.parentField = singular(parts.get(parts.size() - 1)) + "_id";
                    ref.parentId = seg[i];
                    parts.clear();
                }
            } else {
                parts.add(seg[i]);
            }
        }
        ref.key = String.join("/", parts);
        return ref;
    }

    static String singular(String name) {
        return name.endsWith("ies") ? name.substring(0, name.length() - 3) + "y" : name.replaceFirst("s$", "");
    }

    static String plural(String name) {
        return name.endsWith("y") ? name.substring(0, name.length() - 1) + "ies" : name + "s";
    }

    Map<String, JsonObject> collection(String key) {
        return collections.computeIfAbsent(key, k -> new LinkedHashMap<>());
    }

    JsonObject get(Ref ref) {
        JsonObject record = collection(ref.key).get(ref.id);
        return record != null && (ref.parentField == null || same(record.get(ref.parentField), ref.parentId)) ? record : null;
    }

    /** The records of the collection, those of the parent only when nested. */
    List<JsonObject> list(Ref ref) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject record : collection(ref.key).values()) {
            if (ref.parentField == null || same(record.get(ref.parentField), ref.parentId)) out.add(record);
        }
        return out;
    }

    JsonObject insert(Ref ref, JsonObject record) {
        Map<String, JsonObject> records = collection(ref.key);
        if (ref.parentField != null) record.add(ref.parentField, idValue(ref.parentId));
        if (!record.has("id") || record.get("id").isJsonNull() || str(record.get("id")).isEmpty()) {
            record.addProperty("id", next(records.values(), "id"));
        }
        // Jobs, invoices and the like carry a running number besides the id.
        if (str(record.get("cuid")) == null || str(record.get("cuid")).matches("0?")) record.remove("cuid");
        if (!record.has("cuid") && records.values().stream().anyMatch(r -> r.has("cuid"))) {
            record.addProperty("cuid", next(records.values(), "cuid"));
        }
        if (!record.has("created_at")) record.addProperty("created_at", now());
        record.addProperty("updated_at", now());
        dates(customFields(record));
        records.put(str(record.get("id")), record);
        return record;
    }

    static JsonObject merge(JsonObject record, JsonObject changes) {
        changes.entrySet().forEach(e -> {
            if (!e.getKey().equals("id")) record.add(e.getKey(), e.getValue());
        });
        record.addProperty("updated_at", now());
        return dates(customFields(record));
    }

    /** The app sends a record's custom-field values as copies of their fields: each value names its field by field_id, else by its id (copies from the app's database carry an empty field_id). */
    private static JsonObject customFields(JsonObject record) {
        if (record.get("customfields") instanceof JsonArray) {
            for (JsonElement v : record.getAsJsonArray("customfields")) {
                if (v.isJsonObject() && String.valueOf(str(v.getAsJsonObject().get("field_id"))).matches("null|")) v.getAsJsonObject().add("field_id", v.getAsJsonObject().get("id"));
            }
        }
        return record;
    }

    /** The app sends dates as Unix seconds and reads them as text: keep them as text (a payment's date, read as seconds, stays as sent). */
    private static JsonObject dates(JsonObject record) {
        for (Map.Entry<String, JsonElement> e : record.entrySet()) {
            String v = str(e.getValue());
            if (e.getKey().matches(".*(_time|_at|_date)") && e.getValue().isJsonPrimitive() && v.matches("\\d{9,10}")) {
                e.setValue(new JsonPrimitive(TIME.format(Instant.ofEpochSecond(Long.parseLong(v)))));
            }
        }
        return record;
    }

    static String now() {
        return TIME.format(Instant.now());
    }

    private static long next(Iterable<JsonObject> records, String field) {
        long max = 0;
        for (JsonObject r : records) {
            String v = str(r.get(field));
            if (v != null && v.matches("\\d+")) max = Math.max(max, Long.parseLong(v));
        }
        return max + 1;
    }

    static JsonElement idValue(String id) {
        return id.matches("\\d+") ? new JsonPrimitive(Long.parseLong(id)) : new JsonPrimitive(id);
    }

    /**
     * A record as the app gets it: no password, and the related records the query asks for with
     * rel[name] (name_id's record, or the records under this one) and rel[list][name] (within each
     * object of a list, e.g. each assignment's user, or within the one related record, e.g. a form's job's customer).
     */
    JsonObject out(String key, JsonObject record, Map<String, String> params) {
        JsonObject copy = record.deepCopy();
        copy.remove("password");
        if (ISO_DATED.contains(key)) iso(copy);
        for (String param : params.keySet()) {
            Matcher m = REL.matcher(param);
            if (!m.matches()) continue;
            if (m.group(2) == null) {
                if (!copy.has(m.group(1))) embed(copy, m.group(1), key);
            } else if (copy.has(m.group(1)) && copy.get(m.group(1)).isJsonArray()) {
                for (JsonElement e : copy.getAsJsonArray(m.group(1))) {
                    if (e.isJsonObject()) embed(e.getAsJsonObject(), m.group(2), null);
                }
            } else if (copy.has(m.group(1)) && copy.get(m.group(1)).isJsonObject()) {
                embed(copy.getAsJsonObject(m.group(1)), m.group(2), null);
            }
        }
        return copy;
    }

    /** Engage's records come with ISO 8601 dates, as Laravel writes them; last_message is one of them. */
    private static final List<String> ISO_DATED = List.of("conversations", "messages", "calls");

    private static void iso(JsonObject record) {
        for (Map.Entry<String, JsonElement> e : record.entrySet()) {
            String v = str(e.getValue());
            if (e.getKey().endsWith("_at") && v != null && v.matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d")) {
                e.setValue(new JsonPrimitive(v.replace(' ', 'T') + ".000000Z"));
            } else if (e.getKey().equals("last_message") && e.getValue().isJsonObject()) {
                iso(e.getValue().getAsJsonObject());
            }
        }
    }

    private void embed(JsonObject into, String name, String key) {
        JsonElement id = into.get(name + "_id");
        if (id != null && !id.isJsonNull()) {
            String from = List.of("assigned", "author", "user").contains(name) ? "users" : name.equals("vendor") ? "suppliers"
                    : name.equals("template") ? "custom-form-templates" : plural(name);
            JsonObject related = collection(from).get(str(id));
            if (related != null) {
                JsonObject copy = related.deepCopy();
                copy.remove("password");
                into.add(name, copy);
            }
        } else if (key != null && name.endsWith("s") && !name.equals("hazardco_swms")) {
            // A job's SWMS (its safety document) is one record, left out when there is none.
            JsonArray children = new JsonArray();
            // A custom form's own records name it "form".
            String owner = key.equals("custom-forms") ? "form" : singular(key), field = owner + "_id", ownId = str(into.get("id"));
            for (JsonObject r : collection(name).values()) {
                if (same(r.get(field), ownId) || same(r.get("parent_id"), ownId) && owner.equalsIgnoreCase(str(r.get("parent_type")))) {
                    children.add(r.deepCopy());
                }
            }
            into.add(name, children);
        }
    }

    /** Search, filter[i][...], asn[i][...] (assignments), other fields, sort[i][...] and paging, as the app sends them. */
    List<JsonObject> query(List<JsonObject> records, Map<String, String> params) {
        Map<String, Map<Integer, Map<String, String>>> groups = new TreeMap<>();
        for (Map.Entry<String, String> p : params.entrySet()) {
            Matcher m = GROUP.matcher(p.getKey());
            if (m.matches()) {
                groups.computeIfAbsent(m.group(1), g -> new TreeMap<>()).computeIfAbsent(Integer.parseInt(m.group(2)), i -> new LinkedHashMap<>())
                        .merge(m.group(3), p.getValue(), (a, b) -> a + "," + b);
            }
        }
        String search = params.getOrDefault("search", params.get("q"));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject record : records) {
            boolean keep = search == null || search.isBlank() || matchesSearch(record, search);
            for (Map<String, String> f : groups.getOrDefault("filter", Map.of()).values()) {
                JsonElement v = record.get(f.getOrDefault("attribute", ""));
                String action = f.getOrDefault("action", "where"), value = f.getOrDefault("value", "");
                // Dates come as Unix seconds.
                if ("date".equals(f.get("class")) && value.matches("\\d+")) value = TIME.format(Instant.ofEpochSecond(Long.parseLong(value)));
                boolean t = action.equals("whereNotNull") ? v != null && !v.isJsonNull() : test(v, f.getOrDefault("operator", "="), value);
                keep = action.equals("or") ? keep || t : keep && t;
            }
            // unset=true (the Unassigned tabs): the records assigned to nobody, whatever the asn groups.
            if ("true".equals(params.get("unset"))) keep &= !(record.get("assignments") instanceof JsonArray) || record.getAsJsonArray("assignments").isEmpty();
            else if (groups.containsKey("asn")) keep &= groups.get("asn").values().stream().anyMatch(a -> assigned(record, a));
            for (Map.Entry<String, String> p : params.entrySet()) {
                // Any other parameter naming a field of the collection filters on it.
                if (p.getKey().matches("\\w+") && !List.of("page", "limit", "per_page", "offset", "search", "q").contains(p.getKey())
                        && records.stream().anyMatch(r -> r.has(p.getKey()))) {
                    keep &= test(record.get(p.getKey()), "=", p.getValue());
                }
            }
            if (keep) out.add(record);
        }
        Comparator<JsonObject> order = null;
        for (Map<String, String> s : groups.getOrDefault("sort", Map.of()).values()) {
            String attribute = s.getOrDefault("attribute", "id");
            Comparator<JsonObject> c = (a, b) -> compare(a.get(attribute), b.get(attribute));
            if ("desc".equalsIgnoreCase(s.get("order"))) c = c.reversed();
            order = order == null ? c : order.thenComparing(c);
        }
        if (order != null) out.sort(order);
        String limit = params.getOrDefault("limit", params.get("per_page"));
        if (limit == null || !limit.matches("\\d+")) return out;
        int size = Math.max(1, Integer.parseInt(limit));
        int from = params.containsKey("offset") ? Integer.parseInt(params.get("offset"))
                : (Math.max(1, Integer.parseInt(params.getOrDefault("page", "1"))) - 1) * size;
        return new ArrayList<>(out.subList(Math.min(from, out.size()), Math.min(from + size, out.size())));
    }

    /** An asn[i] group: assigned to one of its members and/or in its team, or (unassigned=true) assigned to nobody. */
    private static boolean assigned(JsonObject record, Map<String, String> group) {
        JsonArray assignments = record.has("assignments") && record.get("assignments").isJsonArray() ? record.getAsJsonArray("assignments") : new JsonArray();
        if ("true".equals(group.get("unassigned")) && assignments.isEmpty()) return true;
        for (JsonElement a : assignments) {
            JsonObject o = a.getAsJsonObject();
            if ((!group.containsKey("team_id") || same(o.get("team_id"), group.get("team_id")))
                    && (!group.containsKey("assigned_members") || test(o.get("user_id"), "in", group.get("assigned_members")))) {
                return true;
            }
        }
        return false;
    }

    /** Every word of the search among the record's values (one level down too) and its customer's name, ignoring case. */
    private boolean matchesSearch(JsonObject record, String search) {
        StringBuilder text = new StringBuilder();
        JsonObject customer = collection("customers").get(String.valueOf(str(record.get("customer_id"))));
        if (customer != null) List.of("first_name", "last_name", "company_name").forEach(f -> text.append(' ').append(str(customer.get(f))));
        for (JsonElement v : record.asMap().values()) {
            if (v.isJsonObject()) v.getAsJsonObject().asMap().values().forEach(w -> text.append(' ').append(str(w)));
            else text.append(' ').append(str(v));
        }
        String haystack = text.toString().toLowerCase();
        for (String word : search.toLowerCase().trim().split("\\s+")) {
            if (!haystack.contains(word)) return false;
        }
        return true;
    }

    static boolean test(JsonElement v, String op, String value) {
        if (v != null && v.isJsonArray()) {
            if (op.equals("all")) {
                for (String x : value.split(",")) {
                    if (v.getAsJsonArray().asList().stream().noneMatch(e -> same(e, x.trim()))) return false;
                }
                return true;
            }
            return v.getAsJsonArray().asList().stream().anyMatch(e -> test(e, op, value));
        }
        String s = str(v);
        switch (op) {
            case "=":
                return value.equals("null") ? s == null : same(v, value);
            case "like":
                return s != null && s.toLowerCase().contains(value.replace("%", "").toLowerCase());
            case "in":
            case "all":
                for (String x : value.split(",")) {
                    if (same(v, x.trim())) return true;
                }
                return false;
            default:
                if (s == null) return false;
                int c = compare(v, new JsonPrimitive(value));
                return op.equals(">") ? c > 0 : op.equals("<") ? c < 0 : op.equals(">=") ? c >= 0 : c <= 0;
        }
    }

    /** Equal as text, as numbers or as booleans (1/0). */
    static boolean same(JsonElement v, String value) {
        String s = str(v);
        if (s == null || value == null) return false;
        if (s.equalsIgnoreCase(value)) return true;
        if (v.isJsonPrimitive() && v.getAsJsonPrimitive().isBoolean()) return value.equals(v.getAsBoolean() ? "1" : "0");
        try {
            return Double.parseDouble(s) == Double.parseDouble(value);
        } catch (NumberFormatException e) {
            return false;
        }
    }

    static int compare(JsonElement a, JsonElement b) {
        String x = str(a), y = str(b);
        if (x == null || y == null) return x == null ? (y == null ? 0 : -1) : 1;
        try {
            return Double.compare(Double.parseDouble(x), Double.parseDouble(y));
        } catch (NumberFormatException e) {
            return x.compareToIgnoreCase(y);
        }
    }

    static String str(JsonElement v) {
        return v == null || v.isJsonNull() ? null : v.isJsonPrimitive() ? v.getAsString() : v.toString();
    }
}
