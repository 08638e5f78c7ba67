/*
 * Makes an image button open a message dialog when tapped. The build methods set a click listener,
 * and each tap turns the message resource into text, then shows a new FeedbackDialogFragment. The
 * fragment gets the text, the help context and the account through its argument bundle. The dialog
 * always has OK. Only when a help context was given does it add "Learn more", which starts help
 * through the application's feedback helper. Taps do nothing until build is called.
 */
package com.google.android.apps.access.wifi.consumer.app;

import android.accounts.Account;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;

import com.google.android.apps.access.wifi.consumer.R;

/** Makes an "i" button show an explanation, with a link to a help page when there is one. */
public class InfoButtonBuilder {
  /**
   * Resolves the message string and supplies the fragment manager that shows the dialog.
   */
  public final FragmentActivity activity;
  public final ImageView infoButton;

  public InfoButtonBuilder(FragmentActivity activity, ImageView infoButton) {
    this.activity = activity;
    this.infoButton = infoButton;
  }

  /**
   * Passes null for the help context and the account, so the dialog shows only OK.
   */
  public void build(int messageId) {
    build(messageId, null, null);
  }

  /** A tap shows {@code messageId}; with a {@code helpContext}, the dialog links to that page. */
  public void build(final int messageId, final String helpContext, final Account account) {
    // A view holds one click listener, so calling build again replaces the earlier message and
    // help page.
    infoButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        // The string is looked up at tap time, and each tap creates and shows a new fragment with
        // no tag.
        FeedbackDialogFragment.newInstance(activity.getString(messageId), helpContext, account)
            .show(activity.getSupportFragmentManager(), null);
      }
    });
  }

  /** A message with OK and, when a help page is given, "Learn more" opening it. */
  public static class FeedbackDialogFragment extends DialogFragment {
    /**
     * Keys into the argument bundle; newInstance writes them and onCreateDialog reads them back.
     */
    public static final String ARG_MESSAGE = "message";
    public static final String ARG_HELP_CONTEXT = "helpContext";
    public static final String ARG_ACCOUNT = "account";

    public static FeedbackDialogFragment newInstance(
        String message, String helpContext, Account account) {
      FeedbackDialogFragment fragment = new FeedbackDialogFragment();
      // Arguments are kept in a Bundle because the framework keeps fragment arguments when it
      // recreates the fragment, for example after a rotation.
      Bundle args = new Bundle();
      args.putString(ARG_MESSAGE, message);
      args.putString(ARG_HELP_CONTEXT, helpContext);
      // A null account is stored as null and read back as null.
      args.putParcelable(ARG_ACCOUNT, account);
      fragment.setArguments(args);
      return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
      final String helpContext = getArguments().getString(ARG_HELP_CONTEXT);
      final Account account = getArguments().getParcelable(ARG_ACCOUNT);
      AlertDialog.Builder builder = new AlertDialog.Builder(getActivity())
          .setMessage(getArguments().getString(ARG_MESSAGE))
          .setPositiveButton(R.string.action_ok, null);
      // A null help context leaves out the "Learn more" button.
      if (helpContext != null) {
        builder.setNegativeButton(R.string.action_learn_more,
            new DialogInterface.OnClickListener() {
              @Override
              public void onClick(DialogInterface dialog, int which) {
                // The application and the selected group are read when the button is pressed, not
                // when the dialog was built.
                JetstreamApplication application = JetstreamApplication.get(getActivity());
                application.getFeedbackHelper().startHelpAndFeedback(
                    (AppCompatActivity) getActivity(), account,
                    application.getCurrentlySelectedGroup(), helpContext);
              }
            });
      }
      return builder.create();
    }
  }
}
