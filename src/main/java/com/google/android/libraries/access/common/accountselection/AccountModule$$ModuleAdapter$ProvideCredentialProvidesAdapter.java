/*
 * Builds an AccountCredential from two other bindings, the application Context and the
 * AccountName-qualified String. attach looks both up through the linker, and getDependencies lists
 * them so the graph knows this provider needs them. get then passes their current values to the
 * module's provideCredential, so the account name comes from the separately registered
 * account-name provider.
 */
package com.google.android.libraries.access.common.accountselection;

import android.content.Context;

import java.util.Set;

import javax.inject.Provider;

import unnamed.Binding;
import unnamed.Linker;
import unnamed.ProvidesBinding;
import unnamed.AccountCredential;

/**
 * A {@code Provider} implementation for {@code com.google.android.libraries.access.common.accountselection.AccountModule#provideCredential(Context, String)}
 * used to inform the {@code ModuleAdapter} for
 * {@code com.google.android.libraries.access.common.accountselection.AccountModule}.
 */
public final class AccountModule$$ModuleAdapter$ProvideCredentialProvidesAdapter extends ProvidesBinding<AccountCredential>
  implements Provider<AccountCredential> {
  private Binding<Context> context;

  private Binding<String> accountName;

  private final AccountModule module;

  public AccountModule$$ModuleAdapter$ProvideCredentialProvidesAdapter(AccountModule module) {
    // This key string must match the key the adapter contributes this provider under and the key
    // that injection sites request.
    super("com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential", false, "com.google.android.libraries.access.common.accountselection.AccountModule", "provideCredential");
    this.module = module;
    setLibrary(true);
  }

  @Override
  public void attach(Linker linker) {
    context = (Binding<Context>)linker.requestBinding("@com.google.android.apps.common.inject.annotation.ApplicationContext()/android.content.Context", AccountModule.class, getClass().getClassLoader());
    // This key must be identical to the one the account-name provider is registered with, or this
    // lookup will not reach that provider.
    accountName = (Binding<String>)linker.requestBinding("@com.google.android.libraries.access.common.accountselection.AccountName()/java.lang.String", AccountModule.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> injectedDependencies, Set<Binding<?>> incDependencies) {
    injectedDependencies.add(context);
    injectedDependencies.add(accountName);
  }

  @Override
  public AccountCredential get() {
    // Both bindings are read again on every call, so each get builds a new credential.
    return module.provideCredential(context.get(), accountName.get());
  }
}
