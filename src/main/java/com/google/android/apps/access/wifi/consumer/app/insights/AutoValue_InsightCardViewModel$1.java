/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.google.android.apps.access.wifi.consumer.app.insights;

class AutoValue_InsightCardViewModel$1 {
}
