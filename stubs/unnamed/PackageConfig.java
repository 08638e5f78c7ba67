// Stand-in for the flag service client's registration of one package whose flags the app reads.
package unnamed;

public final class PackageConfig {
    public final String packageName;

    public PackageConfig(String packageName) {
        this.packageName = packageName;
    }
}
