/*
 * Supplies the selected account name as a String under the AccountName qualifier key, read through
 * the application Context. attach must run before get, because the Context binding that get reads
 * is only looked up there. getDependencies reports that binding so the linker knows this provider
 * needs it.
 */
package com.google.android.libraries.access.common.accountselection;

import android.content.Context;

import java.util.Set;

import javax.inject.Provider;

import unnamed.Binding;
import unnamed.Linker;
import unnamed.ProvidesBinding;

/**
 * A {@code Provider} implementation for {@code com.google.android.libraries.access.common.accountselection.AccountModule#provideAccountName(Context)}
 * used to inform the {@code ModuleAdapter} for
 * {@code com.google.android.libraries.access.common.accountselection.AccountModule}.
 */
public final class AccountModule$$ModuleAdapter$ProvideAccountNameProvidesAdapter extends ProvidesBinding<String>
  implements Provider<String> {
  /**
   * Null until attach assigns it, so calling get before attach dereferences null.
   */
  private Binding<Context> context;

  private final AccountModule module;

  public AccountModule$$ModuleAdapter$ProvideAccountNameProvidesAdapter(AccountModule module) {
    super("@com.google.android.libraries.access.common.accountselection.AccountName()/java.lang.String", false, "com.google.android.libraries.access.common.accountselection.AccountModule", "provideAccountName");
    this.module = module;
    setLibrary(true);
  }

  @Override
  public void attach(Linker linker) {
    context = (Binding<Context>)linker.requestBinding("@com.google.android.apps.common.inject.annotation.ApplicationContext()/android.content.Context", AccountModule.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> injectedDependencies, Set<Binding<?>> incDependencies) {
    injectedDependencies.add(context);
  }

  @Override
  public String get() {
    // Each get asks the module again instead of caching an earlier result.
    return module.provideAccountName(context.get());
  }
}
