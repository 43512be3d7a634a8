/*
 * Stands in for the bank's servers: the credit and prepaid cards of a member (CreditCardApi) — card
 * details and statement, prepaid reload information, transactions (all, since the last statement,
 * one posted or authorised), the invoice to pay, the accounts that can pay, the first date of a
 * post-dated payment, and payments: a payment now takes the amount from the chosen account and
 * lowers what the card owes (or reloads a prepaid card); a post-dated payment is scheduled.
 * Cloud calls: Auth0 token and API key.
 */
package com.gardebex.stubs.backend;

import com.gardebex.stubs.backend.BackendStandIn.Request;
import com.gardebex.stubs.backend.BackendStandIn.Response;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.List;

final class CardRoutes implements BackendStandIn.Routes {

    private static final String BASE = "/api/distribution-libreservice/";
    private static final String CREDIT = BASE + "dossier/operations-centralisees/v1/credit/";
    private static final String TRANSACTIONS = BASE + "dossier-operation/operations/v3/transactions/";
    private static final String PAYMENT = BASE + "paiement/paiement-facture/v1/";

    @Override
    public void register(BackendStandIn server) {
        server.route("GET", BASE + "dossier/app-smd/v1/detentions/comptes/ordonnes", BankState.cloud(server, (m, r) -> paymentAccounts(server, m, r)));
        server.route("GET", CREDIT + "details", BankState.cloud(server, (m, r) -> details(server, m, r)));
        server.route("GET", CREDIT + "prepayee", BankState.cloud(server, (m, r) -> prepaid(server, m, r)));
        server.route("GET", CREDIT + "factures", BankState.cloud(server, (m, r) -> invoice(server, m, r)));
        server.route("GET", TRANSACTIONS + "(facturees|autorisees)/([^/]+)", BankState.cloud(server, (m, r) -> oneTransaction(server, m, r)));
        server.route("GET", TRANSACTIONS + "([^/]+)", BankState.cloud(server, (m, r) -> transactions(server, m, r)));
        server.route("GET", PAYMENT + "dates", BankState.cloud(server, (m, r) -> postdateDates()));
        server.route("POST", PAYMENT + "paiements-factures-credit-mobile", BankState.cloud(server, (m, r) -> pay(server, m, r)));
        server.route("POST", PAYMENT + "paiements-factures-credit-postdate-mobile", BankState.cloud(server, (m, r) -> payLater(server, m, r)));
    }

    /** The member's card named by its id (jwe, cleChiffree) or its number. */
    private static JsonObject card(BackendStandIn server, JsonObject member, String key) {
        if (key == null) return null;
        for (JsonObject card : BankState.cardsOf(server, member)) {
            if (key.equals(BankState.text(card, "id")) || key.equals(BankState.text(card, "numero"))) return card;
        }
        return null;
    }

    private static boolean prepaid(JsonObject card) {
        return "CP".equals(BankState.text(card, "type"));
    }

    /** What the card owes from its last statement, less the payments made since. */
    private static BigDecimal statementDue(JsonObject card) {
        return BankState.amount(card, "soldeReleve").subtract(BankState.amount(card, "paiementsDepuisReleve")).max(BigDecimal.ZERO);
    }

    static BigDecimal minimumDue(JsonObject card) {
        return BankState.amount(card, "paiementMinimum").subtract(BankState.amount(card, "paiementsDepuisReleve")).max(BigDecimal.ZERO);
    }

    // ---- details ----

    /** A prepaid card's available credit is the most it may hold: the app warns when its balance and a reload go above it. */
    private static JsonObject creditInfo(JsonObject card) {
        BigDecimal limit = BankState.amount(card, "limite");
        BigDecimal balance = BankState.amount(card, "solde");
        JsonObject info = new JsonObject();
        info.addProperty("montantLimite", BankState.plain(limit));
        info.addProperty("montantSolde", BankState.plain(balance));
        info.addProperty("montantSoldeTotal", BankState.plain(balance));
        info.addProperty("montantCreditDisponible", BankState.plain(prepaid(card) ? limit : limit.subtract(balance)));
        info.addProperty("pourcentageSolde", limit.signum() == 0 ? "0"
                : balance.multiply(BigDecimal.valueOf(100)).divide(limit, 0, RoundingMode.HALF_UP).toPlainString());
        return info;
    }

    private static JsonObject cardInfo(JsonObject card) {
        JsonObject info = new JsonObject();
        info.addProperty("descriptionLongue", BankState.text(card, "nom"));
        info.addProperty("numeroCarteMasquee", BankState.maskedCard(card));
        info.addProperty("indAncienneCarteEnTransfert", card.has("nouvelleCarte"));
        info.addProperty("indicateurPlanFinancementActif", false);
        return info;
    }

    /**
     * Where the payment stands: 0 nothing due, 1 due later, 2 due within five days, 3 overdue;
     * prepaid cards are reloaded, never due: their three suggested reloads (whole dollars) fit under the card's maximum.
     */
    private static JsonObject paymentInfo(BackendStandIn server, JsonObject card) {
        JsonObject info = new JsonObject();
        int status;
        String text;
        if (prepaid(card) || minimumDue(card).signum() == 0) {
            status = 0;
            text = BankState.phrase(server, prepaid(card) ? "rechargeEnToutTemps" : "aucunPaiement");
        } else {
            LocalDate due = BankState.day(card, "jourEcheance");
            long days = LocalDate.now().until(due, java.time.temporal.ChronoUnit.DAYS);
            status = days < 0 ? 3 : days <= 5 ? 2 : 1;
            text = days < 0 ? BankState.phrase(server, "paiementEnRetard", due) : BankState.phrase(server, "paiementMinimum", BankState.withCurrency(minimumDue(card)), due);
        }
        info.addProperty("statutPaiement", status);
        info.addProperty("statutDetaille", status);
        info.addProperty("descriptionSimplifiee", text);
        info.addProperty("descriptionDetaillee", text);
        if (prepaid(card)) {
            BigDecimal room = BankState.amount(card, "limite").subtract(BankState.amount(card, "solde")).max(BigDecimal.ZERO);
            info.addProperty("recharge1", room.min(BigDecimal.valueOf(50)).intValue());
            info.addProperty("recharge2", room.min(BigDecimal.valueOf(100)).intValue());
            info.addProperty("recharge3", room.intValue());
            info.addProperty("isDerniereRecharge", room.signum() == 0);
        }
        return info;
    }

    private Response details(BackendStandIn server, JsonObject member, Request req) {
        JsonObject card = card(server, member, req.query.get("jwe"));
        if (card == null) return Response.status(404);
        JsonArray invoices = new JsonArray();
        if (card.has("jourReleve")) {
            JsonObject invoice = new JsonObject();
            invoice.addProperty("montantPaiementMinimum", BankState.plain(BankState.amount(card, "paiementMinimum")));
            invoice.addProperty("dateEcheanceFacture", BankState.day(card, "jourEcheance").toString());
            invoice.addProperty("dateFacture", BankState.day(card, "jourReleve").toString());
            invoice.addProperty("montantPaiementMinimumDu", BankState.plain(minimumDue(card)));
            invoice.addProperty("montantSolde", BankState.plain(BankState.amount(card, "soldeReleve")));
            invoice.addProperty("montantSoldeDu", BankState.plain(statementDue(card)));
            invoices.add(invoice);
        }
        JsonObject links = new JsonObject();
        links.addProperty("inscription", BankState.origin(req) + "/cartes/" + BankState.text(card, "id") + "/releves/inscription");
        JsonObject statement = new JsonObject();
        statement.addProperty("isEligibleReleve", !prepaid(card));
        statement.addProperty("isFonctionDisponible", true);
        statement.add("listeFactures", invoices);
        statement.add("liens", links);

        // The old card (nouvelleCarte) is in transfer to its replacement; the new card (remplace) replaces the old one.
        JsonObject replacement = card.has("nouvelleCarte") ? BankState.productOf(server, member, BankState.text(card, "nouvelleCarte")) : null;
        JsonObject replaced = card.has("remplace") ? BankState.productOf(server, member, BankState.text(card, "remplace")) : null;
        JsonObject info = new JsonObject();
        info.addProperty("descriptionLongue", BankState.text(card, "nom"));
        info.addProperty("indAncienneCarteEnTransfert", replacement != null);
        info.addProperty("indPertePointFidelisation", false);
        info.addProperty("numeroCarteMasquee", BankState.maskedCard(card));
        info.addProperty("isSuspendue", false);
        info.addProperty("tauxAchat", BankState.text(card, "tauxAchat"));
        info.addProperty("tauxAvanceFond", BankState.text(card, "tauxAvance"));
        info.addProperty("typeCarte", "VISA");
        info.addProperty("isFraude", false);
        info.addProperty("isNouvelleCarteEnTransfert", replaced != null);
        info.addProperty("typeCompte", BankState.text(card, "type"));
        info.addProperty("isAvantagesDisponible", !prepaid(card));
        info.addProperty("isInformationCarteDisponible", true);
        info.addProperty("isGererCarteDisponible", true);
        info.addProperty("isTransfertCarteCreditDisponible", replaced != null);
        if (replacement != null) {
            info.addProperty("nomNouvelleCarte", BankState.text(replacement, "nom"));
            info.addProperty("jweNouvelleCarte", BankState.text(replacement, "id"));
        }
        if (replaced != null) info.addProperty("nomAncienneCarte", BankState.text(replaced, "nom"));
        info.addProperty("isInscritReleve", true);

        BigDecimal charges = BigDecimal.ZERO;
        for (JsonObject t : BankState.filter(BankState.array(server, "transactions"), "compte", BankState.text(card, "id"))) {
            if (BankState.amount(t, "montant").signum() > 0) charges = charges.add(BankState.amount(t, "montant"));
        }
        JsonObject loyalty = new JsonObject();
        loyalty.addProperty("idProduitProgrammeFidelisation", "BONIDOLLARS");
        loyalty.addProperty("nomProgramme", "BONIDOLLARS");
        loyalty.addProperty("pointProgramme", BankState.plain(charges.movePointLeft(2)));
        JsonObject membership = new JsonObject();
        membership.addProperty("isNonMembre", false);
        JsonObject party = new JsonObject();
        party.addProperty("codeRelation", "TITULAIRE");
        party.addProperty("descriptionRelation", "Titulaire");
        JsonObject payment = paymentInfo(server, card);
        payment.addProperty("isPaiementDisponible", true);

        JsonObject response = new JsonObject();
        response.add("infoReleve", statement);
        response.add("infoCarte", info);
        response.add("infoMembre", membership);
        if (!prepaid(card)) response.add("programmeFidelisation", loyalty);
        response.add("infoCreditVariable", creditInfo(card));
        response.add("infoPaiement", payment);
        response.add("partiePrenanteDetention", party);
        return Response.json(response);
    }

    private Response prepaid(BackendStandIn server, JsonObject member, Request req) {
        JsonObject card = card(server, member, req.query.get("numeroCarte"));
        if (card == null || !prepaid(card)) return Response.status(404);
        JsonObject response = new JsonObject();
        response.add("infoCreditVariable", creditInfo(card));
        response.add("infoCarte", cardInfo(card));
        response.add("infoPaiement", paymentInfo(server, card));
        return Response.json(response);
    }

    private Response invoice(BackendStandIn server, JsonObject member, Request req) {
        JsonObject card = card(server, member, req.query.get("numeroCarte"));
        if (card == null) return Response.status(404);
        JsonArray invoices = new JsonArray();
        if (card.has("jourReleve")) {
            JsonObject invoice = new JsonObject();
            invoice.addProperty("dateFacture", BankState.day(card, "jourReleve").toString());
            invoice.addProperty("dateEcheanceFacture", BankState.day(card, "jourEcheance").toString());
            invoice.addProperty("montantSolde", BankState.plain(BankState.amount(card, "soldeReleve")));
            invoice.addProperty("montantPaiementMinimum", BankState.plain(BankState.amount(card, "paiementMinimum")));
            invoice.addProperty("montantPaiementMinimumDu", BankState.plain(minimumDue(card)));
            invoice.addProperty("montantSoldeDu", BankState.plain(statementDue(card)));
            invoices.add(invoice);
        }
        JsonObject postdate = new JsonObject();
        postdate.addProperty("isPaiementPostDateDisponible", !prepaid(card));
        JsonObject payment = paymentInfo(server, card);
        payment.addProperty("isTuileSoldeACeJourDisponible", true);
        JsonObject response = new JsonObject();
        response.add("infoCreditVariable", creditInfo(card));
        response.add("infoCarte", cardInfo(card));
        response.add("infoPaiement", payment);
        response.add("infoPaiementPostDate", postdate);
        response.add("factureCredit", invoices);
        return Response.json(response);
    }

    // ---- transactions ----

    private static JsonObject transactionDto(JsonObject card, JsonObject t) {
        BigDecimal amount = BankState.amount(t, "montant");
        boolean authorized = "AUTORISEE".equals(BankState.text(t, "statut"));
        String date = BankState.day(t, "jour") + "T12:00:00Z";
        JsonObject dto = new JsonObject();
        dto.addProperty("identifiant", BankState.text(t, "id"));
        dto.addProperty("numeroSequence", BankState.text(t, "id").replaceAll("\\D", ""));
        dto.addProperty("dateInscription", date);
        dto.addProperty("montantTransaction", BankState.plain(amount));
        // a credit card's payment lowers what it owes; a prepaid card's reload adds to what it holds
        boolean payment = prepaid(card) ? amount.signum() > 0 : amount.signum() < 0;
        dto.addProperty("typeTransaction", payment ? "Paiement" : authorized ? "AutorisationAchat" : "Achat");
        dto.addProperty("descriptionCourte", BankState.text(t, "description"));
        dto.addProperty("descriptionSimplifiee", BankState.text(t, "description"));
        dto.addProperty("dateTransaction", date);
        dto.addProperty("devise", "CAD");
        dto.addProperty("nomEmbosse", BankState.text(card, "detenteur"));
        dto.addProperty("numeroCarteMasque", BankState.maskedCard(card));
        dto.addProperty("descriptionCarteCourte", BankState.text(card, "nom"));
        dto.addProperty("descriptionCarteLongue", BankState.text(card, "nom"));
        dto.addProperty("nombreCartesCredit", "1");
        dto.addProperty("codeRelation", "TITULAIRE");
        dto.addProperty("categorieTransaction", BankState.text(t, "categorie"));
        dto.addProperty("categorieParentTransaction", BankState.text(t, "categorie"));
        dto.addProperty("indicateurTransactionRecurrente", false);
        dto.addProperty("indicateurCategorieTransactionAutre", t.get("categorie") == null);
        return dto;
    }

    /** Authorised and posted transactions; vueDepuisDernierReleve keeps only those after the last statement. */
    private Response transactions(BackendStandIn server, JsonObject member, Request req) {
        JsonObject card = card(server, member, req.match.group(1));
        if (card == null) return Response.status(404);
        boolean sinceStatement = "true".equals(req.query.get("vueDepuisDernierReleve"));
        LocalDate from = sinceStatement && card.has("jourReleve") ? BankState.day(card, "jourReleve").plusDays(1) : LocalDate.now().minusMonths(3);
        List<JsonObject> list = AccountRoutes.transactionsOf(server, card);
        JsonArray authorized = new JsonArray();
        JsonArray posted = new JsonArray();
        for (JsonObject t : list) {
            if ("AUTORISEE".equals(BankState.text(t, "statut"))) authorized.add(transactionDto(card, t));
            else if (!BankState.day(t, "jour").isBefore(from)) posted.add(transactionDto(card, t));
        }
        JsonObject authorizedSection = new JsonObject();
        authorizedSection.add("messages", new JsonArray());
        authorizedSection.add("transactionListe", authorized);
        JsonObject postedSection = new JsonObject();
        postedSection.addProperty("nbrMoisRecherches", 3);
        postedSection.add("messages", new JsonArray());
        postedSection.add("transactionListe", posted);
        JsonObject account = new JsonObject();
        account.addProperty("codeRelation", "TITULAIRE");
        account.addProperty("nomProgrammeRecompense", prepaid(card) ? null : "BONIDOLLARS");
        account.addProperty("isRechercheParMotCleDisponible", true);
        JsonObject search = new JsonObject();
        search.addProperty("nom", "Dossier_DetailCarteCreditRecherche");
        search.addProperty("indicateurFonctionActive", true);
        JsonObject sinceStatementView = new JsonObject();
        sinceStatementView.addProperty("nom", "Dossier_DetailCarteCreditVueDepuisDernierReleve");
        sinceStatementView.addProperty("indicateurFonctionActive", card.has("jourReleve"));
        JsonArray switches = new JsonArray();
        switches.add(search);
        switches.add(sinceStatementView);
        JsonObject response = new JsonObject();
        response.add("sectionAutorisee", authorizedSection);
        response.add("sectionFacturee", postedSection);
        response.add("sectionCompte", account);
        response.add("listeSwitch", switches);
        response.add("synonymes", new JsonArray());
        return Response.json(response);
    }

    private Response oneTransaction(BackendStandIn server, JsonObject member, Request req) {
        JsonObject t = BankState.find(BankState.array(server, "transactions"), "id", req.match.group(2));
        JsonObject card = t != null ? card(server, member, BankState.text(t, "compte")) : null;
        boolean authorized = t != null && "AUTORISEE".equals(BankState.text(t, "statut"));
        if (card == null || authorized != req.match.group(1).equals("autorisees")) return Response.status(404);
        return Response.json(transactionDto(card, t));
    }

    // ---- payments ----

    private Response paymentAccounts(BackendStandIn server, JsonObject member, Request req) {
        JsonArray list = new JsonArray();
        for (JsonObject account : BankState.accountsOf(server, member)) {
            String type = BankState.text(account, "type");
            if (!type.equals("EOP") && !type.equals("ES")) continue;
            BigDecimal available = BankState.amount(account, "solde").subtract(AccountRoutes.held(account));
            JsonObject a = new JsonObject();
            a.addProperty("institution", BankState.text(account, "institution"));
            a.addProperty("transit", BankState.text(account, "transit"));
            a.addProperty("serco", BankState.text(account, "serco"));
            a.addProperty("serno", BankState.text(account, "serno"));
            a.addProperty("numeroFolio", BankState.text(account, "folio"));
            a.addProperty("soldeCompte", BankState.plain(BankState.amount(account, "solde")));
            a.addProperty("soldeDisponibleCompte", BankState.plain(available));
            a.addProperty("soldeDisponibleFolio", BankState.plain(available));
            a.addProperty("nomCompte", BankState.text(account, "nom"));
            a.addProperty("nomCaisse", BankState.text(account, "caisse"));
            a.addProperty("numeroCompte", BankState.accountNumber(account));
            a.addProperty("identifiantCompte", BankState.text(account, "id"));
            a.addProperty("typeCompte", type);
            a.addProperty("codeDevise", BankState.text(account, "devise"));
            list.add(a);
        }
        return Response.json(list);
    }

    /** The first date a post-dated payment may take: the next business day. */
    private static LocalDate firstPostdate() {
        LocalDate day = LocalDate.now().plusDays(1);
        while (day.getDayOfWeek() == DayOfWeek.SATURDAY || day.getDayOfWeek() == DayOfWeek.SUNDAY) day = day.plusDays(1);
        return day;
    }

    private Response postdateDates() {
        JsonObject response = new JsonObject();
        response.addProperty("dateProchainPostdate", firstPostdate().toString());
        return Response.json(response);
    }

    /** The member's account named by compteOrigine (transit and folio, or the account number). */
    private static JsonObject origin(BackendStandIn server, JsonObject member, JsonObject from) {
        if (from == null) return null;
        for (JsonObject account : BankState.accountsOf(server, member)) {
            boolean byFolio = BankState.text(account, "folio").equals(BankState.text(from, "numeroFolio"))
                    && BankState.text(account, "transit").equals(BankState.text(from, "numeroTransit"));
            boolean byNumber = BankState.accountNumber(account).equals(BankState.text(from, "numeroCompte"))
                    || BankState.text(account, "id").equals(BankState.text(from, "numeroCompte"));
            if (byFolio || byNumber) return account;
        }
        return null;
    }

    private static Response error(int status, String code, String message) {
        JsonObject error = new JsonObject();
        error.addProperty("code", code);
        error.addProperty("message", message);
        return Response.json(status, error);
    }

    /** Pays the card now: the amount leaves the account and lowers what the card owes (or reloads it). */
    private Response pay(BackendStandIn server, JsonObject member, Request req) {
        JsonObject body = req.json();
        JsonObject invoice = body.getAsJsonObject("facture");
        JsonObject account = origin(server, member, body.getAsJsonObject("compteOrigine"));
        JsonObject card = invoice != null ? card(server, member, BankState.text(invoice, "numeroCarte")) : null;
        if (account == null || card == null) return error(404, "PAI404", "Compte ou carte introuvable");
        BigDecimal amount = BankState.amount(invoice, "montant");
        if (amount.signum() <= 0) return error(400, "PAI400", "Montant invalide");
        BigDecimal available = BankState.amount(account, "solde").subtract(AccountRoutes.held(account));
        if (amount.compareTo(available) > 0) return error(422, "PAI422", "Fonds insuffisants");
        BigDecimal room = prepaid(card) ? BankState.amount(card, "limite").subtract(BankState.amount(card, "solde")) : BankState.amount(card, "solde");
        if (amount.compareTo(room) > 0) return error(422, "PAI423", prepaid(card) ? "Recharge supérieure au maximum" : "Montant supérieur au solde de la carte");
        BankState.move(server, account, amount.negate(), "Paiement " + BankState.text(card, "nom"), "PAI");
        BankState.move(server, card, amount, prepaid(card) ? "Recharge - merci" : "Paiement - merci", "PAI").addProperty("statut", "FACTUREE");
        if (!prepaid(card)) card.addProperty("paiementsDepuisReleve", BankState.plain(BankState.amount(card, "paiementsDepuisReleve").add(amount)));
        JsonObject response = new JsonObject();
        response.addProperty("confirmationId", BankState.newId("C"));
        response.addProperty("isAjoutFournisseur", false);
        return Response.json(response);
    }

    /** Schedules a payment from a later date (dd-MM-yyyy or yyyy-MM-dd), once or at a frequency; one dated today is paid now. */
    private Response payLater(BackendStandIn server, JsonObject member, Request req) {
        JsonObject body = req.json();
        JsonObject invoice = body.getAsJsonObject("facture");
        JsonObject account = origin(server, member, body.getAsJsonObject("compteOrigine"));
        JsonObject card = invoice != null ? card(server, member, BankState.text(invoice, "numeroCarte")) : null;
        if (account == null || card == null || prepaid(card)) return error(404, "PAI404", "Compte ou carte introuvable");
        BigDecimal amount = BankState.amount(invoice, "montant");
        LocalDate date = parseDate(BankState.text(invoice, "dateProchaineOperation"));
        if (amount.signum() <= 0) return error(400, "PAI400", "Montant invalide");
        // A single payment dated today (no frequency, or once) is paid today
        String frequency = BankState.text(invoice, "frequence");
        if (LocalDate.now().equals(date) && (frequency == null || frequency.isEmpty() || frequency.equals("9"))) return pay(server, member, req);
        if (date == null || date.isBefore(firstPostdate())) return error(400, "PAI401", "Date invalide");
        JsonObject scheduled = new JsonObject();
        String confirmation = BankState.newId("P");
        scheduled.addProperty("confirmationId", confirmation);
        scheduled.addProperty("compte", BankState.text(account, "id"));
        scheduled.addProperty("montant", BankState.plain(amount));
        scheduled.addProperty("date", date.toString());
        scheduled.addProperty("frequence", BankState.text(invoice, "frequence"));
        scheduled.addProperty("nbDeFois", BankState.text(invoice, "nbDeFois"));
        LocalDate last = parseDate(BankState.text(invoice, "dateDerniereOperation"));
        if (last != null) scheduled.addProperty("dateFin", last.toString());
        BankState.childArray(card, "paiementsPlanifies").add(scheduled);
        JsonObject response = new JsonObject();
        response.addProperty("confirmationId", confirmation);
        response.addProperty("isAjoutFournisseur", false);
        return Response.json(response);
    }

    private static LocalDate parseDate(String text) {
        if (text == null || text.isBlank()) return null;
        for (String pattern : new String[]{"dd-MM-yyyy", "yyyy-MM-dd"}) {
            try {
                return LocalDate.parse(text, DateTimeFormatter.ofPattern(pattern));
            } catch (DateTimeParseException e) {
                // try the next pattern
            }
        }
        return null;
    }
}
