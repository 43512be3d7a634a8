/*
 * Stands in for the bank's servers: the account summary of a member (SommaireParticulierAPI for
 * "particulier" members, SommaireEntrepriseAPI and its secondary calls for "entreprise" members),
 * built from the member's accounts, cards, favourites and notifications; the survey and dividend
 * answers; cache invalidation; pre-authorised transactions (SommaireV3Api); the replacement card
 * (NewCardInfoAPI); favourites (FavoritesAPI); alert subscriptions and push read flags
 * (NotificationAPI); the business convention (ConventionAdaApi). All need the AccesD session token,
 * except the page of an unusual connection alert, which the alert's web view loads.
 */
package com.gardebex.stubs.backend;

import com.gardebex.stubs.backend.BackendStandIn.Request;
import com.gardebex.stubs.backend.BackendStandIn.Response;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.time.format.DateTimeFormatter;
import java.util.List;

/**
 * Registers each HTTP method and path pattern with a handler; all but the unusual-connection page
 * are wrapped by BankState.accesD, which hands the handler the member's JSON object together with
 * the request. The summary handlers assemble Gson trees from the member's accounts, cards,
 * favourites, notifications and the shared "home" data, while the other handlers write into that
 * same member object: survey answers, the dividend's consultee flag, favoris, alertes, push
 * channels and read flags. Later summaries read that shared state back, so a survey already
 * answered, a dividend already consulted or a notification marked lue drops out of the next
 * summary. The particulier and entreprise summary routes, and the convention acceptance, answer
 * 403 unless the member's site is ADP or ADA respectively. The unusual-connection page searches
 * every member for the notification's uuid and answers 404 when none has an ALERTE_CONN_INHAB
 * notification with that uuid.
 */
final class SummaryRoutes implements BackendStandIn.Routes {

    private static final String PART = "/sommaire-api-ui-part/";
    private static final String ENTR = "/sommaire-api-ui-entr/";
    private static final String ALERTS = "/gestion-alertes-part-api/v3/abonnements";

    @Override
    public void register(BackendStandIn server) {
        server.route("GET", PART + "api/v2/sommaire/obtenir", BankState.accesD(server, (m, r) -> summaryAdp(server, m, r)));
        server.route("GET", PART + "api/v1/invalidation/effectuer", BankState.accesD(server, (m, r) -> invalidate(m, r)));
        server.route("GET", PART + "api/v1/sondage/(accepter|refuser)", BankState.accesD(server, (m, r) -> survey(m, r)));
        server.route("GET", PART + "api/v1/ristourne/(accepter|refuser)", BankState.accesD(server, (m, r) -> dividend(m, r)));
        server.route("GET", PART + "api/v3/sommaire/obtenirTransactionsPreAutorisees", BankState.accesD(server, (m, r) -> preauthorized(server, m, r)));
        server.route("GET", PART + "api/v2/sommaire/obtenirInfoNouvelleCarte", BankState.accesD(server, (m, r) -> newCard(server, m, r)));
        server.route("GET", ENTR + "api/v1/sommaire/obtenir", BankState.accesD(server, (m, r) -> summaryAda(server, m, r)));
        server.route("GET", ENTR + "api/v1/sommaire/appelsSecondaires", BankState.accesD(server, (m, r) -> secondaryCalls(m, r)));
        server.route("POST", "/favoris-api/favoris", BankState.accesD(server, (m, r) -> saveFavorites(server, m, r)));
        server.route("DELETE", "/favoris-api/favoris", BankState.accesD(server, (m, r) -> deleteFavorites(m)));
        server.route("GET", ALERTS, BankState.accesD(server, (m, r) -> alerts(server, m)));
        server.route("POST", ALERTS + "/(compte|credit)", BankState.accesD(server, (m, r) -> saveAlert(server, m, r)));
        server.route("POST", ALERTS + "/activation-push", BankState.accesD(server, (m, r) -> activatePush(m)));
        server.route("POST", ALERTS + "/nsf", BankState.accesD(server, (m, r) -> nsf(m, r)));
        server.route("POST", "/push-smd-api/abonnements", BankState.accesD(server, (m, r) -> pushSubscription(m, r)));
        server.route("PATCH", "/push-smd-api/push", BankState.accesD(server, (m, r) -> notificationsRead(m, r)));
        server.route("POST", "/adhesion-api-entr/v1/accepterConvention", BankState.accesD(server, (m, r) -> acceptConvention(m)));
        server.route("GET", "/alertes/connexion-inhabituelle/([^/]+)", req -> unusualConnection(server, req));
    }

    // ---- particulier summary ----

    private Response summaryAdp(BackendStandIn server, JsonObject member, Request req) {
        if (!"ADP".equals(BankState.text(member, "site"))) return Response.status(403);
        String origin = BankState.origin(req);
        List<JsonObject> accounts = BankState.accountsOf(server, member);
        List<JsonObject> cards = BankState.cardsOf(server, member);

        JsonArray comptes = new JsonArray();
        BigDecimal totalComptes = BigDecimal.ZERO;
        JsonArray financement = new JsonArray();
        BigDecimal totalFinancement = BigDecimal.ZERO;
        for (JsonObject account : accounts) {
            String type = BankState.text(account, "type");
            if (type.equals("EOP") || type.equals("ES")) {
                comptes.add(accountProduct(account, origin));
                totalComptes = totalComptes.add(BankState.amount(account, "solde"));
            } else {
                financement.add(accountProduct(account, origin));
                totalFinancement = totalFinancement.add(BankState.amount(account, "solde"));
            }
        }
        for (JsonObject card : cards) {
            if (card.has("remplace")) continue;
            financement.add(cardProduct(card, origin));
            totalFinancement = totalFinancement.add(BankState.amount(card, "solde"));
        }

        JsonObject sectionComptes = section(server, "sectionComptes", totalComptes, origin);
        sectionComptes.add("comptes", comptes);
        sectionComptes.add("comptesBanque", new JsonArray());
        JsonObject sectionCredit = section(server, "sectionCartesPretsMarges", totalFinancement, origin);
        sectionCredit.add("produitsFinancement", financement);
        JsonObject sectionEpargne = section(server, "sectionEpargnePlacements", BigDecimal.ZERO, origin);
        sectionEpargne.add("produitsEpargnePlacement", new JsonArray());

        JsonObject detention = new JsonObject();
        detention.add("links", new JsonArray());
        detention.add("messages", new JsonArray());
        detention.add("sectionComptes", sectionComptes);
        detention.add("sectionCartesPretsMarges", sectionCredit);
        detention.add("sectionEpargnePlacements", sectionEpargne);
        detention.addProperty("isMembre", true);
        detention.addProperty("indicateurMembreClientEntreprise", false);

        JsonObject summary = new JsonObject();
        summary.add("fonctionsDisponibles", functions(server, member, origin));
        summary.add("detention", detention);
        JsonObject survey = member.getAsJsonObject("sondage");
        if (survey != null && BankState.flag(survey, "eligible") && !survey.has("reponse")) {
            JsonObject sondage = new JsonObject();
            sondage.addProperty("texte", BankState.text(survey, "texte"));
            sondage.add("messages", new JsonArray());
            JsonArray surveyLinks = new JsonArray();
            surveyLinks.add(BankState.link("nav", origin + BankState.text(survey, "url")));
            sondage.add("links", surveyLinks);
            sondage.addProperty("showForm", true);
            sondage.addProperty("eligible", true);
            summary.add("sondage", sondage);
        }
        JsonObject dividend = member.getAsJsonObject("ristourne");
        if (dividend != null && BankState.flag(dividend, "active") && !BankState.flag(dividend, "consultee")) {
            JsonObject ristourne = new JsonObject();
            ristourne.addProperty("titre", BankState.text(dividend, "titre"));
            ristourne.addProperty("description", BankState.text(dividend, "description"));
            ristourne.addProperty("url", origin + BankState.text(dividend, "url"));
            JsonArray dividendLinks = new JsonArray();
            dividendLinks.add(BankState.link("accepter", origin + PART + "api/v1/ristourne/accepter"));
            dividendLinks.add(BankState.link("refuser", origin + PART + "api/v1/ristourne/refuser"));
            ristourne.add("links", dividendLinks);
            summary.add("ristourne", ristourne);
        }
        summary.add("listeFavoris", BankState.childArray(member, "favoris"));
        summary.add("listeNotifications", unreadNotifications(server, member, req.query.get("idnt"), origin));
        // Members known to the insurance partners' service (Dragon) are eligible; their policies come as a portfolio.
        summary.addProperty("eligibleAssuranceDAG", member.has("dragon"));
        if (member.has("dragon")) summary.add("detentionNext", insurancePortfolio(server, member, origin));
        JsonObject tnr = new JsonObject();
        tnr.addProperty("prenomIndividu", BankState.text(member, "prenom"));
        tnr.addProperty("nomFamille", BankState.text(member, "nom"));
        tnr.addProperty("codeSexe", BankState.text(member, "codeSexe"));
        tnr.addProperty("ageIndividu", member.get("age").getAsInt());
        summary.add("informationTnr", tnr);
        summary.addProperty("isCarteCreditDetailDisponible", true);
        summary.addProperty("isCarteCreditPrepayeeDetailDisponible", true);
        summary.addProperty("isCarteCreditNonMembreDetailDisponible", false);
        summary.addProperty("isCarteCreditPrivativeDetailDisponible", false);
        summary.addProperty("institutionResponsable", BankState.text(member, "institution"));
        // Life and health insurance shows for members who hold a policy.
        JsonObject lifeInsuranceRule = new JsonObject();
        lifeInsuranceRule.addProperty("nomRegle", "DSF_ASS_VIE_ET_SANTE");
        lifeInsuranceRule.addProperty("eligible", BankState.childArray(member, "assurances").size() > 0);
        JsonArray rules = new JsonArray();
        rules.add(lifeInsuranceRule);
        summary.add("reglesEligibilite", rules);
        return Response.json(summary);
    }

    /** A summary section with its total and the actions the data file gives it (home.sections: rel and page). */
    private static JsonObject section(BackendStandIn server, String name, BigDecimal total, String origin) {
        JsonArray links = new JsonArray();
        for (JsonElement e : BankState.childArray(BankState.child(BankState.object(server, "home"), "sections"), name)) {
            JsonObject action = e.getAsJsonObject();
            links.add(BankState.link(BankState.text(action, "rel"), origin + BankState.text(action, "url")));
        }
        JsonObject section = new JsonObject();
        section.add("links", links);
        section.add("messages", new JsonArray());
        JsonArray totaux = new JsonArray();
        totaux.add(BankState.montant(total));
        section.add("totaux", totaux);
        section.addProperty("tiroirOuvertParDefaut", true);
        return section;
    }

    /** The summary line of an account or loan; its id is also its cleChiffree, cleApp and cleFavori. */
    static JsonObject accountProduct(JsonObject account, String origin) {
        String id = BankState.text(account, "id");
        String type = BankState.text(account, "type");
        String web = origin + "/comptes/" + id;
        JsonObject p = new JsonObject();
        p.addProperty("cleApp", id);
        p.addProperty("cleFavori", id);
        p.addProperty("typeFavori", "COMPTE");
        p.add("descriptions", BankState.strings(BankState.accountNumber(account), BankState.text(account, "alias"), BankState.text(account, "nom")));
        p.addProperty("descriptionPersonaliseeCompte", BankState.text(account, "alias"));
        JsonArray links = new JsonArray();
        links.add(BankState.link("nav", web));
        if (type.equals("EOP")) {
            links.add(BankState.link("specimen_cheque", web + "/specimen-cheque"));
            links.add(BankState.link("gestion_forfait", web + "/forfait"));
            links.add(BankState.link("virer_compte", origin + "/virements/entre-comptes?de=" + id));
            links.add(BankState.link("virer_personne", origin + "/virements/entre-personnes?de=" + id));
            links.add(BankState.link("depot_direct_canada", origin + "/profil/depot-direct/canada"));
            links.add(BankState.link("depot_direct_quebec", origin + "/profil/depot-direct/quebec"));
        }
        if (account.has("limiteRetrait")) links.add(BankState.link("limite_retrait", web + "/limite-retrait"));
        if (account.has("limitePaiement")) links.add(BankState.link("limite_paiement", web + "/limite-paiement"));
        if (account.has("carteDebit")) links.add(BankState.link("gestion_carte", web + "/carte-debit"));
        if (account.has("financement")) links.add(BankState.link("marge_credit", origin + "/comptes/" + BankState.text(account, "financement")));
        p.add("links", links);
        p.add("messages", new JsonArray());
        BigDecimal balance = BankState.amount(account, "solde");
        p.add("montant", BankState.montant(balance));
        p.addProperty("soldeActuel", BankState.plain(balance));
        p.addProperty("type", type);
        // the product's icon, by its type (a loan here is a mortgage): the favourites manager shows a product that has one
        p.addProperty("icone", type.equals("PR") ? "PRET_HYPOTHECAIRE" : type);
        p.addProperty("cleChiffree", id);
        p.addProperty("nomCaisseAssociee", BankState.text(account, "caisse"));
        if (type.equals("PR")) {
            p.addProperty("indTypePret", "H");
            p.addProperty("dateProchainVersement", BankState.day(account, "jourVersement").toString().replace("-", ""));
            p.addProperty("montantVersement", BankState.plain(BankState.amount(account, "versement")));
            p.addProperty("dateEcheancePret", BankState.text(account, "echeance"));
        }
        if (type.equals("MC")) {
            p.addProperty("montantDisponible", BankState.plain(BankState.amount(account, "limite").subtract(balance)));
            p.addProperty("indTypePret", "H");
            p.addProperty("indEstMargeAtout", true);
        }
        p.addProperty("isMembre", true);
        p.addProperty("isAfficheLienVirementsEntreComptes", type.equals("EOP") || type.equals("ES"));
        p.addProperty("isAfficheLienVirementsEntrePersonnes", type.equals("EOP"));
        p.addProperty("isDetailCompteBancaireDisponible", type.equals("EOP"));
        return p;
    }

    /** The summary line of a card; its id is its cleChiffree (the jwe of the card calls) and cleApp. */
    static JsonObject cardProduct(JsonObject card, String origin) {
        String id = BankState.text(card, "id");
        JsonObject p = new JsonObject();
        p.addProperty("cleApp", id);
        p.addProperty("cleFavori", id);
        p.addProperty("typeFavori", "CARTE");
        p.add("descriptions", BankState.strings(BankState.text(card, "nom"), BankState.maskedCard(card), BankState.text(card, "detenteur")));
        JsonArray links = new JsonArray();
        links.add(BankState.link("nav", origin + "/cartes/" + id));
        links.add(BankState.link("releves", origin + "/cartes/" + id + "/releves"));
        links.add(BankState.link("dernier_releve", origin + "/cartes/" + id + "/releves/dernier"));
        links.add(BankState.link("gestion_carte", origin + "/cartes/" + id + "/gestion"));
        p.add("links", links);
        p.add("messages", new JsonArray());
        BigDecimal balance = BankState.amount(card, "solde");
        p.add("montant", BankState.montant(balance));
        p.addProperty("soldeActuel", BankState.plain(balance));
        p.addProperty("type", BankState.text(card, "type"));
        p.addProperty("cleChiffree", id);
        p.addProperty("montantDisponible", BankState.plain(BankState.amount(card, "limite").subtract(balance)));
        p.addProperty("icone", "VISA");
        p.addProperty("indicateurReleveVirtuel", true);
        p.addProperty("isCarteAffaire", BankState.flag(card, "carteAffaire"));
        p.addProperty("isCartePrivative", false);
        p.addProperty("codeRelation", "TITULAIRE");
        p.addProperty("isMembre", true);
        return p;
    }

    /** The functions of the summary menus that the member's site offers; the bank's pages get this server's host. */
    private static JsonObject functions(BackendStandIn server, JsonObject member, String origin) {
        JsonArray list = new JsonArray();
        for (JsonElement e : BankState.object(server, "home").getAsJsonArray("fonctions")) {
            JsonObject function = e.getAsJsonObject();
            if (!BankState.has(function.getAsJsonArray("sites"), BankState.text(member, "site"))) continue;
            list.add(function(function, origin));
        }
        JsonObject response = new JsonObject();
        response.add("liste", list);
        return response;
    }

    /** A function ("fonction") or a sub-menu ("sous_menu") whose sections list functions. */
    private static JsonObject function(JsonObject function, String origin) {
        JsonObject item = new JsonObject();
        item.addProperty("id", BankState.text(function, "id"));
        String type = BankState.text(function, "type");
        item.addProperty("type", type != null ? type : "fonction");
        item.addProperty("libelle", BankState.text(function, "libelle"));
        item.addProperty("libelleAccessibilite", BankState.text(function, "libelle"));
        String url = BankState.text(function, "url");
        if (url != null) item.addProperty("url", url.startsWith("/") ? origin + url : url);
        item.addProperty("fonctionActive", true);
        if (function.has("sections")) {
            JsonArray sections = new JsonArray();
            for (JsonElement s : function.getAsJsonArray("sections")) {
                JsonArray features = new JsonArray();
                for (JsonElement f : s.getAsJsonObject().getAsJsonArray("liste")) features.add(function(f.getAsJsonObject(), origin));
                JsonObject section = new JsonObject();
                section.addProperty("libelle", BankState.text(s.getAsJsonObject(), "libelle"));
                section.add("liste", features);
                sections.add(section);
            }
            item.add("sections", sections);
        }
        return item;
    }

    /**
     * The member's home and auto policies as the insurance portfolio (detentionNext) that NextLogic reads:
     * an agreement per policy with its insured object, the partner brand (dragon.marque) and the person
     * number with its signature, with which the app signs the member in at the partners' service; and the
     * quote links the data file gives the section (home.sections.secSoumission), under keys beginning with A
     * for auto and B for home, each to its page in the request's language.
     */
    private static JsonObject insurancePortfolio(BackendStandIn server, JsonObject member, String origin) {
        String brand = BankState.text(member.getAsJsonObject("dragon"), "marque");
        JsonArray agreements = new JsonArray();
        for (JsonElement e : BankState.childArray(BankState.child(member, "habitation"), "assurances")) {
            JsonObject policy = e.getAsJsonObject();
            JsonArray lines = new JsonArray();
            for (JsonElement address : policy.getAsJsonArray("addresses")) {
                JsonObject line = new JsonObject();
                line.addProperty("addressLine", address.getAsString());
                lines.add(line);
            }
            JsonObject postalAddress = new JsonObject();
            postalAddress.add("addressLines", lines);
            JsonObject structure = new JsonObject();
            structure.addProperty("typeName", "Structure");
            structure.addProperty("description", BankState.text(policy, "name"));
            structure.add("postalAddress", postalAddress);
            agreements.add(agreement(policy, brand, structure, origin));
        }
        for (JsonElement e : BankState.childArray(member, "assurancesAuto")) {
            JsonObject policy = e.getAsJsonObject();
            JsonObject specification = new JsonObject();
            specification.addProperty("make", BankState.text(policy, "marque"));
            specification.addProperty("model", BankState.text(policy, "modele"));
            specification.addProperty("modelYear", policy.get("annee").getAsInt());
            JsonObject vehicle = new JsonObject();
            vehicle.addProperty("typeName", "LandVehicle");
            vehicle.addProperty("description", BankState.text(policy, "name"));
            vehicle.add("specification", specification);
            agreements.add(agreement(policy, brand, vehicle, origin));
        }
        JsonObject payload = new JsonObject();
        payload.addProperty("customerNumber", BankState.text(member, "numeroIndividu"));
        payload.addProperty("customerNumberSignature", HubRoutes.signature(BankState.text(member, "numeroIndividu")));
        payload.add("agreements", agreements);
        JsonObject quotes = new JsonObject();
        for (JsonElement e : BankState.childArray(BankState.child(BankState.object(server, "home"), "sections"), "secSoumission")) {
            JsonObject quote = e.getAsJsonObject();
            quotes.add(BankState.text(quote, "rel"),
                    portfolioLink(BankState.text(quote, "titre_" + BackendStandIn.language), origin + BankState.text(quote, "url_" + BackendStandIn.language)));
        }
        JsonObject quoteTree = new JsonObject();
        quoteTree.add("items", quotes);
        JsonArray quoteTrees = new JsonArray();
        quoteTrees.add(quoteTree);
        payload.add("links", portfolioLinks("secSoumission", quoteTrees));
        JsonObject portfolio = new JsonObject();
        portfolio.add("payload", payload);
        return portfolio;
    }

    private static JsonObject agreement(JsonObject policy, String brand, JsonObject insured, String origin) {
        JsonObject role = new JsonObject();
        role.add("physicalObject", insured);
        JsonArray roles = new JsonArray();
        roles.add(role);
        JsonObject premium = new JsonObject();
        premium.addProperty("amount", BankState.plain(BankState.amount(policy, "prime")));
        premium.addProperty("balance", BankState.plain(BigDecimal.ZERO));
        JsonObject agreement = new JsonObject();
        agreement.addProperty("brandCd", brand);
        agreement.add("financialProvision", premium);
        agreement.addProperty("identifier", BankState.text(policy, "policyId"));
        agreement.add("insuredObjectRoles", roles);
        agreement.add("links", portfolioLinks("lnkDetail", portfolioLink(BankState.text(policy, "name"), origin + BankState.text(policy, "url"))));
        return agreement;
    }

    /** A link as the portfolio gives it: alone in its list, with its words and address. */
    private static JsonArray portfolioLink(String description, String href) {
        JsonObject link = new JsonObject();
        link.addProperty("description", description);
        link.addProperty("href", href);
        JsonArray list = new JsonArray();
        list.add(link);
        return list;
    }

    /** The portfolio's links object: its items, under this key. */
    private static JsonObject portfolioLinks(String key, JsonElement value) {
        JsonObject items = new JsonObject();
        items.add(key, value);
        JsonObject links = new JsonObject();
        links.add("items", items);
        return links;
    }

    /**
     * The member's unread push notifications (the one named by idnt first), with the substitutions of
     * their account or card; an unusual connection's detail is its page on this server.
     */
    private static JsonArray unreadNotifications(BackendStandIn server, JsonObject member, String idnt, String origin) {
        JsonArray list = new JsonArray();
        for (JsonElement e : BankState.childArray(member, "notifications")) {
            JsonObject n = e.getAsJsonObject();
            if (BankState.flag(n, "lue")) continue;
            JsonObject account = BankState.productOf(server, member, BankState.text(n, "compte"));
            JsonObject subs = new JsonObject();
            if (account != null && account.has("numero")) {
                subs.addProperty("noCarte", BankState.maskedCard(account));
                subs.addProperty("descCarteLn1", BankState.text(account, "nom"));
                subs.addProperty("mntMin", BankState.plain(CardRoutes.minimumDue(account)));
                subs.addProperty("dateDu", BankState.day(account, "jourEcheance").format(DateTimeFormatter.BASIC_ISO_DATE));
            } else if (account != null) {
                subs.addProperty("nofolio", BankState.text(account, "folio"));
                subs.addProperty("nomcaisse", BankState.text(account, "caisse"));
                subs.addProperty("compte", BankState.accountNumber(account));
            }
            subs.addProperty("nomorga", BankState.text(n, "organisation"));
            subs.addProperty("mntpaie", BankState.text(n, "montant"));
            subs.addProperty("limite", BankState.text(n, "limite"));
            subs.addProperty("idNotification", BankState.text(n, "uuid"));
            JsonObject notification = new JsonObject();
            notification.addProperty("idNotificationPushUUID", BankState.text(n, "uuid"));
            notification.addProperty("typeNotificationPush", BankState.text(n, "type"));
            notification.add("substitutions", subs);
            if ("ALERTE_CONN_INHAB".equals(BankState.text(n, "type"))) {
                notification.addProperty("urlAlerte", origin + "/alertes/connexion-inhabituelle/" + BankState.text(n, "uuid") + "?langueCible=" + BackendStandIn.language);
            }
            notification.addProperty("dateNotification", BankState.day(n, "jour").toString());
            if (BankState.text(n, "uuid").equals(idnt)) {
                JsonArray first = new JsonArray();
                first.add(notification);
                first.addAll(list);
                list = first;
            } else {
                list.add(notification);
            }
        }
        return list;
    }

    /** Counts the invalidations by cache name (all of them when none is named); the summary is always computed fresh. */
    private Response invalidate(JsonObject member, Request req) {
        String caches = req.query.get("listeCaches");
        if (caches == null || caches.isBlank()) caches = "TOUS";
        JsonObject counts = BankState.child(member, "invalidations");
        for (String cache : caches.split(",")) {
            String name = cache.trim();
            counts.addProperty(name, counts.has(name) ? counts.get(name).getAsInt() + 1 : 1);
        }
        return Response.status(200);
    }

    private Response survey(JsonObject member, Request req) {
        JsonObject survey = member.getAsJsonObject("sondage");
        if (survey == null || !BankState.flag(survey, "eligible") || survey.has("reponse")) return Response.status(409);
        survey.addProperty("reponse", req.match.group(1));
        return Response.status(200);
    }

    private Response dividend(JsonObject member, Request req) {
        JsonObject dividend = member.getAsJsonObject("ristourne");
        if (dividend == null || !BankState.flag(dividend, "active")) return Response.status(404);
        dividend.addProperty("reponse", req.match.group(1));
        dividend.addProperty("consultee", true);
        return Response.status(200);
    }

    /** Pre-authorised debits of the account whose number is noCompte. */
    private Response preauthorized(BackendStandIn server, JsonObject member, Request req) {
        String number = req.query.get("noCompte");
        JsonObject account = null;
        for (JsonObject a : BankState.accountsOf(server, member)) {
            if (BankState.accountNumber(a).equals(number) || BankState.text(a, "id").equals(number)) account = a;
        }
        JsonObject response = new JsonObject();
        if (account == null) {
            JsonObject error = new JsonObject();
            error.addProperty("type", "ERREUR");
            error.addProperty("numero", "SOM404");
            error.addProperty("message", "Compte introuvable");
            response.addProperty("enErreur", true);
            response.add("erreur", error);
            return Response.json(response);
        }
        JsonArray transactions = new JsonArray();
        for (JsonObject t : BankState.filter(BankState.array(server, "preauthorized"), "compte", BankState.text(account, "id"))) {
            JsonObject item = new JsonObject();
            item.addProperty("date", BankState.day(t, "jour").format(DateTimeFormatter.BASIC_ISO_DATE));
            item.addProperty("description", BankState.text(t, "description"));
            item.addProperty("categorieParentTransaction", BankState.text(t, "categorie"));
            item.addProperty("montant", BankState.plain(BankState.amount(t, "montant")));
            item.addProperty("frequence", BankState.text(t, "frequence"));
            item.addProperty("doitAfficherLienDetail", false);
            transactions.add(item);
        }
        response.addProperty("enErreur", false);
        response.add("transactions", transactions);
        return Response.json(response);
    }

    /** The new card named by jwe (the jweNouvelleCarte of the card it replaces), as its summary line. */
    private Response newCard(BackendStandIn server, JsonObject member, Request req) {
        JsonObject replacement = BankState.productOf(server, member, req.query.get("jwe"));
        if (replacement == null || !replacement.has("remplace")) return Response.status(404);
        JsonObject product = cardProduct(replacement, BankState.origin(req));
        for (String key : new String[]{"soldeActuel", "montantDisponible", "isMembre"}) product.remove(key);
        return Response.json(product);
    }

    // ---- entreprise summary ----

    private Response summaryAda(BackendStandIn server, JsonObject member, Request req) {
        if (!"ADA".equals(BankState.text(member, "site"))) return Response.status(403);
        String origin = BankState.origin(req);
        JsonArray comptes = new JsonArray();
        BigDecimal totalComptes = BigDecimal.ZERO;
        for (JsonObject account : BankState.accountsOf(server, member)) {
            comptes.add(businessProduct(BankState.text(account, "id"), BankState.text(account, "type"),
                    BankState.strings(BankState.text(account, "nom"), BankState.accountNumber(account)),
                    BankState.amount(account, "solde"), origin + "/ada/comptes/" + BankState.text(account, "id")));
            totalComptes = totalComptes.add(BankState.amount(account, "solde"));
        }
        JsonArray cartes = new JsonArray();
        BigDecimal totalCartes = BigDecimal.ZERO;
        for (JsonObject card : BankState.cardsOf(server, member)) {
            cartes.add(businessProduct(BankState.text(card, "id"), BankState.text(card, "type"),
                    BankState.strings(BankState.text(card, "nom"), BankState.maskedCard(card)),
                    BankState.amount(card, "solde"), origin + "/ada/cartes/" + BankState.text(card, "id")));
            totalCartes = totalCartes.add(BankState.amount(card, "solde"));
        }
        JsonObject detention = new JsonObject();
        detention.add("links", new JsonArray());
        detention.add("messages", new JsonArray());
        detention.add("sectionComptes", businessSection(comptes, totalComptes));
        detention.add("sectionCartesPretsMarges", businessSection(cartes, totalCartes));
        detention.add("sectionEpargnePlacements", businessSection(new JsonArray(), BigDecimal.ZERO));
        JsonObject secondary = new JsonObject();
        JsonArray links = new JsonArray();
        links.add(BankState.link("donnees_complementaires", origin + ENTR + "api/v1/sommaire/appelsSecondaires"));
        secondary.add("links", links);
        secondary.add("messages", new JsonArray());
        JsonObject tnr = new JsonObject();
        tnr.addProperty("nomEntreprise", BankState.text(member, "entreprise"));
        tnr.addProperty("nomUtilisateur", BankState.text(member, "nom"));
        tnr.addProperty("prenomUtilisateur", BankState.text(member, "prenom"));
        JsonObject summary = new JsonObject();
        summary.add("fonctionsDisponibles", functions(server, member, origin));
        summary.add("detention", detention);
        summary.add("appelSecondaires", secondary);
        summary.add("informationTnr", tnr);
        summary.addProperty("institutionResponsable", BankState.text(member, "institution"));
        return Response.json(summary);
    }

    private static JsonObject businessProduct(String id, String type, JsonArray descriptions, BigDecimal balance, String href) {
        JsonObject p = new JsonObject();
        p.addProperty("cleApp", id);
        p.add("descriptions", descriptions);
        JsonArray links = new JsonArray();
        links.add(BankState.link("nav", href));
        p.add("links", links);
        p.add("messages", new JsonArray());
        p.add("montant", BankState.montant(balance));
        p.addProperty("type", type);
        return p;
    }

    private static JsonObject businessSection(JsonArray products, BigDecimal total) {
        JsonObject group = new JsonObject();
        group.add("produits", products);
        group.add("total", BankState.montant(total));
        JsonArray groups = new JsonArray();
        if (products.size() > 0) groups.add(group);
        JsonObject section = new JsonObject();
        section.add("produitsAvecTotalResource", groups);
        section.add("links", new JsonArray());
        section.add("messages", new JsonArray());
        return section;
    }

    /** The secondary data of the business summary: the functions the business may add (small-business financing). */
    private Response secondaryCalls(JsonObject member, Request req) {
        String origin = BankState.origin(req);
        JsonArray list = new JsonArray();
        JsonObject financing = member.getAsJsonObject("financementTPE");
        if (financing != null) {
            JsonObject value = new JsonObject();
            value.addProperty("cible", BankState.text(financing, "cible"));
            value.addProperty("id", "financement_tpe");
            value.addProperty("href", origin + BankState.text(financing, "href"));
            JsonObject item = new JsonObject();
            item.addProperty("type", "ajouter_fonction");
            item.add("value", value);
            list.add(item);
        }
        return Response.json(list);
    }

    // ---- favourites ----

    /** Replaces the member's favourites; each names one of the member's products or an insurance app (DAG_…). */
    private Response saveFavorites(BackendStandIn server, JsonObject member, Request req) {
        JsonElement list = req.json().get("listeFavoris");
        if (list == null || !list.isJsonArray()) return Response.status(400);
        JsonArray favorites = new JsonArray();
        for (JsonElement e : list.getAsJsonArray()) {
            JsonObject favorite = e.getAsJsonObject();
            String key = BankState.text(favorite, "cleFavori");
            String type = BankState.text(favorite, "typeFavori");
            boolean insurance = type != null && type.startsWith("DAG_");
            if (BankState.productOf(server, member, key) == null && !insurance) return Response.status(400);
            JsonObject kept = new JsonObject();
            kept.addProperty("cleFavori", key);
            kept.add("typeFavori", favorite.has("typeFavori") ? favorite.get("typeFavori") : JsonNull.INSTANCE);
            favorites.add(kept);
        }
        member.add("favoris", favorites);
        return Response.json(favorites);
    }

    private Response deleteFavorites(JsonObject member) {
        member.add("favoris", new JsonArray());
        return Response.json(new JsonArray());
    }

    // ---- alerts and push ----

    /** The member's alert subscriptions, one entry per account and per credit card. */
    private Response alerts(BackendStandIn server, JsonObject member) {
        JsonObject kept = BankState.child(member, "alertes");
        JsonArray comptes = new JsonArray();
        for (JsonObject account : BankState.accountsOf(server, member)) {
            String type = BankState.text(account, "type");
            if (!type.equals("EOP") && !type.equals("ES")) continue;
            JsonObject entry = new JsonObject();
            entry.add("descriptions", BankState.strings(BankState.accountNumber(account), BankState.text(account, "nom")));
            entry.addProperty("cleAppProduit", BankState.text(account, "id"));
            entry.addProperty("institution", BankState.text(account, "institution"));
            entry.addProperty("serco", BankState.text(account, "serco"));
            entry.addProperty("serno", BankState.text(account, "serno"));
            entry.addProperty("transit", BankState.text(account, "transit"));
            entry.addProperty("folio", BankState.text(account, "folio"));
            entry.addProperty("type", type);
            entry.addProperty("indInvalide", false);
            entry.add("notifs", notifsOf(server, kept, "comptes", BankState.text(account, "id")));
            comptes.add(entry);
        }
        JsonArray credits = new JsonArray();
        for (JsonObject card : BankState.cardsOf(server, member)) {
            if (!"CC".equals(BankState.text(card, "type")) || card.has("remplace")) continue;
            JsonObject entry = new JsonObject();
            entry.add("descriptions", BankState.strings(BankState.text(card, "nom"), BankState.maskedCard(card)));
            entry.addProperty("cleAppProduit", BankState.text(card, "id"));
            entry.add("notifs", notifsOf(server, kept, "credits", BankState.text(card, "id")));
            credits.add(entry);
        }
        JsonObject maxAccount = new JsonObject();
        maxAccount.addProperty("montantMax", "99999.99");
        JsonObject maxCredit = new JsonObject();
        maxCredit.addProperty("montantMax", "99999.99");
        JsonObject validation = new JsonObject();
        validation.add("compte", maxAccount);
        validation.add("credit", maxCredit);
        JsonObject indicators = new JsonObject();
        indicators.addProperty("indAlertesCompteInactive", false);
        indicators.addProperty("indAlertesCreditPMNRInactive", false);
        indicators.addProperty("indAlertesCreditPLCInactive", false);
        indicators.addProperty("indMembre", true);
        JsonObject response = new JsonObject();
        response.add("messages", new JsonArray());
        response.add("validation", validation);
        response.add("nsf", BankState.child(kept, "nsf"));
        response.add("comptes", comptes);
        response.add("credits", credits);
        response.add("indicateurs", indicators);
        return Response.json(response);
    }

    /** The product's alerts, each frequency's description in the request's language (data file: phrases.frequences by code). */
    private static JsonArray notifsOf(BackendStandIn server, JsonObject kept, String list, String productId) {
        JsonObject entry = BankState.find(BankState.childArray(kept, list), "cleAppProduit", productId);
        JsonArray notifs = entry != null ? entry.getAsJsonArray("notifs").deepCopy() : new JsonArray();
        JsonObject frequencies = BankState.child(BankState.object(server, "phrases"), "frequences");
        for (JsonElement e : notifs) {
            String description = BankState.text(frequencies, String.valueOf(BankState.text(e.getAsJsonObject(), "freqCode")));
            if (description != null) e.getAsJsonObject().addProperty("freqDescription", description);
        }
        return notifs;
    }

    /** Keeps the alerts of one account or card; amounts must be positive and below the maximum. */
    private Response saveAlert(BackendStandIn server, JsonObject member, Request req) {
        String list = req.match.group(1).equals("compte") ? "comptes" : "credits";
        JsonObject body = req.json();
        String productId = BankState.text(body, "cleAppProduit");
        if (BankState.productOf(server, member, productId) == null) return Response.status(404);
        JsonArray notifs = body.has("notifs") ? body.getAsJsonArray("notifs") : new JsonArray();
        for (JsonElement e : notifs) {
            String amount = BankState.text(e.getAsJsonObject(), "montant");
            if (amount == null || amount.isEmpty()) continue;
            BigDecimal value;
            try {
                value = new BigDecimal(amount.replace(',', '.').replace(" ", ""));
            } catch (NumberFormatException x) {
                return amountRefused();
            }
            if (value.signum() <= 0 || value.compareTo(new BigDecimal("99999.99")) > 0) return amountRefused();
        }
        JsonArray entries = BankState.childArray(BankState.child(member, "alertes"), list);
        JsonObject entry = BankState.find(entries, "cleAppProduit", productId);
        if (entry == null) {
            entry = new JsonObject();
            entry.addProperty("cleAppProduit", productId);
            entries.add(entry);
        }
        entry.add("notifs", notifs);
        return Response.status(200);
    }

    /** The refusal of an alert's amount, with the problem the app reads (GAA000004: amount out of bounds). */
    private static Response amountRefused() {
        JsonObject detail = new JsonObject();
        detail.addProperty("champ", "montant");
        detail.addProperty("numero", "GAA000004");
        detail.addProperty("message", "Le montant doit être entre 0,01 $ et 99 999,99 $.");
        detail.addProperty("type", "ERREUR");
        JsonArray details = new JsonArray();
        details.add(detail);
        JsonObject problem = new JsonObject();
        problem.addProperty("description", "Montant invalide");
        problem.add("details", details);
        return Response.json(400, problem);
    }

    /**
     * The page of an unusual connection alert, which the alert's detail shows: when and from where, in the
     * language its address carries (langueCible, as the summary gave it); its link back to the summary (smdesj://sommaire) tells the app the member has read it.
     */
    private Response unusualConnection(BackendStandIn server, Request req) {
        for (JsonElement m : BankState.array(server, "members")) {
            JsonObject n = BankState.find(BankState.childArray(m.getAsJsonObject(), "notifications"), "uuid", req.match.group(1));
            if (n == null || !"ALERTE_CONN_INHAB".equals(BankState.text(n, "type"))) continue;
            String title = BankState.phrase(server, "connexionInhabituelle");
            String html = "<html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h1>" + title + "</h1><p>"
                    + BankState.phrase(server, "connexionInhabituelleTexte", BankState.day(n, "jour"), BankState.text(n, "appareil"), BankState.text(n, "lieu"))
                    + "</p><a href=\"smdesj://sommaire\">" + BankState.phrase(server, "compris") + "</a></body></html>";
            return new Response(200, "text/html; charset=utf-8", html.getBytes(java.nio.charset.StandardCharsets.UTF_8));
        }
        return Response.status(404);
    }

    private Response activatePush(JsonObject member) {
        member.addProperty("pushActif", true);
        return Response.status(200);
    }

    private Response nsf(JsonObject member, Request req) {
        JsonObject body = req.json();
        JsonObject nsf = BankState.child(BankState.child(member, "alertes"), "nsf");
        String code = BankState.text(body, "codeAlerte");
        if (code == null || (nsf.has("codeAlerte") && !code.equals(BankState.text(nsf, "codeAlerte")))) return Response.status(400);
        nsf.addProperty("codeAlerte", code);
        nsf.addProperty("indAbonnePush", BankState.flag(body, "indAbonnePush"));
        return Response.status(200);
    }

    /** The device's push channel for the member (nettoyer drops the earlier channels). */
    private Response pushSubscription(JsonObject member, Request req) {
        JsonObject body = req.json();
        if (BankState.text(body, "channel_id") == null) return Response.status(400);
        JsonArray channels = BankState.childArray(BankState.child(member, "alertes"), "canauxPush");
        if (BankState.flag(body, "nettoyer")) {
            while (channels.size() > 0) channels.remove(0);
        }
        channels.add(body);
        return Response.status(200);
    }

    /** Marks the named notifications read: the summary no longer lists them. */
    private Response notificationsRead(JsonObject member, Request req) {
        JsonElement uuids = req.json().get("uuid");
        if (uuids == null || !uuids.isJsonArray()) return Response.status(400);
        int marked = 0;
        for (JsonElement uuid : uuids.getAsJsonArray()) {
            JsonObject notification = BankState.find(BankState.childArray(member, "notifications"), "uuid", uuid.getAsString());
            if (notification != null) {
                notification.addProperty("lue", true);
                marked++;
            }
        }
        return Response.status(marked > 0 ? 200 : 404);
    }

    private Response acceptConvention(JsonObject member) {
        if (!"ADA".equals(BankState.text(member, "site"))) return Response.status(403);
        member.addProperty("conventionAcceptee", true);
        return Response.status(200);
    }
}
