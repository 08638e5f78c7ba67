// Stand-in for Play services' DynamiteModule (play-services-basement, not served): loads code
// modules shipped by the services. The stand-in services ship none, so every load fails with
// ModuleLoadException and callers take their path for a missing module.
package com.google.android.gms.dynamite;

import android.content.Context;

import unnamed.ModuleLoadException;

public final class DynamiteModule {
    /** Prefer a remote module, fall back to one in the app. */
    public static final VersionPolicy a = new VersionPolicy();
    /** Use the newer of a remote module and one in the app. */
    public static final VersionPolicy c = new VersionPolicy();

    private DynamiteModule() {
    }

    public static final class VersionPolicy {
        private VersionPolicy() {
        }
    }

    public static DynamiteModule load(Context context, VersionPolicy policy, String moduleId)
            throws ModuleLoadException {
        throw new ModuleLoadException("No acceptable module " + moduleId + " found.");
    }
}
