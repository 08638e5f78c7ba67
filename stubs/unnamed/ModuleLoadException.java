// Stand-in for Play services' DynamiteModule.LoadingException (play-services-basement, not
// served).
package unnamed;

public class ModuleLoadException extends Exception {
    public ModuleLoadException(String message) {
        super(message);
    }
}
