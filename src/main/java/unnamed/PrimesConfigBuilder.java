/*
 * Builder returned by PrimesConfig.newBuilder; it holds only a public options field.
 */
package unnamed;

public final class PrimesConfigBuilder {
    public PrimesOptions options;
    PrimesConfigBuilder() {
    }
}
