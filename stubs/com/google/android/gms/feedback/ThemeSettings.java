// Stand-in for Play services' feedback ThemeSettings (play-services-feedback, not served): the
// theme and primary colour of the help and feedback screens.
package com.google.android.gms.feedback;

public class ThemeSettings {
    public int theme;
    public int primaryColor;
}
