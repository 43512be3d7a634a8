/*
 * Stands in for the behaviour-capture SDK's WUP server (R.string.configuration_meltatec_server_url), which
 * com.meltatec.client.android.sdk.backend.BackendService posts to: each batch of collected data, as JSON, with
 * the customer id, the customer session id (csid), the SDK's session id and the current context id. Batches of
 * a known customer are kept by session in the state.
 */
package com.gardebex.stubs.backend;

import com.gardebex.stubs.backend.BackendStandIn.Request;
import com.gardebex.stubs.backend.BackendStandIn.Response;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

final class CaptureRoutes implements BackendStandIn.Routes {

    @Override
    public void register(BackendStandIn server) {
        server.route("POST", "/capture/wup", req -> collect(server, req));
    }

    /** Keeps a batch under its session: the contexts it names, the collectors it carries and their item counts. */
    private Response collect(BackendStandIn server, Request req) {
        JsonObject batch = req.json();
        String sessionId = BankState.text(batch, "sessionID");
        if (sessionId == null || sessionId.isEmpty() || !batch.has("data") || !batch.get("data").isJsonObject()) {
            return Response.status(400);
        }
        JsonObject capture = BankState.object(server, "capture");
        if (!BankState.has(BankState.childArray(capture, "clients"), BankState.text(batch, "customerID"))) {
            return Response.status(403);
        }
        JsonObject session = BankState.child(BankState.child(capture, "sessions"), sessionId);
        session.addProperty("customerID", BankState.text(batch, "customerID"));
        if (batch.has("csid") && !batch.get("csid").isJsonNull()) session.addProperty("csid", BankState.text(batch, "csid"));
        if (batch.has("contextID")) session.addProperty("contextID", batch.get("contextID").getAsInt());
        session.addProperty("batches", session.has("batches") ? session.get("batches").getAsInt() + 1 : 1);
        JsonObject counts = BankState.child(session, "items");
        for (Map.Entry<String, JsonElement> collector : batch.getAsJsonObject("data").entrySet()) {
            int items = collector.getValue().isJsonArray() ? collector.getValue().getAsJsonArray().size() : 1;
            counts.addProperty(collector.getKey(), counts.has(collector.getKey()) ? counts.get(collector.getKey()).getAsInt() + items : items);
            if ("contexts".equals(collector.getKey())) {
                JsonArray contexts = BankState.childArray(session, "contexts");
                for (JsonElement context : collector.getValue().getAsJsonArray()) {
                    // [contextID, timestamp, contextName, className]
                    contexts.add(context.getAsJsonArray().get(2));
                }
            }
        }
        return Response.status(200);
    }
}
