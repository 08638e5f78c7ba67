package com.google.android.libraries.access.common.accountselection;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

/** Marks the String that is the selected account's name (see {@link AccountModule}). */
@Qualifier
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface AccountName {}
