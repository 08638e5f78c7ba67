package com.google.android.apps.access.wifi.consumer.util;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

/**
 * The one "work in progress" dialog of a screen: a spinner with a message. A screen that can stop
 * the work when the user cancels the dialog implements {@link Callback}.
 */
public class ProgressDialogFragment extends DialogFragment {
  public static final String TAG = "ProgressDialogFragment";
  public static final String ARG_MESSAGE = "message";
  public static final String ARG_CANCELABLE = "cancelable";

  /** Told when the user cancels the dialog. */
  public interface Callback {
    void onProgressDialogCancelled();
  }

  /** Shows a cancelable dialog with {@code messageId}, replacing the one shown before. */
  public static void showDialog(FragmentManager fragmentManager, int messageId) {
    showDialog(fragmentManager, messageId, true);
  }

  public static void showDialog(FragmentManager fragmentManager, int messageId, boolean cancelable) {
    dismissDialog(fragmentManager);
    ProgressDialogFragment fragment = new ProgressDialogFragment();
    Bundle args = new Bundle();
    args.putInt(ARG_MESSAGE, messageId);
    args.putBoolean(ARG_CANCELABLE, cancelable);
    fragment.setArguments(args);
    fragment.setCancelable(cancelable);
    fragment.show(fragmentManager, TAG);
  }

  /** Changes the message of the dialog shown, or shows one when there is none. */
  public static void updateDialog(FragmentManager fragmentManager, int messageId, boolean cancelable) {
    ProgressDialogFragment fragment = find(fragmentManager);
    if (fragment == null || !(fragment.getDialog() instanceof ProgressDialog)) {
      showDialog(fragmentManager, messageId, cancelable);
      return;
    }
    fragment.getArguments().putInt(ARG_MESSAGE, messageId);
    fragment.getArguments().putBoolean(ARG_CANCELABLE, cancelable);
    fragment.setCancelable(cancelable);
    ((ProgressDialog) fragment.getDialog()).setMessage(fragment.getString(messageId));
  }

  public static boolean isShown(FragmentManager fragmentManager) {
    return find(fragmentManager) != null;
  }

  public static void dismissDialog(FragmentManager fragmentManager) {
    ProgressDialogFragment fragment = find(fragmentManager);
    if (fragment != null) {
      fragment.dismiss();
    }
  }

  /** For results that may arrive after the screen saved its state. */
  public static void dismissDialogAllowingStateLoss(FragmentManager fragmentManager) {
    ProgressDialogFragment fragment = find(fragmentManager);
    if (fragment != null) {
      fragment.dismissAllowingStateLoss();
    }
  }

  private static ProgressDialogFragment find(FragmentManager fragmentManager) {
    return fragmentManager == null
        ? null
        : (ProgressDialogFragment) fragmentManager.findFragmentByTag(TAG);
  }

  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    ProgressDialog dialog = new ProgressDialog(getActivity());
    dialog.setIndeterminate(true);
    dialog.setMessage(getString(getArguments().getInt(ARG_MESSAGE)));
    dialog.setCanceledOnTouchOutside(false);
    return dialog;
  }

  @Override
  public void onCancel(DialogInterface dialog) {
    super.onCancel(dialog);
    Fragment parent = getParentFragment();
    if (parent instanceof Callback) {
      ((Callback) parent).onProgressDialogCancelled();
    } else if (getActivity() instanceof Callback) {
      ((Callback) getActivity()).onProgressDialogCancelled();
    }
  }
}
