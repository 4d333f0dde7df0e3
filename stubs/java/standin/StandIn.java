/*
 * Stand-in for the salon's backend and for Amazon S3, which can't be had here. The app's https
 * hosts point at this machine (stubs/hosts); this server answers them on 127.0.0.1:443 from the
 * data it holds, seeded from stubs/seed.json and changed by the calls that write. It is not part
 * of the app, and its answers are worked out from that data, the way the real services would.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import org.conscrypt.Conscrypt;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigInteger;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.function.Predicate;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class StandIn {

    /** salons (with their forms), staff, clients, appointments and saved form entries. */
    public static JsonObject data;
    /** S3 objects by "bucket/key". */
    public static final Map<String, byte[]> objects = new ConcurrentHashMap<>();
    /** While true every request fails, as in an outage. */
    public static volatile boolean down;

    private static final String SEED = "stubs/seed.json";
    private static final String DATE = "MM-dd-yyyy hh:mm a";
    private static HttpsServer server;
    private static int nextId = 1000;

    private StandIn() {
    }

    /** Starts the server once and brings its data back to the seed. */
    public static synchronized void start() throws Exception {
        data = parse(Files.readAllBytes(Paths.get(SEED)));
        objects.clear();
        down = false;
        for (JsonElement e : data.getAsJsonArray("appointments")) {
            JsonObject appt = e.getAsJsonObject();
            Calendar day = Calendar.getInstance();
            day.add(Calendar.DATE, appt.get("day").getAsInt());
            appt.addProperty("date", new SimpleDateFormat("yyyy/MM/dd", Locale.US).format(day.getTime()));
        }
        for (JsonElement e : data.getAsJsonArray("entries")) {
            JsonObject entry = e.getAsJsonObject();
            JsonArray values = entry.remove("values").getAsJsonArray();
            JsonObject byField = new JsonObject();
            int i = 0;
            for (JsonObject field : leaves(form(entry.get("salon_id").getAsString(), "form_id",
                    entry.get("form_id").getAsString()))) {
                byField.add(field.get("id").getAsString(), values.get(i++));
            }
            entry.add("values", byField);
        }
        if (server != null) {
            return;
        }
        String store = System.getProperty("javax.net.ssl.trustStore");
        char[] password = System.getProperty("javax.net.ssl.trustStorePassword").toCharArray();
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(store)) {
            keyStore.load(in, password);
        }
        KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keys.init(keyStore, password);
        // Robolectric puts Conscrypt first; the JDK's own server-side TLS fails beside it.
        SSLContext tls = SSLContext.getInstance("TLS", Conscrypt.newProvider());
        tls.init(keys.getKeyManagers(), null, null);
        server = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(tls));
        server.setExecutor(Executors.newCachedThreadPool());
        server.createContext("/", StandIn::handle);
        server.start();
    }

    private static void handle(HttpExchange exchange) throws IOException {
        try {
            byte[] body = exchange.getRequestBody().readAllBytes();
            if (down) {
                exchange.sendResponseHeaders(503, -1);
                return;
            }
            String host = exchange.getRequestHeaders().getFirst("Host").replaceFirst(":\\d+$", "");
            String path = exchange.getRequestURI().getPath();
            if (host.endsWith(".amazonaws.com")) {
                s3(exchange, host.substring(0, host.indexOf(".s3")), path.substring(1), body);
                return;
            }
            JsonObject answer;
            synchronized (StandIn.class) {
                answer = path.startsWith("/wsprovider/appointments/")
                        ? appointments(path.substring("/wsprovider/appointments/".length()), form(body))
                        : route(path, body);
            }
            byte[] out = (answer == null ? "{\"status\":false,\"message\":\"Not found\"}" : answer.toString())
                    .getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            exchange.sendResponseHeaders(answer == null ? 404 : 200, out.length);
            exchange.getResponseBody().write(out);
        } catch (Exception e) {
            e.printStackTrace();
            exchange.sendResponseHeaders(500, -1);
        } finally {
            exchange.close();
        }
    }

    private static JsonObject route(String path, byte[] body) {
        if (path.equals("/wsforms/save_form_fields_data")) {
            return saveEntry(parse(body));
        }
        Map<String, String> form = form(body);
        switch (path) {
            case "/wsprovider/stafflogin_intake":
                return login(form);
            case "/wsprovider/staff_login_by_passcode/":
                return passcode(form);
            case "/wsputclient/getNameSuggestions":
                return suggestions(form);
            case "/wsIntakeForms_new/getClientDetails":
                return clientDetails(form);
            case "/wsIntakeForms_new/putClientDetailsAdd":
                return addClient(form);
            case "/wsIntakeForms_new/putClientDetailsUpdate_clone":
                return updateClient(form);
            case "/wsforms/form_fields_information":
                return formFields(form);
            case "/wsforms/get_last_submitted_form_data":
            case "/wsforms/get_form_data":
                return formData(form);
            case "/wsforms/submittedFormsList":
                return submittedForms(form);
            default:
                return null;
        }
    }

    private static JsonObject login(Map<String, String> form) {
        JsonObject staff = first("staff", s -> s.get("email").getAsString().equalsIgnoreCase(form.get("email"))
                && s.get("password").getAsString().equals(form.get("password")));
        JsonObject salon = staff == null ? null : first("salons", s -> s.get("salon_id").equals(staff.get("salon_id"))
                && s.get("salon_code").getAsString().equalsIgnoreCase(form.get("salon_code")));
        if (salon == null) {
            return refusal("Invalid email, password or salon code");
        }
        JsonObject answer = status(true);
        for (String key : new String[]{"salon_id", "S3BucketName", "S3AccessKey", "S3SecretKey", "modules"}) {
            answer.add(key, salon.get(key));
        }
        answer.add("staff_id", staff.get("staff_id"));
        answer.addProperty("ServerBaseUrl", "https://" + salon.get("S3BucketName").getAsString() + ".s3.amazonaws.com/");
        JsonArray forms = new JsonArray();
        for (JsonElement e : salon.getAsJsonArray("forms")) {
            JsonObject f = new JsonObject();
            f.add("form_id", e.getAsJsonObject().get("form_id"));
            f.add("form_name", e.getAsJsonObject().get("form_name"));
            forms.add(f);
        }
        answer.add("forms", forms);
        return answer;
    }

    private static JsonObject passcode(Map<String, String> form) {
        JsonObject staff = first("staff", s -> s.get("salon_id").getAsString().equals(form.get("salon_id"))
                && s.get("passcode").getAsString().equals(form.get("passcode")));
        if (staff == null) {
            return refusal("Invalid passcode");
        }
        JsonObject answer = status(true);
        answer.addProperty("message", "Welcome " + staff.get("name").getAsString());
        JsonObject rights = new JsonObject();
        for (String key : new String[]{"staff_id", "owner_employee", "allowed_forms", "access_to_clients_profile"}) {
            rights.add(key, staff.get(key));
        }
        answer.add("data", rights);
        return answer;
    }

    private static JsonObject appointments(String staffId, Map<String, String> form) throws Exception {
        JsonObject staff = first("staff", s -> s.get("staff_id").getAsString().equals(staffId));
        JsonArray list = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("appointments")) {
            JsonObject appt = e.getAsJsonObject();
            if (staff == null || !appt.get("staff_id").getAsString().equals(staffId)
                    || !staff.get("salon_id").getAsString().equals(form.get("salon_id"))
                    || !appt.get("date").getAsString().equals(form.get("specific_date"))) {
                continue;
            }
            JsonObject client = client(form.get("salon_id"), appt.get("client_id").getAsString());
            JsonObject row = new JsonObject();
            row.add("name", client.get("client_name"));
            row.add("service", appt.get("service"));
            row.add("iempname", staff.get("name"));
            row.add("clientid", client.get("client_id"));
            row.add("slc_id", client.get("slc_id"));
            Date when = new SimpleDateFormat("yyyy/MM/dd hh:mm a", Locale.US)
                    .parse(appt.get("date").getAsString() + " " + appt.get("time").getAsString());
            row.addProperty("appointmentdate", new SimpleDateFormat(DATE, Locale.US).format(when));
            for (String key : new String[]{"isCheckedIn", "reply_status", "appt_status", "id"}) {
                row.add(key, appt.get(key));
            }
            row.add("salon_id", staff.get("salon_id"));
            list.add(row);
        }
        JsonObject answer = status(list.size() > 0);
        answer.addProperty("appt_type", "specific_date");
        answer.add("Appointments", list);
        return answer;
    }

    private static JsonObject suggestions(Map<String, String> form) {
        String text = form.get("client_name").trim().toLowerCase(Locale.US);
        JsonArray names = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("clients")) {
            JsonObject client = e.getAsJsonObject();
            String name = client.get("client_name").getAsString();
            if (client.get("salon_id").getAsString().equals(form.get("salon_id"))
                    && name.toLowerCase(Locale.US).contains(text)) {
                names.add(name);
            }
        }
        JsonObject answer = status(true);
        answer.add("client_names", names);
        return answer;
    }

    private static JsonObject clientDetails(Map<String, String> form) {
        JsonObject client = first("clients", c -> c.get("salon_id").getAsString().equals(form.get("salon_id"))
                && c.get("client_name").getAsString().equalsIgnoreCase(form.get("client_name").trim()));
        if (client == null) {
            return refusal("No client found by that name");
        }
        JsonObject answer = status(true);
        answer.add("data", client);
        return answer;
    }

    private static JsonObject addClient(Map<String, String> form) {
        String salonId = form.get("salon_id");
        String name = form.get("Name").trim();
        String email = form.get("EmailAddress").trim();
        if ("1".equals(form.get("isEmailCheck"))) {
            JsonObject same = first("clients", c -> c.get("salon_id").getAsString().equals(salonId)
                    && (c.get("client_name").getAsString().equalsIgnoreCase(name) || !email.isEmpty()
                    && c.getAsJsonObject("clientProfileData").get("EmailAddress").getAsString().equalsIgnoreCase(email)));
            if (same != null) {
                JsonObject answer = refusal("A client with this name or email is already registered.");
                answer.addProperty("key", 1);
                answer.add("clientName", same.get("client_name"));
                return answer;
            }
        }
        String id = String.valueOf(nextId++);
        JsonObject profile = new JsonObject();
        profile.addProperty("Id", id);
        profile.addProperty("FirstName", name.split(" ", 2)[0]);
        profile.addProperty("LastName", name.contains(" ") ? name.split(" ", 2)[1] : "");
        for (String[] pair : new String[][]{{"Address1", "Address"}, {"City", "City"}, {"State", "St"},
                {"ZipCode", "ZipCode"}, {"HomeAreaCode", "HomeAreaCode"}, {"HomePhoneNumber", "HomePhoneNumber"},
                {"CellAreaCode", "CellAreaCode"}, {"CellPhoneNumber", "CellPhoneNumber"},
                {"EmailAddress", "EmailAddress"}, {"Birthday", "Birthday"}, {"Sex", "Sex"}}) {
            profile.addProperty(pair[0], form.get(pair[1]));
        }
        for (String flag : new String[]{"SendEmails", "ConfirmViaEmail", "ConfirmViaCellPhone", "ConfirmViaSMS"}) {
            profile.addProperty(flag, "1".equals(form.get(flag)));
        }
        profile.addProperty("confirm_specials", Integer.parseInt(form.get("confirm_specials")));
        profile.addProperty("confirm_promotions", Integer.parseInt(form.get("confirm_promotions")));
        JsonObject custom = new JsonObject();
        custom.addProperty("id", "C" + id);
        custom.addProperty("salon_id", salonId);
        custom.addProperty("client_id", id);
        for (String key : new String[]{"occupation", "reffered_by", "hear_about_us", "intake_signature",
                "emerg_name", "emerg_phone"}) {
            custom.addProperty(key, form.get(key));
        }
        JsonObject client = new JsonObject();
        client.addProperty("client_id", id);
        client.addProperty("client_name", name);
        client.addProperty("salon_id", salonId);
        client.addProperty("slc_id", "S" + id);
        client.add("clientProfileData", profile);
        client.add("clientCustomData", custom);
        data.getAsJsonArray("clients").add(client);
        JsonObject answer = status(true);
        answer.addProperty("key", 0);
        answer.add("data", clientId(id));
        return answer;
    }

    /** Changes the fields sent; "Address" is the profile's Address1, ids are not changed. */
    private static JsonObject updateClient(Map<String, String> form) {
        JsonObject client = client(form.get("salon_id"), form.get("client_id"));
        if (client == null) {
            JsonObject answer = refusal("No client with that id");
            answer.addProperty("key", 0);
            answer.addProperty("clientName", "");
            return answer;
        }
        JsonObject profile = client.getAsJsonObject("clientProfileData");
        JsonObject custom = client.getAsJsonObject("clientCustomData");
        for (Map.Entry<String, String> field : form.entrySet()) {
            String key = field.getKey().equals("Address") ? "Address1" : field.getKey();
            if (key.matches("Id|id|salon_id|client_id|isEmailCheck")) {
                continue;
            }
            JsonObject into = profile.has(key) || !custom.has(key) && Character.isUpperCase(key.charAt(0))
                    || key.startsWith("confirm_") ? profile : custom;
            JsonElement old = into.get(key);
            String value = field.getValue();
            into.add(key, old != null && old.isJsonPrimitive() && old.getAsJsonPrimitive().isBoolean()
                    ? new JsonPrimitive(Boolean.parseBoolean(value))
                    : old != null && old.isJsonPrimitive() && old.getAsJsonPrimitive().isNumber()
                    ? new JsonPrimitive(Integer.parseInt(value)) : new JsonPrimitive(value));
        }
        client.addProperty("client_name", (profile.get("FirstName").getAsString() + " "
                + profile.get("LastName").getAsString()).trim());
        JsonObject answer = status(true);
        answer.add("data", clientId(client.get("client_id").getAsString()));
        return answer;
    }

    private static JsonObject formFields(Map<String, String> form) {
        JsonObject salonForm = form(form.get("salon_id"), "form_name", form.get("form_name"));
        if (salonForm == null) {
            return refusal("No such form");
        }
        JsonArray fields = new JsonArray();
        for (JsonElement e : salonForm.getAsJsonArray("fields")) {
            JsonObject field = e.getAsJsonObject();
            JsonObject key = new JsonObject();
            key.add("form_salon_field_name", field.get("name"));
            key.add("form_salon_field_id", field.get("id"));
            key.add("form_salon_field_parent_id", field.get("parent"));
            key.add("salon_form_id", salonForm.get("form_id"));
            key.addProperty("form_salon_field_label", field.get("name").getAsString().replace('_', ' '));
            fields.add(key);
        }
        JsonObject answer = status(true);
        answer.add("form_id", salonForm.get("form_id"));
        answer.add("fields", fields);
        return answer;
    }

    private static JsonObject saveEntry(JsonObject request) {
        String salonId = request.get("salon_id").getAsString();
        if (client(salonId, request.get("client_id").getAsString()) == null
                || form(salonId, "form_id", request.get("form_id").getAsString()) == null) {
            return refusal("Unknown client or form");
        }
        JsonObject entry = new JsonObject();
        entry.addProperty("uniqueEntryId", String.valueOf(nextId++));
        for (String key : new String[]{"salon_id", "form_id", "module_id", "client_id"}) {
            entry.add(key, request.get(key));
        }
        entry.addProperty("submittedOn", new SimpleDateFormat(DATE, Locale.US).format(new Date()));
        JsonObject values = new JsonObject();
        for (JsonElement e : request.getAsJsonArray("fieldsList")) {
            values.add(e.getAsJsonObject().get("form_field_id").getAsString(), e.getAsJsonObject().get("form_field_value"));
        }
        entry.add("values", values);
        data.getAsJsonArray("entries").add(entry);
        JsonObject answer = status(true);
        answer.addProperty("message", "Form saved");
        return answer;
    }

    /** The latest entry of the client's form, or the one asked for by uniqueEntryId. */
    private static JsonObject formData(Map<String, String> form) {
        JsonObject found = null;
        for (JsonObject entry : entries(form)) {
            if (!form.containsKey("uniqueEntryId") || entry.get("uniqueEntryId").getAsString().equals(form.get("uniqueEntryId"))) {
                found = entry;
            }
        }
        JsonArray list = new JsonArray();
        if (found != null) {
            JsonObject shown = new JsonObject();
            shown.add("lastSubmittedOn", found.get("submittedOn"));
            shown.addProperty("form_data_version", "1");
            for (String key : new String[]{"uniqueEntryId", "salon_id", "form_id", "module_id", "client_id"}) {
                shown.add(key, found.get(key));
            }
            JsonArray fields = new JsonArray();
            List<JsonObject> shownOrder = leaves(form(form.get("salon_id"), "form_id", form.get("form_id")));
            shownOrder.sort(Comparator.comparingInt(field -> field.get("display").getAsInt()));
            for (JsonObject field : shownOrder) {
                JsonObject value = new JsonObject();
                value.add("form_field_id", field.get("id"));
                JsonElement held = found.getAsJsonObject("values").get(field.get("id").getAsString());
                value.add("form_field_value", held == null ? new JsonPrimitive("") : held);
                fields.add(value);
            }
            shown.add("fieldsList", fields);
            list.add(shown);
        }
        JsonObject answer = status(true);
        answer.add("data", list);
        return answer;
    }

    private static JsonObject submittedForms(Map<String, String> form) {
        JsonArray list = new JsonArray();
        for (JsonObject entry : entries(form)) {
            JsonObject row = new JsonObject();
            row.add("submittedOn", entry.get("submittedOn"));
            row.add("uniqueEntryId", entry.get("uniqueEntryId"));
            list.add(row);
        }
        if (list.size() == 0) {
            return refusal("No submitted forms");
        }
        JsonObject answer = status(true);
        JsonObject listed = new JsonObject();
        listed.add("ListOfForms", list);
        answer.add("data", listed);
        return answer;
    }

    private static void s3(HttpExchange exchange, String bucket, String key, byte[] body) throws Exception {
        String method = exchange.getRequestMethod();
        if (method.equals("HEAD")) {
            // Any HEAD request gets 200 and region us-east-1 in this stub, for any bucket or key,
            // even an object never stored. Amazon S3 answers 404 for a missing bucket or object
            // and names the bucket's own region.
            exchange.getResponseHeaders().set("x-amz-bucket-region", "us-east-1");
            exchange.sendResponseHeaders(200, -1);
        } else if (method.equals("PUT")) {
            // The object is stored without checking the request's signature or credentials. Amazon
            // S3 refuses a request whose signature does not match with 403.
            objects.put(bucket + "/" + key, body);
            byte[] md5 = MessageDigest.getInstance("MD5").digest(body);
            exchange.getResponseHeaders().set("ETag", "\"" + String.format("%032x", new BigInteger(1, md5)) + "\"");
            exchange.sendResponseHeaders(200, -1);
        } else {
            byte[] object = objects.get(bucket + "/" + key);
            if (object == null) {
                exchange.sendResponseHeaders(404, -1);
            } else {
                // The Content-Type is always image/jpeg in this stub, whatever was uploaded.
                // Amazon S3 returns the Content-Type given when the object was put.
                exchange.getResponseHeaders().set("Content-Type", "image/jpeg");
                exchange.sendResponseHeaders(200, object.length);
                exchange.getResponseBody().write(object);
            }
        }
        exchange.close();
    }

    private static JsonObject parse(byte[] json) {
        return new JsonParser().parse(new String(json, StandardCharsets.UTF_8)).getAsJsonObject();
    }

    /** A form-encoded body; of a name sent twice the first value counts. */
    private static Map<String, String> form(byte[] body) {
        Map<String, String> form = new LinkedHashMap<>();
        String text = new String(body, StandardCharsets.UTF_8);
        for (String pair : text.isEmpty() ? new String[0] : text.split("&")) {
            String[] parts = pair.split("=", 2);
            form.putIfAbsent(URLDecoder.decode(parts[0], StandardCharsets.UTF_8),
                    parts.length > 1 ? URLDecoder.decode(parts[1], StandardCharsets.UTF_8) : "");
        }
        return form;
    }

    private static JsonObject first(String table, Predicate<JsonObject> test) {
        for (JsonElement e : data.getAsJsonArray(table)) {
            if (test.test(e.getAsJsonObject())) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static JsonObject client(String salonId, String clientId) {
        return first("clients", c -> c.get("salon_id").getAsString().equals(salonId)
                && c.get("client_id").getAsString().equals(clientId));
    }

    /** The salon's form whose key has the value, or null. */
    private static JsonObject form(String salonId, String key, String value) {
        JsonObject salon = first("salons", s -> s.get("salon_id").getAsString().equals(salonId));
        if (salon != null) {
            for (JsonElement e : salon.getAsJsonArray("forms")) {
                if (e.getAsJsonObject().get(key).getAsString().equals(value)) {
                    return e.getAsJsonObject();
                }
            }
        }
        return null;
    }

    /** The fields that hold values (not sections), in the order the form sends them. */
    private static List<JsonObject> leaves(JsonObject form) {
        List<JsonObject> leaves = new ArrayList<>();
        for (JsonElement e : form.getAsJsonArray("fields")) {
            if (e.getAsJsonObject().has("display")) {
                leaves.add(e.getAsJsonObject());
            }
        }
        return leaves;
    }

    /** The saved entries of the client's form, oldest first. */
    private static List<JsonObject> entries(Map<String, String> form) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray("entries")) {
            JsonObject entry = e.getAsJsonObject();
            if (entry.get("salon_id").getAsString().equals(form.get("salon_id"))
                    && entry.get("client_id").getAsString().equals(form.get("client_id"))
                    && entry.get("form_id").getAsString().equals(form.get("form_id"))) {
                found.add(entry);
            }
        }
        return found;
    }

    private static JsonObject clientId(String id) {
        JsonObject data = new JsonObject();
        data.addProperty("clientId", id);
        return data;
    }

    private static JsonObject status(boolean status) {
        JsonObject answer = new JsonObject();
        answer.addProperty("status", status);
        return answer;
    }

    private static JsonObject refusal(String message) {
        JsonObject answer = status(false);
        answer.addProperty("message", message);
        return answer;
    }
}
