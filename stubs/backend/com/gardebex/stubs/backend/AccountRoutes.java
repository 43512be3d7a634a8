/*
 * Stands in for the bank's servers: the bank accounts of a member (EopAccountApi) — account detail
 * (balances, held funds, limits), transactions with search parameters, transaction detail (generic
 * and Interac), notes on transactions (kept), statements and their PDF, the account plan, and a
 * specimen cheque PDF made from the account's data. Cloud calls: Auth0 token and API key.
 */
package com.gardebex.stubs.backend;

import com.gardebex.stubs.backend.BackendStandIn.Request;
import com.gardebex.stubs.backend.BackendStandIn.Response;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.math.BigDecimal;
import java.time.Instant;
import java.time.LocalDate;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

final class AccountRoutes implements BackendStandIn.Routes {

    private static final String BASE = "/api/distribution-libreservice/";
    private static final String DETAIL = BASE + "dossier-operation/detail-transaction-bancaire/v1/";
    /** Months shown by default, and searched by a search. */
    private static final int MONTHS = 3;
    private static final int SEARCH_MONTHS = 13;
    /** More results than this and the bank asks to refine the search. */
    private static final int SEARCH_LIMIT = 50;

    @Override
    public void register(BackendStandIn server) {
        server.route("GET", BASE + "dossier/detail-compte-bancaire/v1/detail-compte", BankState.cloud(server, (m, r) -> detail(server, m, r)));
        server.route("GET", BASE + "dossier-operation/operations/v3/transactions-caisse", BankState.cloud(server, (m, r) -> transactions(server, m, r)));
        server.route("GET", BASE + "releveetdocument/releve-bancaire/v1/releves", BankState.cloud(server, (m, r) -> statements(server, m, r)));
        server.route("POST", BASE + "releveetdocument/releve-bancaire/v1/releves/pdf", BankState.cloud(server, (m, r) -> statementsPdf(server, m, r)));
        server.route("GET", DETAIL + "generique", BankState.cloud(server, (m, r) -> transactionDetail(server, m, r)));
        server.route("GET", DETAIL + "virement-interac", BankState.cloud(server, (m, r) -> interacDetail(server, m, r)));
        server.route("POST", DETAIL + "notes/transactions-caisse", BankState.cloud(server, (m, r) -> note(server, m, r)));
        server.route("GET", BASE + "dossier-particulier/information-forfait/v1/forfait", BankState.cloud(server, (m, r) -> plan(server, m, r)));
        server.route("POST", BASE + "compte-courant/specimen-cheque/v1/specimen-cheque", BankState.cloud(server, (m, r) -> specimen(server, m, r)));
    }

    private static JsonObject account(BackendStandIn server, JsonObject member, String key) {
        JsonObject account = BankState.productOf(server, member, key);
        if (account == null) {
            for (JsonObject a : BankState.accountsOf(server, member)) {
                if (BankState.accountNumber(a).equals(key)) account = a;
            }
        }
        return account != null && !account.has("numero") ? account : null;
    }

    /** The account's transactions, newest first. */
    static List<JsonObject> transactionsOf(BackendStandIn server, JsonObject account) {
        List<JsonObject> list = BankState.filter(BankState.array(server, "transactions"), "compte", BankState.text(account, "id"));
        list.sort(Comparator.comparing((JsonObject t) -> BankState.day(t, "jour")).reversed());
        return list;
    }

    /** Held funds (cheque deposits) not yet available. */
    static BigDecimal held(JsonObject account) {
        BigDecimal held = BigDecimal.ZERO;
        for (JsonElement e : BankState.childArray(account, "fondsRetenus")) {
            JsonObject h = e.getAsJsonObject();
            if (LocalDate.parse(BankState.text(h, "disponibleLe")).isAfter(LocalDate.now())) held = held.add(BankState.amount(h, "montant"));
        }
        return held;
    }

    // ---- account detail ----

    private Response detail(BackendStandIn server, JsonObject member, Request req) {
        JsonObject account = account(server, member, req.query.get("cleChiffree"));
        if (account == null) return Response.status(404);
        BigDecimal balance = BankState.amount(account, "solde");
        BigDecimal held = held(account);

        JsonObject detail = new JsonObject();
        detail.addProperty("descriptionCompte", BankState.text(account, "nom"));
        detail.addProperty("numeroCompletCompte", BankState.text(account, "institution") + "-" + BankState.accountNumber(account));
        detail.addProperty("transitAutorise", BankState.text(account, "transit"));

        JsonObject holding = new JsonObject();
        holding.addProperty("chiffreVerificateur", String.valueOf(Math.floorMod(BankState.text(account, "folio").hashCode(), 10)));
        holding.addProperty("codeDevise", BankState.text(account, "devise"));
        holding.addProperty("codeStatut", "ACTIF");
        holding.addProperty("nomCaisse", BankState.text(account, "caisse"));
        holding.addProperty("nomProduit", BankState.text(account, "nom"));
        if (account.has("carteDebit")) {
            String card = BankState.text(account, "carteDebit");
            holding.addProperty("numeroCarte", "**** **** **** " + card.substring(card.length() - 4));
        }
        holding.addProperty("numeroFolio", BankState.text(account, "folio"));
        holding.addProperty("numeroInstitution", BankState.text(account, "institution"));
        holding.addProperty("numeroTransit", BankState.text(account, "transit"));
        holding.addProperty("texteDesignationCompte", BankState.text(account, "alias"));
        holding.addProperty("typeCompte", BankState.text(account, "type"));
        holding.addProperty("indicateurMessageFraisMensuel", false);
        holding.addProperty("carteDebitDisponible", account.has("carteDebit"));

        JsonObject limits = new JsonObject();
        limits.add("limitePaiementDirect", limit(server, account, "limitePaiement", "ACH"));
        limits.add("limiteRetraitGuichet", limit(server, account, "limiteRetrait", "RET"));
        limits.addProperty("permissionModificationLimite", true);

        JsonObject heldFunds = new JsonObject();
        heldFunds.addProperty("montantTotalFondsRetenus", BankState.plain(held));
        // all holds are the deposits' own (none manual), and no part of the deposits is made available at once
        heldFunds.addProperty("montantTotalRetenueFondSansRetenueManuelle", BankState.plain(held));
        heldFunds.addProperty("montantTotalTransitUtilise", BankState.plain(held));
        heldFunds.addProperty("montantTransitAutorise", BankState.plain(BigDecimal.ZERO));
        heldFunds.addProperty("presenceFondsRetenusAutomatique", held.signum() > 0);
        heldFunds.addProperty("presenceFondsRetenusManuelle", false);
        JsonArray availability = new JsonArray();
        for (JsonElement e : BankState.childArray(account, "fondsRetenus")) {
            JsonObject h = e.getAsJsonObject();
            if (!LocalDate.parse(BankState.text(h, "disponibleLe")).isAfter(LocalDate.now())) continue;
            JsonObject item = new JsonObject();
            item.addProperty("dateFondDisponible", BankState.text(h, "disponibleLe"));
            item.addProperty("fondDisponible", BankState.plain(BankState.amount(h, "montant")));
            availability.add(item);
        }
        heldFunds.add("listeDisponibiliteFonds", availability);
        JsonObject balances = new JsonObject();
        balances.add("fondsRetenus", heldFunds);
        balances.addProperty("montantSoldeCompte", BankState.plain(balance));
        balances.addProperty("montantSoldeDisponibleRetraitCompte", BankState.plain(balance.subtract(held)));
        balances.addProperty("carteCreditDisponible", false);
        balances.add("financementDisponible", financing(server, member, account));

        JsonObject statementInfo = new JsonObject();
        statementInfo.addProperty("indicateurOngletReleve", true);
        JsonObject response = new JsonObject();
        response.add("detailCompte", detail);
        response.add("detentionCompte", holding);
        response.add("limites", limits);
        response.add("soldeCompte", balances);
        response.add("informationReleve", statementInfo);
        return Response.json(response);
    }

    /** The line of credit that covers the account (its "financement") and what it has available, else none. */
    private static JsonObject financing(BackendStandIn server, JsonObject member, JsonObject account) {
        JsonObject line = BankState.productOf(server, member, BankState.text(account, "financement"));
        JsonObject financing = new JsonObject();
        financing.addProperty("financementDisponible", line != null ? "MARGE_CREDIT" : "AUCUN");
        if (line != null) {
            financing.addProperty("montantDisponible", BankState.plain(BankState.amount(line, "limite").subtract(BankState.amount(line, "solde"))));
            financing.addProperty("numeroProduit", BankState.accountNumber(line));
        }
        return financing;
    }

    /** A daily limit: what was used today by the transactions of that kind, and what remains. */
    private static JsonObject limit(BackendStandIn server, JsonObject account, String key, String code) {
        BigDecimal allowed = BankState.amount(account, key);
        BigDecimal used = BigDecimal.ZERO;
        for (JsonObject t : transactionsOf(server, account)) {
            if (code.equals(BankState.text(t, "code")) && BankState.day(t, "jour").equals(LocalDate.now())) {
                used = used.add(BankState.amount(t, "montant").abs());
            }
        }
        JsonObject limit = new JsonObject();
        limit.addProperty("dateDebut", LocalDate.now().toString());
        limit.addProperty("dateFin", LocalDate.now().toString());
        limit.addProperty("indicateurLimitePermanente", true);
        limit.addProperty("montantAutorise", BankState.plain(allowed));
        limit.addProperty("montantUtilise", BankState.plain(used));
        limit.addProperty("montantRestant", BankState.plain(allowed.subtract(used).max(BigDecimal.ZERO)));
        return limit;
    }

    // ---- transactions ----

    /** The last months' transactions, or those matching parametresRecherche over a longer window. */
    private Response transactions(BackendStandIn server, JsonObject member, Request req) {
        JsonObject account = account(server, member, req.query.get("cleChiffree"));
        if (account == null) return Response.status(404);
        String search = req.query.get("parametresRecherche");
        JsonObject criteria = search != null && !search.isBlank() ? JsonParser.parseString(search).getAsJsonObject() : null;
        int months = criteria == null ? MONTHS : SEARCH_MONTHS;
        LocalDate from = YearMonth.now().minusMonths(months - 1).atDay(1);
        JsonArray list = new JsonArray();
        for (JsonObject t : transactionsOf(server, account)) {
            if (BankState.day(t, "jour").isBefore(from)) continue;
            if (criteria != null && !matches(t, BankState.text(criteria, "champRecherche"), BankState.text(criteria, "rechercheTextuelle"))) continue;
            list.add(transactionDto(account, t));
        }
        JsonObject section = new JsonObject();
        JsonArray messages = new JsonArray();
        if (criteria != null && list.size() > SEARCH_LIMIT) {
            JsonObject tooMany = new JsonObject();
            tooMany.addProperty("code", "SITRAN.011025");
            messages.add(tooMany);
            list = new JsonArray();
        }
        section.add("transactionListe", list);
        section.addProperty("nbrMoisRecherches", months);
        section.add("messages", messages);
        section.add("synonymes", new JsonArray());
        section.addProperty("typeExperienceUtilisateur", account.has("experience") ? BankState.text(account, "experience") : "typique");
        JsonObject response = new JsonObject();
        response.add("sectionCaisse", section);
        response.add("listeSwitch", switches());
        return Response.json(response);
    }

    private static boolean matches(JsonObject t, String field, String text) {
        if (text == null || text.isBlank()) return true;
        String needle = text.trim().toLowerCase(Locale.CANADA_FRENCH);
        boolean amount = false;
        try {
            amount = BankState.amount(t, "montant").abs().compareTo(new BigDecimal(needle.replace(',', '.'))) == 0;
        } catch (NumberFormatException e) {
            // not an amount
        }
        boolean description = String.valueOf(BankState.text(t, "description")).toLowerCase(Locale.CANADA_FRENCH).contains(needle);
        boolean category = String.valueOf(BankState.text(t, "categorie")).toLowerCase(Locale.CANADA_FRENCH).equals(needle);
        switch (String.valueOf(field)) {
            case "MONTANT": return amount;
            case "DESCRIPTION": return description;
            case "CATEGORIE":
            case "CATEGORIE_ENFANT": return category;
            default: return amount || description || category;
        }
    }

    private static JsonObject switches() {
        JsonObject switches = new JsonObject();
        switches.addProperty("virementInterac", true);
        switches.addProperty("note", true);
        switches.addProperty("notePilote", true);
        switches.addProperty("detailCompteBancaireEopRecherche", true);
        switches.addProperty("generique", true);
        return switches;
    }

    private static JsonObject transactionDto(JsonObject account, JsonObject t) {
        BigDecimal amount = BankState.amount(t, "montant");
        String code = String.valueOf(BankState.text(t, "code"));
        JsonObject filter = new JsonObject();
        boolean credit = amount.signum() >= 0;
        switch (code) {
            case "ACH": filter.add("retrait", BankState.strings("achats")); break;
            case "PPA":
            case "PAI": filter.add("retrait", BankState.strings("paiements")); break;
            case "RET": filter.add("retrait", BankState.strings("guichetAutomatique")); break;
            case "CHQ": filter.add(credit ? "depot" : "retrait", BankState.strings("cheques")); break;
            case "VIR":
                filter.add(credit ? "depot" : "retrait", BankState.strings("virements"));
                filter.add("virement", BankState.strings("interac"));
                break;
            default: if (credit) filter.add("depot", BankState.strings("virements"));
        }
        String date = BankState.day(t, "jour").toString();
        JsonObject dto = new JsonObject();
        dto.addProperty("dateEffectiveTransaction", date);
        dto.addProperty("descriptionSimplifiee", BankState.text(t, "description"));
        dto.addProperty("descriptionOperation", BankState.text(t, "description"));
        dto.addProperty("categorieTransaction", BankState.text(t, "categorie"));
        dto.addProperty("categorieParentTransaction", BankState.text(t, "categorie"));
        dto.addProperty("indicateurCategorieTransactionAutre", t.get("categorie") == null);
        dto.add("filtreOperation", filter);
        dto.addProperty("identifiantTransaction", BankState.text(t, "id"));
        dto.addProperty("montantTransaction", BankState.plain(amount.abs()));
        dto.addProperty("typeDebitCredit", credit ? "C" : "D");
        dto.addProperty("typeDetailTransaction", t.has("interac") ? "receptionVirementInterac" : code.equals("CHQ") ? "cheque" : "generique");
        if (t.has("note")) dto.addProperty("texteNote", BankState.text(t.getAsJsonObject("note"), "texteNote"));
        dto.addProperty("url", "detail-transaction?numeroCompte=" + BankState.accountNumber(account)
                + "&identifiant=" + BankState.text(t, "id") + "&dateTransaction=" + date);
        return dto;
    }

    // ---- transaction detail and notes ----

    private static JsonObject transaction(BackendStandIn server, JsonObject member, Request req) {
        JsonObject account = account(server, member, req.query.get("numeroCompte"));
        if (account == null) return null;
        JsonObject t = BankState.find(BankState.array(server, "transactions"), "id", req.query.get("identifiant"));
        if (t == null || !BankState.text(account, "id").equals(BankState.text(t, "compte"))) return null;
        String date = req.query.get("dateTransaction");
        return date == null || date.equals(BankState.day(t, "jour").toString()) ? t : null;
    }

    private static JsonObject accountOfTransaction(JsonObject account) {
        JsonObject dto = new JsonObject();
        dto.addProperty("descriptionCourte", BankState.text(account, "alias"));
        dto.addProperty("nomProduit", BankState.text(account, "nom"));
        dto.addProperty("nomCompte", BankState.accountNumber(account));
        dto.addProperty("nomCaisse", BankState.text(account, "caisse"));
        dto.addProperty("codeDevise", BankState.text(account, "devise"));
        dto.addProperty("natureFolio", BankState.text(account, "type"));
        return dto;
    }

    private Response transactionDetail(BackendStandIn server, JsonObject member, Request req) {
        JsonObject t = transaction(server, member, req);
        if (t == null) return Response.status(404);
        JsonObject account = BankState.productOf(server, member, BankState.text(t, "compte"));
        BigDecimal amount = BankState.amount(t, "montant");
        JsonObject info = new JsonObject();
        info.addProperty("identifiantTransaction", BankState.text(t, "id"));
        info.addProperty("categorieTransaction", BankState.text(t, "categorie"));
        info.addProperty("categorieParentTransaction", BankState.text(t, "categorie"));
        info.addProperty("codeUniqueTransaction", BankState.text(t, "code") + "-" + BankState.text(t, "id"));
        info.addProperty("descriptionOperation", BankState.text(t, "description"));
        info.addProperty("dateEffectiveTransaction", BankState.day(t, "jour").toString());
        info.addProperty("montantTransaction", BankState.plain(amount.abs()));
        info.addProperty("typeDebitCredit", amount.signum() >= 0 ? "C" : "D");
        info.addProperty("indicateurCategorieTransactionAutre", t.get("categorie") == null);
        if (t.has("note")) info.add("noteTransaction", t.get("note"));
        info.add("compteTransaction", accountOfTransaction(account));
        info.add("listeSwitch", switches());
        JsonObject response = new JsonObject();
        response.add("detailTransactionCaisse", info);
        response.add("listeSwitch", switches());
        return Response.json(response);
    }

    private Response interacDetail(BackendStandIn server, JsonObject member, Request req) {
        JsonObject t = transaction(server, member, req);
        if (t == null || !t.has("interac")) return Response.status(404);
        JsonObject interac = t.getAsJsonObject("interac");
        JsonObject account = BankState.productOf(server, member, BankState.text(t, "compte"));
        BigDecimal amount = BankState.amount(t, "montant");
        JsonObject detail = new JsonObject();
        detail.addProperty("categorieTransaction", BankState.text(t, "categorie"));
        detail.addProperty("codeTransaction", BankState.text(t, "code"));
        detail.add("compteTransaction", accountOfTransaction(account));
        detail.addProperty("descriptionOperation", BankState.text(t, "description"));
        detail.addProperty("identifiantTransaction", BankState.text(t, "id"));
        detail.addProperty("identifiantOperationExterne", BankState.text(interac, "reference"));
        detail.addProperty("dateEffectiveTransaction", BankState.day(t, "jour").toString());
        detail.addProperty("montantTransaction", BankState.plain(amount.abs()));
        if (t.has("note")) detail.add("noteTransaction", t.get("note"));
        detail.addProperty("numeroConfirmation", BankState.text(interac, "reference"));
        detail.addProperty("typeDebitCredit", amount.signum() >= 0 ? "C" : "D");
        detail.addProperty("typeCompteBancaire", BankState.text(account, "type"));
        JsonObject response = new JsonObject();
        response.add("detailTransactionCaisse", detail);
        response.addProperty("nomPartieDebiteur", BankState.text(interac, "expediteur"));
        response.addProperty("texteDocument", BankState.text(interac, "message"));
        response.addProperty("indicateurInfosEnrichies", true);
        response.add("listeSwitch", switches());
        return Response.json(response);
    }

    /** Adds, changes or (with an empty text) removes the member's note on one of their transactions. */
    private Response note(BackendStandIn server, JsonObject member, Request req) {
        JsonObject body = req.json();
        JsonObject t = BankState.find(BankState.array(server, "transactions"), "id", BankState.text(body, "identifiantTransaction"));
        if (t == null || account(server, member, BankState.text(t, "compte")) == null) return Response.status(404);
        String text = BankState.text(body, "texteNote");
        if (text != null && text.length() > 500) return Response.status(400);
        JsonObject note = new JsonObject();
        note.addProperty("typeAction", text == null || text.isBlank() ? "SUPPRESSION" : t.has("note") ? "MODIFICATION" : "AJOUT");
        note.addProperty("horodateurAction", Instant.now().truncatedTo(ChronoUnit.SECONDS).toString());
        note.addProperty("nomIndividu", BankState.text(member, "nom"));
        note.addProperty("prenomIndividu", BankState.text(member, "prenom"));
        note.addProperty("texteNote", text == null ? "" : text);
        if (text == null || text.isBlank()) t.remove("note");
        else t.add("note", note);
        return Response.json(note);
    }

    // ---- statements ----

    /** One statement per month closed, for the last nombreMois months (12 by default). */
    private Response statements(BackendStandIn server, JsonObject member, Request req) {
        JsonObject account = account(server, member, req.query.get("compte"));
        if (account == null) return Response.status(404);
        int months = req.query.get("nombreMois") != null ? Integer.parseInt(req.query.get("nombreMois")) : 12;
        JsonArray list = new JsonArray();
        for (int i = 1; i <= months; i++) {
            YearMonth month = YearMonth.now().minusMonths(i);
            JsonObject statement = new JsonObject();
            statement.addProperty("id", BankState.text(account, "id") + ":" + month);
            statement.addProperty("indicateurFusionCaisse", false);
            statement.addProperty("date", month.atEndOfMonth().toString());
            statement.addProperty("nomReleve", BankState.phrase(server, "releve",
                    month.format(DateTimeFormatter.ofPattern("MMMM yyyy", Locale.forLanguageTag(BackendStandIn.language + "-CA")))));
            list.add(statement);
        }
        JsonObject response = new JsonObject();
        response.add("relevesListe", list);
        response.addProperty("nombreMoisTotalExistant", "24");
        response.addProperty("indicateurReleveVirtuel", true);
        return Response.json(response);
    }

    /**
     * The chosen statements, each a PDF of the month's transactions of the account: one statement is sent as its PDF,
     * several as a ZIP holding one PDF per statement.
     */
    private Response statementsPdf(BackendStandIn server, JsonObject member, Request req) throws IOException {
        JsonElement ids = req.json().get("listeId");
        if (ids == null || !ids.isJsonArray() || ids.getAsJsonArray().size() == 0) return Response.status(400);
        List<String> lines = new ArrayList<>();
        ByteArrayOutputStream zip = new ByteArrayOutputStream();
        ZipOutputStream statements = new ZipOutputStream(zip);
        for (JsonElement e : ids.getAsJsonArray()) {
            lines.clear();
            String[] parts = e.getAsString().split(":");
            JsonObject account = parts.length == 2 ? account(server, member, parts[0]) : null;
            if (account == null) return Response.status(404);
            YearMonth month = YearMonth.parse(parts[1]);
            lines.add("Relevé de compte " + month + " - " + BankState.text(account, "nom") + " " + BankState.accountNumber(account));
            lines.add(BankState.text(member, "prenom") + " " + BankState.text(member, "nom") + ", " + BankState.text(account, "caisse"));
            BigDecimal total = BigDecimal.ZERO;
            for (JsonObject t : transactionsOf(server, account)) {
                if (!YearMonth.from(BankState.day(t, "jour")).equals(month)) continue;
                lines.add(BankState.day(t, "jour") + "  " + BankState.text(t, "description") + "  " + BankState.withCurrency(BankState.amount(t, "montant")));
                total = total.add(BankState.amount(t, "montant"));
            }
            lines.add("Variation du mois : " + BankState.withCurrency(total));
            statements.putNextEntry(new ZipEntry("releve-" + e.getAsString().replace(':', '-') + ".pdf"));
            statements.write(BankState.pdf(lines));
            statements.closeEntry();
        }
        statements.close();
        String name = "releves-" + ids.getAsJsonArray().get(0).getAsString().replace(':', '-');
        if (ids.getAsJsonArray().size() == 1) return document(lines, name + ".pdf");
        Response response = new Response(200, "application/zip", zip.toByteArray());
        response.headers.put("Content-Disposition", "attachment; filename=" + name + ".zip");
        return response;
    }

    // ---- plan and specimen cheque ----

    private Response plan(BackendStandIn server, JsonObject member, Request req) {
        JsonObject account = account(server, member, req.query.get("cleChiffree"));
        if (account == null) return Response.status(404);
        JsonObject plan = account.getAsJsonObject("forfait");
        int used = 0;
        for (JsonObject t : transactionsOf(server, account)) {
            if (BankState.amount(t, "montant").signum() < 0 && YearMonth.from(BankState.day(t, "jour")).equals(YearMonth.now())) used++;
        }
        JsonObject dto = new JsonObject();
        dto.addProperty("numeroInstitution", BankState.text(account, "institution"));
        dto.addProperty("numeroTransit", BankState.text(account, "transit"));
        dto.addProperty("numeroFolio", BankState.text(account, "folio"));
        dto.addProperty("codeService", BankState.text(account, "serco"));
        dto.addProperty("numeroService", BankState.text(account, "serno"));
        dto.addProperty("indicateurGratuiteCompte", false);
        dto.addProperty("indForfaitAdmissible", plan != null);
        dto.addProperty("indicateurAccessForfait", plan != null);
        dto.addProperty("indProduitEligibleForfait", true);
        dto.addProperty("indicateurModifiableForfait", true);
        dto.addProperty("indicateurForfaitGrilleSpeciale", false);
        if (plan != null) {
            dto.addProperty("numeroForfaitActuel", BankState.text(plan, "numero"));
            dto.addProperty("nomForfaitActuel", BankState.text(plan, "nom"));
            dto.addProperty("descriptif", BankState.text(plan, "descriptif"));
            dto.addProperty("nbreTransactionMaxForfait", String.valueOf(plan.get("max").getAsInt()));
            dto.addProperty("nbreTransactionUtiliseForfait", String.valueOf(used));
            dto.addProperty("indicateurTransactionForfait", used >= plan.get("max").getAsInt() ? "DEPASSE" : "INCLUS");
            dto.addProperty("typeForfait", "TRANSACTIONNEL");
        }
        JsonObject response = new JsonObject();
        response.add("forfait", dto);
        return Response.json(response);
    }

    /** A specimen cheque of the account: holder, branch and the numbers a payer needs. */
    private Response specimen(BackendStandIn server, JsonObject member, Request req) {
        JsonObject account = account(server, member, BankState.text(req.json(), "cleChiffree"));
        if (account == null || !"EOP".equals(BankState.text(account, "type"))) return Response.status(404);
        List<String> lines = List.of(
                "SPÉCIMEN - NE PAS ENCAISSER",
                BankState.text(member, "prenom") + " " + BankState.text(member, "nom"),
                BankState.text(account, "caisse"),
                "Institution : " + BankState.text(account, "institution"),
                "Transit : " + BankState.text(account, "transit"),
                "Folio : " + BankState.text(account, "folio"),
                "Numéro complet : " + BankState.text(account, "institution") + "-" + BankState.accountNumber(account),
                "Date : " + LocalDate.now());
        return document(lines, "specimen-cheque-" + BankState.text(account, "folio") + ".pdf");
    }

    /** The lines as a PDF, named as the app saves it (Content-Disposition). */
    private static Response document(List<String> lines, String fileName) {
        Response response = BankState.pdfResponse(BankState.pdf(lines));
        response.headers.put("Content-Disposition", "attachment; filename=" + fileName);
        return response;
    }
}
