/*
 * Immutable TokenSpec whose constructor rejects a null account (message "Null user") or a null
 * scope. Because neither field can be null, equals and hashCode use both fields without null
 * checks.
 */
package unnamed;

import android.accounts.Account;

final class TokenSpecValue extends TokenSpec {
   private final Account account;
   private final String scope;

   TokenSpecValue(Account account, String scope) {
      if (account == null) {
         throw new NullPointerException("Null user");
      } else {
         this.account = account;
         if (scope == null) {
            throw new NullPointerException("Null scope");
         } else {
            this.scope = scope;
         }
      }
   }

   @Override
   final Account getAccount() {
      return this.account;
   }

   @Override
   final String getScope() {
      return this.scope;
   }

   @Override
   public final String toString() {
      String userStr = String.valueOf(this.account);
      String scopeStr = scope;
      // For account A and scope s this prints TokenSpec{user=A, scope=s}; the 24 is the length of
      // the fixed text, so the builder is sized exactly.
      return new StringBuilder(((24 + String.valueOf(userStr).length()) + String.valueOf(scopeStr).length()))
      .append("TokenSpec{user=").append(userStr).append(", scope=").append(scopeStr).append("}").toString();
   }

   @Override
   public final boolean equals(Object otherObject) {
      TokenSpec that;
      if (otherObject == this) {
         return true;
      } else if (otherObject instanceof TokenSpec) {
         that = (TokenSpec)otherObject;
         return this.account.equals(that.getAccount()) && this.scope.equals(that.getScope());
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      // XORs the account hash with the odd constant 1000003, multiplies by it, then XORs in the
      // scope hash; equal specs hash alike because these are the two fields that equals compares.
      return (this.account.hashCode() ^ 1000003) * 1000003 ^ this.scope.hashCode();
   }
}
