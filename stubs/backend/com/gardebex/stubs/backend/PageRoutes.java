/*
 * Stands in for the bank's servers: the web pages that the app opens in its browsers — the pages of the
 * summary's functions (home.fonctions and the functions of their sub-menus), the legal pages of the
 * privacy menu (home.confidentialite) and the other pages the data file names (home.pages: cookie
 * policy, survey). Each page shows its title and text from the state, in the language of its address.
 */
package com.gardebex.stubs.backend;

import com.gardebex.stubs.backend.BackendStandIn.Request;
import com.gardebex.stubs.backend.BackendStandIn.Response;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.regex.Pattern;

final class PageRoutes implements BackendStandIn.Routes {

    @Override
    public void register(BackendStandIn server) {
        Set<String> paths = new LinkedHashSet<>();
        JsonObject home = BankState.object(server, "home");
        for (JsonElement e : home.getAsJsonArray("fonctions")) addFunctionPaths(e.getAsJsonObject(), paths);
        for (JsonElement c : home.getAsJsonArray("confidentialite")) {
            for (JsonElement e : c.getAsJsonObject().getAsJsonArray("enfants")) {
                paths.add(BankState.text(e.getAsJsonObject(), "fr_url"));
                paths.add(BankState.text(e.getAsJsonObject(), "en_url"));
            }
        }
        for (JsonElement e : BankState.childArray(home, "pages")) paths.add(BankState.text(e.getAsJsonObject(), "url"));
        for (String path : paths) {
            if (path != null && path.startsWith("/")) server.route("GET", Pattern.quote(path), req -> page(server, req));
        }
    }

    private static void addFunctionPaths(JsonObject function, Set<String> paths) {
        paths.add(BankState.text(function, "url"));
        if (!function.has("sections")) return;
        for (JsonElement s : function.getAsJsonArray("sections")) {
            for (JsonElement f : s.getAsJsonObject().getAsJsonArray("liste")) addFunctionPaths(f.getAsJsonObject(), paths);
        }
    }

    /** The page of the request's path: title and text of the entry of the state that names it. */
    private Response page(BackendStandIn server, Request req) {
        JsonObject home = BankState.object(server, "home");
        String title = null;
        String text = null;
        for (JsonElement e : home.getAsJsonArray("fonctions")) {
            if (title == null) title = functionTitle(e.getAsJsonObject(), req.path);
        }
        for (JsonElement c : home.getAsJsonArray("confidentialite")) {
            for (JsonElement e : c.getAsJsonObject().getAsJsonArray("enfants")) {
                JsonObject item = e.getAsJsonObject();
                for (String language : new String[]{"fr", "en"}) {
                    if (req.path.equals(BankState.text(item, language + "_url"))) {
                        title = BankState.text(item, language);
                        text = BankState.text(item, "texte_" + language);
                    }
                }
            }
        }
        JsonObject other = BankState.find(BankState.childArray(home, "pages"), "url", req.path);
        if (other != null) {
            title = BankState.text(other, "titre");
            text = BankState.text(other, "texte");
        }
        if (title == null) return Response.status(404);
        String html = "<html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h1>" + title + "</h1>"
                + (text != null ? "<p>" + text + "</p>" : "") + "</body></html>";
        return new Response(200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    private static String functionTitle(JsonObject function, String path) {
        if (path.equals(BankState.text(function, "url"))) return BankState.text(function, "libelle");
        if (!function.has("sections")) return null;
        for (JsonElement s : function.getAsJsonArray("sections")) {
            for (JsonElement f : s.getAsJsonObject().getAsJsonArray("liste")) {
                String title = functionTitle(f.getAsJsonObject(), path);
                if (title != null) return title;
            }
        }
        return null;
    }
}
