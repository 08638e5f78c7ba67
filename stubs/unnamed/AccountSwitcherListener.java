// Stand-in for Play services' AccountSwitcherView.AccountSelectedListener (play-services-people,
// not served).
package unnamed;

public interface AccountSwitcherListener {
    void onAccountSelected(Owner owner);
}
