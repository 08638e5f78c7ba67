// Stand-in for Play services' AccountSwitcherView.AddAccountListener (play-services-people, not
// served).
package unnamed;

public interface AddAccountListener {
    void onAddAccountSelected();
}
