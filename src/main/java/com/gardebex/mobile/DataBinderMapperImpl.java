/*
 * Maps this package's layout resources to binding classes for the AndroidX data binding library.
 * getDataBinder first turns an R.layout id into a dense internal id from 1 to 81 through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then splits that range into buckets of 50, so one of two switch
 * methods checks the root view's tag and builds the matching binding. The tag has to name the
 * exact layout file, and a mismatch throws rather than building the wrong class. Two nested holder
 * classes give reverse lookups from tag string to layout id and from variable index to variable
 * name, and collectDependencies returns two more mappers.
 */
package com.gardebex.mobile;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gardebex.mobile.databinding.ActivityBaseEopAccountDetailsBindingImpl;
import com.gardebex.mobile.databinding.AvailableFundsOnHoldItemBindingImpl;
import com.gardebex.mobile.databinding.BaseCardDetailsLayoutBindingImpl;
import com.gardebex.mobile.databinding.BaseCardPaymentLayoutBindingImpl;
import com.gardebex.mobile.databinding.BaseCardPaymentLayoutBindingSw600dpImpl;
import com.gardebex.mobile.databinding.CardListActionBindingImpl;
import com.gardebex.mobile.databinding.CardListTransactionBlockActionsAccessibilityBindingImpl;
import com.gardebex.mobile.databinding.CardListTransactionBlockActionsBindingImpl;
import com.gardebex.mobile.databinding.CreditCardBaseLayoutBindingImpl;
import com.gardebex.mobile.databinding.DialogFundsTransferBindingImpl;
import com.gardebex.mobile.databinding.DialogFundsTransferItemBindingImpl;
import com.gardebex.mobile.databinding.EopBaseLayoutBindingImpl;
import com.gardebex.mobile.databinding.EopStatementItemBindingImpl;
import com.gardebex.mobile.databinding.FragmentCardDetailsHeaderAccessibilityBindingImpl;
import com.gardebex.mobile.databinding.FragmentCardDetailsPaymentValidationAccessibilityBindingImpl;
import com.gardebex.mobile.databinding.FragmentCardDetailsPaymentValidationBindingImpl;
import com.gardebex.mobile.databinding.FragmentCardDetailsSecondaryInfoBindingImpl;
import com.gardebex.mobile.databinding.FragmentCardDetailsTransactionErrorBindingImpl;
import com.gardebex.mobile.databinding.FragmentCardDetailsTransactionSearchBindingImpl;
import com.gardebex.mobile.databinding.FragmentCardDetailsTransactionSearchResultsAccessibilityBindingImpl;
import com.gardebex.mobile.databinding.FragmentCardDetailsTransactionSearchResultsBindingImpl;
import com.gardebex.mobile.databinding.FragmentEditPaymentDateAndFrequencyBindingImpl;
import com.gardebex.mobile.databinding.FragmentEopAccountDetailsBindingImpl;
import com.gardebex.mobile.databinding.FragmentEopAccountDirectDepositDetailBindingImpl;
import com.gardebex.mobile.databinding.FragmentEopAccountFundsOnHoldDetailAccessibilityBindingImpl;
import com.gardebex.mobile.databinding.FragmentEopAccountFundsOnHoldDetailBindingImpl;
import com.gardebex.mobile.databinding.FragmentEopAccountInteracTransactionDetailBindingImpl;
import com.gardebex.mobile.databinding.FragmentEopAccountSearchTransactionsBindingImpl;
import com.gardebex.mobile.databinding.FragmentEopAccountTransactionDetailBindingImpl;
import com.gardebex.mobile.databinding.FragmentEopDetailsAllStatementsBindingImpl;
import com.gardebex.mobile.databinding.FragmentEopDetailsMonthlyStatementsBindingImpl;
import com.gardebex.mobile.databinding.FragmentEopDetailsRedirectionErrorBindingImpl;
import com.gardebex.mobile.databinding.FragmentEopDetailsSecondaryInfoBindingImpl;
import com.gardebex.mobile.databinding.FragmentEopDetailsStatementsBindingImpl;
import com.gardebex.mobile.databinding.FragmentEopDetailsTransactionListBindingImpl;
import com.gardebex.mobile.databinding.FragmentEopTransactionSearchResultsBindingImpl;
import com.gardebex.mobile.databinding.FragmentInteracAutoDepositInscriptionBindingImpl;
import com.gardebex.mobile.databinding.FragmentInteracAutoDepositSelectAccountBindingImpl;
import com.gardebex.mobile.databinding.FragmentInteracAutodepositValidationBindingImpl;
import com.gardebex.mobile.databinding.FragmentSelectPostPaymentDateBindingImpl;
import com.gardebex.mobile.databinding.HelpContactItemsBindingImpl;
import com.gardebex.mobile.databinding.InteracAccountListItemBindingImpl;
import com.gardebex.mobile.databinding.InteracAddRecipientBindingImpl;
import com.gardebex.mobile.databinding.InteracAutodepositCoordinateBindingImpl;
import com.gardebex.mobile.databinding.InteracCancelTransferMessageBindingImpl;
import com.gardebex.mobile.databinding.InteracCancelTransferSelectAccountBindingImpl;
import com.gardebex.mobile.databinding.InteracCreateProfileAccessibilityBindingImpl;
import com.gardebex.mobile.databinding.InteracCreateProfileBindingImpl;
import com.gardebex.mobile.databinding.InteracLanguageSectionBindingImpl;
import com.gardebex.mobile.databinding.InteracParametersBindingImpl;
import com.gardebex.mobile.databinding.InteracReceptionAccountsListBindingImpl;
import com.gardebex.mobile.databinding.InteracReceptionConfirmResponseBindingImpl;
import com.gardebex.mobile.databinding.InteracReceptionDeclineOrderBindingImpl;
import com.gardebex.mobile.databinding.InteracReceptionDetailsBindingImpl;
import com.gardebex.mobile.databinding.InteracReceptionDetailsMaterialCardviewBindingImpl;
import com.gardebex.mobile.databinding.InteracRecipientDetailsBindingImpl;
import com.gardebex.mobile.databinding.InteracRecipientsListItemAddRecipientButtonBindingImpl;
import com.gardebex.mobile.databinding.InteracRecipientsListItemAlertBindingImpl;
import com.gardebex.mobile.databinding.InteracRecipientsListItemBodyBindingImpl;
import com.gardebex.mobile.databinding.InteracRecipientsListPageBindingImpl;
import com.gardebex.mobile.databinding.InteracSecurityQuestionValidationBindingImpl;
import com.gardebex.mobile.databinding.InteracTransferAddQuestionBindingImpl;
import com.gardebex.mobile.databinding.InteracTransferDetailsAccountBlockBindingImpl;
import com.gardebex.mobile.databinding.InteracTransferDetailsBindingImpl;
import com.gardebex.mobile.databinding.InteracTransferDetailsConfirmationBlockBindingImpl;
import com.gardebex.mobile.databinding.InteracTransferDetailsContactBlockBindingImpl;
import com.gardebex.mobile.databinding.InteracTransferDetailsMessageBlockBindingImpl;
import com.gardebex.mobile.databinding.InteracTransferDetailsStatusBlockBindingImpl;
import com.gardebex.mobile.databinding.InteracTransferFormBindingImpl;
import com.gardebex.mobile.databinding.InteracTransferSelectAccountBindingImpl;
import com.gardebex.mobile.databinding.InteracTransferSelectFrequencyBindingImpl;
import com.gardebex.mobile.databinding.InteracTransferValidationBindingImpl;
import com.gardebex.mobile.databinding.InteracTransferValidationConfirmationBindingImpl;
import com.gardebex.mobile.databinding.InteracTransfersListBindingImpl;
import com.gardebex.mobile.databinding.InteracTransfersListItemBodyBindingImpl;
import com.gardebex.mobile.databinding.InteracTransfersListItemMessageBindingImpl;
import com.gardebex.mobile.databinding.InteracUpdateProfileAccessibilityBindingImpl;
import com.gardebex.mobile.databinding.InteracUpdateProfileBindingImpl;
import com.gardebex.mobile.databinding.InteracUpdateRecipientBindingImpl;
import com.gardebex.mobile.databinding.InteracValidateProfileBindingImpl;
import com.gardebex.mobile.databinding.ItemTransactionsSearchBindingImpl;
import com.gardebex.mobile.databinding.PostdatePaymentEndDateLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state: every table is static and filled once in static initializers, so
 * lookups only read shared maps after class initialization. An instance only routes calls to those
 * tables and to the binding constructors. The internal ids declared below must stay contiguous
 * from 1, because getDataBinder picks a switch method by dividing (id - 1) by 50. A gap or a
 * reused number would send a layout to a method that has no case for it.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids start at 1, not 0, because SparseIntArray.get returns 0 for a key it does not
   * hold. getDataBinder treats any result of 0 as "layout not handled here", so no real layout may
   * use 0.
   */
  private static final int LAYOUT_ACTIVITYBASEEOPACCOUNTDETAILS = 1;

  private static final int LAYOUT_AVAILABLEFUNDSONHOLDITEM = 2;

  private static final int LAYOUT_BASECARDDETAILSLAYOUT = 3;

  /**
   * Internal id 4 is the one layout with two resource variants, a default one and an sw600dp one.
   * Both share this single id, and the switch case for 4 tells them apart by the view tag rather
   * than by a separate number.
   */
  private static final int LAYOUT_BASECARDPAYMENTLAYOUT = 4;

  private static final int LAYOUT_CARDLISTACTION = 5;

  private static final int LAYOUT_CARDLISTTRANSACTIONBLOCKACTIONS = 6;

  private static final int LAYOUT_CARDLISTTRANSACTIONBLOCKACTIONSACCESSIBILITY = 7;

  private static final int LAYOUT_CREDITCARDBASELAYOUT = 8;

  private static final int LAYOUT_DIALOGFUNDSTRANSFER = 9;

  private static final int LAYOUT_DIALOGFUNDSTRANSFERITEM = 10;

  private static final int LAYOUT_EOPBASELAYOUT = 11;

  private static final int LAYOUT_EOPSTATEMENTITEM = 12;

  private static final int LAYOUT_FRAGMENTCARDDETAILSHEADERACCESSIBILITY = 13;

  private static final int LAYOUT_FRAGMENTCARDDETAILSPAYMENTVALIDATION = 14;

  private static final int LAYOUT_FRAGMENTCARDDETAILSPAYMENTVALIDATIONACCESSIBILITY = 15;

  private static final int LAYOUT_FRAGMENTCARDDETAILSSECONDARYINFO = 16;

  private static final int LAYOUT_FRAGMENTCARDDETAILSTRANSACTIONERROR = 17;

  private static final int LAYOUT_FRAGMENTCARDDETAILSTRANSACTIONSEARCH = 18;

  private static final int LAYOUT_FRAGMENTCARDDETAILSTRANSACTIONSEARCHRESULTS = 19;

  private static final int LAYOUT_FRAGMENTCARDDETAILSTRANSACTIONSEARCHRESULTSACCESSIBILITY = 20;

  private static final int LAYOUT_FRAGMENTEDITPAYMENTDATEANDFREQUENCY = 21;

  private static final int LAYOUT_FRAGMENTEOPACCOUNTDETAILS = 22;

  private static final int LAYOUT_FRAGMENTEOPACCOUNTDIRECTDEPOSITDETAIL = 23;

  private static final int LAYOUT_FRAGMENTEOPACCOUNTFUNDSONHOLDDETAIL = 24;

  private static final int LAYOUT_FRAGMENTEOPACCOUNTFUNDSONHOLDDETAILACCESSIBILITY = 25;

  /**
   * Ids 1 to 50 form the first bucket, which internalGetViewDataBinding0 handles. This entry, 26,
   * lies well inside it.
   */
  private static final int LAYOUT_FRAGMENTEOPACCOUNTINTERACTRANSACTIONDETAIL = 26;

  private static final int LAYOUT_FRAGMENTEOPACCOUNTSEARCHTRANSACTIONS = 27;

  private static final int LAYOUT_FRAGMENTEOPACCOUNTTRANSACTIONDETAIL = 28;

  private static final int LAYOUT_FRAGMENTEOPDETAILSALLSTATEMENTS = 29;

  private static final int LAYOUT_FRAGMENTEOPDETAILSMONTHLYSTATEMENTS = 30;

  private static final int LAYOUT_FRAGMENTEOPDETAILSREDIRECTIONERROR = 31;

  private static final int LAYOUT_FRAGMENTEOPDETAILSSECONDARYINFO = 32;

  private static final int LAYOUT_FRAGMENTEOPDETAILSSTATEMENTS = 33;

  private static final int LAYOUT_FRAGMENTEOPDETAILSTRANSACTIONLIST = 34;

  private static final int LAYOUT_FRAGMENTEOPTRANSACTIONSEARCHRESULTS = 35;

  private static final int LAYOUT_FRAGMENTINTERACAUTODEPOSITINSCRIPTION = 36;

  private static final int LAYOUT_FRAGMENTINTERACAUTODEPOSITSELECTACCOUNT = 37;

  private static final int LAYOUT_FRAGMENTINTERACAUTODEPOSITVALIDATION = 38;

  private static final int LAYOUT_FRAGMENTSELECTPOSTPAYMENTDATE = 39;

  private static final int LAYOUT_HELPCONTACTITEMS = 40;

  private static final int LAYOUT_INTERACACCOUNTLISTITEM = 41;

  private static final int LAYOUT_INTERACADDRECIPIENT = 42;

  /**
   * Id 43 is the only layout whose binding is built from a View array. The single-view path wraps
   * its one view into an array, and the View[] overload of getDataBinder has a case for this id
   * alone.
   */
  private static final int LAYOUT_INTERACAUTODEPOSITCOORDINATE = 43;

  private static final int LAYOUT_INTERACCANCELTRANSFERMESSAGE = 44;

  private static final int LAYOUT_INTERACCANCELTRANSFERSELECTACCOUNT = 45;

  private static final int LAYOUT_INTERACCREATEPROFILE = 46;

  private static final int LAYOUT_INTERACCREATEPROFILEACCESSIBILITY = 47;

  private static final int LAYOUT_INTERACLANGUAGESECTION = 48;

  private static final int LAYOUT_INTERACPARAMETERS = 49;

  /**
   * Id 50 is the last id in the first bucket: (50 - 1) / 50 = 0 in integer division. That sends it
   * to internalGetViewDataBinding0, which has its case.
   */
  private static final int LAYOUT_INTERACRECEPTIONACCOUNTSLIST = 50;

  /**
   * Id 51 opens the second bucket: (51 - 1) / 50 = 1, so it goes to internalGetViewDataBinding1.
   * Moving a layout across the 50/51 boundary means moving its case to the other switch method
   * too.
   */
  private static final int LAYOUT_INTERACRECEPTIONCONFIRMRESPONSE = 51;

  private static final int LAYOUT_INTERACRECEPTIONDECLINEORDER = 52;

  private static final int LAYOUT_INTERACRECEPTIONDETAILS = 53;

  private static final int LAYOUT_INTERACRECEPTIONDETAILSMATERIALCARDVIEW = 54;

  private static final int LAYOUT_INTERACRECIPIENTDETAILS = 55;

  private static final int LAYOUT_INTERACRECIPIENTSLISTITEMADDRECIPIENTBUTTON = 56;

  private static final int LAYOUT_INTERACRECIPIENTSLISTITEMALERT = 57;

  private static final int LAYOUT_INTERACRECIPIENTSLISTITEMBODY = 58;

  private static final int LAYOUT_INTERACRECIPIENTSLISTPAGE = 59;

  private static final int LAYOUT_INTERACSECURITYQUESTIONVALIDATION = 60;

  private static final int LAYOUT_INTERACTRANSFERADDQUESTION = 61;

  private static final int LAYOUT_INTERACTRANSFERDETAILS = 62;

  private static final int LAYOUT_INTERACTRANSFERDETAILSACCOUNTBLOCK = 63;

  private static final int LAYOUT_INTERACTRANSFERDETAILSCONFIRMATIONBLOCK = 64;

  private static final int LAYOUT_INTERACTRANSFERDETAILSCONTACTBLOCK = 65;

  private static final int LAYOUT_INTERACTRANSFERDETAILSMESSAGEBLOCK = 66;

  private static final int LAYOUT_INTERACTRANSFERDETAILSSTATUSBLOCK = 67;

  private static final int LAYOUT_INTERACTRANSFERFORM = 68;

  private static final int LAYOUT_INTERACTRANSFERSELECTACCOUNT = 69;

  private static final int LAYOUT_INTERACTRANSFERSELECTFREQUENCY = 70;

  private static final int LAYOUT_INTERACTRANSFERVALIDATION = 71;

  private static final int LAYOUT_INTERACTRANSFERVALIDATIONCONFIRMATION = 72;

  private static final int LAYOUT_INTERACTRANSFERSLIST = 73;

  private static final int LAYOUT_INTERACTRANSFERSLISTITEMBODY = 74;

  private static final int LAYOUT_INTERACTRANSFERSLISTITEMMESSAGE = 75;

  private static final int LAYOUT_INTERACUPDATEPROFILE = 76;

  private static final int LAYOUT_INTERACUPDATEPROFILEACCESSIBILITY = 77;

  private static final int LAYOUT_INTERACUPDATERECIPIENT = 78;

  private static final int LAYOUT_INTERACVALIDATEPROFILE = 79;

  private static final int LAYOUT_ITEMTRANSACTIONSSEARCH = 80;

  /**
   * 81 is the highest id and also the number of distinct layouts in this table. It matches the
   * initial capacity passed to INTERNAL_LAYOUT_ID_LOOKUP and falls in bucket (81 - 1) / 50 = 1. A
   * new id 101 would need a third bucket and a third switch case in getDataBinder.
   */
  private static final int LAYOUT_POSTDATEPAYMENTENDDATELAYOUT = 81;

  /**
   * Keyed by R.layout resource id, with the internal id from the constants above as the value.
   * SparseIntArray avoids boxing, and its get returns 0 for an absent key, which callers read as
   * "not ours". The capacity 81 matches the number of put calls below, so it does not need to grow
   * while it is filled.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(81);

  static {
    // Fills the table once, at class initialization, before any getDataBinder call can read it.
    // Each R.layout value appears once here, and SparseIntArray.put would overwrite the value if a
    // key were repeated. The two resource variants of one layout share a single R.layout id, so
    // they take a single entry.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_base_eop_account_details, LAYOUT_ACTIVITYBASEEOPACCOUNTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.available_funds_on_hold_item, LAYOUT_AVAILABLEFUNDSONHOLDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_card_details_layout, LAYOUT_BASECARDDETAILSLAYOUT);
    // Only one entry is needed for both variants of this layout, because both compile to the same
    // R.layout.base_card_payment_layout id. The split between them happens later, in the tag check
    // of case 4.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_card_payment_layout, LAYOUT_BASECARDPAYMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_list_action, LAYOUT_CARDLISTACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_list_transaction_block_actions, LAYOUT_CARDLISTTRANSACTIONBLOCKACTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_list_transaction_block_actions_accessibility, LAYOUT_CARDLISTTRANSACTIONBLOCKACTIONSACCESSIBILITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.credit_card_base_layout, LAYOUT_CREDITCARDBASELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_funds_transfer, LAYOUT_DIALOGFUNDSTRANSFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_funds_transfer_item, LAYOUT_DIALOGFUNDSTRANSFERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.eop_base_layout, LAYOUT_EOPBASELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.eop_statement_item, LAYOUT_EOPSTATEMENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_card_details_header_accessibility, LAYOUT_FRAGMENTCARDDETAILSHEADERACCESSIBILITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_card_details_payment_validation, LAYOUT_FRAGMENTCARDDETAILSPAYMENTVALIDATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_card_details_payment_validation_accessibility, LAYOUT_FRAGMENTCARDDETAILSPAYMENTVALIDATIONACCESSIBILITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_card_details_secondary_info, LAYOUT_FRAGMENTCARDDETAILSSECONDARYINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_card_details_transaction_error, LAYOUT_FRAGMENTCARDDETAILSTRANSACTIONERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_card_details_transaction_search, LAYOUT_FRAGMENTCARDDETAILSTRANSACTIONSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_card_details_transaction_search_results, LAYOUT_FRAGMENTCARDDETAILSTRANSACTIONSEARCHRESULTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_card_details_transaction_search_results_accessibility, LAYOUT_FRAGMENTCARDDETAILSTRANSACTIONSEARCHRESULTSACCESSIBILITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit_payment_date_and_frequency, LAYOUT_FRAGMENTEDITPAYMENTDATEANDFREQUENCY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_eop_account_details, LAYOUT_FRAGMENTEOPACCOUNTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_eop_account_direct_deposit_detail, LAYOUT_FRAGMENTEOPACCOUNTDIRECTDEPOSITDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_eop_account_funds_on_hold_detail, LAYOUT_FRAGMENTEOPACCOUNTFUNDSONHOLDDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_eop_account_funds_on_hold_detail_accessibility, LAYOUT_FRAGMENTEOPACCOUNTFUNDSONHOLDDETAILACCESSIBILITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_eop_account_interac_transaction_detail, LAYOUT_FRAGMENTEOPACCOUNTINTERACTRANSACTIONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_eop_account_search_transactions, LAYOUT_FRAGMENTEOPACCOUNTSEARCHTRANSACTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_eop_account_transaction_detail, LAYOUT_FRAGMENTEOPACCOUNTTRANSACTIONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_eop_details_all_statements, LAYOUT_FRAGMENTEOPDETAILSALLSTATEMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_eop_details_monthly_statements, LAYOUT_FRAGMENTEOPDETAILSMONTHLYSTATEMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_eop_details_redirection_error, LAYOUT_FRAGMENTEOPDETAILSREDIRECTIONERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_eop_details_secondary_info, LAYOUT_FRAGMENTEOPDETAILSSECONDARYINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_eop_details_statements, LAYOUT_FRAGMENTEOPDETAILSSTATEMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_eop_details_transaction_list, LAYOUT_FRAGMENTEOPDETAILSTRANSACTIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_eop_transaction_search_results, LAYOUT_FRAGMENTEOPTRANSACTIONSEARCHRESULTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_interac_auto_deposit_inscription, LAYOUT_FRAGMENTINTERACAUTODEPOSITINSCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_interac_auto_deposit_select_account, LAYOUT_FRAGMENTINTERACAUTODEPOSITSELECTACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_interac_autodeposit_validation, LAYOUT_FRAGMENTINTERACAUTODEPOSITVALIDATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_select_post_payment_date, LAYOUT_FRAGMENTSELECTPOSTPAYMENTDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.help_contact_items, LAYOUT_HELPCONTACTITEMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.interac_account_list_item, LAYOUT_INTERACACCOUNTLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.interac_add_recipient, LAYOUT_INTERACADDRECIPIENT);
    // Maps to id 43, the layout whose binding also accepts several root views through the View[]
    // overload of getDataBinder.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.interac_autodeposit_coordinate, LAYOUT_INTERACAUTODEPOSITCOORDINATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.interac_cancel_transfer_message, LAYOUT_INTERACCANCELTRANSFERMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.interac_cancel_transfer_select_account, LAYOUT_INTERACCANCELTRANSFERSELECTACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.interac_create_profile, LAYOUT_INTERACCREATEPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.interac_create_profile_accessibility, LAYOUT_INTERACCREATEPROFILEACCESSIBILITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.interac_language_section, LAYOUT_INTERACLANGUAGESECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.interac_parameters, LAYOUT_INTERACPARAMETERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.interac_reception_accounts_list, LAYOUT_INTERACRECEPTIONACCOUNTSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.interac_reception_confirm_response, LAYOUT_INTERACRECEPTIONCONFIRMRESPONSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.interac_reception_decline_order, LAYOUT_INTERACRECEPTIONDECLINEORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.interac_reception_details, LAYOUT_INTERACRECEPTIONDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.interac_reception_details_material_cardview, LAYOUT_INTERACRECEPTIONDETAILSMATERIALCARDVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.interac_recipient_details, LAYOUT_INTERACRECIPIENTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.interac_recipients_list_item_add_recipient_button, LAYOUT_INTERACRECIPIENTSLISTITEMADDRECIPIENTBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.interac_recipients_list_item_alert, LAYOUT_INTERACRECIPIENTSLISTITEMALERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.interac_recipients_list_item_body, LAYOUT_INTERACRECIPIENTSLISTITEMBODY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.interac_recipients_list_page, LAYOUT_INTERACRECIPIENTSLISTPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.interac_security_question_validation, LAYOUT_INTERACSECURITYQUESTIONVALIDATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.interac_transfer_add_question, LAYOUT_INTERACTRANSFERADDQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.interac_transfer_details, LAYOUT_INTERACTRANSFERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.interac_transfer_details_account_block, LAYOUT_INTERACTRANSFERDETAILSACCOUNTBLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.interac_transfer_details_confirmation_block, LAYOUT_INTERACTRANSFERDETAILSCONFIRMATIONBLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.interac_transfer_details_contact_block, LAYOUT_INTERACTRANSFERDETAILSCONTACTBLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.interac_transfer_details_message_block, LAYOUT_INTERACTRANSFERDETAILSMESSAGEBLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.interac_transfer_details_status_block, LAYOUT_INTERACTRANSFERDETAILSSTATUSBLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.interac_transfer_form, LAYOUT_INTERACTRANSFERFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.interac_transfer_select_account, LAYOUT_INTERACTRANSFERSELECTACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.interac_transfer_select_frequency, LAYOUT_INTERACTRANSFERSELECTFREQUENCY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.interac_transfer_validation, LAYOUT_INTERACTRANSFERVALIDATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.interac_transfer_validation_confirmation, LAYOUT_INTERACTRANSFERVALIDATIONCONFIRMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.interac_transfers_list, LAYOUT_INTERACTRANSFERSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.interac_transfers_list_item_body, LAYOUT_INTERACTRANSFERSLISTITEMBODY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.interac_transfers_list_item_message, LAYOUT_INTERACTRANSFERSLISTITEMMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.interac_update_profile, LAYOUT_INTERACUPDATEPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.interac_update_profile_accessibility, LAYOUT_INTERACUPDATEPROFILEACCESSIBILITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.interac_update_recipient, LAYOUT_INTERACUPDATERECIPIENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.interac_validate_profile, LAYOUT_INTERACVALIDATEPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_transactions_search, LAYOUT_ITEMTRANSACTIONSSEARCH);
    // Last of the 81 entries. After this block the table is only read, never written.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.postdate_payment_end_date_layout, LAYOUT_POSTDATEPAYMENTENDDATELAYOUT);
  }

  /**
   * Builds the binding for internal ids 1 to 50, which getDataBinder sends here when (id - 1) / 50
   * is 0. Every id in that range has a case, and each case either returns a new binding or throws.
   * The caller has already checked that the tag is not null, so each case only compares the tag
   * against its expected string.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Switches on the dense internal id rather than the R.layout value, so the cases can use the
    // constants declared above.
    switch(internalId) {
      case  LAYOUT_ACTIVITYBASEEOPACCOUNTDETAILS: {
        // Calling equals on the literal keeps the check free of a NullPointerException for any tag
        // value. The literal names the resource folder, the layout file and the suffix _0, and it
        // must match the tag exactly: any other value, even for the right layout, falls through to
        // the throw below.
        if ("layout/activity_base_eop_account_details_0".equals(tag)) {
          return new ActivityBaseEopAccountDetailsBindingImpl(component, view);
        }
        // The layout id matched but the tag names a different layout or variant. Throwing here,
        // with the tag that was received, stops a binding class from being attached to a view
        // hierarchy it was not built for.
        throw new IllegalArgumentException("The tag for activity_base_eop_account_details is invalid. Received: " + tag);
      }
      case  LAYOUT_AVAILABLEFUNDSONHOLDITEM: {
        if ("layout/available_funds_on_hold_item_0".equals(tag)) {
          return new AvailableFundsOnHoldItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for available_funds_on_hold_item is invalid. Received: " + tag);
      }
      case  LAYOUT_BASECARDDETAILSLAYOUT: {
        if ("layout/base_card_details_layout_0".equals(tag)) {
          return new BaseCardDetailsLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for base_card_details_layout is invalid. Received: " + tag);
      }
      // Two tag strings are valid for this one internal id, and each builds its own binding class.
      // The default folder is checked first and then the sw600dp folder. Since both are exact
      // string matches, the order does not change the result. Any third variant would need its own
      // check here and its own entry in InnerLayoutIdLookup.
      case  LAYOUT_BASECARDPAYMENTLAYOUT: {
        if ("layout/base_card_payment_layout_0".equals(tag)) {
          return new BaseCardPaymentLayoutBindingImpl(component, view);
        }
        // Tag for the sw600dp resource variant. It builds the Sw600dp binding class, whose fields
        // match that variant's views, while the R.layout id stays the same as the default
        // variant's.
        if ("layout-sw600dp/base_card_payment_layout_0".equals(tag)) {
          return new BaseCardPaymentLayoutBindingSw600dpImpl(component, view);
        }
        // Reached only when the tag matches neither variant. The message reports the received tag,
        // which tells you which folder or layout the view actually came from.
        throw new IllegalArgumentException("The tag for base_card_payment_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_CARDLISTACTION: {
        if ("layout/card_list_action_0".equals(tag)) {
          return new CardListActionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for card_list_action is invalid. Received: " + tag);
      }
      case  LAYOUT_CARDLISTTRANSACTIONBLOCKACTIONS: {
        if ("layout/card_list_transaction_block_actions_0".equals(tag)) {
          return new CardListTransactionBlockActionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for card_list_transaction_block_actions is invalid. Received: " + tag);
      }
      case  LAYOUT_CARDLISTTRANSACTIONBLOCKACTIONSACCESSIBILITY: {
        if ("layout/card_list_transaction_block_actions_accessibility_0".equals(tag)) {
          return new CardListTransactionBlockActionsAccessibilityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for card_list_transaction_block_actions_accessibility is invalid. Received: " + tag);
      }
      case  LAYOUT_CREDITCARDBASELAYOUT: {
        if ("layout/credit_card_base_layout_0".equals(tag)) {
          return new CreditCardBaseLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for credit_card_base_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFUNDSTRANSFER: {
        if ("layout/dialog_funds_transfer_0".equals(tag)) {
          return new DialogFundsTransferBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_funds_transfer is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFUNDSTRANSFERITEM: {
        if ("layout/dialog_funds_transfer_item_0".equals(tag)) {
          return new DialogFundsTransferItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_funds_transfer_item is invalid. Received: " + tag);
      }
      case  LAYOUT_EOPBASELAYOUT: {
        if ("layout/eop_base_layout_0".equals(tag)) {
          return new EopBaseLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eop_base_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_EOPSTATEMENTITEM: {
        if ("layout/eop_statement_item_0".equals(tag)) {
          return new EopStatementItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eop_statement_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCARDDETAILSHEADERACCESSIBILITY: {
        if ("layout/fragment_card_details_header_accessibility_0".equals(tag)) {
          return new FragmentCardDetailsHeaderAccessibilityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_card_details_header_accessibility is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCARDDETAILSPAYMENTVALIDATION: {
        if ("layout/fragment_card_details_payment_validation_0".equals(tag)) {
          return new FragmentCardDetailsPaymentValidationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_card_details_payment_validation is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCARDDETAILSPAYMENTVALIDATIONACCESSIBILITY: {
        if ("layout/fragment_card_details_payment_validation_accessibility_0".equals(tag)) {
          return new FragmentCardDetailsPaymentValidationAccessibilityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_card_details_payment_validation_accessibility is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCARDDETAILSSECONDARYINFO: {
        if ("layout/fragment_card_details_secondary_info_0".equals(tag)) {
          return new FragmentCardDetailsSecondaryInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_card_details_secondary_info is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCARDDETAILSTRANSACTIONERROR: {
        if ("layout/fragment_card_details_transaction_error_0".equals(tag)) {
          return new FragmentCardDetailsTransactionErrorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_card_details_transaction_error is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCARDDETAILSTRANSACTIONSEARCH: {
        if ("layout/fragment_card_details_transaction_search_0".equals(tag)) {
          return new FragmentCardDetailsTransactionSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_card_details_transaction_search is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCARDDETAILSTRANSACTIONSEARCHRESULTS: {
        if ("layout/fragment_card_details_transaction_search_results_0".equals(tag)) {
          return new FragmentCardDetailsTransactionSearchResultsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_card_details_transaction_search_results is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCARDDETAILSTRANSACTIONSEARCHRESULTSACCESSIBILITY: {
        if ("layout/fragment_card_details_transaction_search_results_accessibility_0".equals(tag)) {
          return new FragmentCardDetailsTransactionSearchResultsAccessibilityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_card_details_transaction_search_results_accessibility is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEDITPAYMENTDATEANDFREQUENCY: {
        if ("layout/fragment_edit_payment_date_and_frequency_0".equals(tag)) {
          return new FragmentEditPaymentDateAndFrequencyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_edit_payment_date_and_frequency is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEOPACCOUNTDETAILS: {
        if ("layout/fragment_eop_account_details_0".equals(tag)) {
          return new FragmentEopAccountDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_eop_account_details is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEOPACCOUNTDIRECTDEPOSITDETAIL: {
        if ("layout/fragment_eop_account_direct_deposit_detail_0".equals(tag)) {
          return new FragmentEopAccountDirectDepositDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_eop_account_direct_deposit_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEOPACCOUNTFUNDSONHOLDDETAIL: {
        if ("layout/fragment_eop_account_funds_on_hold_detail_0".equals(tag)) {
          return new FragmentEopAccountFundsOnHoldDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_eop_account_funds_on_hold_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEOPACCOUNTFUNDSONHOLDDETAILACCESSIBILITY: {
        if ("layout/fragment_eop_account_funds_on_hold_detail_accessibility_0".equals(tag)) {
          return new FragmentEopAccountFundsOnHoldDetailAccessibilityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_eop_account_funds_on_hold_detail_accessibility is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEOPACCOUNTINTERACTRANSACTIONDETAIL: {
        if ("layout/fragment_eop_account_interac_transaction_detail_0".equals(tag)) {
          return new FragmentEopAccountInteracTransactionDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_eop_account_interac_transaction_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEOPACCOUNTSEARCHTRANSACTIONS: {
        if ("layout/fragment_eop_account_search_transactions_0".equals(tag)) {
          return new FragmentEopAccountSearchTransactionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_eop_account_search_transactions is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEOPACCOUNTTRANSACTIONDETAIL: {
        if ("layout/fragment_eop_account_transaction_detail_0".equals(tag)) {
          return new FragmentEopAccountTransactionDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_eop_account_transaction_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEOPDETAILSALLSTATEMENTS: {
        if ("layout/fragment_eop_details_all_statements_0".equals(tag)) {
          return new FragmentEopDetailsAllStatementsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_eop_details_all_statements is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEOPDETAILSMONTHLYSTATEMENTS: {
        if ("layout/fragment_eop_details_monthly_statements_0".equals(tag)) {
          return new FragmentEopDetailsMonthlyStatementsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_eop_details_monthly_statements is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEOPDETAILSREDIRECTIONERROR: {
        if ("layout/fragment_eop_details_redirection_error_0".equals(tag)) {
          return new FragmentEopDetailsRedirectionErrorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_eop_details_redirection_error is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEOPDETAILSSECONDARYINFO: {
        if ("layout/fragment_eop_details_secondary_info_0".equals(tag)) {
          return new FragmentEopDetailsSecondaryInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_eop_details_secondary_info is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEOPDETAILSSTATEMENTS: {
        if ("layout/fragment_eop_details_statements_0".equals(tag)) {
          return new FragmentEopDetailsStatementsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_eop_details_statements is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEOPDETAILSTRANSACTIONLIST: {
        if ("layout/fragment_eop_details_transaction_list_0".equals(tag)) {
          return new FragmentEopDetailsTransactionListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_eop_details_transaction_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEOPTRANSACTIONSEARCHRESULTS: {
        if ("layout/fragment_eop_transaction_search_results_0".equals(tag)) {
          return new FragmentEopTransactionSearchResultsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_eop_transaction_search_results is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINTERACAUTODEPOSITINSCRIPTION: {
        if ("layout/fragment_interac_auto_deposit_inscription_0".equals(tag)) {
          return new FragmentInteracAutoDepositInscriptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_interac_auto_deposit_inscription is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINTERACAUTODEPOSITSELECTACCOUNT: {
        if ("layout/fragment_interac_auto_deposit_select_account_0".equals(tag)) {
          return new FragmentInteracAutoDepositSelectAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_interac_auto_deposit_select_account is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINTERACAUTODEPOSITVALIDATION: {
        if ("layout/fragment_interac_autodeposit_validation_0".equals(tag)) {
          return new FragmentInteracAutodepositValidationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_interac_autodeposit_validation is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSELECTPOSTPAYMENTDATE: {
        if ("layout/fragment_select_post_payment_date_0".equals(tag)) {
          return new FragmentSelectPostPaymentDateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_select_post_payment_date is invalid. Received: " + tag);
      }
      case  LAYOUT_HELPCONTACTITEMS: {
        if ("layout/help_contact_items_0".equals(tag)) {
          return new HelpContactItemsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for help_contact_items is invalid. Received: " + tag);
      }
      case  LAYOUT_INTERACACCOUNTLISTITEM: {
        if ("layout/interac_account_list_item_0".equals(tag)) {
          return new InteracAccountListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for interac_account_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_INTERACADDRECIPIENT: {
        if ("layout/interac_add_recipient_0".equals(tag)) {
          return new InteracAddRecipientBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for interac_add_recipient is invalid. Received: " + tag);
      }
      // Unlike every other case in this method, the constructor here takes a View array, so the
      // single root view is wrapped into a one-element array. The View[] overload of getDataBinder
      // builds the same class from the caller's array of views.
      case  LAYOUT_INTERACAUTODEPOSITCOORDINATE: {
        if ("layout/interac_autodeposit_coordinate_0".equals(tag)) {
          return new InteracAutodepositCoordinateBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for interac_autodeposit_coordinate is invalid. Received: " + tag);
      }
      case  LAYOUT_INTERACCANCELTRANSFERMESSAGE: {
        if ("layout/interac_cancel_transfer_message_0".equals(tag)) {
          return new InteracCancelTransferMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for interac_cancel_transfer_message is invalid. Received: " + tag);
      }
      case  LAYOUT_INTERACCANCELTRANSFERSELECTACCOUNT: {
        if ("layout/interac_cancel_transfer_select_account_0".equals(tag)) {
          return new InteracCancelTransferSelectAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for interac_cancel_transfer_select_account is invalid. Received: " + tag);
      }
      case  LAYOUT_INTERACCREATEPROFILE: {
        if ("layout/interac_create_profile_0".equals(tag)) {
          return new InteracCreateProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for interac_create_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_INTERACCREATEPROFILEACCESSIBILITY: {
        if ("layout/interac_create_profile_accessibility_0".equals(tag)) {
          return new InteracCreateProfileAccessibilityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for interac_create_profile_accessibility is invalid. Received: " + tag);
      }
      case  LAYOUT_INTERACLANGUAGESECTION: {
        if ("layout/interac_language_section_0".equals(tag)) {
          return new InteracLanguageSectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for interac_language_section is invalid. Received: " + tag);
      }
      case  LAYOUT_INTERACPARAMETERS: {
        if ("layout/interac_parameters_0".equals(tag)) {
          return new InteracParametersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for interac_parameters is invalid. Received: " + tag);
      }
      case  LAYOUT_INTERACRECEPTIONACCOUNTSLIST: {
        if ("layout/interac_reception_accounts_list_0".equals(tag)) {
          return new InteracReceptionAccountsListBindingImpl(component, view);
        }
        // Last case of the first bucket. Id 51 and above never reach this method.
        throw new IllegalArgumentException("The tag for interac_reception_accounts_list is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId matches no case. For the ids 1 to 50 that getDataBinder passes
    // here, every value has a case that returns or throws, so this line is hit only if the method
    // is called with another id.
    return null;
  }

  /**
   * Builds the binding for internal ids 51 to 81, which getDataBinder sends here when (id - 1) /
   * 50 is 1. It uses the same pattern as the first bucket: an exact tag match builds the binding,
   * anything else throws IllegalArgumentException. All 31 ids in that range have a case, and none
   * of them takes more than one tag variant.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // The case order follows the numeric order of the constants, from 51 upward, so a new layout
    // appended as id 82 would need a new bucket in getDataBinder rather than only a case here.
    switch(internalId) {
      // First case of the second bucket, id 51, the smallest value that (id - 1) / 50 maps to 1.
      case  LAYOUT_INTERACRECEPTIONCONFIRMRESPONSE: {
        if ("layout/interac_reception_confirm_response_0".equals(tag)) {
          return new InteracReceptionConfirmResponseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for interac_reception_confirm_response is invalid. Received: " + tag);
      }
      case  LAYOUT_INTERACRECEPTIONDECLINEORDER: {
        if ("layout/interac_reception_decline_order_0".equals(tag)) {
          return new InteracReceptionDeclineOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for interac_reception_decline_order is invalid. Received: " + tag);
      }
      case  LAYOUT_INTERACRECEPTIONDETAILS: {
        if ("layout/interac_reception_details_0".equals(tag)) {
          return new InteracReceptionDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for interac_reception_details is invalid. Received: " + tag);
      }
      case  LAYOUT_INTERACRECEPTIONDETAILSMATERIALCARDVIEW: {
        if ("layout/interac_reception_details_material_cardview_0".equals(tag)) {
          return new InteracReceptionDetailsMaterialCardviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for interac_reception_details_material_cardview is invalid. Received: " + tag);
      }
      case  LAYOUT_INTERACRECIPIENTDETAILS: {
        if ("layout/interac_recipient_details_0".equals(tag)) {
          return new InteracRecipientDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for interac_recipient_details is invalid. Received: " + tag);
      }
      case  LAYOUT_INTERACRECIPIENTSLISTITEMADDRECIPIENTBUTTON: {
        if ("layout/interac_recipients_list_item_add_recipient_button_0".equals(tag)) {
          return new InteracRecipientsListItemAddRecipientButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for interac_recipients_list_item_add_recipient_button is invalid. Received: " + tag);
      }
      case  LAYOUT_INTERACRECIPIENTSLISTITEMALERT: {
        if ("layout/interac_recipients_list_item_alert_0".equals(tag)) {
          return new InteracRecipientsListItemAlertBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for interac_recipients_list_item_alert is invalid. Received: " + tag);
      }
      case  LAYOUT_INTERACRECIPIENTSLISTITEMBODY: {
        if ("layout/interac_recipients_list_item_body_0".equals(tag)) {
          return new InteracRecipientsListItemBodyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for interac_recipients_list_item_body is invalid. Received: " + tag);
      }
      case  LAYOUT_INTERACRECIPIENTSLISTPAGE: {
        if ("layout/interac_recipients_list_page_0".equals(tag)) {
          return new InteracRecipientsListPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for interac_recipients_list_page is invalid. Received: " + tag);
      }
      case  LAYOUT_INTERACSECURITYQUESTIONVALIDATION: {
        if ("layout/interac_security_question_validation_0".equals(tag)) {
          return new InteracSecurityQuestionValidationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for interac_security_question_validation is invalid. Received: " + tag);
      }
      case  LAYOUT_INTERACTRANSFERADDQUESTION: {
        if ("layout/interac_transfer_add_question_0".equals(tag)) {
          return new InteracTransferAddQuestionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for interac_transfer_add_question is invalid. Received: " + tag);
      }
      case  LAYOUT_INTERACTRANSFERDETAILS: {
        if ("layout/interac_transfer_details_0".equals(tag)) {
          return new InteracTransferDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for interac_transfer_details is invalid. Received: " + tag);
      }
      case  LAYOUT_INTERACTRANSFERDETAILSACCOUNTBLOCK: {
        if ("layout/interac_transfer_details_account_block_0".equals(tag)) {
          return new InteracTransferDetailsAccountBlockBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for interac_transfer_details_account_block is invalid. Received: " + tag);
      }
      case  LAYOUT_INTERACTRANSFERDETAILSCONFIRMATIONBLOCK: {
        if ("layout/interac_transfer_details_confirmation_block_0".equals(tag)) {
          return new InteracTransferDetailsConfirmationBlockBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for interac_transfer_details_confirmation_block is invalid. Received: " + tag);
      }
      case  LAYOUT_INTERACTRANSFERDETAILSCONTACTBLOCK: {
        if ("layout/interac_transfer_details_contact_block_0".equals(tag)) {
          return new InteracTransferDetailsContactBlockBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for interac_transfer_details_contact_block is invalid. Received: " + tag);
      }
      case  LAYOUT_INTERACTRANSFERDETAILSMESSAGEBLOCK: {
        if ("layout/interac_transfer_details_message_block_0".equals(tag)) {
          return new InteracTransferDetailsMessageBlockBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for interac_transfer_details_message_block is invalid. Received: " + tag);
      }
      case  LAYOUT_INTERACTRANSFERDETAILSSTATUSBLOCK: {
        if ("layout/interac_transfer_details_status_block_0".equals(tag)) {
          return new InteracTransferDetailsStatusBlockBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for interac_transfer_details_status_block is invalid. Received: " + tag);
      }
      case  LAYOUT_INTERACTRANSFERFORM: {
        if ("layout/interac_transfer_form_0".equals(tag)) {
          return new InteracTransferFormBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for interac_transfer_form is invalid. Received: " + tag);
      }
      case  LAYOUT_INTERACTRANSFERSELECTACCOUNT: {
        if ("layout/interac_transfer_select_account_0".equals(tag)) {
          return new InteracTransferSelectAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for interac_transfer_select_account is invalid. Received: " + tag);
      }
      case  LAYOUT_INTERACTRANSFERSELECTFREQUENCY: {
        if ("layout/interac_transfer_select_frequency_0".equals(tag)) {
          return new InteracTransferSelectFrequencyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for interac_transfer_select_frequency is invalid. Received: " + tag);
      }
      case  LAYOUT_INTERACTRANSFERVALIDATION: {
        if ("layout/interac_transfer_validation_0".equals(tag)) {
          return new InteracTransferValidationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for interac_transfer_validation is invalid. Received: " + tag);
      }
      case  LAYOUT_INTERACTRANSFERVALIDATIONCONFIRMATION: {
        if ("layout/interac_transfer_validation_confirmation_0".equals(tag)) {
          return new InteracTransferValidationConfirmationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for interac_transfer_validation_confirmation is invalid. Received: " + tag);
      }
      case  LAYOUT_INTERACTRANSFERSLIST: {
        if ("layout/interac_transfers_list_0".equals(tag)) {
          return new InteracTransfersListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for interac_transfers_list is invalid. Received: " + tag);
      }
      case  LAYOUT_INTERACTRANSFERSLISTITEMBODY: {
        if ("layout/interac_transfers_list_item_body_0".equals(tag)) {
          return new InteracTransfersListItemBodyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for interac_transfers_list_item_body is invalid. Received: " + tag);
      }
      case  LAYOUT_INTERACTRANSFERSLISTITEMMESSAGE: {
        if ("layout/interac_transfers_list_item_message_0".equals(tag)) {
          return new InteracTransfersListItemMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for interac_transfers_list_item_message is invalid. Received: " + tag);
      }
      case  LAYOUT_INTERACUPDATEPROFILE: {
        if ("layout/interac_update_profile_0".equals(tag)) {
          return new InteracUpdateProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for interac_update_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_INTERACUPDATEPROFILEACCESSIBILITY: {
        if ("layout/interac_update_profile_accessibility_0".equals(tag)) {
          return new InteracUpdateProfileAccessibilityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for interac_update_profile_accessibility is invalid. Received: " + tag);
      }
      case  LAYOUT_INTERACUPDATERECIPIENT: {
        if ("layout/interac_update_recipient_0".equals(tag)) {
          return new InteracUpdateRecipientBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for interac_update_recipient is invalid. Received: " + tag);
      }
      case  LAYOUT_INTERACVALIDATEPROFILE: {
        if ("layout/interac_validate_profile_0".equals(tag)) {
          return new InteracValidateProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for interac_validate_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTRANSACTIONSSEARCH: {
        if ("layout/item_transactions_search_0".equals(tag)) {
          return new ItemTransactionsSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_transactions_search is invalid. Received: " + tag);
      }
      case  LAYOUT_POSTDATEPAYMENTENDDATELAYOUT: {
        if ("layout/postdate_payment_end_date_layout_0".equals(tag)) {
          return new PostdatePaymentEndDateLayoutBindingImpl(component, view);
        }
        // Last case of the whole mapper, id 81. As everywhere else, a wrong tag throws instead of
        // returning null.
        throw new IllegalArgumentException("The tag for postdate_payment_end_date_layout is invalid. Received: " + tag);
      }
    }
    // Reached only for an internalId outside 51 to 81. getDataBinder never passes such a value to
    // this method.
    return null;
  }

  /**
   * Resolves a binding for one root view. It translates the R.layout id, reads the view's tag,
   * chooses a bucket method and lets that method match the tag and build the binding. It returns
   * null when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP. For a known layout it returns a
   * binding or throws: RuntimeException when the tag is missing, IllegalArgumentException when the
   * tag does not match.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id that this class does not hold gives 0 here, since SparseIntArray.get defaults to
    // 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive ids go on, and that holds for every value the static block stores, since they
    // run from 1 to 81. A 0 skips straight to the final return null without reading the tag.
    if(localizedLayoutId > 0) {
      // Only the root view's tag is read here. For a layout this class knows, the tag decides
      // which binding class is built, so it has to be present before any switch runs.
      final Object tag = view.getTag();
      // A known layout whose root view has no tag cannot be matched to a variant, so this throws
      // instead of guessing. An unknown layout id never reaches this check.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Chooses the switch method by integer division of the zero-based id. For example, id 4
      // gives (4 - 1) / 50 = 0 and goes to internalGetViewDataBinding0, while id 51 gives 50 / 50
      // = 1 and id 81 gives 80 / 50 = 1, both going to internalGetViewDataBinding1. With ids up to
      // 81, no other bucket number can occur.
      switch((localizedLayoutId - 1) / 50) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Null tells the caller that this mapper does not handle the layout id.
    return null;
  }

  /**
   * Resolves a binding for a layout inflated into several root views. Only internal id 43 has a
   * case here, so every other known layout id returns null from this overload even though the
   * single-view overload would handle it. Null or empty input returns null before any lookup.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Guards the views[0] read below. A null or zero-length array returns null rather than
    // throwing ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // The same translation as the single-view overload. An unknown layout gives 0 and ends at the
    // final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read. The tags of the other views in the array are not
      // checked before the whole array goes to the binding constructor.
      final Object tag = views[0].getTag();
      // Same rule as the single-view path: a known layout whose first view has no tag throws
      // instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Switches on the internal id directly, with no bucket division, since this overload has a
      // single case.
      switch(localizedLayoutId) {
        case LAYOUT_INTERACAUTODEPOSITCOORDINATE: {
          // The tag check is the same as in case 43 of internalGetViewDataBinding0, but here the
          // caller's array is handed to the constructor as it is, so all of its views are given to
          // the binding.
          if ("layout/interac_autodeposit_coordinate_0".equals(tag)) {
            return new InteracAutodepositCoordinateBindingImpl(component, views);
          }
          // A known layout with multiple views but the wrong tag on the first view throws,
          // matching the single-view behaviour.
          throw new IllegalArgumentException("The tag for interac_autodeposit_coordinate is invalid. Received: " + tag);
        }
      }
    }
    // Also reached for any known layout other than id 43, because the switch above has no case for
    // it.
    return null;
  }

  /**
   * Reverse lookup from a view tag string to an R.layout id, using InnerLayoutIdLookup. It returns
   * 0 for a null tag and for a tag not in the table. Both variant tags of base_card_payment_layout
   * give the same id.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap accepts a null key, so a null tag would not throw in get. It would just miss, and
    // this early return gives the same 0 without the lookup.
    if (tag == null) {
      return 0;
    }
    // The map holds boxed Integers, and get returns null for a missing key. The null check below
    // keeps unboxing from throwing NullPointerException and turns a miss into 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding-variable index from 0 to 26 into its name through InnerBrLookup. Any other
   * index returns null, since SparseArray.get gives null for a key it does not hold, and nothing
   * here replaces that null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The local variable only holds the lookup result. The method adds no fallback, so callers
    // must accept a null for an index outside 0 to 26.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the other mappers that the data binding library also consults, one from the library's
   * base adapters and one from a second package. A new list is built on every call, so callers may
   * modify it without touching shared state.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity matches the two add calls below, so the list does not need to grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // Fully qualified because this class has the same simple name, DataBinderMapperImpl. Importing
    // it would clash with the declaring class.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Same clash of simple names, so this one is fully qualified too. Each call builds a new
    // instance of both mappers.
    result.add(new com.gardebex.dsd.DataBinderMapperImpl());
    return result;
  }

  /**
   * Index-to-name table for binding variables, used only by convertBrIdToString. As a nested
   * holder class it is initialized on first access to sKeys, not when the outer class loads. It
   * has 27 entries, indices 0 through 26 with no gaps, and the SparseArray capacity matches that
   * count.
   */
  private static class InnerBrLookup {
    /**
     * Package-private and final, but the SparseArray itself can still be changed by any code that
     * reaches it. Only the static block below writes to it.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(27);

    static {
      // Index 0 names the pseudo-variable _all. The rest follow in case-sensitive alphabetical
      // order, with uppercase before lowercase, so a new name inserted in the middle would shift
      // the indices after it.
      sKeys.put(0, "_all");
      sKeys.put(1, "account");
      sKeys.put(2, "accountData");
      sKeys.put(3, "accountPosition");
      sKeys.put(4, "clickListener");
      sKeys.put(5, "emailCoordinateValue");
      sKeys.put(6, "interacOrder");
      sKeys.put(7, "interacTransferDetails");
      sKeys.put(8, "isAccessible");
      sKeys.put(9, "isNotAccessible");
      sKeys.put(10, "isOrderMessageVisible");
      sKeys.put(11, "isVisible");
      sKeys.put(12, "languageText");
      sKeys.put(13, "model");
      sKeys.put(14, "order");
      sKeys.put(15, "orderDetails");
      sKeys.put(16, "phoneCoordinateValue");
      sKeys.put(17, "profileDetails");
      sKeys.put(18, "recipient");
      sKeys.put(19, "recipientDetails");
      sKeys.put(20, "status");
      sKeys.put(21, "textInList");
      sKeys.put(22, "transferDetails");
      sKeys.put(23, "transferUiState");
      sKeys.put(24, "uiState");
      // Both spellings are kept as separate entries, at 25 and 26, because lookups here are exact
      // and case-sensitive. Merging them would leave one index with no name.
      sKeys.put(25, "viewModel");
      // Last index, 26, so the table has 27 entries and an index of 27 or more returns null from
      // convertBrIdToString.
      sKeys.put(26, "viewmodel");
    }
  }

  /**
   * Tag-to-layout-id table used only by getLayoutId, with lazy loading like InnerBrLookup. It has
   * one entry more than INTERNAL_LAYOUT_ID_LOOKUP, 82 against 81, because both variant tags of
   * base_card_payment_layout map to the same R.layout id. The HashMap capacity of 82 equals that
   * entry count.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(82);

    static {
      // Each key uses the same tag format the switch cases check: resource folder, slash, layout
      // name and the suffix _0. Keeping this table and those cases in step lets a tag that
      // getLayoutId resolves also pass the tag check in getDataBinder.
      sKeys.put("layout/activity_base_eop_account_details_0", R.layout.activity_base_eop_account_details);
      sKeys.put("layout/available_funds_on_hold_item_0", R.layout.available_funds_on_hold_item);
      sKeys.put("layout/base_card_details_layout_0", R.layout.base_card_details_layout);
      // The default-folder tag for this layout. The next entry adds the sw600dp tag with the same
      // value.
      sKeys.put("layout/base_card_payment_layout_0", R.layout.base_card_payment_layout);
      // Second key with the same value as the previous line. This is the only place where two tags
      // resolve to one R.layout id, and it accounts for the 82nd entry.
      sKeys.put("layout-sw600dp/base_card_payment_layout_0", R.layout.base_card_payment_layout);
      sKeys.put("layout/card_list_action_0", R.layout.card_list_action);
      sKeys.put("layout/card_list_transaction_block_actions_0", R.layout.card_list_transaction_block_actions);
      sKeys.put("layout/card_list_transaction_block_actions_accessibility_0", R.layout.card_list_transaction_block_actions_accessibility);
      sKeys.put("layout/credit_card_base_layout_0", R.layout.credit_card_base_layout);
      sKeys.put("layout/dialog_funds_transfer_0", R.layout.dialog_funds_transfer);
      sKeys.put("layout/dialog_funds_transfer_item_0", R.layout.dialog_funds_transfer_item);
      sKeys.put("layout/eop_base_layout_0", R.layout.eop_base_layout);
      sKeys.put("layout/eop_statement_item_0", R.layout.eop_statement_item);
      sKeys.put("layout/fragment_card_details_header_accessibility_0", R.layout.fragment_card_details_header_accessibility);
      sKeys.put("layout/fragment_card_details_payment_validation_0", R.layout.fragment_card_details_payment_validation);
      sKeys.put("layout/fragment_card_details_payment_validation_accessibility_0", R.layout.fragment_card_details_payment_validation_accessibility);
      sKeys.put("layout/fragment_card_details_secondary_info_0", R.layout.fragment_card_details_secondary_info);
      sKeys.put("layout/fragment_card_details_transaction_error_0", R.layout.fragment_card_details_transaction_error);
      sKeys.put("layout/fragment_card_details_transaction_search_0", R.layout.fragment_card_details_transaction_search);
      sKeys.put("layout/fragment_card_details_transaction_search_results_0", R.layout.fragment_card_details_transaction_search_results);
      sKeys.put("layout/fragment_card_details_transaction_search_results_accessibility_0", R.layout.fragment_card_details_transaction_search_results_accessibility);
      sKeys.put("layout/fragment_edit_payment_date_and_frequency_0", R.layout.fragment_edit_payment_date_and_frequency);
      sKeys.put("layout/fragment_eop_account_details_0", R.layout.fragment_eop_account_details);
      sKeys.put("layout/fragment_eop_account_direct_deposit_detail_0", R.layout.fragment_eop_account_direct_deposit_detail);
      sKeys.put("layout/fragment_eop_account_funds_on_hold_detail_0", R.layout.fragment_eop_account_funds_on_hold_detail);
      sKeys.put("layout/fragment_eop_account_funds_on_hold_detail_accessibility_0", R.layout.fragment_eop_account_funds_on_hold_detail_accessibility);
      sKeys.put("layout/fragment_eop_account_interac_transaction_detail_0", R.layout.fragment_eop_account_interac_transaction_detail);
      sKeys.put("layout/fragment_eop_account_search_transactions_0", R.layout.fragment_eop_account_search_transactions);
      sKeys.put("layout/fragment_eop_account_transaction_detail_0", R.layout.fragment_eop_account_transaction_detail);
      sKeys.put("layout/fragment_eop_details_all_statements_0", R.layout.fragment_eop_details_all_statements);
      sKeys.put("layout/fragment_eop_details_monthly_statements_0", R.layout.fragment_eop_details_monthly_statements);
      sKeys.put("layout/fragment_eop_details_redirection_error_0", R.layout.fragment_eop_details_redirection_error);
      sKeys.put("layout/fragment_eop_details_secondary_info_0", R.layout.fragment_eop_details_secondary_info);
      sKeys.put("layout/fragment_eop_details_statements_0", R.layout.fragment_eop_details_statements);
      sKeys.put("layout/fragment_eop_details_transaction_list_0", R.layout.fragment_eop_details_transaction_list);
      sKeys.put("layout/fragment_eop_transaction_search_results_0", R.layout.fragment_eop_transaction_search_results);
      sKeys.put("layout/fragment_interac_auto_deposit_inscription_0", R.layout.fragment_interac_auto_deposit_inscription);
      sKeys.put("layout/fragment_interac_auto_deposit_select_account_0", R.layout.fragment_interac_auto_deposit_select_account);
      sKeys.put("layout/fragment_interac_autodeposit_validation_0", R.layout.fragment_interac_autodeposit_validation);
      sKeys.put("layout/fragment_select_post_payment_date_0", R.layout.fragment_select_post_payment_date);
      sKeys.put("layout/help_contact_items_0", R.layout.help_contact_items);
      sKeys.put("layout/interac_account_list_item_0", R.layout.interac_account_list_item);
      sKeys.put("layout/interac_add_recipient_0", R.layout.interac_add_recipient);
      // This tag resolves to the layout with internal id 43, the only one that both getDataBinder
      // overloads can build.
      sKeys.put("layout/interac_autodeposit_coordinate_0", R.layout.interac_autodeposit_coordinate);
      sKeys.put("layout/interac_cancel_transfer_message_0", R.layout.interac_cancel_transfer_message);
      sKeys.put("layout/interac_cancel_transfer_select_account_0", R.layout.interac_cancel_transfer_select_account);
      sKeys.put("layout/interac_create_profile_0", R.layout.interac_create_profile);
      sKeys.put("layout/interac_create_profile_accessibility_0", R.layout.interac_create_profile_accessibility);
      sKeys.put("layout/interac_language_section_0", R.layout.interac_language_section);
      sKeys.put("layout/interac_parameters_0", R.layout.interac_parameters);
      sKeys.put("layout/interac_reception_accounts_list_0", R.layout.interac_reception_accounts_list);
      sKeys.put("layout/interac_reception_confirm_response_0", R.layout.interac_reception_confirm_response);
      sKeys.put("layout/interac_reception_decline_order_0", R.layout.interac_reception_decline_order);
      sKeys.put("layout/interac_reception_details_0", R.layout.interac_reception_details);
      sKeys.put("layout/interac_reception_details_material_cardview_0", R.layout.interac_reception_details_material_cardview);
      sKeys.put("layout/interac_recipient_details_0", R.layout.interac_recipient_details);
      sKeys.put("layout/interac_recipients_list_item_add_recipient_button_0", R.layout.interac_recipients_list_item_add_recipient_button);
      sKeys.put("layout/interac_recipients_list_item_alert_0", R.layout.interac_recipients_list_item_alert);
      sKeys.put("layout/interac_recipients_list_item_body_0", R.layout.interac_recipients_list_item_body);
      sKeys.put("layout/interac_recipients_list_page_0", R.layout.interac_recipients_list_page);
      sKeys.put("layout/interac_security_question_validation_0", R.layout.interac_security_question_validation);
      sKeys.put("layout/interac_transfer_add_question_0", R.layout.interac_transfer_add_question);
      sKeys.put("layout/interac_transfer_details_0", R.layout.interac_transfer_details);
      sKeys.put("layout/interac_transfer_details_account_block_0", R.layout.interac_transfer_details_account_block);
      sKeys.put("layout/interac_transfer_details_confirmation_block_0", R.layout.interac_transfer_details_confirmation_block);
      sKeys.put("layout/interac_transfer_details_contact_block_0", R.layout.interac_transfer_details_contact_block);
      sKeys.put("layout/interac_transfer_details_message_block_0", R.layout.interac_transfer_details_message_block);
      sKeys.put("layout/interac_transfer_details_status_block_0", R.layout.interac_transfer_details_status_block);
      sKeys.put("layout/interac_transfer_form_0", R.layout.interac_transfer_form);
      sKeys.put("layout/interac_transfer_select_account_0", R.layout.interac_transfer_select_account);
      sKeys.put("layout/interac_transfer_select_frequency_0", R.layout.interac_transfer_select_frequency);
      sKeys.put("layout/interac_transfer_validation_0", R.layout.interac_transfer_validation);
      sKeys.put("layout/interac_transfer_validation_confirmation_0", R.layout.interac_transfer_validation_confirmation);
      sKeys.put("layout/interac_transfers_list_0", R.layout.interac_transfers_list);
      sKeys.put("layout/interac_transfers_list_item_body_0", R.layout.interac_transfers_list_item_body);
      sKeys.put("layout/interac_transfers_list_item_message_0", R.layout.interac_transfers_list_item_message);
      sKeys.put("layout/interac_update_profile_0", R.layout.interac_update_profile);
      sKeys.put("layout/interac_update_profile_accessibility_0", R.layout.interac_update_profile_accessibility);
      sKeys.put("layout/interac_update_recipient_0", R.layout.interac_update_recipient);
      sKeys.put("layout/interac_validate_profile_0", R.layout.interac_validate_profile);
      sKeys.put("layout/item_transactions_search_0", R.layout.item_transactions_search);
      // Last of the 82 entries. The map is only read after this static block finishes.
      sKeys.put("layout/postdate_payment_end_date_layout_0", R.layout.postdate_payment_end_date_layout);
    }
  }
}
