package com.google.android.apps.access.wifi.consumer.util;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.os.Build;
import android.support.design.widget.Snackbar;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.google.android.apps.access.wifi.consumer.R;
import com.google.api.services.accesspoints.v2.model.Color;

import java.util.List;

import com.google.common.base.Preconditions;
import unnamed.FloatValue;
import unnamed.StationSettings;
import android.support.v4.content.res.ResourcesCompat;
import android.support.v4.view.MarginLayoutParamsCompat;

/**
 * Generic UI utilities for the consumer app.
 */
public class UiUtilities {

  // Number of dots on the ring identifying a device in the map.
  public static final int DOTTED_RING_DOT_COUNT = 8;

  // Number of dots along links between devices.
  public static final int DOTTED_LINK_DOT_COUNT = 12;

  /**
   * Scale between a 0..1 float channel and an 8-bit channel in both colour converters; 0.5 becomes
   * (int) 127.5 = 127.
   */
  public static final int COLOR_CHANNEL_MAX = 255;

  // The maximum number of lines in a snack bar shown to the user.
  public static final int SNACKBAR_MAX_LINES = 10;

  /**
   * Enable view and its children recursively, but if a child is to be ignored
   * then it and its children will stay as they are.
   */
  public static void enableViews(final View view, final boolean enabled) {
    // A null ignorable never matches a real view, so every view in the tree is updated.
    enableViews(view, enabled, /* ignorable= */null);
  }

  /**
   * Enable view and its children recursively, but if a child is to be ignored then it and its children will stay as
   * they are.
   */
  public static void enableViews(final View view, final boolean enabled, final View ignorable) {
    // Identity comparison: that exact view instance and its children keep their state.
    if (view == ignorable) {
      return;
    }
    view.setEnabled(enabled);

    if (view instanceof ImageView) {
      final ImageView iv = (ImageView) view;
      // Enabling clears any colour filter on the image, including one set elsewhere; disabling
      // replaces it with the grey-out colour.
      if (enabled) {
        iv.clearColorFilter();
      } else {
        iv.setColorFilter(view.getContext().getResources().getColor(R.color.jetstream_icon_grey_out));
      }
    }

    if (view instanceof ViewGroup) {
      final ViewGroup vg = (ViewGroup) view;

      for (int i = 0; i < vg.getChildCount(); i++) {
        enableViews(vg.getChildAt(i), enabled, ignorable);
      }
    }
  }

  /**
   * Removes all views from the given view.
   */
  public static void removeViews(final View view) {
    // Children that are groups are emptied before being detached. A caller that re-adds those
    // child views elsewhere needs this, because a view that still has a parent cannot be added
    // again.
    if (view instanceof ViewGroup) {
      ViewGroup vg = (ViewGroup) view;

      for (int i = 0; i < vg.getChildCount(); i++) {
        removeViews(vg.getChildAt(i));
      }

      vg.removeAllViews();
    }
  }

  /**
   * Displays a snack bar using the given parent container and message.
   *
   * @param parentLayoutView View used to find the parent of the snack bar.
   * @param message Non-null message to present to the user.
   * @param duration Duration of the snack bar (either {@link Snackbar#LENGTH_SHORT} or
   * {@link Snackbar#LENGTH_LONG}).
   */
  public static void showSnackBar(View parentLayoutView, String message, int duration) {
    Preconditions.checkArgument(duration == Snackbar.LENGTH_LONG || duration == Snackbar.LENGTH_SHORT);
    Snackbar snackBar = Snackbar.make(parentLayoutView, message, duration);

    // Allow more lines than the default maximum line count.
    TextView textView = (TextView) snackBar.getView().findViewById(android.support.design.R.id.snackbar_text);
    textView.setMaxLines(SNACKBAR_MAX_LINES);
    snackBar.show();
  }

  /**
   * Creates an alpha drawable using a circular background.
   */
  public static Drawable createCircledIcon(Resources res, int sizeResourceId, int backgroundResourceId, int drawableResourceId, int alpha) {
    // drawableResourceId must name a bitmap resource; any other drawable type fails this cast with
    // ClassCastException.
    BitmapDrawable icon = (BitmapDrawable) ResourcesCompat.getDrawable(res, drawableResourceId, null);
    icon.setAlpha(alpha);

    // The icon alpha is set here only; the BitmapDrawable overload applies alpha to the background
    // circle alone.
    return createCircledIcon(res, sizeResourceId, backgroundResourceId, icon, alpha);
  }

  /**
   * Creates an alpha drawable using a circular background.
   */
  public static Drawable createCircledIcon(Resources res, int sizeResourceId, int backgroundResourceId, BitmapDrawable icon, int alpha) {
    // Fetch background color and size.
    int backgroundColor = ResourcesCompat.getColor(res, backgroundResourceId, null);
    int size = res.getDimensionPixelSize(sizeResourceId);

    // Configure the icon so it's rendered in the exact midpoint of the drawable.
    icon.setGravity(Gravity.CENTER);

    // Configure the background.
    ShapeDrawable background = new ShapeDrawable(new OvalShape());
    background.getPaint().setColor(backgroundColor);
    background.setIntrinsicHeight(size);
    background.setIntrinsicWidth(size);
    background.setAlpha(alpha);

    // Concatenate both components.
    Drawable[] array = new Drawable[]{background, icon};
    LayerDrawable drawable = new LayerDrawable(array);
    // A LayerDrawable's intrinsic size is the largest of its layers, so this is the circle size
    // unless the icon is bigger. Explicit bounds let it be used with setCompoundDrawables, which
    // does not measure drawables.
    drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
    return drawable;
  }

  /**
   * Creates a RippleDrawable using a passed Drawable and a ColorStateList.
   * For pre-Lollipop, just return the drawable
   */
  @TargetApi(Build.VERSION_CODES.LOLLIPOP)
  public static Drawable createRippleIcon(ColorStateList colorStateList, Drawable drawable) {
    // RippleDrawable does not exist before Lollipop, so this check must stay ahead of its
    // construction.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
      return drawable;
    }

    // With no mask, the ripple is clipped to the content drawable.
    Drawable rippleIcon = new RippleDrawable(colorStateList, drawable, null /* mask */);
    rippleIcon.setBounds(0, 0, rippleIcon.getIntrinsicWidth(), rippleIcon.getIntrinsicHeight());
    return rippleIcon;
  }

  /**
   * Creates a dotted "link" drawable with DOTTED_LINK_DOT_COUNT dots spacing.
   */
  public static LayerDrawable createDottedLink(Resources res, int alpha) {
    Drawable[] dots = new Drawable[DOTTED_LINK_DOT_COUNT];
    for (int i = 0; i < DOTTED_LINK_DOT_COUNT; ++i) {
      Drawable dot = ResourcesCompat.getDrawable(res, R.drawable.network_map_view_link_dot, null);
      dot.setAlpha(alpha);
      dots[i] = dot;
    }

    LayerDrawable drawable = new LayerDrawable(dots);

    // Each dot is offset from the previous one by 1.5 dot heights. With a dot height of 8:
    // leftInset = 12, so layer i gets left inset i*12 and right inset (11-i)*12. Every layer loses
    // 132 px of width in total, and successive dots shift 12 px to the right.
    final int leftInset = 3 * dots[0].getIntrinsicHeight() / 2;
    for (int i = 0; i < DOTTED_LINK_DOT_COUNT; ++i) {
      final int rightInset = leftInset * (DOTTED_LINK_DOT_COUNT - 1) - i * leftInset;
      drawable.setLayerInset(i, i * leftInset, 0, rightInset, 0);
    }
    return drawable;
  }

  /**
   * Creates a set of dots arranged in a ring using the specified drawable.
   */
  public static LayerDrawable createDottedRing(Resources res) {
    // Create the dots.
    Drawable[] dots = new Drawable[DOTTED_RING_DOT_COUNT];
    for (int i = 0; i < DOTTED_RING_DOT_COUNT; ++i) {
      dots[i] = ResourcesCompat.getDrawable(res, R.drawable.network_map_view_ring_dot, null);
    }

    // Arrange them so that they form a ring.
    LayerDrawable drawable = new LayerDrawable(dots);
    // Radius in pixels; a diameter of 40 gives size = 20.
    final int size = res.getDimensionPixelOffset(R.dimen.network_map_view_dotted_ring_diameter) / 2;
    for (int i = 0; i < DOTTED_RING_DOT_COUNT; ++i) {
      // Integer arithmetic: 360 / 8 gives steps of 45 degrees (0, 45, ..., 315). A count that does
      // not divide 360*i truncates the angle.
      double angleRadians = Math.toRadians(i * 360 / DOTTED_RING_DOT_COUNT);
      double sin = Math.sin(angleRadians);
      double cos = Math.cos(angleRadians);

      // Left plus right and top plus bottom each sum to 2*size, so every dot box is the full size
      // less one diameter. Layer 0 (sin 0, cos 1) gets insets size, 0, size, 2*size and sits at
      // top centre. Layer 2 (90 degrees) sits at the right middle, so the dots run clockwise.
      drawable.setLayerInset(
          i, (int) (size * (1 + sin)), (int) (size * (1 - cos)), (int) (size * (1 - sin)), (int) (size * (1 + cos)));
    }
    return drawable;
  }

  /**
   * Returns a tinted drawable using Mode.MULTIPLY.
   */
  public static BitmapDrawable createTintedDrawable(Context context, int drawableId, int color) {
    BitmapDrawable bitmap =
        (BitmapDrawable) ResourcesCompat.getDrawable(context.getResources(), drawableId, context.getTheme());
    // Without mutate the colour filter would be shared by every drawable loaded from the same
    // resource.
    bitmap.mutate();
    bitmap.setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.MULTIPLY));
    return bitmap;
  }

  /**
   * Converts a ColorProto into an int RGBA value.
   */
  public static int convertColorProtoToInt(StationSettings color) {
    // -----------------
    // Value: 0xAARRGGBB
    // -----------------
    // Byte 0: Alpha.
    // Byte 1: Red.
    // Byte 2: Green.
    // Byte 3: Blue.
    // -----------------
    float alpha = color.getAlpha().getValue();
    float red = color.getRed();
    float green = color.getGreen();
    float blue = color.getBlue();

    // Full alpha by default.
    if (alpha == 0) {
      // A zero alpha reads as fully opaque, including a zero written by convertColorIntToProto for
      // a transparent int.
      alpha = 1;
    }

    // Cast binds before <<, and << before |. Channels must lie in 0..1; a larger value spills into
    // the next byte. Alpha 1 sets the top bit, so opaque colours are negative ints.
    return (int) (alpha * COLOR_CHANNEL_MAX) << 24 |
        (int) (red * COLOR_CHANNEL_MAX) << 16 |
        (int) (green * COLOR_CHANNEL_MAX) << 8|
        (int) (blue * COLOR_CHANNEL_MAX);
  }

  /**
   * Converts the REST model's Color the same way, through the ColorProto; an unset channel counts
   * as 0.
   */
  public static int convertColorProtoToInt(Color color) {
    return convertColorProtoToInt(StationSettings.newBuilder()
        .setAlpha(FloatValue.newBuilder().setValue(
            color.getAlpha() == null ? 0 : color.getAlpha()))
        .setRed(color.getRed() == null ? 0 : color.getRed())
        .setGreen(color.getGreen() == null ? 0 : color.getGreen())
        .setBlue(color.getBlue() == null ? 0 : color.getBlue())
        .build());
  }

  /**
   * Converts a int RGBA value into a ColorProto.
   */
  public static StationSettings convertColorIntToProto(int value) {
    // -----------------
    // Value: 0xAARRGGBB
    // -----------------
    // Byte 0: Alpha.
    // Byte 1: Red.
    // Byte 2: Green.
    // Byte 3: Blue.
    // -----------------
    float alpha = (value >>> 24) / (float) COLOR_CHANNEL_MAX;
    // Unsigned shift for alpha needs no mask; the other channels are masked to one byte.
    // 0x80FF0000 gives alpha 128/255 ≈ 0.502 and red 1.0.
    float red = ((value >> 16) & 0xFF) / (float) COLOR_CHANNEL_MAX;
    float green = ((value >> 8) & 0xFF) / (float) COLOR_CHANNEL_MAX;
    float blue = (value & 0xFF) / (float) COLOR_CHANNEL_MAX;

    return StationSettings.newBuilder()
        .setAlpha(FloatValue.newBuilder().setValue(alpha))
        .setRed(red)
        .setGreen(green)
        .setBlue(blue)
        .build();
  }

  /**
   * Creates an action view for use in the Actions Panel.
   */
  public static TextView createActionTextView(LayoutInflater inflater, int layoutId, String text, String contentDescription,
      Drawable indicator, View.OnClickListener onClickListener) {
    TextView textView = (TextView) inflater.inflate(layoutId, null);
    textView.setText(text);
    textView.setContentDescription(contentDescription);
    // setCompoundDrawables uses the drawable's existing bounds, so indicator must already have
    // them set.
    textView.setCompoundDrawables(null, indicator, null, null);
    textView.setOnClickListener(onClickListener);
    return textView;
  }

  /**
   * Creates an action view for use in the Actions Panel.
   * Uses TextView as the default implementation.
   */
  public static TextView createActionTextView(LayoutInflater inflater, String text, String contentDescription,
      Drawable indicator, View.OnClickListener onClickListener) {
    return createActionTextView(inflater, R.layout.view_action_item, text, contentDescription, indicator, onClickListener);
  }

  /**
   * Draws all of the actions as a table of up to two columns per row.
   */
  public static void drawActions(TableLayout table, List<TextView> actions) {
    // Clearing first also detaches each action from its old row, so the same TextViews can be
    // passed again to this table without an existing-parent error (not to another table).
    removeViews(table);

    // For each row of actions draw the pair of items.
    for (int i = 0; i < actions.size(); i+=2) {
      TableRow row = new TableRow(table.getContext());
      row.addView(actions.get(i));

      // Add a second action if we're not out of range.
      if (i+1 < actions.size()) {
        row.addView(actions.get(i+1));
      }

      table.addView(row);
    }
  }

  /**
   * Creates an action icon from the given resource ID.
   */
  public static Drawable createActionIcon(Context context, int resId) {
    Drawable drawable = ResourcesCompat.getDrawable(context.getResources(), resId, null);
    drawable.mutate();
    // Bounds are required for setCompoundDrawables in createActionTextView.
    drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
    return drawable;
  }

  // Creates a tinted action icon from the given resource ID.
  public static Drawable createTintedActionIcon(Context context, int resId, int color) {
    Drawable drawable = createTintedDrawable(context, resId, context.getResources().getColor(color));
    drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
    return drawable;
  }

  /**
   * Updates the start margin of the given view.
   */
  public static void updateStartMargin(View view, int marginStart) {
    ViewGroup.LayoutParams params = view.getLayoutParams();
    // Views whose layout params have no margins are left unchanged.
    if (params instanceof ViewGroup.MarginLayoutParams) {
      MarginLayoutParamsCompat.setMarginStart((ViewGroup.MarginLayoutParams) params, marginStart);
      view.setLayoutParams(params);
    }
  }

  /**
   * Updates the padding around the given view.
   */
  public static void updatePadding(
          Context context,
          View view,
          int leftPadding,
          int topPadding,
          int rightPadding,
          int bottomPadding) {
    // The cast truncates fractional pixels, e.g. 10.7 becomes 10.
    view.setPadding(
            (int) context.getResources().getDimension(leftPadding),
            (int) context.getResources().getDimension(topPadding),
            (int) context.getResources().getDimension(rightPadding),
            (int) context.getResources().getDimension(bottomPadding)
    );
  }

  /**
   * Converts a value from dp to pixels.
   */
  public static float dpToPx(Context context, float dp) {
    // At density 2.0, 16 dp gives 32 px.
    return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
  }
}
