package com.google.android.apps.access.wifi.consumer.util;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

/**
 * A modal spinner with a message, shown while a request runs. A fragment manager holds at most one
 * (under {@link #TAG}): showing it again replaces the message of the one already up. Screens show
 * it through either the support or the platform fragment manager; both take the same calls.
 *
 * <p>Cancelling it (back, or a touch outside when allowed) reports {@link
 * Callback#onProgressDialogCancelled} to the host activity and to every fragment of the manager
 * that implements {@link Callback}.
 */
public class ProgressDialogFragment extends DialogFragment {

  /** Implemented by the activity or fragment that waits on the work the dialog stands for. */
  public interface Callback {
    void onProgressDialogCancelled();
  }

  public static final String TAG = "ProgressDialogFragment";

  /** A title id that shows no title. */
  public static final int NO_TITLE = -1;

  private static final String ARG_TITLE_ID = "titleId";
  private static final String ARG_MESSAGE_ID = "messageId";
  private static final String ARG_CANCELABLE = "cancelable";
  private static final String ARG_CANCELED_ON_TOUCH_OUTSIDE = "canceledOnTouchOutside";

  /** Shows the message; back cancels the dialog. */
  public static void showDialog(FragmentManager fragmentManager, int messageId) {
    showDialog(fragmentManager, messageId, true);
  }

  public static void showDialog(FragmentManager fragmentManager, int messageId,
      boolean cancelable) {
    showDialog(fragmentManager, NO_TITLE, messageId, cancelable, false);
  }

  public static void showDialog(FragmentManager fragmentManager, int titleId, int messageId,
      boolean cancelable, boolean canceledOnTouchOutside) {
    Bundle args = createArguments(titleId, messageId, cancelable, canceledOnTouchOutside);
    Fragment shown = fragmentManager.findFragmentByTag(TAG);
    if (shown instanceof ProgressDialogFragment) {
      ((ProgressDialogFragment) shown).update(args);
      return;
    }
    ProgressDialogFragment fragment = new ProgressDialogFragment();
    fragment.setArguments(args);
    fragment.setCancelable(cancelable);
    // Added at once, so that a dismissDialog right after this finds the dialog.
    fragmentManager.beginTransaction().add(fragment, TAG).commitAllowingStateLoss();
    fragmentManager.executePendingTransactions();
  }

  /** Changes the message of the dialog that is up, or shows one with it. */
  public static void updateDialog(FragmentManager fragmentManager, int messageId,
      boolean cancelable) {
    showDialog(fragmentManager, messageId, cancelable);
  }

  public static boolean isShown(FragmentManager fragmentManager) {
    return fragmentManager.findFragmentByTag(TAG) instanceof ProgressDialogFragment;
  }

  /** Dismisses the dialog if one is up. */
  public static void dismissDialog(FragmentManager fragmentManager) {
    Fragment shown = fragmentManager.findFragmentByTag(TAG);
    if (shown instanceof ProgressDialogFragment) {
      ((ProgressDialogFragment) shown).dismiss();
    }
  }

  /** As {@link #dismissDialog}, also after the activity has saved its state. */
  public static void dismissDialogAllowingStateLoss(FragmentManager fragmentManager) {
    Fragment shown = fragmentManager.findFragmentByTag(TAG);
    if (shown instanceof ProgressDialogFragment) {
      ((ProgressDialogFragment) shown).dismissAllowingStateLoss();
    }
  }

  public static void showDialog(android.app.FragmentManager fragmentManager, int messageId) {
    showDialog(fragmentManager, messageId, true);
  }

  public static void showDialog(android.app.FragmentManager fragmentManager, int messageId,
      boolean cancelable) {
    showDialog(fragmentManager, NO_TITLE, messageId, cancelable, false);
  }

  public static void showDialog(android.app.FragmentManager fragmentManager, int titleId,
      int messageId, boolean cancelable, boolean canceledOnTouchOutside) {
    Bundle args = createArguments(titleId, messageId, cancelable, canceledOnTouchOutside);
    android.app.Fragment shown = fragmentManager.findFragmentByTag(TAG);
    if (shown instanceof PlatformProgressDialogFragment) {
      ((PlatformProgressDialogFragment) shown).update(args);
      return;
    }
    PlatformProgressDialogFragment fragment = new PlatformProgressDialogFragment();
    fragment.setArguments(args);
    fragment.setCancelable(cancelable);
    fragmentManager.beginTransaction().add(fragment, TAG).commitAllowingStateLoss();
    fragmentManager.executePendingTransactions();
  }

  public static void updateDialog(android.app.FragmentManager fragmentManager, int messageId,
      boolean cancelable) {
    showDialog(fragmentManager, messageId, cancelable);
  }

  public static boolean isShown(android.app.FragmentManager fragmentManager) {
    return fragmentManager.findFragmentByTag(TAG) instanceof PlatformProgressDialogFragment;
  }

  public static void dismissDialog(android.app.FragmentManager fragmentManager) {
    android.app.Fragment shown = fragmentManager.findFragmentByTag(TAG);
    if (shown instanceof PlatformProgressDialogFragment) {
      ((PlatformProgressDialogFragment) shown).dismiss();
    }
  }

  public static void dismissDialogAllowingStateLoss(
      android.app.FragmentManager fragmentManager) {
    android.app.Fragment shown = fragmentManager.findFragmentByTag(TAG);
    if (shown instanceof PlatformProgressDialogFragment) {
      ((PlatformProgressDialogFragment) shown).dismissAllowingStateLoss();
    }
  }

  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    return createDialog(getActivity(), getArguments());
  }

  @Override
  public void onCancel(DialogInterface dialog) {
    super.onCancel(dialog);
    List<Object> listeners = new ArrayList<>();
    listeners.add(getActivity());
    if (getFragmentManager() != null) {
      listeners.addAll(getFragmentManager().getFragments());
    }
    notifyCancelled(listeners);
  }

  private void update(Bundle args) {
    getArguments().putAll(args);
    setCancelable(args.getBoolean(ARG_CANCELABLE));
    applyArguments((ProgressDialog) getDialog(), getActivity(), args);
  }

  /** The same dialog for screens that use the platform's fragments. */
  public static class PlatformProgressDialogFragment extends android.app.DialogFragment {
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
      return createDialog(getActivity(), getArguments());
    }

    @Override
    public void onCancel(DialogInterface dialog) {
      super.onCancel(dialog);
      List<Object> listeners = new ArrayList<>();
      listeners.add(getActivity());
      if (getFragmentManager() != null) {
        listeners.addAll(getFragmentManager().getFragments());
      }
      notifyCancelled(listeners);
    }

    private void update(Bundle args) {
      getArguments().putAll(args);
      setCancelable(args.getBoolean(ARG_CANCELABLE));
      applyArguments((ProgressDialog) getDialog(), getActivity(), args);
    }
  }

  private static Bundle createArguments(int titleId, int messageId, boolean cancelable,
      boolean canceledOnTouchOutside) {
    Bundle args = new Bundle();
    args.putInt(ARG_TITLE_ID, titleId);
    args.putInt(ARG_MESSAGE_ID, messageId);
    args.putBoolean(ARG_CANCELABLE, cancelable);
    args.putBoolean(ARG_CANCELED_ON_TOUCH_OUTSIDE, canceledOnTouchOutside);
    return args;
  }

  private static Dialog createDialog(Context context, Bundle args) {
    ProgressDialog dialog = new ProgressDialog(context);
    dialog.setIndeterminate(true);
    dialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
    applyArguments(dialog, context, args);
    return dialog;
  }

  /** A dialog not created yet takes the arguments when it is. */
  private static void applyArguments(ProgressDialog dialog, Context context, Bundle args) {
    if (dialog == null || context == null) {
      return;
    }
    int titleId = args.getInt(ARG_TITLE_ID, NO_TITLE);
    dialog.setTitle(titleId == NO_TITLE ? null : context.getString(titleId));
    dialog.setMessage(context.getString(args.getInt(ARG_MESSAGE_ID)));
    dialog.setCancelable(args.getBoolean(ARG_CANCELABLE));
    dialog.setCanceledOnTouchOutside(
        args.getBoolean(ARG_CANCELABLE) && args.getBoolean(ARG_CANCELED_ON_TOUCH_OUTSIDE));
  }

  private static void notifyCancelled(List<?> listeners) {
    for (Object listener : listeners) {
      if (listener instanceof Callback) {
        ((Callback) listener).onProgressDialogCancelled();
      }
    }
  }
}
