/*
 * Stands in for the bank's Auth0 sign-in tenant ("GIA") that gia/data/remote/Auth0Api and WebAuthFragment use:
 * GET /authorize (authorization code + PKCE: answers with a redirect to the app's redirect URI carrying a code
 * and the given state, or an OAuth2 error), POST /oauth/token (authorization_code with the PKCE verifier checked
 * against the challenge, or refresh_token: a refresh token stays valid after its use and after a logout, and a
 * refresh answer carries none; id/access tokens as HS256 JWTs carrying the claims that
 * CombinedSession/GardebexCredentials read, taken from the signed-in member) and GET /v2/logout (ends the sign-in
 * session and its access tokens). Without a sign-in session, /authorize federates to AccesWeb's
 * sign-in page (LOGIN_PATH, R.string.configuration_gia_logon_accesweb_oauth2_path), which takes the member's
 * identifier (no password is checked: it stands in for the sign-in service); the identifier that the data file
 * says this device remembers (auth0.identifiantMemorise) signs in without the page.
 * Other areas may check a bearer token with Auth0Routes.userOf(server, token).
 */
package com.gardebex.stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Pattern;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Keeps every tenant record in the auth0 object of server.state; map creates the sessions,
 * connexions, codes, refreshTokens and accessTokens tables there on first use. A pending
 * authorization travels as one grant object. authorize builds it from the query and parks it in
 * connexions when the sign-in page must be shown. authorized stamps it with the member and session
 * and files it under a one-time code. token removes that code, or copies the grant stored under a
 * refresh token, and issue turns the grant into signed tokens, recording each access token's
 * subject, expiry and session so userOf and logout can look them up.
 */
public final class Auth0Routes implements BackendStandIn.Routes {

    private static final String COOKIE = "auth0";
    /** AccesWeb's sign-in page that the tenant federates to (R.string.configuration_gia_logon_accesweb_oauth2_path). */
    static final String LOGIN_PATH = "/logon-accesweb-oauth2-path";
    private static final SecureRandom RANDOM = new SecureRandom();

    @Override
    public void register(BackendStandIn server) {
        server.route("GET", "/authorize", req -> authorize(server, req));
        server.route("POST", "/oauth/token", req -> token(server, req));
        server.route("GET", "/v2/logout", req -> logout(server, req));
        server.route("GET", LOGIN_PATH, req -> loginPage(server, req));
        server.route("POST", LOGIN_PATH, req -> login(server, req));
    }

    /** The subject of a valid access token, or null when it is unknown, expired or its session has ended. */
    public static String userOf(BackendStandIn server, String accessToken) {
        if (accessToken == null) return null;
        JsonObject token = map(server, "accessTokens").getAsJsonObject(accessToken);
        if (token == null || token.get("exp").getAsLong() <= now()) return null;
        return token.get("sub").getAsString();
    }

    private static BackendStandIn.Response authorize(BackendStandIn server, BackendStandIn.Request req) {
        Map<String, String> q = req.query;
        JsonObject client = client(server, q.get("client_id"));
        String redirectUri = q.get("redirect_uri");
        if (client == null) return error(401, "invalid_client", "Unknown client");
        if (redirectUri == null || !allowed(client.getAsJsonArray("callbacks"), redirectUri)) {
            return error(400, "invalid_request", "The redirect_uri is not an allowed callback URL");
        }
        String problem = null;
        if (!"code".equals(q.get("response_type"))) problem = "unsupported_response_type";
        else if (!"S256".equals(q.get("code_challenge_method")) || isEmpty(q.get("code_challenge"))) problem = "invalid_request";
        else if (!contains(client.getAsJsonArray("connections"), q.get("connection"))) problem = "invalid_connection";
        else if (!contains(client.getAsJsonArray("audiences"), q.get("audience"))) problem = "access_denied";
        if (problem != null) {
            return BackendStandIn.Response.redirect(withQuery(redirectUri, "error", problem,
                    "error_description", "The authorization request was refused (" + problem + ")", "state", q.get("state")));
        }

        JsonObject grant = new JsonObject();
        grant.addProperty("clientId", q.get("client_id"));
        grant.addProperty("redirectUri", redirectUri);
        grant.addProperty("state", q.get("state"));
        grant.addProperty("challenge", q.get("code_challenge"));
        grant.addProperty("scope", q.getOrDefault("scope", "openid"));
        grant.addProperty("audience", q.get("audience"));
        grant.addProperty("connection", q.get("connection"));

        JsonObject sessions = map(server, "sessions");
        String sessionId = cookie(req, COOKIE);
        // A live session cookie is reused whatever the request asks: prompt and max_age are never
        // read, whereas Auth0 shows its sign-in page again for prompt=login.
        if (sessionId != null && sessions.has(sessionId)) {
            return authorized(server, grant, sessionId, BankState.text(sessions.getAsJsonObject(sessionId), "membre"));
        }
        JsonObject remembered = BankState.member(server, BankState.text(area(server), "identifiantMemorise"));
        if (remembered != null) return authorized(server, grant, null, BankState.text(remembered, "idUsager"));
        String login = random();
        map(server, "connexions").add(login, grant);
        return BackendStandIn.Response.redirect(BankState.origin(req) + LOGIN_PATH + "?connexion=" + login);
    }

    /** The member is signed in: a session (kept, or opened) and a code for the grant, sent to the app's redirect URI. */
    private static BackendStandIn.Response authorized(BackendStandIn server, JsonObject grant, String sessionId, String idUsager) {
        if (sessionId == null) {
            sessionId = random();
            JsonObject session = new JsonObject();
            session.addProperty("membre", idUsager);
            map(server, "sessions").add(sessionId, session);
        }
        grant.addProperty("sessionId", sessionId);
        grant.addProperty("membre", idUsager);
        String code = random();
        map(server, "codes").add(code, grant);
        String state = grant.has("state") && !grant.get("state").isJsonNull() ? grant.get("state").getAsString() : null;
        return BackendStandIn.Response.redirect(withQuery(grant.get("redirectUri").getAsString(), "code", code, "state", state))
                .header("Set-Cookie", COOKIE + "=" + sessionId + "; Path=/; HttpOnly");
    }

    /** AccesWeb's sign-in page of a pending authorization (connexion): the member's identifier, with the last error. */
    private static BackendStandIn.Response loginPage(BackendStandIn server, BackendStandIn.Request req) {
        String login = req.query.get("connexion");
        if (login == null || !map(server, "connexions").has(login)) return BackendStandIn.Response.status(404);
        return page(login, null);
    }

    /** The sign-in form: the identifier names a member (no password is checked), who is then signed in. */
    private static BackendStandIn.Response login(BackendStandIn server, BackendStandIn.Request req) {
        Map<String, String> form = req.form();
        String login = form.get("connexion");
        JsonObject connexions = map(server, "connexions");
        if (login == null || !connexions.has(login)) return BackendStandIn.Response.status(404);
        String identifier = form.getOrDefault("identifiant", "").trim().toUpperCase(java.util.Locale.ROOT);
        JsonObject member = BankState.member(server, identifier);
        if (member == null) return page(login, "Cet identifiant est inconnu. Vérifiez-le et réessayez.");
        JsonObject grant = connexions.remove(login).getAsJsonObject();
        return authorized(server, grant, null, BankState.text(member, "idUsager"));
    }

    private static BackendStandIn.Response page(String login, String error) {
        String html = "<html><head><meta charset=\"utf-8\"><title>Connexion</title></head><body>"
                + "<h1>Connexion à AccèsD</h1>"
                + (error == null ? "" : "<p role=\"alert\">" + error + "</p>")
                + "<form method=\"post\" action=\"" + LOGIN_PATH + "\">"
                + "<input type=\"hidden\" name=\"connexion\" value=\"" + login + "\">"
                + "<label for=\"identifiant\">Identifiant</label> <input id=\"identifiant\" name=\"identifiant\" autocomplete=\"username\">"
                + "<button type=\"submit\">Se connecter</button></form></body></html>";
        return new BackendStandIn.Response(200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    private static BackendStandIn.Response token(BackendStandIn server, BackendStandIn.Request req) throws Exception {
        Map<String, String> p = params(req);
        JsonObject client = client(server, p.get("client_id"));
        if (client == null) return error(401, "invalid_client", "Unknown client");
        JsonObject grant;
        if ("authorization_code".equals(p.get("grant_type"))) {
            JsonElement found = map(server, "codes").remove(String.valueOf(p.get("code")));
            grant = found == null ? null : found.getAsJsonObject();
            if (grant == null || !grant.get("clientId").getAsString().equals(p.get("client_id"))) {
                return error(403, "invalid_grant", "Invalid authorization code");
            }
            if (!grant.get("redirectUri").getAsString().equals(p.get("redirect_uri"))) {
                return error(403, "invalid_grant", "The redirect_uri does not match the authorization request");
            }
            if (p.get("code_verifier") == null || !challengeOf(p.get("code_verifier")).equals(grant.get("challenge").getAsString())) {
                return error(403, "invalid_grant", "Failed to verify code verifier");
            }
        } else if ("refresh_token".equals(p.get("grant_type"))) {
            JsonElement found = map(server, "refreshTokens").get(String.valueOf(p.get("refresh_token")));
            grant = found == null ? null : found.getAsJsonObject().deepCopy();
            if (grant == null || !grant.get("clientId").getAsString().equals(p.get("client_id"))) {
                return error(403, "invalid_grant", "Unknown or invalid refresh token.");
            }
            if (!isEmpty(p.get("scope"))) grant.addProperty("scope", p.get("scope"));
            if (!isEmpty(p.get("audience"))) grant.addProperty("audience", p.get("audience"));
        } else {
            return error(400, "unsupported_grant_type", "Unsupported grant type: " + p.get("grant_type"));
        }
        return BackendStandIn.Response.json(issue(server, grant, p.get("grant_type").equals("refresh_token")));
    }

    private static BackendStandIn.Response logout(BackendStandIn server, BackendStandIn.Request req) {
        JsonObject client = client(server, req.query.get("client_id"));
        String returnTo = req.query.get("returnTo");
        if (client == null) return error(400, "invalid_request", "Unknown client_id");
        if (returnTo != null && !allowed(client.getAsJsonArray("logoutUrls"), returnTo)) {
            return error(400, "invalid_request", "The returnTo URL is not an allowed logout URL");
        }
        String sessionId = cookie(req, COOKIE);
        // Unlike Auth0's logout endpoint, which goes by the session cookie, this stub can also
        // find the session from the bearer access token sent with the request.
        JsonObject bearerToken = req.bearer() == null ? null : map(server, "accessTokens").getAsJsonObject(req.bearer());
        if (sessionId == null && bearerToken != null) sessionId = bearerToken.get("sessionId").getAsString();
        // Dropping the session's entries from accessTokens makes userOf refuse those tokens at
        // once, whereas Auth0's logout ends only the sign-in session and JWT access tokens it
        // issued stay valid until their exp.
        if (sessionId != null) {
            map(server, "sessions").remove(sessionId);
            JsonObject accessTokens = map(server, "accessTokens");
            for (String token : new ArrayList<>(accessTokens.keySet())) {
                if (sessionId.equals(accessTokens.getAsJsonObject(token).get("sessionId").getAsString())) {
                    accessTokens.remove(token);
                }
            }
        }
        BackendStandIn.Response response = returnTo == null
                ? BackendStandIn.Response.json(new JsonObject()) : BackendStandIn.Response.redirect(returnTo);
        return response.header("Set-Cookie", COOKIE + "=; Path=/; Max-Age=0");
    }

    /** id, access and (with offline_access, unless renewing) refresh tokens for the grant's member. */
    private static JsonObject issue(BackendStandIn server, JsonObject grant, boolean renewing) throws Exception {
        JsonObject area = area(server);
        JsonObject user = user(server, grant);
        // One lifetime serves the ID token, the access token and expires_in, where Auth0 sets ID
        // token expiry per application and access token expiry per API.
        long lifetime = area.get("tokenLifetimeSeconds").getAsLong();
        String issuer = server.baseUrl() + "/";
        String scope = grant.get("scope").getAsString();

        // No nonce claim is written: the nonce parameter of /authorize is never kept in the grant,
        // while Auth0 echoes it in the ID token.
        JsonObject id = new JsonObject();
        id.addProperty("iss", issuer);
        id.addProperty("sub", user.get("sub").getAsString());
        id.addProperty("aud", grant.get("clientId").getAsString());
        id.addProperty("iat", now());
        id.addProperty("exp", now() + lifetime);
        id.add("https://desj/claims", user.getAsJsonObject("claims"));

        JsonObject access = new JsonObject();
        access.addProperty("iss", issuer);
        access.addProperty("sub", user.get("sub").getAsString());
        access.addProperty("aud", grant.get("audience").getAsString());
        access.addProperty("azp", grant.get("clientId").getAsString());
        access.addProperty("scope", scope);
        access.addProperty("iat", now());
        access.addProperty("exp", now() + lifetime);
        access.addProperty("jti", random());
        access.add("https://desj/claims", user.getAsJsonObject("claims"));
        String accessToken = jwt(area, access);

        JsonObject known = new JsonObject();
        known.addProperty("sub", user.get("sub").getAsString());
        known.addProperty("exp", now() + lifetime);
        known.addProperty("sessionId", grant.get("sessionId").getAsString());
        map(server, "accessTokens").add(accessToken, known);

        JsonObject answer = new JsonObject();
        answer.addProperty("access_token", accessToken);
        answer.addProperty("id_token", jwt(area, id));
        if (!renewing && (" " + scope + " ").contains(" offline_access ")) {
            String refreshToken = random();
            map(server, "refreshTokens").add(refreshToken, grant);
            answer.addProperty("refresh_token", refreshToken);
        }
        answer.addProperty("token_type", "Bearer");
        answer.addProperty("expires_in", lifetime);
        answer.addProperty("scope", scope);
        return answer;
    }

    /** The subject and the claims (https://desj/claims) of the grant's member, from the member's state. */
    private static JsonObject user(BackendStandIn server, JsonObject grant) {
        JsonObject member = BankState.member(server, BankState.text(grant, "membre"));
        JsonObject claims = new JsonObject();
        claims.addProperty("https://desj/idUsager", BankState.text(member, "idUsager"));
        claims.addProperty("https://desj/gtmUserId", BankState.text(member, "gtmUserId"));
        claims.addProperty("https://desj/identifiantUtilisateurMasque", BankState.text(member, "identifiantMasque"));
        claims.addProperty("https://desj/contexteApplicatif", BankState.text(member, "site"));
        claims.addProperty("https://desj/primaryEmail", BankState.text(member, "courriel"));
        JsonObject user = new JsonObject();
        user.addProperty("sub", "oauth2|" + BankState.text(grant, "connection") + "|" + BankState.text(member, "numeroIndividu"));
        user.add("claims", claims);
        return user;
    }

    private static String jwt(JsonObject area, JsonObject payload) throws Exception {
        Base64.Encoder encoder = Base64.getUrlEncoder().withoutPadding();
        String unsigned = encoder.encodeToString("{\"alg\":\"HS256\",\"typ\":\"JWT\"}".getBytes(StandardCharsets.UTF_8))
                + "." + encoder.encodeToString(payload.toString().getBytes(StandardCharsets.UTF_8));
        Mac mac = Mac.getInstance("HmacSHA256");
        // Every token, ID or access, is signed with the single area-wide signingKey, whereas Auth0
        // signs HS256 ID tokens with the application's own client secret.
        mac.init(new SecretKeySpec(area.get("signingKey").getAsString().getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
        return unsigned + "." + encoder.encodeToString(mac.doFinal(unsigned.getBytes(StandardCharsets.UTF_8)));
    }

    /** RFC 7636 S256: base64url(SHA-256(ASCII verifier)) without padding. */
    static String challengeOf(String verifier) throws Exception {
        byte[] digest = MessageDigest.getInstance("SHA-256").digest(verifier.getBytes(StandardCharsets.US_ASCII));
        return Base64.getUrlEncoder().withoutPadding().encodeToString(digest);
    }

    private static Map<String, String> params(BackendStandIn.Request req) {
        String type = req.header("Content-Type");
        if (type != null && type.startsWith("application/x-www-form-urlencoded")) return req.form();
        Map<String, String> params = new LinkedHashMap<>();
        for (Map.Entry<String, JsonElement> e : req.json().entrySet()) {
            if (e.getValue().isJsonPrimitive()) params.put(e.getKey(), e.getValue().getAsString());
        }
        return params;
    }

    private static JsonObject area(BackendStandIn server) {
        return server.state.getAsJsonObject("auth0");
    }

    private static JsonObject map(BackendStandIn server, String name) {
        JsonObject area = area(server);
        if (!area.has(name)) area.add(name, new JsonObject());
        return area.getAsJsonObject(name);
    }

    private static JsonObject client(BackendStandIn server, String clientId) {
        for (JsonElement client : area(server).getAsJsonArray("clients")) {
            if (client.getAsJsonObject().get("clientId").getAsString().equals(clientId)) return client.getAsJsonObject();
        }
        return null;
    }

    /** Auth0-style URL allow-list: "*" stands for any run of characters without "/". */
    private static boolean allowed(JsonArray patterns, String url) {
        for (JsonElement pattern : patterns) {
            String regex = Pattern.quote(pattern.getAsString()).replace("*", "\\E[^/]*\\Q");
            if (url.matches(regex)) return true;
        }
        return false;
    }

    private static boolean contains(JsonArray values, String value) {
        for (JsonElement element : values) if (element.getAsString().equals(value)) return true;
        return false;
    }

    private static String cookie(BackendStandIn.Request req, String name) {
        String header = req.header("Cookie");
        if (header == null) return null;
        for (String pair : header.split(";")) {
            String[] parts = pair.trim().split("=", 2);
            if (parts.length == 2 && parts[0].equals(name) && !parts[1].isEmpty()) return parts[1];
        }
        return null;
    }

    private static String withQuery(String uri, String... pairs) {
        StringBuilder sb = new StringBuilder(uri).append(uri.contains("?") ? '&' : '?');
        for (int i = 0; i < pairs.length; i += 2) {
            if (pairs[i + 1] == null) continue;
            sb.append(pairs[i]).append('=').append(URLEncoder.encode(pairs[i + 1], StandardCharsets.UTF_8)).append('&');
        }
        return sb.substring(0, sb.length() - 1);
    }

    private static BackendStandIn.Response error(int status, String error, String description) {
        JsonObject body = new JsonObject();
        body.addProperty("error", error);
        body.addProperty("error_description", description);
        return BackendStandIn.Response.json(status, body);
    }

    private static boolean isEmpty(String value) {
        return value == null || value.isEmpty();
    }

    private static String random() {
        byte[] bytes = new byte[24];
        RANDOM.nextBytes(bytes);
        return Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
    }

    private static long now() {
        return System.currentTimeMillis() / 1000;
    }
}
