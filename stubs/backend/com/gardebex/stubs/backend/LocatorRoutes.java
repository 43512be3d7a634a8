/*
 * Stands in for the bank's servers: the branch and ATM locator API (LocalisateurApi, on ACCESD_CLOUD_HOST)
 * that the locator screens call with the "apikey" header. Serves the points of service of the institutions
 * asked for (i), and the detail of a branch (details-mobile?id), a Gardebex ATM (details-points-services?id)
 * and an Acculink ATM (details-points-services?accuid), in the language asked for (l), from the "locator"
 * key of the data file; and, for the informational site, a point of service's page with its sheet (PDF).
 */
package com.gardebex.stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

final class LocatorRoutes implements BackendStandIn.Routes {

    private static final String BASE = "/api/distribution-libreservice/Dcom/services/acculink/v1/";
    private static final String TYPE_ACCULINK = "110";
    /** The fields of a point of service that the list gives; the detail fields stay on the server. */
    private static final List<String> LIST_FIELDS = Arrays.asList("id", "inst", "transit", "nom", "nom_caisse",
            "adr", "cp", "ville", "prov", "phone", "type", "long", "lat", "ouvert_samedi");

    @Override
    public void register(BackendStandIn server) {
        server.route("GET", BASE + "donnees-points-services", req -> {
            if (!authorized(server, req)) return BackendStandIn.Response.status(401);
            String institutions = req.query.get("i");
            List<String> wanted = institutions == null ? null : Arrays.asList(institutions.split(","));
            JsonArray entrees = new JsonArray();
            for (JsonElement element : locator(server).getAsJsonArray("entrees")) {
                JsonObject entree = element.getAsJsonObject();
                if (wanted != null && !wanted.contains(entree.get("inst").getAsString())) continue;
                JsonObject item = new JsonObject();
                for (String field : LIST_FIELDS) item.add(field, entree.get(field));
                entrees.add(item);
            }
            JsonObject body = new JsonObject();
            body.add("entrees", entrees);
            return BackendStandIn.Response.json(body);
        });

        // A Gardebex ATM by id, an Acculink ATM by accuid
        server.route("GET", BASE + "details-points-services", req -> {
            if (!authorized(server, req)) return BackendStandIn.Response.status(401);
            boolean acculink = req.query.containsKey("accuid");
            JsonObject entree = find(server, acculink ? req.query.get("accuid") : req.query.get("id"));
            if (entree == null || acculink != TYPE_ACCULINK.equals(entree.get("type").getAsString())) {
                return BackendStandIn.Response.status(404);
            }
            JsonArray entrees = new JsonArray();
            entrees.add(detail(server, entree, language(req.query)));
            JsonObject body = new JsonObject();
            body.add("entrees", entrees);
            return BackendStandIn.Response.json(body);
        });

        // A branch (or any Gardebex point of service): information and opening hours
        server.route("GET", BASE + "details-mobile", req -> {
            if (!authorized(server, req)) return BackendStandIn.Response.status(401);
            JsonObject entree = find(server, req.query.get("id"));
            if (entree == null || TYPE_ACCULINK.equals(entree.get("type").getAsString())) {
                return BackendStandIn.Response.status(404);
            }
            return BackendStandIn.Response.json(detail(server, entree, language(req.query)));
        });

        // The informational site's page of a point of service (shown in the app's browser): its sheet
        // as a PDF to download, and a link whose script hands the same sheet to the app (showDocument)
        server.route("GET", "/informationnel/points-service/([^/.]+)(\\.pdf)?", req -> {
            JsonObject entree = find(server, req.match.group(1));
            if (entree == null) return BackendStandIn.Response.status(404);
            String address = entree.get("adr").getAsString() + ", " + entree.get("ville").getAsString() + " " + entree.get("cp").getAsString();
            byte[] sheet = BankState.pdf(Arrays.asList(entree.get("nom").getAsString(), entree.get("nom_caisse").getAsString(), address,
                    "Téléphone : " + entree.get("phone").getAsString()));
            String file = "point-service-" + req.match.group(1) + ".pdf";
            if (req.match.group(2) != null) {
                return BankState.pdfResponse(sheet).header("Content-Disposition", "attachment; filename=\"" + file + "\"");
            }
            String page = "<html><body><h1>" + entree.get("nom").getAsString() + "</h1><p>" + address + "</p>"
                    + "<a href=\"" + req.match.group(1) + ".pdf\">Télécharger la fiche</a>"
                    + "<a href=\"javascript:ServicesMobilesGardebex.showDocument('" + file + "', '"
                    + java.util.Base64.getEncoder().encodeToString(sheet) + "')\">Afficher la fiche</a></body></html>";
            return new BackendStandIn.Response(200, "text/html; charset=utf-8", page.getBytes(java.nio.charset.StandardCharsets.UTF_8));
        });
    }

    private static JsonObject locator(BackendStandIn server) {
        return server.state.getAsJsonObject("locator");
    }

    private static boolean authorized(BackendStandIn server, BackendStandIn.Request req) {
        String key = req.header("apikey");
        return key != null && key.equals(locator(server).get("apiKey").getAsString());
    }

    private static String language(Map<String, String> query) {
        return "en".equals(query.get("l")) ? "en" : "fr";
    }

    private static JsonObject find(BackendStandIn server, String id) {
        if (id == null) return null;
        for (JsonElement element : locator(server).getAsJsonArray("entrees")) {
            if (id.equals(element.getAsJsonObject().get("id").getAsString())) return element.getAsJsonObject();
        }
        return null;
    }

    /** The detail of a point of service (EntreeDetail): languages, e-mail, opening hours and ATM services. */
    private static JsonObject detail(BackendStandIn server, JsonObject entree, String language) {
        JsonObject info = new JsonObject();
        // The app shows the entries one after the other, so the spoken languages come as one line
        List<String> names = new ArrayList<>();
        for (JsonElement code : entree.getAsJsonArray("langs")) {
            names.add(locator(server).getAsJsonObject("langues").getAsJsonObject(code.getAsString())
                    .get(language).getAsString());
        }
        String spoken = String.join(", ", names);
        JsonArray langs = new JsonArray();
        if (!spoken.isEmpty()) langs.add(Character.toUpperCase(spoken.charAt(0)) + spoken.substring(1));
        info.add("langs", langs);
        if (entree.has("mail")) info.add("mail", entree.get("mail"));

        JsonArray services = new JsonArray();
        String horaire = entree.get("horaire").getAsString();
        for (JsonElement element : locator(server).getAsJsonObject("horaires").getAsJsonArray(horaire)) {
            JsonObject template = element.getAsJsonObject();
            JsonObject service = new JsonObject();
            service.add("nom", template.getAsJsonObject("nom").get(language));
            if (template.has("text_note1")) {
                service.add("text_note1", template.getAsJsonObject("text_note1").get(language));
            }
            JsonArray jours = new JsonArray();
            for (Map.Entry<String, JsonElement> day : template.getAsJsonObject("jours").entrySet()) {
                JsonArray plages = new JsonArray();
                for (JsonElement range : day.getValue().getAsJsonArray()) {
                    JsonObject plage = new JsonObject();
                    plage.add("de", range.getAsJsonObject().get("de"));
                    plage.add("a", range.getAsJsonObject().get("a"));
                    plage.addProperty("note_1", range.getAsJsonObject().has("note_1"));
                    plage.addProperty("note_2", false);
                    plages.add(plage);
                }
                JsonObject jour = new JsonObject();
                jour.addProperty("jour", day.getKey());
                jour.add("plages", plages);
                jours.add(jour);
            }
            service.add("jours", jours);
            services.add(service);
        }
        JsonObject heures = new JsonObject();
        heures.add("services", services);

        JsonObject detail = new JsonObject();
        detail.add("info_caisse", info);
        detail.add("heures_ouverture", heures);
        for (String flag : Arrays.asList("retrait", "livret", "depot")) {
            detail.addProperty(flag, entree.has(flag) && entree.get(flag).getAsBoolean());
        }
        return detail;
    }
}
