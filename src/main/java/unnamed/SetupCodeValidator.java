package unnamed;

import java.util.regex.Pattern;

/**
 * The setup code printed on an access point: nine lower-case consonants (a to z without a, e, i,
 * o and u), e.g. "bcdfghjkl".
 */
public final class SetupCodeValidator {
  private static final Pattern CODE = Pattern.compile("[b-df-hj-np-tv-z]{9}");

  private SetupCodeValidator() {}

  public static boolean isValid(String code) {
    return code != null && CODE.matcher(code).matches();
  }
}
