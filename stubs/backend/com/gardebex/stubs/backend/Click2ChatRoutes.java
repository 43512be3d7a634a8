/*
 * Stands in for the bank's servers behind the chat (click2chat): the chat availability
 * (PreAvailabilityAPI, computed from the opening hours in the data), the chat context
 * (InitializeChatAPI: the names of the member whom the Genesys token names) and the Genesys chat REST API
 * (request a chat, send, refresh, disconnect) with one session per request, its transcript, and an
 * agent that joins and answers each message.
 */
package com.gardebex.stubs.backend;

import com.gardebex.stubs.backend.BackendStandIn.Request;
import com.gardebex.stubs.backend.BackendStandIn.Response;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Map;
import java.util.UUID;

final class Click2ChatRoutes implements BackendStandIn.Routes {

    private static final String GENESYS = "/genesys/2/chat/([^/]+)";

    @Override
    public void register(BackendStandIn server) {
        server.route("POST", "/api/marketing/contenu/c2t/v1/demandeInfosClavardage",
                req -> availability(area(server), req));
        server.route("GET", "/api/distribution-libreservice/messagerie/clavardage-authentifie-contexte/v1/messagerie/initierClavardage",
                req -> chatContext(server, req));
        server.route("POST", GENESYS, req -> requestChat(area(server), req));
        server.route("POST", GENESYS + "/([^/]+)/(send|refresh|disconnect)", req -> onSession(area(server), req));
    }

    private static JsonObject area(BackendStandIn server) {
        return server.state.getAsJsonObject("click2chat");
    }

    private static boolean authorized(Request req) {
        String bearer = req.bearer();
        String apiKey = req.header("ApiKey");
        return bearer != null && !bearer.isBlank() && apiKey != null && !apiKey.isBlank();
    }

    /** Open when the destination's hours of today hold the present time, else closed with the coming week's hours. */
    private static Response availability(JsonObject area, Request req) {
        if (!authorized(req)) return Response.status(401);
        JsonObject context = req.json().getAsJsonObject("contexteInteraction");
        String name = context == null || !context.has("destination") ? "" : context.get("destination").getAsString();
        JsonObject destination = area.getAsJsonObject("destinations").getAsJsonObject(name);
        if (destination == null) return Response.status(404);

        ZoneId zone = ZoneId.of(area.get("timeZone").getAsString());
        ZonedDateTime now = ZonedDateTime.now(zone);
        JsonObject hours = destination.getAsJsonObject("hours");
        int agents = area.getAsJsonArray("agents").size();
        String status;
        JsonArray schedule = new JsonArray();
        if (destination.get("outage").getAsBoolean()) {
            status = "PANNE";
        } else if (agents == 0) {
            status = "INDISPONIBLE";
        } else {
            status = "BUREAU_FERME";
            for (int day = 0; day < 7; day++) {
                LocalDate date = now.toLocalDate().plusDays(day);
                JsonArray window = hours.getAsJsonArray(date.getDayOfWeek().name());
                if (window == null) continue;
                ZonedDateTime opening = at(date, window.get(0).getAsString(), zone);
                ZonedDateTime closing = at(date, window.get(1).getAsString(), zone);
                if (day == 0 && !now.isBefore(opening) && now.isBefore(closing)) {
                    status = "OK";
                }
                if (closing.isAfter(now)) {
                    JsonObject entry = new JsonObject();
                    entry.addProperty("ouverture", opening.format(DateTimeFormatter.ISO_OFFSET_DATE_TIME));
                    entry.addProperty("fermeture", closing.format(DateTimeFormatter.ISO_OFFSET_DATE_TIME));
                    schedule.add(entry);
                }
            }
        }
        String wait = destination.get("estimatedWait").getAsString();
        JsonObject interaction = new JsonObject();
        interaction.addProperty("MVT_INTERVALLE_TEMPS_ESTIME", wait);
        interaction.addProperty("STAT_STATAGENTSTOTAL", String.valueOf(agents));
        JsonObject answer = new JsonObject();
        answer.addProperty("statutClavardage", status);
        answer.addProperty("statutPanneClavardage", status.equals("PANNE") ? "PANNE" : "OK");
        answer.add("horaireDestination", status.equals("BUREAU_FERME") ? schedule : new JsonArray());
        answer.addProperty("nomServiceGmsClavardage", destination.get("serviceName").getAsString());
        answer.addProperty("mvtTempsEstime", wait);
        answer.add("donneesInteraction", interaction);
        return Response.json(answer);
    }

    /** A time of day "HH:mm" on a date; "24:00" is the end of that day. */
    private static ZonedDateTime at(LocalDate date, String time, ZoneId zone) {
        String[] parts = time.split(":");
        LocalDateTime start = date.atStartOfDay();
        return start.plusMinutes(Integer.parseInt(parts[0]) * 60L + Integer.parseInt(parts[1])).atZone(zone);
    }

    /** The member's names, from the claims of the (unsigned) Genesys token the app sends. */
    /** The first and last names of the member whom the Genesys token (a sign-in token) names. */
    private static Response chatContext(BackendStandIn server, Request req) {
        if (!authorized(req)) return Response.status(401);
        JsonObject member = BankState.memberOfAuth0Token(server, req.query.get("jetonGenesys"));
        if (member == null) return Response.status(400);
        JsonObject names = new JsonObject();
        names.addProperty("prenom", BankState.text(member, "prenom"));
        names.addProperty("nom", BankState.text(member, "nom"));
        return Response.json(names);
    }

    private static JsonObject service(JsonObject area, String serviceName) {
        for (Map.Entry<String, JsonElement> e : area.getAsJsonObject("destinations").entrySet()) {
            if (e.getValue().getAsJsonObject().get("serviceName").getAsString().equals(serviceName)) {
                return e.getValue().getAsJsonObject();
            }
        }
        return null;
    }

    /** A new chat session: the member joins, then the next agent joins and greets the member. */
    private static Response requestChat(JsonObject area, Request req) {
        if (!area.get("genesysUp").getAsBoolean()) return Response.status(503);
        String serviceName = req.match.group(1);
        if (service(area, serviceName) == null) return Response.status(404);
        Map<String, String> form = req.form();
        int number = area.get("nextChatId").getAsInt();
        area.addProperty("nextChatId", number + 1);
        JsonArray agents = area.getAsJsonArray("agents");

        JsonObject session = new JsonObject();
        session.addProperty("chatId", "chat-" + number);
        session.addProperty("serviceName", serviceName);
        session.addProperty("userId", "user-" + number);
        session.addProperty("secureKey", UUID.randomUUID().toString());
        session.addProperty("alias", area.get("alias").getAsString());
        session.addProperty("nickname", form.getOrDefault("nickname", ""));
        session.addProperty("ended", false);
        session.add("transcript", new JsonArray());
        append(session, "ParticipantJoined", session.get("nickname").getAsString(), 1, "Client", "");
        if (agents.size() > 0) {
            String agent = agents.get((number - 1) % agents.size()).getAsString();
            session.addProperty("agent", agent);
            append(session, "ParticipantJoined", agent, 2, "Agent", "");
            append(session, "Message", agent, 2, "Agent",
                    String.format(area.get("greeting").getAsString(), form.getOrDefault("firstName", ""), agent));
        }
        area.getAsJsonObject("sessions").add(session.get("chatId").getAsString(), session);

        JsonObject answer = credentials(session);
        answer.addProperty("chatId", session.get("chatId").getAsString());
        answer.add("messages", session.getAsJsonArray("transcript"));
        answer.addProperty("nextPosition", session.getAsJsonArray("transcript").size() + 1);
        answer.addProperty("statusCode", 0);
        answer.addProperty("chatEnded", false);
        return Response.json(answer);
    }

    private static Response onSession(JsonObject area, Request req) {
        if (!area.get("genesysUp").getAsBoolean()) return Response.status(503);
        JsonObject session = area.getAsJsonObject("sessions").getAsJsonObject(req.match.group(2));
        if (session == null || !session.get("serviceName").getAsString().equals(req.match.group(1))) {
            return Response.status(404);
        }
        Map<String, String> form = req.form();
        for (String key : new String[]{"userId", "secureKey", "alias"}) {
            if (!session.get(key).getAsString().equals(form.get(key))) return Response.status(401);
        }
        boolean ended = session.get("ended").getAsBoolean();
        JsonArray transcript = session.getAsJsonArray("transcript");
        switch (req.match.group(3)) {
            case "send": {
                String message = form.getOrDefault("message", "");
                if (ended || message.isBlank()) return Response.status(400);
                append(session, "Message", session.get("nickname").getAsString(), 1, "Client", message);
                if (session.has("agent")) {
                    append(session, "Message", session.get("agent").getAsString(), 2, "Agent",
                            String.format(area.get("reply").getAsString(), message));
                }
                JsonObject answer = credentials(session);
                answer.addProperty("chatEnded", false);
                return Response.json(answer);
            }
            case "refresh": {
                int position = Integer.parseInt(form.getOrDefault("transcriptPosition", "1"));
                JsonArray messages = new JsonArray();
                for (JsonElement message : transcript) {
                    if (message.getAsJsonObject().get("index").getAsInt() >= position) messages.add(message);
                }
                JsonObject answer = credentials(session);
                answer.add("messages", messages);
                answer.addProperty("nextPosition", transcript.size() + 1);
                answer.addProperty("statusCode", 0);
                answer.addProperty("chatEnded", ended);
                return Response.json(answer);
            }
            default: {
                if (!ended) {
                    append(session, "ParticipantLeft", session.get("nickname").getAsString(), 1, "Client", "");
                    session.addProperty("ended", true);
                }
                JsonObject answer = new JsonObject();
                answer.addProperty("statusCode", 0);
                return Response.json(answer);
            }
        }
    }

    private static JsonObject credentials(JsonObject session) {
        JsonObject answer = new JsonObject();
        for (String key : new String[]{"userId", "secureKey", "alias"}) answer.add(key, session.get(key));
        return answer;
    }

    /** Adds an event to the transcript, indexed from 1 in order. */
    private static void append(JsonObject session, String type, String nickname, int participantId, String senderType, String text) {
        JsonArray transcript = session.getAsJsonArray("transcript");
        JsonObject from = new JsonObject();
        from.addProperty("nickname", nickname);
        from.addProperty("participantId", participantId);
        from.addProperty("type", senderType);
        JsonObject message = new JsonObject();
        message.add("from", from);
        message.addProperty("index", transcript.size() + 1);
        message.addProperty("type", type);
        message.addProperty("text", text);
        message.addProperty("utcTime", System.currentTimeMillis());
        transcript.add(message);
    }
}
