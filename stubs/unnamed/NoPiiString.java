// Stand-in for the monitoring library's name of a timer or event, checked to carry no personal data.
package unnamed;

public final class NoPiiString {
    public final String name;

    public NoPiiString(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
