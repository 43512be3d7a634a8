/*
 * Stands in for the bank's servers: Info-solde, the balances a member chooses to see without
 * signing in. Configured while signed in (InfoSoldeParticulierAPI, InfoSoldeEntrepriseAPI: the
 * device gets an identifier, each saved configuration a token), then read with those two
 * identifiers only (ADPApi's SCMPA.do for "particulier" members, InfoSoldeEntrepriseAPI's solde).
 */
package com.gardebex.stubs.backend;

import com.gardebex.stubs.backend.BackendStandIn.Request;
import com.gardebex.stubs.backend.BackendStandIn.Response;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.UUID;

final class InfoSoldeRoutes implements BackendStandIn.Routes {

    private static final String ENTR = "/info-solde-entr/v1/configuration/";

    @Override
    public void register(BackendStandIn server) {
        server.route("POST", "/info-solde-part/api/v1/configuration", req -> configurationAdp(server, req));
        server.route("POST", "/clconnADDossierPersonnel/servicemobile/SCMPA.do", req -> balancesAdp(server, req));
        server.route("GET", ENTR + "obtenir", req -> configurationAda(server, req));
        server.route("POST", ENTR + "sauvegarder", req -> saveAda(server, req));
        server.route("GET", ENTR + "solde", req -> balancesAda(server, req));
    }

    private static JsonObject devices(BackendStandIn server) {
        return BankState.object(server, "infoSolde");
    }

    /** The member's device record: the one named, or a new one; a device of another member is not reused. */
    private static JsonObject deviceFor(BackendStandIn server, JsonObject member, String deviceId, JsonObject response) {
        JsonObject devices = devices(server);
        JsonObject device = deviceId != null && devices.has(deviceId) ? devices.getAsJsonObject(deviceId) : null;
        boolean otherMember = device != null && !BankState.text(member, "idUsager").equals(BankState.text(device, "membre"));
        response.addProperty("clientDifferent", otherMember);
        if (device == null || otherMember) {
            deviceId = UUID.randomUUID().toString();
            device = new JsonObject();
            device.addProperty("membre", BankState.text(member, "idUsager"));
            device.add("configurations", new JsonArray());
            devices.add(deviceId, device);
        }
        response.addProperty("identifiantAppareil", deviceId);
        response.addProperty("identifiantAppareilValide", true);
        return device;
    }

    /**
     * Whether the configuration token sent is the device's current one: the token of its last
     * saved configuration, or none for a device never saved (the app sends its stored tokens,
     * empty before the first save, and keeps the ones the save answers).
     */
    private static boolean currentOperation(JsonObject device, String operation) {
        String current = BankState.text(device, "operation");
        return (current == null ? "" : current).equals(operation == null ? "" : operation);
    }

    // ---- particulier ----

    /** Reads (or, with msgId=sauvegarder, saves) the device's Info-solde configuration of the signed-in member. */
    private Response configurationAdp(BackendStandIn server, Request req) {
        JsonObject member = BankState.memberOfAccesD(server, req);
        if (member == null) return Response.status(401);
        JsonObject data = parse(req.form().get("donnees"));
        JsonObject response = adpEnvelope();
        JsonObject device = deviceFor(server, member, BankState.text(data, "identifiantAppareil"), response);
        if ("sauvegarder".equals(req.query.get("msgId"))) {
            boolean valid = currentOperation(device, BankState.text(data, "identifiantOperation"));
            response.addProperty("identifiantOperationValide", valid);
            if (valid) {
                JsonArray configurations = new JsonArray();
                for (JsonElement e : BankState.childArray(data, "listeConfigurationSCMPA")) {
                    JsonObject c = e.getAsJsonObject();
                    JsonArray keys = BankState.childArray(c, "listeCleApp");
                    if (keys.size() == 0 || BankState.productOf(server, member, keys.get(0).getAsString()) == null) return Response.status(400);
                    configurations.add(c);
                }
                device.add("configurations", configurations);
                device.addProperty("operation", UUID.randomUUID().toString());
            }
            response.addProperty("identifiantOperation", valid ? BankState.text(device, "operation") : BankState.text(data, "identifiantOperation"));
            return Response.json(response);
        }
        response.addProperty("identifiantOperation", BankState.text(device, "operation"));
        response.addProperty("identifiantOperationValide", currentOperation(device, BankState.text(data, "identifiantOperation")));
        JsonArray eligible = new JsonArray();
        for (JsonObject account : BankState.accountsOf(server, member)) {
            if (isSavings(account)) eligible.add(legacyAccount(account, "P"));
        }
        response.add("listeComptesEligibles", eligible);
        response.add("listeConfigurationSCMPA", device.getAsJsonArray("configurations"));
        return Response.json(response);
    }

    /** The balances of the accounts the device's configuration names, with no session. */
    private Response balancesAdp(BackendStandIn server, Request req) {
        JsonObject data = parse(req.form().get("donnees"));
        JsonObject response = adpEnvelope();
        JsonArray tiles = new JsonArray();
        String deviceId = BankState.text(data, "identifiantAppareil");
        JsonObject device = deviceId != null && devices(server).has(deviceId) ? devices(server).getAsJsonObject(deviceId) : null;
        response.addProperty("identifiantAppareil", deviceId);
        response.addProperty("identifiantAppareilValide", device != null);
        String operation = BankState.text(data, "identifiantOperation");
        boolean operationValid = device != null && (operation == null || operation.equals(BankState.text(device, "operation")));
        response.addProperty("identifiantOperationValide", operationValid);
        response.addProperty("identifiantOperation", device != null ? BankState.text(device, "operation") : null);
        response.addProperty("clientDifferent", false);
        if (device != null && operationValid) {
            JsonObject member = BankState.member(server, BankState.text(device, "membre"));
            for (JsonElement e : device.getAsJsonArray("configurations")) {
                JsonObject c = e.getAsJsonObject();
                JsonObject account = BankState.productOf(server, member, c.getAsJsonArray("listeCleApp").get(0).getAsString());
                if (account != null) tiles.add(tile(c, account, "P"));
            }
        }
        response.add("listeSCMPA", tiles);
        return Response.json(response);
    }

    private static JsonObject adpEnvelope() {
        JsonObject response = new JsonObject();
        response.addProperty("indErreur", false);
        response.addProperty("indMsg", false);
        response.add("lstErreurs", new JsonArray());
        response.add("lstMsg", new JsonArray());
        response.addProperty("tokenStruts", UUID.randomUUID().toString());
        return response;
    }

    // ---- entreprise ----

    private Response configurationAda(BackendStandIn server, Request req) {
        JsonObject member = BankState.memberOfAccesD(server, req);
        if (member == null) return Response.status(401);
        JsonObject response = new JsonObject();
        JsonObject device = deviceFor(server, member, req.query.get("jetonAppareil"), response);
        response.addProperty("identifiantOperation", BankState.text(device, "operation"));
        response.addProperty("identifiantOperationValide", currentOperation(device, req.query.get("jetonConfiguration")));
        JsonArray accounts = new JsonArray();
        for (JsonObject account : BankState.accountsOf(server, member)) {
            if (isSavings(account)) accounts.add(legacyAccount(account, "E"));
        }
        JsonArray cards = new JsonArray();
        for (JsonObject card : BankState.cardsOf(server, member)) cards.add(legacyCard(card));
        JsonObject eligible = new JsonObject();
        eligible.add("listeComptesVisa", cards);
        eligible.add("listeComptesCCD", new JsonArray());
        eligible.add("listeComptesSIC", accounts);
        response.add("listeComptesEligible", eligible);
        response.add("listeConfigurationInfoSolde", device.getAsJsonArray("configurations"));
        return Response.json(response);
    }

    private Response saveAda(BackendStandIn server, Request req) {
        JsonObject member = BankState.memberOfAccesD(server, req);
        if (member == null) return Response.status(401);
        JsonObject body = req.json();
        JsonObject response = new JsonObject();
        JsonObject device = deviceFor(server, member, BankState.text(body, "identifiantAppareil"), response);
        boolean valid = currentOperation(device, BankState.text(body, "identifiantOperation"));
        response.addProperty("identifiantOperationValide", valid);
        if (valid) {
            JsonArray configurations = BankState.childArray(body, "listeConfigurationInfoSolde");
            for (JsonElement e : configurations) {
                if (BankState.productOf(server, member, BankState.text(e.getAsJsonObject(), "cleApp")) == null) return Response.status(400);
            }
            device.add("configurations", configurations);
            device.addProperty("operation", UUID.randomUUID().toString());
        }
        response.addProperty("identifiantOperation", valid ? BankState.text(device, "operation") : BankState.text(body, "identifiantOperation"));
        return Response.json(response);
    }

    private Response balancesAda(BackendStandIn server, Request req) {
        String deviceId = req.query.get("jetonAppareil");
        JsonObject device = deviceId != null && devices(server).has(deviceId) ? devices(server).getAsJsonObject(deviceId) : null;
        boolean operationValid = device != null && String.valueOf(req.query.get("jetonConfiguration")).equals(BankState.text(device, "operation"));
        JsonArray tiles = new JsonArray();
        if (operationValid) {
            JsonObject member = BankState.member(server, BankState.text(device, "membre"));
            for (JsonElement e : device.getAsJsonArray("configurations")) {
                JsonObject c = e.getAsJsonObject();
                JsonObject product = BankState.productOf(server, member, BankState.text(c, "cleApp"));
                if (product != null) tiles.add(tile(c, product, "E"));
            }
        }
        JsonObject response = new JsonObject();
        response.addProperty("identifiantAppareil", deviceId);
        response.addProperty("identifiantOperation", device != null ? BankState.text(device, "operation") : null);
        response.add("listeInfoSolde", tiles);
        response.addProperty("identifiantAppareilValide", device != null);
        response.addProperty("identifiantOperationValide", operationValid);
        response.addProperty("clientDifferent", false);
        return Response.json(response);
    }

    // ---- shapes of the legacy products ----

    private static boolean isSavings(JsonObject account) {
        String type = BankState.text(account, "type");
        return type.equals("EOP") || type.equals("ES");
    }

    static JsonObject legacyAccount(JsonObject account, String memberType) {
        JsonObject p = new JsonObject();
        p.addProperty("typeProduit", BankState.text(account, "type"));
        p.addProperty("typeMembre", memberType);
        p.addProperty("cleApp", BankState.text(account, "id"));
        p.addProperty("noInstitution", BankState.text(account, "institution"));
        p.addProperty("noTransit", BankState.text(account, "transit"));
        p.addProperty("noFolio", BankState.text(account, "folio"));
        p.addProperty("serco", BankState.text(account, "serco"));
        p.addProperty("serno", BankState.text(account, "serno"));
        p.addProperty("codeISODevise", BankState.text(account, "devise"));
        p.addProperty("descriptionPersonnalisee", BankState.text(account, "alias"));
        p.addProperty("descriptionProduit", BankState.text(account, "nom"));
        p.addProperty("nomCompte", BankState.text(account, "nom"));
        p.addProperty("nomCaisse", BankState.text(account, "caisse"));
        p.addProperty("soldeCompte", BankState.plain(BankState.amount(account, "solde")));
        return p;
    }

    private static JsonObject legacyCard(JsonObject card) {
        JsonObject p = new JsonObject();
        p.addProperty("typeProduit", "CarteVisa");
        p.addProperty("typeMembre", "E");
        p.addProperty("cleApp", BankState.text(card, "id"));
        p.addProperty("descCarteFrLigne1", BankState.text(card, "nom"));
        p.addProperty("descCarteAngLigne1", BankState.text(card, "nom"));
        p.addProperty("indPrepayee", "CP".equals(BankState.text(card, "type")));
        p.addProperty("selectionnable", true);
        p.addProperty("soldeCompte", BankState.plain(BankState.amount(card, "solde")));
        p.addProperty("soldeActuel", BankState.plain(BankState.amount(card, "solde")));
        p.addProperty("devise", "CAD");
        p.addProperty("noCarteMasque", BankState.maskedCard(card));
        p.addProperty("descriptionCarte", BankState.text(card, "nom"));
        return p;
    }

    /** A balance tile: the configured display of the product with its current balance. */
    private static JsonObject tile(JsonObject configuration, JsonObject product, String memberType) {
        boolean card = product.has("numero");
        JsonObject t = new JsonObject();
        t.addProperty("cleApp", BankState.text(product, "id"));
        t.addProperty("codeThematiqueVisuel", configuration.has("codeThematiqueVisuel") ? BankState.text(configuration, "codeThematiqueVisuel") : "NU");
        for (String bound : new String[]{"montantBorneInferieur", "montantBorneSuperieur"}) {
            t.addProperty(bound, configuration.has(bound) ? configuration.get(bound).getAsDouble() : 0.0);
        }
        t.addProperty("position", configuration.has("position") ? configuration.get("position").getAsInt() : 0);
        t.addProperty("indCompteIndisponible", false);
        t.addProperty("typeProduit", card ? "CarteVisa" : BankState.text(product, "type"));
        t.addProperty("typeMembre", memberType);
        t.addProperty("indPrepayee", "CP".equals(BankState.text(product, "type")));
        t.addProperty("codeISODevise", "CAD");
        t.addProperty("nomProduit", BankState.text(product, "nom"));
        t.addProperty("descriptionPersonnelle", card ? BankState.maskedCard(product) : BankState.text(product, "alias"));
        t.addProperty("solde", BankState.plain(BankState.amount(product, "solde")));
        return t;
    }

    private static JsonObject parse(String json) {
        if (json == null || json.isBlank()) return new JsonObject();
        JsonElement element = JsonParser.parseString(json);
        return element.isJsonObject() ? element.getAsJsonObject() : new JsonObject();
    }
}
