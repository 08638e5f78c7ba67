/*
 * Registers both AccountModule providers with a bindings group and creates the module instance
 * they share. getBindings hands the same module object to each provider, and each provider calls
 * back into it on every get.
 */
package com.google.android.libraries.access.common.accountselection;

import unnamed.BindingsGroup;
import unnamed.ModuleAdapter;

/**
 * A {@code ModuleAdapter} implementation which registers the provides methods from
 * {@code com.google.android.libraries.access.common.accountselection.AccountModule}.
 */
public final class AccountModule$$ModuleAdapter extends ModuleAdapter<AccountModule> {
  private static final String[] INJECTS = {

  };

  private static final Class<?>[] STATIC_INJECTIONS = {

  };

  private static final Class<?>[] INCLUDES = {

  };

  public AccountModule$$ModuleAdapter() {
    // The three arrays are empty, so this module declares no entry points, static injections or
    // included modules.
    super(AccountModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
  }

  @Override
  public AccountModule newModule() {
    return new AccountModule();
  }

  @Override
  public void getBindings(BindingsGroup bindings, AccountModule module) {
    bindings.contributeProvidesBinding("@com.google.android.libraries.access.common.accountselection.AccountName()/java.lang.String", new AccountModule$$ModuleAdapter$ProvideAccountNameProvidesAdapter(module));
    // Consumers that request the credential type name key receive whatever provideCredential
    // builds.
    bindings.contributeProvidesBinding("com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential", new AccountModule$$ModuleAdapter$ProvideCredentialProvidesAdapter(module));
  }
}
