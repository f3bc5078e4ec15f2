package app.view

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.LayoutRes
import androidx.annotation.RestrictTo
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.afollestad.materialdialogs.MaterialDialog

/**
 * A collection of extensions for [View]s and [ViewGroup]s.
 *
 * @see View.isRtl
 * @see View.toDp
 * @see View.getDimenPx
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
object ViewExtensions {
  /**
   * Converts [value] from dp into pixels using this view's display metrics.
   */
  fun View.toDp(value: Int): Float = TypedValue.applyDimension(
      TypedValue.COMPLEX_UNIT_DIP, value.toFloat(),
      resources.displayMetrics
  )

  /**
   * Whether [this] view is currently displaying in an RTL context.
   */
  fun View.isRtl() =
    resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL

  /**
   * Returns an int color from the theme attribute [attrRes], using [fallback] when it
   * resolves to 0, or from [colorRes] when no attribute is given.
   */
  @ColorInt
  @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
  fun resolveColor(
    context: Context,
    @ColorRes colorRes: Int? = null,
    @AttrRes attrRes: Int? = null,
    fallback: (() -> Int)? = null
  ): Int {

    if (attrRes != null) {

      with(
          context.theme.obtainStyledAttributes(
              intArrayOf(attrRes)
          )
      ) {

        try {

          // A default of 0 also matches a theme color that is fully transparent, so both cases
          // fall through to the fallback.
          val color = getColor(0, 0)

          return when (color) {

            // With no fallback given, this returns 0.
            0 -> fallback?.invoke() ?: color
            else -> color

          }

        } finally {

          // The TypedArray is recycled after the return value is computed, because finally runs on
          // that path too.
          recycle()

        }

      }

    }

    // This is reached only when attrRes is null. A null colorRes becomes resource id 0, which
    // names no resource.
    return ContextCompat.getColor(
        context,
        colorRes ?: 0
    )
  }

  /**
   * Returns an int color from the theme attribute [attrRes].
   */
  @ColorInt
  fun MaterialDialog.resolveThemeColor(
    @AttrRes attrRes: Int? = null,
    fallback: (() -> Int)? = null
  ): Int {

    // No colorRes is passed, so a null attrRes ends in a lookup of resource id 0.
    return resolveColor(
        context, attrRes = attrRes, fallback = fallback
    )
  }

  /**
   * Whether the view is visible. That is, its visibility is [View.VISIBLE];
   * a [Button] must also show non-blank text.
   */
  val View.isVisible: Boolean
    get() {

      if (this is Button)
        // Text that is only whitespace makes a Button count as not visible.
        return visibility == View.VISIBLE && text.trim().isNotBlank()

      return visibility == View.VISIBLE
    }

  /**
   * Returns an [Int] representing the [DimenRes] associated with the [dimenRes] parameter ID.
   *
   * @param dimenRes The ID for a dimension.
   *
   * @see Resources.getDimensionPixelSize
   */
  @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
  fun View.getDimenPx(@DimenRes dimenRes: Int): Int = context.resources
      .getDimensionPixelSize(dimenRes)

  /**
   * A shortcut for replacing the [View]'s paddings.
   */
  fun View?.setPaddings(
    left: Int = this?.paddingLeft ?: 0,
    top: Int = this?.paddingTop ?: 0,
    right: Int = this?.paddingRight ?: 0,
    bottom: Int = this?.paddingBottom ?: 0
  ) {

    // setPadding is called only when some value differs. A null receiver does nothing.
    if (this == null || left != this.paddingLeft || top != this.paddingTop ||
        right != this.paddingRight || bottom != this.paddingBottom)
      this?.setPadding(
          /* left = */ left, /* top = */ top, /* right = */ right,
          /* bottom = */ bottom
      )
  }

  /**
   * Returns the drawable for the theme attribute resId, or null when resId is null or the
   * attribute has none.
   */
  fun resolveDrawable(
    context: Context,
    @AttrRes resId: Int?
  ): Drawable? {

    // A null id returns early, without reading the theme.
    resId ?: return null

    with(context.theme.obtainStyledAttributes(intArrayOf(resId))) {

      try {

        return getDrawable(0)

      } finally {

        recycle()
      }
    }
  }

  /**
   * Inflates [layoutRes] with this group as parent, without attaching it.
   */
  fun ViewGroup.inflate(@LayoutRes layoutRes: Int): View =
    LayoutInflater.from(context)
        .inflate(
            layoutRes, this,
            false
        )

  /**
   * Attempts to resolve a [Typeface] from the theme attribute [idRes].
   *
   * Throws if [idRes] is `null`; returns `null` if no font can be resolved.
   */
  fun MaterialDialog.resolveFont(@AttrRes idRes: Int?): Typeface? {

    if (idRes == null)
      throw IllegalArgumentException("font: You must specify a resource ID or literal value")

    with(context.theme.obtainStyledAttributes(intArrayOf(idRes))) {

      try {

        // A result of 0 means the attribute holds no resource reference, so no font is loaded.
        val fontRes = getResourceId(0, 0)

        if (fontRes != 0) {

          // A failed font load is printed and treated as no font, giving null.
          try {

            return ResourcesCompat.getFont(this@resolveFont.context, fontRes)

          } catch (t: Throwable) {

            t.printStackTrace()
          }
        }

        return null

      } finally {

        // The array is recycled on every exit, including the return of a loaded font.
        recycle()
      }
    }
  }
}
