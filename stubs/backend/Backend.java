// Stand-in for the app's backend: a small HTTP server on 127.0.0.1 that keeps what the app sends.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Currency;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Every host the app names maps here with its path kept; a leading version segment (/v2/) is
 * dropped. Bodies answer {"error": false, "response": payload}; a refused save 400 {"message",
 * "errors": {field: [reason]}}, a missing record 404, a refused login 401 (403 for code 4)
 * {"error": true, "code": n}. Any path is a collection of records: GET lists it (search, filters,
 * sort, paging), POST creates, GET/PUT/PATCH/DELETE path/id; the routes below are what is more
 * than storing. Billing (subscription change, trial, card payments) is declined (402) unless a
 * test calls approveBilling(true).
 */
public final class Backend {

    public static final String URL_PROPERTY = "fieldpulse.backend.url";

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().serializeNulls().create();
    private static final Store store = new Store();
    private static final Map<String, String> tokens = new HashMap<>();
    private static final Map<String, byte[]> contents = new HashMap<>();
    private static final List<JsonObject> emails = new ArrayList<>();
    private static final List<String> passwordResets = new ArrayList<>();
    private static final List<String> requests = new ArrayList<>();
    private static boolean billingApproved;
    private static HttpServer server;
    private static String url;

    private Backend() {
    }

    /** Starts the server (once; started again after stop, on the same port), points the app's setting at it and answers its base URL. */
    public static synchronized String start() {
        if (server == null) {
            try {
                server = HttpServer.create(new InetSocketAddress("127.0.0.1", url == null ? 0 : URI.create(url).getPort()), 0);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            server.createContext("/", Backend::handle);
            server.setExecutor(Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "backend-stand-in");
                t.setDaemon(true);
                return t;
            }));
            server.start();
            url = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
            PusherStandIn.start();
        }
        System.setProperty(URL_PROPERTY, url);
        return url;
    }

    public static synchronized void stop() {
        if (server != null) server.stop(0);
        server = null;
    }

    public static String url() {
        return url;
    }

    /** Adds the records of {"collection path": [records]}; a date "today+N HH:mm:ss" is set to that day (UTC). */
    public static void seed(File json) throws IOException {
        try (InputStream in = Files.newInputStream(json.toPath())) {
            seed(in);
        }
    }

    public static synchronized void seed(InputStream json) {
        JsonObject all = JsonParser.parseReader(new InputStreamReader(json, StandardCharsets.UTF_8)).getAsJsonObject();
        for (Map.Entry<String, JsonElement> c : all.entrySet()) {
            if (!c.getValue().isJsonArray()) continue;
            for (JsonElement e : c.getValue().getAsJsonArray()) {
                JsonObject record = e.getAsJsonObject();
                for (Map.Entry<String, JsonElement> f : record.entrySet()) {
                    Matcher m = Pattern.compile("today([+-]\\d+)? (.+)").matcher(String.valueOf(Store.str(f.getValue())));
                    if (f.getValue().isJsonPrimitive() && m.matches()) {
                        String day = Store.TIME.format(Instant.now().plus(m.group(1) == null ? 0 : Integer.parseInt(m.group(1)), ChronoUnit.DAYS));
                        f.setValue(new JsonPrimitive(day.substring(0, 11) + m.group(2)));
                    }
                }
                store.insert(store.resolve(c.getKey()), record);
            }
        }
    }

    /** Forgets every record, file, email, reset, request and login, and declines billing again. */
    public static synchronized void reset() {
        store.collections.clear();
        tokens.clear();
        contents.clear();
        emails.clear();
        passwordResets.clear();
        requests.clear();
        billingApproved = false;
    }

    /** Copies of the records at a path as stored ("/v2/customers", "customers/5/notes", "jobs/3"). */
    public static synchronized List<JsonObject> records(String path) {
        Store.Ref ref = store.resolve(path);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : ref.id == null ? store.list(ref) : java.util.Collections.singletonList(store.get(ref))) {
            if (r != null) out.add(r.deepCopy());
        }
        return out;
    }

    /** The emails sent: each the body the app sent plus "path" and "record_id". */
    public static synchronized List<JsonObject> emails() {
        return new ArrayList<>(emails);
    }

    /** The addresses that asked for a password reset. */
    public static synchronized List<String> passwordResets() {
        return new ArrayList<>(passwordResets);
    }

    /** "METHOD /path?query" of each request, in order. */
    public static synchronized List<String> requests() {
        return new ArrayList<>(requests);
    }

    /** The Pusher channels the app listens on now. */
    public static List<String> liveChannels() {
        return PusherStandIn.channels();
    }

    /** Only a test's own call lets subscription changes, trials and card payments go through. */
    public static synchronized void approveBilling(boolean approved) {
        billingApproved = approved;
    }

    // ---- HTTP

    private static final class Reply {
        final int status;
        final String type;
        final byte[] bytes;
        final Map<String, String> headers = new HashMap<>();

        Reply(int status, String type, byte[] bytes) {
            this.status = status;
            this.type = type;
            this.bytes = bytes;
        }
    }

    /** One request as the handlers read it; m holds the route's groups. */
    private static final class Call {
        String method, path, contentType, token, user;
        final Map<String, String> params = new LinkedHashMap<>();
        byte[] raw;
        JsonObject body = new JsonObject();
        final List<Object[]> files = new ArrayList<>();
        Matcher m;
    }

    private interface Handler {
        Reply handle(Call call);
    }

    private static void handle(HttpExchange ex) throws IOException {
        Reply reply;
        try {
            Call call = new Call();
            call.method = ex.getRequestMethod();
            call.path = ex.getRequestURI().getRawPath().replaceAll("^/+|/+$", "").replaceFirst("^v\\d+/", "");
            call.contentType = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            call.raw = ex.getRequestBody().readAllBytes();
            String query = ex.getRequestURI().getRawQuery(), auth = ex.getRequestHeaders().getFirst("Authorization");
            parseForm(query, call.params);
            synchronized (Backend.class) {
                requests.add(call.method + " " + ex.getRequestURI().getPath() + (query == null ? "" : "?" + URLDecoder.decode(query, StandardCharsets.UTF_8)));
                call.token = auth == null ? null : auth.replaceFirst("^Bearer ", "");
                call.user = call.token == null ? null : tokens.get(call.token);
                parseBody(call);
                reply = route(call);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            reply = error(500, e.toString(), null);
        }
        ex.getResponseHeaders().set("Content-Type", reply.type);
        reply.headers.forEach(ex.getResponseHeaders()::set);
        ex.sendResponseHeaders(reply.status, reply.bytes.length == 0 ? -1 : reply.bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(reply.bytes);
        }
    }

    private static void parseForm(String text, Map<String, String> into) {
        if (text == null || text.isEmpty()) return;
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            into.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8),
                    eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
    }

    /** JSON, form or multipart bodies become one JSON object (a JSON array goes under "items"); file parts go to call.files. */
    private static void parseBody(Call call) {
        if (call.raw.length == 0) return;
        String text = new String(call.raw, StandardCharsets.UTF_8);
        if (call.contentType.contains("json")) {
            JsonElement json = JsonParser.parseString(text);
            if (json.isJsonObject()) call.body = json.getAsJsonObject();
            else call.body.add("items", json);
        } else if (call.contentType.contains("x-www-form-urlencoded")) {
            Map<String, String> form = new LinkedHashMap<>();
            parseForm(text, form);
            form.forEach(call.body::addProperty);
        } else if (call.contentType.contains("multipart/")) {
            String boundary = "--" + call.contentType.replaceFirst(".*boundary=\"?([^\";]+)\"?.*", "$1");
            for (String part : new String(call.raw, StandardCharsets.ISO_8859_1).split(Pattern.quote(boundary))) {
                int split = part.indexOf("\r\n\r\n");
                String head = split < 0 ? "" : part.substring(0, split), value = split < 0 ? "" : part.substring(split + 4).replaceFirst("\r\n$", "");
                Matcher name = Pattern.compile(" name=\"([^\"]*)\"").matcher(head), type = Pattern.compile("(?i)content-type: *(\\S+)").matcher(head);
                if (!name.find()) continue;
                if (head.contains("filename=")) {
                    call.files.add(new Object[]{type.find() ? type.group(1) : "application/octet-stream", value.getBytes(StandardCharsets.ISO_8859_1)});
                } else {
                    call.body.addProperty(name.group(1), new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
                }
            }
        }
    }

    /** A JSON object of key/value pairs; null values are left out. */
    private static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            if (kv[i + 1] != null) o.add((String) kv[i], GSON.toJsonTree(kv[i + 1]));
        }
        return o;
    }

    private static Reply ok(Object payload) {
        return json(200, obj("error", false, "response", payload));
    }

    private static Reply json(int status, JsonElement body) {
        return new Reply(status, "application/json; charset=utf-8", GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    /** {"error": true, "message": ..., "errors": {field: [message]}} as SavedDataJsonObject reads it. */
    private static Reply error(int status, String message, String field) {
        return json(status, obj("error", true, "message", message, "errors", field == null ? null : Map.of(field, List.of(message))));
    }

    private static Reply notFound() {
        return error(404, "Not found", null);
    }

    private static JsonObject out(String key, JsonObject record) {
        return store.out(key, record, Map.of());
    }

    // ---- Routes: what is more than storing, matched on the path without its version segment

    private static final List<Object[]> ROUTES = new ArrayList<>();

    private static void on(String method, String path, Handler handler) {
        ROUTES.add(new Object[]{method, Pattern.compile(path), handler});
    }

    static {
        on("POST", "authorize|login", Backend::authorize);
        on("POST", "logout", c -> ok(tokens.remove(String.valueOf(c.token)) != null));
        on("POST", "password/reset|reset-password|forgot-password", c -> {
            passwordResets.add(str(c.body, "email"));
            return ok(true);
        });
        on("GET|PUT", "company", c -> {
            JsonObject company = companyOf(c.user);
            if (company == null) return error(401, "Unauthenticated", null);
            // The app sends the currency's code; the company answers it as the currency object.
            if (c.body.has("default_currency") && c.body.get("default_currency").isJsonPrimitive()) {
                Currency currency = Currency.getInstance(str(c.body, "default_currency"));
                c.body.add("default_currency", obj("code", currency.getCurrencyCode(), "name", currency.getDisplayName(Locale.US), "symbol", currency.getSymbol(Locale.US)));
            }
            return ok(out("companies", c.method.equals("PUT") ? Store.merge(company, c.body) : company));
        });
        on("PUT", "engage/forward-calls", c -> {
            JsonObject user = c.user == null ? null : store.collection("users").get(c.user);
            return user == null ? error(401, "Unauthenticated", null) : ok(out("users", Store.merge(user, c.body)));
        });
        // Twilio telling of an ended call the user placed: kept in the call history.
        on("POST", "engage/voice/status", c -> {
            JsonObject user = c.user == null ? null : store.collection("users").get(c.user);
            if (user == null) return error(401, "Unauthenticated", null);
            return ok(out("calls", store.insert(store.resolve("calls"), obj("from_number", str(user, "primary_phone_number"),
                    "to_number", str(c.body, "To"), "author_type", "App\\Http\\Api\\Core\\Models\\BaseUser", "author_id", c.user, "company_id", str(user, "company_id"),
                    "dial_call_duration", (int) num(c.body, "CallDuration"), "dial_call_status", str(c.body, "CallStatus")))));
        });
        on("GET", "api-version/.+", c -> ok(obj()));
        // The HazardCo app attaching a safety document to a job: kept on the job and told to the app live.
        on("POST", "hazardco/swms", c -> {
            JsonObject job = store.collection("jobs").get(str(c.body, "job_id"));
            if (job == null) return notFound();
            JsonObject swms = store.insert(store.resolve("hazardco-swms"), obj("title", str(c.body, "title"), "swms_url", str(c.body, "swms_url")));
            Store.merge(job, obj("hazardco_swms_id", swms.get("id"), "hazardco_swms", swms));
            PusherStandIn.send("private-App\\.Http\\.Api\\.Core\\.Models\\.BaseUser\\..+", "App\\Notifications\\Vendor\\BroadCasting\\BroadcastNotificationCreated",
                    GSON.toJson(obj("type", "App\\Notifications\\SwmsNotification", "data", obj("job_id", job.get("id"), "swms", swms))));
            return ok(out("hazardco-swms", swms));
        });
        on("POST", "(invoices|orders)/(\\w+)/email|emails|hazardco/email", Backend::email);
        on("GET", "pdf/(\\w+)/(\\w+)", c -> {
            JsonObject record = store.collection(c.m.group(1).equals("form") ? "custom-forms" : Store.plural(c.m.group(1))).get(c.m.group(2));
            return record == null ? notFound() : new Reply(200, "application/pdf", pdf(c.m.group(1) + " " + c.m.group(2), record));
        });
        on("POST", "invoices/(\\w+)/duplicate", c -> {
            JsonObject invoice = store.collection("invoices").get(c.m.group(1));
            if (invoice == null) return notFound();
            // A new draft (or estimate) with the same lines, nothing paid yet.
            JsonObject copy = invoice.deepCopy();
            for (String k : new String[]{"id", "cuid", "created_at", "invoiced_date"}) copy.remove(k);
            if (!Store.same(copy.get("status"), "1")) copy.addProperty("status", 0);
            copy.addProperty("amount_paid", 0);
            copy.addProperty("amount_unpaid", total(copy));
            return ok(out("invoices", store.insert(store.resolve("invoices"), copy)));
        });
        on("POST", "invoices/(\\w+)/convert", c -> {
            JsonObject estimate = store.collection("invoices").get(c.m.group(1));
            if (estimate == null) return notFound();
            if (!Store.same(estimate.get("status"), "1")) return error(400, "Only an estimate can be converted.", "status");
            return written("invoices", Store.merge(estimate, obj("status", 0, "estimate_status", 2)), c);
        });
        on("POST", "custom-forms", c -> {
            // A form is seen by the roles that may see its template, and belongs to its parent (job_id...).
            JsonObject template = store.collection("custom-form-templates").get(str(c.body, "template_id"));
            if (template != null && !c.body.has("view_permission")) c.body.add("view_permission", template.get("view_permission"));
            if (!List.of("", "none", "standalone").contains(str(c.body, "parent_type"))) c.body.add(str(c.body, "parent_type") + "_id", c.body.get("parent_id"));
            else c.body.add("parent_id", JsonNull.INSTANCE);
            if (!c.body.has("author_id")) c.body.addProperty("author_id", c.user);
            return generic(c);
        });
        on("POST", "orders/(\\w+)/mark", c -> change("orders", c.m.group(1), "status", "ordered", "order_at", Store.now()));
        on("POST", "conversations/(\\w+)/read", c -> {
            String now = Store.now();
            store.collection("messages").values().stream().filter(m -> Store.same(m.get("conversation_id"), c.m.group(1))).forEach(m -> m.addProperty("read_at", now));
            return ok(now);
        });
        // An SMS the user sends goes from their line, to the number given or else the conversation's, in the
        // conversation of those two numbers (a new one when there is none); it answers with its conversation.
        on("POST", "messages", c -> {
            JsonObject user = c.user == null ? null : store.collection("users").get(c.user);
            if (user == null) return error(401, "Unauthenticated", null);
            JsonObject conversation = store.collection("conversations").get(str(c.body, "conversation_id"));
            String from = conversation != null ? str(conversation, "from_number") : str(user, "primary_phone_number");
            String to = !str(c.body, "to_number").isEmpty() || conversation == null ? str(c.body, "to_number") : str(conversation, "to_number");
            if (conversation == null) conversation = store.collection("conversations").values().stream()
                    .filter(x -> from.equals(str(x, "from_number")) && to.equals(str(x, "to_number"))).findFirst().orElse(null);
            if (conversation == null) conversation = store.insert(store.resolve("conversations"), obj("from_number", from, "to_number", to,
                    "author_type", str(c.body, "author_type"), "author_id", c.user, "receiver_type", str(c.body, "receiver_type"),
                    "receiver_id", str(c.body, "receiver_id"), "customer_id", str(c.body, "receiver_id").isEmpty() ? null : str(c.body, "receiver_id"),
                    "company_id", str(user, "company_id")));
            c.body.addProperty("conversation_id", str(conversation, "id"));
            c.body.addProperty("from_number", from);
            c.body.addProperty("to_number", to);
            c.body.addProperty("direction", "outbound-api");
            Reply stored = generic(c);
            if (stored.status != 200) return stored;
            JsonObject message = null;
            for (JsonObject m : store.collection("messages").values()) message = m;
            Store.merge(conversation, obj("last_message", message.deepCopy()));
            JsonObject answer = out("messages", message);
            answer.add("conversation", store.out("conversations", conversation, Map.of("rel[customer]", "")));
            return ok(answer);
        });
        // A conversation attached to a customer is answered with the customer, whom its screen shows.
        on("POST", "conversations/(\\w+)/customer", c -> {
            JsonObject conversation = store.collection("conversations").get(c.m.group(1));
            if (conversation == null) return notFound();
            return ok(store.out("conversations", Store.merge(conversation, obj("customer_id", c.body.get("customer_id"))), Map.of("rel[customer]", "")));
        });
        // Syncing an invoice to an accounting integration (Xero) answers the invoice.
        on("POST", "invoices/(\\w+)/sync/\\w+", c -> {
            JsonObject invoice = store.collection("invoices").get(c.m.group(1));
            return invoice == null ? notFound() : written("invoices", invoice, c);
        });
        on("POST", "invoices/(\\w+)/payment-link", c -> {
            return store.collection("invoices").get(c.m.group(1)) == null ? notFound() : ok(obj("payment_link_url", url + "pay/invoices/" + c.m.group(1)));
        });
        on("POST", "subscription/(upgrade|downgrade)", c -> {
            JsonObject company = companyOf(c.user);
            if (!billingApproved || company == null) return error(402, "Payment declined: no paid plan on file", null);
            return ok(out("companies", Store.merge(company, obj("is_freemium", c.m.group(1).equals("downgrade")))));
        });
        on("POST", "registration/stripe/\\w+|invoices/\\w+/payments/\\w+/refund", c ->
                billingApproved ? ok(c.body) : error(402, "Card declined", null));
        on("POST", "invoices/(\\w+)/cardpointe/authorize", c -> {
            if (!billingApproved) return error(402, "Card declined", null);
            // An approved card payment is kept as a payment of the invoice.
            return written("payments", store.insert(store.resolve("payments"), obj("invoice_id", c.m.group(1), "amount", str(c.body, "amount"))), c);
        });
        // Sign-up: an address is free while no user has it; a new company (freemium if asked) with its
        // founder as admin, and the first of the hosts who onboard new companies.
        on("POST", "registration/validate-email", c -> ok(obj("is_valid", store.collection("users").values().stream()
                .noneMatch(u -> str(c.body, "email").equalsIgnoreCase(str(u, "email"))))));
        on("POST", "registration", c -> {
            JsonObject company = store.insert(store.resolve("companies"), obj("is_freemium", c.body.get("is_freemium"), "can_start_trial", c.body.get("is_freemium")));
            JsonObject founder = store.insert(store.resolve("users"), obj("company_id", company.get("id"), "email", str(c.body, "email"), "role", 1, "is_active", true));
            JsonObject host = store.collection("hosts").values().stream().findFirst().orElse(null);
            return ok(obj("company_id", str(company, "id"), "founder_id", str(founder, "id"), "host", host, "error", false));
        });
        on("POST", "registration/founder/(\\w+)/update", c -> {
            JsonObject founder = store.collection("users").values().stream()
                    .filter(u -> Store.same(u.get("company_id"), c.m.group(1))).findFirst().orElse(null);
            if (founder == null) return notFound();
            if (c.body.has("role")) c.body.add("job_title", c.body.remove("role"));
            return ok(out("users", Store.merge(founder, c.body)));
        });
        on("POST", "registration/company/update/(\\w+).*", c -> {
            JsonObject company = store.collection("companies").get(c.m.group(1));
            return company == null ? notFound() : ok(out("companies", Store.merge(company, c.body)));
        });
        on("POST", "registration/step-completed/(\\w+)", c -> change("companies", c.m.group(1), "onboarding_step", c.body.get("step"), null, null));
        on("POST", "files", Backend::upload);
        on("POST", "users/(\\w+)/avatar", c -> {
            JsonObject user = store.collection("users").get(c.m.group(1));
            if (user == null) return notFound();
            contents.put("avatars/" + c.m.group(1), c.raw);
            JsonObject avatar = obj("fileName", "avatar-" + c.m.group(1), "url", url + "content/avatars/" + c.m.group(1));
            user.add("avatar", avatar);
            return ok(avatar);
        });
        on("GET", "content/(.+)", c -> {
            byte[] bytes = contents.get(c.m.group(1));
            return bytes == null ? notFound() : new Reply(200, "application/octet-stream", bytes);
        });
        on("GET", "invoices/(\\w+)/files", c -> {
            JsonObject invoice = store.collection("invoices").get(c.m.group(1));
            if (invoice == null) return notFound();
            return ok(obj("invoice", filesOf("invoice", c.m.group(1)), "job", filesOf("job", str(invoice, "job_id"))));
        });
        on("GET", "updates/(\\w+)/(\\w+)", Backend::updates);
        on("GET", "communication-templates/(\\w+)/filled", Backend::fill);
        on("POST", "(.+)/search", c -> {
            Map<String, String> params = new LinkedHashMap<>(c.params);
            c.body.entrySet().forEach(e -> params.put(e.getKey(), Store.str(e.getValue())));
            return list(store.resolve(c.m.group(1)), params, c.user);
        });
        on("GET", "timesheets", c -> {
            // A period comes as clock_in_time=its end, clock_out_time=its start: the entries clocked in before
            // its end and not clocked out before its start (an open entry included).
            String end = c.params.remove("clock_in_time"), start = c.params.remove("clock_out_time");
            if (end != null && start != null) {
                c.params.putAll(Map.of("filter[0][attribute]", "clock_out_time", "filter[0][operator]", ">=",
                        "filter[0][value]", Store.TIME.format(Instant.ofEpochSecond(Long.parseLong(start))),
                        "filter[1][action]", "or", "filter[1][attribute]", "clock_out_time", "filter[1][value]", "null",
                        "filter[2][attribute]", "clock_in_time", "filter[2][operator]", "<=",
                        "filter[2][value]", Store.TIME.format(Instant.ofEpochSecond(Long.parseLong(end)))));
            }
            return list(store.resolve("timesheets"), c.params, c.user);
        });
        on("GET", "reece/get-redirect-punchout-url", c -> ok(url + "reece/punchout"));
        on("POST", "broadcasting/auth", c -> {
            String signed = Integer.toHexString((str(c.body, "socket_id") + ":" + str(c.body, "channel_name")).hashCode());
            return json(200, obj("auth", "stand-in:" + signed));
        });
        // An SMS from a customer reaching the company's number: kept in its conversation and told to the app live.
        on("POST", "sms/incoming", c -> {
            JsonObject conversation = store.collection("conversations").get(str(c.body, "conversation_id"));
            if (conversation == null) return notFound();
            JsonObject message = store.insert(store.resolve("messages"), c.body.deepCopy());
            message.addProperty("direction", "inbound-api");
            Store.merge(conversation, obj("last_message", message.deepCopy()));
            JsonObject live = out("messages", message);
            live.add("conversation", store.out("conversations", conversation, Map.of("rel[customer]", "")));
            PusherStandIn.send("private-App\\.Http\\.Api\\.Core\\.Models\\.BaseUser\\..+", "App\\Events\\Chat\\ChatMessageCreated", GSON.toJson(live));
            return ok(out("messages", message));
        });
        // The Reece punch-out site handing the products picked there back: told to the app live.
        on("POST", "reece/punchout", c -> {
            PusherStandIn.send("private-App\\.Http\\.Api\\.Core\\.Models\\.BaseUser\\..+", "App\\Events\\ReecePunchout", GSON.toJson(c.body));
            return ok(true);
        });
    }

    private static Reply route(Call call) {
        for (Object[] r : ROUTES) {
            call.m = ((Pattern) r[1]).matcher(call.path);
            if (call.method.matches((String) r[0]) && call.m.matches()) return ((Handler) r[2]).handle(call);
        }
        return generic(call);
    }

    /** The record store: list, create, read, change, delete. */
    private static Reply generic(Call call) {
        Store.Ref ref = store.resolve(call.path);
        if (ref.id == null && call.method.equals("GET")) return list(ref, call.params, call.user);
        if (ref.id == null && call.method.equals("POST")) {
            call.params.forEach((k, v) -> {
                if (!call.body.has(k)) call.body.addProperty(k, v);
            });
            if (ref.key.equals("users") && !str(call.body, "email").isEmpty()
                    && store.collection("users").values().stream().anyMatch(u -> str(call.body, "email").equalsIgnoreCase(str(u, "email")))) {
                return error(400, "The email has already been taken.", "email");
            }
            // A record the app creates is the signed-in user's company's.
            JsonObject company = companyOf(call.user);
            if (company != null && Store.str(call.body.get("company_id")) == null) call.body.addProperty("company_id", str(company, "id"));
            // An invoice or estimate made in the app is its maker's (My Invoices), as a form is.
            if (ref.key.equals("invoices") && Store.str(call.body.get("author_id")) == null) call.body.addProperty("author_id", call.user);
            JsonObject record = store.insert(ref, call.body);
            logUpdate(ref.key, null, record, call.user);
            // Files sent along (a message's attachments) are kept as the record's media.
            JsonArray media = new JsonArray();
            for (Object[] f : call.files) {
                String key = ref.key + "/" + str(record, "id") + "/" + media.size();
                contents.put(key, (byte[]) f[1]);
                media.add(obj("url", url + "content/" + key, "content_type", f[0], "messageId", str(record, "id")));
            }
            if (!media.isEmpty()) record.add("media", media);
            return written(ref.key, record, call);
        }
        JsonObject record = ref.id == null ? null : store.get(ref);
        if (record == null || !ours(record, call.user)) return ref.id == null ? error(405, "Method not allowed", null) : notFound();
        switch (call.method) {
            case "GET":
                return written(ref.key, record, call);
            case "PUT":
            case "PATCH":
            case "POST":
                // A user's avatar changes through users/{id}/avatar only.
                if (ref.key.equals("users")) call.body.remove("avatar");
                JsonObject before = record.deepCopy();
                logUpdate(ref.key, before, Store.merge(record, call.body), call.user);
                // A job completed with finish_tasks=true completes its open subtasks too.
                if (ref.key.equals("jobs") && "true".equals(str(call.body, "finish_tasks"))) {
                    store.collection("subtasks").values().stream().filter(s -> Store.same(s.get("job_id"), ref.id) && !Store.test(s.get("status"), "in", "4,5"))
                            .forEach(s -> logUpdate("subtasks", s.deepCopy(), Store.merge(s, obj("status", 4)), call.user));
                }
                return written(ref.key, record, call);
            case "DELETE":
                store.collection(ref.key).remove(ref.id);
                contents.remove("files/" + ref.id);
                return written(ref.key, record, call);
            default:
                return error(405, "Method not allowed", null);
        }
    }

    /** An invoice or order written is answered with the records its screen shows beside it, as its read asks for them. */
    private static final Map<String, String> INVOICE_RELATED = Map.of("rel[customer]", "", "rel[job]", "", "rel[project]", "");
    private static final Map<String, String> ORDER_RELATED = Map.of("rel[customer]", "", "rel[vendor]", "", "rel[assigned]", "",
            "rel[job]", "", "rel[invoice]", "", "rel[project]", "");

    /** Answers a record read or written, keeping what follows from it: an invoice's payments, a job's open timesheet, team membership. */
    private static Reply written(String key, JsonObject record, Call call) {
        if (!call.method.equals("GET")) teamsInStep(key, record, call.body, call.method.equals("DELETE"));
        if (key.equals("payments") || key.equals("invoices")) {
            JsonObject invoice = key.equals("invoices") ? record : store.collection("invoices").get(str(record, "invoice_id"));
            if (invoice != null) {
                double paid = store.collection("payments").values().stream().filter(p -> Store.same(p.get("invoice_id"), str(invoice, "id")))
                        .mapToDouble(p -> num(p, "amount")).sum();
                invoice.addProperty("amount_paid", paid);
                invoice.addProperty("amount_unpaid", Math.max(0, total(invoice) - paid));
                if (key.equals("payments") && !Store.same(invoice.get("status"), "1") && !Store.same(invoice.get("status"), "5")) {
                    invoice.addProperty("status", paid <= 0 ? 2 : paid < total(invoice) ? 3 : 4);
                }
            }
        }
        JsonObject out = store.out(key, record, call.method.equals("GET") ? call.params
                : key.equals("invoices") ? INVOICE_RELATED : key.equals("orders") ? ORDER_RELATED : call.params);
        if (key.equals("jobs") || key.equals("projects")) {
            // Forms can be started on it while an active template may be attached to its kind.
            String attach = "attach_to_" + Store.singular(key);
            out.addProperty("has_available_forms", store.collection("custom-form-templates").values().stream()
                    .anyMatch(t -> Store.same(t.get("is_active"), "true") && Store.same(t.get(attach), "true")));
        }
        Reply reply = ok(out);
        if (key.equals("jobs")) {
            reply.headers.put("FieldPulse-User-Timesheet", store.collection("timesheets").values().stream()
                    .filter(t -> Store.same(t.get("job_id"), str(record, "id")) && Store.same(t.get("user_id"), call.user) && str(t, "clock_out_time").isEmpty())
                    .map(t -> str(t, "id")).findFirst().orElse("null"));
        }
        return reply;
    }

    private static Reply list(Store.Ref ref, Map<String, String> params, String user) {
        List<JsonObject> records = store.list(ref);
        // A nested list the parent names by ids (customers/5/tags): the records of those ids.
        JsonObject parent = ref.parentField == null ? null : store.collection(Store.plural(ref.parentField.replaceFirst("_id$", ""))).get(ref.parentId);
        if (records.isEmpty() && parent != null && parent.has(ref.key) && parent.get(ref.key).isJsonArray()) {
            for (JsonElement id : parent.getAsJsonArray(ref.key)) {
                JsonObject r = store.collection(ref.key).get(Store.str(id));
                if (r != null) records.add(r);
            }
        }
        records.removeIf(r -> !ours(r, user));
        JsonArray out = new JsonArray();
        store.query(records, params).forEach(r -> out.add(store.out(ref.key, r, params)));
        return ok(out);
    }

    // ---- Actions

    /** Login: refused with {"code"} 1 no such user, 2 wrong password, 3 assignment role, 4 access denied (inactive user, no company). */
    private static Reply authorize(Call call) {
        String email = str(call.body, "email");
        JsonObject user = store.collection("users").values().stream().filter(u -> email.equalsIgnoreCase(str(u, "email"))).findFirst().orElse(null);
        JsonObject company = user == null ? null : store.collection("companies").get(str(user, "company_id"));
        int code = user == null ? 1 : !str(call.body, "password").equals(str(user, "password")) ? 2 : Store.same(user.get("role"), "6") ? 3
                : company == null || Store.same(user.get("is_active"), "0") ? 4 : 0;
        if (code != 0) {
            String message = new String[]{"", "No such user", "Wrong password", "Assignment users can't sign in", "Access denied"}[code];
            return json(code == 4 ? 403 : 401, obj("error", true, "code", code, "message", message));
        }
        String token = UUID.randomUUID().toString();
        tokens.put(token, str(user, "id"));
        return ok(obj("token", token, "user", out("users", user), "company", out("companies", company)));
    }

    /** Records the email; sending an invoice marks it invoiced (an estimate: sent). */
    private static Reply email(Call call) {
        String collection = call.m.group(1), id = call.m.group(2);
        JsonObject record = collection == null ? null : store.collection(collection).get(id);
        if (collection != null && record == null) return notFound();
        JsonObject sent = call.body.deepCopy();
        sent.addProperty("path", call.path);
        if (id != null) sent.add("record_id", Store.idValue(id));
        emails.add(sent);
        if (record == null) return ok(obj("send_code", 1));
        if (collection.equals("orders")) return ok(out(collection, record));
        if (Store.same(record.get("status"), "1")) {
            record.addProperty("estimate_status", 1);
        } else if (str(record, "status").isEmpty() || Store.same(record.get("status"), "0")) {
            record.addProperty("status", 2);
            record.addProperty("invoiced_date", Store.now());
        }
        Store.merge(record, obj());
        return ok(true);
    }

    /** Sets one or two fields of a record (a status change) and answers the record. */
    private static Reply change(String collection, String id, String field, Object value, String field2, Object value2) {
        JsonObject record = store.collection(collection).get(id);
        if (record == null) return notFound();
        return ok(out(collection, Store.merge(record, field2 == null ? obj(field, value) : obj(field, value, field2, value2))));
    }

    /** The update classes of the feed, by the collection their records are in. */
    private static final Map<String, String> FEED_CLASSES = Map.of("jobs", "job", "invoices", "invoice", "subtasks", "subtask",
            "customers", "customer", "comments", "comment", "files", "file", "custom-forms", "form");

    /**
     * Adds the feed entry of a record created (before null) or changed: its class, each field that
     * changed as old and new, the author, and the ids of the record and of the record it belongs to.
     */
    private static void logUpdate(String key, JsonObject before, JsonObject after, String author) {
        String cls = FEED_CLASSES.get(key);
        if (cls == null) return;
        JsonObject fields = new JsonObject();
        for (Map.Entry<String, JsonElement> f : after.entrySet()) {
            JsonElement old = before == null ? null : before.get(f.getKey());
            if (!f.getKey().equals("id") && !f.getKey().endsWith("_at") && !f.getValue().equals(old)) fields.add(f.getKey(), obj("old", old, "new", f.getValue()));
        }
        if (before != null && fields.size() == 0) return;
        // A file's entry names it as the feed shows it, "report.pdf".
        if (cls.equals("file") && before == null) fields.add("name", obj("new", str(after, "title") + "." + str(after, "extension").replaceFirst("^\\.", "")));
        JsonObject update = obj("class", cls, "type", before == null ? "create" : "update", "fields", fields, "author_id", author,
                cls + "_id", after.get("id"));
        // a comment names its record by model class, e.g. App\Http\Api\Core\Models\BaseJob
        String parentType = str(after, cls.equals("comment") ? "commentable_type" : "parent_type").replaceFirst(".*\\\\(Base)?", "").toLowerCase();
        String parentId = str(after, cls.equals("comment") ? "commentable_id" : "parent_id");
        if (!parentType.isEmpty() && !parentId.isEmpty()) update.add(parentType + "_id", Store.idValue(parentId));
        for (String id : new String[]{"job_id", "invoice_id", "customer_id"}) {
            if (!update.has(id) && after.has(id)) update.add(id, after.get(id));
        }
        store.insert(store.resolve("updates"), update);
    }

    /**
     * A team's members and managers and each user's member_of_teams and manager_of_teams tell the
     * same: the side the app wrote (or deleted) sets the other.
     */
    private static void teamsInStep(String key, JsonObject record, JsonObject body, boolean deleted) {
        if (!key.equals("teams") && !key.equals("users")) return;
        boolean team = key.equals("teams");
        String id = str(record, "id");
        for (String[] side : new String[][]{{"members", "member_of_teams"}, {"managers", "manager_of_teams"}}) {
            String field = side[team ? 0 : 1], other = side[team ? 1 : 0];
            if (!deleted && !body.has(field)) continue;
            for (JsonObject r : store.collection(team ? "users" : "teams").values()) {
                JsonArray ids = r.get(other) instanceof JsonArray ? r.getAsJsonArray(other).deepCopy() : new JsonArray();
                boolean was = ids.asList().removeIf(e -> Store.same(e, id)), is = !deleted && Store.test(record.get(field), "=", str(r, "id"));
                if (is) ids.add(id);
                if (was != is) Store.merge(r, obj(other, ids));
            }
        }
    }

    /** The file's bytes are the body; its parent and names come as query parameters. */
    private static Reply upload(Call call) {
        Map<String, String> p = call.params;
        JsonObject file = obj("title", p.getOrDefault("display-name", ""), "notes", p.get("clockInNotes"), "extension", p.getOrDefault("file-extension", ""),
                "mime_type", call.contentType, "size", String.valueOf(call.raw.length), "parent_type", p.get("parent-type"),
                "parent_id", p.containsKey("parent-id") ? Store.idValue(p.get("parent-id")) : null);
        store.insert(store.resolve("files"), file);
        contents.put("files/" + str(file, "id"), call.raw);
        file.addProperty("url", url + "content/files/" + str(file, "id"));
        logUpdate("files", null, file, call.user);
        return ok(out("files", file));
    }

    private static JsonArray filesOf(String parentType, String parentId) {
        JsonArray out = new JsonArray();
        for (JsonObject f : store.collection("files").values()) {
            if (parentType.equalsIgnoreCase(str(f, "parent_type")) && Store.same(f.get("parent_id"), parentId)) out.add(out("files", f));
        }
        return out;
    }

    /** A record's update log, not unwrapped: the record as "response", beside it its updates and the records under it. */
    private static Reply updates(Call call) {
        String entity = call.m.group(1), id = call.m.group(2);
        String key = entity.equals("form") ? "custom-forms" : Store.plural(entity);
        JsonObject record = store.collection(key).get(id);
        if (record == null) return notFound();
        JsonObject log = obj("error", false, "response", store.out(key, record, call.params));
        for (String related : new String[]{"updates", "comments", "files", "subtasks", "jobs"}) {
            JsonArray list = new JsonArray();
            for (JsonObject r : store.collection(related).values()) {
                if (Store.same(r.get(entity + "_id"), id) || Store.same(r.get("parent_id"), id) && entity.equalsIgnoreCase(str(r, "parent_type"))) {
                    list.add(out(related, r));
                }
            }
            log.add(related, list);
        }
        return json(200, log);
    }

    /**
     * A template's {name.field} placeholders filled from the records the query names (customer_id=5: {customer.first_name})
     * and from their customer (job_id=1: {customer.first_name} too); not unwrapped: the text under "result".
     */
    private static Reply fill(Call call) {
        JsonObject template = store.collection("communication-templates").get(call.m.group(1));
        if (template == null) return notFound();
        Map<String, JsonObject> records = new LinkedHashMap<>();
        for (Map.Entry<String, String> p : call.params.entrySet()) {
            String name = p.getKey().replaceFirst("_id$", "");
            JsonObject record = store.collection(Store.plural(name)).get(p.getValue());
            if (record == null) continue;
            records.put(name, record);
            JsonObject customer = store.collection("customers").get(str(record, "customer_id"));
            if (customer != null) records.putIfAbsent("customer", customer);
        }
        JsonObject result = obj();
        for (String part : new String[]{"subject", "message"}) {
            String text = str(template, part);
            for (Map.Entry<String, JsonObject> r : records.entrySet()) {
                for (Map.Entry<String, JsonElement> f : r.getValue().entrySet()) {
                    if (f.getValue().isJsonPrimitive()) text = text.replace("{" + r.getKey() + "." + f.getKey() + "}", f.getValue().getAsString());
                }
            }
            result.addProperty(part, text);
        }
        return json(200, obj("error", false, "result", result));
    }

    /** A one-page PDF listing the record's fields. */
    private static byte[] pdf(String title, JsonObject record) {
        StringBuilder text = new StringBuilder("BT /F1 11 Tf 50 800 Td 14 TL (" + escape(title) + ") Tj");
        for (Map.Entry<String, JsonElement> f : record.entrySet()) {
            if (f.getValue().isJsonPrimitive() && !f.getKey().equals("password")) {
                text.append(" T* (").append(escape(f.getKey() + ": " + f.getValue().getAsString())).append(") Tj");
            } else if (f.getValue().isJsonArray()) {
                // A form's fields, each with the value filled in.
                for (JsonElement e : f.getValue().getAsJsonArray()) {
                    if (e.isJsonObject() && e.getAsJsonObject().has("value")) {
                        text.append(" T* (").append(escape(str(e.getAsJsonObject(), "name") + ": " + str(e.getAsJsonObject(), "value"))).append(") Tj");
                    }
                }
            }
        }
        String content = text.append(" ET").toString();
        String[] objects = {"<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + content.length() + " >>\nstream\n" + content + "\nendstream",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        StringBuilder xref = new StringBuilder("xref\n0 " + (objects.length + 1) + "\n0000000000 65535 f \n");
        for (int i = 0; i < objects.length; i++) {
            xref.append(String.format("%010d 00000 n \n", pdf.length()));
            pdf.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int start = pdf.length();
        pdf.append(xref).append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(start).append("\n%%EOF\n");
        return pdf.toString().getBytes(StandardCharsets.ISO_8859_1);
    }

    private static String escape(String s) {
        return s.replaceAll("[^\\x20-\\x7e]", "?").replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)");
    }

    // ---- Helpers

    /** Records that carry a company_id are the signed-in user's only when of their company. */
    private static boolean ours(JsonObject record, String userId) {
        JsonObject company = companyOf(userId);
        return company == null || Store.str(record.get("company_id")) == null || Store.same(record.get("company_id"), str(company, "id"));
    }

    private static JsonObject companyOf(String userId) {
        JsonObject user = userId == null ? null : store.collection("users").get(userId);
        return user == null ? null : store.collection("companies").get(str(user, "company_id"));
    }

    /**
     * An invoice's total from its items, surcharge, discount and tax rate, priced as the app's DefaultInvoicePriceCalculator;
     * its subtotal (the items) and tax are kept on it as the Info card reads them.
     */
    private static double total(JsonObject invoice) {
        double taxable = 0, untaxed = 0;
        for (JsonElement line : array(invoice, "line_items")) {
            for (JsonElement e : array(line.getAsJsonObject(), "line_components")) {
                double amount = num(e.getAsJsonObject(), "price") * num(e.getAsJsonObject(), "quantity");
                if (Store.same(e.getAsJsonObject().get("is_taxed"), "1")) taxable += amount;
                else untaxed += amount;
            }
        }
        double[] surcharge = amounts(invoice, "line_surcharge"), discount = amounts(invoice, "line_discount");
        double subtotal = (taxable + untaxed + surcharge[0]) * (1 + surcharge[1] / 100);
        double tax = subtotal == 0 ? 0 : (taxable - discount[0] * taxable / subtotal) * num(invoice, "tax_rate") / 100 * (1 - discount[1] / 100);
        invoice.addProperty("subtotal", taxable + untaxed);
        invoice.addProperty("tax", tax);
        return subtotal == 0 ? 0 : (1 - discount[1] / 100) * subtotal - discount[0] + tax;
    }

    /** A surcharge or discount as {fixed amount, percent}. */
    private static double[] amounts(JsonObject invoice, String key) {
        JsonObject o = invoice.get(key) instanceof JsonObject ? invoice.getAsJsonObject(key) : new JsonObject();
        return "percent".equals(str(o, "type")) ? new double[]{0, num(o, "amount")} : new double[]{num(o, "amount"), 0};
    }

    private static JsonArray array(JsonObject o, String key) {
        return o.get(key) instanceof JsonArray ? o.getAsJsonArray(key) : new JsonArray();
    }

    private static double num(JsonObject o, String key) {
        try {
            return Double.parseDouble(str(o, key));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static String str(JsonObject o, String key) {
        String s = Store.str(o.get(key));
        return s == null ? "" : s;
    }
}
