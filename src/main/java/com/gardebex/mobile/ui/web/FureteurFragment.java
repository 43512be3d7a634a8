/*
 * Shows web pages in a WebView whose display mode (informational, transactional, or transactional
 * with back) comes from matching the URL against the Filtrage lists, and reacts to navigation,
 * menu actions and calls from page scripts. newInstance packs the URL and navigation flags into
 * arguments. onCreate reads them back, or reads the saved attributes holder, checks the URL
 * against the session rules, picks the mode and chooses the menu resource. configureWebView then
 * applies settings based on that mode. mFureteurMode is shared by menu preparation, refresh, URL
 * interception and HTTP authentication prompts. Page scripts reach showDocument, print and
 * setProtectedWorkflow through the JavaScript interface.
 */
package com.gardebex.mobile.ui.web;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintManager;
import android.util.Base64;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.HttpAuthHandler;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.gardebex.mobile.R;
import com.gardebex.mobile.data.local.interac.InteracData;
import com.gardebex.mobile.data.model.logon.CombinedSession;
import com.gardebex.mobile.domain.javascript.AccesDJavaScriptInterface;
import com.gardebex.mobile.domain.metric.MetricGALogic;
import com.gardebex.mobile.domain.navigation.Navigate;
import com.gardebex.mobile.domain.web.Filtrage;
import com.gardebex.mobile.fondations.ui.Dialoger;
import com.gardebex.mobile.ui.clicktochat.SmdClickToChatManager;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import timber.log.Timber;

/**
 * The host Context must implement Listener, because onAttach rethrows a ClassCastException
 * otherwise; the host is told the mode each time it is computed.
 */
public class FureteurFragment extends FureteurBaseFragment implements AccesDJavaScriptInterface.Listener {

    public static final String TAG = "FureteurFragment";
    /**
     * Starts as INFORMATIONNEL and is only ever moved to TRANSACTIONNEL or
     * TRANSACTIONNEL_WITH_BACK, never back, so once a transactional URL is seen the instance keeps
     * a transactional mode.
     */
    private FureteurBaseActivity.Mode mFureteurMode = FureteurBaseActivity.Mode.INFORMATIONNEL;
    protected Context mContext;
    /**
     * A redirect_uri query parameter opens the summary with that URL only when its host equals
     * this value.
     */
    private static final String REDIRECT_URI_HOST = "subscription-portal.example";
    private static final String REDIRECT_URI = "redirect_uri";
    private static final int MENU_INFORMATIONNEL = R.menu.menu_fureteur_informationnel;
    private static final int MENU_TRANSACTIONNEL = R.menu.menu_fureteur_transactionnel;
    private Listener mListener;
    private final SmdClickToChatManager chatManager = new SmdClickToChatManager();
    /**
     * Name under which AccesDJavaScriptInterface is exposed to page scripts; onDestroyView removes
     * the interface under the same name.
     */
    protected static final String WEB_VIEW_JS_INTERFACE = "ServicesMobilesGardebex";
    private boolean mIsProtectedWorkflow = false;
    private MenuItem mMenuItemRefresh;
    /**
     * True from onPageStarted until onPageFinished; it picks the refresh icon and decides whether
     * refresh stops or reloads.
     */
    private boolean mIsRefreshing;
    private boolean browserCanNavigate;
    private boolean browserCanCloseOnly;
    /**
     * Set when a URL matches the with-back list and never cleared; it makes the close item finish
     * the activity directly.
     */
    private boolean isFureteurModeTransactionnelWithBack = false;


    /**
     * Méthode utile pour créer une nouvelle isntance du fragment avec les paramètres obligatoires
     *
     * @param urlToLoad l'url à charger
     * @return une nouvelle instance du fragment
     */
    public static FureteurFragment newInstance(final String urlToLoad, final Context context, final Boolean browserCanNavigate, final Boolean browserCanCloseOnly) {
        // For a matching domain, a URL p becomes p?navigMW=SMD, then p?navigMW=SMD&gacid=<id> when
        // the stored id is non-empty; other URLs are stored unchanged. The two Boolean parameters
        // are unboxed into the bundle, so they must not be null.
        FureteurFragment oFureteurFragment = new FureteurFragment();
        Bundle args = new Bundle();

        if (MetricGALogic.INSTANCE.testDomainsMatching(urlToLoad)) {
            Uri uriWithNavigMW = Uri.parse(urlToLoad).buildUpon().appendQueryParameter("navigMW", "SMD").build();
            args.putString("arg_uri", uriWithNavigMW.toString());
            if (!MetricGALogic.INSTANCE.getFirebaseInstanceIdFromSp(context).isEmpty()) {
                // Overwrites the arg_uri stored just above; the id is read a second time to build
                // it.
                args.putString("arg_uri", Uri.parse(uriWithNavigMW.toString()).buildUpon().appendQueryParameter("gacid", MetricGALogic.INSTANCE.getFirebaseInstanceIdFromSp(context)).build().toString());
            }
        } else {
            args.putString("arg_uri", urlToLoad);

        }
        args.putBoolean("ARG_BROWSER_CAN_NAVIGATE", browserCanNavigate);
        args.putBoolean("ARG_BROWSER_CAN_CLOSE_ONLY", browserCanCloseOnly);
        oFureteurFragment.setArguments(args);
        return oFureteurFragment;
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //Toujours avoir un contexte
        mContext = getContext() != null ? getContext() : getActivity();
        if (getArguments() != null) {
            // Missing keys default to allowing navigation and to not being close-only.
            browserCanNavigate = getArguments().getBoolean("ARG_BROWSER_CAN_NAVIGATE", true);
            browserCanCloseOnly = getArguments().getBoolean("ARG_BROWSER_CAN_CLOSE_ONLY", false);
        }
        // A fresh start takes the URL from the arguments and clears the current URL. A recreation
        // restores both from the holder saved under arg_attributes, and leaves them untouched if
        // that holder is absent.
        if (savedInstanceState == null) {
            if (getArguments() != null) {
                mUrlToLoad = getArguments().getString("arg_uri");
            }
            mCurrentUrl = "";
        } else {
            FureteurBaseFragmentAttributesHolder oFureteurBaseFragmentAttributes = (FureteurBaseFragmentAttributesHolder) savedInstanceState.getSerializable("arg_attributes");
            if (oFureteurBaseFragmentAttributes != null) {
                mUrlToLoad = oFureteurBaseFragmentAttributes.urlToLoad;
                mCurrentUrl = oFureteurBaseFragmentAttributes.currentUrl;
            }
        }
        // The session check runs first because it may finish the activity. The mode must be set
        // before the menu is chosen: anything other than INFORMATIONNEL, including
        // TRANSACTIONNEL_WITH_BACK, gets the transactional menu.
        redirigeSiAuthentification(mUrlToLoad);
        setFureteurMode(mUrlToLoad);
        setOptionsMenu(mFureteurMode == FureteurBaseActivity.Mode.INFORMATIONNEL ? MENU_INFORMATIONNEL : MENU_TRANSACTIONNEL);
    }

    @Override
    public void onDestroyView() {
        // Removed before the base class tears the view down, so the page can no longer call back
        // into this fragment.
        binding.fureteurWebview.removeJavascriptInterface(WEB_VIEW_JS_INTERFACE);
        super.onDestroyView();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // A host that does not implement Listener fails here with a message naming the
            // context.
            mListener = (Listener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString() + " must implement FureteurFragment.Listener");
        }
    }

    @Override
    public void onDetach() {
        // Cleared so that setFureteurMode stops notifying a host that is gone.
        mListener = null;
        super.onDetach();
    }

    @Override
    /**
     * Préparation des menus.
     */
    public void onPrepareOptionsMenu(Menu menu) {
        // The refresh item is only looked up in informational mode and starts with the stop icon.
        // Removals follow the flags: navigation disallowed removes close, refresh and share;
        // navigation allowed with close-only removes refresh and share; navigation allowed without
        // close-only keeps all three.
        super.onPrepareOptionsMenu(menu);
        // Le bouton refresh n'existe pas dans le menu lorsqu'on est en mode transactionnel
        if (mFureteurMode == FureteurBaseActivity.Mode.INFORMATIONNEL) {
            mMenuItemRefresh = menu.findItem(R.id.menu_refresh);
            if (mMenuItemRefresh != null) {
                mMenuItemRefresh.setIcon(R.drawable.ic_action_stop);
            }
        }
        // The chat item is shown and enabled only when the chat manager reports chat as available;
        // onPageFinished invalidates the menu so this is checked again.
        var itemClickToChat = menu.findItem(R.id.menu_click_to_chat);

        if (itemClickToChat != null) {
            // Hide action button if click to chat not available
            itemClickToChat.setVisible(this.chatManager.isChatAvailable());

            // Disable action button if click to chat not available
            itemClickToChat.setEnabled(this.chatManager.isChatAvailable());
        }
        if (!browserCanNavigate) {
            menu.removeItem(R.id.menu_close);
        }

        if (!browserCanNavigate || browserCanCloseOnly) {
            menu.removeItem(R.id.menu_refresh);
            menu.removeItem(R.id.menu_share);

        }

    }

    @Override
    /**
     * Click sur un item du menu.
     */
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean oosResult = true;
        final int id = item.getItemId();
        // Close has three outcomes: after an Interac launch it opens the summary, clears the flag
        // and finishes; in with-back mode it finishes directly; otherwise it delegates to the
        // activity's back handling.
        if (id == R.id.menu_close) {
            if (isAdded() && getActivity() != null) {
                if (InteracData.INSTANCE.getLaunchedInterac()) {
                    Navigate.Companion.toSommaire(getActivity());
                    InteracData.INSTANCE.setLaunchedInterac(false);
                    getActivity().finish();
                } else if (isFureteurModeTransactionnelWithBack) {
                    getActivity().finish();
                } else {
                    getActivity().onBackPressed();
                }
            }
        } else if (id == R.id.menu_refresh) {
            rafraichairPage();
        } else if (id == R.id.menu_share) {
            partagerPage();
        } else if (id == R.id.menu_click_to_chat) {
            // Chat is started with the last recorded URL and the WebView's current page title.
            chatManager.setAndStartClick2Chat(getActivity(),mCurrentUrl, binding.fureteurWebview.getTitle());
        } else {
            oosResult = super.onOptionsItemSelected(item);
        }
        return oosResult;
    }

    /**
     * Si dans la liste des urls protégées, on rediriger vers sommaire.
     *
     * @param undUrl Url à valider.
     */
    private void redirigeSiAuthentification(String undUrl) {
        // Null URLs skip the check entirely.
        if (undUrl == null) {
            return;
        }

        // Acts only when the login filter claims the URL and the combined session is invalid. The
        // session is cleared before navigating.
        if (Filtrage.Companion.shouldBeHandledByFureteurLogin(mContext, undUrl) && (!CombinedSession.INSTANCE.isValid())) {
            CombinedSession.INSTANCE.clear(mContext);
            Uri uri = Uri.parse(undUrl);
            // A redirect_uri whose host differs from REDIRECT_URI_HOST opens nothing, yet the
            // activity below is still finished; a URL without redirect_uri opens the plain
            // summary.
            if (uri.getQueryParameter(REDIRECT_URI) != null) {
                Uri uriRedirect = Uri.parse(uri.getQueryParameter(REDIRECT_URI));
                if (uriRedirect.getHost() != null && uriRedirect.getHost().equals(REDIRECT_URI_HOST)) {
                    Navigate.Companion.toSommaireWithSpaUrl(mContext,uriRedirect.toString());
                }
            } else {
                Navigate.Companion.toSommaire(mContext);
            }
            if (isAdded() && getActivity() != null) {
                getActivity().finish();
            }
        }

    }

    /**
     * Définit le mode d'affichage du FureteurBaseFragment à mode transactionnel ou informationnel seulement si l'url passé
     * en paramètre match un url pour transactionnel sinon le mode d'affichage est informationnel.
     *
     * @param undUrl
     */
    private void setFureteurMode(String undUrl) {
        // The filter lists need the activity, so without one the mode stays as it was and the host
        // is not notified.
        if (getActivity() == null) {
            return;
        }

        // The with-back list is scanned second, so a URL matching both lists ends in
        // TRANSACTIONNEL_WITH_BACK. A URL matching neither list leaves the previous mode in place.
        for (String element : Filtrage.Companion.getUrlsForTransactionnalMode(getActivity())) {
            if (undUrl.contains(element)) {
                mFureteurMode = FureteurBaseActivity.Mode.TRANSACTIONNEL;
                break;
            }
        }

        for (String element : Filtrage.Companion.getUrlsForTransactionnalWithBackMode()) {
            if (undUrl.contains(element)) {
                mFureteurMode = FureteurBaseActivity.Mode.TRANSACTIONNEL_WITH_BACK;
                isFureteurModeTransactionnelWithBack = true;
                break;
            }
        }

        Timber.d("Fureteur : mode %s", mFureteurMode.toString());

        // The host is notified on every call, even when the mode did not change.
        if (mListener != null) {
            mListener.setFureteurMode(mFureteurMode);
        }

    }

    public boolean isFureteurModeTransactionnelWithBack() {
        return isFureteurModeTransactionnelWithBack;
    }

    @Override
    protected void configureWebView() {
        // Reads mFureteurMode, so it relies on onCreate having set the mode. Informational mode
        // gets zoom and back-key history. With-back mode gets back-key history only. Plain
        // transactional mode gets neither, so the back key reaches the activity.
        binding.fureteurWebview.setWebChromeClient(new FureteurWebChromeClient());
        binding.fureteurWebview.setWebViewClient(new FureteurWebViewClient());
        binding.fureteurWebview.getSettings().setDomStorageEnabled(true);
        binding.fureteurWebview.getSettings().setJavaScriptEnabled(true);
        binding.fureteurWebview.getSettings().setAllowFileAccess(true);
        // The download listener reports back through the error dialog and the download-started
        // toast defined below.
        binding.fureteurWebview.setDownloadListener(new WebViewDownloadListener(mContext,this::showErrorMessage, this::showDownloadStartedMessage));
        // Third-party cookies are accepted for this WebView only, through the process-wide
        // CookieManager.
        CookieManager.getInstance().setAcceptThirdPartyCookies(binding.fureteurWebview, true);

        if (mFureteurMode == FureteurBaseActivity.Mode.INFORMATIONNEL) {
            configurerWebViewPourModeInformationnel();
        }else if (mFureteurMode == FureteurBaseActivity.Mode.TRANSACTIONNEL_WITH_BACK) {
            manageBackPress();
        }
        // Form data is not saved. The script interface is added last, once the clients and
        // settings are in place.
        binding.fureteurWebview.getSettings().setSaveFormData(false);
        binding.fureteurWebview.addJavascriptInterface(new AccesDJavaScriptInterface(this,mContext), WEB_VIEW_JS_INTERFACE);
    }

    private void showDownloadStartedMessage() {
        // When the fragment is hidden or detached, the toast is dropped instead of being shown
        // later.
        if (!isVisible() || getActivity() == null) {
            return;
        }

        Context context = getContext();

        String message = getActivity().getString(R.string.toast_download_started);
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();

    }

    private void showErrorMessage() {

        // Same guard as the toast: when the fragment is hidden or detached, no dialog is built.
        if (!isVisible() || getActivity() == null) {
            return;
        }
        String title = getActivity().getString(R.string.error_titre);
        String message = getActivity().getString(R.string.erreur_message_probleme_technique);
        Dialoger.with(this)
                .setTitle(title)
                .setMessage(message)
                .setIsCancelable(true)
                .show();
    }

    private void configurerWebViewPourModeInformationnel() {
        // Overview mode with a wide viewport fits pages to the screen width; pinch zoom stays on
        // while the on-screen zoom buttons are hidden.
        binding.fureteurWebview.getSettings().setLoadWithOverviewMode(true);
        binding.fureteurWebview.getSettings().setUseWideViewPort(true);
        binding.fureteurWebview.getSettings().setBuiltInZoomControls(true);
        binding.fureteurWebview.getSettings().setDisplayZoomControls(false);
        manageBackPress();
    }

    private void manageBackPress() {
        // The back key is consumed only on ACTION_DOWN when the WebView has history. Other events
        // return false, so the activity handles back on the first page.
        binding.fureteurWebview.setOnKeyListener((v, keyCode, event) -> {
            // Check if the key event was the Back button and if there's history
            boolean handled = false;
            if ((event.getAction() == KeyEvent.ACTION_DOWN) && (keyCode == KeyEvent.KEYCODE_BACK) && (binding.fureteurWebview.canGoBack())) {
                binding.fureteurWebview.goBack();
                handled = true;
            }
            return handled;
        });
    }

    private void rafraichairPage() {
        // Only acts in informational mode, because other modes have no refresh item. While loading
        // it stops; otherwise it reloads, which fires onPageStarted and sets mIsRefreshing again.
        if (mFureteurMode == FureteurBaseActivity.Mode.INFORMATIONNEL) {
            if (mIsRefreshing) {
                binding.fureteurWebview.stopLoading();
                mettreAJourIconeRafraichissement();
            } else {
                binding.fureteurWebview.reload();
            }
        }
    }

    private void mettreAJourIconeRafraichissement() {
        if (mFureteurMode == FureteurBaseActivity.Mode.INFORMATIONNEL) {
            if (mMenuItemRefresh != null) {
                // Shows stop while a page loads and refresh once it has finished; there is nothing
                // to update if the item was never found.
                mMenuItemRefresh.setIcon(mIsRefreshing ? R.drawable.ic_action_stop : R.drawable.ic_action_refresh);
            }
        }
    }

    private void partagerPage() {
        // Shares the WebView's live URL rather than mCurrentUrl, inside a chooser titled by a
        // string resource.
        Intent iShareIntent = getShareIntent(binding.fureteurWebview.getUrl(),
                getString(R.string.accueil_nav_bar_lien_partager));
        startActivity(Intent.createChooser(iShareIntent,
                getString(R.string.accueil_nav_bar_partager_page)));
    }

    /**
     * Crée un <code>Intent</code> à partir d'une URL et le nom du produit
     * auquel elle est associée
     *
     * @param urlPartage      URL du produit dont on veut partager le lien
     * @param produitReadable nom du produit dont on veut partager le lien
     * @return <code>Intent</code> nécessaire pour partager le produit associé
     * à <code>urlPartage</code>
     */
    private Intent getShareIntent(final String urlPartage, final String produitReadable) {
        // Plain text send: the product label goes in the subject and the URL in the body.
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("text/plain");
        share.putExtra(Intent.EXTRA_SUBJECT, produitReadable);
        share.putExtra(Intent.EXTRA_TEXT, urlPartage);
        return share;
    }

    /**
     * Valide si le fureteur est un workflow protégé.
     *
     * @return true Si cette page est protected workflow protégé, false Sinon.
     */
    public boolean isProtectedWorkflow() {
        // Reflects the last value pushed by the page through setProtectedWorkflow; it starts as
        // false.
        return mIsProtectedWorkflow;
    }

    /**
     * @param isProtectedWorkflow Le workflow protégé en cours.
     */
    @Override
    public void setProtectedWorkflow(boolean isProtectedWorkflow) {
        mIsProtectedWorkflow = isProtectedWorkflow;
    }

    @Override
    public void showDocument(String undFileName, String strData) {

        // Null data, a missing context or a file name rejected by buildFile end the call without
        // feedback to the page. Otherwise the base64 data is written to the cache directory and
        // offered to a viewer as a PDF.
        Timber.d("show doc");
        Timber.d("filename=%s",undFileName);
        Timber.d("data=%s",strData);
        FileOutputStream fos = null;
        BufferedOutputStream bos = null;

        if (strData != null) {

            try {
                if (getContext() != null) {

                    File file = buildFile(getContext(), undFileName);
                    if(file == null){
                        return;
                    }

                    // NO_WRAP decoding throws on malformed base64 before any file is opened; the
                    // outer catch only logs it.
                    byte[] cleanData = Base64.decode(strData, Base64.NO_WRAP);


                    fos = new FileOutputStream(file);
                    bos = new BufferedOutputStream(fos);
                    bos.write(cleanData);
                    // Flushed before the URI is built, so the viewer reads the complete bytes.
                    bos.flush();

                    // The authority is the package name plus this suffix; FileProvider needs a
                    // provider declared under that exact authority, or getUriForFile throws and
                    // the error is only logged.
                    String authority = getContext().getApplicationContext().getPackageName() + ".webview.WebViewDownloadListener";

                    Uri uriFile = FileProvider.getUriForFile(getContext(), authority, file);
                    Intent intentPdf = new Intent(Intent.ACTION_VIEW);
                    // The type is always application/pdf, whatever extension the file name has.
                    // The read grant lets the chosen app open the file.
                    intentPdf.setDataAndType(uriFile, "application/pdf");
                    intentPdf.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                    intentPdf.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    Intent chooser = Intent.createChooser(intentPdf, "Open File");
                    try {
                        // When no app can handle the chooser, the failure is swallowed and the
                        // written file stays in the cache.
                        startActivity(chooser);
                    } catch (ActivityNotFoundException e) {
                        // no pdf avaiable
                    }
                }
            } catch (Exception e) {
                Timber.e(e);
            } finally {
                // Both streams are closed here on every path that opened them, including decode or
                // write failures.
                try {
                    if (fos != null)
                        fos.close();
                    if (bos != null)
                        bos.close();
                } catch (IOException ex) {
                    Timber.e(ex);
                }

            }
        }
    }

    @Override
    public void print() {
        Timber.d("print webview");
        if (getActivity() != null) {
            // The adapter is created inside a post to the WebView's queue, so it is built on that
            // view's thread. The job is named after the app plus " Document" and uses default
            // print attributes.
            PrintManager printManager = (PrintManager) getActivity().getSystemService(Context.PRINT_SERVICE);
            final String printName = getString(R.string.app_name) + " Document";
            binding.fureteurWebview.post(() -> {
                PrintDocumentAdapter printAdapter = binding.fureteurWebview.createPrintDocumentAdapter(printName);
                printManager.print(printName, printAdapter, new PrintAttributes.Builder().build());
            });

        }
    }

    /**
     * Forwards page events into the fragment's state: the loading flag, the menu, the mode and the
     * session.
     */
    private class FureteurWebViewClient extends FureteurWebViewClientBase {

        @Override
        public void onPageStarted(WebView web, String url, Bitmap favicon) {
            super.onPageStarted(web, url, favicon);
            // Every started load, redirects included, refreshes the icon and runs the session
            // check again on the new URL.
            mIsRefreshing = true;
            mettreAJourIconeRafraichissement();
            redirigeSiAuthentification(url);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            mIsRefreshing = false;
            mettreAJourIconeRafraichissement();
            final var oAppCompatActivity = FureteurFragment.this.getActivity();
            // When the chat manager finds a configuration for the finished URL, the menu is
            // rebuilt so onPrepareOptionsMenu can show the chat item.
            if (FureteurFragment.this.chatManager.findClickToChatConfigurationFromUrl(url)
                    && oAppCompatActivity != null) {
                oAppCompatActivity.invalidateOptionsMenu();
            }
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Every intercepted navigation may redirect to the summary and may permanently switch
            // the mode. The session is extended only in plain TRANSACTIONNEL mode, not in the
            // with-back mode.
            redirigeSiAuthentification(url);
            setFureteurMode(url);
            if( mFureteurMode == FureteurBaseActivity.Mode.TRANSACTIONNEL){
                CombinedSession.INSTANCE.extend();
            }

            //AJOUT DES PARAMÈTRES GA
            if (MetricGALogic.INSTANCE.testDomainsMatching(url) && mFureteurMode == FureteurBaseActivity.Mode.INFORMATIONNEL) {
                Uri urlWithNavigMW = Uri.parse(url).buildUpon().appendQueryParameter("navigMW", "SMD").build();
                urlWithNavigMW = Uri.parse(urlWithNavigMW.toString()).buildUpon().appendQueryParameter("gacid", MetricGALogic.INSTANCE.getFirebaseInstanceIdFromSp(view.getContext())).build();
                return super.shouldOverrideUrlLoading(view, urlWithNavigMW.toString());
            }
            return super.shouldOverrideUrlLoading(view, url);
        }

        @Override
        public void onReceivedHttpAuthRequest(WebView view, HttpAuthHandler handler, String host,
                                              String realm) {
            // Only informational mode prompts; in other modes this override neither proceeds nor
            // cancels the handler.
            if (mFureteurMode == FureteurBaseActivity.Mode.INFORMATIONNEL) {
                View promptView = LayoutInflater.from(mContext).inflate(
                        R.layout.alert_username_password, null);
                final EditText etUsername = promptView.findViewById(R.id.etUsername);
                final EditText etPassword = promptView.findViewById(R.id.etPassword);
                AlertDialog.Builder oAlertDialogBuilder = new AlertDialog.Builder(
                        mContext);
                oAlertDialogBuilder.setTitle(getResources().getString(R.string.dialogue_generique_authentification)).setView(
                        promptView).setPositiveButton(getResources().getString(R.string.dialogue_generique_bouton_ok),
                        (dialog, which) -> handler.proceed(etUsername.getText().toString(), etPassword.getText().toString())).setNegativeButton(getResources().getString(R.string.dialogue_generique_bouton_annuler),
                        (dialog, which) -> {
                            if (isAdded() && getActivity() != null) {
                                getActivity().onBackPressed();
                                dialog.cancel();
                            }
                        });
                AlertDialog oAlertDialog = oAlertDialogBuilder.create();
                oAlertDialog.show();
            }
        }

    }

    private File buildFile(Context context, String undFileName) {
        File file;
        try {
            // Names containing "../" are refused outright. The resolved path must then still start
            // with the canonical cache path, for example "releve.pdf" resolves to
            // <cache>/releve.pdf. Any exception, including a null name, yields null.
            if (undFileName.contains("../")) {
                return null;
            }
            String cachePath = context.getCacheDir().getCanonicalPath();
            file = new File(cachePath, undFileName);
            if (!file.getCanonicalPath().startsWith(cachePath)) { // stop hacker attack !!
                return null;
            }
        } catch (Exception e) {
            return null;
        }
        return file;
    }

    /**
     * Implemented by the hosting Context so it can adapt itself to the mode computed from each
     * URL.
     */
    public interface Listener {

        void setFureteurMode(FureteurBaseActivity.Mode mode);
    }
}
