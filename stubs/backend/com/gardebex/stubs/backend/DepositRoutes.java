/*
 * Stands in for the bank's servers: mobile cheque deposit (RdcApi: the member's deposit limit and
 * accounts, a deposit slip with the cheque's two images, its confirmation — the amount arrives in the
 * account, held for a few days) and Google Pay card verification (GooglePayApi: the member's cards
 * that match what Google Pay offers, and the activation data of one card).
 * Calls of the bank's OEL services: AccesD session token.
 */
package com.gardebex.stubs.backend;

import com.gardebex.stubs.backend.BackendStandIn.Request;
import com.gardebex.stubs.backend.BackendStandIn.Response;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class DepositRoutes implements BackendStandIn.Routes {

    private static final String RDC = "/depot-cheques-trans/v1/";
    /** The payment network, in any case (the app sends "visa", "interac"). */
    private static final String GOOGLE_PAY = "/verification-carte-androidpay/v1/((?i:VISA|INTERAC))/";
    /** Days a deposited cheque stays held before its amount can be withdrawn. */
    private static final int HOLD_DAYS = 3;
    private static final Pattern PART_NAME = Pattern.compile("name=\"([^\"]*)\"");

    @Override
    public void register(BackendStandIn server) {
        server.route("GET", RDC + "profil", BankState.accesD(server, (m, r) -> profile(server, m)));
        server.route("POST", RDC + "bordereau", BankState.accesD(server, (m, r) -> slip(server, m, r)));
        server.route("POST", RDC + "bordereau/([^/]+)/confirmer", BankState.accesD(server, (m, r) -> confirm(server, m, r)));
        server.route("POST", GOOGLE_PAY + "verifier", BankState.accesD(server, (m, r) -> verify(server, m, r)));
        server.route("POST", GOOGLE_PAY + "correspondance", BankState.accesD(server, (m, r) -> matching(server, m, r)));
    }

    // ---- cheque deposit ----

    /** Today's remaining deposit limit: the member's limit less the deposits confirmed today. */
    private static BigDecimal remainingLimit(BackendStandIn server, JsonObject member) {
        BigDecimal left = BankState.amount(member, "limiteDepotRdc");
        for (JsonObject slip : BankState.filter(BankState.array(server, "bordereaux"), "membre", BankState.text(member, "idUsager"))) {
            if (BankState.flag(slip, "confirme") && LocalDate.now().toString().equals(BankState.text(slip, "date"))) {
                left = left.subtract(BankState.amount(slip, "montant"));
            }
        }
        return left.max(BigDecimal.ZERO);
    }

    private Response profile(BackendStandIn server, JsonObject member) {
        if (!member.has("limiteDepotRdc")) return Response.status(403);
        JsonArray accounts = new JsonArray();
        for (JsonObject account : BankState.accountsOf(server, member)) {
            String type = BankState.text(account, "type");
            if (type.equals("EOP") || type.equals("ES")) accounts.add(InfoSoldeRoutes.legacyAccount(account, "P"));
        }
        JsonObject response = new JsonObject();
        response.addProperty("limiteDepot", remainingLimit(server, member));
        response.add("lstComptesEligibles", accounts);
        return Response.json(response);
    }

    private static Response problem(String number, String message) {
        JsonObject problem = new JsonObject();
        problem.addProperty("type", "ERREUR");
        problem.addProperty("numero", number);
        problem.addProperty("message", message);
        JsonArray details = new JsonArray();
        details.add(problem);
        JsonObject body = new JsonObject();
        body.addProperty("description", message);
        body.add("details", details);
        return Response.json(400, body);
    }

    /** A deposit slip: the chosen account, one cheque's amount and its front and back images (Base64). */
    private Response slip(BackendStandIn server, JsonObject member, Request req) {
        Map<String, byte[]> parts = multipart(req);
        if (!parts.containsKey("bordereau")) return Response.status(400);
        JsonObject slip = JsonParser.parseString(new String(parts.get("bordereau"), StandardCharsets.UTF_8)).getAsJsonObject();
        JsonObject account = BankState.productOf(server, member, BankState.text(slip, "compteSelectionne"));
        if (account == null || account.has("numero")) return problem("RDC0001", "Compte non admissible");
        JsonArray cheques = BankState.childArray(slip, "lstCheques");
        if (cheques.size() != 1) return problem("RDC0002", "Un chèque par dépôt");
        for (String side : new String[]{"cheque_00_avant", "cheque_00_arriere"}) {
            if (image(parts.get(side)) == 0) return problem("RDC0003", "Image du chèque manquante");
        }
        BigDecimal amount = BankState.amount(cheques.get(0).getAsJsonObject(), "montant");
        if (amount.signum() <= 0) return problem("RDC0004", "Montant invalide");
        if (amount.compareTo(remainingLimit(server, member)) > 0) return problem("RDC0005", "Montant supérieur à la limite de dépôt");
        JsonObject kept = new JsonObject();
        kept.addProperty("id", BankState.newId("B-"));
        kept.addProperty("membre", BankState.text(member, "idUsager"));
        kept.addProperty("compte", BankState.text(account, "id"));
        kept.addProperty("montant", BankState.plain(amount));
        kept.addProperty("tailleImages", image(parts.get("cheque_00_avant")) + image(parts.get("cheque_00_arriere")));
        BankState.array(server, "bordereaux").add(kept);
        JsonObject cheque = new JsonObject();
        cheque.addProperty("montant", amount);
        JsonArray list = new JsonArray();
        list.add(cheque);
        JsonObject response = new JsonObject();
        response.addProperty("idBordereau", BankState.text(kept, "id"));
        response.add("lstCheques", list);
        response.add("messages", new JsonArray());
        return Response.json(response);
    }

    /** The decoded size of a Base64 image part, 0 when absent or not Base64. */
    private static int image(byte[] part) {
        if (part == null) return 0;
        try {
            return Base64.getMimeDecoder().decode(part).length;
        } catch (IllegalArgumentException e) {
            return 0;
        }
    }

    /** Confirms the slip: the amount arrives in the account, held for a few days. */
    private Response confirm(BackendStandIn server, JsonObject member, Request req) {
        JsonObject slip = BankState.find(BankState.array(server, "bordereaux"), "id", req.match.group(1));
        if (slip == null || !BankState.text(member, "idUsager").equals(BankState.text(slip, "membre"))) return Response.status(404);
        if (BankState.flag(slip, "confirme")) return problem("RDC0006", "Dépôt déjà confirmé");
        BigDecimal amount = BankState.amount(slip, "montant");
        if (amount.compareTo(remainingLimit(server, member)) > 0) return problem("RDC0005", "Montant supérieur à la limite de dépôt");
        JsonObject account = BankState.productOf(server, member, BankState.text(slip, "compte"));
        BankState.move(server, account, amount, "Dépôt mobile de chèque", "CHQ");
        JsonObject held = new JsonObject();
        held.addProperty("montant", BankState.plain(amount));
        held.addProperty("disponibleLe", LocalDate.now().plusDays(HOLD_DAYS).toString());
        BankState.childArray(account, "fondsRetenus").add(held);
        slip.addProperty("confirme", true);
        slip.addProperty("date", LocalDate.now().toString());
        JsonObject confirmation = new JsonObject();
        confirmation.addProperty("type", "CONFIRMATION");
        confirmation.addProperty("numero", BankState.text(slip, "id"));
        confirmation.addProperty("message", BankState.phrase(server, "depotRecu", BankState.text(held, "disponibleLe")));
        JsonArray messages = new JsonArray();
        messages.add(confirmation);
        JsonObject response = new JsonObject();
        response.add("messages", messages);
        return Response.json(response);
    }

    /** The parts of a multipart/form-data body by name. */
    static Map<String, byte[]> multipart(Request req) {
        Map<String, byte[]> parts = new LinkedHashMap<>();
        String type = req.header("Content-Type");
        int at = type == null ? -1 : type.indexOf("boundary=");
        if (at < 0) return parts;
        String boundary = type.substring(at + 9).replace("\"", "").split(";")[0].trim();
        String body = new String(req.body, StandardCharsets.ISO_8859_1);
        for (String part : body.split("--" + Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) continue;
            Matcher name = PART_NAME.matcher(part.substring(0, split));
            if (!name.find()) continue;
            String content = part.substring(split + 4);
            if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
            parts.put(name.group(1), content.getBytes(StandardCharsets.ISO_8859_1));
        }
        return parts;
    }

    // ---- Google Pay ----

    /** The member's cards of the network: credit cards for VISA, debit cards of accounts for INTERAC. */
    private static List<String[]> cardsOf(BackendStandIn server, JsonObject member, String network) {
        List<String[]> cards = new ArrayList<>();
        if (network.equalsIgnoreCase("VISA")) {
            for (JsonObject card : BankState.cardsOf(server, member)) {
                if (!card.has("remplace")) cards.add(new String[]{BankState.text(card, "id"), BankState.text(card, "numero"), BankState.text(card, "nom")});
            }
        } else {
            for (JsonObject account : BankState.accountsOf(server, member)) {
                if (account.has("carteDebit")) cards.add(new String[]{BankState.text(account, "id"), BankState.text(account, "carteDebit"), "Carte de débit"});
            }
        }
        return cards;
    }

    private static List<String[]> withSuffix(List<String[]> cards, String suffix) {
        List<String[]> found = new ArrayList<>();
        for (String[] card : cards) {
            if (suffix != null && !suffix.isEmpty() && card[1].endsWith(suffix)) found.add(card);
        }
        return found;
    }

    private static Response problems(String number, String message) {
        JsonObject detail = new JsonObject();
        detail.addProperty("type", "CRITIQUE");
        detail.addProperty("numero", number);
        detail.addProperty("message", message);
        JsonArray details = new JsonArray();
        details.add(detail);
        JsonObject body = new JsonObject();
        body.addProperty("description", message);
        body.add("details", details);
        return Response.json(400, body);
    }

    /** The cards Google Pay offers that are the member's (by their last digits), named and masked. */
    private Response matching(BackendStandIn server, JsonObject member, Request req) {
        if (!"ADP".equals(BankState.text(member, "site"))) return problems("VCD000024", "Membre non particulier");
        List<String[]> cards = cardsOf(server, member, req.match.group(1));
        JsonArray matched = new JsonArray();
        for (JsonElement e : BankState.childArray(req.json(), "cartesActivables")) {
            JsonObject offered = e.getAsJsonObject();
            List<String[]> found = withSuffix(cards, BankState.text(offered, "fpanSuffixe"));
            if (found.size() != 1) continue;
            JsonObject card = offered.deepCopy();
            card.addProperty("fpanMasque", "**** **** **** " + found.get(0)[1].substring(found.get(0)[1].length() - 4));
            card.addProperty("nomProduit", found.get(0)[2]);
            card.addProperty("fpanIdInterne", found.get(0)[0]);
            matched.add(card);
        }
        JsonObject response = new JsonObject();
        response.add("cartesCorrespondantes", matched);
        return Response.json(response);
    }

    /** Verifies one card of the member and gives Google Pay the activation data for its token (dpanId). */
    private Response verify(BackendStandIn server, JsonObject member, Request req) throws Exception {
        if (!"ADP".equals(BankState.text(member, "site"))) return problems("VCD000024", "Membre non particulier");
        JsonObject offered = req.json();
        List<String[]> found = withSuffix(cardsOf(server, member, req.match.group(1)), BankState.text(offered, "fpanSuffixe"));
        String internal = BankState.text(offered, "fpanIdInterne");
        if (internal != null && !internal.isEmpty()) found.removeIf(card -> !card[0].equals(internal));
        if (found.isEmpty()) return problems("VCD435361", "Carte introuvable");
        if (found.size() > 1) return problems("VCD435978", "Plusieurs cartes avec ce suffixe");
        String dpan = BankState.text(offered, "dpanId");
        if (dpan == null || dpan.isEmpty()) return problems("VCD000036", "Jeton de paiement absent");
        byte[] digest = MessageDigest.getInstance("SHA-256").digest((found.get(0)[1] + ":" + dpan).getBytes(StandardCharsets.UTF_8));
        String activation = Base64.getEncoder().encodeToString(digest).substring(0, 24);
        JsonObject registration = new JsonObject();
        registration.addProperty("carte", found.get(0)[0]);
        registration.addProperty("dpanId", dpan);
        registration.addProperty("donneesActivation", activation);
        BankState.childArray(member, "googlePay").add(registration);
        JsonObject response = new JsonObject();
        response.addProperty("donneesActivation", activation);
        return Response.json(response);
    }
}
