// Stand-in for Play services' people API (play-services-people, not served): the owners are the
// Google accounts of this device's AccountManager, in its order; an account's user id is its
// "obfuscatedGaiaId" user data.
package unnamed;

import android.accounts.Account;
import android.accounts.AccountManager;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

import java.util.ArrayList;
import java.util.List;

public final class PeopleApi {
    public static final Api API = new Api("People.API");
    public static final People people = new People();

    private PeopleApi() {
    }

    public static final class People {
        public BasePendingResult<OwnersResult> getOwners(ApiClient client, OwnersRequest request) {
            client.checkConnected();
            AccountManager accountManager = AccountManager.get(client.context);
            List<Owner> owners = new ArrayList<>();
            for (Account account : accountManager.getAccountsByType("com.google")) {
                owners.add(new Owner(account.name,
                        accountManager.getUserData(account, "obfuscatedGaiaId")));
            }
            return BasePendingResult.of(new OwnersResult(Status.a, owners));
        }
    }
}
