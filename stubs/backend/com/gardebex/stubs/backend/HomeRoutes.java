/*
 * Stands in for the bank's servers: what the app reads before and around sign-in — the list of
 * environments (AppConfigurationAPI; every host of it is this server), the home drawer menu
 * (MenuApi), the home marketing zone (MarketingApi, Basic auth), the forced-update notice
 * (ForcedUpdateApi), the onboarding lightboxes and banners and their media (OnboardingAPI).
 */
package com.gardebex.stubs.backend;

import com.gardebex.stubs.backend.BackendStandIn.Request;
import com.gardebex.stubs.backend.BackendStandIn.Response;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Base64;

final class HomeRoutes implements BackendStandIn.Routes {

    @Override
    public void register(BackendStandIn server) {
        server.route("GET", "/configuration/environnements", req -> Response.json(environments(server, req)));
        server.route("GET", "/accueil/menu/(v1|v2)", req -> menu(server, req));
        server.route("GET", "/informationnel/marketing-accueil/(qc|on)", req -> marketing(server, req));
        server.route("GET", "/informationnel/maj-forcee", req -> forcedUpdate(server));
        server.route("GET", "/api/distribution-libreservice/notifications/onboarding/v2/onboardings", req -> onboardings(server, req));
        server.route("POST", "/api/distribution-libreservice/notifications/onboarding/v2/show-onboarding", req -> onboardingSeen(server, req));
        server.route("GET", "/medias/([^/]+)", req -> media(server, req));
    }

    /** One environment whose every host is this server, as the app's settings list has them. */
    private JsonArray environments(BackendStandIn server, Request req) {
        JsonObject env = BankState.object(server, "environment");
        String origin = BankState.origin(req);
        JsonObject source = new JsonObject();
        // The informational site by a name of its own for this machine, as the app's bundled list has it
        String informational = origin.replace("127.0.0.1", "localhost");
        for (String host : new String[]{"accesd_particulier_host", "accesd_cloud_host", "accesd_api_host", "accesweb_host",
                "dragon_host", "api_rest_host", "gia_auth0_host"}) {
            source.addProperty(host, origin);
        }
        source.addProperty("informationnel_host", informational);
        source.addProperty("accesd_affaire_host", origin + "/ada");
        source.addProperty("accesd_cloud_envsoa", "");
        source.addProperty("accesd_api_key", BankState.text(env, "apiKey"));
        source.addProperty("informationnel_identification_active", true);
        source.addProperty("informationnel_utilisateur", BankState.text(env, "informationnelUtilisateur"));
        source.addProperty("informationnel_mot_de_passe", BankState.text(env, "informationnelMotDePasse"));
        source.addProperty("service_accueil_host", origin + "/accueil");
        source.addProperty("service_accueil_delai_nouvel_appel", 10);
        source.addProperty("service_home_menu_host", origin + "/accueil/menu/v1");
        source.addProperty("service_home_menu_host_v2", origin + "/accueil/menu/v2");
        source.addProperty("service_home_marketing_host", informational + "/informationnel/marketing-accueil/qc");
        source.addProperty("service_home_marketing_host_on", informational + "/informationnel/marketing-accueil/on");
        source.addProperty("maj_forcee_host", informational + "/informationnel/maj-forcee");
        source.addProperty("maj_forcee_delai_nouvel_appel", 10);
        source.addProperty("gia_auth0_connection", BankState.text(env, "auth0Connection"));
        source.addProperty("gia_auth0_client_identifier", BankState.text(env, "auth0ClientIdentifier"));
        source.addProperty("gia_mode_authentification_seuil_url", "");
        for (String empty : new String[]{"proxy_host", "proxy_port", "cookies_adp", "cookies_ada", "cookies_cloud", "cookies_accweb",
                "cookies_dragon", "cookies_fctoel", "cookies_proxy", "api_rest_chaine_requete", "accesweb_chaine_requete",
                "accesd_particulier_chaine_requete", "accesd_affaire_chaine_requete", "dragon_chaine_requete",
                "firebase_test_tool_device_name"}) {
            source.addProperty(empty, "");
        }
        source.addProperty("meltatec_enabled", true);
        source.addProperty("mon_toit_mock_enabled", false);
        source.addProperty("firebase_test_tool_enabled", false);
        source.addProperty("firebase_test_tool_endpoint", origin + "/");
        JsonObject environment = new JsonObject();
        environment.addProperty("name", BankState.text(env, "name"));
        environment.add("source", source);
        JsonArray list = new JsonArray();
        list.add(environment);
        return list;
    }

    /**
     * Two menus (the drawer, then privacy), each a tree of nodes: groups (MENU_GROUPE, as
     * NavigationParentAdapter reads them) of links; the bank's pages get this server's host. v1 is the
     * same without icons.
     */
    private Response menu(BackendStandIn server, Request req) {
        boolean icons = "v2".equals(req.match.group(1));
        JsonObject home = BankState.object(server, "home");
        String origin = BankState.origin(req);
        JsonArray response = new JsonArray();
        response.add(menuOf("menu-burger", home.getAsJsonArray("menu"), icons, origin));
        response.add(menuOf("menu-confidentialite", home.getAsJsonArray("confidentialite"), icons, origin));
        return Response.json(response);
    }

    private JsonObject menuOf(String id, JsonArray categories, boolean icons, String origin) {
        JsonArray parents = new JsonArray();
        for (JsonElement c : categories) {
            JsonObject category = c.getAsJsonObject();
            JsonObject parent = node(category, "MENU_GROUPE", icons);
            JsonArray children = new JsonArray();
            for (JsonElement e : category.getAsJsonArray("enfants")) {
                JsonObject item = e.getAsJsonObject();
                JsonObject child = node(item, "lien", icons);
                JsonObject url = frEn(item, "fr_url", "en_url");
                for (String language : new String[]{"fr", "en"}) {
                    String address = BankState.text(url, language);
                    if (address != null && address.startsWith("/")) url.addProperty(language, origin + address);
                }
                child.add("urlMobile", url);
                child.add("urlWeb", url);
                children.add(child);
            }
            parent.add("noeuds", children);
            parents.add(parent);
        }
        JsonObject menu = new JsonObject();
        menu.addProperty("id", id);
        menu.addProperty("typeNoeud", "menu");
        menu.add("noeuds", parents);
        JsonObject response = new JsonObject();
        response.add("menu", menu);
        return response;
    }

    private JsonObject node(JsonObject item, String type, boolean icons) {
        JsonObject node = new JsonObject();
        node.addProperty("id", BankState.text(item, "id"));
        node.addProperty("typeNoeud", type);
        node.add("libelle", frEn(item, "fr", "en"));
        if (icons) node.addProperty("urlIconeMobile", BankState.text(item, "icone"));
        return node;
    }

    private static JsonObject frEn(JsonObject item, String fr, String en) {
        JsonObject o = new JsonObject();
        o.addProperty("fr", BankState.text(item, fr));
        o.addProperty("en", BankState.text(item, en));
        return o;
    }

    /** The marketing headers shown in the province, for a caller with the informational site's credentials. */
    private Response marketing(BackendStandIn server, Request req) {
        JsonObject env = BankState.object(server, "environment");
        String expected = "Basic " + Base64.getEncoder().encodeToString((BankState.text(env, "informationnelUtilisateur")
                + ":" + BankState.text(env, "informationnelMotDePasse")).getBytes(StandardCharsets.UTF_8));
        if (!expected.equals(req.header("Authorization"))) return Response.status(401);
        String province = req.match.group(1);
        String origin = BankState.origin(req);
        JsonArray headers = new JsonArray();
        for (JsonElement e : BankState.object(server, "home").getAsJsonArray("marketing")) {
            JsonObject item = e.getAsJsonObject();
            if (!BankState.has(item.getAsJsonArray("provinces"), province)) continue;
            JsonObject image = new JsonObject();
            for (String format : new String[]{"portrait", "landscape", "square"}) {
                image.addProperty(format, origin + BankState.text(item, "image"));
            }
            JsonObject url = new JsonObject();
            url.addProperty("fr", origin + BankState.text(item, "url_fr"));
            url.addProperty("en", origin + BankState.text(item, "url_en"));
            JsonObject cta = new JsonObject();
            cta.add("title", frEn(item, "cta_fr", "cta_en"));
            cta.add("url", url);
            JsonObject header = new JsonObject();
            header.add("image", image);
            header.addProperty("textMode", BankState.text(item, "textMode"));
            header.add("title", frEn(item, "title_fr", "title_en"));
            header.add("body", frEn(item, "body_fr", "body_en"));
            header.add("cta", cta);
            header.addProperty("analyticsID", BankState.text(item, "analyticsID"));
            headers.add(header);
        }
        JsonObject response = new JsonObject();
        response.add("headers", headers);
        return Response.json(response);
    }

    private Response forcedUpdate(BackendStandIn server) {
        JsonObject notice = BankState.object(server, "home").getAsJsonObject("majForcee");
        JsonObject maj = new JsonObject();
        maj.add("titre", frEn(notice, "titre_fr", "titre_en"));
        maj.add("message", frEn(notice, "message_fr", "message_en"));
        maj.add("texte_boutton", frEn(notice, "bouton_fr", "bouton_en"));
        maj.add("action", frEn(notice, "action_fr", "action_en"));
        maj.addProperty("versionInferieureA", BankState.text(notice, "versionInferieureA"));
        JsonObject android = new JsonObject();
        android.add("MAJ", maj);
        JsonObject response = new JsonObject();
        response.add("android", android);
        return Response.json(response);
    }

    /**
     * The onboardings of the page for the member type, less those the member has already seen.
     * The app sends its Auth0 token once signed in; a token that is sent must be valid.
     */
    private Response onboardings(BackendStandIn server, Request req) {
        if (!BankState.apiKeyValid(server, req)) return Response.status(401);
        JsonObject member = null;
        if (req.bearer() != null) {
            member = BankState.memberOfAuth0Token(server, req.bearer());
            if (member == null) return Response.status(401);
        }
        String memberType = req.query.get("memberType");
        String pageCode = req.query.get("pageCode");
        String origin = BankState.origin(req);
        JsonArray seen = member != null ? BankState.childArray(member, "onboardingsVus") : new JsonArray();
        JsonArray response = new JsonArray();
        for (JsonElement e : BankState.object(server, "home").getAsJsonArray("onboardings")) {
            JsonObject onboarding = e.getAsJsonObject();
            if (!BankState.text(onboarding, "pageCode").equals(pageCode)) continue;
            if (!BankState.has(onboarding.getAsJsonArray("memberTypes"), memberType)) continue;
            if (seen.contains(onboarding.get("id"))) continue;
            boolean banner = "banniere".equals(BankState.text(onboarding, "type"));
            JsonObject attributes = banner ? bannerAttributes(onboarding, origin) : new JsonObject();
            attributes.addProperty("title-fr", BankState.text(onboarding, "title_fr"));
            attributes.addProperty("title-en", BankState.text(onboarding, "title_en"));
            attributes.addProperty("subtitle-fr", BankState.text(onboarding, "title_fr"));
            attributes.addProperty("subtitle-en", BankState.text(onboarding, "title_en"));
            attributes.addProperty("description-fr", BankState.text(onboarding, "description_fr"));
            attributes.addProperty("description-en", BankState.text(onboarding, "description_en"));
            attributes.addProperty("button-primary-label-fr", BankState.text(onboarding, "bouton_fr"));
            attributes.addProperty("button-primary-label-en", BankState.text(onboarding, "bouton_en"));
            attributes.addProperty("show", "true");
            attributes.addProperty("lightbox-type", "standard");
            attributes.addProperty("mark-as-seen-primary-button", "true");
            attributes.addProperty("mark-as-seen-close-button", "true");
            attributes.addProperty("hide-close-button", "false");
            if (onboarding.has("media")) {
                attributes.addProperty("media-url-fr", origin + BankState.text(onboarding, "media"));
                attributes.addProperty("media-url-en", origin + BankState.text(onboarding, "media"));
            }
            for (String key : BankState.child(onboarding, "cybermetrie").keySet()) {
                attributes.addProperty("cybermetrics-" + key, BankState.text(onboarding.getAsJsonObject("cybermetrie"), key));
            }
            JsonObject component = new JsonObject();
            component.addProperty("zoneId", BankState.text(onboarding, "zoneId"));
            component.addProperty("tag", banner ? "onboarding-banner" : "onboarding-lightbox");
            component.addProperty("name", BankState.text(onboarding, "code"));
            component.addProperty("inclusive", false);
            component.add("attributes", attributes);
            JsonArray components = new JsonArray();
            components.add(component);
            JsonObject data = new JsonObject();
            data.addProperty("id", BankState.text(onboarding, "id"));
            data.addProperty("code", BankState.text(onboarding, "code"));
            data.add("components", components);
            data.addProperty("viewCounterEnabled", BankState.flag(onboarding, "viewCounterEnabled"));
            response.add(data);
        }
        return Response.json(response);
    }

    /** What a banner shows (the Interac menu's, the hub's): its label, title, text, close button and link to its page. */
    private static JsonObject bannerAttributes(JsonObject onboarding, String origin) {
        JsonObject attributes = new JsonObject();
        for (String language : new String[]{"fr", "en"}) {
            attributes.addProperty("tag-content-" + language, BankState.text(onboarding, "etiquette_" + language));
            attributes.addProperty("content-title-" + language, BankState.text(onboarding, "title_" + language));
            attributes.addProperty("content-" + language, BankState.text(onboarding, "description_" + language));
            attributes.addProperty("close-sr-text-" + language, BankState.text(onboarding, "fermer_" + language));
            attributes.addProperty("actions-" + language, BankState.text(onboarding, "bouton_" + language));
            attributes.addProperty("url-action-" + language, origin + BankState.text(onboarding, "lien_" + language));
        }
        attributes.addProperty("mark-as-seen-close-link", "true");
        return attributes;
    }

    /** Marks an onboarding as seen by the member, so it is no longer offered. */
    private Response onboardingSeen(BackendStandIn server, Request req) {
        JsonObject member = BankState.memberOfCloud(server, req);
        if (member == null) return Response.status(401);
        JsonObject body = req.json();
        String id = BankState.text(body, "onboardingId");
        JsonObject onboarding = BankState.find(BankState.object(server, "home").getAsJsonArray("onboardings"), "id", id);
        if (onboarding == null) return Response.status(404);
        JsonArray seen = BankState.childArray(member, "onboardingsVus");
        if (!seen.contains(onboarding.get("id"))) seen.add(id);
        return Response.status(200);
    }

    /**
     * The media the home and onboarding content names: a plain coloured picture, or the video's bytes. A marketing
     * header's picture is white under its dark text and dark green under its light text, so the text stays readable.
     */
    private Response media(BackendStandIn server, Request req) throws IOException {
        String name = req.match.group(1);
        if (!BankState.has(BankState.object(server, "home").getAsJsonArray("medias"), name)) {
            return Response.status(404);
        }
        if (name.endsWith(".mp4")) return new Response(200, "video/mp4", name.getBytes(StandardCharsets.UTF_8));
        JsonObject header = BankState.find(BankState.object(server, "home").getAsJsonArray("marketing"), "image", "/medias/" + name);
        boolean darkText = header != null && "dark".equals(BankState.text(header, "textMode"));
        BufferedImage image = new BufferedImage(320, 180, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(darkText ? Color.WHITE : new Color(0x2E7D32 ^ (name.hashCode() & 0x3F3F3F)));
        g.fillRect(0, 0, 320, 180);
        g.dispose();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        return new Response(200, "image/png", png.toByteArray());
    }
}
