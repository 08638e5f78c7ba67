// Stand-in for Play services' AccountSwitcherView.ManageAccountsListener (play-services-people,
// not served).
package unnamed;

public interface ManageAccountsListener {
    void onManageAccountsSelected();
}
