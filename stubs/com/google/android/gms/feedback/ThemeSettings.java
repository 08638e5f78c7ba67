// Stand-in for Play services' feedback ThemeSettings (play-services-feedback, not served): the
// theme (a) and primary colour (b) of the help and feedback screens.
package com.google.android.gms.feedback;

public class ThemeSettings {
    public int a;
    public int b;
}
