/*
 * Exercises the watch screens with no paired watch. The PhoneDataLayer shadow records the data
 * items the phone puts, by path, and DataChanged hands one changed item to
 * CellulaireListenerService. The first test runs a full round trip: seeded server state and
 * preferences, a watch message to MontreListenerService, the phone's request to the server, and
 * the stored item. That item's reponse is then replayed into the watch service and shown in the
 * GridViewPager. The other tests push JSON directly, page with synthetic swipes, and check that
 * the activity restarts for each language it receives.
 */
package com.gardebex.mobile.montre;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.support.wearable.view.GridViewPager;
import android.view.MotionEvent;
import android.widget.TextView;

import android.content.Context;

import com.gardebex.mobile.MemberStepsKt;
import com.gardebex.mobile.R;
import com.gardebex.mobile.RunningApp;
import com.gardebex.mobile.data.local.PrefsManager;
import com.gardebex.mobile.data.local.montre.MontreListenerService;
import com.gardebex.mobile.montre.service.CellulaireListenerService;
import com.gardebex.stubs.backend.BackendStandIn;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.gms.wearable.DataMap;
import com.google.android.gms.wearable.MessageEvent;
import com.google.android.gms.wearable.PutDataRequest;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.android.gms.wearable.DataEvent;
import com.google.android.gms.wearable.DataEventBuffer;
import com.google.android.gms.wearable.DataItem;
import com.google.android.gms.wearable.DataItemAsset;
import com.google.android.gms.wearable.PutDataMapRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import sun.misc.Unsafe;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = MontreActivityTest.PhoneDataLayer.class)
public class MontreActivityTest {

    /**
     * The phone's side of the Wear data layer (no paired watch here): the data items the phone
     * puts, by path, for the watch's service to get.
     */
    @Implements(className = "com.google.android.gms.wearable.internal.zzcw")
    public static class PhoneDataLayer {
        /**
         * Keyed by the request's URI path; a later put on the same path replaces the earlier
         * bytes. The map is concurrent because puts may come from a background thread while the
         * test polls it.
         */
        static final Map<String, byte[]> items = new ConcurrentHashMap<>();

        @Implementation
        protected Task<DataItem> putDataItem(PutDataRequest request) {
            // Returns a completed task with no item, so any caller waiting on it carries on at
            // once.
            items.put(request.getUri().getPath(), request.getData());
            return Tasks.forResult(null);
        }
    }

    /**
     * The buffer the data layer hands the service, holding one changed item. It is made without its
     * constructor: that needs a DataHolder, whose bytecode in the AAR does not pass a JVM's verifier.
     */
    static final class DataChanged extends DataEventBuffer {
        /**
         * Assigned in at() after allocation, because no constructor runs there.
         */
        private DataEvent event;

        private DataChanged() {
            // at() does not call this; it allocates its instances directly.
            super(null);
        }

        static DataEventBuffer at(String path, String reponse) throws Exception {
            // Encodes the payload the way the phone does, so the service reads a DataMap whose
            // reponse entry holds the given string.
            PutDataMapRequest request = PutDataMapRequest.create(path);
            request.getDataMap().putString("reponse", reponse);
            byte[] data = request.asPutDataRequest().getData();
            DataItem item = new DataItem() {
                // The item's URI path matches the path the test passes, which is what the service
                // branches on.
                @Override public Uri getUri() { return Uri.parse("wear://telephone" + path); }
                @Override public byte[] getData() { return data; }
                @Override public DataItem setData(byte[] bytes) { return this; }
                @Override public Map<String, DataItemAsset> getAssets() { return Collections.emptyMap(); }
                @Override public DataItem freeze() { return this; }
                @Override public boolean isDataValid() { return true; }
            };
            Field unsafe = Unsafe.class.getDeclaredField("theUnsafe");
            unsafe.setAccessible(true);
            // allocateInstance creates the object with default fields and runs neither this
            // class's constructor nor DataEventBuffer's.
            DataChanged buffer = (DataChanged) ((Unsafe) unsafe.get(null)).allocateInstance(DataChanged.class);
            buffer.event = new DataEvent() {
                @Override public DataItem getDataItem() { return item; }
                @Override public int getType() { return DataEvent.TYPE_CHANGED; }
                @Override public DataEvent freeze() { return this; }
                @Override public boolean isDataValid() { return true; }
            };
            return buffer;
        }

        @Override
        public Iterator<DataEvent> iterator() {
            // Iterating yields exactly the one stored event.
            return Collections.singletonList(event).iterator();
        }
    }

    /**
     * One gesture from (150, 150): down, move and up, 20 ms apart. A negative dx pages to the next
     * column and a negative dy to the next row, as the tests below show.
     */
    private static void swipe(GridViewPager pager, float dx, float dy) {
        long t = SystemClock.uptimeMillis();
        pager.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 150f, 150f, 0));
        pager.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 150f + dx, 150f + dy, 0));
        pager.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_UP, 150f + dx, 150f + dy, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(GridViewPager pager, int id) {
        return ((TextView) pager.findViewById(id)).getText().toString();
    }

    /**
     * 9: the watch asks the phone for its data; the phone, configured for Info-solde on the
     * stand-in, reads the balances it shows and puts them where the watch reads them.
     */
    @Test
    public void thePhoneSendsItsInfoSoldeBalancesToTheWatch() throws Exception {
        BackendStandIn backend = MemberStepsKt.startBackend();
        // The server's info-solde state: device D-1 for member U1000001, with one configuration
        // listing app key EOP-1 at position 0, and operation OP-1.
        JsonObject configuration = new JsonObject();
        JsonArray keys = new JsonArray();
        keys.add("EOP-1");
        configuration.add("listeCleApp", keys);
        configuration.addProperty("position", 0);
        JsonObject device = new JsonObject();
        device.addProperty("membre", "U1000001");
        device.add("configurations", new JsonArray());
        device.getAsJsonArray("configurations").add(configuration);
        device.addProperty("operation", "OP-1");
        JsonObject devices = new JsonObject();
        devices.add("D-1", device);
        backend.state.add("infoSolde", devices);
        Context phone = RuntimeEnvironment.getApplication();
        // The phone's stored device and operation tokens name the same ids as the server state, so
        // the phone finds this configuration.
        PrefsManager.setPreferenceTokenAppareilKey(phone, "D-1");
        PrefsManager.InfoSolde.setPreferenceTokenOperationKey("OP-1");
        PrefsManager.InfoSolde.save(phone);

        MontreActivity activity = Robolectric.buildActivity(MontreActivity.class).setup().get();
        GridViewPager pager = activity.findViewById(R.id.pager);
        // The watch's initial request arrives with an empty payload.
        Robolectric.buildService(MontreListenerService.class).get().onMessageReceived(new MessageEvent() {
            @Override public int getRequestId() { return 1; }
            @Override public String getPath() { return "/wear-messages/demande_montre_initial"; }
            @Override public byte[] getData() { return new byte[0]; }
            @Override public String getSourceNodeId() { return "montre"; }
        });
        String path = "/phone-data-changes/SCMPA_ADP";
        // Waits for the phone to put its item, and reports the server log if it never does.
        assertTrue(backend.log.toString(), RunningApp.INSTANCE.waitFor(() -> PhoneDataLayer.items.containsKey(path)));
        // Shows that the balances came from the server's SCMPA endpoint.
        assertTrue(backend.log.contains("POST /clconnADDossierPersonnel/servicemobile/SCMPA.do"));

        // The stored bytes are decoded back into a DataMap, and their reponse is replayed to the
        // watch service under the same path.
        Robolectric.buildService(CellulaireListenerService.class).get()
                .onDataChanged(DataChanged.at(path, DataMap.fromByteArray(PhoneDataLayer.items.get(path)).getString("reponse")));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Compte avec opérations", text(pager, R.id.scmpa_page_type_compte));
        // The balance is shown with a comma as the thousands separator.
        assertTrue(text(pager, R.id.scmpa_page_solde), text(pager, R.id.scmpa_page_solde).contains("2,450.35"));
    }

    @Test
    public void showsBalancesAndBranchesFromThePhoneAndPagesBetweenThem() throws Exception {
        MontreActivity activity = Robolectric.buildActivity(MontreActivity.class).setup().get();
        GridViewPager pager = activity.findViewById(R.id.pager);
        CellulaireListenerService service = Robolectric.buildService(CellulaireListenerService.class).get();
        // Before any data arrives, the pager shows the not-configured prompt.
        assertEquals(activity.getString(R.string.scmpa_non_configure), text(pager, R.id.go_to_phone_description));

        // The products are listed in reverse order of position; the one at position 0 is shown
        // first.
        service.onDataChanged(DataChanged.at("/phone-data-changes/SCMPA_ADP", "{\"listeSCMPA\": ["
                + "{\"typeProduit\": \"ES\", \"nomProduit\": \"Épargne\", \"solde\": \"250.00\", \"position\": 1},"
                + "{\"typeProduit\": \"EOP\", \"nomProduit\": \"Compte courant\", \"solde\": \"1234.50\", \"position\": 0,"
                + " \"montantBorneSuperieur\": 5000.0, \"codeThematiqueVisuel\": \"JN\"}]}"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Compte courant", text(pager, R.id.scmpa_page_type_compte));
        // Only the digits are compared, so 1234.50 matches as 123450 whatever the separators.
        assertTrue(text(pager, R.id.scmpa_page_solde).replaceAll("\\D", "").contains("123450"));

        // The next column shows the product at position 1.
        swipe(pager, -100f, 0f);
        assertEquals("Épargne", text(pager, R.id.scmpa_page_type_compte));

        // One branch of type 3 near the given position.
        service.onDataChanged(DataChanged.at("/phone-data-changes/LISTE_CAISSES", "{\"positionLatitude\": 45.5,"
                + " \"positionLongitude\": -73.6, \"demandePermission\": false, \"index\": [{\"caisse\": {\"id\": \"1\","
                + " \"institution\": \"815\", \"transit\": \"30000\", \"nom\": \"Centre\", \"nom_caisse\": \"Caisse du Centre\","
                + " \"adresse\": \"1 rue Principale\", \"code_postal\": \"H1A 1A1\", \"ville\": \"Montréal\", \"province\": \"QC\","
                + " \"telephone\": \"514 555-0100\", \"type\": \"3\", \"longitude\": -73.6, \"latitude\": 45.51,"
                + " \"ouvert_samedi\": false, \"favori\": false, \"informationsRecherche\": \"\"}}]}"));
        shadowOf(Looper.getMainLooper()).idle();

        // The branches are one row down from the balances.
        swipe(pager, 0f, -100f);
        assertEquals("Caisse du Centre", text(pager, R.id.tv_caisse_name));
        // Type 3 is shown with the type_ga label.
        assertEquals(activity.getString(R.string.type_ga), text(pager, R.id.tv_caisse_type));
        swipe(pager, -100f, 0f);
        // After the only branch, the next page shows the locator prompt.
        assertEquals(activity.getString(R.string.localisateur_ouverture), text(pager, R.id.go_to_phone_description));
    }

    /** 9: the watch speaks the language the phone sends: it restarts in each language it is sent. */
    @Test
    public void speaksTheLanguageThePhoneSends() throws Exception {
        // The controller is kept so that each watch instance can be torn down before the restart.
        ActivityController<MontreActivity> watch = Robolectric.buildActivity(MontreActivity.class).setup();
        CellulaireListenerService service = Robolectric.buildService(CellulaireListenerService.class).get();
        String[][] languages = {{"en", "Set up Info-solde on your phone to see your balances here."},
                {"fr", "Configurez Info-solde sur votre téléphone pour voir vos soldes ici."}};
        for (String[] language : languages) {
            // The reponse is the bare language code.
            service.onDataChanged(DataChanged.at("/phone-data-changes/Preferences", language[0]));
            shadowOf(Looper.getMainLooper()).idle();
            // Receiving a language finishes the current activity.
            assertTrue(watch.get().isFinishing());
            watch.pause().stop().destroy();
            // The restart Intent is taken from the application's queue of started activities and
            // used to build the new instance.
            Intent restart = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            watch = Robolectric.buildActivity(MontreActivity.class, restart).setup();
            // The new instance's prompt is in the language just sent.
            assertEquals(language[1], text(watch.get().findViewById(R.id.pager), R.id.go_to_phone_description));
        }
    }
}
