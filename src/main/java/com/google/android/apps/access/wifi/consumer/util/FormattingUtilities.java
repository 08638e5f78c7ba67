package com.google.android.apps.access.wifi.consumer.util;

import android.content.Context;
import android.content.res.Resources;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.TextAppearanceSpan;

import com.google.android.apps.access.wifi.consumer.R$string;

import java.math.BigInteger;

import unnamed.BlockingScheduleConfig;
import unnamed.LabelType;
import unnamed.PortForwardingRule;

/**
 * Utility class for formatting output strings.
 */
public class FormattingUtilities {

  // Add A New Line
  public static final boolean ADD_NEW_LINE = true;
  // Don't Add A New Line
  public static final boolean DONT_ADD_NEW_LINE = false;
  // Add a string to the beginning of the spannable sequence.
  public static final boolean APPEND_TO_START = true;
  // Add a string to the end of the spannable sequence.
  public static final boolean APPEND_TO_END = false;

  /**
   * Creates a SpannableStringBuilder given a string and a style resource id.
   *
   * @param context The application context.  Used for creating a spannable string.
   * @param text The string.
   * @param styleId The style resource id (see
   *    {@link android.text.style.TextAppearanceSpan#TextAppearanceSpan})
   * @return A new SpannableStringBuilder object with the given format.
   */
  public static SpannableStringBuilder createStyledString(Context context, String text,
      int styleId) {
    SpannableString spannableString = new SpannableString(text);
    // The span covers the whole text. A null text throws at length().
    spannableString.setSpan(new TextAppearanceSpan(context, styleId), 0, text.length(), 0);
    return new SpannableStringBuilder(spannableString);
  }

  /**
   * Creates a SpannableStringBuilder given a two styled strings
   *
   * @param context The application context.  Used for creating a spannable string.
   * @param text The first string.
   * @param textStyleId The style ID for the text string.
   * @param additionalText The second string, placed after text.
   * @param additionalTextStyleId The style ID for the additionalText string.
   * @param appendNewLine If true, a newline char is added in between text and additionalText.
   * @return A new SpannableStringBuilder object with the given format.
   */
  public static SpannableStringBuilder createMultipartString(Context context, String text,
      int textStyleId, String additionalText, int additionalTextStyleId, boolean appendNewLine) {
    SpannableString spannableString = new SpannableString(text);
    spannableString.setSpan(new TextAppearanceSpan(context, textStyleId), 0, text.length(), 0);
    SpannableString additionalSpannableString = new SpannableString(additionalText);
    additionalSpannableString.setSpan(
        new TextAppearanceSpan(context, additionalTextStyleId), 0, additionalText.length(), 0);
    SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(spannableString);
    if (appendNewLine) {
      spannableStringBuilder.append('\n');
    }
    spannableStringBuilder.append(additionalSpannableString);

    return spannableStringBuilder;
  }

  /**
   * Adds a string with the given style to the start or the end of a copy of a spannable string
   * sequence.
   *
   * @param context The application context.
   * @param spannableBuilder The spannable sequence that was previously created
   * @param text The text to be appended.
   * @param textStyleId The style of text resource id.
   * @param addToBeginning If true, the styled string is added to the beginning of spannableBuilder.
   * @param appendNewLine If true, a new line is inserted at the same position before inserting
   *    text.
   */
  public static SpannableStringBuilder appendString(Context context,
      SpannableStringBuilder spannableBuilder, String text, int textStyleId,
      boolean addToBeginning, boolean appendNewLine) {
    SpannableString spannableString  = new SpannableString(text);
    spannableString.setSpan(new TextAppearanceSpan(context, textStyleId), 0, text.length(), 0);
    // Works on a copy, so the builder passed in is never modified.
    SpannableStringBuilder builder = new SpannableStringBuilder(spannableBuilder);
    int appendPosition = addToBeginning ? 0 : builder.length();
    // With a newline the order is "text\n" followed by the old content at the start, or the old
    // content followed by "\ntext" at the end. The end position is recomputed after the newline
    // insert for that reason.
    if (appendNewLine) {
      builder.insert(appendPosition, "\n");
      appendPosition = addToBeginning ? 0 : builder.length();
    }
    return builder.insert(appendPosition, spannableString);
  }

  /**
   * Returns the formatted display name for an access point, based on the access point nickname
   * and room label.
   */
  public static String formatAccessPointDisplayName(Resources resources, String nickname,
      String roomLabel) {
    // A null or empty room label returns the nickname alone, without the format resource.
    if (TextUtils.isEmpty(roomLabel)) {
      return nickname;
    }
    return resources.getString(
        R$string.accesspoint_display_name_with_label, nickname, roomLabel);
  }

  /**
   * Formats the WAN port(s) for display, depending on whether the port is for TCP (only), UDP (only)
   * or both. Also, shows the LAN port(s) ranges, if necessary.
   */
  public static String formatPortForwardingRule(Resources resources, PortForwardingRule rule) {
    String wanPort;
    String lanPort;

    int externalStartPort = rule.getExternalStartPort();  // WAN port range start.
    int externalEndPort = rule.getExternalEndPort();      // WAN port range end.
    // Unboxed in both branches below, so a null internal start port throws NullPointerException.
    Integer internalStartPort = rule.getInternalStartPort();  // LAN port range start.

    if (externalStartPort != externalEndPort) {
      int lastExternalPort = externalEndPort;
      // The capacity is only a starting size; the builder grows if the text needs more.
      wanPort = new StringBuilder(
          12 + String.valueOf(lastExternalPort).length())
          .append(externalStartPort).append("-").append(lastExternalPort).toString();
      // The LAN range has the same width as the WAN range, e.g. WAN 8000-8010 with LAN start 9000
      // gives 9000-9010.
      int lastInternalPort = internalStartPort + (externalEndPort - externalStartPort);

      lanPort = new StringBuilder(
          12 + String.valueOf(lastInternalPort).length())
          .append(internalStartPort).append("-").append(lastInternalPort).toString();
    } else {
      wanPort = Integer.toString(externalStartPort);
      lanPort = internalStartPort.toString();
    }

    int resourceId;
    if (rule.isTcp() && rule.isUdp()) {
      resourceId = R$string.label_port_range_forwarding_tcp_udp_fmt;
    } else {
      // A rule that is neither TCP nor UDP gets the format without a protocol.
      resourceId = (rule.isTcp() ?
          R$string.label_port_range_forwarding_tcp_fmt
          : rule.isUdp() ? R$string.label_port_range_forwarding_udp_fmt
          : R$string.label_port_range_forwarding_fmt);
    }

    // Return the formatted string
    return resources.getString(resourceId, wanPort, lanPort);
  }

  /**
   * Converts a byte array to a hex string
   * @param bytes Input bytestring to convert
   * @return Hex string
   */
  public static String byteArrayToHex(byte[] bytes) {
    // Signum 1 reads the bytes as unsigned. Leading zero digits are dropped, e.g. {0x0A, 0xFF}
    // gives "aff", and an empty array gives "0".
    BigInteger result = new BigInteger(1, bytes);
    return result.toString(16);
  }

  /**
   * Formats a {@link BlockingScheduleConfig} for use with an exposed port.
   */
  public static String formatExposedPortRule(Context context, BlockingScheduleConfig portRange) {
    StringBuilder sb = new StringBuilder();

    int startPort = portRange.getStartHour();
    int endPort = portRange.getEndHour();
    if (LabelType.IPV4.equals(portRange.getMode())) {
      int duration = portRange.getDurationMinutes();
      // Example: start 10, end 12, duration 8000 gives 8002. The single-value format is used only
      // when start equals end.
      int lastWanPort = endPort - startPort + duration;
      if (duration == lastWanPort) {
        sb.append(context.getString(R$string.port_opening_wan_port_range_single_fmt, duration));
      } else {
        sb.append(context.getString(R$string.port_opening_wan_port_range_fmt,
            duration, lastWanPort));
      }
    }
    if (startPort == endPort) {
      sb.append(context.getString(R$string.port_opening_station_port_range_single_fmt, startPort));
    } else {
      sb.append(context.getString(R$string.port_opening_station_port_range_fmt, startPort, endPort));
    }

    // Both flags select the combined string, one flag selects its own string, and neither flag
    // adds no protocol text.
    if (portRange.getEnabled() && portRange.getLocked()) {
      sb.append(context.getString(R$string.port_opening_tcp_udp));
    } else if (portRange.getEnabled()) {
      sb.append(context.getString(R$string.port_opening_tcp));
    } else if (portRange.getLocked()) {
      sb.append(context.getString(R$string.port_opening_udp));
    }

    return sb.toString();
  }
}
