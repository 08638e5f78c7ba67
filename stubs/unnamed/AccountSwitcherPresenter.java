// Stand-in for Play services' account switcher presenter (play-services-people, not served). The
// stand-in shows no avatars, so its avatar loader holds nothing to release.
package unnamed;

public class AccountSwitcherPresenter {
    public final AvatarLoader avatarLoader = new AvatarLoader();

    public static class AvatarLoader {
        public void release() {
        }
    }
}
