/*
 * Stands in for the bank's servers: Interac e-Transfer for a member — permissions
 * (InteracPermissionsApi); the Interac profile and auto-deposit registrations
 * (PaymentProfileInteracApi); recipients (PaymentRecipientsInteracApi); orders (InteracOrdreApi):
 * accounts for an order type, send and schedule (money leaves the account, an order is listed), list
 * and details, cancel (money comes back), and receiving (authenticate with the security answer, accept
 * into an account — money arrives —, refuse). Also the multi-factor authentication page whose token
 * the app sends as auth-mf-token; calls that send it are refused without a valid one.
 * Cloud calls: Auth0 token and API key.
 */
package com.gardebex.stubs.backend;

import com.gardebex.stubs.backend.BackendStandIn.Request;
import com.gardebex.stubs.backend.BackendStandIn.Response;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

final class InteracRoutes implements BackendStandIn.Routes {

    private static final String PAIEMENT = "/api/distribution-libreservice/paiement/";
    private static final String ORDERS = PAIEMENT + "virement-interac/v2/orders";
    private static final String PROFILES = PAIEMENT + "paiement-profil/v2/profiles/";
    private static final String RELATIONS = PAIEMENT + "paiement-relation/v2/relations";
    private static final long MFA_TOKEN_SECONDS = 10 * 60;
    private static final int MAX_SECURITY_ATTEMPTS = 3;
    private static final int AUTO_DEPOSIT_LIMIT = 5;

    @Override
    public void register(BackendStandIn server) {
        server.route("*", "/web/oel/v1/authentification-multifacteur-smd", req -> mfaPage(server, req));
        server.route("GET", PAIEMENT + "virement-interac/v2/permissions", BankState.cloud(server, (m, r) -> permissions(server)));
        server.route("GET", PAIEMENT + "virement-interac/v2/detention/(RECEIPT|SEND)", BankState.cloud(server, (m, r) -> orderAccounts(server, m, r)));
        server.route("GET", PROFILES + "(INTERAC_PROFILE|INTERAC_AUTO_DEPOSIT)", BankState.cloud(server, (m, r) -> getProfile(server, m, r)));
        server.route("POST", PROFILES + "(INTERAC_PROFILE|INTERAC_AUTO_DEPOSIT)", BankState.cloud(server, (m, r) -> createProfile(server, m, r)));
        server.route("PUT", PROFILES + "(INTERAC_PROFILE|INTERAC_AUTO_DEPOSIT)", BankState.cloud(server, (m, r) -> updateProfile(server, m, r)));
        server.route("DELETE", PROFILES + "INTERAC_AUTO_DEPOSIT/([^/]+)", BankState.cloud(server, (m, r) -> deleteAutoDeposit(server, m, r)));
        server.route("GET", RELATIONS, BankState.cloud(server, (m, r) -> recipients(server, m, r)));
        server.route("POST", RELATIONS, BankState.cloud(server, (m, r) -> saveRecipient(server, m, r, true)));
        server.route("PUT", RELATIONS, BankState.cloud(server, (m, r) -> saveRecipient(server, m, r, false)));
        server.route("GET", RELATIONS + "/([^/]+)", BankState.cloud(server, (m, r) -> recipient(server, m, r)));
        server.route("DELETE", RELATIONS + "/([^/]+)", BankState.cloud(server, (m, r) -> deleteRecipient(server, m, r)));
        server.route("POST", ORDERS, BankState.cloud(server, (m, r) -> send(server, m, r.json(), "typeVirement")));
        server.route("POST", PAIEMENT + "virement-interac/v2/schedules", BankState.cloud(server, (m, r) -> schedule(server, m, r)));
        server.route("GET", ORDERS, BankState.cloud(server, (m, r) -> orders(server, m, r)));
        server.route("GET", ORDERS + "/([^/]+)", BankState.cloud(server, (m, r) -> orderDetails(server, m, r)));
        server.route("POST", ORDERS + "/([^/]+)/authenticate", BankState.cloud(server, (m, r) -> authenticate(server, m, r)));
        server.route("POST", ORDERS + "/([^/]+)/accept", BankState.cloud(server, (m, r) -> accept(server, m, r)));
        server.route("POST", ORDERS + "/([^/]+)/refuse", BankState.cloud(server, (m, r) -> refuse(server, m, r)));
        server.route("POST", ORDERS + "/([^/]+)/cancel", BankState.cloud(server, (m, r) -> cancel(server, m, r)));
    }

    private static JsonObject interac(BackendStandIn server) {
        return BankState.object(server, "interac");
    }

    private static Response error(int status, String code, String message) {
        JsonObject error = new JsonObject();
        error.addProperty("errorCode", code);
        error.addProperty("message", message);
        return Response.json(status, error);
    }

    // ---- multi-factor authentication ----

    /**
     * The MFA page: it shows itself to the app, and its confirmation (a post) gives the app a token
     * for the transaction (idTrx) through the page's bridge (ServicesMobilesGardebex.MFAHandleToken).
     */
    private Response mfaPage(BackendStandIn server, Request req) {
        String transaction = req.query.get("idTrx");
        if (transaction == null || transaction.isBlank()) return Response.status(400);
        String script;
        if (req.method.equals("POST")) {
            String token = BankState.newId("MF") + BankState.newId("");
            JsonObject issued = new JsonObject();
            issued.addProperty("idTrx", transaction);
            issued.addProperty("expiration", BankState.now() + MFA_TOKEN_SECONDS);
            BankState.object(server, "mfaTokens").add(token, issued);
            script = "ServicesMobilesGardebex.MFAHandleToken('" + token + "');";
        } else {
            script = "ServicesMobilesGardebex.MFAShowWebView();";
        }
        String page = "<html><body><h1>Confirmer votre identité</h1>"
                + "<form method=\"post\"><button type=\"submit\">Confirmer</button></form>"
                + "<script>if (window.ServicesMobilesGardebex) { " + script + " }</script></body></html>";
        return new Response(200, "text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
    }

    /** True when auth-mf-token is a live MFA token, first used by this member or already theirs. */
    private static boolean mfaValid(BackendStandIn server, JsonObject member, Request req) {
        String token = req.header("auth-mf-token");
        JsonObject tokens = BankState.object(server, "mfaTokens");
        if (token == null || !tokens.has(token)) return false;
        JsonObject issued = tokens.getAsJsonObject(token);
        if (issued.get("expiration").getAsLong() < BankState.now()) return false;
        String id = BankState.text(member, "idUsager");
        if (!issued.has("membre")) issued.addProperty("membre", id);
        return id.equals(BankState.text(issued, "membre"));
    }

    private static Response mfaRequired() {
        return error(403, "AUTHMF1000", "Authentification multifacteur requise");
    }

    private static String mask(String contact) {
        if (contact == null || contact.length() < 4) return contact;
        int at = contact.indexOf('@');
        return at > 0 ? contact.charAt(0) + "***" + contact.substring(at) : "******" + contact.substring(contact.length() - 4);
    }

    // ---- permissions and accounts ----

    private Response permissions(BackendStandIn server) {
        JsonObject response = new JsonObject();
        response.add("featurePermissions", interac(server).getAsJsonObject("permissions"));
        return Response.json(response);
    }

    static JsonObject remoteAccount(JsonObject member, JsonObject account) {
        JsonObject balance = new JsonObject();
        balance.addProperty("value", BankState.plain(BankState.amount(account, "solde").subtract(AccountRoutes.held(account))));
        balance.addProperty("currency", BankState.text(account, "devise"));
        JsonObject a = new JsonObject();
        a.addProperty("accountNo", BankState.accountNumber(account));
        a.addProperty("accountType", BankState.text(account, "type"));
        a.addProperty("productName", BankState.text(account, "nom"));
        a.addProperty("accountName", BankState.text(account, "alias"));
        a.addProperty("creditName", BankState.text(account, "caisse"));
        a.add("balance", balance);
        a.addProperty("accountKey", BankState.text(account, "id"));
        a.addProperty("transit", BankState.text(account, "transit"));
        a.addProperty("institution", BankState.text(account, "institution"));
        a.addProperty("serco", BankState.text(account, "serco"));
        a.addProperty("serno", BankState.text(account, "serno"));
        a.addProperty("accountHolder", BankState.text(member, "prenom") + " " + BankState.text(member, "nom"));
        return a;
    }

    /** Accounts that can send (operations accounts with money) or receive (operations and savings). */
    private Response orderAccounts(BackendStandIn server, JsonObject member, Request req) {
        boolean send = req.match.group(1).equals("SEND");
        JsonArray accounts = new JsonArray();
        for (JsonObject account : BankState.accountsOf(server, member)) {
            String type = BankState.text(account, "type");
            boolean eligible = send ? type.equals("EOP") && BankState.amount(account, "solde").signum() > 0 : type.equals("EOP") || type.equals("ES");
            if (eligible) accounts.add(remoteAccount(member, account));
        }
        JsonObject response = new JsonObject();
        response.add("accounts", accounts);
        return Response.json(response);
    }

    private static JsonObject ownAccount(BackendStandIn server, JsonObject member, String key) {
        JsonObject account = BankState.productOf(server, member, key);
        return account != null && !account.has("numero") ? account : null;
    }

    // ---- profile and auto-deposit ----

    private Response getProfile(BackendStandIn server, JsonObject member, Request req) {
        boolean unmasked = req.header("auth-mf-token") != null;
        if (unmasked && !mfaValid(server, member, req)) return mfaRequired();
        String id = BankState.text(member, "idUsager");
        if (req.match.group(1).equals("INTERAC_PROFILE")) {
            JsonObject profile = BankState.find(BankState.childArray(interac(server), "profils"), "membre", id);
            if (profile == null) {
                // No registration yet: the member's name for the creation form; the app counts a profile only on 200.
                JsonObject paymentProfile = new JsonObject();
                paymentProfile.addProperty("interacAlias", BankState.text(member, "prenom") + " " + BankState.text(member, "nom"));
                JsonObject response = new JsonObject();
                response.addProperty("objectType", "INTERAC_PROFILE");
                response.add("paymentProfile", paymentProfile);
                return Response.json(206, response);
            }
            JsonObject paymentProfile = new JsonObject();
            paymentProfile.addProperty("interacAlias", BankState.text(profile, "interacAlias"));
            paymentProfile.addProperty("email", unmasked ? BankState.text(profile, "email") : mask(BankState.text(profile, "email")));
            paymentProfile.addProperty("mobileNumber", unmasked ? BankState.text(profile, "mobileNumber") : mask(BankState.text(profile, "mobileNumber")));
            paymentProfile.addProperty("language", BankState.text(profile, "language"));
            JsonObject response = new JsonObject();
            response.addProperty("objectType", "INTERAC_PROFILE");
            response.add("paymentProfile", paymentProfile);
            return Response.json(response);
        }
        JsonArray subscriptions = new JsonArray();
        for (JsonObject registration : BankState.filter(BankState.childArray(interac(server), "depotsAutomatiques"), "membre", id)) {
            JsonObject account = ownAccount(server, member, BankState.text(registration, "accountKey"));
            JsonObject remote = account != null ? remoteAccount(member, account) : new JsonObject();
            JsonObject accountDto = new JsonObject();
            for (String key : new String[]{"accountKey", "accountNo", "accountType", "accountName", "balance", "creditName", "productName", "serno"}) {
                if (remote.has(key)) accountDto.add(key, remote.get(key));
            }
            JsonObject detail = new JsonObject();
            detail.addProperty("aliasId", BankState.text(registration, "id"));
            String contact = BankState.text(registration, "contactInformation");
            detail.addProperty("contactInformation", unmasked ? contact : mask(contact));
            detail.addProperty("contactInformationType", BankState.text(registration, "contactInformationType"));
            detail.addProperty("notificationPreferenceOverride", BankState.flag(registration, "notificationPreferenceOverride"));
            detail.addProperty("status", BankState.text(registration, "status"));
            JsonObject subscription = new JsonObject();
            subscription.add("account", accountDto);
            subscription.add("detail", detail);
            subscriptions.add(subscription);
        }
        JsonObject response = new JsonObject();
        response.addProperty("objectType", "INTERAC_AUTO_DEPOSIT");
        response.addProperty("subscriptionLimit", AUTO_DEPOSIT_LIMIT);
        response.add("subscriptions", subscriptions);
        return Response.json(response);
    }

    private Response createProfile(BackendStandIn server, JsonObject member, Request req) {
        if (!mfaValid(server, member, req)) return mfaRequired();
        JsonObject body = req.json();
        String id = BankState.text(member, "idUsager");
        if (req.match.group(1).equals("INTERAC_PROFILE")) {
            JsonArray profiles = BankState.childArray(interac(server), "profils");
            if (BankState.find(profiles, "membre", id) != null) return error(409, "INT2000", "Profil déjà existant");
            JsonObject profile = profileFrom(body.getAsJsonObject("paymentProfile"));
            if (profile == null) return error(400, "INT2002", "Profil incomplet");
            profile.addProperty("membre", id);
            profiles.add(profile);
            return Response.status(201);
        }
        return registerAutoDeposit(server, member, body, null);
    }

    private Response updateProfile(BackendStandIn server, JsonObject member, Request req) {
        if (!mfaValid(server, member, req)) return mfaRequired();
        JsonObject body = req.json();
        String id = BankState.text(member, "idUsager");
        if (req.match.group(1).equals("INTERAC_PROFILE")) {
            JsonObject profile = BankState.find(BankState.childArray(interac(server), "profils"), "membre", id);
            JsonObject updated = profileFrom(body.getAsJsonObject("paymentProfile"));
            if (profile == null) return error(404, "INT2004", "Aucun profil");
            if (updated == null) return error(400, "INT2002", "Profil incomplet");
            for (String key : updated.keySet()) profile.add(key, updated.get(key));
            return Response.status(200);
        }
        JsonObject registration = BankState.find(BankState.childArray(interac(server), "depotsAutomatiques"), "id", BankState.text(body, "aliasId"));
        if (registration == null || !id.equals(BankState.text(registration, "membre"))) return error(404, "INT2004", "Inscription introuvable");
        return registerAutoDeposit(server, member, body, registration);
    }

    private static JsonObject profileFrom(JsonObject paymentProfile) {
        if (paymentProfile == null) return null;
        String alias = BankState.text(paymentProfile, "interacAlias");
        String email = BankState.text(paymentProfile, "email");
        String mobile = BankState.text(paymentProfile, "mobileNumber");
        if (alias == null || alias.isBlank() || alias.trim().equals("null") || ((email == null || email.isBlank()) && (mobile == null || mobile.isBlank()))) return null;
        JsonObject profile = new JsonObject();
        profile.addProperty("interacAlias", alias);
        profile.addProperty("email", email);
        profile.addProperty("mobileNumber", mobile);
        profile.addProperty("language", BankState.text(paymentProfile, "language"));
        return profile;
    }

    /** A new (registration null) or changed auto-deposit registration: one contact, one account, a few per member. */
    private Response registerAutoDeposit(BackendStandIn server, JsonObject member, JsonObject body, JsonObject registration) {
        String id = BankState.text(member, "idUsager");
        JsonArray registrations = BankState.childArray(interac(server), "depotsAutomatiques");
        String contact = BankState.text(body, "contactInformation");
        String type = BankState.text(body, "contactInformationType");
        if (ownAccount(server, member, BankState.text(body, "accountKey")) == null) return error(400, "INT2003", "Compte invalide");
        if (contact == null || contact.isBlank() || !("EMAIL".equals(type) || "MOBILE".equals(type))) return error(400, "INT2002", "Coordonnée invalide");
        JsonObject taken = BankState.find(registrations, "contactInformation", contact);
        if (taken != null && taken != registration) return error(409, "INT2001", "Coordonnée déjà inscrite");
        if (registration == null) {
            if (BankState.filter(registrations, "membre", id).size() >= AUTO_DEPOSIT_LIMIT) return error(409, "INT2005", "Nombre maximal d'inscriptions atteint");
            registration = new JsonObject();
            registration.addProperty("id", BankState.newId("AD-"));
            registration.addProperty("membre", id);
            registration.addProperty("status", "ACTIVATED");
            registrations.add(registration);
        }
        registration.addProperty("accountKey", BankState.text(body, "accountKey"));
        registration.addProperty("contactInformationType", type);
        registration.addProperty("contactInformation", contact);
        registration.addProperty("notificationPreferenceOverride", BankState.flag(body, "notificationPreferenceOverride"));
        return Response.status(200);
    }

    private Response deleteAutoDeposit(BackendStandIn server, JsonObject member, Request req) {
        JsonArray registrations = BankState.childArray(interac(server), "depotsAutomatiques");
        JsonObject registration = BankState.find(registrations, "id", req.match.group(1));
        if (registration == null || !BankState.text(member, "idUsager").equals(BankState.text(registration, "membre"))) return Response.status(404);
        registrations.remove(registration);
        return Response.status(200);
    }

    // ---- recipients ----

    private static List<JsonObject> recipientsOf(BackendStandIn server, JsonObject member) {
        List<JsonObject> list = BankState.filter(BankState.childArray(interac(server), "relations"), "membre", BankState.text(member, "idUsager"));
        list.sort(Comparator.comparing((JsonObject r) -> !BankState.flag(r, "indicateurFavori"))
                .thenComparing(r -> BankState.text(r, "nomRelation").toLowerCase(Locale.CANADA_FRENCH)));
        return list;
    }

    /** The legal name registered for auto-deposit behind a contact, or null (the Interac directory). */
    private static JsonObject directoryEntry(BackendStandIn server, String contact) {
        return contact == null || contact.isBlank() ? null : BankState.find(BankState.childArray(interac(server), "annuaire"), "contact", contact);
    }

    private static JsonObject autoDeposit(BackendStandIn server, String contact) {
        JsonObject entry = directoryEntry(server, contact);
        JsonObject dto = new JsonObject();
        dto.addProperty("estInscrit", entry != null);
        if (entry != null) {
            JsonObject person = new JsonObject();
            person.addProperty("prenom", BankState.text(entry, "prenom"));
            person.addProperty("nom", BankState.text(entry, "nom"));
            JsonObject legal = new JsonObject();
            legal.add("nomParticulier", person);
            dto.add("nomLegal", legal);
        }
        return dto;
    }

    private static JsonObject recipientDto(BackendStandIn server, JsonObject r, boolean withAnswer) {
        JsonObject preferences = new JsonObject();
        for (String key : new String[]{"email", "mobile"}) preferences.addProperty(key, BankState.text(r, key));
        for (String key : new String[]{"emailPreference", "mobilePreference"}) preferences.addProperty(key, BankState.flag(r, key));
        JsonObject dto = new JsonObject();
        dto.addProperty("relationId", BankState.text(r, "relationId"));
        dto.addProperty("indicateurFavori", BankState.flag(r, "indicateurFavori"));
        dto.addProperty("nomRelation", BankState.text(r, "nomRelation"));
        dto.addProperty("langueCorrespondance", BankState.text(r, "langueCorrespondance"));
        dto.add("preferencesNotifications", preferences);
        if (r.has("question")) {
            JsonObject security = new JsonObject();
            security.addProperty("question", BankState.text(r, "question"));
            if (withAnswer) security.addProperty("answer", BankState.text(r, "reponse"));
            dto.add("security", security);
        }
        dto.add("cellulaireDepotAutomatique", autoDeposit(server, BankState.text(r, "mobile")));
        dto.add("courrielDepotAutomatique", autoDeposit(server, BankState.text(r, "email")));
        return dto;
    }

    private Response recipients(BackendStandIn server, JsonObject member, Request req) {
        List<JsonObject> all = recipientsOf(server, member);
        int size = req.query.get("size") != null ? Integer.parseInt(req.query.get("size")) : all.size();
        int page = req.query.get("page") != null ? Integer.parseInt(req.query.get("page")) : 0;
        JsonArray relations = new JsonArray();
        for (int i = page * size; i < Math.min(all.size(), (page + 1) * size); i++) relations.add(recipientDto(server, all.get(i), false));
        JsonObject response = new JsonObject();
        response.addProperty("count", all.size());
        response.add("paymentRelations", relations);
        return Response.json(response);
    }

    /** One recipient: with a valid auth-mf-token in full (with the answer), without it a masked copy. */
    private Response recipient(BackendStandIn server, JsonObject member, Request req) {
        boolean unmasked = req.header("auth-mf-token") != null;
        if (unmasked && !mfaValid(server, member, req)) return mfaRequired();
        JsonObject r = BankState.find(BankState.childArray(interac(server), "relations"), "relationId", req.match.group(1));
        if (r == null || !BankState.text(member, "idUsager").equals(BankState.text(r, "membre"))) return Response.status(404);
        JsonObject dto = recipientDto(server, r, unmasked);
        if (!unmasked) {
            JsonObject preferences = dto.getAsJsonObject("preferencesNotifications");
            for (String key : new String[]{"email", "mobile"}) preferences.addProperty(key, mask(BankState.text(preferences, key)));
        }
        return Response.json(dto);
    }

    /** Creates (POST) or changes (PUT, relationId) a recipient: a name, a contact, and a question with its answer. */
    private Response saveRecipient(BackendStandIn server, JsonObject member, Request req, boolean create) {
        if (!mfaValid(server, member, req)) return mfaRequired();
        JsonObject body = req.json();
        JsonArray relations = BankState.childArray(interac(server), "relations");
        String id = BankState.text(member, "idUsager");
        JsonObject r;
        if (create) {
            r = new JsonObject();
            r.addProperty("relationId", BankState.newId("R-"));
            r.addProperty("membre", id);
        } else {
            r = BankState.find(relations, "relationId", BankState.text(body, "relationId"));
            if (r == null || !id.equals(BankState.text(r, "membre"))) return error(404, "INT3004", "Destinataire introuvable");
        }
        String name = BankState.text(body, "nomRelation");
        JsonObject preferences = body.has("preferencesNotifications") ? body.getAsJsonObject("preferencesNotifications") : new JsonObject();
        String email = unmasked(BankState.text(preferences, "email"), BankState.text(r, "email"));
        String mobile = unmasked(BankState.text(preferences, "mobile"), BankState.text(r, "mobile"));
        if (name == null || name.isBlank()) return error(400, "INT3001", "Nom requis");
        if ((email == null || email.isBlank()) && (mobile == null || mobile.isBlank())) return error(400, "INT3002", "Courriel ou cellulaire requis");
        for (JsonObject other : BankState.filter(relations, "membre", id)) {
            if (other != r && BankState.text(other, "nomRelation").equalsIgnoreCase(name.trim())) return error(409, "INT3003", "Destinataire déjà existant");
        }
        r.addProperty("nomRelation", name.trim());
        r.addProperty("indicateurFavori", BankState.flag(body, "indicateurFavori"));
        r.addProperty("langueCorrespondance", BankState.text(body, "langueCorrespondance"));
        r.addProperty("email", email);
        r.addProperty("emailPreference", BankState.flag(preferences, "emailPreference"));
        r.addProperty("mobile", mobile);
        r.addProperty("mobilePreference", BankState.flag(preferences, "mobilePreference"));
        JsonObject security = body.has("security") && body.get("security").isJsonObject() ? body.getAsJsonObject("security") : null;
        if (security != null && BankState.text(security, "question") != null) {
            r.addProperty("question", BankState.text(security, "question"));
            r.addProperty("reponse", BankState.text(security, "answer"));
        }
        if (create) {
            relations.add(r);
            JsonObject response = new JsonObject();
            response.addProperty("relationId", BankState.text(r, "relationId"));
            return Response.json(201, response);
        }
        return Response.status(200);
    }

    /** The contact sent back as the app was shown it (masked, from a read without MFA) is the stored one, unchanged. */
    private static String unmasked(String sent, String stored) {
        return sent != null && stored != null && !sent.equals(stored) && sent.equals(mask(stored)) ? stored : sent;
    }

    private Response deleteRecipient(BackendStandIn server, JsonObject member, Request req) {
        JsonArray relations = BankState.childArray(interac(server), "relations");
        JsonObject r = BankState.find(relations, "relationId", req.match.group(1));
        if (r == null || !BankState.text(member, "idUsager").equals(BankState.text(r, "membre"))) return Response.status(404);
        relations.remove(r);
        return Response.status(200);
    }

    // ---- orders ----

    private static JsonArray orderList(BackendStandIn server) {
        return BankState.childArray(interac(server), "ordres");
    }

    /**
     * Sends a transfer: checks the account, amount, recipient and transfer type, takes the money
     * from the account and lists the order (completed at once for auto-deposit, else waiting).
     */
    private Response send(BackendStandIn server, JsonObject member, JsonObject details, String typeKey) {
        JsonObject account = ownAccount(server, member, BankState.text(details, "accountKey"));
        JsonObject relation = BankState.find(BankState.childArray(interac(server), "relations"), "relationId", BankState.text(details, "relationId"));
        if (account == null) return error(400, "INT4001", "Compte invalide");
        if (relation == null || !BankState.text(member, "idUsager").equals(BankState.text(relation, "membre"))) return error(400, "INT4002", "Destinataire invalide");
        JsonObject amountObject = details.getAsJsonObject("amount");
        BigDecimal amount = amountObject != null ? BankState.amount(amountObject, "value") : BigDecimal.ZERO;
        BigDecimal limit = BankState.amount(interac(server), "limiteEnvoi");
        BigDecimal available = BankState.amount(account, "solde").subtract(AccountRoutes.held(account));
        if (amount.signum() <= 0) return error(400, "INT4003", "Montant invalide");
        if (amount.compareTo(limit) > 0) return Response.errors(400, "M-020060", BankState.phrase(server, "limiteEnvoiDepassee", BankState.plain(limit)));
        if (amount.compareTo(available) > 0) return Response.errors(422, "M-031180", "Fonds insuffisants");
        boolean autoDeposit = "DA".equals(BankState.text(details, typeKey));
        String contactType = BankState.text(details, details.has("choixCoordonneeEnvoi") ? "choixCoordonneeEnvoi" : "contactInformationType");
        String contact = "MOBILE".equals(contactType) ? BankState.text(relation, "mobile") : BankState.text(relation, "email");
        if (autoDeposit && directoryEntry(server, contact) == null) return error(400, "INT4005", "Le destinataire n'est pas inscrit au dépôt automatique");
        if (!autoDeposit && !relation.has("question")) return error(400, "INT4006", "Question de sécurité requise");

        String confirmation = BankState.newId("CA");
        JsonObject transaction = BankState.move(server, account, amount.negate(), "Virement Interac envoyé - " + BankState.text(relation, "nomRelation"), "VIR");
        JsonObject info = new JsonObject();
        info.addProperty("reference", confirmation);
        info.addProperty("expediteur", BankState.text(member, "prenom") + " " + BankState.text(member, "nom"));
        info.addProperty("courriel", contact);
        info.addProperty("message", BankState.text(details, "message"));
        transaction.add("interac", info);

        JsonObject order = new JsonObject();
        order.addProperty("id", BankState.newId("O-"));
        order.addProperty("membre", BankState.text(member, "idUsager"));
        order.addProperty("sens", "SEND");
        order.addProperty("statut", autoDeposit ? "COMPLETED" : "ONGOING");
        order.addProperty("nom", BankState.text(relation, "nomRelation"));
        order.addProperty("courriel", BankState.text(relation, "email"));
        order.addProperty("cellulaire", BankState.text(relation, "mobile"));
        order.addProperty("montant", BankState.plain(amount));
        order.addProperty("message", BankState.text(details, "message"));
        order.addProperty("question", BankState.text(relation, "question"));
        order.addProperty("confirmation", confirmation);
        order.addProperty("compte", BankState.text(account, "id"));
        order.addProperty("date", LocalDate.now().toString());
        order.addProperty("expiration", LocalDate.now().plusDays(30).toString());
        orderList(server).add(order);
        JsonObject response = new JsonObject();
        response.addProperty("confirmationNo", confirmation);
        response.addProperty("informativeMessage", autoDeposit ? "Le virement a été déposé automatiquement." : "Le destinataire a été avisé du virement.");
        return Response.json(response);
    }

    /** A transfer from a date, once or at a frequency; what falls due today is sent now. */
    private Response schedule(BackendStandIn server, JsonObject member, Request req) {
        JsonObject body = req.json();
        JsonObject when = body.getAsJsonObject("scheduleDetails");
        JsonObject details = body.getAsJsonObject("transactionDetails");
        if (when == null || details == null || BankState.text(when, "startDate") == null) return error(400, "INT4007", "Planification invalide");
        LocalDate start = LocalDate.parse(BankState.text(when, "startDate").substring(0, 10));
        if (start.isBefore(LocalDate.now())) return error(400, "INT4008", "Date passée");
        JsonObject scheduled = new JsonObject();
        scheduled.addProperty("id", BankState.newId("S-"));
        scheduled.addProperty("membre", BankState.text(member, "idUsager"));
        scheduled.add("scheduleDetails", when);
        scheduled.add("transactionDetails", details);
        if (!start.isAfter(LocalDate.now()) || "TODAY".equals(BankState.text(when, "frequency"))) {
            Response sent = send(server, member, details, "transferType");
            if (sent.status != 200) return sent;
            scheduled.addProperty("dernierEnvoi", LocalDate.now().toString());
        }
        BankState.childArray(interac(server), "planifies").add(scheduled);
        JsonObject response = new JsonObject();
        response.addProperty("scheduleId", BankState.text(scheduled, "id"));
        return Response.json(response);
    }

    private static boolean statusMatches(String status, String wanted) {
        if (wanted == null || wanted.isBlank()) return true;
        if (wanted.equals("ONGOING")) return status.equals("ONGOING") || status.equals("INITIATED") || status.equals("SUCCESSFULLY_AUTHENTICATED");
        return status.equals(wanted);
    }

    /** The member's sent orders of that status from transactionDate on, newest first, at most limit. */
    private Response orders(BackendStandIn server, JsonObject member, Request req) {
        String since = req.query.get("transactionDate");
        LocalDate from = since != null && since.length() >= 10 ? LocalDate.parse(since.substring(0, 10)) : LocalDate.MIN;
        int limit = req.query.get("limit") != null ? Integer.parseInt(req.query.get("limit")) : Integer.MAX_VALUE;
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject order : BankState.filter(orderList(server), "membre", BankState.text(member, "idUsager"))) {
            if ("SEND".equals(BankState.text(order, "sens")) && statusMatches(BankState.text(order, "statut"), req.query.get("status")) && !orderDate(order).isBefore(from)) list.add(order);
        }
        list.sort(Comparator.comparing(InteracRoutes::orderDate).reversed());
        JsonArray orders = new JsonArray();
        for (JsonObject order : list.subList(0, Math.min(limit, list.size()))) orders.add(orderDto(server, member, order));
        JsonObject response = new JsonObject();
        response.add("orders", orders);
        return Response.json(response);
    }

    private static LocalDate orderDate(JsonObject order) {
        return order.has("date") ? LocalDate.parse(BankState.text(order, "date")) : BankState.day(order, "jour");
    }

    private static LocalDate expiration(JsonObject order) {
        return order.has("expiration") ? LocalDate.parse(BankState.text(order, "expiration")) : BankState.day(order, "jourExpiration");
    }

    private static JsonObject orderDto(BackendStandIn server, JsonObject member, JsonObject order) {
        if (BankState.text(order, "statut").equals("ONGOING") && expiration(order).isBefore(LocalDate.now())) order.addProperty("statut", "EXPIRED");
        JsonObject relation = new JsonObject();
        relation.addProperty("name", BankState.text(order, "nom"));
        relation.addProperty("email", BankState.text(order, "courriel"));
        relation.addProperty("mobile", BankState.text(order, "cellulaire"));
        JsonObject amount = new JsonObject();
        amount.addProperty("value", BankState.text(order, "montant"));
        amount.addProperty("currency", "CAD");
        JsonObject transfer = new JsonObject();
        transfer.addProperty("message", BankState.text(order, "message"));
        transfer.addProperty("confirmationNo", BankState.text(order, "confirmation"));
        JsonObject account = order.has("compte") ? ownAccount(server, member, BankState.text(order, "compte")) : null;
        if (account != null) transfer.add("account", remoteAccount(member, account));
        transfer.addProperty("date", orderDate(order).toString());
        transfer.add("amount", amount);
        transfer.addProperty("securityQuestion", BankState.text(order, "question"));
        transfer.addProperty("senderUsername", "RECEIPT".equals(BankState.text(order, "sens")) ? BankState.text(order, "nom")
                : BankState.text(member, "prenom") + " " + BankState.text(member, "nom"));
        JsonObject dto = new JsonObject();
        dto.addProperty("id", BankState.text(order, "id"));
        dto.addProperty("orderStatus", BankState.text(order, "statut"));
        dto.addProperty("expirationDate", expiration(order).atStartOfDay(java.time.ZoneOffset.UTC).toInstant().toString());
        dto.add("relation", relation);
        dto.add("transferDetails", transfer);
        if (order.has("annulation")) dto.add("cancellationDetails", order.get("annulation"));
        return dto;
    }

    private static JsonObject order(BackendStandIn server, JsonObject member, String id) {
        JsonObject order = BankState.find(orderList(server), "id", id);
        return order != null && BankState.text(member, "idUsager").equals(BankState.text(order, "membre")) ? order : null;
    }

    private Response orderDetails(BackendStandIn server, JsonObject member, Request req) {
        JsonObject order = order(server, member, req.match.group(1));
        String rail = req.query.get("contextRail");
        if (order == null) return Response.status(404);
        boolean receipt = "RECEIPT".equals(BankState.text(order, "sens"));
        if (("RECEIVE".equals(rail) && !receipt) || ("RECOVER".equals(rail) && receipt)) return Response.status(404);
        JsonArray orders = new JsonArray();
        orders.add(orderDto(server, member, order));
        JsonObject response = new JsonObject();
        response.add("orders", orders);
        return Response.json(response);
    }

    private static JsonObject incoming(BackendStandIn server, JsonObject member, Request req) {
        JsonObject order = order(server, member, req.match.group(1));
        return order != null && "RECEIPT".equals(BankState.text(order, "sens")) ? order : null;
    }

    /** Checks the security answer of a transfer received; three wrong answers and it fails. */
    private Response authenticate(BackendStandIn server, JsonObject member, Request req) {
        JsonObject order = incoming(server, member, req);
        if (order == null) return Response.status(404);
        orderDto(server, member, order);
        if (!BankState.text(order, "statut").equals("ONGOING")) return error(409, "INT5001", "Virement non disponible");
        String answer = BankState.text(req.json(), "securityAnswer");
        if (answer != null && answer.trim().equalsIgnoreCase(BankState.text(order, "reponse"))) {
            order.addProperty("statut", "SUCCESSFULLY_AUTHENTICATED");
            return Response.status(200);
        }
        int attempts = order.has("essais") ? order.get("essais").getAsInt() + 1 : 1;
        order.addProperty("essais", attempts);
        if (attempts >= MAX_SECURITY_ATTEMPTS) {
            order.addProperty("statut", "FAILED");
            return Response.errors(400, "M-020090", "Trop de réponses incorrectes : le virement est bloqué.");
        }
        return Response.errors(400, "M-020100", "La réponse à la question de sécurité est incorrecte.");
    }

    /** Deposits an authenticated transfer received into the chosen account. */
    private Response accept(BackendStandIn server, JsonObject member, Request req) {
        JsonObject order = incoming(server, member, req);
        if (order == null) return Response.status(404);
        boolean ready = BankState.text(order, "statut").equals("SUCCESSFULLY_AUTHENTICATED")
                || (BankState.text(order, "statut").equals("ONGOING") && !order.has("question"));
        if (!ready) return error(409, "INT5003", "Répondez d'abord à la question de sécurité");
        JsonObject account = ownAccount(server, member, BankState.text(req.json(), "accountKey"));
        if (account == null) return error(400, "INT4001", "Compte invalide");
        JsonObject transaction = BankState.move(server, account, BankState.amount(order, "montant"), "Virement Interac reçu - " + BankState.text(order, "nom"), "VIR");
        JsonObject info = new JsonObject();
        info.addProperty("reference", BankState.text(order, "confirmation"));
        info.addProperty("expediteur", BankState.text(order, "nom"));
        info.addProperty("courriel", BankState.text(order, "courriel"));
        info.addProperty("message", BankState.text(order, "message"));
        transaction.add("interac", info);
        order.addProperty("statut", "COMPLETED");
        order.addProperty("compte", BankState.text(account, "id"));
        JsonObject response = new JsonObject();
        response.addProperty("confirmationNo", BankState.text(order, "confirmation"));
        return Response.json(response);
    }

    private Response refuse(BackendStandIn server, JsonObject member, Request req) {
        JsonObject order = incoming(server, member, req);
        if (order == null) return Response.status(404);
        if (!statusMatches(BankState.text(order, "statut"), "ONGOING")) return error(409, "INT5001", "Virement non disponible");
        order.addProperty("statut", "DECLINED");
        order.addProperty("motifRefus", BankState.text(req.json(), "message"));
        return Response.status(200);
    }

    /** Cancels a transfer sent and not yet deposited: the money comes back to the account. */
    private Response cancel(BackendStandIn server, JsonObject member, Request req) {
        JsonObject order = order(server, member, req.match.group(1));
        JsonObject body = req.json();
        if (order == null || !"SEND".equals(BankState.text(order, "sens"))) return Response.status(404);
        if (!BankState.text(order, "statut").equals("ONGOING")) return error(409, "INT5001", "Virement non disponible");
        if (!String.valueOf(BankState.text(body, "confirmationNo")).equals(BankState.text(order, "confirmation"))) return error(400, "INT5004", "Numéro de confirmation invalide");
        JsonObject account = ownAccount(server, member, BankState.text(body, "accountKey"));
        if (account == null) return error(400, "INT4001", "Compte invalide");
        BankState.move(server, account, BankState.amount(order, "montant"), "Annulation virement Interac - " + BankState.text(order, "nom"), "VIR");
        String confirmation = BankState.newId("AN");
        JsonObject cancellation = new JsonObject();
        cancellation.add("account", remoteAccount(member, account));
        cancellation.addProperty("confirmationNo", confirmation);
        cancellation.addProperty("date", Instant.now().truncatedTo(ChronoUnit.SECONDS).toString());
        cancellation.addProperty("message", BankState.text(body, "message"));
        order.add("annulation", cancellation);
        order.addProperty("statut", "CANCELED");
        JsonObject response = new JsonObject();
        response.addProperty("confirmationNo", confirmation);
        response.addProperty("status", "CANCELED");
        return Response.json(response);
    }
}
