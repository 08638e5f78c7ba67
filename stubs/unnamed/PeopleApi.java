// Stand-in for Play services' people API (play-services-people, not served): the owners are the
// Google accounts of this device's AccountManager, in its order; an account's user id is its
// "obfuscatedGaiaId" user data. Lookups by email answer from the people a run or test made known
// (addContact); others are not found.
package unnamed;

import android.accounts.Account;
import android.accounts.AccountManager;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class PeopleApi {
    public static final Api API = new Api("People.API");
    public static final People people = new People();

    private PeopleApi() {
    }

    public static final class People {
        private final Map<String, Contact> directory = new ConcurrentHashMap<>();

        /** Makes a person known to the lookups. */
        public void addContact(Contact contact) {
            directory.put(contact.getEmail(), contact);
        }

        /** The known people among the email addresses, by address. */
        public Map<String, Contact> lookupByEmails(List<String> emails) {
            Map<String, Contact> found = new LinkedHashMap<>();
            for (String email : emails) {
                Contact contact = email == null ? null : directory.get(email);
                if (contact != null) {
                    found.put(email, contact);
                }
            }
            return found;
        }

        public BasePendingResult<OwnersResult> getOwners(ApiClient client, OwnersRequest request) {
            client.checkConnected();
            AccountManager accountManager = AccountManager.get(client.context);
            List<Owner> owners = new ArrayList<>();
            for (Account account : accountManager.getAccountsByType("com.google")) {
                owners.add(new Owner(account.name,
                        accountManager.getUserData(account, "obfuscatedGaiaId")));
            }
            return BasePendingResult.of(new OwnersResult(Status.RESULT_SUCCESS, owners));
        }
    }
}
