/*
 * Shows onboarding cards inside one CardView container in the activity and turns the user's
 * choices and input into StateMachine calls: usually setState, then doStateAction, result,
 * setStringResult or setWifiCredentials. Each show or fetch method first calls inflateCard, which
 * swaps the container's content and looks up nextButton and retryButton again, so button wiring
 * and setDoneAction must come after it. Leaf views tagged "save" have their state gathered into
 * SparseArrays and reapplied on inflate. One array survives activity recreation through the
 * Bundle, and wlanState remembers the WAN settings card between showings. The setup code, static
 * IP fields, SSID and passphrase are checked here, and a failure is shown on the card instead of
 * advancing the state machine.
 */
package com.google.android.apps.access.wifi.consumer.onboarding;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.CardView;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.android.apps.access.wifi.consumer.R;
import com.google.android.apps.access.wifi.consumer.config.Config;
import com.google.android.apps.access.wifi.consumer.util.InputValidation;
import com.google.android.apps.access.wifi.consumer.util.Privacy;
import com.google.android.apps.access.wifi.consumer.util.Utilities;
import com.google.android.libraries.access.common.logwrapper.Logger;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Locale;
import java.util.regex.Pattern;

/**
 * A class to manage the whole card set.
 */
public class Cards {
  /**
   * visitView processes only leaf views whose tag equals this string; all other views keep no
   * saved state through this class.
   */
  private static final String SAVE_TAG = "save";
  /**
   * Bundle key that saveInstanceState writes savedState under and restoreInstanceState reads it
   * back from.
   */
  private static final String CARD_STATE = "cards";

  // The number of characters in the setup code
  private static final int CODE_LENGTH = 9;
  // A String representation of regex pattern searching for vowel or numbers occurrences.
  private static final String INVALID_CODE_VOWELS_OR_NUMBERS = "[aeiou[0-9]]";
  // Pattern used #0 for a better performance, only pre-compiled once instead of every time
  // checkCode is called.
  private Pattern patternVowelOrNumbers;
  // A String representation #0 searching for invalid letters (basically all except a-z). This is
  // used when checkCode is called.
  private static final String INVALID_CODE_SPECIAL = "[^[a-z]]";
  // Pattern used #1 for a better performance, only pre-compiled once instead of every time
  // checkCode is called.
  private Pattern patternSpecial;
  // Time delay for whitespace check
  private static final int CHECK_WHITESPACE_DELAY_MILLIS = 500;
  /**
   * Created on the thread that constructs Cards and used only to debounce the whitespace checks;
   * onPause removes every pending callback so no check runs against a hidden card.
   */
  Handler whitespaceHandler;
  /**
   * Tagged view state of the WAN settings card, captured on each submit and reapplied the next
   * time fetchWlanCredentials runs, so earlier entries reappear; it is never written to the
   * Bundle.
   */
  SparseArray<Parcelable> wlanState;

  private LayoutInflater inflater;
  /**
   * Reapplied by every inflateCard, so any card whose tagged views share ids with the saved ones
   * gets their state back; restoreInstanceState replaces this array wholesale.
   */
  private SparseArray<Parcelable> savedState;
  StateMachine stateMachine;
  /**
   * Both buttons are looked up again by each inflateCard from the current layout and are null when
   * that layout lacks the ids.
   */
  private TextView nextButton;
  private TextView retryButton;
  /**
   * Run by hideCard only when it actually hid a visible card; may be null.
   */
  private Runnable hideCardCallback;
  CardView cardView;
  Activity activity;

  /**
   * Fields are assigned before init because init reads the activity to find the container and
   * inflater.
   */
  public Cards(Activity activity, StateMachine stateMachine, Runnable hideCardCallback) {
    this.stateMachine = stateMachine;
    this.activity = activity;
    this.hideCardCallback = hideCardCallback;
    savedState = new SparseArray<>();
    wlanState = new SparseArray<>();
    whitespaceHandler = new Handler();
    init();
  }

  /**
   * Rebinds to the possibly new activity instance, so later cards inflate into that activity's
   * container.
   */
  public void onResume(Activity activity) {
    this.activity = activity;
    init();
  }

  /**
   * Hiding first disables the buttons and runs hideCardCallback if a card was up; then pending
   * whitespace checks are dropped.
   */
  public void onPause() {
    hideCard();
    whitespaceHandler.removeCallbacksAndMessages(null);
  }

  public void restoreInstanceState(Bundle savedInstanceState) {
    savedState = savedInstanceState.getSparseParcelableArray(CARD_STATE);
  }

  /**
   * Clearing first keeps entries from an earlier card out of the Bundle; only the card currently
   * in the container is captured.
   */
  public void saveInstanceState(Bundle savedInstanceState) {
    savedState.clear();
    if (cardView != null) {
      gatherViewState(cardView, savedState);
    }
    savedInstanceState.putSparseParcelableArray(CARD_STATE, savedState);
  }

  /**
   * Returns true only when the container exists and is not GONE, so an INVISIBLE card still counts
   * as showing here and gets hidden, with its buttons disabled and the keyboard closed.
   */
  public boolean hideCard() {
    boolean wasShowing = false;
    if ((cardView != null) && (cardView.getVisibility() != View.GONE)) {
      TextView message = (TextView) findViewById(R.id.message);
      if (message != null) {
        Logger.i("hid: %s", message.getText());
      }
      cardView.setVisibility(View.GONE);
      disableNextButton();
      setKeyboardVisible(false);
      wasShowing = true;
      if (hideCardCallback != null) {
        hideCardCallback.run();
      }
    }
    return wasShowing;
  }

  /**
   * Only VISIBLE counts here, unlike hideCard, which also treats INVISIBLE as showing.
   */
  public boolean isCardShowing() {
    return cardView.getVisibility() == View.VISIBLE;
  }

  /**
   * An interface for visiting a view.
   */
  public interface ProcessView {
    void process(View view);
  }

  /**
   * Each tagged leaf view writes its state into the given array through saveHierarchyState, which
   * keys entries by view id.
   */
  final void gatherViewState(ViewGroup container, final SparseArray<Parcelable> state) {
    Logger.i("Saving View state for %d", container.getTag());
    // visitView recurses into ViewGroups without processing them, so a tagged ViewGroup itself is
    // never saved.
    visitView(container, SAVE_TAG, new Cards.ProcessView() {
      @Override
      public void process(View view) {
        view.saveHierarchyState(state);
      }
    });
  }

  /**
   * Mirror of gatherViewState: tagged leaf views read back whatever entries match their ids, and
   * views with no entry keep their current state.
   */
  private void applyViewState(ViewGroup container, final SparseArray<Parcelable> state) {
    Logger.i("Restoring state for: %s", container.getTag());
    visitView(container, SAVE_TAG, new Cards.ProcessView() {
      @Override
      public void process(View view) {
        view.restoreHierarchyState(state);
      }
    });
  }

  /**
   * A builder helper class.
   */
  public class GenericCardBuilder {
    /**
     * Holds the arguments for genericInfoCard until exec; right and the states are passed through
     * unchanged.
     */
    String htmlText;
    String left;
    String right;
    String extra;
    StateMachine$ConfigState nextState;
    StateMachine$ConfigState retryState;

    /**
     * Defaults: oops text, empty left label and detail, the "next" label, and both states null. A
     * null retryState keeps the retry button hidden; a null nextState makes the next button re-run
     * doStateAction in the current state.
     */
    GenericCardBuilder() {
      this.extra = "";
      this.htmlText = activity.getString(R.string.oops);
      this.left = "";
      this.setRightRes(R.string.next);
    }

    public GenericCardBuilder setTextRes(int resId) {
      this.htmlText = activity.getString(resId);
      return this;
    }

    public GenericCardBuilder setText(String html) {
      this.htmlText = html;
      return this;
    }

    public GenericCardBuilder setLeftRes(int resId) {
      this.left = activity.getString(resId);
      return this;
    }

    public GenericCardBuilder setRightRes(int resId) {
      this.right = activity.getString(resId);
      return this;
    }

    public GenericCardBuilder setRightState(StateMachine$ConfigState next) {
      this.nextState = next;
      return this;
    }

    public GenericCardBuilder setLeftState(StateMachine$ConfigState retry) {
      this.retryState = retry;
      return this;
    }

    /**
     * Null becomes "" so genericInfoCard always passes a non-null string to Html.fromHtml.
     */
    public GenericCardBuilder setDetailedMessage(String message) {
      this.extra = message == null ? "" : message;
      return this;
    }

    /**
     * Inflates and shows the card at once; the builder keeps its values, so calling exec again
     * rebuilds the same card.
     */
    public void exec() {
      genericInfoCard(htmlText, left, right, extra, nextState, retryState);
    }
  }

  /**
   * A generic card which enables chaining.
   */
  public GenericCardBuilder genericCardBuilder() {
    return new GenericCardBuilder();
  }

  /**
   * A generic card for errors and info.
   */
  final void genericInfoCard(String html, String left, String right, String reason,
      final StateMachine$ConfigState next, final StateMachine$ConfigState retry) {
    // The message and the detailed reason are both parsed as HTML, so markup in either string is
    // rendered.
    inflateCard(R.layout.card_info_only);
    TextView message = (TextView) findViewById(R.id.message);
    message.setText(Html.fromHtml(html));

    TextView reasonText = (TextView) findViewById(R.id.reason);
    reasonText.setText(Html.fromHtml(reason));

    // The retry button is wired only when a retry state is given; its label is left, which stays
    // empty unless setLeftRes was called.
    if (retry != null) {
      retryButton.setText(left);
      retryButton.setVisibility(View.VISIBLE);
      retryButton.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          Logger.i("Clicked on %s", v);
          hideCard();
          disableNextButton();
          if (retry != null) {
            stateMachine.setState(retry, "");
          }
          stateMachine.doStateAction(StateMachine$Reason.OK);
        }
      });
    }

    nextButton.setText(right);
    // Hiding first runs disableNextButton, which removes this listener, so a second tap cannot
    // fire the transition twice; setState then happens before doStateAction acts on the new state.
    setDoneAction(new Runnable() {
      @Override
      public void run() {
        hideCard();
        if (next != null) {
          stateMachine.setState(next, "next button invoked");
        }
        stateMachine.doStateAction(StateMachine$Reason.OK);
      }
    });
    // Reads the card's message aloud through the format string.
    announceForAccessibility(message, R.string.read_generic_card_info_fmt, message.getText());
  }

  /**
   * Card with two exits: "more options" jumps to MORE_OPTIONS, and "get started" either opens the
   * connection issue wizard or retries status.
   */
  public void showNoInternetCard() {
    inflateCard(R.layout.card_no_internet);
    TextView message = (TextView) findViewById(R.id.message);
    message.setText(Html.fromHtml(activity.getString(R.string.jetstream_no_internet_title)));
    TextView reason = (TextView) findViewById(R.id.reason);
    reason.setText(Html.fromHtml(activity.getString(R.string.jetstream_no_internet)));

    retryButton.setVisibility(View.VISIBLE);
    retryButton.setText(R.string.action_more_options);
    retryButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        Logger.i("Clicked on %s", v);
        hideCard();
        stateMachine.setState(StateMachine$ConfigState.MORE_OPTIONS,
            "No Internet connection");
        stateMachine.doStateAction(StateMachine$Reason.OK);
      }
    });

    nextButton.setText(R.string.action_get_started);
    setDoneAction(new Runnable() {
      @Override
      public void run() {
        // The wizard path leaves the card visible and the state unchanged, and it requires the
        // activity to be an OnboardingActivity for the cast.
        if (Config.enableConnectionIssueWizard) {
          ((OnboardingActivity) activity).startConnectionIssueWizard();
        } else {
          hideCard();
          // Without the wizard, the user goes back to RETRY_STATUS and the state machine runs it
          // at once.
          stateMachine.setState(StateMachine$ConfigState.RETRY_STATUS, "next button invoked");
          stateMachine.doStateAction(StateMachine$Reason.OK);
        }
      }
    });
    announceForAccessibility(message, R.string.read_generic_card_info_fmt, message.getText());
  }

  /**
   * A card with more options.
   */
  public void showMoreOptionsCard() {
    // The layout's own two buttons carry the choices; no done action is set, so the next and retry
    // buttons are not wired on this card.
    inflateCard(R.layout.card_more_options);
    TextView message = (TextView) findViewById(R.id.message);
    message.setText(Html.fromHtml(activity.getString(R.string.more_options_title)));
    TextView reason1 = (TextView) findViewById(R.id.reason1);
    reason1.setText(Html.fromHtml(activity.getString(R.string.option_contact_support_message)));
    TextView reason2 = (TextView) findViewById(R.id.reason2);
    reason2.setText(Html.fromHtml(activity.getString(R.string.option_wan_setup_message)));

    TextView contactSupport = (TextView) findViewById(R.id.button_contact_support);
    contactSupport.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        hideCard();
        stateMachine.setState(StateMachine$ConfigState.CONTACT_SUPPORT,
            "More options");
        stateMachine.doStateAction(StateMachine$Reason.OK);
      }
    });

    TextView setupWan = (TextView) findViewById(R.id.button_setup_wan);
    setupWan.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        hideCard();
        stateMachine.setState(StateMachine$ConfigState.SETUP_PPPOE,
            "More options");
        stateMachine.doStateAction(StateMachine$Reason.OK);
      }
    });
    announceForAccessibility(message, R.string.read_generic_card_info_fmt, message.getText());
  }

  /**
   * Informational only: no buttons are wired, so leaving this card depends on the state machine or
   * on hideCard being called from elsewhere.
   */
  public void showContactSupportCard() {
    inflateCard(R.layout.card_contact_support);
    TextView message = (TextView) findViewById(R.id.message);
    message.setText(Html.fromHtml(activity.getString(R.string.contact_support_title)));
    TextView reason = (TextView) findViewById(R.id.reason);
    String tmp = activity.getString(R.string.contact_support_subtitle);
    // The subtitle and description are merged through the subtitle_fmt_html format before HTML
    // parsing.
    tmp = activity.getString(R.string.subtitle_fmt_html,
        tmp, activity.getString(R.string.contact_support_description));
    reason.setText(Html.fromHtml(tmp));
    announceForAccessibility(message, R.string.read_generic_card_info_fmt, message.getText());
  }

  /**
   * Spinner positions; setupSpinner lists its containers in this same order, so the selected
   * position also indexes the visible container.
   */
  private static final int PPPOP_SELECTED = 0;
  private static final int STATIC_SELECTED = 1;
  private static final int DHCP_SELECTED = 2;

  /**
   * initialSetting is the spinner position to preselect; a non-empty error is shown above the form
   * when the card opens.
   */
  public void fetchWlanCredentials(int initialSetting, String error) {
    inflateCard(R.layout.card_get_wlan_credentials);
    nextButton.setText(R.string.connect);

    final CheckBox showPppoePassword = (CheckBox) findViewById(R.id.show_ppoe_pswd);
    final EditText pppoeUser = (EditText) findViewById(R.id.pppoe_user);
    final EditText pppoePassword = (EditText) findViewById(R.id.pppoe_passphrase);

    final EditText ipEditText = (EditText) findViewById(R.id.ip_addr);
    final EditText netmaskEditText = (EditText) findViewById(R.id.netmask);
    final EditText gatewayEditText = (EditText) findViewById(R.id.gateway);

    final TextView errorView = (TextView) cardView.findViewById(R.id.card_error);

    final Spinner settings = (Spinner) findViewById(R.id.wan_spinner);

    // Runs after inflateCard has applied savedState, so for ids present in both arrays the values
    // from wlanState win.
    applyViewState(cardView, wlanState);

    if (!TextUtils.isEmpty(error)) {
      errorView.setText(error);
      errorView.setVisibility(View.VISIBLE);
    }
    setupSpinner(settings, initialSetting, errorView);

    // Starts in the mode that matches the checkbox, which may have just been restored as checked.
    setPasswordMode(pppoePassword, !showPppoePassword.isChecked());

    showPppoePassword.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
        setPasswordMode(pppoePassword, !checked);
      }
    });

    // One watcher instance is shared by all three address fields.
    final TextWatcher ipTextWatcher = Utilities.enforceIpAddress();
    ipEditText.addTextChangedListener(ipTextWatcher);
    netmaskEditText.addTextChangedListener(ipTextWatcher);
    gatewayEditText.addTextChangedListener(ipTextWatcher);

    setKeyboardVisible(true);

    // Submission runs from the next button or from the IME Done action on the gateway field, which
    // is the last field.
    setDoneAction(new Runnable() {
      @Override
      public void run() {
        // State is captured before the branch, so even rejected static entries come back on the
        // next showing.
        wlanState.clear();
        gatherViewState(cardView, wlanState);
        switch (settings.getSelectedItemPosition()) {
          case PPPOP_SELECTED:
            // Collect PPPOE credentials and go to new state
            stateMachine.setState(StateMachine$ConfigState.HAVE_PPPOE,
                "User submitted pppoe credentials");
            String user = pppoeUser.getText().toString();
            String pw = pppoePassword.getText().toString();
            // PPPoE input is passed on without local checks; result is used here instead of
            // doStateAction.
            stateMachine.result(PppoeCredentials.toJson(user, pw));
            // With a null message, setErrorText hides the keyboard and the card and returns false.
            setErrorText(null, null);
            break;
          case STATIC_SELECTED:
            // Collect Static Configuration and go to new state
            // Validate parameters, rinse, repeat
            String ip = ipEditText.getText().toString();
            String mask = netmaskEditText.getText().toString();
            String gateway = gatewayEditText.getText().toString();
            // Null when all three fields pass; for example an invalid ip and netmask give one
            // summary naming both, with a count of 2.
            String err = validateStatic(ip, mask, gateway);

            // setErrorText returns true only when it displayed the message, and the card then
            // stays up for correction; on a null err it hides the card and the config is
            // submitted.
            if (!setErrorText(err, errorView)) {
              stateMachine.setState(StateMachine$ConfigState.HAVE_STATIC_CONFIG,
                  "User submitted static params");
              stateMachine.result(StaticCredentials.toJson(ip, mask, gateway));
            }
            break;
          case DHCP_SELECTED:
            // Go to new state
            stateMachine.setState(StateMachine$ConfigState.HAVE_DHCP_CONFIG,
                "User submitted static params");
            // DHCP needs no input, so the state action runs directly.
            stateMachine.doStateAction(StateMachine$Reason.OK);
            setErrorText(null, null);
            break;
          // Reached only for a position outside 0 to 2.
          default:
            // ERROR, exit
            stateMachine.setState(StateMachine$ConfigState.ERROR,
                "Unknown wlan settings panel");
            stateMachine.doStateAction(StateMachine$Reason.OK);
            setErrorText(null, null);
            break;
        }
      }
    }, gatewayEditText);

    // Announces the label of the preselected WAN mode.
    announceForAccessibility(settings, R.string.read_generic_card_info_fmt,
        settings.getSelectedItem().toString());
  }

  /**
   * Static IP configuration from user.
   */
  public static class StaticCredentials {
    private String ip;
    private String netmask;
    private String gateway;

    /**
     * Keys must match those written by toJson; getString throws when a key is missing, and that is
     * reported as IllegalArgumentException.
     */
    public StaticCredentials(JSONObject json) {
      try {
        this.ip = json.getString("ip");
        this.netmask = json.getString("netmask");
        this.gateway = json.getString("gateway");
      } catch (JSONException e) {
        throw new IllegalArgumentException("Invalid json for static ip credentials");
      }
    }

    /**
     * Produces the object the state machine receives via result; the checked JSONException from
     * put is rethrown unchecked so callers need no handler.
     */
    public static JSONObject toJson(String ip, String netmask, String gateway) {
      Logger.i("%s/%s/%s", ip, netmask, gateway);
      try {
        return new JSONObject()
            .put("ip", ip)
            .put("netmask", netmask)
            .put("gateway", gateway);
      } catch (JSONException je) {
        throw new RuntimeException("Inconsistent State");
      }
    }

    public String getIp() {
      return ip;
    }

    public String getNetmask() {
      return netmask;
    }

    public String getGateway() {
      return gateway;
    }
  }

  /**
   * Static, so every Cards instance shares it; validateStatic clears it on each call before
   * filling it.
   */
  private static ArrayList<String> staticErrorList = new ArrayList<String>(3);

  /**
   * Validates a static IP address.
   **/
  final String validateStatic(String ip, String netmask, String gateway) {
    // The order of the checks (ip, gateway, netmask) fixes the order of the messages; a single
    // failure returns its own message, and two or three are joined with the delimiter string into
    // the summary format along with the count.
    String h = null;
    staticErrorList.clear();
    if (!InputValidation.isValidIpAddress(ip)) {
      staticErrorList.add(activity.getString(R.string.static_config_invalid_ip_address));
    }
    if (!InputValidation.isValidIpAddress(gateway)) {
      staticErrorList.add(activity.getString(R.string.static_config_invalid_gateway));
    }
    if (!InputValidation.isValidNetmask(netmask)) {
      staticErrorList.add(activity.getString(R.string.static_config_invalid_netmask));
    }
    final int siz = staticErrorList.size();
    if (siz > 1) {
      // Summarize
      h = String.format(activity.getString(R.string.static_config_error_fmt), siz,
          TextUtils.join(activity.getString(R.string.static_config_error_delim), staticErrorList));
    } else if (siz == 1) {
      h = staticErrorList.get(0);
    }
    Logger.i("%s", h);
    return h;
  }

  /**
   * Toggles keyboard.
   */
  final void setKeyboardVisible(boolean visible) {
    Logger.i("show kbd: %b", visible);
    // show keyboard
    InputMethodManager imm = (InputMethodManager) activity
        .getSystemService(Context.INPUT_METHOD_SERVICE);
    // With nothing focused the container stands in, because hideSoftInputFromWindow needs a window
    // token and showSoftInput needs a view.
    View focusView = activity.getCurrentFocus();
    if (focusView == null) {
      focusView = cardView;
    }
    if (visible) {
      imm.showSoftInput(focusView, InputMethodManager.SHOW_IMPLICIT);
    } else {
      imm.hideSoftInputFromWindow(focusView.getWindowToken(), 0);
    }
  }

  /**
   * Select between wlan settings cards.
   */
  private void setupSpinner(Spinner settings, int panel, final TextView errorView) {
    // Ordered to match the PPPOP, STATIC and DHCP position constants so that pos indexes this
    // array directly.
    final ViewGroup[] groups = {
        (ViewGroup) findViewById(R.id.ppoe_container),
        (ViewGroup) findViewById(R.id.static_container),
        (ViewGroup) findViewById(R.id.dhcp_container)
    };

    // Create an ArrayAdapter using the string array and a default spinner layout
    ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(
        activity, R.array.wan_config_choices,
        android.R.layout.simple_spinner_item);
    // Specify the layout to use when the list of choices appears
    adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    settings.setAdapter(adapter);
    // Preselects the caller's panel; the listener below then sets which container is visible.
    settings.setSelection(panel);
    settings.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

      @Override
      public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
        Logger.i("%d %d", pos, id);
        for (int i = 0; i < groups.length; i++) {
          // Exactly one container is visible at a time, the one at the selected position.
          groups[i].setVisibility(i == pos ? View.VISIBLE : View.GONE);
        }
        // Moves focus to the first child of the chosen container, so each container needs at least
        // one child.
        groups[pos].getChildAt(0).requestFocus();
        // Clear any error messages
        errorView.setText("");
        errorView.setVisibility(View.GONE);
      }

      @Override
      public void onNothingSelected(AdapterView<?> parent) {
        Logger.i();
      }
    });
  }

  /**
   * Fetches the setup code.
   */
  public void fetchSetupCode(boolean keyboardHidden) {
    // keyboardHidden lets the caller keep the soft keyboard closed when the card opens.
    inflateCard(R.layout.card_device_code);
    final TextInputLayout codeLayout = (TextInputLayout) findViewById(R.id.code_layout);
    setClearErrorTextWatcher(codeLayout);
    // Puts the cursor after any restored text so typing continues at the end.
    codeLayout.getEditText().setSelection(codeLayout.getEditText().length());

    if (!keyboardHidden) {
      setKeyboardVisible(true);
    }

    TextView whereIsTheCode = (TextView) findViewById(R.id.where_is_the_code);
    whereIsTheCode.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        Logger.i("Clicked on Where's the code");
        setKeyboardVisible(false);
        // Only the state changes here; the card stays and no doStateAction follows.
        stateMachine.setState(StateMachine$ConfigState.HELP_WHERE_IS_THE_CODE,
            "click on where's the code");
      }
    });

    retryButton.setText(activity.getString(R.string.retry_audio));
    retryButton.setVisibility(View.VISIBLE);
    retryButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        Logger.i("Clicked on RETRY_AUDIO");
        // Hiding first clears this card's buttons before the state machine moves on to fetching
        // the code again.
        hideCard(); // hide setup code card
        stateMachine.setState(StateMachine$ConfigState.GET_WHISPER_CODE, "");
        stateMachine.doStateAction(StateMachine$Reason.OK);
      }
    });

    // Runs from the next button or from the IME Done action on the code field.
    setDoneAction(new Runnable() {
      @Override
      public void run() {
        setKeyboardVisible(false);
        processNextSetupCode(codeLayout);
      }
    }, codeLayout.getEditText());

    codeLayout.requestFocus();
    announceForAccessibility(codeLayout, R.string.manual_enter_setup_code);
  }

  /**
   * Requests credentials from user.
   */
  public void setupCredentials() {
    inflateCard(R.layout.card_get_credentials);
    final TextInputLayout ssidLayout = (TextInputLayout) findViewById(R.id.ssid_layout);
    final TextInputLayout passphraseLayout = (TextInputLayout) findViewById(R.id.passphrase_layout);
    // Both fields share the same leading and trailing space messages, which are written for SSIDs.
    setWhitespaceTextWatcher(ssidLayout);
    setWhitespaceTextWatcher(passphraseLayout);

    setKeyboardVisible(true);

    nextButton.setText(R.string.setup_credentials_submit);
    // Runs from the next button or from the IME Done action on the passphrase field, the last
    // field.
    setDoneAction(new Runnable() {
      @Override
      public void run() {
        setKeyboardVisible(false);
        validateCredentials(ssidLayout, passphraseLayout);
      }
    }, passphraseLayout.getEditText());

    ssidLayout.requestFocus();
    announceForAccessibility(ssidLayout, R.string.setup_credentials_description);
  }

  /**
   * Container and inflater come from the current activity, so this runs at construction and again
   * on every onResume.
   */
  private void init() {
    inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    cardView = (CardView) activity.findViewById(R.id.card_container);
    // Both patterns are compiled once per init and reused by getSetupCodeErrorMessage.
    patternVowelOrNumbers = Pattern.compile(INVALID_CODE_VOWELS_OR_NUMBERS);
    patternSpecial = Pattern.compile(INVALID_CODE_SPECIAL);
  }

  /**
   * Any edit clears the field's error, so a message from a failed submit disappears as soon as the
   * user types.
   */
  private void setClearErrorTextWatcher(final TextInputLayout textInputLayout) {
    textInputLayout.getEditText().addTextChangedListener(new TextWatcher() {

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        textInputLayout.setError(null);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    });
  }

  /**
   * Debounce: each edit clears the error and reschedules the check 500 ms ahead, so only the check
   * after the last edit runs.
   */
  private void setWhitespaceTextWatcher(final TextInputLayout textInputLayout) {
    final Runnable checkWhitespace = new Runnable() {
      @Override
      public void run() {
        String inputText = textInputLayout.getEditText().getText().toString();
        // A leading space wins; for example " ab" gets the start error, and " " alone gets the
        // start error too.
        if (inputText.length() > 0 && inputText.charAt(0) == ' ') {
          textInputLayout.setError(activity.getString(R.string.error_ssid_whitespace_start));
        } else if (inputText.length() > 1 && inputText.charAt(inputText.length() - 1) == ' ') {
          textInputLayout.setError(activity.getString(R.string.error_ssid_whitespace_end));
        } else {
          textInputLayout.setError(null);
        }
      }
    };

    textInputLayout.getEditText().addTextChangedListener(new TextWatcher() {

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        textInputLayout.setError(null);
        whitespaceHandler.removeCallbacks(checkWhitespace);
        whitespaceHandler.postDelayed(checkWhitespace, CHECK_WHITESPACE_DELAY_MILLIS);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    });
  }

  /**
   * hide true masks the text; only a hash of the text is logged, never the text itself.
   */
  final void setPasswordMode(EditText editText, boolean hide) {
    Logger.i("%s: %b", Privacy.hash(editText.getText().toString()), hide);
    if (hide) {
      editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
    } else {
      // HideReturnsTransformationMethod shows the text in plain form.
      editText.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
    }
  }

  /**
   * Searches only the current card, so ids from other layouts return null.
   */
  private View findViewById(int resId) {
    return cardView.findViewById(resId);
  }

  /**
   * Sets the container GONE directly instead of calling hideCard, so hideCardCallback does not run
   * and the buttons keep their listeners.
   */
  private void finish(String code) {
    cardView.setVisibility(View.GONE);
    stateMachine.setState(StateMachine$ConfigState.HAVE_SETUP_CREDENTIALS, "Already have a code");
    stateMachine.setStringResult(code);
    stateMachine.doStateAction(StateMachine$Reason.OK);
  }

  /**
   * Returns the first rule the code breaks, checked in order: length, vowel or digit, space,
   * special character, then a generic message. For example "abc" gets the length error, and a
   * nine-character code containing '1' gets the vowel-or-number error.
   */
  private String getSetupCodeErrorMessage(String code) {
    if (code.length() != CODE_LENGTH) {
      return activity.getString(R.string.error_code_invalid_length);
    } else if (patternVowelOrNumbers.matcher(code).find()) {
      return activity.getString(R.string.error_code_no_vowels_or_numbers);
    } else if (code.contains(" ")) {
      return activity.getString(R.string.error_code_no_space);
    } else if (patternSpecial.matcher(code).find()) {
      return activity.getString(R.string.error_code_no_special);
    }
    return activity.getString(R.string.error_code);
  }

  final void processNextSetupCode(TextInputLayout codeLayout) {
    String code = codeLayout.getEditText().getText().toString();
    // Lower-casing with Locale.US means upper-case input is accepted and locale-specific case
    // mappings do not alter the code.
    code = code.toLowerCase(Locale.US);
    if (Utilities.isCodeValid(code)) {
      finish(code);
    } else {
      // Only the text field shows the error; both buttons are shown again so the user can resubmit
      // or retry audio.
      codeLayout.setError(getSetupCodeErrorMessage(code));
      nextButton.setVisibility(View.VISIBLE);
      retryButton.setVisibility(View.VISIBLE);
    }
  }

  /**
   * Inflate a card's view.
   *
   * @param resid The card
   */
  private void inflateCard(int resid) {
    // Callers rely on this running first: it replaces the content, resets both button references,
    // labels and visibility, and reapplies savedState.
    Logger.i("0x%x", resid);
    // Clears the previous card so only one card layout is ever in the container.
    cardView.removeAllViews();
    inflater.inflate(resid, cardView);
    // Copies the inflated root's declared height onto the container, so a wrap_content card
    // shrinks the container to fit.
    if (cardView.getChildCount() > 0) {
      ViewGroup.LayoutParams cardParams = cardView.getLayoutParams();
      ViewGroup.LayoutParams layoutParams = cardView.getChildAt(0).getLayoutParams();
      cardParams.height = layoutParams.height;
      cardView.setLayoutParams(cardParams);
      Logger.w("inflate card with height wrap_content:%b",
          (cardParams.height == ViewGroup.LayoutParams.WRAP_CONTENT));
    }
    nextButton = (TextView) findViewById(R.id.next_screen);
    retryButton = (TextView) findViewById(R.id.retry);
    cardView.setVisibility(View.VISIBLE);
    // Labels go back to defaults and retry is hidden on every inflate; each card method then
    // re-labels or re-shows what it needs.
    if (nextButton != null) {
      nextButton.setText(R.string.next);
    }
    if (retryButton != null) {
      retryButton.setText(R.string.retry);
      retryButton.setVisibility(View.GONE);
    }

    // Restores tagged views last, after the layout and buttons are set up.
    applyViewState(cardView, savedState);
  }

  /**
   * Depth-first walk: ViewGroups are only descended into and never passed to the processor.
   */
  private void visitView(ViewGroup group, String tag, Cards.ProcessView viewProcessor) {
    final int siz = group.getChildCount();
    for (int i = 0; i < siz; i++) {
      View view = group.getChildAt(i);
      if (view instanceof ViewGroup) {
        visitView((ViewGroup) view, tag, viewProcessor);
      } else {
        if (tag.equals(view.getTag())) {
          viewProcessor.process(view);
        }
      }
    }
  }

  /**
   * Needs a non-null nextButton, so it runs only for layouts that contain the next button; each
   * given EditText also triggers r on IME Done.
   */
  private void setDoneAction(final Runnable r, EditText... editTexts) {
    nextButton.setVisibility(View.VISIBLE); // Shows the visibility of next button
    Logger.i("Next button is visible");
    for (EditText editText : editTexts) {
      editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
          // Other editor actions are ignored, and returning false leaves the default handling in
          // place so the keyboard can close.
          if (actionId == EditorInfo.IME_ACTION_DONE) {
            r.run();
          }
          // Let keyboard get hidden
          return false;
        }
      });
    }
    nextButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        Logger.i("Clicked on %s", v);
        r.run();
      }
    });
  }

  /**
   * INVISIBLE keeps the next button's layout space while removing its listener; retry is removed
   * from the layout.
   */
  final void disableNextButton() {
    if (nextButton != null) {
      nextButton.setVisibility(View.INVISIBLE);
      nextButton.setOnClickListener(null);
      retryButton.setVisibility(View.GONE);
      retryButton.setOnClickListener(null);
      Logger.i("Disable next button");
    }
  }

  /**
   * The SSID is checked first and the password only if the SSID passes; a non-zero check result is
   * used as a string resource id for the error.
   */
  final void validateCredentials(TextInputLayout textInputSsid, TextInputLayout textInputPassword) {
    String ssidValue = textInputSsid.getEditText().getText().toString();
    String passwordValue = textInputPassword.getEditText().getText().toString();

    String errorMsg;
    if (Utilities.checkSsidCredentials(ssidValue) != 0) {
      errorMsg = activity.getString(Utilities.checkSsidCredentials(ssidValue));
      Logger.i("[%s/%s] -> (%s)", Privacy.redactSsid(ssidValue), Privacy.hash(passwordValue),
          errorMsg);
      textInputSsid.setError(errorMsg);
    } else if (Utilities.checkPasswordCredentials(passwordValue) != 0) {
      errorMsg = activity.getString(Utilities.checkPasswordCredentials(passwordValue));
      Logger.i("[%s/%s] -> (%s)", Privacy.redactSsid(ssidValue), Privacy.hash(passwordValue),
          errorMsg);
      textInputPassword.setError(errorMsg);
    } else {
      // Both values passed their checks, so the card is hidden directly and the credentials go to
      // the state machine.
      cardView.setVisibility(View.GONE);
      stateMachine.setWifiCredentials(ssidValue, passwordValue);
      stateMachine.doStateAction(StateMachine$Reason.OK);
    }
  }


  /**
   * Returns true only for a non-empty message with a view to show it; a null or empty message
   * instead hides the keyboard and the whole card, and returns false.
   */
  final boolean setErrorText(String errMsg, TextView textView) {
    Logger.i("Error Text (%s)", errMsg);
    boolean errSet = false;
    if (!TextUtils.isEmpty(errMsg)) {
      if (textView == null) {
        Logger.w("error view not found!");
      } else {
        textView.setText(errMsg);
        textView.setVisibility(View.VISIBLE);
        nextButton.setVisibility(View.VISIBLE);
        errSet = true;
      }
    } else {
      setKeyboardVisible(false);
      cardView.setVisibility(View.GONE);
    }
    return errSet;
  }

  /**
   * Stores the PPPOE credentials from user.
   */
  public static class PppoeCredentials {
    private String userName;
    private String password;

    /**
     * Keys must match those written by toJson; a missing key is reported as
     * IllegalArgumentException.
     */
    public PppoeCredentials(JSONObject json) {
      try {
        this.userName = json.getString("userName");
        this.password = json.getString("password");
      } catch (JSONException e) {
        throw new IllegalArgumentException("Invalid json for pppoe credentials");
      }
    }

    public static JSONObject toJson(String user, String pw) {
      // The user name is logged as typed and the password only as a hash.
      Logger.i("%s/%s", user, Privacy.hash(pw));
      try {
        return new JSONObject()
            .put("userName", user)
            .put("password", pw);
      } catch (JSONException je) {
        throw new RuntimeException("Inconsistent State");
      }
    }

    public String getUserName() {
      return this.userName;
    }

    public String getPassword() {
      return password;
    }
  }

  /**
   * Formats the string resource with the arguments before announcing it on the given view.
   */
  private void announceForAccessibility(View view, int stringId, Object... formatArgs) {
    String message = activity.getString(stringId, formatArgs);
    Utilities.announceForAccessibility(view, message);
  }
}
