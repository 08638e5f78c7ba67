// Stand-in for the account switcher's window insets listener (play-services-people, not served):
// the switcher's header moves down by the status bar's height, and its scrim covers that band.
package unnamed;

import android.view.View;
import android.view.WindowInsets;

import com.google.android.gms.people.accountswitcherview.AccountSwitcherView;

public class InsetsListener implements View.OnApplyWindowInsetsListener {
    private final AccountSwitcherView accountSwitcherView;

    public InsetsListener(AccountSwitcherView accountSwitcherView) {
        this.accountSwitcherView = accountSwitcherView;
    }

    @Override
    public WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
        int top = insets.getSystemWindowInsetTop();
        accountSwitcherView.setHeaderPaddingTop(top);
        if (accountSwitcherView.scrim instanceof ScrimDrawable) {
            ((ScrimDrawable) accountSwitcherView.scrim).insetTop = top;
            accountSwitcherView.scrim.invalidateSelf();
        }
        return insets;
    }
}
