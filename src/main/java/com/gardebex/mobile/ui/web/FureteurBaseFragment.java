/*
 * An abstract fragment that hosts a WebView, which subclasses set up in configureWebView. It loads
 * a target URL with optional extra parameters and sends each overridden navigation to one of
 * several paths: a load in the same view, another screen, the dialer, or closing the activity. The
 * lifecycle methods share the binding and the two URL fields. onActivityCreated flags a pending
 * load and builds the user agent, and onResume performs the load. Saved state restores both URLs
 * and the WebView history. File chooser and geolocation requests go through runtime permissions,
 * and their results return through onRequestPermissionsResult and onActivityResult with the stored
 * upload callback.
 */
package com.gardebex.mobile.ui.web;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ConsoleMessage;
import android.webkit.GeolocationPermissions;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.gardebex.mobile.R;
import com.gardebex.mobile.data.local.PrefsManager;
import com.gardebex.mobile.data.model.logon.CombinedSession;
import com.gardebex.mobile.data.remote.analythicscrash.AppMonitoring;
import com.gardebex.mobile.data.remote.analythicscrash.DynatraceAppMonitoring;
import com.gardebex.mobile.data.util.UriExtensionsKt;
import com.gardebex.mobile.databinding.FragmentWebviewContainerBinding;
import com.gardebex.mobile.domain.exceptions.MissingArgumentProtocolException;
import com.gardebex.mobile.domain.exceptions.UnhandledUriException;
import com.gardebex.mobile.domain.navigation.Navigate;
import com.gardebex.mobile.domain.navigation.NavigationUtil;
import com.gardebex.mobile.domain.onetrust.OneTrustConsentLogic;
import com.gardebex.mobile.domain.web.FureteurLogic;
import com.gardebex.mobile.fondations.ui.Dialoger;
import com.gardebex.mobile.gia.data.session.model.SessionNotStartedException;
import com.gardebex.mobile.ui.SMDBaseFragment;
import com.gardebex.mobile.ui.mfa.AuthorizationCode;
import com.gardebex.mobile.ui.mfa.KeyAuthenticationActivity;
import com.gardebex.mobile.ui.util.ImagePicker;
import com.gardebex.mobile.ui.util.ImageStorageUtils;
import com.gardebex.mobile.ui.util.InAppProxyUtil;
import com.gardebex.mobile.ui.util.application.DeviceUtil;
import com.gardebex.mobile.ui.util.extensions.StringExtensionsKt;
import com.gardebex.mobile.ui.views.PageErrorViewHolder;

import java.io.File;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import timber.log.Timber;

public abstract class FureteurBaseFragment extends SMDBaseFragment implements Dialoger.Listener {

	//region constantes de classe
	public static final String DOMAIN_FCTOEL = "documents.mobile.example";
	/**
	 * Path fragment that handleUrlLoading checks for. A transactional URL that contains it
	 * finishes the hosting activity instead of loading.
	 */
	public static final String DGAG_CLOSE_WINDOW = "/Init/Csi/FermetureFenetre";

	protected static final String ARG_URI = "arg_uri";
	protected static final String ARG_BROWSER_CAN_NAVIGATE = "ARG_BROWSER_CAN_NAVIGATE";
	protected static final String ARG_BROWSER_CAN_CLOSE_ONLY = "ARG_BROWSER_CAN_CLOSE_ONLY";
	/**
	 * Bundle key under which onSaveInstanceState stores the holder with both URL fields, and where
	 * restoreState reads it back.
	 */
	protected static final String ARG_ATTRIBUTES = "arg_attributes";

	/**
	 * Request codes that tell results apart in onRequestPermissionsResult and onActivityResult, so
	 * they must stay distinct from each other.
	 */
	private static final int REQUEST_LOCATION = 238;
	private static final int REQUEST_CAMERA_PERMISSION = 239;
	private static final int REQUEST_FILE_CHOOSER_DIALOG = 240;

	/**
	 * The leading space separates this tag from the WebView's default agent string, to which
	 * onActivityCreated appends it.
	 */
	private static final String TAG_USER_AGENT_GARDEBEX = " GardebexMobileServices/";

	// endregion


	//region variables membres
	private Uri mFilePath;
	/**
	 * URL of the last page whose load finished. onActivityCreated compares it with mUrlToLoad to
	 * decide whether a load is still pending.
	 */
	protected String mCurrentUrl = "";
	/**
	 * Target URL that loadUrl sends to the WebView. It is saved and restored together with
	 * mCurrentUrl.
	 */
	protected String mUrlToLoad = "";
	/**
	 * Upload callback handed over by onShowFileChooser. setFileUploadResult answers it once and
	 * then clears it.
	 */
	private ValueCallback<Uri[]> mValueCallbackUris;
	protected PageErrorViewHolder mPageErrorViewHolder;
	protected FragmentWebviewContainerBinding binding;
	/**
	 * Set in onActivityCreated and consumed in onResume, so the initial load runs once, after the
	 * WebView has resumed.
	 */
	private boolean mHasUrlToLoad = false;
	//endregion


	//region methodes
	protected abstract void configureWebView();

	/**
	 * Chooses one of three forms of mUrlToLoad. If a request parameter is set, the domain is
	 * rewritten and the app's elements are added. If parameters must not be added, the URL is
	 * loaded as is. Otherwise only the elements are added. Does nothing when the fragment is
	 * detached.
	 */
	protected void loadUrl() {

		if (getActivity() != null) {
			Timber.d("Url to load is %s", mUrlToLoad);
			if (FureteurLogic.INSTANCE.isRequestParamSet()) {
				binding.fureteurWebview.loadUrl(UriExtensionsKt.addGardebexElements(Uri.parse(
						FureteurLogic.INSTANCE.setRequestParamOnDomain(mUrlToLoad)),
						getActivity()).
						toString());
			} else if (FureteurLogic.INSTANCE.getShouldNotAddParametersToUri()) {
				binding.fureteurWebview.loadUrl(mUrlToLoad);
			} else {
				binding.fureteurWebview.loadUrl(UriExtensionsKt.addGardebexElements(Uri.parse(mUrlToLoad),
						getActivity()).
						toString());
			}
		}
	}

	@Override
	@Nullable
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		// The binding lives until onDestroyView, and every WebView callback below reaches the view
		// through it.
		binding = FragmentWebviewContainerBinding.inflate(inflater, container, false);
		getContext();
		return binding.getRoot();
	}

	public void onDestroyView() {
		super.onDestroyView();
		// The WebView is destroyed before the binding is dropped. onSaveInstanceState checks the
		// binding for null because it may run after this point.
		binding.fureteurWebview.destroy();
		binding = null;
	}


	@Override
	public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		InAppProxyUtil.INSTANCE.setupProxy(null);
	}

	private void setPageErrorViewHolder(final Context context) {
		mPageErrorViewHolder = new PageErrorViewHolder();

		mPageErrorViewHolder.init(getActivity());

		// Retry reloads the current page. Home navigates with the context captured when the view
		// was created.
		mPageErrorViewHolder.setRetryListener(view -> binding.fureteurWebview.reload());

		mPageErrorViewHolder.setHomeListener(view -> Navigate.Companion.toAccueil(context));
	}

	@Override
	public void onViewCreated(final View view, @Nullable final Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		setPageErrorViewHolder(view.getContext());

		// The error view goes into the frame that showError makes visible in place of the WebView.
		binding.errorPageFrame.addView(mPageErrorViewHolder.getView());

		binding.webviewOverlayQA.setVisibility(FureteurLogic.INSTANCE.verifierSwitchWebViewOverlay(view.getContext()) ? View.VISIBLE : View.GONE);

		// Matches the 0 to 100 range of the values passed to onProgressChanged.
		binding.webviewProgressBar.setMax(100);

		// Runs after inflation and before onActivityCreated compares the restored URLs.
		restoreState(savedInstanceState);

		DynatraceAppMonitoring.Companion.setWebViewInstrumentedTest(binding.fureteurWebview);
	}

	@Override
	public void onActivityCreated(@Nullable Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		// The pending load is flagged only on first creation, because on recreation the WebView
		// restores its own history. For example, mUrlToLoad "a" and mCurrentUrl "" flag a load,
		// while equal strings do not.
		if (savedInstanceState == null) {
			if (mUrlToLoad != null && mCurrentUrl != null && mUrlToLoad.compareTo(mCurrentUrl) != 0) {
				Timber.d("loading %s", mUrlToLoad);
				mHasUrlToLoad = true;
			}
		}

		String versionApplication = PrefsManager.getVersionApplication();
		String codeLangue = PrefsManager.getCodeLangue(requireActivity());
		String codeProvince = PrefsManager.getCodeProvince(requireActivity());

		// The app tag is appended to the WebView's default agent. For example, version 5.2,
		// language fr and province QC give " GardebexMobileServices/5.2 (fr;QC)".
		String userAgent = TAG_USER_AGENT_GARDEBEX + versionApplication + " (" + codeLangue + ";" + codeProvince + ")";
		// The default agent is read first so the app tag ends up as a suffix.
		String ua = binding.fureteurWebview.getSettings().getUserAgentString() + userAgent;

		binding.fureteurWebview.getSettings().setUserAgentString(ua);
		// Subclass configuration and the cookie check run after the agent string is in place. The
		// page load itself waits for onResume.
		configureWebView();
		FureteurLogic.INSTANCE.checkCookies();
	}

	@Override
	public void onPause() {
		binding.fureteurWebview.onPause();
		// pauseTimers is process-wide in WebView, so it pauses JavaScript timers for every
		// WebView, not only this one.
		binding.fureteurWebview.pauseTimers();
		super.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();
		binding.fureteurWebview.onResume();
		binding.fureteurWebview.resumeTimers();

		// A stored authorization code is sent to the page as a checkSecurityKeyState event and
		// then cleared, so each code is dispatched once. The code is placed inside single quotes
		// in the script.
		String pageId = AuthorizationCode.INSTANCE.getCode();
		if (pageId != null && !pageId.isEmpty()) {
			String update = "window.dispatchEvent(new CustomEvent('checkSecurityKeyState', { detail: { authCode: '" +
					pageId +
					"' }}));";
			binding.fureteurWebview.evaluateJavascript(update, null);
			AuthorizationCode.INSTANCE.setCode(""); // reset code
		}
		if (mHasUrlToLoad) {
			// The flag is cleared before loading so that later resumes do not reload the page.
			mHasUrlToLoad = false;
			loadUrl();
		}
	}

	@Override
	public void onDestroy() {
		// Temporary images are deleted only when the fragment is really being removed, not when it
		// is recreated for a configuration change.
		if (isRemoving()) {
			ImageStorageUtils.INSTANCE.deleteTempFiles(requireContext()); // Delete image from cache
		}
		super.onDestroy();
	}

	@Override
	public void onSaveInstanceState(@NonNull Bundle outState) {
		super.onSaveInstanceState(outState);
		// Both URLs are saved together in a serializable holder, next to the WebView's own state
		// in the same bundle.
		if (mUrlToLoad != null && mCurrentUrl != null) {
			outState.putSerializable(ARG_ATTRIBUTES, new FureteurBaseFragmentAttributesHolder(mUrlToLoad, mCurrentUrl));
		}
		if (binding != null) { // if binding is null we don't have a valid webview !
			binding.fureteurWebview.saveState(outState);
		}
	}

	/**
	 * Restores the WebView history and both URL fields. A missing entry, or one of another type,
	 * leaves the fields unchanged.
	 */
	private void restoreState(Bundle savedInstanceState) {
		if (savedInstanceState != null) {
			binding.fureteurWebview.restoreState(savedInstanceState);
			Serializable attributesHolderSerial = savedInstanceState.getSerializable(ARG_ATTRIBUTES);
			if (attributesHolderSerial instanceof FureteurBaseFragmentAttributesHolder) {
				FureteurBaseFragmentAttributesHolder attributesHolder = (FureteurBaseFragmentAttributesHolder) attributesHolderSerial;
				if (attributesHolder != null) {
					mCurrentUrl = attributesHolder.currentUrl;
					mUrlToLoad = attributesHolder.urlToLoad;
				}
			}
		}
	}

	@Override
	public void onRequestPermissionsResult(final int requestCode, @NonNull final String[] permissions, @NonNull final int[] grantResults) {
		switch (requestCode) {
			case REQUEST_CAMERA_PERMISSION:
				// The number of results expected, since each request asks for exactly one
				// permission.
				int permLength = 1;
				if (grantResults.length == permLength && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
					// Camera granted: the chooser opens for the upload that onShowFileChooser left
					// pending.
					showFileChooser();
				} else {
					new AlertDialog.Builder(requireContext())
							.setTitle(R.string.dialogue_fureteur_permissionErreur_cameraEtStockageExterne_titre)
							.setMessage(R.string.dialogue_fureteur_permissionErreur_cameraEtStockageExterne_message)
							.setPositiveButton(R.string.dialogue_fureteur_permissionErreur_cameraEtStockageExterne_confirm, (dialog1, which) -> {
								Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
								Uri uri = Uri.fromParts("package", requireContext().getPackageName(), null);
								intent.setData(uri);
								startActivity(intent);
							})
							.setNegativeButton(R.string.dialogue_fureteur_permissionErreur_cameraEtStockageExterne_cancel, null)
							.show();
					// The upload is answered with null right away, whichever dialog button is
					// pressed, so the page's file input is not left waiting.
					setFileUploadResult(null);
				}
				break;
			case REQUEST_LOCATION:
				permLength = 1;
				if (grantResults.length == permLength && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
					// Reloading lets the page ask for the position again now that the permission
					// is granted.
					binding.fureteurWebview.reload();
				}
				break;
			default:
				super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		}
	}

	@Override
	public void onActivityResult(final int requestCode, final int resultCode, @Nullable final Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Any result other than a picked image, such as a cancel, sends null to the upload
		// callback. An OK result with no pending callback returns without doing anything.
		if (requestCode == REQUEST_FILE_CHOOSER_DIALOG) {
			Uri[] results = null;
			Uri selectedImage = null;
			// Check that the response is a good one
			if (resultCode == Activity.RESULT_OK) {
				if (mValueCallbackUris == null) {
					return;
				}
				// mFilePath is the camera output URI that showFileChooser prepared. The picker
				// helper resolves the image from the returned data or from that URI.
				selectedImage = ImagePicker.INSTANCE.getImageUriFromResult(data, mFilePath);
			}
			if (selectedImage != null) {
				results = new Uri[]{selectedImage};
			}

			setFileUploadResult(results);
		}
	}

	@Override
	public void onDialogPositiveClick(final String tag) {
		// Positive button of the location rationale dialog shown by requestLocationPermission.
		if (isAdded() && getActivity() != null) {
			ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, REQUEST_LOCATION);
		}
	}

	@Override
	public void onDialogNegativeClick(final String tag) {
		
	}

	@Override
	public void onDialogNeutralClick(final String tag) {
		
	}

	/**
	 * Creates a temporary image file and exposes it through the FileProvider authority as the
	 * capture target of the picker intent. If the file cannot be created, the upload callback gets
	 * null.
	 */
	private void showFileChooser() {

		final File imageFile = ImageStorageUtils.INSTANCE.createTempImageFile(requireContext());

		if (imageFile != null && getContext() != null) {

			mFilePath = FileProvider.getUriForFile(getContext(), "com.gardebex.mobile.webview.WebViewDownloadListener", imageFile);

			Intent pickImageIntent = ImagePicker.INSTANCE.getPickImageIntent(requireContext(), mFilePath);

			startActivityForResult(pickImageIntent, REQUEST_FILE_CHOOSER_DIALOG);
		} else {
			setFileUploadResult(null);
		}
	}

	/**
	 * Clears the callback after delivering the result, so a second call does nothing.
	 */
	private void setFileUploadResult(Uri[] result) {
		if (mValueCallbackUris != null) {
			mValueCallbackUris.onReceiveValue(result);
			mValueCallbackUris = null;
		}
	}

	@Override
	protected void unlockScreenOrientation(Uri currentUri) {
		// Orientation is unlocked only for the project's own domain. Other URLs keep the current
		// orientation setting.
		if (NavigationUtil.INSTANCE.isUrlDomainMyProject(currentUri)) {
			super.unlockScreenOrientation(currentUri);
		}
	}

	/**
	 * Serializable so both URL fields can travel in the saved instance bundle.
	 */
	static class FureteurBaseFragmentAttributesHolder implements Serializable {

		String urlToLoad;
		String currentUrl;

		FureteurBaseFragmentAttributesHolder(String urlToLoad, String currentUrl) {
			this.urlToLoad = urlToLoad;
			this.currentUrl = currentUrl;
		}
	}

	public class FureteurWebViewClientBase extends WebViewClient {

		/**
		 * Set by showError and reset at each page start. onPageFinished hides the error frame only
		 * while it is false.
		 */
		private boolean shouldErrorPageBeVisible = false;

		protected FureteurWebViewClientBase() {
			super();
		}

		@Override
		public void onPageStarted(WebView view, String url, Bitmap favIcon) {
			// The consent script is injected at page start, at page finish, and before each
			// overridden navigation.
			sendConsentToWebView();
			super.onPageStarted(view, url, favIcon);
			binding.webviewProgressBar.setVisibility(View.VISIBLE);
			shouldErrorPageBeVisible = false;
		}

		@Override
		public void onPageFinished(WebView view, String url) {
			sendConsentToWebView();
			binding.webviewProgressBar.setVisibility(View.GONE);
			// Updated on every finished load, including loads that ended on the error page.
			mCurrentUrl = url;
			if (!shouldErrorPageBeVisible) {
				binding.errorPageFrame.setVisibility(View.GONE);
				binding.fureteurWebview.setVisibility(View.VISIBLE);
			}
		}

		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String sUrl) {
			sendConsentToWebView();
			// Both overloads delegate to handleUrlLoading. Returning true means the app handled
			// the URL, and false lets the WebView load it.
			return handleUrlLoading(view, Uri.parse(sUrl));
		}

		@RequiresApi(21)
		@Override
		public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
			sendConsentToWebView();
			return handleUrlLoading(view, request.getUrl());
		}

		private void sendConsentToWebView() {
			Context context = getContext();
			if (context != null) {
				OneTrustConsentLogic instance = OneTrustConsentLogic.Companion.getInstance(context);
				String webViewJS = instance.getOTConsentJSForWebView(context);
				if (webViewJS != null) {
					// Prefixed with "javascript:" before evaluation, only when a consent script is
					// available.
					binding.fureteurWebview.evaluateJavascript("javascript:" + webViewJS, null);
				}
			}
		}

		/**
		 * Runs orientation handling and page analytics for every URL, then tests the protocols in
		 * order, and the first match wins. Every matching branch returns true, including branches
		 * that only log. False comes back only when UnhandledUriException is thrown, which lets
		 * the WebView load the URL itself.
		 */
		private boolean handleUrlLoading(final WebView view, final Uri uriToLoad) {

			Timber.d("url to load is %s", uriToLoad.toString());

			unlockScreenOrientation(uriToLoad);
			FureteurLogic.INSTANCE.sendPageSeenAnalytics(uriToLoad);

			try {
				// Both conditions are required: a transactional URL without the close path falls
				// through to the later checks.
				if (getActivity() != null && NavigationUtil.INSTANCE.urlTransactionalDGAG(getActivity(), uriToLoad.toString()) &&
						uriToLoad.toString().contains(DGAG_CLOSE_WINDOW)) {
					Timber.d("Protocol DGAG - Closing web view");

					if (isAdded()) {
						getActivity().finish();
					}

				} else if (NavigationUtil.INSTANCE.isProtocolDocument(uriToLoad)) {
					Timber.d("Protocol Document %s", uriToLoad);
					if (StringExtensionsKt.isEmpty(uriToLoad.getQuery())) {
						// A document protocol with an empty query is rejected by throwing, not
						// loaded.
						throw new MissingArgumentProtocolException("No URI found for the document");
					} else {
						// The bearer token is attached only when the document URL's host is
						// DOMAIN_FCTOEL or one of its subdomains. With no started session the
						// header is left out and the document is still loaded.
						String documentUrl = NavigationUtil.INSTANCE.getUriForProtocolDocument(uriToLoad).toString();
						String documentHost = Uri.parse(documentUrl).getHost();
						// For example, a.documents.mobile.example matches through the dot-prefixed
						// suffix, while xdocuments.mobile.example does not.
						if (documentHost != null && (documentHost.equalsIgnoreCase(DOMAIN_FCTOEL)
								|| documentHost.toLowerCase(Locale.ROOT).endsWith("." + DOMAIN_FCTOEL))) {
							Map<String, String> headers = new HashMap<>();
							try {
								headers.put("Authorization", "Bearer " + CombinedSession.INSTANCE.getAccesDCredentials().getToken());
							} catch (SessionNotStartedException e) {
								Timber.e(e);
							}
							// If the token could not be read, the header map is empty and the
							// document loads without authorization.
							view.loadUrl(documentUrl, headers);
						} else {
							view.loadUrl(documentUrl);
						}
					}
				} else if (NavigationUtil.INSTANCE.isProtocolFureteurInterneOrInformationnel(uriToLoad)) {
					Timber.d("Protocol fureteur interne ou informationnel %s", uriToLoad);
					view.loadUrl(NavigationUtil.INSTANCE.getUrlForProtocolFureteur(uriToLoad));
				} else if (NavigationUtil.INSTANCE.isProtocolGtmPushOrWebOrFureteurExterneOrTnr(uriToLoad)) {
					Timber.d("Protocol GTM ou web ou fureteur externe ou TNR %s", uriToLoad);
					Navigate.Companion.toDestinationFromUri(getActivity(), uriToLoad);
				} else if (NavigationUtil.INSTANCE.isProtocolAndroidTel(uriToLoad.toString())) {
					Timber.d("Protocol telephone %s", uriToLoad);
					if (getActivity() != null) {
						startDialIntent(getActivity(), uriToLoad);
					}
				} else if (NavigationUtil.INSTANCE.isCloseBrowser(uriToLoad)) {
					if (getActivity() != null) {
						getActivity().finish();
					}
				} else if (NavigationUtil.INSTANCE.isProtocolFureteurSecure(uriToLoad)) {
					Timber.d("Protocol isProtocolFureteurSecure %s", uriToLoad);
					// Opens the key authentication screen with the converted URL as "auth_url". On
					// a later resume, onResume forwards any code held by AuthorizationCode.
					Intent intent = new Intent(getActivity(), KeyAuthenticationActivity.class);
					intent.putExtra("auth_url", NavigationUtil.INSTANCE.getUrlForProtocolFureteur(uriToLoad));
					startActivity(intent);
				} else {
					Timber.d("Protocol autre - on poursuit sur une autre URI %s", uriToLoad);
					// Any other URI opens its destination screen and closes this activity, but
					// only while the fragment is attached.
					if (isAdded() && getActivity() != null) {
						Navigate.Companion.toDestinationFromUri(getActivity(), uriToLoad);
						getActivity().finish();
					}
				}
				return true;
			} catch (UnhandledUriException e) {
				return false;
			}
		}

		protected void startDialIntent(final Context context, final Uri uriToLoad) {
			// Dialing happens only when a network is available, and is otherwise skipped silently.
			// A failure to start the dialer is logged.
			if (DeviceUtil.Companion.isNetworkAvailable(context)) {
				try {
					Intent intent = new Intent(Intent.ACTION_DIAL, uriToLoad);
					startActivity(intent);
				} catch (Exception e) {
					Timber.e(e);
				}
			}
		}

		@Override
		public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
			super.onReceivedError(view, request, error);
			// Subresource errors are ignored. Only a main-frame failure shows the error page with
			// its numeric code.
			if (request.isForMainFrame()) {
				showError(String.valueOf(error.getErrorCode()));
			}
		}

		@Override
		public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
			// The default WebViewClient handling cancels the load, and then the error page shows
			// the primary SSL error code.
			super.onReceivedSslError(view, handler, error);
			Timber.e("%s", error.toString());
			AppMonitoring.staticRecordExceptionFireAndForget("FureteurBaseFragment",
					new Exception("" + error.toString()));
			showError(String.valueOf(error.getPrimaryError()));
		}

		/**
		 * Setting the flag keeps onPageFinished from hiding the error frame again.
		 */
		protected void showError() {
			shouldErrorPageBeVisible = true;
			binding.errorPageFrame.setVisibility(View.VISIBLE);
			binding.fureteurWebview.setVisibility(View.GONE);
		}

		void showError(final String codeErreur) {
			showError();
			// Sets the error code after the frame is shown. The holder exists from onViewCreated
			// onward.
			mPageErrorViewHolder.setCodeErreur(codeErreur);
		}
	}

	public class FureteurWebChromeClient extends WebChromeClient {

		@Override
		public void onProgressChanged(WebView view, int newProgress) {
			super.onProgressChanged(view, newProgress);

			binding.webviewProgressBar.setProgress(newProgress);
		}

		@Override
		public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
			// Null or foreign origins are refused without retaining the decision. Project origins
			// are granted for this request only, and the OS permission is requested if it is
			// missing.
			if (origin == null || !NavigationUtil.INSTANCE.isUrlDomainMyProject(Uri.parse(origin))) {
				callback.invoke(origin, false, false);
				return;
			}
			callback.invoke(origin, true, false);
			if (isAdded() && getActivity() != null && ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
				requestLocationPermission();
			}
			super.onGeolocationPermissionsShowPrompt(origin, callback);
		}

		@Override
		public boolean onConsoleMessage(ConsoleMessage consoleMessage) {

			// Logs the message with its source, and returning true marks it as handled.
			Timber.d(consoleMessage.message() + " : " + consoleMessage.sourceId());
			return true;
		}

		@Override
		public void onReceivedTitle(WebView view, String title) {
			super.onReceivedTitle(view, title);
			// The title replaces the action bar title only when it is not just the page URL and an
			// action bar exists.
			if (getActivity() != null && !title.equals(binding.fureteurWebview.getUrl()) && ((AppCompatActivity) getActivity()).getSupportActionBar() != null) {
				((AppCompatActivity) getActivity()).getSupportActionBar().setTitle(title);
			}
		}

		@Override
		public boolean onShowFileChooser(final WebView webView, final ValueCallback<Uri[]> filePathCallback, final FileChooserParams fileChooserParams) {
			// Any earlier pending upload is answered with null before the new callback replaces
			// it, so it does not hang.
			setFileUploadResult(null);
			mValueCallbackUris = filePathCallback;

			// Without the camera permission, the chooser waits for onRequestPermissionsResult.
			// With it, the chooser opens immediately.
			if (getContext() != null && ContextCompat.checkSelfPermission(getContext(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
				requestPermissions(new String[]{Manifest.permission.CAMERA}, REQUEST_CAMERA_PERMISSION);
			} else {
				showFileChooser();
			}

			// Returning true tells the WebView that the app will invoke the callback.
			return true;
		}

		private void requestLocationPermission() {
			// When the system advises a rationale, a dialog tagged "PermissionLocation" is shown,
			// and its positive click requests the permission. Otherwise the permission is
			// requested directly.
			if (isAdded() && getActivity() != null && ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION)) {
				final String dialogTitle = getString(R.string.dialogue_message_title);
				final String dialogMessage = getString(R.string.dialogue_permission_localisation);
				Dialoger.with(FureteurBaseFragment.this)
						.setTitle(dialogTitle)
						.setMessage(dialogMessage)
						.show("PermissionLocation");
			} else {
				requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, REQUEST_LOCATION);
			}
		}
	}
	//endregion
}
