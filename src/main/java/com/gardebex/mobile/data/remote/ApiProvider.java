/*
 * Builds and caches the app's Retrofit service interfaces and the OkHttp clients behind them, as a
 * process-wide singleton created by init and fetched through getInstance. A base client, built
 * once in the constructor, carries logging, shared request interceptors, a disk cache and a cookie
 * jar that copies received cookies into the WebView CookieManager. Many getters derive a per-API
 * client from that base with newBuilder and extra interceptors, while others start from a fresh
 * OkHttpClient. Every getter lazily fills its own field through one of the create overloads, which
 * keeps one RetrofitClient per interface class name in retrofitMap. resetApis drops most cached
 * proxies and empties that map, so the next getter call rebuilds them with hosts read again from
 * AppConfigurationProvider.
 */
package com.gardebex.mobile.data.remote;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.webkit.CookieManager;

import com.gardebex.mobile.R;
import com.gardebex.mobile.commun.utilitaire.GsonHelper;
import com.gardebex.mobile.data.conseilpersonalise.datasource.remote.UserAdviceApi;
import com.gardebex.mobile.data.conseilpersonalise.datasource.remote.UserAdviceConfigApi;
import com.gardebex.mobile.data.json.MoshiProvider;
import com.gardebex.mobile.data.local.configuration.AppConfigurationProvider;
import com.gardebex.mobile.data.remote.accueil.MarketingApi;
import com.gardebex.mobile.data.remote.accueil.MenuApi;
import com.gardebex.mobile.data.remote.assurance.GpapAPI;
import com.gardebex.mobile.data.remote.assurance.LifeInsuranceAPI;
import com.gardebex.mobile.data.remote.canary.FeaturesAPI;
import com.gardebex.mobile.data.remote.canary.FeaturesErrorInterceptor;
import com.gardebex.mobile.data.remote.configuration.AppConfigurationAPI;
import com.gardebex.mobile.data.remote.convention.ConventionAdaApi;
import com.gardebex.mobile.data.remote.detailscarte.CreditCardApi;
import com.gardebex.mobile.data.remote.detailscompte.EopAccountApi;
import com.gardebex.mobile.data.remote.dragon.DragonAPI;
import com.gardebex.mobile.data.remote.firebasetesttool.FirebaseTestToolAPI;
import com.gardebex.mobile.data.remote.informationnel.ForcedUpdateApi;
import com.gardebex.mobile.data.remote.interac.InteracErrorInterceptor;
import com.gardebex.mobile.data.remote.interac.paymentprofilinteraction.PaymentProfileInteracApi;
import com.gardebex.mobile.data.remote.interac.paymentrelationinteraction.PaymentRecipientsInteracApi;
import com.gardebex.mobile.data.remote.interac.virementinteracordreinteraction.InteracOrdreApi;
import com.gardebex.mobile.data.remote.interac.virementinteracpermissions.InteracPermissionsApi;
import com.gardebex.mobile.data.remote.interceptors.AddAppConfigurationCookiesInterceptor;
import com.gardebex.mobile.data.remote.interceptors.AddHeadersRequestInterceptor;
import com.gardebex.mobile.data.remote.interceptors.GardebexAuthRequestInterceptor;
import com.gardebex.mobile.data.remote.interceptors.GardebexRequestInterceptor;
import com.gardebex.mobile.data.remote.interceptors.FeaturesRequestInterceptor;
import com.gardebex.mobile.data.remote.interceptors.GeneralRequestInterceptor;
import com.gardebex.mobile.data.remote.interceptors.GeneralResponseErrorInterceptor;
import com.gardebex.mobile.data.remote.interceptors.InteracRequestInterceptor;
import com.gardebex.mobile.data.remote.interceptors.MarketingInterceptor;
import com.gardebex.mobile.data.remote.interceptors.MyHomeRequestInterceptor;
import com.gardebex.mobile.data.remote.interceptors.OnboardingInterceptor;
import com.gardebex.mobile.data.remote.interceptors.OptionalDagNextParamsInterceptor;
import com.gardebex.mobile.data.remote.interceptors.OptionalQueryParamsInterceptor;
import com.gardebex.mobile.data.remote.interceptors.PDOTokenizerErrorInterceptor;
import com.gardebex.mobile.data.remote.interceptors.PlatformParamsInterceptor;
import com.gardebex.mobile.data.remote.interceptors.RdcInterceptor;
import com.gardebex.mobile.data.remote.interceptors.ResponseErrorParserInterceptor;
import com.gardebex.mobile.data.remote.interceptors.SessionResponseInterceptor;
import com.gardebex.mobile.data.remote.interceptors.TrustedDeviceInterceptor;
import com.gardebex.mobile.data.remote.logout.LogoutApi;
import com.gardebex.mobile.data.remote.montoit.MyHomeAPI;
import com.gardebex.mobile.data.remote.montoit.MyHomeErrorInterceptor;
import com.gardebex.mobile.data.remote.navigationsystem.NavigationSystemAPI;
import com.gardebex.mobile.data.remote.offreenligne.authentification.AccesWebAPI;
import com.gardebex.mobile.data.remote.offreenligne.favori.FavoritesAPI;
import com.gardebex.mobile.data.remote.offreenligne.googlepay.GooglePayApi;
import com.gardebex.mobile.data.remote.offreenligne.infosolde.entreprise.InfoSoldeEntrepriseAPI;
import com.gardebex.mobile.data.remote.offreenligne.infosolde.particulier.InfoSoldeParticulierAPI;
import com.gardebex.mobile.data.remote.offreenligne.notification.NotificationAPI;
import com.gardebex.mobile.data.remote.offreenligne.rdc.RdcApi;
import com.gardebex.mobile.data.remote.offreenligne.sommaire.common.SommaireV3Api;
import com.gardebex.mobile.data.remote.offreenligne.sommaire.entreprise.SommaireEntrepriseAPI;
import com.gardebex.mobile.data.remote.offreenligne.sommaire.particulier.NewCardInfoAPI;
import com.gardebex.mobile.data.remote.offreenligne.sommaire.particulier.SommaireParticulierAPI;
import com.gardebex.mobile.data.remote.onboarding.OnboardingAPI;
import com.gardebex.mobile.data.remote.pdotokenizer.PDOTokenizerApi;
import com.gardebex.mobile.data.remote.preauth.ADPApi;
import com.gardebex.mobile.data.remote.trusteddevices.TrustedDeviceAPI;
import com.gardebex.mobile.ui.util.InAppProxyUtil;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.moshi.MoshiConverterFactory;

import timber.log.Timber;

/**
 * Holds the single instance and all cached API proxies; fields are filled lazily and shared by
 * every caller of getInstance.
 */
public final class ApiProvider {
    /**
     * Keyed by the fully qualified interface name from getMapKey. create reuses an entry whenever
     * the key exists, so an interface keeps the Retrofit (base URL, client, converter) from its
     * first creation until resetApis clears the map; getRetrofitClient reads this map and throws
     * when the entry is absent.
     */
    private final Map<String, RetrofitClient> retrofitMap = new HashMap<>();
    /**
     * Base client built once per ApiProvider. Getters that call okHttpClient.newBuilder() inherit
     * its interceptors, cache, cookie jar and connection pool, and their own addInterceptor calls
     * append after the base interceptors.
     */
    private final OkHttpClient okHttpClient;
    /**
     * Weak so the provider does not keep the context alive; each use calls get() again, and the
     * value handed to interceptors is null once the referent has been cleared.
     */
    private final WeakReference<Context> contextWeakReference;

    /**
     * Set by init or resetInstance; getInstance throws until one of them has run.
     */
    private static ApiProvider instance;
    /**
     * 2 * 1024 * 1024 = 2,097,152 bytes, the size limit of the OkHttp disk cache in the
     * okHttpCache folder.
     */
    private static final int MAX_CACHE_SIZE = 2 * 1024 * 1024; // 2 MB

    /**
     * Lazily built service proxies: each getter creates its field on first call and returns the
     * same object afterwards, and resetApis nulls most of them.
     */
    private SommaireParticulierAPI sommaireAPI;
    private NewCardInfoAPI newCardInfoAPI;
    private InfoSoldeParticulierAPI infoSoldeParticulierApi;

    private SommaireEntrepriseAPI sommaireEntrepriseAPI;
    private InfoSoldeEntrepriseAPI infoSoldeEntrepriseApi;


    private FavoritesAPI favoritesApi;
    private NotificationAPI notificationApi;
    private RdcApi rdcApi;
    private LifeInsuranceAPI lifeInsuranceAPI;
    private ConventionAdaApi conventionAdaApi;

    private AccesWebAPI accesWebAPI;
    private LogoutApi logoutApi;
    private ADPApi adpApi;
    private DragonAPI dragonAPI;
    private MenuApi menuAPI;
    private MarketingApi marketingApi;
    private AppConfigurationAPI appConfigurationAPI;
    private CreditCardApi creditCardApi;
    private EopAccountApi eopAccountApi;
    private PDOTokenizerApi pdoTokenizerApi;
    private InteracOrdreApi interacOrdreApi;
    private InteracPermissionsApi interacPermissionsApi;
    private PaymentProfileInteracApi paymentProfileInteracApi;
    private PaymentRecipientsInteracApi paymentRecipientsInteracApi;
    /**
     * Read from a string resource in the constructor rather than from AppConfigurationProvider, so
     * the configuration API host is fixed for the life of this instance.
     */
    private final String appConfiguratiionApiEndPoint;


    private OnboardingAPI onboardingAPI;
    private FeaturesAPI featuresAPI;
    private MyHomeAPI myHomeAPI;
    private GpapAPI gpapAPI;

    private UserAdviceConfigApi userAdviceConfigApi;
    private UserAdviceApi userAdviceApi;

    private TrustedDeviceAPI trustedDevicesAPI;
    private GooglePayApi googlePayApi;
    private ForcedUpdateApi forcedUpdateApi;

    private FirebaseTestToolAPI firebaseTestToolAPI;
    private SommaireV3Api sommaireV3Api;
    private NavigationSystemAPI navigationSystemAPI;

    /**
     * Connect, read and write timeout applied to the base client and to several fresh clients.
     */
    private static final int TIMEOUT_SECONDS = 30;
    /**
     * Longer timeout used by the RDC and user-advice clients.
     */
    private static final int RELEASE_TIMEOUT_SECONDS = 60;

    /**
     * The context reference is set before getOkHttpClient runs so the cookie jar built there can
     * check it; the base client is built only here, so replacing it means building a whole new
     * provider.
     */
    private ApiProvider(final Context context) {
        this.contextWeakReference = new WeakReference<>(context);
        this.okHttpClient = getOkHttpClient(context);
        appConfiguratiionApiEndPoint = context.getResources().getString(R.string.configuration_value_configurations_host);
    }

    /**
     * Rejects any context that is not the Application object itself, even when an instance already
     * exists; a later valid call keeps the first instance and ignores the new context.
     */
    public static void init(final Context applicationContext) {
        if (!(applicationContext instanceof Application)) {
            throw new IllegalArgumentException("The context should be the ApplicationContext.");
        } else if (instance == null) {
            instance = new ApiProvider(applicationContext);
        }
    }

    /**
     * Must follow init; this throws NullPointerException instead of creating an instance, because
     * no context is available here.
     */
    public static ApiProvider getInstance() {
        if (instance != null) {
            return instance;
        } else {
            throw new NullPointerException("You must init it first. See ApiProvider init() method.");
        }
    }

    /**
     * Instance method that replaces the static singleton, discarding its cached proxies,
     * retrofitMap and base client with the new object. Unlike init, it makes no check that the
     * context is an Application, and the object it is called on keeps its own state for anyone
     * still holding it.
     */
    public void resetInstance(final Context applicationContext) {
        //instantiate new ApiProvider in order to reconstruct all instance fields
        instance = null;
        instance = new ApiProvider(applicationContext);
    }


    /**
     * Builds the shared base client. Application interceptors run in the order added, so the
     * logging interceptor receives each request before the Gardebex, platform, cookie and auth
     * interceptors added after it run.
     */
    private OkHttpClient getOkHttpClient(final Context context) {
        // A dedicated folder under the app cache directory, which Android may clear when storage
        // runs low.
        final File cacheDir = new File(context.getCacheDir(), "okHttpCache");

        final HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(new TimberLogger());
        // FLAG_DEBUGGABLE is set only for debuggable builds; then full headers and bodies are
        // logged through Timber, otherwise logging is off.
        final boolean debuggable = (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        loggingInterceptor.setLevel(debuggable ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE);

        return new OkHttpClient.Builder()
                .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .writeTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .addInterceptor(loggingInterceptor)
                .addInterceptor(GardebexRequestInterceptor.Companion.newInstance(context))
                .addInterceptor(new PlatformParamsInterceptor(context))
                .addInterceptor(new AddAppConfigurationCookiesInterceptor())
                .addInterceptor(new GardebexAuthRequestInterceptor())
                .cache(new Cache(cacheDir, MAX_CACHE_SIZE))
                .cookieJar(new CookieJar() {
                    // The jar works one way: cookies from every response of the base client and of
                    // the clients derived from it are copied to the WebView CookieManager, while
                    // loadForRequest gives OkHttp nothing back.
                    @Override
                    public void saveFromResponse(final HttpUrl url, final List<Cookie> cookies) {
                        // Each cookie is saved on its own, and an empty list does nothing; a
                        // failure inside saveCookie is caught there, so the remaining cookies are
                        // still processed.
                        for (final Cookie cookie : cookies) {
                            if (contextWeakReference.get() != null) {
                                saveCookie(cookie);
                            }
                        }
                    }

                    @Override
                    public List<Cookie> loadForRequest(final HttpUrl url) {
                        // A new empty list each time, so this jar never adds a Cookie header
                        // itself; received cookies live only in the WebView store.
                        return new ArrayList<>();
                    }
                })
                .build();
    }

    /**
     * Sends HttpLoggingInterceptor output to Timber at debug level, one call per logged line.
     */
    private static class TimberLogger implements HttpLoggingInterceptor.Logger {
        @Override
        public void log(final String message) {
            Timber.d(message);
        }
    }

    /**
     * Copies an OkHttp cookie into the WebView store under its domain; cookie.toString() gives the
     * Set-Cookie form with attributes such as path and expiry. flush writes the store out at once
     * rather than waiting for WebView to do it later. Any exception from the WebView layer is
     * logged and only this cookie is skipped.
     */
    private void saveCookie(final Cookie cookie) {
        if (contextWeakReference.get() != null) {
            try {
                final CookieManager cookieManager = CookieManager.getInstance();
                cookieManager.setCookie(cookie.domain(), cookie.toString());
                cookieManager.flush();
            } catch (final Exception e) {
                Timber.e(e, "Failed to save cookie");
            }
        }
    }


    /**
     * Drops the proxies listed here and every RetrofitClient, so later getters rebuild them with
     * hosts read again from AppConfigurationProvider. Fields not named here (appConfigurationAPI,
     * logoutApi, pdoTokenizerApi, interacPermissionsApi, userAdviceConfigApi, sommaireV3Api) keep
     * their proxy, and the base client with its cache and cookie jar is untouched.
     */
    public void resetApis() {
        dragonAPI = null;
        accesWebAPI = null;
        adpApi = null;
        infoSoldeEntrepriseApi = null;
        infoSoldeParticulierApi = null;
        favoritesApi = null;
        sommaireAPI = null;
        newCardInfoAPI = null;
        sommaireEntrepriseAPI = null;
        notificationApi = null;
        rdcApi = null;
        googlePayApi = null;
        lifeInsuranceAPI = null;
        conventionAdaApi = null;
        trustedDevicesAPI = null;
        menuAPI = null;
        marketingApi = null;
        forcedUpdateApi = null;
        userAdviceApi = null;

        creditCardApi = null;
        eopAccountApi = null;
        onboardingAPI = null;
        featuresAPI = null;
        paymentProfileInteracApi = null;
        paymentRecipientsInteracApi = null;
        interacOrdreApi = null;
        myHomeAPI = null;
        gpapAPI = null;
        navigationSystemAPI = null;

        firebaseTestToolAPI = null;

        // Afterwards getRetrofitClient throws for every interface until its getter builds it
        // again; retained proxies still work through the Retrofit that created them.
        retrofitMap.clear();
    }

    /**
     * Uses the string-resource host and Gson. The explicit 30 second timeouts equal those already
     * on the base client; setupProxy is applied to the builder before build(), so whatever it sets
     * is part of this client.
     */
    public AppConfigurationAPI getAppConfigurationAPI() {
        if (appConfigurationAPI == null) {
            final OkHttpClient.Builder builder = okHttpClient.newBuilder()
                    .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                    .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                    .writeTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS);
            InAppProxyUtil.INSTANCE.setupProxy(builder);
            appConfigurationAPI = create(AppConfigurationAPI.class, appConfiguratiionApiEndPoint, builder.build());
        }
        return appConfigurationAPI;
    }

    /**
     * Built on a bare OkHttpClient: no logging, no shared interceptors, cache, cookie jar or proxy
     * setup, OkHttp's default timeouts, and Moshi for JSON.
     */
    public FirebaseTestToolAPI getFirebaseTestToolAPI() {
        if (firebaseTestToolAPI == null) {
            final AppConfigurationProvider configurationProvider = AppConfigurationProvider.getInstance();
            final String endpoint = configurationProvider.source.FIREBASE_TEST_TOOL_ENDPOINT;
            final OkHttpClient client = new OkHttpClient().newBuilder().build();
            firebaseTestToolAPI = create(FirebaseTestToolAPI.class, endpoint, client, true);
        }
        return firebaseTestToolAPI;
    }

    /**
     * Derived from the base client, so the base interceptors and cookie jar apply; the DRAGON_HOST
     * value is read only when the proxy is first built and stays until resetApis.
     */
    public DragonAPI getDragonAPI() {
        if (dragonAPI == null) {
            final AppConfigurationProvider configurationProvider = AppConfigurationProvider.getInstance();
            final String endpoint = configurationProvider.source.DRAGON_HOST;
            final OkHttpClient.Builder builder = okHttpClient.newBuilder();
            InAppProxyUtil.INSTANCE.setupProxy(builder);
            dragonAPI = create(DragonAPI.class, endpoint, builder.build(), true);
        }
        return dragonAPI;
    }

    /**
     * Adds the AccesWeb variant of OptionalQueryParamsInterceptor, then
     * SessionResponseInterceptor, after the base interceptors; the three-argument create selects
     * Gson.
     */
    public AccesWebAPI getAccesWebAPI() {
        if (accesWebAPI == null) {
            final AppConfigurationProvider configurationProvider = AppConfigurationProvider.getInstance();
            final String endpoint = configurationProvider.source.ACCESWEB_HOST;

            final OkHttpClient.Builder builder = okHttpClient.newBuilder()
                    .addInterceptor(OptionalQueryParamsInterceptor.Companion.createAccWebInterceptorInstance())
                    .addInterceptor(new SessionResponseInterceptor());
            InAppProxyUtil.INSTANCE.setupProxy(builder);
            accesWebAPI = create(AccesWebAPI.class, endpoint, builder.build());
        }
        return accesWebAPI;
    }

    /**
     * Fresh client rather than a derived one, so none of the base interceptors, cache or cookie
     * jar apply and timeouts are OkHttp defaults; requests pass the header, error-parser and
     * platform-parameter interceptors in that order, with Moshi.
     */
    public CreditCardApi getCreditCardApi() {
        if (creditCardApi == null) {
            final OkHttpClient client = (new OkHttpClient()).newBuilder()
                    .addInterceptor(AddHeadersRequestInterceptor.Companion.newInstance(contextWeakReference.get()))
                    .addInterceptor(new ResponseErrorParserInterceptor())
                    .addInterceptor(new PlatformParamsInterceptor(contextWeakReference.get()))
                    .build();
            final AppConfigurationProvider configurationProvider = AppConfigurationProvider.getInstance();
            creditCardApi = create(CreditCardApi.class, configurationProvider.source.ACCESD_CLOUD_HOST, client, true);
        }
        return creditCardApi;
    }

    /**
     * Each of the four Interac getters calls getOkHttpClientVirementInterac, so each gets its own
     * client and connection pool; all target ACCESD_CLOUD_HOST with Moshi.
     */
    public PaymentProfileInteracApi getPaymentProfileInteracApi() {
        if (paymentProfileInteracApi == null) {
            final OkHttpClient client = getOkHttpClientVirementInterac();
            final AppConfigurationProvider configurationProvider = AppConfigurationProvider.getInstance();
            paymentProfileInteracApi = create(PaymentProfileInteracApi.class, configurationProvider.source.ACCESD_CLOUD_HOST, client, true);
        }
        return paymentProfileInteracApi;
    }

    public PaymentRecipientsInteracApi getPaymentRecipientsInteracApi() {
        if (paymentRecipientsInteracApi == null) {
            final OkHttpClient client = getOkHttpClientVirementInterac();
            final AppConfigurationProvider configurationProvider = AppConfigurationProvider.getInstance();
            paymentRecipientsInteracApi = create(PaymentRecipientsInteracApi.class, configurationProvider.source.ACCESD_CLOUD_HOST, client, true);
        }
        return paymentRecipientsInteracApi;
    }

    public InteracOrdreApi getVirementInteracOrdreApi() {
        if (interacOrdreApi == null) {
            final OkHttpClient client = getOkHttpClientVirementInterac();
            final AppConfigurationProvider configurationProvider = AppConfigurationProvider.getInstance();
            interacOrdreApi = create(InteracOrdreApi.class, configurationProvider.source.ACCESD_CLOUD_HOST, client, true);
        }
        return interacOrdreApi;
    }

    public InteracPermissionsApi getVirementInteracPermissionsApi() {
        if (interacPermissionsApi == null) {
            final OkHttpClient client = getOkHttpClientVirementInterac();
            final AppConfigurationProvider configurationProvider = AppConfigurationProvider.getInstance();
            interacPermissionsApi = create(InteracPermissionsApi.class, configurationProvider.source.ACCESD_CLOUD_HOST, client, true);
        }
        return interacPermissionsApi;
    }

    /**
     * Appends the Interac request and error interceptors after the platform interceptor from
     * getOkHttpClientPaasBuidler, so platform parameters are handled first on outgoing requests.
     */
    private OkHttpClient getOkHttpClientVirementInterac() {
        return getOkHttpClientPaasBuidler()
                .addInterceptor(InteracRequestInterceptor.Companion.newInstance(contextWeakReference.get()))
                .addInterceptor(new InteracErrorInterceptor())
                .build();
    }

    /**
     * Starting point for fresh clients: 30 second timeouts and the platform interceptor, without
     * the base client's logging, cache or cookie jar; callers add more interceptors before
     * build().
     */
    private OkHttpClient.Builder getOkHttpClientPaasBuidler() {
        return (new OkHttpClient()).newBuilder()
                .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .writeTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .addInterceptor(new PlatformParamsInterceptor(contextWeakReference.get()));
    }

    /**
     * Same interceptor chain as getCreditCardApi, but with explicit 30 second timeouts instead of
     * OkHttp defaults.
     */
    public EopAccountApi getEopAccountApi() {
        if (eopAccountApi == null) {
            final OkHttpClient client = (new OkHttpClient()).newBuilder()
                    .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                    .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                    .writeTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                    .addInterceptor(AddHeadersRequestInterceptor.Companion.newInstance(contextWeakReference.get()))
                    .addInterceptor(new ResponseErrorParserInterceptor())
                    .addInterceptor(new PlatformParamsInterceptor(contextWeakReference.get()))
                    .build();
            final AppConfigurationProvider configurationProvider = AppConfigurationProvider.getInstance();
            eopAccountApi = create(EopAccountApi.class, configurationProvider.source.ACCESD_CLOUD_HOST, client, true);
        }
        return eopAccountApi;
    }

    /**
     * Fresh client with default timeouts; the tokenizer error interceptor is added before the
     * platform one.
     */
    public PDOTokenizerApi getPDOTonizerApi() {
        if (pdoTokenizerApi == null) {
            final OkHttpClient client = (new OkHttpClient()).newBuilder()
                    .addInterceptor(new PDOTokenizerErrorInterceptor())
                    .addInterceptor(new PlatformParamsInterceptor(contextWeakReference.get()))
                    .build();
            final AppConfigurationProvider configurationProvider = AppConfigurationProvider.getInstance();
            pdoTokenizerApi = create(PDOTokenizerApi.class, configurationProvider.source.ACCESD_CLOUD_HOST, client, true);
        }
        return pdoTokenizerApi;
    }

    /**
     * Fresh client with only platform parameters and proxy setup, so logout calls skip the base
     * interceptors, logging and cookie jar; Gson converter.
     */
    public LogoutApi getLogoutAPI() {
        if (logoutApi == null) {
            final AppConfigurationProvider configurationProvider = AppConfigurationProvider.getInstance();
            final String endpoint = configurationProvider.source.ACCESWEB_HOST;

            final OkHttpClient.Builder builder = (new OkHttpClient()).newBuilder();
            builder.addInterceptor(new PlatformParamsInterceptor(contextWeakReference.get()));
            InAppProxyUtil.INSTANCE.setupProxy(builder);
            logoutApi = create(LogoutApi.class, endpoint, builder.build());
        }
        return logoutApi;
    }

    /**
     * Same shape as getAccesWebAPI, but on ACCESD_PARTICULIER_HOST with that host's variant of the
     * optional query parameters.
     */
    public ADPApi getADPApi() {
        if (adpApi == null) {
            final AppConfigurationProvider configurationProvider = AppConfigurationProvider.getInstance();
            final String endpoint = configurationProvider.source.ACCESD_PARTICULIER_HOST;
            final OkHttpClient.Builder builder = okHttpClient.newBuilder()
                    .addInterceptor(OptionalQueryParamsInterceptor.Companion.createAccesDParticulierInterceptorInstance())
                    .addInterceptor(new SessionResponseInterceptor());
            InAppProxyUtil.INSTANCE.setupProxy(builder);
            adpApi = create(ADPApi.class, endpoint, builder.build());
        }
        return adpApi;
    }

    /**
     * The API_REST_HOST services below share createOelApi; the one-argument form selects Gson.
     */
    public InfoSoldeParticulierAPI getInfoSoldeParticulierApi() {
        if (infoSoldeParticulierApi == null) {
            infoSoldeParticulierApi = createOelApi(InfoSoldeParticulierAPI.class);
        }
        return infoSoldeParticulierApi;
    }

    public InfoSoldeEntrepriseAPI getInfoSoldeEntrepriseApi() {
        if (infoSoldeEntrepriseApi == null) {
            infoSoldeEntrepriseApi = createOelApi(InfoSoldeEntrepriseAPI.class);
        }
        return infoSoldeEntrepriseApi;
    }

    public FavoritesAPI getFavoritesApi() {
        if (favoritesApi == null) {
            favoritesApi = createOelApi(FavoritesAPI.class);
        }
        return favoritesApi;
    }

    public NotificationAPI getNotificationApi() {
        if (notificationApi == null) {
            notificationApi = createOelApi(NotificationAPI.class);
        }
        return notificationApi;
    }

    public SommaireParticulierAPI getSommaireParticulierApi() {
        if (sommaireAPI == null) {
            sommaireAPI = createOelApi(SommaireParticulierAPI.class);
        }
        return sommaireAPI;
    }

    /**
     * Same client chain and host as the Gson services, but with the Moshi converter.
     */
    public NewCardInfoAPI getNewCardInfoAPI() {
        if (newCardInfoAPI == null) {
            newCardInfoAPI = createOelApiWithMoshi(NewCardInfoAPI.class);
        }
        return newCardInfoAPI;
    }

    public SommaireV3Api getSommaireV3Api() {
        if (sommaireV3Api == null) {
            sommaireV3Api = createOelApiWithMoshi(SommaireV3Api.class);
        }
        return sommaireV3Api;
    }

    public SommaireEntrepriseAPI getSommaireEntrepriseApi() {
        if (sommaireEntrepriseAPI == null) {
            sommaireEntrepriseAPI = createOelApi(SommaireEntrepriseAPI.class);
        }
        return sommaireEntrepriseAPI;
    }

    public RdcApi getRDCApi() {
        final String endpoint;
        if (rdcApi == null) {
            // Unlike createOelApi, RdcInterceptor is added, OptionalDagNextParamsInterceptor is
            // not, and timeouts are 60 seconds. retryOnConnectionFailure(false) stops OkHttp from
            // resending the request on its own after a connection failure, so that failure reaches
            // the caller.
            final OkHttpClient.Builder builder = okHttpClient.newBuilder()
                    .addInterceptor(OptionalQueryParamsInterceptor.Companion.createFctoelInterceptorInstance())
                    .addInterceptor(new SessionResponseInterceptor())
                    .addInterceptor(new RdcInterceptor())
                    .retryOnConnectionFailure(false)
                    .connectTimeout(RELEASE_TIMEOUT_SECONDS, TimeUnit.SECONDS)
                    .readTimeout(RELEASE_TIMEOUT_SECONDS, TimeUnit.SECONDS)
                    .writeTimeout(RELEASE_TIMEOUT_SECONDS, TimeUnit.SECONDS);
            InAppProxyUtil.INSTANCE.setupProxy(builder);
            endpoint = AppConfigurationProvider.getInstance().source.API_REST_HOST;
            rdcApi = create(RdcApi.class, endpoint, builder.build());
        }
        return rdcApi;
    }

    public GooglePayApi getGooglePayApi() {
        if (googlePayApi == null) {
            googlePayApi = createOelApi(GooglePayApi.class);
        }
        return googlePayApi;
    }

    /**
     * Passing true selects Moshi, exactly as createOelApiWithMoshi does.
     */
    public LifeInsuranceAPI getLifeInsuranceAPI() {
        if (lifeInsuranceAPI == null) {
            lifeInsuranceAPI = createOelApi(LifeInsuranceAPI.class, true);
        }
        return lifeInsuranceAPI;
    }

    public ConventionAdaApi getConventionAdaApi() {
        if (conventionAdaApi == null) {
            conventionAdaApi = createOelApi(ConventionAdaApi.class, true);
        }

        return conventionAdaApi;
    }


    /**
     * Derived from the base client but aimed at ACCESD_CLOUD_HOST, with TrustedDeviceInterceptor
     * appended and Moshi.
     */
    public TrustedDeviceAPI getTrustedDevicesAPI() {
        if (trustedDevicesAPI == null) {
            final OkHttpClient.Builder builder = okHttpClient.newBuilder()
                    .addInterceptor(new TrustedDeviceInterceptor());
            InAppProxyUtil.INSTANCE.setupProxy(builder);
            final String endpoint = AppConfigurationProvider.getInstance().source.ACCESD_CLOUD_HOST;
            trustedDevicesAPI = create(TrustedDeviceAPI.class, endpoint, builder.build(), true);
        }
        return trustedDevicesAPI;
    }

    public MenuApi getMenuApi() {
        if (menuAPI == null) {
            menuAPI = createOelApi(MenuApi.class, true);
        }
        return menuAPI;
    }

    /**
     * Derived from the base client on INFORMATIONNEL_HOST, with MarketingInterceptor appended and
     * Moshi.
     */
    public MarketingApi getMarketingAPI() {
        if (marketingApi == null) {
            final AppConfigurationProvider configurationProvider = AppConfigurationProvider.getInstance();
            final String endpoint = configurationProvider.source.INFORMATIONNEL_HOST;
            final OkHttpClient.Builder builder = okHttpClient.newBuilder()
                    .addInterceptor(new MarketingInterceptor());
            InAppProxyUtil.INSTANCE.setupProxy(builder);
            marketingApi = create(MarketingApi.class, endpoint, builder.build(), true);
        }
        return marketingApi;
    }

    public ForcedUpdateApi getForcedUpdateAPI() {
        if (forcedUpdateApi == null) {
            forcedUpdateApi = createOelApi(ForcedUpdateApi.class, true);
        }
        return forcedUpdateApi;
    }



    public UserAdviceConfigApi getUserAdviceConfigApi() {
        if (userAdviceConfigApi == null) {
            userAdviceConfigApi = createOelApiWithMoshi(UserAdviceConfigApi.class);
        }
        return userAdviceConfigApi;
    }

    /**
     * Fresh client with platform parameters and 60 second timeouts, but no proxy setup and none of
     * the base interceptors.
     */
    public UserAdviceApi getUserAdviceApi() {
        if (userAdviceApi == null) {
            final OkHttpClient.Builder builder = (new OkHttpClient()).newBuilder();
            builder.addInterceptor(new PlatformParamsInterceptor(contextWeakReference.get()));
            builder.connectTimeout(RELEASE_TIMEOUT_SECONDS, TimeUnit.SECONDS)
                    .readTimeout(RELEASE_TIMEOUT_SECONDS, TimeUnit.SECONDS)
                    .writeTimeout(RELEASE_TIMEOUT_SECONDS, TimeUnit.SECONDS);
            final AppConfigurationProvider configurationProvider = AppConfigurationProvider.getInstance();
            userAdviceApi = create(UserAdviceApi.class, configurationProvider.source.ACCESD_CLOUD_HOST, builder.build(), true);
        }
        return userAdviceApi;
    }
    

    /**
     * Fresh client with the onboarding interceptor, then platform parameters, then proxy setup;
     * Moshi on ACCESD_CLOUD_HOST.
     */
    public OnboardingAPI getOnboardingAPI() {
        if (onboardingAPI == null) {
            final OkHttpClient.Builder builder = (new OkHttpClient()).newBuilder()
                    .addInterceptor(new OnboardingInterceptor())
                    .addInterceptor(new PlatformParamsInterceptor(contextWeakReference.get()));
            InAppProxyUtil.INSTANCE.setupProxy(builder);
            final String endpoint = AppConfigurationProvider.getInstance().source.ACCESD_CLOUD_HOST;
            onboardingAPI = create(OnboardingAPI.class, endpoint, builder.build(), true);
        }
        return onboardingAPI;
    }

    /**
     * Three interceptors in order: features request, features error, platform parameters; default
     * timeouts and no proxy setup.
     */
    public FeaturesAPI getFeaturesAPI() {
        if (featuresAPI == null) {
            final OkHttpClient client = (new OkHttpClient()).newBuilder()
                    .addInterceptor(FeaturesRequestInterceptor.Companion
                            .newInstance(contextWeakReference.get()))
                    .addInterceptor(new FeaturesErrorInterceptor())
                    .addInterceptor(new PlatformParamsInterceptor(contextWeakReference.get()))
                    .build();
            final AppConfigurationProvider configurationProvider = AppConfigurationProvider.getInstance();
            featuresAPI = create(FeaturesAPI.class, configurationProvider.source.ACCESD_CLOUD_HOST, client, true);
        }
        return featuresAPI;
    }

    public MyHomeAPI getMyHomeAPI() {
        if (myHomeAPI == null) {
            final OkHttpClient client = (new OkHttpClient()).newBuilder()
                    .addInterceptor(MyHomeRequestInterceptor.Companion.newInstance(contextWeakReference.get()))
                    .addInterceptor(new MyHomeErrorInterceptor())
                    .addInterceptor(new PlatformParamsInterceptor(contextWeakReference.get()))
                    .build();
            final AppConfigurationProvider configurationProvider = AppConfigurationProvider.getInstance();
            myHomeAPI = create(MyHomeAPI.class, configurationProvider.source.ACCESD_CLOUD_HOST, client, true);
        }
        return myHomeAPI;
    }

    /**
     * Uses the endpoint-less create overload, which fixes ACCESD_CLOUD_HOST, Moshi and a client
     * with general request and error interceptors.
     */
    public GpapAPI getGpapAPI() {
        if (gpapAPI == null) {
            gpapAPI = create(GpapAPI.class);
        }
        return gpapAPI;
    }

    public NavigationSystemAPI getNavigationSystemAPI() {
        if (navigationSystemAPI == null) {
            navigationSystemAPI = create(NavigationSystemAPI.class);
        }
        return navigationSystemAPI;
    }

    /**
     * Returns the RetrofitClient that create stored for this interface. It exists only after the
     * matching getter has built the proxy since the last resetApis; otherwise the
     * NoSuchElementException names the class, for MenuApi as
     * [com.gardebex.mobile.data.remote.accueil.MenuApi].
     */
    public <T> RetrofitClient getRetrofitClient(Class<T> apiClass) throws NoSuchElementException {
        String mapKey = getMapKey(apiClass);
        RetrofitClient retrofitClient = retrofitMap.get(mapKey);
        if (retrofitClient == null) {
            throw new NoSuchElementException("RetrofitClient for Api Class [" + mapKey + "] not found");
        } else {
            return retrofitClient;
        }
    }

    private <T> T createOelApi(final Class<T> apiClass) {
        return createOelApi(apiClass, false);
    }

    private <T> T createOelApiWithMoshi(final Class<T> apiClass) {
        return createOelApi(apiClass, true);
    }

    /**
     * Common builder for API_REST_HOST services: base interceptors first, then the Fctoel optional
     * query parameters, the DagNext parameters and the session response interceptor, then proxy
     * setup. The host is read at call time, so a new configured value takes effect only once the
     * proxy is rebuilt.
     */
    private <T> T createOelApi(final Class<T> apiClass, boolean useMoshi) {
        final OkHttpClient.Builder builder = okHttpClient.newBuilder()
                .addInterceptor(OptionalQueryParamsInterceptor.Companion.createFctoelInterceptorInstance())
                .addInterceptor(new OptionalDagNextParamsInterceptor())
                .addInterceptor(new SessionResponseInterceptor());
        InAppProxyUtil.INSTANCE.setupProxy(builder);
        final String endpoint = AppConfigurationProvider.getInstance().source.API_REST_HOST;

        return create(apiClass, endpoint, builder.build(), useMoshi);
    }

    /**
     * Builds a fresh client with 30 second timeouts and the general request and error
     * interceptors. The client is built even when retrofitMap already holds this interface, in
     * which case create ignores it.
     */
    private <T> T create(final Class<T> apiClass) {
        final OkHttpClient client = (new OkHttpClient()).newBuilder()
                .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .writeTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .addInterceptor(GeneralRequestInterceptor.Companion
                        .newInstance(contextWeakReference.get()))
                .addInterceptor(new GeneralResponseErrorInterceptor())
                .build();
        final AppConfigurationProvider configurationProvider = AppConfigurationProvider.getInstance();

        return create(apiClass, configurationProvider.source.ACCESD_CLOUD_HOST, client, true);
    }

    private <T> T create(final Class<T> apiClass, final String endpoint, final OkHttpClient client) {
        return create(apiClass, endpoint, client, false);
    }

    /**
     * Central factory. When retrofitMap already has the class name, the stored Retrofit is reused
     * and the endpoint, client and useMoshi given now are ignored; otherwise a Retrofit is built
     * with this base URL, client, exactly one converter and the RxJava2 adapter, then stored with
     * its client. Retrofit's baseUrl throws IllegalArgumentException for a URL that does not parse
     * or lacks a trailing slash, so a bad configured host fails here.
     */
    private <T> T create(final Class<T> apiClass, final String endpoint, final OkHttpClient client, boolean useMoshi) {
        final String mapKey = getMapKey(apiClass);
        // Logged on every call, whether the Retrofit is reused or built.
        Timber.d("ApiClass: %s, endpoint: %s, client: %s, useMoshi: %s", apiClass, endpoint, client, useMoshi);
        RetrofitClient retrofitClient;
        if (retrofitMap.containsKey(mapKey)) {
            retrofitClient = retrofitMap.get(mapKey);
        } else {
            final Retrofit.Builder builder = new Retrofit.Builder();
            builder.baseUrl(endpoint).client(client);
            if (useMoshi) {
                builder.addConverterFactory(MoshiConverterFactory.create(MoshiProvider.INSTANCE.getMoshi()));
            } else {
                builder.addConverterFactory(GsonConverterFactory.create(GsonHelper.obtenirGsonBuilder().create()));
            }
            // Lets interface methods return RxJava2 types such as Observable and Single as well as
            // Call.
            builder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
            // The client stored here is the one getRetrofitClient later hands to callers.
            retrofitClient = new RetrofitClient(builder.build(), client);
            retrofitMap.put(mapKey, retrofitClient);

        }
        // Each call yields a new proxy from the cached Retrofit; the getters keep it in their own
        // field.
        return retrofitClient.retrofit.create(apiClass);
    }
    
    /**
     * Fully qualified name, as com.gardebex.mobile.data.remote.dragon.DragonAPI, so two interfaces
     * with the same simple name in different packages get separate entries.
     */
    private <T> String getMapKey(final Class<T> apiClass) {
        return apiClass.getName();
    }

    /**
     * Exposes the base client that derived clients copy; clients built from new OkHttpClient() are
     * not reachable through this method.
     */
    public OkHttpClient getOkHttpClient() {
        return okHttpClient;
    }
}
