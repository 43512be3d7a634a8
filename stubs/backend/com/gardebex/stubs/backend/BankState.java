/*
 * Stands in for the bank's servers: what the bank's areas share over the stand-in's state (members,
 * their accounts and cards, the sessions opened by the AccesWeb hand-off) and the checks of the
 * tokens the app sends. Used by the area classes (SessionRoutes, HomeRoutes, SummaryRoutes…).
 */
package com.gardebex.stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.time.Instant;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

final class BankState {

    /** An AccesD session lasts 30 minutes after its last use, as the app's own session does. */
    static final long ACCESD_SESSION_SECONDS = 30 * 60;

    private BankState() {
    }

    // ---- state access ----

    static JsonArray array(BackendStandIn server, String key) {
        if (!server.state.has(key)) server.state.add(key, new JsonArray());
        return server.state.getAsJsonArray(key);
    }

    static JsonObject object(BackendStandIn server, String key) {
        if (!server.state.has(key)) server.state.add(key, new JsonObject());
        return server.state.getAsJsonObject(key);
    }

    static JsonObject child(JsonObject parent, String key) {
        if (!parent.has(key) || !parent.get(key).isJsonObject()) parent.add(key, new JsonObject());
        return parent.getAsJsonObject(key);
    }

    static JsonArray childArray(JsonObject parent, String key) {
        if (!parent.has(key) || !parent.get(key).isJsonArray()) parent.add(key, new JsonArray());
        return parent.getAsJsonArray(key);
    }

    static String text(JsonObject o, String key) {
        JsonElement value = o != null ? inLanguage(o.get(key)) : null;
        return value != null && !value.isJsonNull() ? value.getAsString() : null;
    }

    /** A value the bank writes in both languages ({"fr": …, "en": …}) in the request's language; any other as it is. */
    static JsonElement inLanguage(JsonElement value) {
        boolean both = value != null && value.isJsonObject() && value.getAsJsonObject().has("fr") && value.getAsJsonObject().has("en");
        return both ? value.getAsJsonObject().get(BackendStandIn.language) : value;
    }

    /** A sentence of the stand-in's own ("phrases" of the data file) in the request's language, with its values. */
    static String phrase(BackendStandIn server, String key, Object... values) {
        return String.format(text(object(server, "phrases"), key), values);
    }

    static boolean flag(JsonObject o, String key) {
        return o != null && o.has(key) && !o.get(key).isJsonNull() && o.get(key).getAsBoolean();
    }

    /** The first object of the array whose field equals the value, or null. */
    static JsonObject find(JsonArray array, String field, String value) {
        if (value == null) return null;
        for (JsonElement e : array) {
            if (e.isJsonObject() && value.equals(text(e.getAsJsonObject(), field))) return e.getAsJsonObject();
        }
        return null;
    }

    static boolean has(JsonArray array, String value) {
        return value != null && array.contains(new JsonPrimitive(value));
    }

    static List<JsonObject> filter(JsonArray array, String field, String value) {
        List<JsonObject> result = new ArrayList<>();
        for (JsonElement e : array) {
            if (e.isJsonObject() && value != null && value.equals(text(e.getAsJsonObject(), field))) {
                result.add(e.getAsJsonObject());
            }
        }
        return result;
    }

    static JsonObject member(BackendStandIn server, String idUsager) {
        return find(array(server, "members"), "idUsager", idUsager);
    }

    static List<JsonObject> accountsOf(BackendStandIn server, JsonObject member) {
        return filter(array(server, "accounts"), "membre", text(member, "idUsager"));
    }

    static List<JsonObject> cardsOf(BackendStandIn server, JsonObject member) {
        return filter(array(server, "cards"), "membre", text(member, "idUsager"));
    }

    /** An account or card of the member by its id (which the app also gets as cleChiffree, cleApp, jwe). */
    static JsonObject productOf(BackendStandIn server, JsonObject member, String id) {
        JsonObject product = find(array(server, "accounts"), "id", id);
        if (product == null) product = find(array(server, "cards"), "id", id);
        return product != null && text(member, "idUsager").equals(text(product, "membre")) ? product : null;
    }

    static String accountNumber(JsonObject account) {
        return text(account, "transit") + "-" + text(account, "folio");
    }

    static String maskedCard(JsonObject card) {
        String number = text(card, "numero");
        return "**** **** **** " + number.substring(number.length() - 4);
    }

    // ---- money ----

    static BigDecimal amount(JsonObject o, String key) {
        String value = text(o, key);
        return value == null || value.isEmpty() ? BigDecimal.ZERO : new BigDecimal(value);
    }

    static String plain(BigDecimal value) {
        return value.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /** The display of an amount in the request's language, as the bank sends it: "1 234,56", in English "1,234.56". */
    static String formatted(BigDecimal value) {
        boolean english = BackendStandIn.language.equals("en");
        DecimalFormatSymbols symbols = new DecimalFormatSymbols(Locale.CANADA_FRENCH);
        symbols.setGroupingSeparator(english ? ',' : ' ');
        symbols.setDecimalSeparator(english ? '.' : ',');
        return new DecimalFormat("#,##0.00", symbols).format(value.setScale(2, RoundingMode.HALF_UP));
    }

    /** "1 234,56 $", in English "$1,234.56". */
    static String withCurrency(BigDecimal value) {
        if (!BackendStandIn.language.equals("en")) return formatted(value) + " $";
        return (value.signum() < 0 ? "-$" : "$") + formatted(value.abs());
    }

    /** A summary "Montant": raw value, formatted with and without currency, ISO code. */
    static JsonObject montant(BigDecimal value) {
        JsonObject o = new JsonObject();
        o.addProperty("montant", plain(value));
        o.addProperty("montantAvecFormatageEtDevise", withCurrency(value));
        o.addProperty("montantAvecFormatage", formatted(value));
        o.addProperty("codeISODevise", "CAD");
        return o;
    }

    // ---- sessions and tokens ----

    static long now() {
        return Instant.now().getEpochSecond();
    }

    /** The claims of a JWT (its payload), or null when the text is not a JWT. */
    static JsonObject jwtClaims(String token) {
        if (token == null) return null;
        String[] parts = token.split("\\.");
        if (parts.length < 2) return null;
        try {
            String payload = new String(Base64.getUrlDecoder().decode(parts[1]), StandardCharsets.UTF_8);
            JsonElement claims = JsonParser.parseString(payload);
            return claims.isJsonObject() ? claims.getAsJsonObject() : null;
        } catch (RuntimeException e) {
            return null;
        }
    }

    /**
     * The member that an Auth0 access token names, or null when the token is not a JWT of a known
     * member or has expired. The member is read from the claims the sign-in tenant puts in its
     * tokens: "https://desj/claims" → "https://desj/idUsager", else that claim at the top, else "sub".
     */
    static JsonObject memberOfAuth0Token(BackendStandIn server, String token) {
        JsonObject claims = jwtClaims(token);
        if (claims == null) return null;
        if (claims.has("exp") && claims.get("exp").getAsLong() < now()) return null;
        if (has(array(server, "revokedTokens"), token)) return null;
        String id = null;
        if (claims.has("https://desj/claims") && claims.get("https://desj/claims").isJsonObject()) {
            id = text(claims.getAsJsonObject("https://desj/claims"), "https://desj/idUsager");
        }
        if (id == null) id = text(claims, "https://desj/idUsager");
        if (id == null) id = text(claims, "sub");
        return member(server, id);
    }

    /** Opens an AccesD session for the member and returns its token. */
    static String openAccesDSession(BackendStandIn server, JsonObject member, String auth0Token, String deviceJwt) {
        String token = UUID.randomUUID().toString().replace("-", "");
        JsonObject session = new JsonObject();
        session.addProperty("membre", text(member, "idUsager"));
        session.addProperty("jetonAuth0", auth0Token);
        if (deviceJwt != null) session.addProperty("jetonAppareil", deviceJwt);
        session.addProperty("expiration", now() + ACCESD_SESSION_SECONDS);
        object(server, "accesdSessions").add(token, session);
        return token;
    }

    /** The member of a live AccesD session named by the request's bearer token; each use extends it. */
    static JsonObject memberOfAccesD(BackendStandIn server, BackendStandIn.Request req) {
        String token = req.bearer();
        if (token == null) return null;
        JsonObject sessions = object(server, "accesdSessions");
        if (!sessions.has(token)) return null;
        JsonObject session = sessions.getAsJsonObject(token);
        if (session.get("expiration").getAsLong() < now()) {
            sessions.remove(token);
            return null;
        }
        session.addProperty("expiration", now() + ACCESD_SESSION_SECONDS);
        return member(server, text(session, "membre"));
    }

    static boolean apiKeyValid(BackendStandIn server, BackendStandIn.Request req) {
        String expected = text(object(server, "environment"), "apiKey");
        String given = req.header("ApiKey");
        return expected != null && expected.equals(given);
    }

    /** The member of a cloud (PaaS) call: a live Auth0 access token as bearer and the app's API key. */
    static JsonObject memberOfCloud(BackendStandIn server, BackendStandIn.Request req) {
        if (!apiKeyValid(server, req)) return null;
        return memberOfAuth0Token(server, req.bearer());
    }

    /** A handler that needs the member the request's token names. */
    interface MemberHandler {
        BackendStandIn.Response handle(JsonObject member, BackendStandIn.Request req) throws Exception;
    }

    /** Cloud (PaaS) calls: the Auth0 access token of a signed-in member and the app's API key, else 401. */
    static BackendStandIn.Handler cloud(BackendStandIn server, MemberHandler handler) {
        return req -> {
            JsonObject member = memberOfCloud(server, req);
            return member == null ? BackendStandIn.Response.status(401) : handler.handle(member, req);
        };
    }

    /** Calls of the bank's OEL services and AccesWeb: the AccesD session token, else 401. */
    static BackendStandIn.Handler accesD(BackendStandIn server, MemberHandler handler) {
        return req -> {
            JsonObject member = memberOfAccesD(server, req);
            return member == null ? BackendStandIn.Response.status(401) : handler.handle(member, req);
        };
    }

    // ---- dates and movements ----

    /** The date that lies the given number of days from today (data files hold day offsets: "jour": -3). */
    static LocalDate day(long offset) {
        return LocalDate.now().plusDays(offset);
    }

    static LocalDate day(JsonObject o, String key) {
        return day(o.has(key) ? o.get(key).getAsLong() : 0);
    }

    /**
     * Moves money into (positive) or out of (negative) an account or a prepaid card, or pays
     * (positive) or charges (negative) a credit card, whose balance is what it owes; records the
     * transaction (on credit cards, amounts are charges: a payment is negative; on a prepaid card,
     * as on an account, money in is positive), with the category of its code in both languages (phrases.categories).
     */
    static JsonObject move(BackendStandIn server, JsonObject product, BigDecimal amount, String description, String code) {
        boolean owed = product.has("numero") && !"CP".equals(text(product, "type"));
        product.addProperty("solde", plain(amount(product, "solde").add(owed ? amount.negate() : amount)));
        JsonArray transactions = array(server, "transactions");
        JsonObject t = new JsonObject();
        t.addProperty("id", "T-" + (5000 + transactions.size()));
        t.addProperty("compte", text(product, "id"));
        t.addProperty("jour", 0);
        t.addProperty("description", description);
        t.addProperty("montant", plain(owed ? amount.negate() : amount));
        t.addProperty("code", code);
        JsonElement category = child(object(server, "phrases"), "categories").get(code);
        if (category != null) t.add("categorie", category.deepCopy());
        if (product.has("numero")) t.addProperty("statut", "AUTORISEE");
        transactions.add(t);
        return t;
    }

    static String newId(String prefix) {
        return prefix + UUID.randomUUID().toString().substring(0, 8).toUpperCase(Locale.ROOT);
    }

    // ---- documents ----

    /** A one-page PDF showing the lines in Helvetica (Latin-1 text). */
    static byte[] pdf(List<String> lines) {
        StringBuilder content = new StringBuilder("BT /F1 11 Tf 50 790 Td 14 TL\n");
        for (String line : lines) {
            String escaped = line.replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)");
            content.append('(').append(escaped).append(") Tj T*\n");
        }
        content.append("ET\n");
        byte[] stream = content.toString().getBytes(StandardCharsets.ISO_8859_1);
        List<String> objects = List.of(
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 612 842] /Resources << /Font << /F1 4 0 R >> >> /Contents 5 0 R >>",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica /Encoding /WinAnsiEncoding >>");
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        List<Integer> offsets = new ArrayList<>();
        write(out, "%PDF-1.4\n");
        for (int i = 0; i < objects.size(); i++) {
            offsets.add(out.size());
            write(out, (i + 1) + " 0 obj\n" + objects.get(i) + "\nendobj\n");
        }
        offsets.add(out.size());
        write(out, "5 0 obj\n<< /Length " + stream.length + " >>\nstream\n");
        out.write(stream, 0, stream.length);
        write(out, "endstream\nendobj\n");
        int xref = out.size();
        StringBuilder table = new StringBuilder("xref\n0 6\n0000000000 65535 f \n");
        for (int offset : offsets) table.append(String.format("%010d 00000 n \n", offset));
        write(out, table + "trailer\n<< /Size 6 /Root 1 0 R >>\nstartxref\n" + xref + "\n%%EOF\n");
        return out.toByteArray();
    }

    private static void write(java.io.ByteArrayOutputStream out, String text) {
        byte[] bytes = text.getBytes(StandardCharsets.ISO_8859_1);
        out.write(bytes, 0, bytes.length);
    }

    static BackendStandIn.Response pdfResponse(byte[] pdf) {
        return new BackendStandIn.Response(200, "application/pdf", pdf);
    }

    // ---- JSON helpers ----

    static JsonObject link(String rel, String href) {
        JsonObject o = new JsonObject();
        o.addProperty("rel", rel);
        o.addProperty("href", href);
        return o;
    }

    static JsonArray strings(String... values) {
        JsonArray a = new JsonArray();
        for (String v : values) a.add(v);
        return a;
    }

    /** "http://host:port" of the request, so that links point back at this server whatever its port. */
    static String origin(BackendStandIn.Request req) {
        String host = req.header("Host");
        return "http://" + (host != null ? host : "127.0.0.1:" + BackendStandIn.DEFAULT_PORT);
    }
}
