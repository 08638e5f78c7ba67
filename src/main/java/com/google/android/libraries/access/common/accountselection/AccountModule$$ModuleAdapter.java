package com.google.android.libraries.access.common.accountselection;

import unnamed.bhg;
import unnamed.bhm;

/**
 * A {@code bhm} implementation which registers the provides methods from
 * {@code com.google.android.libraries.access.common.accountselection.AccountModule}.
 */
public final class AccountModule$$ModuleAdapter extends bhm<AccountModule> {
  /**
   * There are no injection targets, static injections or included modules, so this module only
   * contributes the two bindings below.
   */
  private static final String[] INJECTS = {

  };

  private static final Class<?>[] STATIC_INJECTIONS = {

  };

  private static final Class<?>[] INCLUDES = {

  };

  public AccountModule$$ModuleAdapter() {
    super(AccountModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
  }

  @Override
  public AccountModule newModule() {
    return new AccountModule();
  }

  @Override
  public void getBindings(bhg bindings, AccountModule module) {
    // Each key must equal the string its adapter passes to super and the key other adapters look
    // up in attach.
    bindings.a("@com.google.android.libraries.access.common.accountselection.AccountName()/java.lang.String", new AccountModule$$ModuleAdapter$ProvideAccountNameProvidesAdapter(module));
    bindings.a("com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential", new AccountModule$$ModuleAdapter$ProvideCredentialProvidesAdapter(module));
  }
}
