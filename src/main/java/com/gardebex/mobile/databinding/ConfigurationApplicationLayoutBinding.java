/*
 * Binds the scrolling configuration screen and exposes one nested binding per section instead of
 * individual widgets. bind finds each section's root view by id beneath the ScrollView, passes it
 * at once to that section's own bind, and keeps the result. Both inflate overloads inflate
 * configuration_application_layout and then run the same bind. Eighteen sections are resolved in a
 * fixed order, and the first missing section root, or a missing widget reported by a nested bind,
 * stops the whole bind with an exception, so a partly built screen binding is never returned.
 */
package com.gardebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardebex.mobile.R;

public final class ConfigurationApplicationLayoutBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ConfigurationAccesdAffaireBinding configurationAda;

  @NonNull
  public final ConfigurationAccesdParticulierBinding configurationAdp;

  @NonNull
  public final ConfigurationApiRestBinding configurationApi;

  @NonNull
  public final ConfigurationAuthenticationBinding configurationAuthentication;

  @NonNull
  public final ConfigurationAccesdCloudBinding configurationCloud;

  @NonNull
  public final ConfigurationChangeDateBinding configurationDate;

  @NonNull
  public final ConfigurationDragonBinding configurationDragon;

  @NonNull
  public final ConfigurationFirebaseTestToolBinding configurationFirebaseTestTool;

  @NonNull
  public final ConfigurationInformationnelBinding configurationInformationnel;

  @NonNull
  public final ConfigurationMyHomeBinding configurationMyHome;

  @NonNull
  public final ConfigurationNotificationsChannelIdBinding configurationNotificationsChannelId;

  @NonNull
  public final ConfigurationProxyBinding configurationProxy;

  @NonNull
  public final ConfigurationSimulationWalletBinding configurationSimulationWallet;

  @NonNull
  public final ConfigurationSpinnerBinding configurationSpinner;

  @NonNull
  public final ConfigurationToolsDebugBinding configurationToolsDebug;

  @NonNull
  public final ConfigurationUrbanAirshipOptInOutBinding configurationUrbanAirshipOptInOut;

  @NonNull
  public final ConfigurationWebBinding configurationWeb;

  @NonNull
  public final ConfigurationWebviewsBinding configurationWebviews;

  /**
   * Private, so instances come only from bind, which passes a non-null binding for every section.
   */
  private ConfigurationApplicationLayoutBinding(@NonNull ScrollView rootView,
      @NonNull ConfigurationAccesdAffaireBinding configurationAda,
      @NonNull ConfigurationAccesdParticulierBinding configurationAdp,
      @NonNull ConfigurationApiRestBinding configurationApi,
      @NonNull ConfigurationAuthenticationBinding configurationAuthentication,
      @NonNull ConfigurationAccesdCloudBinding configurationCloud,
      @NonNull ConfigurationChangeDateBinding configurationDate,
      @NonNull ConfigurationDragonBinding configurationDragon,
      @NonNull ConfigurationFirebaseTestToolBinding configurationFirebaseTestTool,
      @NonNull ConfigurationInformationnelBinding configurationInformationnel,
      @NonNull ConfigurationMyHomeBinding configurationMyHome,
      @NonNull ConfigurationNotificationsChannelIdBinding configurationNotificationsChannelId,
      @NonNull ConfigurationProxyBinding configurationProxy,
      @NonNull ConfigurationSimulationWalletBinding configurationSimulationWallet,
      @NonNull ConfigurationSpinnerBinding configurationSpinner,
      @NonNull ConfigurationToolsDebugBinding configurationToolsDebug,
      @NonNull ConfigurationUrbanAirshipOptInOutBinding configurationUrbanAirshipOptInOut,
      @NonNull ConfigurationWebBinding configurationWeb,
      @NonNull ConfigurationWebviewsBinding configurationWebviews) {
    this.rootView = rootView;
    this.configurationAda = configurationAda;
    this.configurationAdp = configurationAdp;
    this.configurationApi = configurationApi;
    this.configurationAuthentication = configurationAuthentication;
    this.configurationCloud = configurationCloud;
    this.configurationDate = configurationDate;
    this.configurationDragon = configurationDragon;
    this.configurationFirebaseTestTool = configurationFirebaseTestTool;
    this.configurationInformationnel = configurationInformationnel;
    this.configurationMyHome = configurationMyHome;
    this.configurationNotificationsChannelId = configurationNotificationsChannelId;
    this.configurationProxy = configurationProxy;
    this.configurationSimulationWallet = configurationSimulationWallet;
    this.configurationSpinner = configurationSpinner;
    this.configurationToolsDebug = configurationToolsDebug;
    this.configurationUrbanAirshipOptInOut = configurationUrbanAirshipOptInOut;
    this.configurationWeb = configurationWeb;
    this.configurationWebviews = configurationWebviews;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfigurationApplicationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so layout_ attributes on the XML root are not turned into layout params
    // until a caller adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfigurationApplicationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets its layout params be built, while the add
    // itself happens below.
    View root = inflater.inflate(R.layout.configuration_application_layout, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfigurationApplicationLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every break below jumps past the return to the throw at the end, with id naming the section
    // root that was not found.
    missingId: {
      id = R.id.configuration_ada;
      // findChildViewById searches beneath the ScrollView, not the ScrollView itself, and returns
      // the first matching descendant.
      View configurationAda = ViewBindings.findChildViewById(rootView, id);
      if (configurationAda == null) {
        break missingId;
      }
      // Binding the section right away means a widget missing inside it throws from the nested
      // bind before any later section is looked up.
      ConfigurationAccesdAffaireBinding binding_configurationAda = ConfigurationAccesdAffaireBinding.bind(configurationAda);

      id = R.id.configuration_adp;
      View configurationAdp = ViewBindings.findChildViewById(rootView, id);
      if (configurationAdp == null) {
        break missingId;
      }
      ConfigurationAccesdParticulierBinding binding_configurationAdp = ConfigurationAccesdParticulierBinding.bind(configurationAdp);

      id = R.id.configuration_api;
      View configurationApi = ViewBindings.findChildViewById(rootView, id);
      if (configurationApi == null) {
        break missingId;
      }
      // ConfigurationApiRestBinding.bind casts this view to CardView and requires its host field
      // and both titles under it.
      ConfigurationApiRestBinding binding_configurationApi = ConfigurationApiRestBinding.bind(configurationApi);

      id = R.id.configuration_authentication;
      View configurationAuthentication = ViewBindings.findChildViewById(rootView, id);
      if (configurationAuthentication == null) {
        break missingId;
      }
      // The nested bind requires ten views in this section: a title, three labels, three edit
      // texts and three dividers.
      ConfigurationAuthenticationBinding binding_configurationAuthentication = ConfigurationAuthenticationBinding.bind(configurationAuthentication);

      id = R.id.configuration_cloud;
      View configurationCloud = ViewBindings.findChildViewById(rootView, id);
      if (configurationCloud == null) {
        break missingId;
      }
      // The field and its nested type carry different names, configurationCloud and
      // ConfigurationAccesdCloudBinding, so search by type when tracing it.
      ConfigurationAccesdCloudBinding binding_configurationCloud = ConfigurationAccesdCloudBinding.bind(configurationCloud);

      id = R.id.configuration_date;
      View configurationDate = ViewBindings.findChildViewById(rootView, id);
      if (configurationDate == null) {
        break missingId;
      }
      // The nested bind requires the today-date edit, label and title under this view, and casts
      // it to CardView.
      ConfigurationChangeDateBinding binding_configurationDate = ConfigurationChangeDateBinding.bind(configurationDate);

      id = R.id.configuration_dragon;
      View configurationDragon = ViewBindings.findChildViewById(rootView, id);
      if (configurationDragon == null) {
        break missingId;
      }
      // As with the REST API section, this requires a host field and two titles inside a CardView.
      ConfigurationDragonBinding binding_configurationDragon = ConfigurationDragonBinding.bind(configurationDragon);

      id = R.id.configuration_firebase_test_tool;
      View configurationFirebaseTestTool = ViewBindings.findChildViewById(rootView, id);
      if (configurationFirebaseTestTool == null) {
        break missingId;
      }
      ConfigurationFirebaseTestToolBinding binding_configurationFirebaseTestTool = ConfigurationFirebaseTestToolBinding.bind(configurationFirebaseTestTool);

      id = R.id.configuration_informationnel;
      View configurationInformationnel = ViewBindings.findChildViewById(rootView, id);
      if (configurationInformationnel == null) {
        break missingId;
      }
      ConfigurationInformationnelBinding binding_configurationInformationnel = ConfigurationInformationnelBinding.bind(configurationInformationnel);

      id = R.id.configuration_my_home;
      View configurationMyHome = ViewBindings.findChildViewById(rootView, id);
      if (configurationMyHome == null) {
        break missingId;
      }
      ConfigurationMyHomeBinding binding_configurationMyHome = ConfigurationMyHomeBinding.bind(configurationMyHome);

      id = R.id.configuration_notifications_channel_id;
      View configurationNotificationsChannelId = ViewBindings.findChildViewById(rootView, id);
      if (configurationNotificationsChannelId == null) {
        break missingId;
      }
      // Lookups stay in declaration order, so a layout missing both this section and a later one
      // reports this one.
      ConfigurationNotificationsChannelIdBinding binding_configurationNotificationsChannelId = ConfigurationNotificationsChannelIdBinding.bind(configurationNotificationsChannelId);

      id = R.id.configuration_proxy;
      View configurationProxy = ViewBindings.findChildViewById(rootView, id);
      if (configurationProxy == null) {
        break missingId;
      }
      ConfigurationProxyBinding binding_configurationProxy = ConfigurationProxyBinding.bind(configurationProxy);

      id = R.id.configuration_simulation_wallet;
      View configurationSimulationWallet = ViewBindings.findChildViewById(rootView, id);
      if (configurationSimulationWallet == null) {
        break missingId;
      }
      ConfigurationSimulationWalletBinding binding_configurationSimulationWallet = ConfigurationSimulationWalletBinding.bind(configurationSimulationWallet);

      id = R.id.configuration_spinner;
      View configurationSpinner = ViewBindings.findChildViewById(rootView, id);
      if (configurationSpinner == null) {
        break missingId;
      }
      ConfigurationSpinnerBinding binding_configurationSpinner = ConfigurationSpinnerBinding.bind(configurationSpinner);

      id = R.id.configuration_tools_debug;
      View configurationToolsDebug = ViewBindings.findChildViewById(rootView, id);
      if (configurationToolsDebug == null) {
        break missingId;
      }
      ConfigurationToolsDebugBinding binding_configurationToolsDebug = ConfigurationToolsDebugBinding.bind(configurationToolsDebug);

      id = R.id.configuration_urban_airship_opt_in_out;
      View configurationUrbanAirshipOptInOut = ViewBindings.findChildViewById(rootView, id);
      if (configurationUrbanAirshipOptInOut == null) {
        break missingId;
      }
      ConfigurationUrbanAirshipOptInOutBinding binding_configurationUrbanAirshipOptInOut = ConfigurationUrbanAirshipOptInOutBinding.bind(configurationUrbanAirshipOptInOut);

      id = R.id.configuration_web;
      View configurationWeb = ViewBindings.findChildViewById(rootView, id);
      if (configurationWeb == null) {
        break missingId;
      }
      ConfigurationWebBinding binding_configurationWeb = ConfigurationWebBinding.bind(configurationWeb);

      id = R.id.configuration_webviews;
      View configurationWebviews = ViewBindings.findChildViewById(rootView, id);
      if (configurationWebviews == null) {
        break missingId;
      }
      // Last lookup; reaching the return below means all eighteen section roots were found and
      // every nested bind returned without throwing.
      ConfigurationWebviewsBinding binding_configurationWebviews = ConfigurationWebviewsBinding.bind(configurationWebviews);

      // The ScrollView cast comes only after every lookup, so a root of the wrong type shows up as
      // ClassCastException only when all ids were present.
      return new ConfigurationApplicationLayoutBinding((ScrollView) rootView,
          binding_configurationAda, binding_configurationAdp, binding_configurationApi,
          binding_configurationAuthentication, binding_configurationCloud, binding_configurationDate,
          binding_configurationDragon, binding_configurationFirebaseTestTool,
          binding_configurationInformationnel, binding_configurationMyHome,
          binding_configurationNotificationsChannelId, binding_configurationProxy,
          binding_configurationSimulationWallet, binding_configurationSpinner,
          binding_configurationToolsDebug, binding_configurationUrbanAirshipOptInOut,
          binding_configurationWeb, binding_configurationWebviews);
    }
    // Reached only through a break, so id names a missing section root, not an inner widget. E.g.
    // if configuration_proxy is absent while the eleven sections before it were found, the message
    // ends with id/configuration_proxy and the last six are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    // A caller that wants to survive a missing section must catch NullPointerException, the same
    // type the REST API, authentication, date and dragon binds throw for their own children.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
