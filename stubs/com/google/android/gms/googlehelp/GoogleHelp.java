// Stand-in for Play services' GoogleHelp (play-services-help, not served): what the help screen is
// opened with.
package com.google.android.gms.googlehelp;

import android.accounts.Account;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseArray;
import android.view.View;

import com.google.android.gms.feedback.ErrorReport;
import com.google.android.gms.feedback.ThemeSettings;

import java.util.List;

public class GoogleHelp implements Parcelable {
    public static final Parcelable.Creator<GoogleHelp> CREATOR = new Parcelable.Creator<GoogleHelp>() {
        @Override
        public GoogleHelp createFromParcel(Parcel parcel) {
            GoogleHelp help = new GoogleHelp(parcel.readString());
            help.account = parcel.readParcelable(Account.class.getClassLoader());
            help.fallbackSupportUri = parcel.readParcelable(Uri.class.getClassLoader());
            return help;
        }

        @Override
        public GoogleHelp[] newArray(int size) {
            return new GoogleHelp[size];
        }
    };

    public final String helpContext;
    public final SparseArray<Intent> overflowMenuItems = new SparseArray<>();
    public final SparseArray<String> overflowMenuTitles = new SparseArray<>();
    public Account account;
    public Uri fallbackSupportUri;
    public ThemeSettings themeSettings;
    public List<OfflineSuggestion> offlineSuggestions;
    public ErrorReport errorReport;
    public Bundle psd;

    public GoogleHelp(String helpContext) {
        this.helpContext = helpContext;
    }

    /** Adds an item to the help screen's overflow menu that starts intent. */
    public GoogleHelp addOverflowMenuItem(int id, String title, Intent intent) {
        overflowMenuTitles.put(id, title);
        overflowMenuItems.put(id, intent);
        return this;
    }

    /** A screenshot of the activity's window for the feedback report; null before it is laid out. */
    public static Bitmap getScreenshot(Activity activity) {
        View root = activity.getWindow().getDecorView().getRootView();
        if (root.getWidth() <= 0 || root.getHeight() <= 0) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        return bitmap;
    }

    /** Only what the help screen needs to open is parceled: context, account and fallback page. */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(helpContext);
        parcel.writeParcelable(account, flags);
        parcel.writeParcelable(fallbackSupportUri, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
