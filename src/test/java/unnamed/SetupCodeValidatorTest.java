/*
 * Checks the setup-code rule by example. Nine lowercase consonants pass, while a vowel, a digit,
 * eight or ten letters, upper case and null each fail.
 */
package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class SetupCodeValidatorTest {

  @Test
  public void onlyNineLowerCaseConsonantsAreASetupCode() {
    assertTrue(SetupCodeValidator.isValid("bcdfghjkl"));
    assertFalse(SetupCodeValidator.isValid("bcdfghjka"));
    assertFalse(SetupCodeValidator.isValid("bcdfghjk7"));
    assertFalse(SetupCodeValidator.isValid("bcdfghjk"));
    assertFalse(SetupCodeValidator.isValid("bcdfghjklm"));
    assertFalse(SetupCodeValidator.isValid("BCDFGHJKL"));
    assertFalse(SetupCodeValidator.isValid(null));
  }
}
