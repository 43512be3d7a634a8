/*
 * Stands in for the bank's servers: the web pages that the app opens in its browsers — every page that
 * the data file names (the summary's functions and their sub-menus, the menus' and privacy items' pages,
 * the marketing, offers, advice, onboarding, insurance and product links, and home.pages: the cookie
 * policy, the survey and the bank's public sites, www.gardebex.com and the rates' www.bank.example, whose
 * pages a hosts file sends here),
 * the pages of a product (/comptes/{id}, /cartes/{id}/…) that the other areas' answers link to, and the
 * page of one entry of the state under a page the data names (/alertes/connexion-inhabituelle/{uuid}).
 * Each page shows the title and text of the entry of the state that names it, in the language of its
 * address (/en/…, and www.bank.example's /ca/…, in English). Registered last: a path that no other area
 * serves and the state does not name is not found.
 */
package com.gardebex.stubs.backend;

import com.gardebex.stubs.backend.BackendStandIn.Request;
import com.gardebex.stubs.backend.BackendStandIn.Response;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class PageRoutes implements BackendStandIn.Routes {

    /** A link to one of this server's pages: a path, a URL of this server or of a public site, or an smdesj link to a browser page. */
    private static final Pattern LINK = Pattern.compile(
            "(?:smdesj://(?:informationnel|fureteurInterne)\\?)?(?:https?://(?:www\\.gardebex\\.com|www\\.bank\\.example|127\\.0\\.0\\.1:\\d+|localhost:\\d+))?(/[^?#]*)(?:[?#].*)?");

    @Override
    public void register(BackendStandIn server) {
        server.route("GET", "/.*", req -> page(server, req));
    }

    /** The page of the request's path: title and text of the entry of the state that names it, else of the product it names. */
    private Response page(BackendStandIn server, Request req) {
        String language = req.path.startsWith("/en/") || req.path.startsWith("/ca/") ? "en" : "fr";
        JsonObject entry = namer(server.state, req.path, null);
        if (entry == null) entry = product(server, Arrays.asList(req.path.split("/")));
        int last = req.path.lastIndexOf('/');
        if (entry == null && last > 0 && holds(server.state, req.path.substring(last + 1))) entry = namer(server.state, req.path.substring(0, last), null);
        String title = entry != null ? label(entry, language) : null;
        if (title == null) return Response.status(404);
        String text = first(entry, "texte_" + language, "texte", "description_" + language, "body_" + language, "description");
        String html = "<html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h1>" + title + "</h1>"
                + (text != null ? "<p>" + text + "</p>" : "") + "</body></html>";
        return new Response(200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    /** The innermost entry with a label around a text of the state that links to the path, or null. */
    private static JsonObject namer(JsonElement element, String path, JsonObject labelled) {
        if (element.isJsonArray()) {
            for (JsonElement e : element.getAsJsonArray()) {
                JsonObject found = namer(e, path, labelled);
                if (found != null) return found;
            }
        } else if (element.isJsonObject()) {
            JsonObject object = element.getAsJsonObject();
            if (label(object, "fr") != null) labelled = object;
            for (Map.Entry<String, JsonElement> e : object.entrySet()) {
                JsonElement value = e.getValue();
                if (value.isJsonPrimitive() && value.getAsJsonPrimitive().isString()) {
                    Matcher link = LINK.matcher(value.getAsString());
                    if (link.matches() && link.group(1).equals(path) && labelled != null) return labelled;
                } else {
                    JsonObject found = namer(value, path, labelled);
                    if (found != null) return found;
                }
            }
        }
        return null;
    }

    /** The account or card (an entry of the state by id) that one of the path's segments names, or null. */
    private static JsonObject product(BackendStandIn server, List<String> segments) {
        for (String list : new String[]{"accounts", "cards"}) {
            for (JsonElement e : BankState.array(server, list)) {
                if (segments.contains(BankState.text(e.getAsJsonObject(), "id"))) return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** Whether a text of the state is this value (the id of one of its entries, such as a notification's uuid). */
    private static boolean holds(JsonElement element, String value) {
        if (element.isJsonPrimitive()) return element.getAsString().equals(value);
        if (element.isJsonArray()) {
            for (JsonElement e : element.getAsJsonArray()) if (holds(e, value)) return true;
        } else if (element.isJsonObject()) {
            for (Map.Entry<String, JsonElement> e : element.getAsJsonObject().entrySet()) if (holds(e.getValue(), value)) return true;
        }
        return false;
    }

    /** What the entry is called, in the language: its title, name or label. */
    private static String label(JsonObject entry, String language) {
        return first(entry, "titre_" + language, "title_" + language, "nom_" + language, language, "titre", "libelle", "nom", "name");
    }

    private static String first(JsonObject entry, String... keys) {
        for (String key : keys) {
            JsonElement value = BankState.inLanguage(entry.get(key));
            if (value != null && value.isJsonPrimitive() && value.getAsJsonPrimitive().isString()) return value.getAsString();
        }
        return null;
    }
}
